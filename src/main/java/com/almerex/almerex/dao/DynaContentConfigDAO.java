/*
 * Reads one dynaContent row by contentId into a DynaContentConfig.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.DynaContentConfig;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex")
public interface DynaContentConfigDAO {

    /**
     * Interface fields are implicitly public static final, so tbName and fields are constants
     * joined into the query at compile time.
     */
    public String tbName = "dynaContent";
    public String fields = "contentId,contentName,description,content,updTime,type";

    @SQL("select " + fields + " from " + tbName + " where contentId=:1 ")
    public DynaContentConfig getDynaContentById(int id);

}

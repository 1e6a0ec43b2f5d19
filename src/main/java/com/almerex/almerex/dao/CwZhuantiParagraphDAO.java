/*
 * Keeps the paragraphs of a cw_zhuanti record, linked by zhuantiId: an insert returning the
 * generated id, an update of all fields by id, a delete and a read by id, and a paged list with a
 * matching count per zhuantiId.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.CwZhuantiParagraph;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

/**
 * CRUD Dao for Table cw_zhuanti_paragraph.
 */
@DAO(catalog = "almerex")
public interface CwZhuantiParagraphDAO {

    static final String TABLE_NAME = " cw_zhuanti_paragraph ";
    static final String FIELD_NOID = " zhuantiId, title, content ";
    static final String ALL_FIELD = "id,  zhuantiId, title, content ";
    static final String INSERT_VALUE = " :para.zhuantiId, :para.title, :para.content  ";
    /**
     * Update sets zhuantiId too, so saving a paragraph with another zhuantiId moves it to that
     * record.
     */
    static final String UPDATE_FIELD = " zhuantiId=:para.zhuantiId, title=:para.title, content=:para.content  ";

    @ReturnGeneratedKeys
    @SQL("insert into " + TABLE_NAME + " ( " + FIELD_NOID + " ) values ( " + INSERT_VALUE + ")")
    int add(@SQLParam("para") CwZhuantiParagraph para);

    @SQL(" update " + TABLE_NAME + "  set  " + UPDATE_FIELD + "  where id =:para.id ")
    void update(@SQLParam("para") CwZhuantiParagraph para);

    @SQL(" delete " + " from " + TABLE_NAME + " where id=:id")
    void delById(@SQLParam("id") int id);

    @SQL(" select " + ALL_FIELD + " from " + TABLE_NAME + " where id=:id")
    CwZhuantiParagraph getById(@SQLParam("id") int id);

    /**
     * No order by, so paragraph order across pages is left to the database; offset 0 and limit 5
     * return the first five rows it yields.
     */
    @SQL(" select " + ALL_FIELD + " from " + TABLE_NAME + " where zhuantiId=:zhuantiId limit :offset, :limit ")
    List<CwZhuantiParagraph> getByZhuantiId(@SQLParam("zhuantiId") int zhuantiId, @SQLParam("offset") int offset, @SQLParam("limit") int limit);

    @SQL(" select count(1) from " + TABLE_NAME + " where zhuantiId=:zhuantiId ")
    int getCountByZhuantiId(@SQLParam("zhuantiId") int zhuantiId);
}

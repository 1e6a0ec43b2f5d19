/*
 * Reads permission rows (id, name, status, url) from cw_right in the cwUser data source and
 * inserts new ones. query returns every row whose status is not 1. queryById narrows that to the
 * id passed under the rightId key. Both set the inherited select and where strings before calling
 * the base query, and save passes the bean straight to the inherited insert.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_rightBean;

import java.util.List;
import java.util.Map;

public class Cw_rightBdo extends BaseBdo {

    private String sqlRight = "select   "+
    "  a.id,  "+
    "  a.name,  "+
    "  a.status,  "+
    "  a.url url   "+
    "from   "+
    "  cw_right a   ";

    private String sWhere = " where a.status != 1 ";
    /**
     * Status 1 is excluded here as well, so a right with status 1 is not found even by its id.
     */
    private String sWhereId  = " where a.id ={p rightId} and  a.status != 1 ";

    public static Cw_rightBdo getInstance() {
        Cw_rightBdo bdo = new Cw_rightBdo();
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");
        return bdo;
    }

    @Override
    public List<Object> query(Map<String, Object> parms, String[] order) throws Exception {
        super.selString = sqlRight;
        super.whereString = sWhere;
        List<Object> list = super.query(parms, order);
        return list;
    }

    public List<Object> queryById(Map<String, Object> parms, String[] order) throws Exception {
        super.selString = sqlRight;
        super.whereString = sWhereId;
        List<Object> list = super.query(parms, order);
        return list;
    }

    public void save(Cw_rightBean cw)  throws Exception{
        super.insert(cw);
    }

}

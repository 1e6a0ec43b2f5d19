/*
 * Reads role rows (id, name, status, description) from cw_role in the cwUser data source and
 * inserts new ones. query returns every role whose status is not 1, and queryById narrows that to
 * the roleId key in parms. Both set the inherited select and where strings before calling the base
 * query, and save hands the bean to the inherited insert.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_roleBean;

import java.util.List;
import java.util.Map;

public class Cw_roleBdo extends BaseBdo {

    private String sqlRole = "select   "+
    "  a.id,  "+
    "  a.name,  "+
    "  a.status,  "+
    "  a.description  "+
    "from   "+
    "  cw_role a   ";

    private String sWhere = " where a.status != 1 ";
    /**
     * Roles with status 1 are filtered out here too, so looking one up by id yields an empty list.
     */
    private String sWhereId  = " where a.id ={p roleId} and  a.status != 1 ";

    public static Cw_roleBdo getInstance() {
        Cw_roleBdo bdo = new Cw_roleBdo();
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");
        return bdo;
    }

    @Override
    public List<Object> query(Map<String, Object> parms, String[] order) throws Exception {
        super.selString = sqlRole;
        super.whereString = sWhere;
        List<Object> list = super.query(parms, order);
        return list;
    }

    public List<Object> queryById(Map<String, Object> parms, String[] order) throws Exception {
        super.selString = sqlRole;
        super.whereString = sWhereId;
        List<Object> list = super.query(parms, order);
        return list;
    }

    public void save(Cw_roleBean cw)  throws Exception{
        super.insert(cw);
    }

}

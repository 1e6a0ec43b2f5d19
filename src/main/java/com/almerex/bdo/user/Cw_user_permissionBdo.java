/*
 * Reads permission rows that link to one another through superior_id. Each method builds its own
 * where clause, sets selString and whereString, and calls the inherited query with no parameter
 * map. The ids are therefore written into the SQL text as numbers rather than passed through {p
 * ...} placeholders.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_user_permissionBean;

import java.util.List;
import java.util.Map;

public class Cw_user_permissionBdo extends BaseBdo {

    private String sql="select " +
            "a.id,  "+
            "a.cwid,  "+
            "a.rrid,  "+
            "a.superior_id,  "+
            "a.username,  "+
            "a.create_time,  "+
            "a.create_name  "+
            "from cw_user_permission a ";
    public String getSql() {
        return sql;
    }

    public static Cw_user_permissionBdo getInstance() {
        Cw_user_permissionBdo bdo = new Cw_user_permissionBdo();
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");

        return bdo;
    }


    /**
     * Ignores both arguments and returns every row whose superior_id is 0.
     */
    public List<Object> queryBySuperId(Map<String, Object> parms, String[] sOrder) throws Exception {
        String whereSql = " where a.superior_id = 0";
        selString = sql;
        whereString = whereSql;
        return super.query(null, null);
    }
    /**
     * Returns the row with this id together with every row that names it as superior_id; for id 5
     * the clause is " where a.id = 5 or a.superior_id=5".
     */
    public List<Object> queryById(int id) throws Exception {
        String whereSql = " where a.id = "+id+" or a.superior_id="+id ;
        selString = sql;
        whereString = whereSql;
        return super.query(null, null);
    }
    /**
     * Casts the first result to Cw_user_permissionBean, or returns null when nothing matches; if
     * several rows match, only the first is kept.
     */
    public Cw_user_permissionBean selectById(int id) throws Exception {
        String whereSql = " where a.id ="+id;
        selString = sql;
        whereString = whereSql;
        List<Object> list = super.query(null, null);
        if (null != list && list.size() > 0) {
            Cw_user_permissionBean bean = (Cw_user_permissionBean) list.get(0);
            return bean;
        }
        return null;
    }
    /**
     * Same lookup as selectById, but keyed on cwid.
     */
    public Cw_user_permissionBean selectByCwid(int id) throws Exception {
        String whereSql = " where a.cwid ="+id;
        selString = sql;
        whereString = whereSql;
        List<Object> list = super.query(null, null);
        if (null != list && list.size() > 0) {
            Cw_user_permissionBean bean = (Cw_user_permissionBean) list.get(0);
            return bean;
        }
        return null;
    }

    /**
     * Lists the rows whose superior_id equals supId.
     */
    public List<Object> selectBySuperId(int supId) throws Exception {
        String whereSql = " where a.superior_id = "+supId;
        selString = sql;
        whereString = whereSql;
        return super.query(null, null);
    }

    
	
}

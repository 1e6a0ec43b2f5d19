/*
 * Holds the select for unfollow_log in the cwUser data source, covering ids, user name, type,
 * record text and log time, and adds no query method of its own beyond the inherited ones.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

public class Unfollow_logBdo extends BaseBdo {

    private String sql="select " +
            "a.id,  "+
            "a.rrid,  "+
            "a.cwid,  "+
            "a.username,  "+
            "a.type,  "+
            "a.record,  "+
            "a.log_time  "+
            "from unfollow_log a ";

    public String getSql() {
        return sql;
    }

    public static Unfollow_logBdo getInstance() {
        Unfollow_logBdo bdo = new Unfollow_logBdo();
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");

        return bdo;
    }


}

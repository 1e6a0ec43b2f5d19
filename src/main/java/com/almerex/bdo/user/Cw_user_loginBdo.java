/*
 * Reads login records (user id, IP address and login time) from cw_user_login in the cwUser data
 * source, with auto-increment ids enabled. Its query override installs only the fixed select, and
 * leaves the where clause and ordering to the inherited state and the sOrder argument.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_user_loginBdo extends BaseBdo {
	private String sql = "select " +
                        "    a.id, " +
                        "    a.user_id, " +
                        "    a.ip, " +
                        "    a.login_time " +
                        "from " +
                        "    cw_user_login a ";

    public String getSql() {
		return sql;
	}
    
    public static Cw_user_loginBdo getInstance() {
		Cw_user_loginBdo bdo = new Cw_user_loginBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");

		return bdo;
	}
    
    @Override
    public List<Object> query(Map<String, Object> parms, String[] sOrder)
    throws Exception {
    	selString = sql;

    	return super.query(parms, sOrder);
    }
}

/*
 * Copies rrid, username and head URL from each cw_user row into the cw_user_simple row with the
 * same id, both in the almerex_user database. It reads every simple row, fetches the full row by
 * id through DBTool.getObject, and issues one UPDATE per match. A simple row with no cw_user
 * counterpart is left unchanged.
 */
package com.almerex.util2.getUser;

import com.almerex.almerex_user.model.CwUserSimple;
import com.almerex.util2.getUser.entity.TempCwUser;
import com.almerex.util2.getUser.jdbc.DBTool;

import java.util.List;

public class GetUser {
	public static void main(String[] args) {
		
		String sql = "select * from cw_user_simple ";
		List cws = DBTool.query(sql, CwUserSimple.class,"almerex_user");
		
		if(null!=cws&&cws.size()>0){
			for(int i=0;i<cws.size();i++){
				CwUserSimple cus = (CwUserSimple)cws.get(i);
				String csql = "select * from cw_user where id ="+cus.getId();
				TempCwUser cu = (TempCwUser)DBTool.getObject(csql, TempCwUser.class,"almerex_user");
				if(null!=cu){
					StringBuffer usql = new StringBuffer("update cw_user_simple set rrid =").append(cu.getRrid()).
					append(",username='").append(quoteSql(cu.getUsername())).append("',").append("head_url='").append(cu.getHeadUrl_s()).
					append("'").append(" where id =").append(cus.getId());
					DBTool.update(usql.toString(),"almerex_user");
				}
			}
		}

	}

	/**
	 * Makes a value fit inside a single-quoted SQL literal by doubling backslashes and single
	 * quotes, e.g. it's becomes it''s.
	 */
	private static String quoteSql(String s) {
		return null == s ? null : s.replace("\\", "\\\\").replace("'", "''");
	}

}

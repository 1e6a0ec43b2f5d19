/*
 * Reads the page, block, HTML code, user and modification time columns of the chezhan table in
 * AlmerexDB. query installs this select and passes the caller's parameters and order to BaseBdo.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class ChezhanBdo extends BaseBdo{
	private String sql=
		"select "+
		"    a.id, "+
		"    a.pagename, "+
		"    a.blockname, "+
		"    a.htmlcode, "+
		"    a.username, "+
		"    a.modtime "+
		"from "+
		"    chezhan a ";
	public String getSql(){
		return sql;
	}
	/**
	 * get the instance.
	 * @return
	 */
	public static ChezhanBdo getInstance(){
		ChezhanBdo cq=new ChezhanBdo();
		cq.setAutoIncr(true);
		cq.setDsName("AlmerexDB");
		return cq;
	}
	
	public List<Object> query(Map<String,Object> mObj,String[] sOdr) throws Exception{
		selString=sql;
		return super.query(mObj, sOdr);
	}
}

/*
 * Data-access object for the album table, built through getInstance with auto-increment on and the
 * dataDB source. query puts the five-column select into the inherited selString and leaves the
 * filter to BaseBdo.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class AlbumBdo extends BaseBdo {
	private String sql = "select "
			+ "    a.id, "
			+ "    a.modelId, "
			+ "    a.name, "
			+ "    a.icon, "
			+ "    a.num "
			+ "from "
			+ "    album a ";
	
	
	public String getSql() {
		return  sql;
	}

	public static AlbumBdo getInstance(){
		AlbumBdo bdo = new AlbumBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception
	{		
		selString=sql;
		return super.query(parms, sOrder);
	}
	
}

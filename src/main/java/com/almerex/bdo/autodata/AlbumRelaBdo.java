/*
 * Data-access object for albumRela rows, created by getInstance with auto-increment on and the
 * dataDB source.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class AlbumRelaBdo extends BaseBdo {
	private String sql = "select "
			+ "    a.id, "
			+ "    a.brandId, "
			+ "    a.factoryId, "
			+ "    a.modeId, "
			+ "    a.carId, "
			+ "    a.colorId, "
			+ "    a.otherRelation, "
			+ "    a.albumInfoId, "
			+ "    a.remarks "
			+ "from "
			+ "    albumRela a ";
	
	
	public String getSql() {
		return  sql;
	}

	public static AlbumRelaBdo getInstance(){
		AlbumRelaBdo bdo = new AlbumRelaBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception
	{		
		// Only the select is set; whereString keeps whatever value the instance already holds, so
		// this class adds no filter of its own.
		selString=sql;	
		return super.query(parms, sOrder);
	}
}

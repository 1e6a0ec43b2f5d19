/*
 * Describes table Car for IPeer lookups: row class Car and its column list. It has no select
 * statement of its own, so AutodataServiceImpl builds one from the table name.
 */
package com.lannonex.auto.data.om.map;

import com.lannonex.auto.data.om.Car;
import com.lannonex.zixun.core.db.IPeer;

public class CarPeer implements IPeer{

	private final String table_name = "Car";

	private final String[] cols = {
	"id","name","yearsid","modelId","factoryid","brandid","isOffProduction","price","creator","createtime",
	"updatetime","description","hide"
	};

	/**
	 * Case-insensitive match against cols that returns the listed spelling, for example "MODELID"
	 * gives "modelId". An unknown field gives null.
	 */
	public String getMemberVarNameByField(String field) {
		for (int i = 0 ; i < this.cols.length ; i ++ ) {
			if(cols[i].equalsIgnoreCase(field)){
				return cols[i];
			}
		}
		return null;
	}

	public Class getPeerClass(){
		return Car.class;
	}

	public String getTableName(){
		return table_name;
	}
}

/*
 * Describes table carModel for the IPeer lookups: its row class CarModel, its column names and a
 * select-by-id statement. AutodataServiceImpl.getCarModel runs that statement with the id as its
 * one parameter.
 */
package com.lannonex.auto.data.om.map;

import com.lannonex.auto.data.om.CarModel;
import com.lannonex.zixun.core.db.IPeer;

public class CarModelPeer implements IPeer{

	private final String table_name = "carModel";

	private final String[] cols = {
	"id","name","brandId","factoryId","type","cartype","priceMin","priceMax","isImportant","imgurl1","imgurl2",
	"advantage","disadvantage","url4test","url4k","url4special","engine","gear","struct","body","isOffProduction",
	"description","oname"
	};

	/**
	 * Case-insensitive lookup that returns the column's spelling from cols, for example "BRANDID"
	 * gives "brandId". An unknown field gives null.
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
		return CarModel.class;
	}

	public String getTableName(){
		return table_name;
	}

	public String getSelSql(){
		return "select * from carModel where id=?";
	}
}

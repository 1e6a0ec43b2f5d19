/*
 * Holds one row of nine columns, mostly int ids, with Cols naming each, columns fixing their order
 * and keys marking id as the sole key. Every int starts at 0 and remarks at "", and setters store
 * values without checks.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class AlbumRelaBean extends BaseBean {

	public static final class Cols{
		public static final String ID = "id";
		public static final String BRANDID = "brandId";
		public static final String FACTORYID = "factoryId";
		/**
		 * The column name is "modeId" exactly as written here; getColName(3) returns it.
		 */
		public static final String MODEID = "modeId";
		public static final String CARID = "carId";
		public static final String COLORID = "colorId";
		public static final String OTHERRELATION = "otherRelation";
		public static final String ALBUMINFOID = "albumInfoId";
		public static final String REMARKS = "remarks";
		
			
	}
	
	private String[] columns = {Cols.ID,Cols.BRANDID,Cols.FACTORYID,Cols.MODEID,Cols.CARID,Cols.COLORID,Cols.OTHERRELATION,Cols.ALBUMINFOID,Cols.REMARKS};	
	/**
	 * keys lists only id; the other id columns are ordinary columns to any caller reading
	 * getKeys().
	 */
	private String[] keys = {Cols.ID};	private int id = 0;
	private int brandId = 0;
	private int factoryId = 0;
	private int modeId = 0;
	private int carId = 0;
	private int colorId = 0;
	private int otherRelation = 0;
	private int albumInfoId = 0;
	private String remarks = "";
	
	
	public String[] getColNames() {
		return columns;
	}
	
	/**
	 * Valid indexes run 0 to 8 in columns order: 0 is "id", 7 is "albumInfoId", 8 is "remarks",
	 * and 9 throws ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int index) {
		return columns[index];
	}

	public String[] getKeys() {
		return keys;
	}

	public int getId() {
		return id;
	}
	public void setId(int val) {
		id = val;
	}

	public int getBrandId() {
		return brandId;
	}
	public void setBrandId(int val) {
		brandId = val;
	}

	public int getFactoryId() {
		return factoryId;
	}
	public void setFactoryId(int val) {
		factoryId = val;
	}

	public int getModeId() {
		return modeId;
	}
	public void setModeId(int val) {
		modeId = val;
	}

	public int getCarId() {
		return carId;
	}
	public void setCarId(int val) {
		carId = val;
	}

	public int getColorId() {
		return colorId;
	}
	public void setColorId(int val) {
		colorId = val;
	}

	public int getOtherRelation() {
		return otherRelation;
	}
	public void setOtherRelation(int val) {
		otherRelation = val;
	}

	public int getAlbumInfoId() {
		return albumInfoId;
	}
	public void setAlbumInfoId(int val) {
		albumInfoId = val;
	}

	public String getRemarks() {
		return remarks;
	}
	/**
	 * remarks is the only String column; a null passed here is stored as is.
	 */
	public void setRemarks(String val) {
		remarks = val;
	}
	
	
	

}

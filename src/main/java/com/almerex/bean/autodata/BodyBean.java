/*
 * Holds one body row of twenty-four columns: ids, int measurements, door and seat counts, double
 * tankage and baggage figures, a structure string, audit strings and five ext slots. Cols names
 * each, columns fixes their order for getColName(int), and keys makes id the only key. Unlike
 * BaseParameterBean, every field besides columns and keys has a column entry.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class BodyBean extends BaseBean {

	public static final class Cols{
		public static final String ID = "id";
		public static final String CID = "cid";
		public static final String LENGTH = "length";
		public static final String WIDTH = "width";
		public static final String HEIGHT = "height";
		public static final String WHEELBASE = "wheelbase";
		/**
		 * The column name is spelled "befroewheelbase", and the field and accessors follow that
		 * spelling; getColName(6) returns it.
		 */
		public static final String BEFROEWHEELBASE = "befroewheelbase";
		public static final String AFTERWHEELBASE = "afterwheelbase";
		public static final String MINCLEARANCE = "minclearance";
		public static final String WEIGHT = "weight";
		public static final String STRUCTURE = "structure";
		public static final String CARDOORNUM = "cardoornum";
		public static final String CARSEATNUM = "carseatnum";
		public static final String FUELTANKAGE = "fueltankage";
		public static final String BAGGAGE = "baggage";
		public static final String CREATOR = "creator";
		public static final String CREATETIME = "createtime";
		public static final String UPDATETIME = "updatetime";
		public static final String DESCRIPTION = "description";
		public static final String EXT1 = "ext1";
		public static final String EXT2 = "ext2";
		public static final String EXT3 = "ext3";
		public static final String EXT4 = "ext4";
		public static final String EXT5 = "ext5";
		
			
	}
	
	/**
	 * Twenty-four entries, indexes 0 to 23: 0 is "id", 9 is "weight", 13 is "fueltankage" and 23
	 * is "ext5"; this order, not the field order, sets each index.
	 */
	private String[] columns = {Cols.ID,Cols.CID,Cols.LENGTH,Cols.WIDTH,Cols.HEIGHT,Cols.WHEELBASE,Cols.BEFROEWHEELBASE,Cols.AFTERWHEELBASE,Cols.MINCLEARANCE,Cols.WEIGHT,Cols.STRUCTURE,Cols.CARDOORNUM,Cols.CARSEATNUM,Cols.FUELTANKAGE,Cols.BAGGAGE,Cols.CREATOR,Cols.CREATETIME,Cols.UPDATETIME,Cols.DESCRIPTION,Cols.EXT1,Cols.EXT2,Cols.EXT3,Cols.EXT4,Cols.EXT5};	
	private String[] keys = {Cols.ID};	private int id = 0;
	private int cid = 0;
	/**
	 * Length, width, height, the wheelbase values, minclearance and weight are int, so only whole
	 * numbers fit and a fractional value must be converted before calling the setter.
	 */
	private int length = 0;
	private int width = 0;
	private int height = 0;
	private int wheelbase = 0;
	private int befroewheelbase = 0;
	private int afterwheelbase = 0;
	private int minclearance = 0;
	private int weight = 0;
	private String structure = "";
	/**
	 * Door and seat counts default to 0, which a reader cannot tell apart from an explicit zero.
	 */
	private int cardoornum = 0;
	private int carseatnum = 0;
	/**
	 * fueltankage and baggage are the only double columns here, both defaulting to 0.
	 */
	private double fueltankage = 0;
	private double baggage = 0;
	private String creator = "";
	/**
	 * createtime and updatetime are strings with no parsing or format check.
	 */
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	private String ext1 = "";
	private String ext2 = "";
	private String ext3 = "";
	private String ext4 = "";
	private String ext5 = "";
	
	
	public String[] getColNames() {
		return columns;
	}
	
	/**
	 * Any index outside 0 to 23 throws ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int index) {
		return columns[index];
	}

	/**
	 * Returns the single-entry key array; only id is a key.
	 */
	public String[] getKeys() {
		return keys;
	}

	/**
	 * Returns 0 until setId is called.
	 */
	public int getId() {
		return id;
	}
	public void setId(int val) {
		id = val;
	}

	public int getCid() {
		return cid;
	}
	public void setCid(int val) {
		cid = val;
	}

	public int getLength() {
		return length;
	}
	public void setLength(int val) {
		length = val;
	}

	public int getWidth() {
		return width;
	}
	public void setWidth(int val) {
		width = val;
	}

	public int getHeight() {
		return height;
	}
	public void setHeight(int val) {
		height = val;
	}

	public int getWheelbase() {
		return wheelbase;
	}
	public void setWheelbase(int val) {
		wheelbase = val;
	}

	public int getBefroewheelbase() {
		return befroewheelbase;
	}
	public void setBefroewheelbase(int val) {
		befroewheelbase = val;
	}

	public int getAfterwheelbase() {
		return afterwheelbase;
	}
	public void setAfterwheelbase(int val) {
		afterwheelbase = val;
	}

	public int getMinclearance() {
		return minclearance;
	}
	public void setMinclearance(int val) {
		minclearance = val;
	}

	public int getWeight() {
		return weight;
	}
	public void setWeight(int val) {
		weight = val;
	}

	public String getStructure() {
		return structure;
	}
	/**
	 * Stores the structure text as given, null included, with no trimming or check.
	 */
	public void setStructure(String val) {
		structure = val;
	}

	public int getCardoornum() {
		return cardoornum;
	}
	public void setCardoornum(int val) {
		cardoornum = val;
	}

	public int getCarseatnum() {
		return carseatnum;
	}
	public void setCarseatnum(int val) {
		carseatnum = val;
	}

	public double getFueltankage() {
		return fueltankage;
	}
	/**
	 * Takes a double, so a value such as 55.5 keeps its fraction.
	 */
	public void setFueltankage(double val) {
		fueltankage = val;
	}

	public double getBaggage() {
		return baggage;
	}
	public void setBaggage(double val) {
		baggage = val;
	}

	public String getCreator() {
		return creator;
	}
	public void setCreator(String val) {
		creator = val;
	}

	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String val) {
		createtime = val;
	}

	public String getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(String val) {
		updatetime = val;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String val) {
		// description has no length limit here; any string is stored.
		description = val;
	}

	public String getExt1() {
		return ext1;
	}
	public void setExt1(String val) {
		ext1 = val;
	}

	public String getExt2() {
		return ext2;
	}
	public void setExt2(String val) {
		ext2 = val;
	}

	public String getExt3() {
		return ext3;
	}
	public void setExt3(String val) {
		ext3 = val;
	}

	public String getExt4() {
		return ext4;
	}
	public void setExt4(String val) {
		ext4 = val;
	}

	public String getExt5() {
		return ext5;
	}
	public void setExt5(String val) {
		// ext5 is the last column, at index 23.
		ext5 = val;
	}
	
	
	

}

/*
 * Holds one brand row of eight columns, with Cols naming each, columns fixing their order for
 * getColName(int) and keys making id the only key. Text fields start at "" and int fields at 0.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class BrandBean extends BaseBean {

	public static final class Cols{
		public static final String ID = "id";
		public static final String NAME = "name";
		public static final String IMGURL = "imgurl";
		public static final String LETTER = "letter";
		public static final String HIDE = "hide";
		public static final String AREA = "area";
		public static final String DESCRIPTION = "description";
		public static final String BIGIMG = "bigimg";
		
			
	}
	
	/**
	 * Indexes run 0 to 7: 0 is "id", 2 is "imgurl", 4 is "hide" and 7 is "bigimg"; 8 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] columns = {Cols.ID,Cols.NAME,Cols.IMGURL,Cols.LETTER,Cols.HIDE,Cols.AREA,Cols.DESCRIPTION,Cols.BIGIMG};	
	private String[] keys = {Cols.ID};	private int id = 0;
	private String name = "";
	private String imgurl = "";
	private String letter = "";
	/**
	 * hide and area are int rather than boolean or text, so any integer value is stored unchecked.
	 */
	private int hide = 0;
	private int area = 0;
	private String description = "";
	private String bigimg = "";
	
	
	public String[] getColNames() {
		return columns;
	}
	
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

	public String getName() {
		return name;
	}
	public void setName(String val) {
		name = val;
	}

	public String getImgurl() {
		return imgurl;
	}
	public void setImgurl(String val) {
		imgurl = val;
	}

	public String getLetter() {
		return letter;
	}
	/**
	 * letter is a String with no length check, so more than one character can be stored.
	 */
	public void setLetter(String val) {
		letter = val;
	}

	public int getHide() {
		return hide;
	}
	public void setHide(int val) {
		hide = val;
	}

	public int getArea() {
		return area;
	}
	public void setArea(int val) {
		area = val;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String val) {
		description = val;
	}

	public String getBigimg() {
		return bigimg;
	}
	public void setBigimg(String val) {
		bigimg = val;
	}
	
	
	

}

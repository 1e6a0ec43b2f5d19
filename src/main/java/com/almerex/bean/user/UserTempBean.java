/*
 * Holds seven per-user values (userId, gender, a birth date split into three ints, province and
 * city) as typed fields, plus the column and key tables that BaseBean reads. Unlike the other user
 * beans, the key column is userId, not id, and gender is a String. The constructor sets the ints
 * to 0 and the Strings to "", so an unset birth date reads as 0, 0, 0.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class UserTempBean extends BaseBean {
	/******************************常量开始*************************************/
	public static final class Cols {
		public static final String USERID = "userId";	    //	用户ID：关联users表
		public static final String GENDER = "gender";	    //	性别：只存，男：0，女：1
		public static final String BYEAR = "byear";	        //	出生年
		public static final String BMONTH = "bmonth";	    //  出生月
		public static final String BDAY = "bday";	        //	出生日
		public static final String PROVINCE = "province";	//	省ID：关联home_province表
		public static final String CITY = "city";	        //	市ID：关联home_city表
	}
	/**
	 * Positions run from 0 ("userId") to 6 ("city"). For example, getColName(2) gives "byear", and
	 * any index above 6 throws ArrayIndexOutOfBoundsException.
	 */
	private String[] columns = new String[] { 
										"userId",
		                                "gender",
		                                "byear",
		                                "bmonth",
		                                "bday",
		                                "province",
		                                "city"};
	/**
	 * The single key column here is "userId", so getKeys reports that name rather than "id".
	 */
	private String[] keys = new String[] { "userId"}; 
	/******************************常量结束*************************************/
	
	/******************************变量开始*************************************/
	private int userId;	        //	用户ID：关联users表
	private String gender;	    //	性别：只存，男：0，女：1
	private int byear;	        //	出生年
	private int bmonth;	        //  出生月
	private int bday;	        //	出生日
	private String province;	//	省ID：关联home_province表
	private String city;	    //	市ID：关联home_city表
	/******************************变量结束*************************************/
	
	/******************************属性方法开始**********************************/
	
	public UserTempBean() {
		// gender starts as "" rather than a code, and the three birth parts start at 0, so these
		// defaults are indistinguishable from values that were stored as "" or 0.
		super();
		this.userId = 0;
		this.gender = "";
		this.byear = 0;
		this.bmonth = 0;
		this.bday = 0;
		this.province = "";
		this.city = "";
	}
	@Override
	public String[] getColNames() {
		return columns;
	}
	@Override
	public String getColName(int position) {
		return columns[position];
	}
	@Override
	public String[] getKeys() {
		return keys;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getGender() {
		return gender;
	}
	/**
	 * gender is a String here, and any text, including null, is stored unchanged.
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}
	public int getByear() {
		return byear;
	}
	public void setByear(int byear) {
		this.byear = byear;
	}
	public int getBmonth() {
		return bmonth;
	}
	/**
	 * Stores any int without a range check, so a month of 13 or 0 is kept exactly as given.
	 */
	public void setBmonth(int bmonth) {
		this.bmonth = bmonth;
	}
	public int getBday() {
		return bday;
	}
	public void setBday(int bday) {
		this.bday = bday;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	/******************************属性方法结束*************************************/
}

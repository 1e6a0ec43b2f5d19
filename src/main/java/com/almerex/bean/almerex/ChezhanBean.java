/*
 * Carries one row of six values, an int id and five strings, as a plain bean. It reports its
 * column list, a single key column and a name-by-index lookup, partly through overridden methods.
 * Callers fill it with setters and read it with getters, and nothing is validated or derived along
 * the way.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class ChezhanBean  extends BaseBean {
	public static final class Cols {
		public static final String ID = "id";
		public static final String PAGENAME = "pagename";
		public static final String BLOCKNAME = "blockname";
		public static final String HTMLCODE = "htmlcode";
		public static final String USERNAME = "username";
		public static final String MODTIME = "modtime";
	}
	 /**
	  * The trailing comma adds no element, so there are six names, in field order.
	  */
	 private String[] columns = new String[]{"id","pagename","blockname","htmlcode","username","modtime",
   };
   private String[] keys =new String[] {"id"};
   private int id=0;     //------'自增编号',
   private String pagename="";
   private String blockname="";
   private String htmlcode="";
   private String username="";
   private String modtime="";
   @Override
   public String[] getColNames() {
	return columns;
	}

	/**
	 * Indexes straight into columns: getColName(2) gives "blockname", and any index outside 0 to 5
	 * throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getColName(int index) {
		return columns[index];
	}
 
 public String[] getKeys()
 {
	   return keys;
 }
 public int  getId() {  
	     return id;
 }
 public void  setId(int value) { 
	     this.id=value;
 }	    
 public String getPagename() {  
	     return pagename;
 }
 public void setPagename(String value) {  
	     this.pagename=value;
 }	    
 public  String getBlockname() {
	     return blockname;
 }
 public void  setBlockname(String value) {
	     this.blockname=value;
 }
 public  String getHtmlcode() {  
	     return htmlcode;
 }
 public void  setHtmlcode(String value) {
	 this.htmlcode=value;
 }
 public String getUsername() {
	     return username;
 }
 public void setUsername( String value) {
	     this.username=value;
 }                     
 public String getModtime() {  
	     return modtime;
 }
 public void setModtime(String value) {  
	     this.modtime=value;
 }	    
 

}

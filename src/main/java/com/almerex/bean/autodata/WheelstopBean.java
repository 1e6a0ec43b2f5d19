/*
 * Holds one row of seventeen values, with a getter and setter per field: an id, a cid, a creator
 * and time stamps, six type-code fields, a description and five ext slots. The type codes are kept
 * as strings, so a value such as "1" stays text and nothing here maps it. Column names, an index
 * lookup and an id-only key come from fixed arrays.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class WheelstopBean extends BaseBean {
	/**
	 * Each constant in Cols gives a column name spelled exactly as it appears in columns.
	 */
	public static final class Cols {
		public static final String ID = "id";
		public static final String CID = "cid";
		public static final String CREATOR = "creator";
		public static final String CREATETIME = "createtime";
		public static final String UPDATETIME = "updatetime";
		public static final String TYPEOFPBRAKE = "typeofpbrake";
		public static final String TYPEOFBBRAKE = "typeofbbrake";
		public static final String TYPEOFSBRAKE = "typeofsbrake";
		public static final String TYPEOFPWHEEL = "typeofpwheel";
		public static final String TYPEOFBWHEEL = "typeofbwheel";
		public static final String TYPEOFSPWHEEL = "typeofspwheel";
		public static final String DESCRIPTION = "description";
		public static final String EXT1 = "ext1";
		public static final String EXT2 = "ext2";
		public static final String EXT3 = "ext3";
		public static final String EXT4 = "ext4";
		public static final String EXT5 = "ext5";
	}
	 /**
	  * The trailing comma adds no element, so there are seventeen names in field order, with id at
	  * index 0 and ext5 at index 16.
	  */
	 private String[] columns = new String[]{"id","cid","creator","createtime","updatetime","typeofpbrake","typeofbbrake","typeofsbrake","typeofpwheel","typeofbwheel","typeofspwheel","description","ext1","ext2","ext3","ext4","ext5",
         };
	 private String[] keys =new String[] {"id"};
	 @Override
	 public String[] getColNames() {
		 return columns;
	 }
	 /**
	  * getColName(11) returns "description". Any index outside 0 to 16 throws
	  * ArrayIndexOutOfBoundsException.
	  */
	 @Override
	 public String getColName(int index) {
		 return columns[index];
	 }
	   public String[] getKeys()
	   {
		   return keys;
	   }
	   /**
	    * id and cid are the only int fields and default to 0. Every other field defaults to "", so
	    * no getter returns null until a setter stores one.
	    */
	   private int id=0;          //------'id',
			   private int cid=0;          //------'车型编号',
	   private String creator="";          //------'创建人',
	   private String createtime="";          //------'创建时间',
	   private String updatetime="";          //------'修改时间',
	   /**
	    * These six fields hold codes as strings. A setter accepts any text, including codes that
	    * the field comment does not list.
	    */
	   private String typeofpbrake="";          //------'车轮制动类型|1-整体式-盘式制动|2-整体式-鼓式制动|3-插销式',
	   private String typeofbbrake="";          //------'车后制动类型|1-盘式|2-鼓式|3-插销式',
	   private String typeofsbrake="";          //------'停车制动方式|1-脚制动|2-手制动',
	   private String typeofpwheel="";          //------'车轮类型|1-钢制盘式|2-钢制轮辐式|3-铝合金式',
	   private String typeofbwheel="";          //------'车后类型|1-钢制盘式|2-钢制轮辐式|3-铝合金式',
	   private String typeofspwheel="";          //------'备胎类型|1-铝合金式|2-钢制轮辐式|3-铝合金式',
	   private String description="";          //------'描述',	 
	   /**
	    * The five ext fields are free strings, and no rule ties one to another.
	    */
	   private String ext1="";          //------'备注1',
	   private String ext2="";          //------'备注2',
	   private String ext3="";          //------'备注3',
	   private String ext4="";          //------'备注4',
	   private String ext5="";          //------'备注5'
	   public int getId() {
		     return id;
	   }
	   /**
	    * The parameter shadows the field, so this.id is needed to assign it.
	    */
	   public void setId(int id) {
		     this.id = id;
	   }     
	   public  int  getCid() {
		     return cid;
	   }
	   public  void setCid( int value) {
		     this.cid=value;
	   }	    
	   public String getCreator()
	   {
		   return creator;
	   }	   
	   /**
	    * creator is a plain string, and no link to any numeric id is kept here.
	    */
	   public void setCreator(String value) {
		   this.creator=value;
	   }
	   public  String getCreatetime()  { 
		     return createtime;
	   }
	   public  void setCreatetime( String value) { 
		     this.createtime=value;
	   }
	   public String  getUpdatetime()   {
		     return updatetime;
	   }
	   public  void setUpdatetime( String value) { 
		     this.updatetime=value;
	   }	      
	   public String  getTypeofpbrake() { 
		     return  typeofpbrake;
	   }
	   public  void setTypeofpbrake( String value) {
		     this.typeofpbrake=value;
	   }
	   public String  getTypeofbbrake()  { 
		     return typeofbbrake;
	   }
	   public  void setTypeofbbrake( String value) { 
		     this.typeofbbrake=value;
	   }	      
	   public String   getTypeofsbrake() { 
		     return typeofsbrake;
	   }
	   public void setTypeofsbrake( String value) {  
		     this.typeofsbrake=value;
	   }	      
	   public  String getTypeofpwheel()  {
		     return typeofpwheel;
	   }
	   public  void setTypeofpwheel( String value) { 
		     this.typeofpwheel=value;
	   }	      
	   public String   getTypeofbwheel()  { 
		     return typeofbwheel;
	   }	      
	   public  void setTypeofbwheel( String value) {
		this.typeofbwheel=value;
	   }	      
	   public  String getTypeofspwheel()  { 
		     return typeofspwheel;
	   }
	   public  void setTypeofspwheel( String value) {
		    this.typeofspwheel=value;
	   }	      
	   public String   getDescription()  { 
		     return  description;
	   }
	   /**
	    * description is stored as given, with no length or content check here.
	    */
	   public void setDescription( String value) {
		    this.description=value;
	   }
	   public String   getExt1()
	   {
		return ext1;
	   }
	   public void  setExt1( String value) { 
		    this.ext1=value;
	   }	      
	   public String  getExt2() { 
		     return ext2;
	   }
	   public  void setExt2( String value) { 
		     this.ext2=value;
	   }
	   public  String getExt3()
	   {
		 return ext3;
	   }
	   public void setExt3( String value) {
		     this.ext3=value;
	   }
	   public String    getExt4()  { 
		      return ext4;
	   }
	   public void  setExt4( String value)  { 
		    this.ext4=value;
	   }
	   public String    getExt5() { 
		     return ext5;
	   }
	   public void  setExt5( String value)   { 
		    this.ext5=value;
	   }
}

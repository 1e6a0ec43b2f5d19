/*
 * Carries one row of ten values, each paired with a getter and setter: an id, uid and rrid ints,
 * five strings for names, contact details and a creation time, and a status. Its column list,
 * index lookup and id-only key come from fixed arrays. It has no getPartColumn override.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_applyBean extends BaseBean {
	public static final class Cols {
		public static final String ID = "id";
		public static final String UID = "uid";
		public static final String RRID = "rrid";
		public static final String USERNAME = "username";
		public static final String NICKNAME = "nickname";
		public static final String EMAIL = "email";
		public static final String GOODAREA = "goodarea";
		public static final String MOBILE = "mobile";
		public static final String CREATE_TIME = "create_time";
		public static final String STATUS = "status";
	}
 /**
  * Ten names that match the field order below, so getColName(5) returns "email".
  */
 private String[] columns = new String[]{"id"
		 ,"uid","rrid","username","nickname"
 		,"email","goodarea","mobile","create_time","status"
 };
        private String[] keys =new String[] {"id"};
 @Override
 public String[] getColNames() {
	return columns;
}
 /**
  * Any index outside 0 to 9 throws ArrayIndexOutOfBoundsException straight from the array access.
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
      * All ints default to 0 and all strings to "", so an unset bean reads as an empty row rather
      * than as nulls.
      */
     private int id=0;          //------'自增编号',
	    private int uid=0;
	    private int rrid=0;
	    private String username="";          //------'用户名',
	    private String nickname="";          //------'昵称',
	    private String email="";          //------'邮箱',
	    private String goodarea="";
	    private String mobile="";          //------'手机号',
	    private String create_time="";          //------'创建时间',
	    private int status=0;          //------'状态：0-未审核；1－使用中；7－下架'
        public  int  getId() { 
		         return  id;
	    }
	    public void  setId(int value) { 
			     this.id=value;
		 }	
		 public  int getUid() { 
			     return   uid;
		 }	    
		 public  void setUid( int  value) {
			 this.uid=value;
	     }	     
		 public int getRrid() {
			     return rrid;
		 }	    
		 public   void setRrid( int  value) {   
			     this.rrid=value;
		 }	      
		 public  String getUsername() {
			     return username;
		 }
		 public  void setUsername(  String value) { 
			     this.username=value;
		 }	      
		 public String getNickname() {   
			     return nickname;
		 }
		 public  void setNickname(  String value) { 
			     this.nickname=value;
		 }
		 public    String getEmail() {  
			     return email;
		 }
		 /**
		  * Setters keep each value as given, so email and mobile are stored without any format
		  * check.
		  */
		 public  void setEmail( String value) {
			     this.email=value;
		 }	      
		 public String getGoodarea() {  
			     return  goodarea;
		 }
		 public  void setGoodarea( String value) {  
			     this.goodarea=value;
		 }	      
		 public String getMobile() { 
			     return  mobile;
		 }
		 public void setMobile( String value) {  
			     this.mobile=value;
		 }	      
		 public String getCreate_time() {  
			     return   create_time;
		 }
		 public  void setCreate_time( String value) {  
			     this.create_time=value;
		 }	      
		 public  int getStatus() { 
			     return  status;
		 }
		 /**
		  * Any int is accepted, including values outside the codes listed at the field.
		  */
		 public   void setStatus( int value) {  
			     this.status=value;
		 }	    

}

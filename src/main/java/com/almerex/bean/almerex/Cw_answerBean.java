/*
 * Maps one row of thirteen values to fields with getters and setters. It reports the row's column
 * names, its single key column and, through getPartColumn, the question_id column. The overriding
 * methods only read fixed arrays or constants, so the bean keeps no state beyond its field values
 * and those arrays.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_answerBean extends BaseBean {
public static final class Cols {
	  public static final String ID ="id";
	  public static final String QUESTION_ID ="question_id";
	  public static final String USER_ID ="user_id";
	  public static final String NICKNAME ="nickname";
	  public static final String HEADURL_S ="headUrl_s";
	  public static final String ANNY ="anny";
	  public static final String USER_SIGN ="user_sign";
	  public static final String TITLE ="title";
	  public static final String CONTENT ="content";
	  public static final String VOTE_NUM ="vote_num";
	  public static final String COMMENT_NUM ="comment_num";
	  public static final String CREATE_TIME ="create_time";
	  public static final String STATUS ="status";
}

 /**
  * Returns question_id, not the key id. Changing this constant changes the column that any caller
  * of this method receives.
  */
 @Override
 public String getPartColumn() {
	return Cols.QUESTION_ID;
}
/**
 * Thirteen names in the same order as the fields below. getColName indexes this array, so
 * inserting a name shifts every later index.
 */
private String[] columns = new String[]{"id","question_id","user_id","nickname","headUrl_s"
		   ,"anny","user_sign","title","content","vote_num","comment_num","create_time","status"
		   };
       
  /**
   * A one-element array, so id alone is the key.
   */
  private String[] keys =new String[] {"id"};

@Override
   public String[] getColNames() {
	return columns;
}

/**
 * getColName(8) returns "content". An index below 0 or above 12 throws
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
  * Counts, ids and flags default to 0 and strings to "", so an unset bean never yields null from a
  * getter.
  */
 private int id=0;        //------'自增编号',
 private int question_id=0;        //------'问题id',
 private int user_id=0;        //------'用户id',
 private String nickname="";          //------'昵称',
 private String headUrl_s="";          //------'用户头像',
 private int anny=0;        //------'是否匿名：0-非匿名；1－匿名',
 private String user_sign="";          //------'用户签名',
 private String title="";          //------'标题',
 private String content="";
 private int vote_num=0;        //------'赞成数',
 private int comment_num=0;
 private String create_time="";          //------'创建时间',
 private int status=0;        //------'0-待审核；1－使用中；2－草稿；7－下架',

   /**
    * Setters store whatever they are given, including null strings or negative numbers. Nothing
    * here checks the ranges the field comments name.
    */
   public  int  getId() { 
              return  id;
   }
   public void  setId( int  value)  {  
		     this.id=value;
   }	    
   public int  getQuestion_id() {  
		     return question_id;
   }	    
   public  void  setQuestion_id( int  value) { 
		     this.question_id=value;
   }	     
   public int getUser_id() {  
	     return user_id;
   }	    
   public void setUser_id(int value) {  
	     this.user_id=value;
   }	      
   public  String getNickname() {  
	     return  nickname;
   }
   public void setNickname(String value) {
	     this.nickname=value;
   }
   public String  getHeadUrl_s() {  
	     return  headUrl_s;
   }
   public  void setHeadUrl_s( String value) {  
	     this.headUrl_s=value;
   }	      
   public int  getAnny() { 
	     return  anny ;
   }
   public void setAnny( int value) {  
	     this.anny=value;
   }	      
   public String  getUser_sign() {  
	     return  user_sign;
   }
   public void  setUser_sign( String value) {  
	     this.user_sign=value;
   }	      
   public String  getTitle()   { 
	     return  title;
   }
   public  void setTitle( String value)   { 
	     this.title=value;
   }	      
   public String getContent() {  
	     return content;
   }
   public void setContent( String value) {
	     this.content=value;
   }	      
   public int  getVote_num()  { 
	     return vote_num;
   }
   public void  setVote_num(int value)  { 
	     this.vote_num=value;
   }	      
   public  int  getComment_num() {  
	     return comment_num;
   }
   public  void setComment_num(int value)   {  
	     this.comment_num=value;
   }	      
   public String getCreate_time() {  
	     return  create_time;
   }
   public void  setCreate_time( String value)  {
	     this.create_time=value;
   }	      
   public  int getStatus() {
	     return status;
   }
   public void  setStatus( int value) {  
	     this.status=value;
   }	    

}

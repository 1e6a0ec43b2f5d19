/*
 * Bean for a per-user question counter row, giving BaseBean the column names and the id key
 * through the three overrides.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_user_question_countBean extends BaseBean {

	public final static class Cols {
		public final static String ID = "id";
		public final static String QUESTION_COUNT = "question_count";
		public final static String USER_ID = "user_id";
		public final static String IDENTITY = "identity";
	}
	
	/**
	 * getColName(1) returns question_count because lookups follow this order; indexes past 3 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] columns = {"id","question_count","user_id","identity"};
	/**
	 * Only id is the key, so user_id is an ordinary column here, and nothing in the bean stops two
	 * rows from sharing a user_id.
	 */
	private String[] keys = {"id"};

	private int id = 0;//int(20) unsigned NOT NULL AUTO_INCREMENT COMMENT 'ID',
	private int question_count = 0;//int(20) unsigned NOT NULL COMMENT '提问数量',
	private int user_id = 0;//int(10) unsigned NOT NULL COMMENT '用户ID',
	private int identity = 0;//tinyint(1) NOT NULL DEFAULT '0' COMMENT '用户官方认证身份,如:是否认证老师',

	
	public Cw_user_question_countBean() {
	}

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int i) {
		return columns[i];
	}
	
	@Override
	public String[] getKeys() {
		return keys;
	}
	
	

	public int getId()
	{
		return id;
	}
	
	public void setId(int v)
	{
		this.id = v;
	}
	public int getQuestion_count()
	{
		return question_count;
	}
	
	public void setQuestion_count(int v)
	{
		this.question_count = v;
	}
	public int getUser_id()
	{
		return user_id;
	}
	
	public void setUser_id(int v)
	{
		this.user_id = v;
	}
	public int getIdentity()
	{
		return identity;
	}
	
	public void setIdentity(int v)
	{
		this.identity = v;
	}

}

/*
 * Holds one record of six columns (id, user_id, topic_id, content, create_time, status) as typed
 * fields, together with the name tables that BaseBean reads through getColNames, getColName and
 * getKeys. id is the only key column. The constructor sets ints to 0 and Strings to the empty
 * string, and the accessors read and write the fields directly.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_user_topic_resumeBean extends BaseBean {
	/******************************常量开始*************************************/
	public static final class Cols {
		public static final String ID = "id";
		public static final String USER_ID = "user_id";
		public static final String TOPIC_ID = "topic_id";
		public static final String CONTENT = "content";
		public static final String CREATE_TIME = "create_time";
		public static final String STATUS = "status";
	}
	/**
	 * The position of each name matters: getColName(0) gives "id", getColName(2) gives "topic_id"
	 * and getColName(5) gives "status". Any index outside 0–5 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] columns = new String[] { 
										"id",
		                                "user_id",
		                                "topic_id",
		                                "content",
		                                "create_time",
		                                "status"};
	private String[] keys = new String[] { "id"}; 
	/******************************常量结束*************************************/
	
	/******************************变量开始*************************************/
	private int id;
	private int user_id;
	private int topic_id;
	private String content;
	private String create_time;
	private int status;
	/******************************变量结束*************************************/
	
	/******************************属性方法开始**********************************/
	
	public Cw_user_topic_resumeBean() {
		// content and create_time start as "", not null, so an unset record still returns non-null
		// text.
		super();
		this.id = 0;
		this.user_id = 0;
		this.topic_id = 0;
		this.content = "";
		this.create_time = "";
		this.status = 0;
	}
	/**
	 * Returns the backing array itself, so changes a caller makes to it change this object's
	 * column list.
	 */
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
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public int getTopic_id() {
		return topic_id;
	}
	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	/******************************属性方法结束*************************************/
}

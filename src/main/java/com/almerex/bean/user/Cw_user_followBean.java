/*
 * Maps one follow-relation row to a bean, giving BaseBean a fixed column-name list, a single id
 * key and, unlike the other beans shown, a part-column override that names user_id. Callers can
 * also swap the column and key arrays at runtime.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_user_followBean extends BaseBean {

	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String TYPE = "type";
		public final static String FOLLOW_ID = "follow_id";
		public final static String CREATE_TIME = "create_time";
		public final static String STATUS = "status";
	}
	
	/**
	 * getColName looks names up by position in this array, so getColName(3) yields follow_id; keep
	 * it matched with the Cols constants when adding a column.
	 */
	private String[] columns = {"id","user_id","type","follow_id","create_time","status"};
	private String[] keys = {"id"};

	private int id = 0;//int(11) unsigned NOT NULL AUTO_INCREMENT,
	private int user_id = 0;//int(11) unsigned NOT NULL COMMENT 'USERID',
	private int type = 0;//int(1) NOT NULL DEFAULT '0' COMMENT 'TYPE 1.关注',
	private int follow_id = 0;//int(11) unsigned NOT NULL COMMENT 'FOLLOWID',
	private String create_time = "";//datetime NOT NULL COMMENT '创建时间',
	private int status = 0;//int(1) unsigned NOT NULL DEFAULT '0' COMMENT '0:取消关注 1:关注',

	
	public Cw_user_followBean() {
	}

	@Override
	public String[] getColNames() {
		return columns;
	}

	/**
	 * An index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
	 */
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
	public int getUser_id()
	{
		return user_id;
	}
	
	public void setUser_id(int v)
	{
		this.user_id = v;
	}
	public int getType()
	{
		return type;
	}
	
	public void setType(int v)
	{
		this.type = v;
	}
	public int getFollow_id()
	{
		return follow_id;
	}
	
	public void setFollow_id(int v)
	{
		this.follow_id = v;
	}
	public int getStatus()
	{
		return status;
	}
	
	public void setStatus(int v)
	{
		this.status = v;
	}

	public String getCreate_time()
	{
		return create_time;
	}
	
	public void setCreate_time(String v)
	{
		this.create_time = v;
	}
	/**
	 * Stores the passed array itself, not a copy, so later edits by the caller show through
	 * getKeys.
	 */
	public void setKeys(String[] keys) {
		this.keys = keys;
	}

	@Override
	public String getPartColumn() {
		return "user_id";
	}

	public String[] getColumns() {
		return columns;
	}

	public void setColumns(String[] columns) {
		this.columns = columns;
	}

}

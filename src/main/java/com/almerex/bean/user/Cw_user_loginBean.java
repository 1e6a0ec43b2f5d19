package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

/**
 * Holds one login record: row id, user id, client IP and login time as text. It gives BaseBean its
 * column names and the id key.
 */
public class Cw_user_loginBean extends BaseBean {

	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String IP = "ip";
		public final static String LOGIN_TIME = "login_time";
	}
	
	/**
	 * getColName indexes this array, so getColName(2) returns ip; getColNames hands out the array
	 * itself, so a caller writing into it changes the bean's columns.
	 */
	private String[] columns = {"id","user_id","ip","login_time"};
	private String[] keys = {"id"};

	private int id = 0;//int(30) unsigned NOT NULL AUTO_INCREMENT COMMENT 'ID',
	private int user_id = 0;//int(10) unsigned NOT NULL COMMENT '用户ID',
	private String ip = "";
	private String login_time = "";//datetime NOT NULL COMMENT '创建时间',

	
	public Cw_user_loginBean() {
	}

	@Override
	public String[] getColNames() {
		return columns;
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException for any index outside 0 to 3.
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
	public String getIp()
	{
		return ip;
	}
	
	public void setIp(String v)
	{
		this.ip = v;
	}
	public String getLogin_time()
	{
		return login_time;
	}
	
	public void setLogin_time(String v)
	{
		this.login_time = v;
	}
	
}

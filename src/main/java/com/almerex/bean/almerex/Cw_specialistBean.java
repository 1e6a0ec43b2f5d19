/*
 * Holds a six-column row keyed by id, with int user_id, topic_id, answer_num and status and a
 * string create_time. It reports the names and the key to BaseBean.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_specialistBean extends BaseBean
{
	/**
	 * 列名
	 */
	public final static class Cols
	{
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String TOPIC_ID = "topic_id";
		public final static String CREATE_TIME = "create_time";
		public final static String ANSWER_NUM = "answer_num";
		public final static String STATUS = "status";
	}

	/**
	 * Six names, indexes 0 to 5; index 4 is "answer_num". Keep this order, Cols and the fields in
	 * step when changing columns.
	 */
	private String columns[] = new String[] { "id", "user_id", "topic_id", "create_time", "answer_num", "status" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int user_id = 0;
	private int topic_id = 0;
	/**
	 * The only string field; it starts as "" while the ints start at 0.
	 */
	private String create_time = "";
	private int answer_num = 0;
	private int status = 0;

	@Override
	public String[] getColNames()
	{
		return columns;
	}

	@Override
	public String getColName(int iColIndex)
	{
		// An index of 6 or more, or a negative index, throws ArrayIndexOutOfBoundsException.
		return columns[iColIndex];
	}

	@Override
	public String[] getKeys()
	{
		return keys;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public int getUser_id()
	{
		return user_id;
	}

	public void setUser_id(int user_id)
	{
		this.user_id = user_id;
	}

	public int getTopic_id()
	{
		return topic_id;
	}

	public void setTopic_id(int topic_id)
	{
		this.topic_id = topic_id;
	}

	public String getCreate_time()
	{
		return create_time;
	}

	public void setCreate_time(String create_time)
	{
		this.create_time = create_time;
	}

	public int getAnswer_num()
	{
		return answer_num;
	}

	public void setAnswer_num(int answer_num)
	{
		this.answer_num = answer_num;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

}

/*
 * Holds a two-column row of int id and qid, both starting at 0, and reports these names to
 * BaseBean with id as the key.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_question_4_searchBean extends BaseBean
{
	/**
	 * 列名
	 */
	public final static class Cols
	{
		public final static String ID = "id";
		public final static String QID = "qid";
	}

	private String columns[] = new String[] { "id", "qid" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int qid = 0;

	@Override
	public String[] getColNames()
	{
		return columns;
	}

	@Override
	public String getColName(int iColIndex)
	{
		// Only 0 ("id") and 1 ("qid") are valid; any other index throws
		// ArrayIndexOutOfBoundsException.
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

	public int getQid()
	{
		return qid;
	}

	public void setQid(int qid)
	{
		this.qid = qid;
	}

}

/*
 * Represents one view-log row: an id, an integer logType, topics and content strings, an integer
 * userid and a createTime string. Besides the column and key overrides it shares with the other
 * beans, it overrides getPartColumn to return a year-month suffix. That suffix is worked out each
 * time the method is called, not stored on the bean.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ViewLogBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String LOG_TYPE = "logType";
		public final static String TOPICS = "topics";
		public final static String CONTENT = "content";
		public final static String USERID = "userid";
		public final static String CREATE_TIME = "createTime";
	}

	private String columns[] = new String[] { "id", "logType", "topics", "content", "userid", "createTime" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int logType = 0;
	private String topics = "";
	private String content = "";
	private int userid = 0;
	private String createTime = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		return columns[iColIndex];
	}

	@Override
	public String[] getKeys() {
		return keys;
	}

	// 按月分表：viewLog_yyyyMM（与ViewLogBdo.getTableIndex()一致）
	@Override
	public String getPartColumn() {
		// The suffix comes from the clock at call time, not from createTime. A bean built just
		// before a month ends but asked after the change therefore gets the next month's value.
		// The format gives four year digits and then two month digits, with months 1–9 padded by a
		// leading zero.
		return new SimpleDateFormat("yyyyMM").format(new Date());
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLogType() {
		return logType;
	}

	public void setLogType(int logType) {
		this.logType = logType;
	}

	public String getTopics() {
		return topics;
	}

	public void setTopics(String topics) {
		this.topics = topics;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

}

/*
 * Serializable BaseBean for a six-column row: codeId, content, type, status, updateTime and
 * description. Unlike most beans beside it, its key column is codeId rather than id, set both in
 * keys and at index 0 of columns. The accessors only read and write fields that start at 0 or
 * empty.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

import java.io.Serializable;

public class Cw_codeBean extends BaseBean implements Serializable {
	/**
	 * This value is fixed so that serialized instances stay compatible while the fields stay the
	 * same.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String CODE_ID = "codeId";
		public final static String CONTENT = "content";
		public final static String TYPE = "type";
		public final static String STATUS = "status";
		public final static String UPDATE_TIME = "updateTime";
		public final static String DESCRIPTION = "description";
	}

	private String columns[] = new String[] { "codeId", "content", "type", "status", "updateTime", "description" };
	/**
	 * Code that assumes an id column would miss this row's key, so use Cols.CODE_ID.
	 */
	private String[] keys = new String[] { "codeId" };

	private int codeId = 0;
	private String content = "";
	/**
	 * type and status are plain ints that default to 0, with no allowed values checked here.
	 */
	private int type = 0;
	private int status = 0;
	private String updateTime = "";
	private String description = "";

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

	public int getCodeId() {
		return codeId;
	}

	public void setCodeId(int codeId) {
		this.codeId = codeId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}

/*
 * Holds one row of seven named columns keyed by contentId, with a field, getter and setter for
 * each column whose property name matches the column string exactly. Cols supplies the name
 * constants, and the columns and keys arrays expose them in a fixed order through the three
 * overridden lookup methods, so a caller can walk the columns by index and find the key column
 * without touching the fields.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class ThreeDynaContentBean extends BaseBean{

	public final static class Cols {
		public final static String CONTENTID = "contentId";
		public final static String CW_TOPICID = "cw_topicId";
		public final static String CONTENTNAME = "contentName";
		public final static String TYPE = "type";
		public final static String CONTENT = "content";
		public final static String UPDTIME = "updTime";
		public final static String STATE = "state";

	}
	/**
	 * Order here sets the index getColName uses: index 0 is contentId and index 6 is state.
	 */
	private String columns[] = { 
			Cols.CONTENTID,
			Cols.CW_TOPICID,
			Cols.CONTENTNAME,
			Cols.TYPE,
			Cols.CONTENT,
			Cols.UPDTIME,
			Cols.STATE
	};
	
	/**
	 * Single-entry key list; contentId appears both here and as entry 0 of columns.
	 */
	private String keys[] = { 
			Cols.CONTENTID,
			};
	
	private int contentId = 0;
	private int cw_topicId = 0;
	private String contentName = "";
	private String type = "";
	private String content = "";
	private String updTime = "";
	private int state = 0;
	
	public int getCw_topicId() {
		return cw_topicId;
	}
	public void setCw_topicId(int cw_topicId) {
		this.cw_topicId = cw_topicId;
	}
	
	@Override
	public String[] getColNames() {
		// Returns this instance's own array rather than a copy, so writing into it changes what
		// later getColName calls return.
		return columns;
	}

	@Override
	public String getColName(int index) {
		// Any index outside 0 to 6 throws ArrayIndexOutOfBoundsException; getColName(7) is the
		// first index past the end.
		return columns[index];
	}
	
	@Override
	public String[] getKeys() {
		return keys;
	}
	
	public int getContentId() {
		return this.contentId;
	}

	public void setContentId(int value) {
		this.contentId = value;
	}

	public String getContentName() {
		return this.contentName;
	}

	public void setContentName(String value) {
		this.contentName = value;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String value) {
		this.type = value;
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String value) {
		this.content = value;
	}

	public String getUpdTime() {
		return this.updTime;
	}

	public void setUpdTime(String value) {
		this.updTime = value;
	}

	public int getState() {
		return this.state;
	}

	public void setState(int value) {
		this.state = value;
	}

}

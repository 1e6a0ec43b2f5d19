/*
 * Holds one vote record: six columns in a fixed order with id as the sole key, each backed by a
 * field and accessors of the same name. count is extra state outside the column list, read and
 * written only through getCount and setCount, and starts at 0.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class VoteInfoBean extends BaseBean{
	
	
	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String VOTE_OPTION = "vote_option";
		public final static String VOTE_CONTENT = "vote_content";
		public final static String VOTE_ID = "vote_id";
		public final static String CREATETIME = "createTime";
		
	}
	/**
	 * Six entries, so getColName accepts 0 to 5; index 4 is vote_id and index 5 is createTime.
	 */
	private String columns[] = { 
			Cols.ID,
			Cols.USER_ID,
			Cols.VOTE_OPTION,
			Cols.VOTE_CONTENT,
			Cols.VOTE_ID,
			Cols.CREATETIME
	};
	
	private String keys[] = { 
			Cols.ID
			};
	
	private int id = 0;
	private int user_id = 0;
	private int vote_option = 0;
	private String vote_content = "";
	private int vote_id = 0;
	private String createTime = "";
	
	/**
	 * Not listed in columns, so getColNames and getColName never report it.
	 */
	private int count = 0;
	public int getVote_id() {
		return vote_id;
	}
	public void setVote_id(int vote_id) {
		this.vote_id = vote_id;
	}
	public int getVote_option() {
		return vote_option;
	}
	public void setVote_option(int vote_option) {
		this.vote_option = vote_option;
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
	public String getVote_content() {
		return vote_content;
	}
	public void setVote_content(String vote_content) {
		this.vote_content = vote_content;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}


	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int index) {
		return columns[index];
	}
	
	@Override
	public String[] getKeys() {
		return keys;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	
}

/*
 * Maps a seven-column row onto a BaseBean: id, userId, times, lastTime, bingoTime, finished and
 * rewardId. Cols and columns carry the same names in the same order, getColName(i) returns
 * columns[i], and keys makes id the only key column.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_cjBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "userId";
		public final static String TIMES = "times";
		public final static String LAST_TIME = "lastTime";
		public final static String BINGO_TIME = "bingoTime";
		public final static String FINISHED = "finished";
		public final static String REWARD_ID = "rewardId";
	}

	private String columns[] = new String[] { "id", "userId", "times", "lastTime", "bingoTime", "finished", "rewardId" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int userId = 0;
	/**
	 * times is a plain int that starts at 0. Nothing here bounds it or changes it except setTimes.
	 */
	private int times = 0;
	/**
	 * lastTime and bingoTime are Strings that default to empty, so an unset time reads as the
	 * empty string, not null.
	 */
	private String lastTime = "";
	private String bingoTime = "";
	/**
	 * finished is an int rather than a boolean, so callers compare it with numbers; its default is
	 * 0.
	 */
	private int finished = 0;
	private int rewardId = 0;

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// Indexes 0 to 6 are valid, and index 6 gives rewardId.
		return columns[iColIndex];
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

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getTimes() {
		return times;
	}

	public void setTimes(int times) {
		this.times = times;
	}

	public String getLastTime() {
		return lastTime;
	}

	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}

	public String getBingoTime() {
		return bingoTime;
	}

	public void setBingoTime(String bingoTime) {
		this.bingoTime = bingoTime;
	}

	public int getFinished() {
		return finished;
	}

	public void setFinished(int finished) {
		this.finished = finished;
	}

	public int getRewardId() {
		return rewardId;
	}

	public void setRewardId(int rewardId) {
		this.rewardId = rewardId;
	}

}

/*
 * Holds one user score for a car series, made of the series id, a numeric score type, the score,
 * its time and the scoring user's id and name. The nested Cols class names the seven columns, the
 * columns array fixes their order, and keys names id as the only key, all handed to BaseBean by
 * the overridden methods. Every field starts at 0 or the empty string.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class CarModelScoreBean extends BaseBean {
	public static final class Cols {
		public static final String ID = "id";// id
		public static final String MODELID = "modelId";// 车系id
		public static final String TYPE = "type";// 平分类型
		public static final String SCORE = "score";// 平分
		public static final String CREATETIME = "createTime";// 日期
		public static final String USERID = "userId";// 回复id
		public static final String USERNAME = "userName";// 回复名称

	}

	/**
	 * Order fixes getColName indices, from id at 0 to userName at 6.
	 */
	private String[] columns = new String[] { Cols.ID, Cols.MODELID,
			Cols.TYPE, Cols.SCORE, Cols.CREATETIME, Cols.USERID, Cols.USERNAME };
	private String[] keys = new String[] { Cols.ID };

	private int id = 0;
	private int modelId = 0;
	private int type = 0;//1：外观 2：内饰 3：性能 4：耗油 5：动力 6：座椅舒适 7：安全装备
	/**
	 * A plain int; setScore stores any value without a range check.
	 */
	private int score = 0;
	/**
	 * Kept as a string, so its format is whatever the setter was given.
	 */
	private String createTime = "";
	private int userId = 0;
	private String userName = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int i) {
		// No bounds check: any index outside 0 to 6 throws ArrayIndexOutOfBoundsException.
		return columns[i];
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

	public int getModelId() {
		return modelId;
	}

	public void setModelId(int modelId) {
		this.modelId = modelId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}

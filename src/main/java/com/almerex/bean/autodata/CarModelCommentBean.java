/*
 * Holds one user comment on a car series: the series id, a numeric comment type, the text, its
 * time, and the commenting user's id, name and head image. The nested Cols class names the eight
 * columns, the columns array fixes their order, and keys names id as the only key; the three
 * overridden methods hand these to BaseBean. Every field starts at 0 or the empty string, so an
 * unset bean reads as blanks rather than nulls.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class CarModelCommentBean extends BaseBean {
	public static final class Cols {
		public static final String ID = "id";// id
		public static final String MODELID = "modelId";// 车系id
		public static final String TYPE = "type";// 点评类型
		public static final String COMMENT = "comment";// 点评
		public static final String CREATETIME = "createTime";// 日期
		public static final String USERID = "userId";// 回复id
		public static final String USERNAME = "userName";// 回复名称
		public static final String USERHEAD = "userHead";// 回复头像

	}

	/**
	 * Order fixes the indices getColName uses, from id at 0 to userHead at 7; adding a name in the
	 * middle shifts every later index.
	 */
	private String[] columns = new String[] { Cols.ID, Cols.MODELID,
			Cols.TYPE, Cols.COMMENT, Cols.CREATETIME, Cols.USERID,
			Cols.USERNAME, Cols.USERHEAD };
	private String[] keys = new String[] { Cols.ID };

	private int id = 0;
	private int modelId = 0;
	private int type = 0;// 1：最满意的3个方面 2：最失望的3个方面 3：性能 4：耗油 5：动力 6：内饰 7：外观 8：安全 9：油耗
	private String comment = "";
	/**
	 * Kept as a plain string, so its format is whatever the setter was given.
	 */
	private String createTime = "";
	/**
	 * The user's id, name and head image are stored on each comment row itself, so they are read
	 * from this bean without any further lookup.
	 */
	private int userId = 0;
	private String userName = "";
	private String userHead = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int i) {
		// No bounds check: any index outside 0 to 7 throws ArrayIndexOutOfBoundsException.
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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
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

	public String getUserHead() {
		return userHead;
	}

	public void setUserHead(String userHead) {
		this.userHead = userHead;
	}
}

/*
 * Holds one row of thirty user columns as typed fields, together with the name tables that the
 * BaseBean contract reads through getColNames, getColName and getKeys. Cols exposes each column
 * name as a constant, and columns lists the same names in the same order as the fields are
 * declared. keys names id as the single key column. The constructor starts every int at 0 and
 * every String at the empty string, so no getter returns null until a setter stores one. The
 * getters and setters are plain field reads and writes with no checks.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_user_topBean extends BaseBean {
	/******************************常量开始*************************************/
	public static final class Cols {
		/**
		 * Each constant holds the exact string that also appears in columns, and the names are
		 * case-sensitive: HEADURL is "headUrl" with a capital U, while most others are lower case
		 * with underscores. A constant and its entry in columns must therefore be changed
		 * together, or lookups by constant stop matching the reported column names.
		 */
		public static final String ID = "id";
		public static final String RRID = "rrid";
		public static final String EMAIL = "email";
		public static final String RRLEVEL = "rrlevel";
		public static final String USERNAME = "username";
		public static final String PASSWORD = "password";
		public static final String TICKET = "ticket";
		public static final String NICKNAME = "nickname";
		public static final String HEADURL = "headUrl";
		public static final String HEADURL_S = "headUrl_s";
		public static final String SIGN = "sign";
		public static final String FOLLOWNUM = "follownum";
		public static final String FOCUSNUM = "focusnum";
		public static final String LINKEDNUM = "linkednum";
		public static final String IDENTITY = "identity";
		public static final String STATUS = "status";
		public static final String GENDER = "gender";
		public static final String PROVINCE = "province";
		public static final String AREA = "area";
		public static final String LOGIN_TIMES = "login_times";
		public static final String LAST_LOGIN_TIME = "last_login_time";
		public static final String CREATE_TIME = "create_time";
		public static final String CREDIT = "credit";
		public static final String EXPERT_TYPE = "expert_type";
		public static final String EXPERT_LEVEL = "expert_level";
		public static final String EXPERT_DESC = "expert_desc";
		public static final String QUESTIONNUM = "questionnum";
		public static final String ANSWERNUM = "answernum";
		public static final String VOTENUM = "votenum";
		public static final String FOCUSFLAG = "focusflag";
	}
	/**
	 * The order is positional and getColName depends on it: thirty entries, where index 0 is "id",
	 * index 4 is "username" and index 29 is "focusflag". Inserting or removing a name shifts every
	 * later index, so any caller that stored a position would then read a different column.
	 */
	private String[] columns = new String[] { 
										"id",
		                                "rrid",
		                                "email",
		                                "rrlevel",
		                                "username",
		                                "password",
		                                "ticket",
		                                "nickname",
		                                "headUrl",
		                                "headUrl_s",
		                                "sign",
		                                "follownum",
		                                "focusnum",
		                                "linkednum",
		                                "identity",
		                                "status",
		                                "gender",
		                                "province",
		                                "area",
		                                "login_times",
		                                "last_login_time",
		                                "create_time",
		                                "credit",
		                                "expert_type",
		                                "expert_level",
		                                "expert_desc",
		                                "questionnum",
		                                "answernum",
		                                "votenum",
		                                "focusflag"};
	/**
	 * Only "id" is listed, so getKeys reports id as the sole key column, and no other field takes
	 * part in the key.
	 */
	private String[] keys = new String[] { "id"}; 
	/******************************常量结束*************************************/
	
	/******************************变量开始*************************************/
	private int id;
	private int rrid;
	private String email;
	private int rrlevel;
	private String username;
	private String password;
	private String ticket;
	private String nickname;
	private String headUrl;
	private String headUrl_s;
	private String sign;
	private int follownum;
	private int focusnum;
	private int linkednum;
	private int identity;
	private int status;
	private int gender;
	private String province;
	private String area;
	private int login_times;
	/**
	 * Both time values are kept as Strings, not date types, so whatever text a setter receives is
	 * stored and returned unchanged, with no parsing or format check.
	 */
	private String last_login_time;
	private String create_time;
	private int credit;
	private int expert_type;
	private int expert_level;
	private String expert_desc;
	private int questionnum;
	private int answernum;
	private int votenum;
	private int focusflag;
	/******************************变量结束*************************************/
	
	/******************************属性方法开始**********************************/
	
	public Cw_user_topBean() {
		// These defaults make a new instance hold 0 and the empty string rather than null. Code
		// that reads an unset bean therefore sees "" and 0, and it cannot tell an unset field from
		// one that was explicitly set to those values.
		super();
		this.id = 0;
		this.rrid = 0;
		this.email = "";
		this.rrlevel = 0;
		this.username = "";
		this.password = "";
		this.ticket = "";
		this.nickname = "";
		this.headUrl = "";
		this.headUrl_s = "";
		this.sign = "";
		this.follownum = 0;
		this.focusnum = 0;
		this.linkednum = 0;
		this.identity = 0;
		this.status = 0;
		this.gender = 0;
		this.province = "";
		this.area = "";
		this.login_times = 0;
		this.last_login_time = "";
		this.create_time = "";
		this.credit = 0;
		this.expert_type = 0;
		this.expert_level = 0;
		this.expert_desc = "";
		this.questionnum = 0;
		this.answernum = 0;
		this.votenum = 0;
		this.focusflag = 0;
	}
	/**
	 * Returns this instance's own array, not a copy, so a caller that writes into the result
	 * changes what later getColName calls on this object return.
	 */
	@Override
	public String[] getColNames() {
		return columns;
	}
	/**
	 * The position must lie between 0 and 29. For example, 7 gives "nickname", while a negative
	 * value or 30 and above throws ArrayIndexOutOfBoundsException from the array access.
	 */
	@Override
	public String getColName(int position) {
		return columns[position];
	}
	/**
	 * Like getColNames, this hands out the instance's own array, so edits to it change the key
	 * list this object reports.
	 */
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
	public int getRrid() {
		return rrid;
	}
	public void setRrid(int rrid) {
		this.rrid = rrid;
	}
	public String getEmail() {
		return email;
	}
	/**
	 * The String setters store null as given, with no check. After setEmail(null), for example,
	 * getEmail returns null instead of the empty-string default.
	 */
	public void setEmail(String email) {
		this.email = email;
	}
	public int getRrlevel() {
		return rrlevel;
	}
	public void setRrlevel(int rrlevel) {
		this.rrlevel = rrlevel;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	/**
	 * The value is stored and returned exactly as passed, with no transformation inside this
	 * class.
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	public String getTicket() {
		return ticket;
	}
	public void setTicket(String ticket) {
		this.ticket = ticket;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getHeadUrl() {
		return headUrl;
	}
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
	public String getHeadUrl_s() {
		return headUrl_s;
	}
	public void setHeadUrl_s(String headUrl_s) {
		this.headUrl_s = headUrl_s;
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	/**
	 * The counters are plain ints that are set directly, not incremented here. Any value is kept,
	 * including a negative one, so keeping them consistent with actual counts is up to the caller.
	 */
	public int getFollownum() {
		return follownum;
	}
	public void setFollownum(int follownum) {
		this.follownum = follownum;
	}
	public int getFocusnum() {
		return focusnum;
	}
	public void setFocusnum(int focusnum) {
		this.focusnum = focusnum;
	}
	public int getLinkednum() {
		return linkednum;
	}
	public void setLinkednum(int linkednum) {
		this.linkednum = linkednum;
	}
	public int getIdentity() {
		return identity;
	}
	public void setIdentity(int identity) {
		this.identity = identity;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getGender() {
		return gender;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public int getLogin_times() {
		return login_times;
	}
	public void setLogin_times(int login_times) {
		this.login_times = login_times;
	}
	public String getLast_login_time() {
		return last_login_time;
	}
	public void setLast_login_time(String last_login_time) {
		this.last_login_time = last_login_time;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public int getCredit() {
		return credit;
	}
	public void setCredit(int credit) {
		this.credit = credit;
	}
	public int getExpert_type() {
		return expert_type;
	}
	public void setExpert_type(int expert_type) {
		this.expert_type = expert_type;
	}
	public int getExpert_level() {
		return expert_level;
	}
	public void setExpert_level(int expert_level) {
		this.expert_level = expert_level;
	}
	public String getExpert_desc() {
		return expert_desc;
	}
	public void setExpert_desc(String expert_desc) {
		this.expert_desc = expert_desc;
	}
	public int getQuestionnum() {
		return questionnum;
	}
	public void setQuestionnum(int questionnum) {
		this.questionnum = questionnum;
	}
	public int getAnswernum() {
		return answernum;
	}
	public void setAnswernum(int answernum) {
		this.answernum = answernum;
	}
	public int getVotenum() {
		return votenum;
	}
	public void setVotenum(int votenum) {
		this.votenum = votenum;
	}
	/**
	 * focusflag is the last entry in columns, at index 29, so it is the highest valid position for
	 * getColName.
	 */
	public int getFocusflag() {
		return focusflag;
	}
	public void setFocusflag(int focusflag) {
		this.focusflag = focusflag;
	}
	/******************************属性方法结束*************************************/
}

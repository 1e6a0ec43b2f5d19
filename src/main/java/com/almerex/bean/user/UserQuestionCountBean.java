/*
 * Holds the same thirty user columns as UserFollowBean, with identical names, order, defaults and
 * single key id, plus the unlisted extras isFollowed and city. The BaseBean contract reads the
 * columns through getColNames, getColName and getKeys, and getPartColumn is fixed to user_id.
 * isFollowed is stored as an int but read back as a boolean that is true only for 1. Every other
 * accessor reads or writes its field directly with no validation.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class UserQuestionCountBean extends BaseBean {
	/******************************常量开始*************************************/
	public static final class Cols {
		/**
		 * Each constant equals the matching entry in columns exactly, case included. Renaming a
		 * constant without changing the array breaks the match between the two.
		 */
		public static final String ID = "id";	                                // 用户ID
		public static final String RRID = "rrid";	                            // 人人网ID
		public static final String EMAIL = "email";	                            // email地址
		public static final String RRLEVEL = "rrlevel";	                        // 人人币级别
		public static final String USERNAME = "username";	                    // 用户账号
		public static final String PASSWORD = "password";	                    // 用户密码
		public static final String TICKET = "ticket";	                        // ott认证码
		public static final String NICKNAME = "nickname";	                    // 用户昵称
		public static final String HEADURL = "headUrl";	                        // 用户头像
		public static final String HEADURL_S = "headUrl_s";	                    // 用户头像小图
		public static final String SIGN = "sign";	                            // 个人签名：原expert_desc
		public static final String FOLLOWNUM = "follownum";	                    // 粉丝数
		public static final String FOCUSNUM = "focusnum";	                    // 关注数
		public static final String LINKEDNUM = "linkednum";	                    // 点赞数
		public static final String IDENTITY = "identity";	                    // 用户身份3：普通用户，4：专家，5管理员
		public static final String STATUS = "status";	                        // 账号使用状态
		public static final String GENDER = "gender";	                        // 性别:0保密，1男，2女性
		public static final String PROVINCE = "province";	                    // 省ID
		public static final String AREA = "area";	                            // 市ID
		public static final String LOGIN_TIMES = "login_times";	                // 登录次数
		public static final String LAST_LOGIN_TIME = "last_login_time";	        // 上次登录时间
		public static final String CREATE_TIME = "create_time";	                // 注册时间
		public static final String CREDIT = "credit";	                        // 积分
		public static final String EXPERT_TYPE = "expert_type";	                // 专家类型：1明星，2成功人士，3专家
		public static final String EXPERT_LEVEL = "expert_level";	            // 专家的级别：1,2,3,4,5星
		public static final String EXPERT_DESC = "expert_desc";	                // 专家头衔,原职务
		public static final String QUESTIONNUM = "questionnum";	                // 问题数
		public static final String ANSWERNUM = "answernum";	                    // 回答数
		public static final String VOTENUM = "votenum";	                        // 投票数
		public static final String FOCUSFLAG = "focusflag";	                    // 是否显示垃圾信息配置：1显示，0不显示
	}
	/**
	 * Positions run from 0 ("id") to 29 ("focusflag"). For example, getColName(26) gives
	 * "questionnum". isFollowed and city have no position here.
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
	 * Lists only "id", so it is the single key column even though the partition hook returns
	 * user_id.
	 */
	private String[] keys = new String[] { "id"}; 
	/******************************常量结束*************************************/
	
	/******************************变量开始*************************************/
	private int id;	               // 用户ID
	private int rrid;	           // 人人网ID
	private String email;	       // email地址
	private int rrlevel;	       // 人人币级别
	private String username;	   // 用户账号
	private String password;	   // 用户密码
	private String ticket;	       // ott认证码
	private String nickname;	   // 用户昵称
	private String headUrl;	       // 用户头像
	private String headUrl_s;	   // 用户头像小图
	private String sign;	       // 个人签名：原expert_desc
	private int follownum;	       // 粉丝数
	private int focusnum;	       // 关注数
	private int linkednum;	       // 点赞数
	private int identity;	       // 用户身份3：普通用户，4：专家，5管理员
	private int status;	           // 账号使用状态
	private int gender;	           // 性别:0保密，1男，2女性
	private String province;	   // 省ID
	private String area;	       // 市ID
	private int login_times;	   // 登录次数
	private String last_login_time;	// 上次登录时间
	private String create_time;	    // 注册时间
	private int credit;	            // 积分
	private int expert_type;	   // 专家类型：1明星，2成功人士，3专家
	private int expert_level;	   // 专家的级别：1,2,3,4,5星
	private String expert_desc;	   // 专家头衔,原职务
	private int questionnum;	   // 问题数
	private int answernum;	       // 回答数
	private int votenum;	       // 投票数
	private int focusflag;	       // 是否显示垃圾信息配置：1显示，0不显示
	/**
	 * Left unassigned by the constructor, so it holds Java's int default of 0 and getIsFollowed
	 * reports false until setIsFollowed(1).
	 */
	private int isFollowed;
	/**
	 * city is initialised to "" but is not among the listed columns, so getColNames and getColName
	 * never include it.
	 */
	private String city;
	/******************************变量结束*************************************/
	
	/******************************属性方法开始**********************************/
	
	public UserQuestionCountBean() {
		// Gives every listed String the value "" and every int the value 0, and also sets city to
		// "", so a fresh instance returns no null from its getters.
		super();
		this.id = 0;	 //	 用户ID	
		this.rrid = 0;	 //	 人人网ID	
		this.email = "";	 //	 email地址	
		this.rrlevel = 0;	 //	 人人币级别	
		this.username = "";	 //	 用户账号	
		this.password = "";	 //	 用户密码	
		this.ticket = "";	 //	 ott认证码	
		this.nickname = "";	 //	 用户昵称	
		this.headUrl = "";	 //	 用户头像	
		this.headUrl_s = "";	 //	 用户头像小图	
		this.sign = "";	 //	 个人签名：原expert_desc	
		this.follownum = 0;	 //	 粉丝数	
		this.focusnum = 0;	 //	 关注数	
		this.linkednum = 0;	 //	 点赞数	
		this.identity = 0;	 //	 用户身份3：普通用户，4：专家，5管理员	
		this.status = 0;	 //	 账号使用状态	
		this.gender = 0;	 //	 性别:0保密，1男，2女性	
		this.province = "";	 //	 省ID	
		this.area = "";	 //	 市ID	
		this.login_times = 0;	 //	 登录次数	
		this.last_login_time = "";	 //	 上次登录时间	
		this.create_time = "";	 //	 注册时间	
		this.credit = 0;	 //	 积分	
		this.expert_type = 0;	 //	 专家类型：1明星，2成功人士，3专家	
		this.expert_level = 0;	 //	 专家的级别：1,2,3,4,5星	
		this.expert_desc = "";	 //	 专家头衔,原职务	
		this.questionnum = 0;	 //	 问题数	
		this.answernum = 0;	 //	 回答数	
		this.votenum = 0;	 //	 投票数	
		this.focusflag = 0;	 //	 是否显示垃圾信息配置：1显示，0不显示	
		this.city = "";
	}
	/**
	 * The returned array is this object's own field, so a caller that modifies it changes the
	 * names this instance reports afterwards.
	 */
	@Override
	public String[] getColNames() {
		return columns;
	}
	/**
	 * position must lie between 0 and 29. For example, 21 gives "create_time", while -1 or 30
	 * raises ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getColName(int position) {
		return columns[position];
	}
	/**
	 * Returns the backing keys array directly, not a copy.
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
	 * Accepts null without a check, after which getEmail returns null instead of "".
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
	/**
	 * questionnum, answernum and votenum are set wholesale by the caller. Nothing here counts or
	 * adjusts them, and any int, including a negative one, is kept.
	 */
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
	public int getFocusflag() {
		return focusflag;
	}
	public void setFocusflag(int focusflag) {
		this.focusflag = focusflag;
	}
	/******************************属性方法结束*************************************/
	
	/******************************业务方法开始*************************************/
	public boolean getIsFollowed() {
		// Compares the stored int with 1. For example, stored 1 returns true, while stored 0 or 2
		// returns false.
		return isFollowed == 1 ? true : false;
	}
	/**
	 * The int is kept unchanged, and only the boolean comparison with 1 is exposed when it is read
	 * back.
	 */
	public void setIsFollowed(int isFollowed) {
		this.isFollowed = isFollowed;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * The return value is the constant "user_id" and does not depend on any field of the instance.
	 */
	@Override
	public String getPartColumn() {
		return "user_id";
	}
	/******************************业务方法结束*************************************/
}

package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

/**
 * Holds one row with 29 columns, the same ones as Cw_user_expertBean without focusflag. Fields
 * start at 0 or an empty string, so a new bean never holds null until a setter is passed one.
 */
public class Cw_user_copyBean extends BaseBean {

	/**
	 * Each constant must equal its entry in columns, so a renamed column has to change in both
	 * places.
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String RRID = "rrid";
		public final static String EMAIL = "email";
		public final static String RRLEVEL = "rrlevel";
		public final static String USERNAME = "username";
		public final static String PASSWORD = "password";
		public final static String TICKET = "ticket";
		public final static String NICKNAME = "nickname";
		public final static String HEADURL = "headUrl";
		public final static String HEADURL_S = "headUrl_s";
		public final static String SIGN = "sign";
		public final static String FOLLOWNUM = "follownum";
		public final static String FOCUSNUM = "focusnum";
		public final static String LINKEDNUM = "linkednum";
		public final static String IDENTITY = "identity";
		public final static String STATUS = "status";
		public final static String GENDER = "gender";
		public final static String PROVINCE = "province";
		public final static String AREA = "area";
		public final static String LOGIN_TIMES = "login_times";
		public final static String LAST_LOGIN_TIME = "last_login_time";
		public final static String CREATE_TIME = "create_time";
		public final static String CREDIT = "credit";
		public final static String EXPERT_TYPE = "expert_type";
		public final static String EXPERT_LEVEL = "expert_level";
		public final static String EXPERT_DESC = "expert_desc";
		public final static String QUESTIONNUM = "questionnum";
		public final static String ANSWERNUM = "answernum";
		public final static String VOTENUM = "votenum";
	}
	
	/**
	 * This order sets the index that getColName uses. There are 29 names, so valid indexes run 0
	 * to 28; for example, getColName(5) is password. Reordering shifts every index.
	 */
	private String[] columns = {"id","rrid","email","rrlevel","username","password","ticket","nickname","headUrl","headUrl_s","sign","follownum","focusnum","linkednum","identity","status","gender","province","area","login_times","last_login_time","create_time","credit","expert_type","expert_level","expert_desc","questionnum","answernum","votenum"};
	/**
	 * The key has a single column, so rows are identified by id alone.
	 */
	private String[] keys = {"id"};

	/**
	 * The unsigned column reaches 4294967295, but a Java int stops at 2147483647. Ids must stay at
	 * or below that to fit this field.
	 */
	private int id = 0;//int(10) unsigned NOT NULL AUTO_INCREMENT COMMENT 'ID',
	private int rrid = 0;//int(10) unsigned NOT NULL COMMENT 'RRID',
	private String email = "";//varchar(100) NOT NULL COMMENT '邮箱',
	private int rrlevel = 0;//int(1) unsigned NOT NULL DEFAULT '0' COMMENT '人人登录级别',
	private String username = "";//varchar(20) NOT NULL COMMENT '用户名',
	private String password = "";//varchar(32) DEFAULT NULL COMMENT '密码',
	private String ticket = "";//varchar(64) DEFAULT NULL COMMENT 'TICKET',
	private String nickname = "";//varchar(20) DEFAULT NULL COMMENT '用户昵称',
	private String headUrl = "";//varchar(200) NOT NULL COMMENT '头像地址',
	private String headUrl_s = "";//varchar(200) DEFAULT NULL COMMENT '小头像地址',
	private String sign = "";//varchar(512) DEFAULT NULL COMMENT '签名',
	private int follownum = 0;//int(11) unsigned NOT NULL COMMENT '粉丝数量',
	private int focusnum = 0;//int(11) unsigned NOT NULL DEFAULT '0' COMMENT '关注数量',
	private int linkednum = 0;//int(11) unsigned NOT NULL DEFAULT '0' COMMENT '关联帐号数量',
	private int identity = 0;//tinyint(1) NOT NULL DEFAULT '0' COMMENT '1: 老师 0:用户',
	private int status = 0;//tinyint(1) NOT NULL DEFAULT '0' COMMENT '用户官方认证身份',
	private int gender = 0;//int(1) NOT NULL DEFAULT '0' COMMENT '0 : 未知 1:男性 2:女性',
	private String province = "";//varchar(30) NOT NULL COMMENT '省份',
	private String area = "";//varchar(30) NOT NULL COMMENT '地区',
	private int login_times = 0;//int(10) unsigned NOT NULL DEFAULT '0' COMMENT '登陆次数',
	/**
	 * Datetime columns are carried as text, and this class does no parsing or format check on
	 * them.
	 */
	private String last_login_time = "";//datetime NOT NULL COMMENT '最近登陆日期',
	private String create_time = "";//datetime NOT NULL COMMENT '创建时间',
	private int credit = 0;//int(11) unsigned NOT NULL DEFAULT '0' COMMENT '积分',
	/**
	 * The column allows NULL, but a primitive int cannot hold it, so this field cannot tell NULL
	 * from 0. The same applies to expert_level.
	 */
	private int expert_type = 0;//int(1) DEFAULT NULL COMMENT '用户类别',
	private int expert_level = 0;//int(1) DEFAULT NULL COMMENT '用户级别',
	private String expert_desc = "";//text COMMENT '用户描述',
	private int questionnum = 0;//int(11) unsigned NOT NULL DEFAULT '0' COMMENT '待回答问题数量',
	private int answernum = 0;//int(11) unsigned NOT NULL DEFAULT '0' COMMENT '回答问题数量',
	private int votenum = 0;//int(11) unsigned NOT NULL DEFAULT '0' COMMENT '赞总数',

	
	public Cw_user_copyBean() {
	}

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int i) {
		return columns[i];
	}
	
	@Override
	public String[] getKeys() {
		return keys;
	}
	
	

	public int getId()
	{
		return id;
	}
	
	public void setId(int v)
	{
		this.id = v;
	}
	public int getRrid()
	{
		return rrid;
	}
	
	public void setRrid(int v)
	{
		this.rrid = v;
	}
	public String getEmail()
	{
		return email;
	}
	
	public void setEmail(String v)
	{
		this.email = v;
	}
	public int getRrlevel()
	{
		return rrlevel;
	}
	
	public void setRrlevel(int v)
	{
		this.rrlevel = v;
	}
	public String getUsername()
	{
		return username;
	}
	
	public void setUsername(String v)
	{
		this.username = v;
	}
	public String getPassword()
	{
		return password;
	}
	
	public void setPassword(String v)
	{
		this.password = v;
	}
	public String getTicket()
	{
		return ticket;
	}
	
	public void setTicket(String v)
	{
		this.ticket = v;
	}
	public String getNickname()
	{
		return nickname;
	}
	
	public void setNickname(String v)
	{
		this.nickname = v;
	}
	public String getHeadUrl()
	{
		return headUrl;
	}
	
	public void setHeadUrl(String v)
	{
		this.headUrl = v;
	}
	public String getHeadUrl_s()
	{
		return headUrl_s;
	}
	
	public void setHeadUrl_s(String v)
	{
		this.headUrl_s = v;
	}
	public String getSign()
	{
		return sign;
	}
	
	public void setSign(String v)
	{
		this.sign = v;
	}
	public int getFollownum()
	{
		return follownum;
	}
	
	public void setFollownum(int v)
	{
		this.follownum = v;
	}
	public int getFocusnum()
	{
		return focusnum;
	}
	
	public void setFocusnum(int v)
	{
		this.focusnum = v;
	}
	public int getLinkednum()
	{
		return linkednum;
	}
	
	public void setLinkednum(int v)
	{
		this.linkednum = v;
	}
	public int getIdentity()
	{
		return identity;
	}
	
	public void setIdentity(int v)
	{
		this.identity = v;
	}
	public int getStatus()
	{
		return status;
	}
	
	public void setStatus(int v)
	{
		this.status = v;
	}
	public int getGender()
	{
		return gender;
	}
	
	public void setGender(int v)
	{
		this.gender = v;
	}
	public String getProvince()
	{
		return province;
	}
	
	public void setProvince(String v)
	{
		this.province = v;
	}
	public String getArea()
	{
		return area;
	}
	
	public void setArea(String v)
	{
		this.area = v;
	}
	public int getLogin_times()
	{
		return login_times;
	}
	
	public void setLogin_times(int v)
	{
		this.login_times = v;
	}
	public String getLast_login_time()
	{
		return last_login_time;
	}
	
	public void setLast_login_time(String v)
	{
		this.last_login_time = v;
	}
	public String getCreate_time()
	{
		return create_time;
	}
	
	public void setCreate_time(String v)
	{
		this.create_time = v;
	}
	public int getCredit()
	{
		return credit;
	}
	
	public void setCredit(int v)
	{
		this.credit = v;
	}
	public int getExpert_type()
	{
		return expert_type;
	}
	
	public void setExpert_type(int v)
	{
		this.expert_type = v;
	}
	public int getExpert_level()
	{
		return expert_level;
	}
	
	public void setExpert_level(int v)
	{
		this.expert_level = v;
	}
	public String getExpert_desc()
	{
		return expert_desc;
	}
	
	public void setExpert_desc(String v)
	{
		this.expert_desc = v;
	}
	public int getQuestionnum()
	{
		return questionnum;
	}
	
	public void setQuestionnum(int v)
	{
		this.questionnum = v;
	}
	public int getAnswernum()
	{
		return answernum;
	}
	
	public void setAnswernum(int v)
	{
		this.answernum = v;
	}
	public int getVotenum()
	{
		return votenum;
	}
	
	public void setVotenum(int v)
	{
		this.votenum = v;
	}

}

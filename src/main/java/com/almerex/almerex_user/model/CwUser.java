/*
 * Holds one user row as 31 private fields, each behind a plain getter and setter with no
 * validation or derived values. Every String field starts as "" and most ints start as an explicit
 * 0, so a freshly built instance can be read without null checks; questionnum, answernum, votenum
 * and focusflag get Java's implicit 0 instead, and login_days alone starts at 1. Setters store
 * whatever they are given, so passing null to a String setter brings back the nulls the
 * initializers otherwise keep out.
 */
package com.almerex.almerex_user.model;

import java.io.Serializable;

/**
 * 用户 (cw_user): Cw_userBean 的 31 列; rrid 可为空
 */
public class CwUser implements Serializable {

	/**
	 * The fixed serialVersionUID lets serialized instances still load after compatible field
	 * changes; altering it makes previously serialized copies fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private int id = 0;
	/**
	 * rrid is a boxed Integer, the only wrapper-typed field here; it starts at 0, but
	 * setRrid(null) stores null, and any caller that unboxes getRrid() into an int would then
	 * throw NullPointerException. CwUserSimple keeps rrid as a primitive int, so copying a value
	 * across needs a null check.
	 */
	private Integer rrid = 0;
	private String email = "";
	private int rrlevel = 0;
	private String username = "";
	private String password = "";
	private String ticket = "";
	private String nickname = "";
	private String headUrl = "";
	private String headUrl_s = "";
	private String sign = "";
	private int follownum = 0;
	private int focusnum = 0;
	private int linkednum = 0;
	private int identity = 0;
	private int status = 0;
	private int gender = 0;
	/**
	 * province and area are Strings here, unlike the int province in CityEnrollConfig.
	 */
	private String province = "";
	private String area = "";
	private int login_times = 0;
	/**
	 * last_login_time and create_time are Strings kept verbatim, so no format is enforced and
	 * comparing them orders by text, not by time.
	 */
	private String last_login_time = "";
	private String create_time = "";
	private int credit = 0;
	private int expert_type = 0;
	private int expert_level = 0;
	private String expert_desc = "";
	/**
	 * These four counters have no initializer and rely on Java's default of 0, which gives the
	 * same starting value as the explicitly initialized ints above.
	 */
	private int questionnum;
	private int answernum;
	private int votenum;
	private int focusflag;
	/**
	 * login_days starts at 1 rather than 0, so a new instance already reports one day before
	 * setLogin_days is called.
	 */
	private int login_days = 1;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Integer getRrid() {
		return rrid;
	}

	public void setRrid(Integer rrid) {
		this.rrid = rrid;
	}

	public String getEmail() {
		return email;
	}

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

	public int getLogin_days() {
		return login_days;
	}

	public void setLogin_days(int login_days) {
		this.login_days = login_days;
	}

}

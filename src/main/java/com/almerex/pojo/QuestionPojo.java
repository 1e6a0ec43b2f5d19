/*
 * Holds the data for showing one question page as plain fields with getters and setters. No method
 * computes or checks anything, so every value is whatever the caller last set. It groups the
 * question's text and ids, the viewer's state flags, reply paging and counts, display URLs and
 * names for the asker and the host page, and the reply list. Int fields start at 0, booleans at
 * false and references at null until they are set.
 */
package com.almerex.pojo;

import com.almerex.om.CwQuestionComment;

import java.util.List;

public class QuestionPojo {
	/**
	 * Since int fields start at 0, a 0 id cannot be told apart from one that was never set.
	 */
	private int questionId; //提问id
	private int hostId; //问题主页host id
	private int questionUserId;// 提问者id
	private String questionTitle; //提问标题
	private String questionContent; // 提问内容
	/**
	 * These boolean fields carry the is prefix, but their accessors drop it (isLogin/setLogin), so
	 * bean tools see the properties as login, myQuestion and follow.
	 */
	private boolean isLogin; //是否登录
	private boolean isMyQuestion; //是否提问者
	private boolean isFollow; //是否被关注
	private int currentPage; //当前回应页
	/**
	 * Static and final, so it is shared by all instances and never changes; no method of this
	 * class reads it.
	 */
	public static final int  COMMENTS_PER_PAGE_SIZE = 20; // 每页20条回应记录
	/**
	 * Stored independently of questionCommentList; nothing here keeps these counts in step with
	 * the list's size.
	 */
	private int answerNum; //提问的回应人数
	private int questionCommentCount; // 提问的回应数量
	private List<CwQuestionComment> questionCommentList; // 提问的回应信息
	private String description; //标题
	private int navCount; //关注人数
	private String  headUrl; // 头像url
	private String nickName; // 提问者名字
	private String topicUrl; // 主题url
	private String userUrl; // 提问者url
	private String ss;// 主页名称
	private String thisUrl; // 微风主题url
	private String hostHeadUrl; // 头像url
	private int rrLevel; // 等级
	private int questionUserRrid; // 提问者等级id
	private String hostUserUrl; // 主页所属用户url
	private String hostUserName; // 主页所属用户名称
	private int visitNum; // 问题访问次数
	private int followCount; // 关注数
	/**
	 * Kept as text, so no parsing or formatting of the time happens in this class.
	 */
	private String createTime; // 提问时间
	private int experttype; // 专家类型
	private int expertlevel; // 登记等级
	private int status; // 问题状态
	/**
	 * An int despite its is prefix, so its accessors are getIsMustFocus and setIsMustFocus and the
	 * property name keeps the prefix.
	 */
	private int isMustFocus; // 是否为重要问题 

	public int getIsMustFocus() {
		return isMustFocus;
	}

	public void setIsMustFocus(int isMustFocus) {
		this.isMustFocus = isMustFocus;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getExperttype() {
		return experttype;
	}

	public void setExperttype(int experttype) {
		this.experttype = experttype;
	}

	public int getExpertlevel() {
		return expertlevel;
	}

	public void setExpertlevel(int expertlevel) {
		this.expertlevel = expertlevel;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getFollowCount() {
		return followCount;
	}

	public void setFollowCount(int followCount) {
		this.followCount = followCount;
	}

	public int getVisitNum() {
		return visitNum;
	}

	public void setVisitNum(int visitNum) {
		this.visitNum = visitNum;
	}

	public String getHostUserName() {
		return hostUserName;
	}

	public void setHostUserName(String hostUserName) {
		this.hostUserName = hostUserName;
	}

	public String getHostUserUrl() {
		return hostUserUrl;
	}

	public void setHostUserUrl(String hostUserUrl) {
		this.hostUserUrl = hostUserUrl;
	}

	public int getQuestionUserRrid() {
		return questionUserRrid;
	}

	public void setQuestionUserRrid(int questionUserRrid) {
		this.questionUserRrid = questionUserRrid;
	}

	public int getRrLevel() {
		return rrLevel;
	}

	public void setRrLevel(int rrLevel) {
		this.rrLevel = rrLevel;
	}

	public String getHostHeadUrl() {
		return hostHeadUrl;
	}

	public void setHostHeadUrl(String hostHeadUrl) {
		this.hostHeadUrl = hostHeadUrl;
	}

	public String getThisUrl() {
		return thisUrl;
	}

	public void setThisUrl(String thisUrl) {
		this.thisUrl = thisUrl;
	}

	public String getSs() {
		return ss;
	}

	public void setSs(String ss) {
		this.ss = ss;
	}

	public String getTopicUrl() {
		return topicUrl;
	}

	public void setTopicUrl(String topicUrl) {
		this.topicUrl = topicUrl;
	}

	public String getUserUrl() {
		return userUrl;
	}

	public void setUserUrl(String userUrl) {
		this.userUrl = userUrl;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public int getNavCount() {
		return navCount;
	}

	public void setNavCount(int navCount) {
		this.navCount = navCount;
	}

	public int getQuestionId() {
		return questionId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public int getHostId() {
		return hostId;
	}

	public void setHostId(int hostId) {
		this.hostId = hostId;
	}

	public int getQuestionUserId() {
		return questionUserId;
	}

	public void setQuestionUserId(int questionUserId) {
		this.questionUserId = questionUserId;
	}

	public String getQuestionTitle() {
		return questionTitle;
	}

	public void setQuestionTitle(String questionTitle) {
		this.questionTitle = questionTitle;
	}

	public String getQuestionContent() {
		return questionContent;
	}

	public void setQuestionContent(String questionContent) {
		this.questionContent = questionContent;
	}

	public boolean isLogin() {
		return isLogin;
	}

	public void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	public boolean isMyQuestion() {
		return isMyQuestion;
	}

	public void setMyQuestion(boolean isMyQuestion) {
		this.isMyQuestion = isMyQuestion;
	}

	public boolean isFollow() {
		return isFollow;
	}

	public void setFollow(boolean isFollow) {
		this.isFollow = isFollow;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getAnswerNum() {
		return answerNum;
	}

	public void setAnswerNum(int answerNum) {
		this.answerNum = answerNum;
	}

	public int getQuestionCommentCount() {
		return questionCommentCount;
	}

	public void setQuestionCommentCount(int questionCommentCount) {
		this.questionCommentCount = questionCommentCount;
	}

	/**
	 * Returns the same list instance that was set, or null if none was. Changes made through the
	 * caller's reference or through this getter are therefore shared.
	 */
	public List<CwQuestionComment> getQuestionCommentList() {
		return questionCommentList;
	}

	public void setQuestionCommentList(
			List<CwQuestionComment> questionCommentList) {
		this.questionCommentList = questionCommentList;
	}
	
}

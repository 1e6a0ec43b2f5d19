package com.almerex.web.form;

/**
 * Every field starts at 0 or "", so a new form never returns null. Each score is stored on its
 * own; nothing here sums, bounds or checks the sign of any score.
 */
public class ScoreForm extends ActionForm{
	private int		id			= 0;
	private int		userId		=0;
	private String	userName	="";
	private int		questionScore	=0;
	private int		replyScore		=0;
	private int		repliedScore	=0;
	private int		goodquestionScore	=0;
	private int		deleteScore	=0;
	private int		loginScore = 0;
	/**
	 * Because the accessors are getLoginTime_score and setLoginTime_score, the JavaBeans property
	 * name is "loginTime_score", with the underscore kept.
	 */
	private int     loginTime_score = 0;
	private int		inviteScore	=0;
	/**
	 * The creation time is held as a String; no date parsing or format check happens here.
	 */
	private String	createTime	="";
	
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the questionScore
	 */
	public int getQuestionScore() {
		return questionScore;
	}
	/**
	 * @param questionScore the questionScore to set
	 */
	public void setQuestionScore(int questionScore) {
		this.questionScore = questionScore;
	}
	/**
	 * @return the replyScore
	 */
	public int getReplyScore() {
		return replyScore;
	}
	/**
	 * @param replyScore the replyScore to set
	 */
	public void setReplyScore(int replyScore) {
		this.replyScore = replyScore;
	}
	/**
	 * @return the repliedScore
	 */
	public int getRepliedScore() {
		return repliedScore;
	}
	/**
	 * @param repliedScore the repliedScore to set
	 */
	public void setRepliedScore(int repliedScore) {
		this.repliedScore = repliedScore;
	}
	/**
	 * @return the goodquestionScore
	 */
	public int getGoodquestionScore() {
		return goodquestionScore;
	}
	/**
	 * @param goodquestionScore the goodquestionScore to set
	 */
	public void setGoodquestionScore(int goodquestionScore) {
		this.goodquestionScore = goodquestionScore;
	}
	/**
	 * @return the deleteScore
	 */
	public int getDeleteScore() {
		return deleteScore;
	}
	/**
	 * @param deleteScore the deleteScore to set
	 */
	public void setDeleteScore(int deleteScore) {
		this.deleteScore = deleteScore;
	}
	/**
	 * @return the loginScore
	 */
	public int getLoginScore() {
		return loginScore;
	}
	/**
	 * @param loginScore the loginScore to set
	 */
	public void setLoginScore(int loginScore) {
		this.loginScore = loginScore;
	}	
	
	
	/**
	 * @return the loginTime_score
	 */
	public int getLoginTime_score() {
		return loginTime_score;
	}
	/**
	 * @param loginTime_score the loginTime_score to set
	 */
	public void setLoginTime_score(int loginTime_score) {
		this.loginTime_score = loginTime_score;
	}
	/**
	 * @return the inviteScore
	 */
	public int getInviteScore() {
		return inviteScore;
	}
	/**
	 * @param inviteScore the inviteScore to set
	 */
	public void setInviteScore(int inviteScore) {
		this.inviteScore = inviteScore;
	}

	
	/**
	 * @return the createTime
	 */
	public String getCreateTime() {
		return createTime;
	}
	/**
	 * @param createTime the createTime to set
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
}

/*
 * Holds one question as it appears inside a topic, with every column and field prefixed by
 * "question". The class is Serializable. Its column names are reached through getColumns and
 * setColumns instead of the getColNames used by its siblings. The setters take parameters with the
 * same names as the fields and assign them through this.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

import java.io.Serializable;

public class QuestionInTopicBean extends BaseBean implements Serializable {

	/**
	 * Fixed at 1. Java serialization compares this value when reading a stored instance, so
	 * keeping it while changing the fields lets old serialized data load into the new layout
	 * without an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	public static final class Cols {
		public final static String QUESTIONID = "questionId";
		public final static String QUESTIONUSER_ID = "questionUser_id";
		public final static String QUESTIONNICKNAME = "questionNickname";
		public final static String QUESTIONHEADURL_S = "questionHeadUrl_s";
		public final static String QUESTIONTITLE = "questionTitle";
		public final static String QUESTIONCONTENT = "questionContent";
		public final static String QUESTIONANSWER_NUM = "questionAnswer_num";
		public final static String QUESTIONVISIT_NUM = "questionVisit_num";
		public final static String QUESTIONFOLLOW_NUM = "questionFollow_num";
		public final static String QUESTIONELITE = "questionElite";
		public final static String QUESTIONCREATE_TIME = "questionCreate_time";
		public final static String QUESTIONSTATUS = "questionStatus";
		public final static String QUESTIONAWARD = "questionAward";
	}

	/**
	 * Thirteen names, in the same order as the Cols constants and the fields.
	 */
	private String[] columns = { "questionId", "questionUser_id",
			"questionNickname", "questionHeadUrl_s", "questionTitle",
			"questionContent", "questionAnswer_num", "questionVisit_num",
			"questionFollow_num", "questionElite", "questionCreate_time",
			"questionStatus", "questionAward", };

	/**
	 * Returns the array itself, not a copy.
	 */
	public String[] getColumns() {
		return columns;
	}

	/**
	 * Replaces the whole array by reference. The caller's array becomes this bean's column list,
	 * so later changes to it show through getColumns. Passing null makes getColumns return null.
	 */
	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	public QuestionInTopicBean() {
		super();
	}

	// getters/setters............
	private int questionId = 0;
	private int questionUser_id = 0;
	private String questionNickname = "";
	private String questionHeadUrl_s = "";
	private String questionTitle = "";
	private String questionContent = "";
	private int questionAnswer_num = 0;
	private int questionVisit_num = 0;
	private int questionFollow_num = 0;
	private int questionElite = 0;
	private String questionCreate_time = "";
	private int questionStatus = 0;
	private int questionAward = 0;

	/**
	 * The accessors are grouped with all the int properties first and the String properties after,
	 * so they do not follow the field order.
	 */
	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public int getQuestionUser_id() {
		return questionUser_id;
	}

	public void setQuestionUser_id(int questionUser_id) {
		this.questionUser_id = questionUser_id;
	}

	public int getQuestionAnswer_num() {
		return questionAnswer_num;
	}

	public void setQuestionAnswer_num(int questionAnswer_num) {
		this.questionAnswer_num = questionAnswer_num;
	}

	public int getQuestionVisit_num() {
		return questionVisit_num;
	}

	public void setQuestionVisit_num(int questionVisit_num) {
		this.questionVisit_num = questionVisit_num;
	}

	public int getQuestionFollow_num() {
		return questionFollow_num;
	}

	public void setQuestionFollow_num(int questionFollow_num) {
		this.questionFollow_num = questionFollow_num;
	}

	public int getQuestionElite() {
		return questionElite;
	}

	public void setQuestionElite(int questionElite) {
		this.questionElite = questionElite;
	}

	public int getQuestionStatus() {
		return questionStatus;
	}

	public void setQuestionStatus(int questionStatus) {
		this.questionStatus = questionStatus;
	}

	public int getQuestionAward() {
		return questionAward;
	}

	public void setQuestionAward(int questionAward) {
		this.questionAward = questionAward;
	}

	public String getQuestionNickname() {
		return questionNickname;
	}

	public void setQuestionNickname(String questionNickname) {
		this.questionNickname = questionNickname;
	}

	public String getQuestionHeadUrl_s() {
		return questionHeadUrl_s;
	}

	public void setQuestionHeadUrl_s(String questionHeadUrl_s) {
		this.questionHeadUrl_s = questionHeadUrl_s;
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

	public String getQuestionCreate_time() {
		return questionCreate_time;
	}

	public void setQuestionCreate_time(String questionCreate_time) {
		this.questionCreate_time = questionCreate_time;
	}
}

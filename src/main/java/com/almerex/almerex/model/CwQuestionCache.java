/*
 * Serializable bean whose first block of fields carries a question's columns: author, text,
 * counters, status, award, update info and forum targeting. A second block, from topic_id on,
 * carries the same page fields as CwPageJournal, with matching names and types, so values can be
 * copied field for field between the two. No field has an initializer: ints start at 0 and strings
 * at null, unlike CwPageJournal's "" defaults. The class has only accessors.
 */
package com.almerex.almerex.model;

import java.io.Serializable;

/**
 * 待审的导入问题 (cw_question_cache): 问题字段加页面日志字段
 */
public class CwQuestionCache implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 0 until set; nothing here assigns or checks it.
	 */
	private int id;
	/**
	 * The snake_case names give getters such as getUser_id and getCreate_time, the same property
	 * names that CwNews and CwNewsComment expose.
	 */
	private int user_id;
	private String nickname;
	private String headUrl_s;
	private String title;
	private String content;
	private int answer_num;
	private int visit_num;
	private int follow_num;
	private int elite;
	/**
	 * Times here (create_time, updateTime, release_time) are plain strings stored as given, with
	 * no parsing or format check.
	 */
	private String create_time;
	private int status;
	private int award;
	private String redirUrl;
	private int updateUser;
	private String updateTime;
	private int ismustfocus;
	/**
	 * Kept as one string; nothing in this class splits it or checks its contents.
	 */
	private String forumIds;
	private int fprovince;
	private int fcity;
	private String fkeywords;
	/**
	 * Kept apart from visit_num; nothing here ties one value to the other.
	 */
	private int visit_num_fake;
	private String content_first_image;
	/**
	 * First of the page fields, which follow the names and types of CwPageJournal.
	 */
	private int topic_id;
	private String sub_topic_id;
	private int code_type;
	private String release_time;
	private String yid;
	private String newsSource;
	/**
	 * A separate text value from nickname and user_id; setting one does not change the others.
	 */
	private String author;
	private int type;
	private int carModel;
	private int isImport;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadUrl_s() {
		return headUrl_s;
	}

	public void setHeadUrl_s(String headUrl_s) {
		this.headUrl_s = headUrl_s;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getAnswer_num() {
		return answer_num;
	}

	public void setAnswer_num(int answer_num) {
		this.answer_num = answer_num;
	}

	public int getVisit_num() {
		return visit_num;
	}

	public void setVisit_num(int visit_num) {
		this.visit_num = visit_num;
	}

	public int getFollow_num() {
		return follow_num;
	}

	public void setFollow_num(int follow_num) {
		this.follow_num = follow_num;
	}

	public int getElite() {
		return elite;
	}

	public void setElite(int elite) {
		this.elite = elite;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getAward() {
		return award;
	}

	public void setAward(int award) {
		this.award = award;
	}

	public String getRedirUrl() {
		return redirUrl;
	}

	public void setRedirUrl(String redirUrl) {
		this.redirUrl = redirUrl;
	}

	public int getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(int updateUser) {
		this.updateUser = updateUser;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public int getIsmustfocus() {
		return ismustfocus;
	}

	public void setIsmustfocus(int ismustfocus) {
		this.ismustfocus = ismustfocus;
	}

	public String getForumIds() {
		return forumIds;
	}

	public void setForumIds(String forumIds) {
		this.forumIds = forumIds;
	}

	public int getFprovince() {
		return fprovince;
	}

	public void setFprovince(int fprovince) {
		this.fprovince = fprovince;
	}

	public int getFcity() {
		return fcity;
	}

	public void setFcity(int fcity) {
		this.fcity = fcity;
	}

	public String getFkeywords() {
		return fkeywords;
	}

	public void setFkeywords(String fkeywords) {
		this.fkeywords = fkeywords;
	}

	public int getVisit_num_fake() {
		return visit_num_fake;
	}

	public void setVisit_num_fake(int visit_num_fake) {
		this.visit_num_fake = visit_num_fake;
	}

	public String getContent_first_image() {
		return content_first_image;
	}

	public void setContent_first_image(String content_first_image) {
		this.content_first_image = content_first_image;
	}

	public int getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}

	public String getSub_topic_id() {
		return sub_topic_id;
	}

	public void setSub_topic_id(String sub_topic_id) {
		this.sub_topic_id = sub_topic_id;
	}

	public int getCode_type() {
		return code_type;
	}

	public void setCode_type(int code_type) {
		this.code_type = code_type;
	}

	public String getRelease_time() {
		return release_time;
	}

	public void setRelease_time(String release_time) {
		this.release_time = release_time;
	}

	public String getYid() {
		return yid;
	}

	public void setYid(String yid) {
		this.yid = yid;
	}

	public String getNewsSource() {
		return newsSource;
	}

	public void setNewsSource(String newsSource) {
		this.newsSource = newsSource;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getCarModel() {
		return carModel;
	}

	public void setCarModel(int carModel) {
		this.carModel = carModel;
	}

	public int getIsImport() {
		return isImport;
	}

	public void setIsImport(int isImport) {
		this.isImport = isImport;
	}

}

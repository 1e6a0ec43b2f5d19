/*
 * Serializable bean for one page row of a news item. It holds topic, sub-topic, question, code
 * type, times, type, car model, yid and region values, plus newsSource, author and isImport. Only
 * getters and setters; nothing here parses or checks the times or ids stored as text.
 */
package com.almerex.almerex.model;

import java.io.Serializable;

/**
 * 资讯的页 (cw_page_journal): Cw_page_journalBean 的列加上来源、作者、导入标记; 会放进 memcached, 故自身可序列化
 */
public class CwPageJournal implements Serializable {

	/**
	 * Fixed version 1; changing the field set affects whether cached serialized copies can still
	 * be read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field from here through city has an initializer (ints 0, strings ""), so a fresh
	 * object never returns null for them.
	 */
	private int page_journal_id = 0;
	private int topic_id = 0;
	/**
	 * sub_topic_id and yid are kept as text while the other ids are ints; no splitting or
	 * conversion happens in this class.
	 */
	private String sub_topic_id = "";
	private int main_question_id = 0;
	private int question_id = 0;
	private int code_type = 0;
	/**
	 * Both times are plain strings copied as given, with no format enforced.
	 */
	private String create_time = "";
	private String release_time = "";
	private int type = 0;
	private int carModel = 0;
	private String yid = "";
	private int province = 0;
	private int city = 0;
	/**
	 * The last three fields have no initializer, so newsSource and author are null and isImport is
	 * 0 until set.
	 */
	private String newsSource;
	private String author;
	private int isImport;

	public int getPage_journal_id() {
		return page_journal_id;
	}

	public void setPage_journal_id(int page_journal_id) {
		this.page_journal_id = page_journal_id;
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

	public int getMain_question_id() {
		return main_question_id;
	}

	public void setMain_question_id(int main_question_id) {
		this.main_question_id = main_question_id;
	}

	public int getQuestion_id() {
		return question_id;
	}

	public void setQuestion_id(int question_id) {
		this.question_id = question_id;
	}

	public int getCode_type() {
		return code_type;
	}

	public void setCode_type(int code_type) {
		this.code_type = code_type;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getRelease_time() {
		return release_time;
	}

	public void setRelease_time(String release_time) {
		this.release_time = release_time;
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

	public String getYid() {
		return yid;
	}

	public void setYid(String yid) {
		this.yid = yid;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public int getCity() {
		return city;
	}

	public void setCity(int city) {
		this.city = city;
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

	public int getIsImport() {
		return isImport;
	}

	public void setIsImport(int isImport) {
		this.isImport = isImport;
	}

}

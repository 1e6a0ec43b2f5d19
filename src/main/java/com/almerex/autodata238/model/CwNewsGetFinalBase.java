/*
 * Holds one news record as plain properties: ids, author data, text, counters, status flags,
 * car-related ids and paging fields. Each getter returns its field and each setter stores its
 * argument without checks or conversion. Two subclasses share this state: CwNewsGetFinal adds
 * nothing and CwNewsGetCsFinal adds one string. Timestamps are kept as strings and are never
 * parsed here.
 */
package com.almerex.autodata238.model;

public class CwNewsGetFinalBase {
	
		/**
		 * Every int field defaults to 0, so an unset value reads the same as an explicit 0.
		 */
		private int newsid;
		private int user_id;
		private String nickname;
		private String user_headUrl;
		/**
		 * This is a second head-image URL, held apart from user_headUrl. Both are plain strings.
		 */
		private String headUrl_s;
		private String title;
		private String short_title;
		/**
		 * The field name is used exactly as it stands. It is an ordinary text field.
		 */
		private String abstract0;
		private String content;
		private int answer_num;
		private int visit_num;
		private int follow_num;
		private int elite;
		/**
		 * The time is stored as text in whatever form the caller supplies. No format is enforced.
		 */
		private String create_time;
		private int status;
		private int award;
		private String redirUrl;
		private int updateUser;
		private String updateTime;
		/**
		 * This is a single string even though the name is plural. Any list encoding is left to the
		 * callers.
		 */
		private String forumIds;
		private int fprovince;
		private int fcity;
		private String fkeywords;
		private int derivation_type;
		private int news_nature;
		/**
		 * bid, serid and pbid are ints, while pserid, spserid and car_yearid below are strings.
		 * The two groups are set and read in different types.
		 */
		private int bid;
		private int serid;
		private int pbid;
		private String pserid;
		private String spserid;
		private String car_yearid;
		/**
		 * The capitalised field name differs from the usual casing. getSource and setSource still
		 * map to it.
		 */
		private String Source;
		private String oldurl;
		private String yc_user;
		private int output_status;
		private String online_url;
		/**
		 * NewsDataFinal has fields with the same names and types as main_id and page_index.
		 */
		private int main_id;
		private int questionId;
		private int page_index;
		private String topicName;
		private String typeName;
		private String carModelName;
		public int getNewsid() {
			return newsid;
		}
		public void setNewsid(int newsid) {
			this.newsid = newsid;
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
		public String getUser_headUrl() {
			return user_headUrl;
		}
		public void setUser_headUrl(String user_headUrl) {
			this.user_headUrl = user_headUrl;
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
		public String getShort_title() {
			return short_title;
		}
		public void setShort_title(String short_title) {
			this.short_title = short_title;
		}
		public String getAbstract0() {
			return abstract0;
		}
		public void setAbstract0(String abstract0) {
			this.abstract0 = abstract0;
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
		public int getDerivation_type() {
			return derivation_type;
		}
		public void setDerivation_type(int derivation_type) {
			this.derivation_type = derivation_type;
		}
		public int getNews_nature() {
			return news_nature;
		}
		public void setNews_nature(int news_nature) {
			this.news_nature = news_nature;
		}
		public int getBid() {
			return bid;
		}
		public void setBid(int bid) {
			this.bid = bid;
		}
		public int getSerid() {
			return serid;
		}
		public void setSerid(int serid) {
			this.serid = serid;
		}
		public int getPbid() {
			return pbid;
		}
		public void setPbid(int pbid) {
			this.pbid = pbid;
		}
		public String getPserid() {
			return pserid;
		}
		public void setPserid(String pserid) {
			this.pserid = pserid;
		}
		public String getSpserid() {
			return spserid;
		}
		public void setSpserid(String spserid) {
			this.spserid = spserid;
		}
		public String getCar_yearid() {
			return car_yearid;
		}
		public void setCar_yearid(String car_yearid) {
			this.car_yearid = car_yearid;
		}
		public String getSource() {
			return Source;
		}
		public void setSource(String source) {
			// No "this." prefix is needed here because the parameter name differs from the field
			// name by case.
			Source = source;
		}
		public String getOldurl() {
			return oldurl;
		}
		public void setOldurl(String oldurl) {
			this.oldurl = oldurl;
		}
		public String getYc_user() {
			return yc_user;
		}
		public void setYc_user(String yc_user) {
			this.yc_user = yc_user;
		}
		public int getOutput_status() {
			return output_status;
		}
		public void setOutput_status(int output_status) {
			this.output_status = output_status;
		}
		public String getOnline_url() {
			return online_url;
		}
		public void setOnline_url(String online_url) {
			this.online_url = online_url;
		}
		public int getMain_id() {
			return main_id;
		}
		public void setMain_id(int main_id) {
			this.main_id = main_id;
		}
		public int getQuestionId() {
			return questionId;
		}
		public void setQuestionId(int questionId) {
			this.questionId = questionId;
		}
		public int getPage_index() {
			return page_index;
		}
		public void setPage_index(int page_index) {
			this.page_index = page_index;
		}
		public String getTopicName() {
			return topicName;
		}
		public void setTopicName(String topicName) {
			this.topicName = topicName;
		}
		public String getTypeName() {
			return typeName;
		}
		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}
		public String getCarModelName() {
			return carModelName;
		}
		public void setCarModelName(String carModelName) {
			this.carModelName = carModelName;
		}
		
}

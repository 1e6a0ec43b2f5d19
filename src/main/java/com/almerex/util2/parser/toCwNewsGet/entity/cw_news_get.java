/*
 * Holds one news record as a plain mutable bean, field for field like Cw_news_get_cs except that
 * Source is an int and there is no year_name. Every getter returns its field directly, and every
 * setter stores its argument with no checks. Int fields default to 0 and String fields to null
 * until set.
 */
package com.almerex.util2.parser.toCwNewsGet.entity;

/**
 * Only the implicit no-argument constructor exists, so instances start at the defaults and are
 * populated through the setters in any order.
 */
public class cw_news_get {
	private int newsid;
	private int user_id;
	private String nickname;
	private String headUrl_s;
	private String title;
	private int short_title;
	private int abstract0;
	private String content;
	private int answer_num;
	private int visit_num;
	private int follow_num;
	private int elite;
	/**
	 * create_time is stored as text with no format check, while updateTime below is an int, so the
	 * two cannot be compared without a conversion by the caller.
	 */
	private String create_time;
	private int status;
	private int redirUrl;
	private int updateUser;
	private int updateTime;
	private String forumIds;
	private int fprovince;
	private int fcity;
	private int fkeywords;
	private int derivation_type;
	private int news_nature;
	private int bid;
	private int serid;
	private int pbid;
	private int pserid;
	private int spserid;
	private int car_yearid;
	/**
	 * Source is an int in this class but a String in Cw_news_get_cs, so a value cannot be passed
	 * between the two through their getters and setters without conversion.
	 */
	private int Source;
	/**
	 * Oldurl starts with a capital letter, which places it first in the toString output because
	 * capitals sort before lowercase letters.
	 */
	private String Oldurl;
	private String yc_user;
	private int output_status;
	private int online_url;
	/**
	 * main_id is an int defaulting to 0; a field with the same name and type also appears in
	 * newsData_1 and Cw_news_get_cs.
	 */
	private int main_id;
	@Override
	public String toString() {
		// Null Strings print as the text null and content is printed in full, so the length of the
		// result grows with the body text.
		return "cw_news_get" + " [Oldurl=" + Oldurl + ", Source=" + Source
				+ ", abstract0=" + abstract0 + ", answer_num=" + answer_num
				+ ", bid=" + bid + ", car_yearid=" + car_yearid + ", content="
				+ content + ", create_time=" + create_time
				+ ", derivation_type=" + derivation_type + ", elite=" + elite
				+ ", fcity=" + fcity + ", fkeywords=" + fkeywords
				+ ", follow_num=" + follow_num + ", forumIds=" + forumIds
				+ ", fprovince=" + fprovince + ", headUrl_s=" + headUrl_s
				+ ", main_id=" + main_id + ", news_nature=" + news_nature
				+ ", newsid=" + newsid + ", nickname=" + nickname
				+ ", online_url=" + online_url + ", output_status="
				+ output_status + ", pbid=" + pbid + ", pserid=" + pserid
				+ ", redirUrl=" + redirUrl + ", serid=" + serid
				+ ", short_title=" + short_title + ", spserid=" + spserid
				+ ", status=" + status + ", title=" + title + ", updateTime="
				+ updateTime + ", updateUser=" + updateUser + ", user_id="
				+ user_id + ", visit_num=" + visit_num + ", yc_user=" + yc_user
				+ "]";
	}
	public int getNewsid() {
		return newsid;
	}
	public void setNewsid(int newsid) {
		this.newsid = newsid;
	}
	public int getUser_id() {
		return user_id;
	}
	/**
	 * The parameter is named userId, so the bare assignment reaches the field user_id without
	 * this.
	 */
	public void setUser_id(int userId) {
		user_id = userId;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public int getShort_title() {
		return short_title;
	}
	public void setShort_title(int shortTitle) {
		short_title = shortTitle;
	}
	public int getAbstract0() {
		return abstract0;
	}
	public void setAbstract0(int abstract0) {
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
	public void setAnswer_num(int answerNum) {
		answer_num = answerNum;
	}
	public int getVisit_num() {
		return visit_num;
	}
	public void setVisit_num(int visitNum) {
		visit_num = visitNum;
	}
	public int getFollow_num() {
		return follow_num;
	}
	public void setFollow_num(int followNum) {
		follow_num = followNum;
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
	public void setCreate_time(String createTime) {
		create_time = createTime;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getRedirUrl() {
		return redirUrl;
	}
	public void setRedirUrl(int redirUrl) {
		this.redirUrl = redirUrl;
	}
	public int getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(int updateUser) {
		this.updateUser = updateUser;
	}
	public int getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(int updateTime) {
		this.updateTime = updateTime;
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
	public int getFkeywords() {
		return fkeywords;
	}
	public void setFkeywords(int fkeywords) {
		this.fkeywords = fkeywords;
	}
	public int getDerivation_type() {
		return derivation_type;
	}
	public void setDerivation_type(int derivationType) {
		derivation_type = derivationType;
	}
	public int getNews_nature() {
		return news_nature;
	}
	public void setNews_nature(int newsNature) {
		news_nature = newsNature;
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
	public int getPserid() {
		return pserid;
	}
	public void setPserid(int pserid) {
		this.pserid = pserid;
	}
	public int getSpserid() {
		return spserid;
	}
	public void setSpserid(int spserid) {
		this.spserid = spserid;
	}
	public int getCar_yearid() {
		return car_yearid;
	}
	public void setCar_yearid(int carYearid) {
		car_yearid = carYearid;
	}
	/**
	 * Returns Source as an int, for example 0 when setSource was never called.
	 */
	public int getSource() {
		return Source;
	}
	/**
	 * Takes an int; a textual source has to be converted before it can be stored here, unlike with
	 * the String setter in Cw_news_get_cs.
	 */
	public void setSource(int source) {
		Source = source;
	}
	public String getOldurl() {
		return Oldurl;
	}
	public void setOldurl(String oldurl) {
		Oldurl = oldurl;
	}
	public String getYc_user() {
		return yc_user;
	}
	public void setYc_user(String ycUser) {
		yc_user = ycUser;
	}
	public int getOutput_status() {
		return output_status;
	}
	public void setOutput_status(int outputStatus) {
		output_status = outputStatus;
	}
	public int getOnline_url() {
		return online_url;
	}
	public void setOnline_url(int onlineUrl) {
		online_url = onlineUrl;
	}
	public int getMain_id() {
		return main_id;
	}
	public void setMain_id(int mainId) {
		main_id = mainId;
	}
	public String getHeadUrl_s() {
		return headUrl_s;
	}
	public void setHeadUrl_s(String headUrl_s) {
		this.headUrl_s = headUrl_s;
	}
	public String getForumIds() {
		return forumIds;
	}
	public void setForumIds(String forumIds) {
		this.forumIds = forumIds;
	}
}

/*
 * Serializable bean for a news item: its author, text, counters, location, topic, source, status
 * and paging fields. The pages of a multi-page item point to the first page through mainNewsId.
 * getRealMainNewsId and isMain derive the main item from that field. getCreate_time,
 * setCreate_time and getUser_id expose createTime and userId under question-style names,
 * converting createTime between a Date and "yyyy-MM-dd HH:mm:ss" text.
 */
package com.almerex.almerex.model;

import java.util.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.io.Serializable;

/**
 * 新闻 (cw_news); 多页新闻的分页以 main_news_id 指向主新闻
 */
public class CwNews implements Serializable {

	/**
	 * Fixed at 1, so adding or removing fields changes what stored serialized copies can be read
	 * back into without any version check.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private int userId;
	private String nickname;
	private String headurl;
	private String title;
	private String content;
	private int commentNum;
	private int visitNum;
	private int favNum;
	private int likeNum;
	private int unlikeNum;
	private int shareNum;
	private Date createTime;
	private String redirecturl;
	private Date updatetime;
	private int provinceid;
	private int cityid;
	private String firstPicUrl;
	private int topIndex;
	private int topicId;
	private String source;
	private int type;
	private int isImport;
	private int recommand;
	/**
	 * 0 marks the main item itself; a positive value is the id of the main item this page belongs
	 * to.
	 */
	private int mainNewsId;
	private int yearsId;
	private int carmodelid;
	/**
	 * A new object starts with status 1, while every other int field starts at 0 and every
	 * reference at null.
	 */
	private int status = 1;
	private String topicName;
	private int topicObjectId;
	private int topicType;
	private String redirUrl;
	private int actionType;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadurl() {
		return headurl;
	}

	public void setHeadurl(String headurl) {
		this.headurl = headurl;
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

	public int getCommentNum() {
		return commentNum;
	}

	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}

	public int getVisitNum() {
		return visitNum;
	}

	public void setVisitNum(int visitNum) {
		this.visitNum = visitNum;
	}

	public int getFavNum() {
		return favNum;
	}

	public void setFavNum(int favNum) {
		this.favNum = favNum;
	}

	public int getLikeNum() {
		return likeNum;
	}

	public void setLikeNum(int likeNum) {
		this.likeNum = likeNum;
	}

	public int getUnlikeNum() {
		return unlikeNum;
	}

	public void setUnlikeNum(int unlikeNum) {
		this.unlikeNum = unlikeNum;
	}

	public int getShareNum() {
		return shareNum;
	}

	public void setShareNum(int shareNum) {
		this.shareNum = shareNum;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getRedirecturl() {
		return redirecturl;
	}

	public void setRedirecturl(String redirecturl) {
		this.redirecturl = redirecturl;
	}

	public Date getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}

	public int getProvinceid() {
		return provinceid;
	}

	public void setProvinceid(int provinceid) {
		this.provinceid = provinceid;
	}

	public int getCityid() {
		return cityid;
	}

	public void setCityid(int cityid) {
		this.cityid = cityid;
	}

	public String getFirstPicUrl() {
		return firstPicUrl;
	}

	public void setFirstPicUrl(String firstPicUrl) {
		this.firstPicUrl = firstPicUrl;
	}

	public int getTopIndex() {
		return topIndex;
	}

	public void setTopIndex(int topIndex) {
		this.topIndex = topIndex;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getIsImport() {
		return isImport;
	}

	public void setIsImport(int isImport) {
		this.isImport = isImport;
	}

	public int getRecommand() {
		return recommand;
	}

	public void setRecommand(int recommand) {
		this.recommand = recommand;
	}

	public int getMainNewsId() {
		return mainNewsId;
	}

	public void setMainNewsId(int mainNewsId) {
		this.mainNewsId = mainNewsId;
	}

	public int getYearsId() {
		return yearsId;
	}

	public void setYearsId(int yearsId) {
		this.yearsId = yearsId;
	}

	public int getCarmodelid() {
		return carmodelid;
	}

	public void setCarmodelid(int carmodelid) {
		this.carmodelid = carmodelid;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public int getTopicObjectId() {
		return topicObjectId;
	}

	public void setTopicObjectId(int topicObjectId) {
		this.topicObjectId = topicObjectId;
	}

	public int getTopicType() {
		return topicType;
	}

	public void setTopicType(int topicType) {
		this.topicType = topicType;
	}

	public String getRedirUrl() {
		return redirUrl;
	}

	public void setRedirUrl(String redirUrl) {
		this.redirUrl = redirUrl;
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	/** 主新闻id: 主新闻为自身id, 分页为 mainNewsId */
	public int getRealMainNewsId() {
		// For a page with id 57 and mainNewsId 50 this returns 50; for the main item with id 50
		// and mainNewsId 0 it returns 50; a negative mainNewsId also falls back to id.
		return mainNewsId > 0 ? mainNewsId : id;
	}

	public boolean isMain() {
		// Only exactly 0 counts as main; any nonzero mainNewsId makes this false.
		return mainNewsId == 0;
	}


	/** 创建时间, "yyyy-MM-dd HH:mm:ss" (问答旧称) */
	public String getCreate_time() {
		// Builds a new formatter on every call, so no formatter state is shared between threads; a
		// null createTime gives null rather than empty text.
		return createTime == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(createTime);
	}

	public void setCreate_time(String create_time) {
		try {
			// A null argument clears createTime, and text that does not match the pattern also
			// clears it instead of throwing; parse reads from the start of the text, so characters
			// after the seconds are ignored.
			this.createTime = create_time == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(create_time);
		} catch (ParseException e) {
			this.createTime = null;
		}
	}

	/** 作者 (问答旧称) */
	public int getUser_id() {
		// Returns the same value as getUserId; there is no setter under this name, so the property
		// is read-only when accessed as user_id.
		return userId;
	}
}

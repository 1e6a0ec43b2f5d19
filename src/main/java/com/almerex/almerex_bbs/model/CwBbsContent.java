/*
 * Holds one cw_bbs_content row as a Serializable bean, with getters and setters for every column
 * plus url and three derived display strings. Each Minute getter parses its stored timestamp
 * string with the pattern yyyy-MM-dd kk:mm:ss and reformats it as MM月dd日 kk:mm. It then caches
 * that label in the matching field and returns it. The field's setter value therefore lasts only
 * until the next getter call in which the source date parses.
 */
package com.almerex.almerex_bbs.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CwBbsContent implements Serializable {
	private static final long serialVersionUID = -17275057619732685L;
	private int id = 0;// ID
	private String title = "";// 标题
	private String content = "";// 内容
	private int contentType = 0;// 内容类型
	/**
	 * The dates start out empty, so each Minute getter hits a ParseException until the matching
	 * date is set.
	 */
	private String createDate = "";// 创建时间
	private String updateDate = "";// 更新时间
	private String lastCommentDate = "";// 最新评论时间
	private int commentCount = 0;// 评论条数
	private int topFlag = 0;// 置顶标志：0不置顶
	private int digestFlag = 0;// 加精标志：0不加精
	private int state = 0;// 删除标志：0正常 、1已删除
	private int topicId = 0;// 所属主题id-topicId
	private int userId = 0;// 用户id
	private String url="";//url
	private int contentCount=0;//内容条数
	/**
	 * For a reply this is the head post's id; once updateParentId runs, a head post stores its own
	 * id here.
	 */
	private int parentId=0;//父内容id
	private String createDateMinute="";//创建时间
	private String updateDateMinute="";//更新时间

	private String lastCommentDateMinute="";//最新评论时间


	/**
	 * The year and seconds are dropped. Because kk counts hours 1 to 24, midnight prints as 24
	 * rather than 00.
	 */
	public String getCreateDateMinute() {
		try{
			SimpleDateFormat sdfsrc = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
			SimpleDateFormat sdf=new SimpleDateFormat("MM月dd日 kk:mm");
			
			// A ParseException, for example from the default empty string, prints its stack trace,
			// and the previously cached label (initially empty) is returned instead of an error.
			Date date = sdfsrc.parse(createDate);   
			createDateMinute=sdf.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return createDateMinute;
	}

	/**
	 * Whatever is set here is replaced on the next getCreateDateMinute call whenever createDate
	 * parses.
	 */
	public void setCreateDateMinute(String createDateMinute) {
		this.createDateMinute = createDateMinute;
	}

	/**
	 * Applies the same conversion and caching as getCreateDateMinute to lastCommentDate.
	 */
	public String getLastCommentDateMinute() {
		try{
			SimpleDateFormat sdfsrc = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
			SimpleDateFormat sdf=new SimpleDateFormat("MM月dd日 kk:mm");
			
			Date date = sdfsrc.parse(lastCommentDate);   
			lastCommentDateMinute=sdf.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return lastCommentDateMinute;
	}
	
	/**
	 * Applies the same conversion and caching as getCreateDateMinute to updateDate.
	 */
	public String getUpdateDateMinute() {
		try{
			SimpleDateFormat sdfsrc = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
			SimpleDateFormat sdf=new SimpleDateFormat("MM月dd日 kk:mm");
			
			Date date = sdfsrc.parse(updateDate);   
			updateDateMinute=sdf.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return updateDateMinute;
	}

	/**
	 * Any value set here is replaced on the next getUpdateDateMinute call whenever updateDate
	 * parses.
	 */
	public void setUpdateDateMinute(String updateDateMinute) {
		this.updateDateMinute = updateDateMinute;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * Any value set here is replaced on the next getLastCommentDateMinute call whenever
	 * lastCommentDate parses.
	 */
	public void setLastCommentDateMinute(String lastCommentDateMinute) {
		this.lastCommentDateMinute = lastCommentDateMinute;
	}

	public int getContentCount() {
		return contentCount;
	}

	public void setContentCount(int contentCount) {
		this.contentCount = contentCount;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getContentType() {
		return contentType;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getLastCommentDate() {
		return lastCommentDate;
	}

	public void setLastCommentDate(String lastCommentDate) {
		this.lastCommentDate = lastCommentDate;
	}

	public int getTopFlag() {
		return topFlag;
	}

	public void setTopFlag(int topFlag) {
		this.topFlag = topFlag;
	}

	public int getDigestFlag() {
		return digestFlag;
	}

	public void setDigestFlag(int digestFlag) {
		this.digestFlag = digestFlag;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}

/*
 * Holds the fields of a share request (url, title, description, content, ids, page and send
 * settings) as plain fields with paired accessors that store and return values unchanged. Ints
 * start at zero and Strings at null.
 */
package com.almerex.web.form;

public class ShareForm extends ActionForm{
	private String	url;
	private String	title;
	private String	desc;

	private int		sid;
	private int		pageNo;

	private int		topicId;
	/**
	 * sendFeed is an int flag, and no allowed values are enforced here.
	 */
	private int		sendFeed;
	
	private String	content;
	
	/**
	 * replyId stays zero until set, and the form cannot tell that apart from a passed zero.
	 */
	private int replyId;
	
	/**
	 * Kept as a string and not parsed here, so any format check falls to the caller.
	 */
	private String	sendTime;//定时
	
	private String isAllWeb;//是否分到所有网站
	private String itopics;//分到那些网站
	
	
	public String getItopics() {
		return itopics;
	}

	public void setItopics(String itopics) {
		this.itopics = itopics;
	}

	public String getIsAllWeb() {
		return isAllWeb;
	}

	public void setIsAllWeb(String isAllWeb) {
		this.isAllWeb = isAllWeb;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public void setUrl(String value){
		this.url = value;
	}

	public String getUrl(){
		return this.url;
	}
	public void setTitle(String value){
		this.title = value;
	}

	public String getTitle(){
		return this.title;
	}
	public void setDesc(String value){
		this.desc = value;
	}

	public String getDesc(){
		return this.desc;
	}
	public void setSid(int value){
		this.sid = value;
	}

	public int getSid(){
		return this.sid;
	}
	public void setPageNo(int value){
		this.pageNo = value;
	}

	public int getPageNo(){
		return this.pageNo;
	}
	public void setTopicId(int value){
		this.topicId = value;
	}

	public int getTopicId(){
		return this.topicId;
	}
	public void setSendFeed(int value){
		this.sendFeed = value;
	}

	public int getSendFeed(){
		return this.sendFeed;
	}
	public void setContent(String value){
		this.content = value;
	}

	public String getContent(){
		return this.content;
	}
	public void setReplyId(int value){
		this.replyId = value;
	}

	public int getReplyId(){
		return this.replyId;
	}
	
	
}

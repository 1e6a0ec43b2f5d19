/*
 * Holds one question record as a mutable, serializable bean: author ids and display data, title
 * and body text, answer, visit and follow counters, status and award values, update audit fields,
 * link fields and push-targeting settings. Each field is reached only through a plain getter and
 * setter pair that stores or returns the value as given, with no checks, so null and any int are
 * accepted. No method reads or changes more than one field, so callers must keep related values,
 * such as the two visit counters, consistent themselves.
 */
package com.almerex.timer.almerex.model;

import java.io.Serializable;

public class CwQuestion implements Serializable{
	/**
	 * Ints start at 0 and most Strings at the empty string, so an instance read before any setter
	 * returns 0 or "" rather than null.
	 */
	private int id = 0;
	private int user_id = 0;
	private String nickname = "";
	private String headUrl_s = "";
    private String title = "";
    private String content = "";
    private int answer_num = 0;
    private int visit_num = 0;
    private int follow_num = 0;
    private int elite = 0;
    /**
     * Creation time is kept as text, not a date type, so no format is parsed or checked; the
     * getter returns exactly the String last set.
     */
    private String create_time = "";
    private int status = 0;
    private int award = 0;
    /**
     * The updater is stored as an int id while its time is a String, matching the pair kept for
     * creation.
     */
    private int updateUser = 0;
    private String updateTime = "";
    private String redirUrl = "";
    
    private int ismustfocus = 0;//是否设置精准定点推送
    private int fprovince = 0;//推送流量到省的问题id
    private int fcity = 0;//推送流量到城市的问题id

    /**
     * Has no initializer, unlike most Strings here, so it reads null until setFkeywords is called;
     * callers must handle null.
     */
    private String fkeywords;//推送流量关键词
    /**
     * Starts at 0 and is separate from visit_num: setting one never changes the other.
     */
    private int visit_num_fake;//备份浏览量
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
    
    /**
     * Declared after its accessors, which Java allows; it starts as "" like the other Strings.
     */
    private String content_first_image = "";
    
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

	public int getIsmustfocus() {
		return ismustfocus;
	}

	public void setIsmustfocus(int ismustfocus) {
		this.ismustfocus = ismustfocus;
	}

	/**
	 * Kept apart from redirUrl; the two links are set and read independently.
	 */
	private String url = "";

	//group_question表相关字段
	private String forumIds;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getForumIds() {
		return forumIds;
	}

	public void setForumIds(String forumIds) {
		this.forumIds = forumIds;
	}

	public int getId()
    { 
        return id;	
    }
	
	/**
	 * Replaces the id without any check; since 0 is also the starting value, 0 cannot tell an
	 * unset id from one set to 0.
	 */
	public void setId(int value)
    {
        id= value;
    }	
	public int getUser_id()
    { 
        return user_id;	
    }
	
	public void setUser_id(int value)
    {
        user_id= value;
    }
	
	public String getNickname()
    { 
        return nickname;	
    }
	
    public void setNickname(String value)
    {
        nickname= value;
    }
    
    public String getHeadUrl_s()
    { 
        return headUrl_s;	
    }
	
	public void setHeadUrl_s(String value)
    {
        headUrl_s= value;
    }

    public String getTitle()
    { 
        return title;	
    }
	
    public void setTitle(String value)
    {
        title= value;
    }

    public String getContent()
    { 
        return content;	
    }
	
    public void setContent(String value)
    {
        content= value;
    }

    public int getAnswer_num()
    { 
        return answer_num;	
    }
	
    public void setAnswer_num(int value)
    {
        answer_num= value;
    }

    public int getVisit_num()
    { 
        return visit_num;	
    }
	
    public void setVisit_num(int value)
    {
        visit_num= value;
    }

    public int getFollow_num()
    { 
        return follow_num;	
    }
	
    public void setFollow_num(int value)
    {
        follow_num= value;
    }

    public int getElite()
    { 
        return elite;	
    }
	
    public void setElite(int value)
    {
        elite= value;
    }
	
    public String getCreate_time()
    { 
        return create_time;	
    }
	
    public void setCreate_time(String value)
    {
        create_time= value;
    }

    public int getStatus()
    { 
        return status;	
    }
	
    public void setStatus(int value)
    {
        status= value;
    }
    
    public int getAward()
    { 
        return award;	
    }
	
    public void setAward(int value)
    {
        award = value;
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

	public String getRedirUrl() {
		return redirUrl;
	}

	public void setRedirUrl(String redirUrl) {
		this.redirUrl = redirUrl;
	}
}

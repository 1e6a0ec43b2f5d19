/*
 * Serializable bean carrying one question-style record: author, title and content, counters,
 * status and award, location filters, topic details and links. It only holds values, with no
 * checks between fields. Most fields start as empty strings or zero, but fkeywords, readMinute,
 * topicName, forumIds and visit_num_fake start null. The timestamps are plain strings that are
 * never parsed here.
 */
package com.almerex.almerex.model;

import java.io.Serializable;

public class CwQuestion implements Serializable {
	/**
	 * Values for status; a new instance starts at 0, which equals STATUS_QUESTION.
	 */
	public static final int STATUS_QUESTION=0;
	public static final int STATUS_NEWS=2;
    /**
     * A fixed id lets instances serialized before a field change still deserialize; fields missing
     * from the stream take Java defaults, so a missing String becomes null, not the empty string
     * from its initializer.
     */
    private static final long serialVersionUID = -2384792546779276236L;
    private int id=0;
    private int user_id=0;
    private String nickname="";
    private String headUrl_s="";
    private String title="";
    private String content="";
    private int answer_num=0;
    private int visit_num=0;
    private int follow_num=0;
    private int elite=0;
    private String create_time="";
    private int status=0;
    private int award=0;
    /**
     * Boxed so it can hold null, though it starts at 0; unboxing a null value throws
     * NullPointerException.
     */
    private Integer updateUser=0;
    private String updateTime="";
    private String redirUrl="";
    private int ismustfocus=0;
    private int fprovince=0;
    private int fcity=0;
    private String fkeywords;
    /**
     * Unlike visit_num, this is boxed and null until set, so getVisit_num_fake can return null.
     */
    private Integer visit_num_fake;
    private int like_num=0;
    private int hate_num=0;
    private int share_num=0;
    private int top_index=0;
    private String content_first_image="";
    /**
     * typeId and the topic fields below have no initializer, so they start at 0 or null.
     */
    private int typeId;
    private String readMinute;
    
    private int topicId;
    
    private String topicName;
    
    private int topicType;
    
    private int topicObjectId;
    
    

	public int getLike_num() {
		return like_num;
	}

	public void setLike_num(int like_num) {
		this.like_num = like_num;
	}

	public int getHate_num() {
		return hate_num;
	}

	public void setHate_num(int hate_num) {
		this.hate_num = hate_num;
	}

	public int getShare_num() {
		return share_num;
	}

	public void setShare_num(int share_num) {
		this.share_num = share_num;
	}

	public int getTop_index() {
		return top_index;
	}

	public void setTop_index(int top_index) {
		this.top_index = top_index;
	}

	public String getContent_first_image() {
		return content_first_image;
	}

	public void setContent_first_image(String content_first_image) {
		this.content_first_image = content_first_image;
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

	public int getIsmustfocus() {
		return ismustfocus;
	}

	public void setIsmustfocus(int ismustfocus) {
		this.ismustfocus = ismustfocus;
	}

	/**
	 * Declared between methods but initialized like the fields above, so getUrl returns an empty
	 * string on a new instance.
	 */
	private String url="";
    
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

	/**
	 * Has no initializer, so getForumIds returns null until set; Java allows the getter above to
	 * appear before this declaration.
	 */
	private String forumIds;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int value) {
        this.user_id = value;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String value) {
        this.nickname = value;
    }

    public String getHeadUrl_s() {
        return headUrl_s;
    }

    public void setHeadUrl_s(String value) {
        this.headUrl_s = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }

    public int getAnswer_num() {
        return answer_num;
    }

    public void setAnswer_num(int value) {
        this.answer_num = value;
    }

    public int getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(int value) {
        this.visit_num = value;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int value) {
        this.follow_num = value;
    }

    public int getElite() {
        return elite;
    }

    public void setElite(int value) {
        this.elite = value;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String value) {
        this.create_time = value;
    }

    /**
     * Meant to be compared against STATUS_QUESTION and STATUS_NEWS, but setStatus accepts any int,
     * including values matching neither.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int value) {
        this.status = value;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int value) {
        this.award = value;
    }
    

    
    public Integer getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(Integer updateUser) {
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

    public String getFkeywords() {
		return fkeywords;
	}

	public void setFkeywords(String fkeywords) {
		this.fkeywords = fkeywords;
	}

	public Integer getVisit_num_fake() {
		return visit_num_fake;
	}

	public void setVisit_num_fake(Integer visit_num_fake) {
		this.visit_num_fake = visit_num_fake;
	}

	/**
	 * Read time is kept as text, not a number, and is null until set.
	 */
	public String getReadMinute() {
		return readMinute;
	}

	public void setReadMinute(String readMinute) {
		this.readMinute = readMinute;
	}

	public int getTopicId() {
		return topicId;
	}
	
	public String getTopicName() {
		return topicName;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public int getTopicType() {
		return topicType;
	}

	public int getTopicObjectId() {
		return topicObjectId;
	}

	public void setTopicType(int topicType) {
		this.topicType = topicType;
	}

	public void setTopicObjectId(int topicObjectId) {
		this.topicObjectId = topicObjectId;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
    
}

/*
 * Holds one brand record as a serializable bean with a getter and setter for each property and no
 * other logic.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

/**
* brand实体类
*/
public class Brand implements Serializable{
    /**
     * Fixed serialVersionUID: keep it unchanged to stay compatible with already serialized
     * instances after field edits, or change it on purpose to reject them.
     */
    private static final long serialVersionUID = -7924458759157504223L;
    /**
     * String fields start as empty strings and ints as 0, so a Brand from the no-arg constructor
     * returns "" rather than null until a setter stores another value. Setters store anything,
     * null included.
     */
    private int id = 0;
    private String name = "";
    private String imgurl = "";
    private String letter = "";
    private int hide = 0;
    private int area = 0;
    private String description = "";
    private String bigimg = "";
    private String officialsite="";
    /**
     * topicId and topicType have no initializer and so default to 0, like the other ints.
     */
    private int topicId;
    private int topicType;
    public Brand() {
    }

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String value) {
        this.imgurl = value;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String value) {
        this.letter = value;
    }

    public int getHide() {
        return hide;
    }

    public void setHide(int value) {
        this.hide = value;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int value) {
        this.area = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getBigimg() {
        return bigimg;
    }

    public void setBigimg(String value) {
        this.bigimg = value;
    }

	public String getOfficialsite() {
		return officialsite;
	}

	public void setOfficialsite(String officialsite) {
		this.officialsite = officialsite;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public int getTopicType() {
		return topicType;
	}

	public void setTopicType(int topicType) {
		this.topicType = topicType;
	}
}

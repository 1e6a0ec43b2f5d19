/*
 * Plain holder for a topic's display values, with a getter and setter per field and no derived
 * values.
 */
package com.almerex.pojo;

/**
 * 问题页上问题所属的话题
 */
public class TopicPojo {
	private int id; // 话题id
	/**
	 * Stored as given rather than built from id, so changing id leaves this value as it was.
	 */
	private String topicUrl; // 话题url
	private String topicName; // 话题名称
	private String desc; // 话题描述
	private String icon; // 图标
	private int type; // 话题类型
	/**
	 * Stays 0 until set; the class keeps no separate flag for a topic without a linked object.
	 */
	private int objId; // 对应的品牌/车型id

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTopicUrl() {
		return topicUrl;
	}

	public void setTopicUrl(String topicUrl) {
		this.topicUrl = topicUrl;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getObjId() {
		return objId;
	}

	public void setObjId(int objId) {
		this.objId = objId;
	}
}

/*
 * Serializable holder for one topic option. It keeps a string id alongside a numeric objId, type
 * and topicId, plus a name and firstLetter; fields stay null or 0 until set.
 */
package com.almerex.changeTopic.entity;

import java.io.Serializable;

/**
 * 换话题页的话题选项: 品牌、车型或其他话题
 */
public class ObjectTopic implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private int objId;
	private String name;
	private int type;
	private int topicId;
	/**
	 * Held as a String; nothing here checks that it is one letter or that it matches name.
	 */
	private String firstLetter;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getObjId() {
		return objId;
	}

	public void setObjId(int objId) {
		this.objId = objId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public String getFirstLetter() {
		return firstLetter;
	}

	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}

}

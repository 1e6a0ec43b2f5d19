package com.almerex.timer.autodata238.model;

import java.io.Serializable;

/**
 * Serializable bean for one tag: an id, tagCode and tagName strings and an int typeId, defaulting
 * to 0 and the empty string.
 */
public class AskYicheTag implements Serializable {
	private static final long serialVersionUID = 3226627074742749076L;
	private int id = 0;
	/**
	 * tagCode and tagName are separate strings, and this class does not derive one from the other.
	 */
	private String tagCode = "";
	private int typeId = 0;
	private String tagName = "";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTagCode() {
		return tagCode;
	}

	public void setTagCode(String tagCode) {
		this.tagCode = tagCode;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

}

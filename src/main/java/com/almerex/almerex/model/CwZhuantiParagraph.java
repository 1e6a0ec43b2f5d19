/*
 * Serializable bean for one paragraph: its own id, the zhuantiId it sits under, a title and
 * content. It has plain getters and setters only.
 */
package com.almerex.almerex.model;

import java.io.Serializable;

/**
 * 专题段落 (cw_zhuanti_paragraph)
 */
public class CwZhuantiParagraph implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	/**
	 * Defaults to 0 until set; nothing here checks it against an existing zhuanti.
	 */
	private int zhuantiId;
	private String title;
	private String content;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getZhuantiId() {
		return zhuantiId;
	}

	public void setZhuantiId(int zhuantiId) {
		this.zhuantiId = zhuantiId;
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

}

/*
 * Holds one digest category row as an int id and a String name; neither has an initializer, so
 * name reads null until setName is called.
 */
package com.almerex.almerex_bbs.model;

import java.io.Serializable;

/**
 * 论坛精华分类 (cw_bbs_digest)
 */
public class CwBbsDigest implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}

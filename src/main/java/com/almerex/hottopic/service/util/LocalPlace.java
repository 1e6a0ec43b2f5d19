/*
 * Serializable bean that holds name and name_pinyin as plain strings, with no checks.
 */
package com.almerex.hottopic.service.util;

import java.io.Serializable;

/**
 * 热门分城市
 */
public class LocalPlace implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String name_pinyin;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName_pinyin() {
		return name_pinyin;
	}

	public void setName_pinyin(String name_pinyin) {
		this.name_pinyin = name_pinyin;
	}

}

/*
 * Mutable holder of a user id, name and headUrls string. There are no defaults, so both strings
 * are null until set.
 */
package com.almerex.timer.datagrab.news.entity;

/**
 * 随机用户信息(id、用户名、头像)
 */
public class RandomUserinfo {

	private int id;

	private String name;

	private String headUrls;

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

	public String getHeadUrls() {
		return headUrls;
	}

	public void setHeadUrls(String headUrls) {
		this.headUrls = headUrls;
	}
}

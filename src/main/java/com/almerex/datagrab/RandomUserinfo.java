/*
 * Plain holder for a randomly picked publishing user: id, name and head image URL string, all 0 or
 * null until the setters run.
 */
package com.almerex.datagrab;

/**
 * 随机取出的发布用户
 */
public class RandomUserinfo {
	private int id; // 用户id
	private String name; // 用户名
	private String headUrls; // 头像url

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

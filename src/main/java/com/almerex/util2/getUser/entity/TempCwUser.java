/*
 * Plain holder for one cw_user record with fields rrid, username and headUrl_s, each read and
 * written through its own getter and setter.
 */
package com.almerex.util2.getUser.entity;

/**
 * cw_user 中取出的用户信息
 */
public class TempCwUser {
	private int rrid;
	private String username;
	private String headUrl_s;

	public int getRrid() {
		return rrid;
	}

	public void setRrid(int rrid) {
		this.rrid = rrid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getHeadUrl_s() {
		return headUrl_s;
	}

	public void setHeadUrl_s(String headUrl_s) {
		this.headUrl_s = headUrl_s;
	}
}

/*
 * Carries a reduced user: id, rrid, username and head_url, with no initializers. rrid is a
 * primitive int here, so it reads 0 when unset and cannot hold null, unlike the Integer rrid in
 * CwUser.
 */
package com.almerex.almerex_user.model;

import java.io.Serializable;

/**
 * 马甲用户 (cw_user_simple)
 */
public class CwUserSimple implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int rrid;
	private String username;
	private String head_url;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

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

	public String getHead_url() {
		return head_url;
	}

	public void setHead_url(String head_url) {
		this.head_url = head_url;
	}

}

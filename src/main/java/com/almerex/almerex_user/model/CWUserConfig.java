/*
 * Carries three user columns in a small serializable bean; no field has an initializer, so
 * username and headUrl_s read back null and id reads 0 until their setters run.
 */
package com.almerex.almerex_user.model;

import java.io.Serializable;

/**
 * 用户的简要信息 (cw_user 的 id, username, headUrl_s)
 */
public class CWUserConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String username;
	private String headUrl_s;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

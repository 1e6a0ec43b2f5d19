/*
 * Serializable bean for one follow relation: an id, user_id, an int type, follow_id, a create_time
 * string and a status. All start at 0 or the empty string.
 */
package com.almerex.timer.almerex_user.model;

import java.io.Serializable;

public class CwUserFollow implements Serializable {
	private static final long serialVersionUID = 6522902039219324232L;
	private int id = 0;
	/**
	 * Accessors follow the snake_case field names exactly (getUser_id, setFollow_id), so renaming
	 * a field changes the bean property name that reflection-based tools see.
	 */
	private int user_id = 0;
	private int type = 0;
	private int follow_id = 0;
	private String create_time = "";
	private int status = 0;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getFollow_id() {
		return follow_id;
	}

	public void setFollow_id(int follow_id) {
		this.follow_id = follow_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}

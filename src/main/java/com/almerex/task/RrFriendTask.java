/*
 * Mutable holder for a task's mode, id, session key and rrid, with plain accessors and no
 * validation; unset ints read as 0 and the key as null.
 */
package com.almerex.task;

public class RrFriendTask {
	
	int mode;
	int id;
	String sessionKey;
	int rrid;
	
	public int getMode() {
		return mode;
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	public String getSessionKey() {
		return sessionKey;
	}
	
	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
	
	public int getRrid() {
		return rrid;
	}
	
	public void setRrid(int rrid) {
		this.rrid = rrid;
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}

}

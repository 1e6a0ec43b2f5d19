/*
 * Mutable holder for a user id, a session key, an ss value and an expiry string. The fields are
 * package-private, so code in the same package can set them directly as well as through the
 * setters.
 */
package com.almerex.biz.renren;

public class RenRenCookieInfo {
	int rrid;
	String sessionKey;
	String ss;
	String expire;
	
	public int getRrid() {
		return rrid;
	}
	public void setRrid(int rrid) {
		this.rrid = rrid;
	}
	public String getSessionKey() {
		return sessionKey;
	}
	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
	public String getSs() {
		return ss;
	}
	public void setSs(String ss) {
		this.ss = ss;
	}
	public String getExpire() {
		return expire;
	}
	public void setExpire(String expire) {
		this.expire = expire;
	}
}

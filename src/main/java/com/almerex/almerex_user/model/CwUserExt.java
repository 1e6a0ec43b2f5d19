/*
 * Plain bean holding per-user integer settings and counters keyed by uid, with direct getters and
 * setters.
 */
package com.almerex.almerex_user.model;

public class CwUserExt {
	/**
	 * Every field is a primitive int, so unset values read 0, never null.
	 */
	private int uid;
	private int mail_option;
	private int noticenum;
	private int msgnum;
	private int draftnum;
	
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	public int getMail_option() {
		return mail_option;
	}
	public void setMail_option(int mail_option) {
		this.mail_option = mail_option;
	}
	public int getNoticenum() {
		return noticenum;
	}
	public void setNoticenum(int noticenum) {
		this.noticenum = noticenum;
	}
	public int getMsgnum() {
		return msgnum;
	}
	public void setMsgnum(int msgnum) {
		this.msgnum = msgnum;
	}
	
	public int getDraftnum() {
		return draftnum;
	}
	public void setDraftnum(int draftnum) {
		this.draftnum = draftnum;
	}
}

/*
 * Wraps one friend's RenRen id, fixed at construction.
 */
package com.almerex.biz.renren;

/**
 * 人人网好友
 */
public class RrFriend {

	private int id;

	public RrFriend(int id) {
		this.id = id;
	}

	/** 好友的人人id */
	public int getId() {
		return id;
	}
}

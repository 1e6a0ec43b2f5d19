/*
 * Serializable snapshot of a QItem's question ID and latest answer ID, copied into final fields so
 * later changes to the item don't alter it.
 */
package com.almerex.feed;

import java.io.Serializable;

/**
 * feed服务器返回给客户端的一条feed：问题ID及其最新回答ID（无回答为0）
 */
public class QItemInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private final int qid;
	private final int latestAnswerid;

	public QItemInfo(QItem item) {
		this.qid = item.getQid();
		this.latestAnswerid = item.getLatestAnswerid();
	}

	public int getQid() {
		return qid;
	}

	public int getLatestAnswerid() {
		return latestAnswerid;
	}
}

/*
 * Keeps one user's feed entries ordered by the descending qid of each wrapped item, under a
 * read-write lock that makes inserts and deletes exclusive. insertFeed ignores a qid already
 * present and returns false, delFeed removes by qid, and getFeeds returns a copy so callers can
 * iterate without holding the lock.
 */
package com.almerex.feed.server;

import com.almerex.feed.QUserItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Logger;

class UserFeedsNode {

	static Logger log = Logger.getLogger(UserFeedsNode.class);

	final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
	final Lock read;
	final Lock write;

	public UserFeedsNode() {
		read = readWriteLock.readLock();
		write = readWriteLock.writeLock();
	}

	List<QUserItem> list = new ArrayList<QUserItem>(100);

	boolean insertFeed(QUserItem item) {
		boolean ret = false;
		write.lock();
		try {
			int qid = item.getItem().getQid();

			boolean added = false;
			// With qids [8,3], qid 5 goes to index 1 and qid 1 is appended; an empty list also
			// takes the append path and returns true.
			for (int i = 0; i < list.size(); i++) {
				QUserItem oitem = list.get(i);
				if (oitem.getItem().getQid() < qid) {
					list.add(i, item);
					added = true;
					ret = true;

					log.info("***add user feed qitem[" + qid + "]");
					break;
				} else if (oitem.getItem().getQid() == qid) {
					added = true;
					break;
				}
			}

			if (!added) {
				list.add(item);
				log.info("***add user feed qitem[" + qid + "]");
				ret = true;
			}
			return ret;
		} finally {
			write.unlock();
		}
	}

	void delFeed(int qid) {
		write.lock();
		int i = 0;
		QUserItem item = null;
		int pos = -1;
		try {
			// Null slots are skipped, only the first matching entry is removed, and an absent qid
			// leaves the list unchanged.
			for (i = 0; i < list.size(); i++) {
				item = list.get(i);
				if (item == null) {
					continue;
				} else if (item.getItem().getQid() == qid) {
					pos = i;
					break;
				}
			}

			if (pos >= 0)
				list.remove(pos);
		} finally {
			write.unlock();
		}
	}

	List<QUserItem> getFeeds() {
		read.lock();
		try {
			return new ArrayList<QUserItem>(list);
		} finally {
			read.unlock();
		}
	}

	public int size() {
		return list.size();
	}
}

/*
 * Holds one topic's feed items in a list ordered by descending qid, guarded by a read-write lock.
 * Inserts and deletes take the lock exclusively, while lookups and copies may run together.
 * Inserts skip a qid already present, and getFeeds hands out a copy so callers can iterate without
 * holding the lock.
 */
package com.almerex.feed.server;

import com.almerex.feed.QItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Logger;

class TopicFeedNode {

	static Logger log = Logger.getLogger(TopicFeedNode.class);

	final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
	final Lock read;
	final Lock write;

	public TopicFeedNode() {
		read = readWriteLock.readLock();
		write = readWriteLock.writeLock();
	}

	/**
	 * 100 is only the starting capacity; the list grows as needed.
	 */
	List<QItem> list = new ArrayList<QItem>(100);

	boolean insertFeed(QItem item) {
		boolean ret = false;
		write.lock();
		try {
			int qid = item.getQid();

			boolean added = false;

			// Inserts before the first smaller qid: with [9,5,2], qid 7 lands at index 1, qid 5 is
			// dropped and returns false, and qid 1 falls through and is appended.
			for (int i = 0; i < list.size(); i++) {
				QItem oitem = list.get(i);
				if (oitem.getQid() < qid) {
					list.add(i, item);
					added = true;
					ret = true;

					log.info("***add topic feed qitem[" + qid + "]");

					break;
				} else if (oitem.getQid() == qid) {
					added = true;
					break;
				}
			}

			if (!added) {
				list.add(item);
				ret = true;
				log.info("***add topic feed qitem[" + qid + "]");
			}
			return ret;
		} finally {
			write.unlock();
		}
	}

	void delFeed(QItem item) {
		write.lock();
		try {
			// Removes the first element equal to item under QItem.equals; an absent item changes
			// nothing.
			list.remove(item);
		} finally {
			write.unlock();
		}
	}

	QItem get(int qid) {
		read.lock();
		QItem item = null;
		try {
			// Scans from the tail, where the smallest qids sit, and returns null when nothing
			// matches.
			for (int i = list.size() - 1; i >= 0; i--) {
				if (list.get(i).getQid() == qid) {
					item = list.get(i);
					break;
				}
			}

			return item;
		} finally {
			read.unlock();
		}
	}

	List<QItem> getFeeds() {
		read.lock();
		try {
			return new ArrayList<QItem>(list);
		} finally {
			read.unlock();
		}
	}

	public int size() {
		return list.size();
	}
}

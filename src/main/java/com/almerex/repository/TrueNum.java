/*
 * Keeps a per-key counter in the cache, with no expiry, and returns a scaled value with random
 * noise. The first call for a key stores 1 and returns 1. After that, each call stores the next
 * count and returns the previous count times 99 plus a small random remainder.
 */
package com.almerex.repository;

import java.util.Random;

public class TrueNum extends BaseRepository {
	private static TrueNum trueNum = null;

	private TrueNum() {

	}

	public static TrueNum getInstance() {
		if (trueNum == null)
			trueNum = new TrueNum();
		return trueNum;
	}

	public void removeCacheValue(String key) {
		removeValue(key);
	}

	public void setCacheValue(String key, Object val, int exp) {
		if (val != null)
			setValue(key, val, exp);
	}

	public void setCacheValue(String key, Object val) {
		setValue(key, val);
	}

	public int getTrueNum(String key) {
		Object ob = getValue(key);
		if (ob == null) {
			setCacheValue(key, 1);
			return 1;
		}
		int trueNum = (Integer) ob;
		int lastNum = trueNum + 1;
		setCacheValue(key, lastNum);
		Random random = new Random();
		// The counter has already advanced, so with a stored 3 the cache now holds 4 and the
		// result is 297 plus the random remainder.
		trueNum = trueNum*99 + Math.abs(random.nextInt()) % 10;
		return trueNum;
	}

}

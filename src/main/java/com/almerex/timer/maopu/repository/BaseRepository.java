/*
 * Wraps each MemUtil cache call in a try/catch that logs the key and the exception, so cache
 * errors never reach callers. Failed set and remove calls are dropped, and a failed get returns
 * null.
 */
package com.almerex.timer.maopu.repository;

import org.apache.log4j.Logger;

/**
 * memcached缓存的存取，出错时记日志（取值返回null），不抛出异常
 */
public class BaseRepository extends MemUtil {

	private static final long serialVersionUID = 1L;

	private static final Logger log = Logger.getLogger(BaseRepository.class);

	@Override
	protected void setValue(String key, Object val, int exp) {
		try {
			super.setValue(key, val, exp);
		} catch (Exception e) {
			// Concatenating e logs only its toString, not the stack trace.
			log.error("memcache set " + key + " failed: " + e);
		}
	}

	@Override
	protected void setValue(String key, Object val) {
		try {
			super.setValue(key, val);
		} catch (Exception e) {
			log.error("memcache set " + key + " failed: " + e);
		}
	}

	@Override
	protected Object getValue(String key) {
		try {
			return super.getValue(key);
		} catch (Exception e) {
			log.error("memcache get " + key + " failed: " + e);
			// Callers receive null here just as they would for a value that is not found, so a
			// null result alone does not tell the two apart.
			return null;
		}
	}

	@Override
	protected void removeValue(String key) {
		try {
			super.removeValue(key);
		} catch (Exception e) {
			log.error("memcache delete " + key + " failed: " + e);
		}
	}
}

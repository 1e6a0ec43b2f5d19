/*
 * Checks that two repository base classes, one in the web package and one in the timer package,
 * each store, return and remove a value. Each nested subclass exposes the protected setValue,
 * getValue and removeValue so the tests can call them. Keys carry System.nanoTime so separate runs
 * do not share entries.
 */
package com.almerex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;

import org.junit.Test;

public class BaseRepositoryTest {

	static class WebRepo extends com.almerex.repository.BaseRepository {
		void set(String k, Object v) { setValue(k, v, 60); }
		Object get(String k) { return getValue(k); }
		void remove(String k) { removeValue(k); }
	}

	static class TimerRepo extends com.almerex.timer.maopu.repository.BaseRepository {
		void set(String k, Object v) { setValue(k, v, 60); }
		Object get(String k) { return getValue(k); }
		void remove(String k) { removeValue(k); }
	}

	@Test
	public void webRepositoryRoundTrip() {
		WebRepo r = new WebRepo();
		String key = "h9test_web_" + System.nanoTime();
		HashMap<String, String> v = new HashMap<String, String>();
		v.put("a", "1");
		r.set(key, v);
		// Compared with equals, so a stored copy of the map passes as well as the same instance.
		assertEquals(v, r.get(key));
		r.remove(key);
		assertNull(r.get(key));
	}

	@Test
	public void timerRepositoryRoundTrip() {
		TimerRepo r = new TimerRepo();
		String key = "h9test_timer_" + System.nanoTime();
		r.set(key, "v1");
		assertEquals("v1", r.get(key));
		r.remove(key);
		assertNull(r.get(key));
	}
}

/*
 * Helpers shared by the om tests: one Random, a mutable parameter list, and factories that insert
 * a user or a topic with a random part and return the new id.
 */
package com.almerex.om;

import com.almerex.biz.AlmerexBiz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** shared bits of the om tests: parameter lists and a throw-away user */
class OmTestUtil {
	static final Random RND = new Random();

	static List list(Object... values) {
		// The values are copied into an ArrayList, so callers get a list that can grow, unlike the
		// fixed-size view that Arrays.asList returns.
		return new ArrayList(Arrays.asList(values));
	}

	static int newUser(String name) {
		CwUser u = new CwUser();
		u.setRrid(800000000 + RND.nextInt(100000000));
		u.setUsername(name);
		u.setNickname(name);
		return AlmerexBiz.createCwUser(u);
	}

	static int newTopic(String name) {
		CwTopic t = new CwTopic();
		t.setName(name + RND.nextInt(1000000));
		t.setType(1);
		t.setCreateTime("2012-05-01 10:00:00");
		return AlmerexBiz.createCwTopic(t);
	}
}

// Stand-in for com.xiaonei.platform.core.opt.ice.WUserBasicAdapter of the Renren (Xiaonei) platform:
// answers user lookups from the users stored in it with put() (null for unknown ids).
package com.xiaonei.platform.core.opt.ice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.xiaonei.platform.core.model.UserBasic;

public class WUserBasicAdapter {
	private static final WUserBasicAdapter instance = new WUserBasicAdapter();
	private final Map<Integer, UserBasic> users = new ConcurrentHashMap<Integer, UserBasic>();

	public static WUserBasicAdapter getInstance() {
		return instance;
	}

	public UserBasic get(int id) {
		return users.get(id);
	}

	public void put(UserBasic user) {
		users.put(user.getId(), user);
	}
}

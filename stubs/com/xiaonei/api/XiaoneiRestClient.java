// Stand-in for com.xiaonei.api.XiaoneiRestClient of the Renren (Xiaonei) REST API: a client for one session.
// friends_get() answers the friend ids stored for its session key with setFriends() (empty if none).
package com.xiaonei.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XiaoneiRestClient {
	private static final Map<String, List<Integer>> friends = new ConcurrentHashMap<String, List<Integer>>();

	private final String apiKey;
	private final String secret;
	private final String sessionKey;

	public XiaoneiRestClient(String apiKey, String secret, String sessionKey) {
		this.apiKey = apiKey;
		this.secret = secret;
		this.sessionKey = sessionKey;
	}

	public String getApiKey() { return apiKey; }
	public String getSecret() { return secret; }
	public String getSessionKey() { return sessionKey; }

	/** The friend ids of this session's user. */
	public List<Integer> friends_get() {
		List<Integer> ids = sessionKey == null ? null : friends.get(sessionKey);
		return ids == null ? new ArrayList<Integer>() : new ArrayList<Integer>(ids);
	}

	public static void setFriends(String sessionKey, List<Integer> ids) {
		friends.put(sessionKey, new ArrayList<Integer>(ids));
	}
}

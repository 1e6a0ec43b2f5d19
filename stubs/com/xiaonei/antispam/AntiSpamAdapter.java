// Stand-in for com.xiaonei.antispam.AntiSpamAdapter of the Renren (Xiaonei) antispam service:
// passes all content through unflagged (flag 0, content unchanged).
package com.xiaonei.antispam;

import java.util.ArrayList;
import java.util.List;

import com.xiaonei.antispam.model.CheckResult;
import com.xiaonei.antispam.model.CheckResultMore;

public class AntiSpamAdapter {
	private static final AntiSpamAdapter instance = new AntiSpamAdapter();

	public static AntiSpamAdapter getInstance() {
		return instance;
	}

	public CheckResult checkAndFilter(int uid, int type, String content) {
		return new CheckResult(0, content);
	}

	public CheckResultMore checkAndFilter(int uid, int type, List<String> contents) {
		return new CheckResultMore(0, new ArrayList<String>(contents));
	}
}

// Stand-in for com.xiaonei.antispam.model.CheckResultMore of the Renren (Xiaonei) antispam service (several texts).
package com.xiaonei.antispam.model;

import java.util.List;

public class CheckResultMore {
	private final int flag;
	private final List<String> highListList;

	public CheckResultMore(int flag, List<String> highListList) {
		this.flag = flag;
		this.highListList = highListList;
	}

	public int getFlag() { return flag; }
	public List<String> getHighListList() { return highListList; }
}

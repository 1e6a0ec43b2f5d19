// Stand-in for com.xiaonei.antispam.model.CheckResult of the Renren (Xiaonei) antispam service.
// Flags: 0 pass, 20 pass but send to audit (highlighted content), 30 refuse.
package com.xiaonei.antispam.model;

public class CheckResult {
	private final int flag;
	private final String highLightContent;

	public CheckResult(int flag, String highLightContent) {
		this.flag = flag;
		this.highLightContent = highLightContent;
	}

	public int getFlag() { return flag; }
	public String getHighLightContent() { return highLightContent; }
}

/*
 * Runs text through the anti-spam adapter and reports whether it may be kept, while remembering on
 * the instance what the check flagged. Both isHarmony overloads return false only when the result
 * flag is 30. When the flag is 20 they still return true, but they set isSentToAnti and store the
 * highlighted text or list for callers to read through the getters. Neither overload clears that
 * state, so values from an earlier flagged call stay until the setters change them.
 */
package com.almerex.biz.renren;

import com.xiaonei.antispam.AntiSpamAdapter;
import com.xiaonei.antispam.model.CheckResult;
import com.xiaonei.antispam.model.CheckResultMore;

import java.util.ArrayList;
import java.util.List;

public class RenRenAntiSpam {
	private boolean isSentToAnti = false;
	private String highLightContent = "";
	private List<String> highLightList = new ArrayList<String>();
	
	public String getHighLightContent() {
		return highLightContent;
	}
	public void setHighLightContent(String highLightContent) {
		this.highLightContent = highLightContent;
	}
	public List<String> getHighLightList() {
		return highLightList;
	}
	public void setHighLightList(List<String> highLightList) {
		this.highLightList = highLightList;
	}
	public boolean isSentToAnti() {
		return isSentToAnti;
	}
	public void setSentToAnti(boolean isSentToAnti) {
		this.isSentToAnti = isSentToAnti;
	}
	
	/**
	 * Checks a single string with the fixed value 104 as the second argument. Flag 30 returns
	 * false. Flag 20 returns true and records the highlight content. Any other flag returns true
	 * and leaves the instance unchanged.
	 */
	public boolean isHarmony(int uid, String content)
	{
		CheckResult cr = AntiSpamAdapter.getInstance().checkAndFilter(uid, 104, content);
		if ( cr.getFlag() == 30 ) {
			return false;
		}
		else if ( cr.getFlag() == 20 ) {
			isSentToAnti =true;
			highLightContent = cr.getHighLightContent();
		}
		return true;
	}
	
	/**
	 * List variant of the single-string check. On flag 20 it replaces highLightList with the
	 * adapter's list rather than setting highLightContent.
	 */
	public boolean isHarmony(int uid, List<String> contents)
	{
		CheckResultMore cr = AntiSpamAdapter.getInstance().checkAndFilter(uid, 104, contents);
		if ( cr.getFlag() == 30 ) {
			return false;
		}
		else if ( cr.getFlag() == 20 ) {
			isSentToAnti =true;
			highLightList = cr.getHighListList();
		}
		return true;
	}
}

/*
 * Static helpers that build the HTML anchors used by the expert lists: follow or unfollow links
 * and linked head images. A follow anchor carries id "f" plus the target id, followed as 1 or 0,
 * and the target id. Its class is unFolUserLink when followed and folUserLink otherwise.
 */
package com.almerex.util.taglib;

import com.almerex.biz.CwUrlBiz;

public class TagUtil {
	
	/**
	 * Example: followed true and targetId 7 give <a name="folUserLink" id="f7" followed=1 target=7
	 * class="unFolUserLink"></a>.
	 */
	public static String getFUHtml(boolean followed, int targetId) {
		
		StringBuilder sb = new StringBuilder();
		sb.append("<a name=\"folUserLink\" id=\"f").append(targetId).append("\" followed=").append((followed?1:0))
				.append(" target=").append(targetId);
		if(followed) sb.append(" class=\"unFolUserLink\"></a>");
		else sb.append(" class=\"folUserLink\"></a>");
		
		
		
		return sb.toString();
	}
	
	/**
	 * The topic variant adds mark, folclass and unfclass attributes and uses the name
	 * folTopicLink.
	 */
	public static String getFUHtmlTopic(boolean followed, int targetId) {
		
		StringBuilder sb = new StringBuilder();
		sb.append("<a mark='"+targetId+"' folclass='folUserLink' unfclass='unFolUserLink' name=\"folTopicLink\" id=\"f").append(targetId).append("\" followed=").append((followed?1:0))
				.append(" target=").append(targetId);
		if(followed) sb.append(" class=\"unFolUserLink\"></a>");
		else sb.append(" class=\"folUserLink\"></a>");
		
		
		
		return sb.toString();
	}
	
	
	/**
	 * Same output as getFUHtml plus an inline 10px top margin.
	 */
	public static String getFUHtml2(boolean followed, int targetId) {
		
		StringBuilder sb = new StringBuilder();
		sb.append("<a name=\"folUserLink\" style=\"margin-top:10px;\" id=\"f").append(targetId).append("\" followed=").append((followed?1:0))
				.append(" target=").append(targetId);
		if(followed) sb.append(" class=\"unFolUserLink\"></a>");
		else sb.append(" class=\"folUserLink\"></a>");
		
		return sb.toString();
	}
	/**
	 * Links to the user's page with a 50x50 bordered image; the url is inserted as given, and uid
	 * is repeated as an attribute on the img.
	 */
	public static String getUHIHtml(int uid, String url) {
		
		StringBuilder sb = new StringBuilder();
		sb.append("<a target='_blank' class=\"userHeadImgLink\" href=\"").append(CwUrlBiz.getUserUrl(uid))
			.append("\"><img style=\"width:50px;height:50px;border:1px solid #a09e9f \" src=\"").append(url)
			.append("\" uid=\"").append(uid).append("\"/></a>");
		
		return sb.toString();
	}
}

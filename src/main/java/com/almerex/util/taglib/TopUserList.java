/*
 * Renders the user ranking block as nested HTML tables, one per user, up to showCount entries. For
 * visitors with no logged-in id, the finished markup is stored as application data under a key
 * built from showHeader and showCount. It is reused while the request time stamp matches the
 * stored time flag; otherwise the list is queried again, enriched with home province and city, and
 * rendered. Logged-in viewers always get freshly built markup, because the follow control depends
 * on who is viewing.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.user.UserQuestionCountBdo;
import com.almerex.bean.user.UserQuestionCountBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.biz.FeedBiz;
import com.almerex.util.CookieUtil;
import com.almerex.util.MapUtil;
import com.xiaonei.platform.core.model.UserBasic;
import com.xiaonei.platform.core.opt.ice.WUserBasicAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class TopUserList extends TagSupport {

	private static final long serialVersionUID = -5729459592420608411L;

	private int showCount = 5;
	/**
	 * Set from an int attribute: only 1 turns the header on, and any other value turns it off.
	 */
	private boolean showHeader = true;

	public void setShowCount(int value) {
		this.showCount = value;
	}

	public void setShowHeader(int value) {
		this.showHeader = (value == 1);
	}

	public int doStartTag() throws JspException {
		try {
			// ------------------------开始页面标签-----------------------
			StringBuilder sb = new StringBuilder();

			// 获取显示内容
			String timeRemo = (String) pageContext.getRequest().getAttribute(
					"timeRemo");
			boolean fromApp = MapUtil.isFromApp();
			// 获取当前登陆用户ID
			int uid = CookieUtil.getCwUserId((HttpServletRequest) this.pageContext.getRequest());
			// For example, showHeader true and showCount 5 give "topUsertrue5", so tags with
			// different settings keep separate cached markup.
			String cacheKey = "topUser" + showHeader + showCount;
			// Cached markup is read only for app requests with no logged-in user, meaning uid is
			// zero or below.
			if (fromApp && uid <= 0) {
				// When the request carries no time stamp, the feed's last update time is used, so
				// cached markup stays valid until that time changes.
				if (StringUtils.isBlank(timeRemo))
					timeRemo = FeedBiz.getLastUpdateTime();
				if (timeRemo.equals(MapUtil.getTimeFlag()))
					// 取ApplicationMap
					sb = (StringBuilder) MapUtil.getApplicationData(cacheKey);
			}

			if (sb == null || sb.length() == 0) {
				sb = new StringBuilder();
				if (showHeader) {
					sb.append(" <div class=' R_title'><span id='titile'><a href='#'>用户排行</a></span></div>");
				}
				sb.append("<div class='HTFLmain_l'>");
				sb.append(" <div class='HTFLmain2_l'>");

				List<Object> dataList = getTopUserData(uid);

				int len = dataList.size();

				// The loop stops at whichever is smaller, the result size or showCount; an empty
				// result renders just the two wrapper divs.
				for (int i = 0; i < len && i < showCount; i++) {
					UserQuestionCountBean dat = (UserQuestionCountBean) dataList
							.get(i);
					sb.append("<div class='YHPHmain'>");
					sb.append("	<table width='0' border='0'>");
					sb.append("    <tr>");
					 sb.append("    <td width='56'>"+ TagUtil.getUHIHtml(dat.getId(), dat.getHeadUrl_s())+"</td>");
					sb.append("     <td width='194'><table width='0' border='0'>");
					sb.append("         <tr>");
					sb.append("            <td width='190'><table width='191' border='0'>");
					sb.append("                <tr>");
					sb.append("                  <td width='110' height='23' valign='middle'><span id='M_Qtitle'><a href='"
							+ CwUrlBiz.getUserUrl(dat.getId())
							+ "'  target='_blank'>" + StringEscapeUtils.escapeHtml(dat.getUsername())
							+ "</a></span></td>");

					// A user is shown as followed only for a logged-in viewer, so markup that may
					// be cached for anonymous visitors carries no viewer-specific followed state.
					boolean followed = (dat.getIsFollowed() && uid > 0);
					sb.append("                  <td width='68' align='right' >"
							+ TagUtil.getFUHtml2(followed, dat.getId()) + "</td>");
					sb.append("               </tr>");
					sb.append("             </table></td>");
					sb.append("          </tr>");
					sb.append("          <tr>");
					sb.append("            <td><table width='190' border='0' style='margin-top:-5px'>");
					sb.append("                <tr>");
					sb.append("                  <td width='42' height='32'><span id='red'><a href='http://www.qasite.example/fs.jsp?id="
							+ dat.getId()
							+ "&type=followme' target='_blank'>"
							+ dat.getFollownum()
							+ "</a></span><br />");
					sb.append("                    粉丝</td>");
					sb.append("          <td width='10'><img src='/img/namebg.jpg' width='5' height='23' /></td>");
					sb.append("     <td width='53'>&nbsp;&nbsp;<span id='red2'>"
							+ dat.getCredit() + "</span><br />");
					sb.append("      &nbsp;&nbsp;里程</td>");
					sb.append(" <td width='10'><img src='/img/namebg.jpg' width='5' height='23' /></td>");
					sb.append("                   <td width='53'>&nbsp;&nbsp;<span id='red'><a href='http://www.qasite.example/gz.jsp?id="
							+ dat.getId()
							+ "' target='_blank'>"
							+ dat.getFocusnum()
							+ "</a></span><br />");
					sb.append("                       &nbsp;&nbsp;关注</td>");
					sb.append("                 </tr>");
					sb.append("          </table></td>");
					sb.append("        </tr>");
					sb.append("        </table></td>");
					sb.append("     </tr>");
					sb.append("      </table>");
					sb.append("         </div>");//end YHPHmain
				}
				sb.append("</div>");
				sb.append(" </div>");
				
				// 结果放入ApplicationMap
				if (uid <= 0) {
					// Only anonymous output is stored, together with the time stamp it was built
					// for, which the next anonymous request compares before reusing the markup.
					MapUtil.setTimeFlag(timeRemo);
					MapUtil.setApplicationData(pageContext, cacheKey, sb);
				}
			}

			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
			// -----------------------------标签结束-----------------------
			return (SKIP_BODY);
		} catch (Exception e) {
			e.printStackTrace();
			throw new JspTagException("TopUserList" + e.getMessage());
		}
	}

	public int doEndTag() {
		return super.EVAL_PAGE;
	}

	/**
	 * Runs the ranking query with the viewer's id as the user_id parameter. For each returned
	 * bean, it looks up the basic profile by rrid and copies home province and city onto the bean;
	 * beans whose lookup returns null keep their own values. The same list is returned, changed in
	 * place.
	 */
	private List<Object> getTopUserData(int uid) throws Exception {
		UserQuestionCountBdo bdo = UserQuestionCountBdo.getInstance();
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("user_id", uid);
		List<Object> lst = bdo.query(p, null);

		int len = lst.size();
		for (int i = 0; i < len; i++) {
			UserQuestionCountBean dat = (UserQuestionCountBean) lst.get(i);
			UserBasic userBasic = WUserBasicAdapter.getInstance().get(
					dat.getRrid());
			if (userBasic != null) {
				dat.setProvince(userBasic.getHomeProvince());
				dat.setCity(userBasic.getHomeCity());
			}
		}
		return lst;
	}

}

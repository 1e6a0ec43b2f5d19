/*
 * Renders a follow or unfollow control for a user, topic or question, either as a JSP tag or
 * through the static getFocus helper. Both paths map the numeric type to a name attribute and ask
 * FeedBiz whether the user already follows the target. They then pick index 0 (not followed) or 1
 * (followed) from a pair of class names and a pair of labels. The tag reads the user id from the
 * request cookie and can take both pairs from '&'-separated attributes. The helper receives the
 * user id as an argument and can override only the class pair.
 */
package com.almerex.util.taglib;

import com.almerex.biz.FeedBiz;
import com.almerex.util.CookieUtil;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 标题：UserFollow<br>
 * 说明：用户关注标签
 */
public class UserFollow extends TagSupport {
	/**
	 * 元素id
	 */
	private String elementId = "";
	/**
	 * 关注类型
	 */
	private int type = 0;
	/**
	 * 被关注id
	 */
	private int targetId = 0;
	/**
	 * 关注文字
	 */
	private String text = "";
	/**
	 * 样式类
	 */
	private String fClass = "";
	/**
	 * 样式
	 */
	private String style = "";
	/**
	 * 方法名称
	 */
	private String function = "";

	/**
	 * Overwritten with the cookie user id at the start of every doStartTag, so a value passed
	 * through the setter never reaches the output.
	 */
	private int userId = 0;

	/**
	 * 1 renders two elements, a follow link and a "followed, cancel" paragraph, and hides one of
	 * them with inline style; any other value renders a single link whose class and text follow
	 * the current state.
	 */
	private int tagType = 0;

	private static final long serialVersionUID = 8135358140106368194L;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * get设置元素id
	 * 
	 * @return String
	 */
	public String getElementId() {
		return elementId;
	}

	/**
	 * set设置元素id
	 * 
	 * @param elementId
	 */
	public void setElementId(String elementId) {
		this.elementId = elementId;
	}

	/**
	 * get关注类型
	 * 
	 * @return int
	 */
	public int getType() {
		return type;
	}

	/**
	 * set关注类型
	 * 
	 * @param type
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * get被关注id
	 * 
	 * @return int
	 */
	public int getTargetId() {
		return targetId;
	}

	/**
	 * set被关注id
	 * 
	 * @param targetId
	 */
	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	/**
	 * get关注文字
	 * 
	 * @return String
	 */
	public String getText() {
		return text;
	}

	/**
	 * set关注文字
	 * 
	 * @param text
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * get样式类
	 * 
	 * @return String
	 */
	public String getFClass() {
		return fClass;
	}

	/**
	 * set样式类
	 * 
	 * @param fClass
	 */
	public void setFClass(String fClass) {
		this.fClass = fClass;
	}

	/**
	 * get样式
	 * 
	 * @return String
	 */
	public String getStyle() {
		return style;
	}

	/**
	 * set样式
	 * 
	 * @param style
	 */
	public void setStyle(String style) {
		this.style = style;
	}

	/**
	 * get方法名称
	 * 
	 * @return function
	 */
	public String getFunction() {
		return function;
	}

	/**
	 * set方法名称
	 * 
	 * @param function
	 */
	public void setFunction(String function) {
		this.function = function;
	}

	public int getTagType() {
		return tagType;
	}

	public void setTagType(int tagType) {
		this.tagType = tagType;
	}

	/**
	 * 调用关注标签
	 */
	public int doStartTag() throws JspException {

		try {
			// 到request
			ServletRequest request = pageContext.getRequest();
			userId = CookieUtil.getCwUserId((HttpServletRequest) request);
			String[] fClassArr = { "gzwt_a", "gzwt_a1" };
			String[] textArr = { "关注", "取消关注" };

			// Type 2 gives foQuestion, 1 gives foTopic and 0 gives foUser; any other value keeps
			// the foTopic default.
			String name = "foTopic";
			if (type == 2) {
				name = "foQuestion";
			} else if (type == 1) {
				name = "foTopic";
			} else if (type == 0) {
				name = "foUser";
			}

			// A non-empty attribute such as "a&b" splits into {"a","b"}: the first part is used
			// for the not-followed state and the second for the followed state.
			if (fClass != null && !"".equals(fClass)) {
				fClassArr = fClass.split("&");
			}
			if (text != null && !"".equals(text)) {
				textArr = text.split("&");
			}

			// Without a logged-in user (id 0) or a positive target id the FeedBiz lookup is
			// skipped and the control shows as not followed.
			boolean isFollowed = false;
			// 判断是否关注
			if (userId > 0 && targetId > 0) {
				isFollowed = FeedBiz.isFollow(userId, type, targetId);
			} else {
				isFollowed = false;
			}

			StringBuilder sb = new StringBuilder();
			// i is 0 when not followed and 1 when followed, and indexes both the class pair and
			// the label pair.
			int i = 0;
			if (!isFollowed) {
				i = 0;
			} else {
				i = 1;
			}
			// 返回的html
			if (tagType == 1) { // 有取消关注
				// Exactly one of the two elements gets display: none, so the page shows either the
				// follow link or the paragraph with the cancel link; their followed attribute, 0
				// or 1, marks which action each one is for.
				String[] styleArr = { "", "" };
				if (isFollowed) {
					styleArr[0] = "display: none;";
				} else {
					styleArr[1] = "display: none;";
				}
				sb.append("<a class=\"" + fClassArr[0] + "\" name=\"" + name
						+ "\" tar=\"" + targetId
						+ "\" href=\"javascript:;\" style=\"" + styleArr[0]
						+ "\" " + "followed=\"" + 0 + "\">" + textArr[0]
						+ "</a>");
				sb.append("<p class=\"" + fClassArr[1] + "\" name=\"" + name
						+ "\" tar=\"" + targetId + "\" style=\"" + styleArr[1]
						+ "\" " + ">已关注|"
						+ "<a href=\"javascript:;\" followed=\"" + 1
						+ "\" name=\"" + name + "\" tar=\"" + targetId
						+ "\" style=\"" + styleArr[1] + "\" " + ">取消" + "</a>"
						+ "</p>");
			} else {// 无取消关注
				// This branch applies the style attribute and writes both pairs as folClass,
				// unfClass, folText and unfText, so the markup carries both states; a followed
				// target gets class fClassArr[1], followed='1' and text textArr[1].
				sb.append("<a class=" + "'" + fClassArr[i] + "'" + " name=" +
						"'" + name + "'" + " tar=" + "'" + targetId + "'"
						+ " style='" + style + "'" + " followed='" + i + "'"
						+ " folClass='" + fClassArr[0] + "'" + " unfClass='"
						+ fClassArr[1] + "'" + " folText='" + textArr[0] + "'"
						+ " unfText='" + textArr[1] + "'" + ">"
						+ textArr[i] + "</a>");
			}

			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
			return SKIP_BODY;
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception raised in the block is logged and rethrown as a JspTagException
			// prefixed with the class name.
			throw new JspTagException("UserFollow" + e.getMessage());
		}

	}

	/**
	 * 结束标签
	 */
	public int doEndTag() {
		return EVAL_PAGE;
	}

	/**
	 * Returns the single-link markup for a given user and target, always using the default label
	 * pair. On an exception the stack trace is printed and the builder is still empty, because its
	 * only append comes last, so an empty string is returned.
	 */
	public static String getFocus(int type, int focusId, String fClass,
			int userId) {

		StringBuilder sb = new StringBuilder();

		try {

			String[] fClassArr = { "follow_class", "unfollow_class" };
			String[] textArr = { "关注", "取消关注" };

			String name = "foTopic";
			if (type == 2) {
				name = "foQuestion";
			} else if (type == 1) {
				name = "foTopic";
			} else if (type == 0) {
				name = "foUser";
			}

			// When fClass is given, it is split on '&' into the not-followed class and the
			// followed class.
			if (fClass != null && fClass != "") {
				fClassArr = fClass.split("&");
			}

			boolean isFollowed = false;
			// 判断是否关注
			if (userId > 0 && focusId > 0) {
				isFollowed = FeedBiz.isFollow(userId, type, focusId);
			} else {
				isFollowed = false;
			}

			int i = 0;
			if (!isFollowed) {
				i = 0;
			} else {
				i = 1;
			}
			// 返回的html
			sb.append("<a class='" + fClassArr[i] + "'" + " name='" + name + "'"
					+ " tar='" + focusId + "'" + " folClass='" + fClassArr[0]
					+ "'" + " unfClass='" + fClassArr[1] + "'" + " folText='"
					+ textArr[0] + "'" + " unfText='" + textArr[1] + "'"
					+ " followed='" + i + "'" + ">" + textArr[i] + "</a>");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sb.toString();
	}
}

/*
 * Writes a follow or unfollow link for a topic. When target or followed is left at -1, the literal
 * tokens __id, __isFollowed and __followString are written in place of the values.
 */
package com.almerex.util.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 输出话题关注链接
 */
public class FollowTopicLink  extends TagSupport 
{
	private static final long serialVersionUID = 5369600126407147021L;
	
	/**
	 * Topic id written into both the mark and target attributes; -1 means unset.
	 */
	private int target	= -1;	//mark和target属性
	private int followed= -1;		// 是否关注了
		
	public void setTarget(int value) {
		this.target = value;
	}

	public void setFollowed(int value) {
		this.followed = value;
	}

	public int doStartTag() throws JspException {
		try{
			StringBuilder sb = new StringBuilder();
			
			sb.append("<a name=\"folTopicLink\" followed=");

			if (followed == -1){
				sb.append("__isFollowed");
			}else{
				sb.append(followed);
			}
			
			if (target == -1){
				sb.append(" mark=\"__id\" target=__id");
			}else{
				sb.append(" mark=\"").append(target)
				  .append("\" target=").append(target);
			}
			sb.append(" class=\"topicFollowLink\">");
			
			// 0 gives the follow text and 1 the unfollow text, while any other value leaves the
			// link empty; for example target 42 and followed 1 yield mark="42" target=42 with text
			// 取消关注.
			switch(followed){
			case -1: {
				sb.append("__followString");
				break;
			}
			case 0 : {
				sb.append("＋ 关注");
				break;
			}
			case 1 :{
				sb.append("取消关注");	
				break;
			}
			}
			sb.append("</a>");
			
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
			
			return 0;
		}catch(Exception e){
			//输出页面错误信息
			e.printStackTrace();

			throw new JspTagException("FollowTopicLink" + e.getMessage());
		}
	}

	public int doEndTag()  {
		return EVAL_PAGE;
	}
}

/*
 * Renders a list of expert users as HTML into a JSP page. doStartTag picks a layout: colCount 3
 * goes to getThreeColnum, and otherwise showHeader 1 or 2 picks between a boxed table layout and a
 * topic-list layout. Data comes from getProData or getProDataByType. Both take the viewer's id
 * from the request cookie, and both narrow the list to one topic's specialists when topicId is
 * positive. At most showCount entries are written, an empty list prints an HTML comment instead,
 * and any exception prints an error comment.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.Cw_specialistBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.user.UserFollowBdo;
import com.almerex.bean.almerex.Cw_specialistBean;
import com.almerex.bean.user.UserFollowBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.util.CookieUtil;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class ProList extends TagSupport {

	private static final long serialVersionUID = -5729459592420608411L;
	
	/**
	 * Only the value 3 switches to the three-column card layout; every other value falls through
	 * to the showHeader branches.
	 */
	private int colCount = 2;
	
	/**
	 * Caps how many entries are rendered, because each loop stops at the smaller of this and the
	 * list size. A value of 0 or less renders no entries, but the surrounding wrapper markup is
	 * still printed when the list is non-empty.
	 */
	private int showCount = 3;
	
	/**
	 * Filter passed to getProDataByType, so it only matters in the showHeader 1 branch and only
	 * when topicId is 0 or less.
	 */
	private int type = 0;
	
	/**
	 * When positive, data is restricted to the specialists of this topic and type is ignored.
	 */
	private int topicId = 0;
	
	/**
	 * 1 selects the boxed layout fed by getProDataByType; 2 selects the topic-list layout fed by
	 * getProData.
	 */
	private int showHeader = 1;

	public int getColCount() {
		return colCount;
	}

	public void setColCount(int colCount) {
		this.colCount = colCount;
	}

	public void setShowCount(int value) {
		this.showCount = value;
	}
	
	public void setTopicId(int value) {
		this.topicId = value;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public void setShowHeader(int value) {
		this.showHeader = value;
	}
	
	/**
	 * Writes the whole list in one pass and returns SKIP_BODY, so any tag body is ignored. Errors
	 * never propagate to the page: they are printed to stderr and replaced by an HTML comment.
	 */
	@Override
    public int doStartTag() throws JspException {
		try {
			
			if(colCount==3){
				getThreeColnum();
			}else{
			
				StringBuilder sb = new StringBuilder();
				
				if(sb!=null && sb.length()>0) {
					;
				} else {
					sb = new StringBuilder();
					// The viewer id is used twice: as user_id in the follow-state queries, and
					// below to force the followed flag off when it is not positive.
					int uid = CookieUtil.getCwUserId((HttpServletRequest)pageContext.getRequest());					
					
					List<Object> dataList = null;
					
					if(showHeader==1){
						dataList = getProDataByType(uid, type);
						sb.append("<div class='SQZJ2'><div class='SQZJ3'><div class='SQZJMP'>"); 
						int len =  dataList.size();
						// Example: with 5 results and showCount 3, only indexes 0 to 2 are
						// rendered.
						for(int i=0; i<len && i<showCount; i++) {					
							UserFollowBean dat = (UserFollowBean)dataList.get(i);
							//排列
							sb.append("<div class='SQZJMPmain'>");
							sb.append("<table width='263' border='0' >");  
							
							sb.append("<tr height='5'></tr>");
							sb.append("<tr>");  
					    	sb.append("<td width='50' >").append(TagUtil.getUHIHtml(dat.getId(), dat.getHeadUrl_s())).append("</td>");
						    sb.append("<td width='28' valign=\"top\" >");
						    // Levels 1, 2 and 3 each pick one of three badge images; any other
						    // level adds no image to the cell.
						    switch(dat.getExpert_level()){
							  case 1:
								  sb.append("<img src=\"/img/tong.png\" width='24' height='37' align='top' />");
								  break;case 2:
								  sb.append("<img src=\"/img/yin.png\" width='24' height='37' align='top' />");
								  break;case 3:
								  sb.append("<img src=\"/img/jin.png\" width='24' height='37' align='top' />");
								  break;default:break;
						    }
						    sb.append("\r    </td><td width='169'><table width='0' border='0'>");		    	
						    sb.append("\r    <tr>");
						    sb.append("\r    <td width='167'><table width='167' border='0'>");
						    sb.append("\r     <tr>");
						    sb.append("\r    <td width='86' valign='top'><span id='M_Qtitle'><a href='"+CwUrlBiz.getUserUrl(dat.getId())+"' target='_blank'>"+WebUtil.filterInHTML(dat.getUsername())+"</a></span></td>");
						    // An anonymous viewer (uid 0 or less) always gets the follow link,
						    // even if the bean says followed.
						    boolean followed = dat.getIsFollowed()&&uid>0;
						    sb.append("\r     <td width='67' valign='top'>"+TagUtil.getFUHtml(followed, dat.getId())+"</td>");
						    sb.append("\r     </tr>");
						    sb.append("\r     </table></td>");
						    sb.append("\r     </tr>");
						    sb.append("\r     <tr>");
						    // 描述最多显示10个字符
						    if(dat.getExpert_desc().length()>10)
						    	dat.setExpert_desc(dat.getExpert_desc().substring(0,10)+"...");
						    // The truncation above changes the bean itself, and escaping happens
						    // afterwards. A 12-character description prints as its first 10
						    // characters plus "...".
						    sb.append("\r     <td align='left'>"+WebUtil.filterInHTML(dat.getExpert_desc())+"");
						    sb.append("\r     </td>");
						    sb.append("\r     </tr>");
						    sb.append("\r     </table></td>");
						    sb.append("\r     </tr>");
						    sb.append("\r     </table>");
						    sb.append("\r     </div>");
						}
						// The footer with the apply and view-all links is added once after the
						// loop, and then the three divs opened before the loop are closed.
						sb.append("\r <table width='265' border='0' style='margin-top:5px;' >"); 
						sb.append("\r <tr  >"); 
						sb.append("\r <td width='98' ><a target='_blank' href='http://www.portal.example/apply.jsp'><img src='/img/sqzj.png' width='98' height='23' /></a></td>"); 
						sb.append("\r <td width='150'></td><td width='101' height='20' ><span id='blue' ><a href='http://www.portal.example/tjspecialists.jsp' target='_blank' >查看全部&nbsp;></a>&nbsp;&nbsp;</span></td>"); 
						sb.append("\r </tr> </table>"); 
						sb.append("\r		</div>");
						sb.append("\r		</div>");
						sb.append("\r		</div>");
					}
					
					else if(showHeader==2){
						// This branch uses getProData, so the type field has no effect here.
						dataList = getProData(uid);
						sb.append("\r		<div class=\"topicListFrame\">");
						sb.append("\r			<div class=\"topicListTitle\"><a class=\"titleLink\" href=\"#\">车问推荐专家</a></div>");
						sb.append("\r			<div class=\"topicListContent\">");
						int len =  dataList.size();
						for(int i=0; i<len && i<showCount; i++) {
							UserFollowBean dat = (UserFollowBean)dataList.get(i);
							sb.append("\r<table class=\"topUserList\">");
							sb.append("\r  <tr>");
							sb.append("\r    <td class=\"userFace\" rowspan=\"2\">").append(TagUtil.getUHIHtml(dat.getId(), dat.getHeadUrl_s())).append("</td>");
							sb.append("\r    <td valign=\"top\" class=\"userName\">");
							switch(dat.getExpert_level()){
							  case 1:
								  sb.append("<img src=\"/img/tong.png\"/>");
								  break;
							  case 2:
								  sb.append("<img src=\"/img/yin.png\"/>");
								  break;
							  case 3:
								  sb.append("<img src=\"/img/jin.png\"/>");
								  break;
							  default:break;
						  }
						  sb.append("<div><a target=\"_blank\" href=\"").append(CwUrlBiz.getUserUrl(dat.getId())).append("\">").append(WebUtil.filterInHTML(dat.getUsername())).append("</a></div>");
						  boolean followed = dat.getIsFollowed()&&uid>0;
						    sb.append("\r    <td rowspan=\"2\" class=\"userFollow\">").append(TagUtil.getFUHtml(followed, dat.getId())).append("</td>");
							sb.append("\r  </tr>");
							sb.append("\r  <tr>");
							sb.append("\r    <td class=\"userTitle\">");
							// Unlike the showHeader 1 branch, the description is not shortened
							// here.
							sb.append(WebUtil.filterInHTML(dat.getExpert_desc())).append("</td>");
							sb.append("\r  </tr>");
							sb.append("\r</table>");
						    }
						sb.append("\r			</div>");
						sb.append("\r		</div>");
					
					}
					//显示结果
					JspWriter out = pageContext.getOut();
					// The header and footer markup is thrown away when no rows came back; only the
					// comment is printed.
					if(dataList.size()>0) {
						out.print(sb.toString());
					} else {
						out.print("<!--没有匹配的专家-->");
					}
				}
			}//end if
		} catch(Exception e) {
			e.printStackTrace();
			try {
				// The error comment is written to the same writer; an IOException while writing it
				// is swallowed so doStartTag still returns normally.
				JspWriter out = pageContext.getOut();
				out.print("<!--专家列表读取出错！-->");
			} catch (IOException e1) {
			}
		}
		return SKIP_BODY;
	}
	
	@Override
    public int doEndTag() {
		return EVAL_PAGE;
	}
	
	
	/**
	 * Builds the compact card layout from getProData and prints it directly. The card at index
	 * showCount-1 gets a top-margin table, while the others get id cardH. Example: with showCount
	 * 3 and enough data, cards 0 and 1 use cardH and card 2 uses the margin. If fewer rows than
	 * showCount come back, no card gets the margin style.
	 */
	private void getThreeColnum() throws Exception {
		
		StringBuilder sb = new StringBuilder();
		
		if(sb!=null && sb.length()>0) {
			;
		} else {
			sb = new StringBuilder();
			int uid = CookieUtil.getCwUserId((HttpServletRequest)pageContext.getRequest());					
			
			List<Object> dataList = null;
			
			
				dataList = getProData(uid);
				Cw_topicBdo topicBdo= Cw_topicBdo.getInstance();
				topicBdo.getSingleTopic(topicId);
				sb.append("<div class=\"left_zxzx\">");
				sb.append("<div class=\"left_top\">");
				sb.append("  <td width=\"63\" align=\"center\">&nbsp;&nbsp;<strong>车问专家</strong></td>");
				sb.append("</div>");
				sb.append("<div class=\"zxzx_body\">");
				int len =  dataList.size();
				for(int i=0; i<len && i<showCount; i++) {
					UserFollowBean dat = (UserFollowBean)dataList.get(i);
					if((i)==(showCount-1)){
						sb.append("<table width=\"100%\" border=\"0\" cellspacing=\"0\" style=\"margin-top: 10px;\">");
					}else{
						sb.append("<table width=\"100%\" border=\"0\" cellspacing=\"0\" id=\"cardH\" >");
					}
					sb.append("<tr >");
					sb.append("  <td width=\"59\" rowspan=\"2\" valign=\"top\"><a href=\""+CwUrlBiz.getUserUrl(dat.getId())+"\" target = \"_blank\"><img src=\""+dat.getHeadUrl_s()+"\" width=\"50\" height=\"50\" /></a></td>");
					// This layout shows the nickname, while the other two layouts show the
					// username.
					sb.append("  <td width=\"115\" valign=\"top\"><a href=\""+CwUrlBiz.getUserUrl(dat.getId())+"\" target = \"_blank\">"+WebUtil.filterInHTML(dat.getNickname())+"</a></td>");
				    sb.append("</tr>");
				    sb.append("<tr>");
				    sb.append("  <td>" + WebUtil.filterInHTML(dat.getExpert_desc())+"</td>");
				    sb.append("</tr>");
				    sb.append("</table>");
				 
				    boolean followed = dat.getIsFollowed()&&uid>0;
				}
				sb.append("</div>");
				sb.append("</div>");
			 
			
			//显示结果
			JspWriter out = pageContext.getOut();
			// The same empty-list rule applies here: the markup is printed only when data came
			// back.
			if(dataList.size()>0) {
				out.print(sb.toString());
			} else {
				out.print("<!--没有匹配的专家-->");
			}
		}
	}
	
	/**
	 * Two-step lookup when topicId is positive. First it finds the topic's specialist rows and
	 * collects their user ids, then it asks queryMulti for those users together with the viewer's
	 * follow state. Without a topic, it queries by the viewer id alone.
	 */
	private List<Object> getProData(int uid) throws Exception {
		
		if(topicId > 0) {
			
			Cw_specialistBdo cbdo = Cw_specialistBdo.getInstance();
			
			HashMap<String,Object> p = new HashMap<String,Object>();
			p.put("topic_id", topicId);
			
			List<Object> uList = cbdo.query(p, null);
			
			ArrayList<Integer> pList = new ArrayList<Integer>();
			
			for(int i=0; i<uList.size(); i++) {
				Cw_specialistBean d = (Cw_specialistBean)uList.get(i);
				pList.add(d.getUser_id());
			}
			
			if(pList.size()>0) {
				// The map is reused, so clearing it drops topic_id and the second query sees only
				// idList and user_id.
				p.clear();
				p.put("idList", pList);
				p.put("user_id", uid);
				
				UserFollowBdo bdo = UserFollowBdo.getInstance();
				return bdo.queryMulti(p, null);
			}
			
			
			// A topic with no specialists returns a fresh empty list without running the follow
			// query.
			return new ArrayList<Object>();
			
		} else {
			UserFollowBdo bdo = UserFollowBdo.getInstance();
			Map<String, Object> p = new HashMap<String, Object>();
			p.put("user_id", uid);
			return bdo.query(p, null);
		}
		
	}
	
	/**
	 * Same topic path as getProData, where type is ignored. Without a topic, type 0 asks for
	 * type1=3 and type2=2, and any other value puts the same number in both keys. Example: type 1
	 * sends type1=1, type2=1.
	 */
	private List<Object> getProDataByType(int uid, int type) throws Exception {
		
		if(topicId > 0) {
			
			Cw_specialistBdo cbdo = Cw_specialistBdo.getInstance();
			
			HashMap<String,Object> p = new HashMap<String,Object>();
			p.put("topic_id", topicId);
			
			List<Object> uList = cbdo.query(p, null);
			
			ArrayList<Integer> pList = new ArrayList<Integer>();
			
			for(int i=0; i<uList.size(); i++) {
				Cw_specialistBean d = (Cw_specialistBean)uList.get(i);
				pList.add(d.getUser_id());
			}
			
			if(pList.size()>0) {
				p.clear();
				p.put("idList", pList);
				p.put("user_id", uid);
				
				UserFollowBdo bdo = UserFollowBdo.getInstance();
				return bdo.queryMulti(p, null);
			}
			
			
			return new ArrayList<Object>();
			
		} else {
			UserFollowBdo bdo = UserFollowBdo.getInstance();
			Map<String, Object> p = new HashMap<String, Object>();			
			if(type==0) {
				p.put("type1", 3);
				p.put("type2", 2);
			} else {
				p.put("type1", type);
				p.put("type2", type);
			}
			p.put("user_id", uid);
			return bdo.queryByType(p, null);
		}
		
	}
}

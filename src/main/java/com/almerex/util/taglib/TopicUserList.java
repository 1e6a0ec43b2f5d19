/*
 * Renders the users who follow a topic, with the topic's follower count, in either a three-column
 * layout with avatars and shortened names or a default grid. The user list and count are kept
 * through CommonUtil under the key tUserMap, keyed per topic id, and refreshed once the stored
 * timestamp is more than an hour old; the topic record itself is read on every call. For a fixed
 * set of topic ids the displayed count is raised by ten percent before rendering. Errors print an
 * HTML comment instead of failing the page.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.om.CwUser;
import com.almerex.util.CommonUtil;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class TopicUserList extends TagSupport
{
	private static final long serialVersionUID = -2649886177185096938L;
	/**
	 * Only the value 3 selects the three-column layout; every other value uses the default grid.
	 */
	private int colCount = 2;	//两列显示
	private int showCount = 12;
	private int topicId = 0;
	
	public int getColCount() {
		return colCount;
	}

	public void setColCount(int colCount) {
		this.colCount = colCount;
	}

	public void setShowCount(int value)
	{
		showCount = value;
	}
	
	public void setTopicId(int value)
	{
		topicId = value;
	}
		
	public int doStartTag() throws JspException
    {
        try
        {
        	//------------------------开始页面标签-----------------------
        	StringBuilder sb = new StringBuilder();
        	
        	@SuppressWarnings("unchecked")
			HashMap<String,Object> map = (HashMap<String,Object>)CommonUtil.getApplicationData("tUserMap");
        	
        	List<CwUser> cwUsers = null;
        	int topicFollowCount = 0;
        	long lastUpd = 0;
        	long now = 0;
        	Cw_topicBean tBean = new Cw_topicBean();
        	// A missing map, or no timestamp for this topic, leaves now at zero, which forces the
        	// reload below.
        	if(map!=null && map.get("t"+topicId)!=null)
        	{
        		lastUpd = (Long)map.get("t"+topicId);
        		now = (new Date().getTime());
        	}
        	// 缓存超过一小时则重新读取
        	if(now==0 || now - lastUpd > 3600000)
        	{
	        	cwUsers = AlmerexBiz.getListUserByFollowed(topicId,1, this.showCount);        	
	        	Cw_topicBdo tBdo = Cw_topicBdo.getInstance();        	
	        	tBean = tBdo.getSingleTopic(topicId);        	
	        	
	        	topicFollowCount = tBean.getFollowed_num();
	        	
	        	// A new map holding only this topic's three entries (users under u, timestamp
	        	// under t, count under c) replaces the stored one. Entries for other topic ids are
	        	// dropped, so those topics reload on their next request.
	        	map = new HashMap<String,Object>();     		
	        	map.put("u"+topicId, cwUsers);        	
	        	map.put("t"+topicId, new Date().getTime());
	        	map.put("c"+topicId,topicFollowCount);
	        		        	
	        	CommonUtil.setApplicationData(pageContext.getSession(), "tUserMap", map);
	        	System.out.println("Reload topic user list .............................................................");
	        	
        	}else{
        		// Users and count come from the stored map, but the topic bean is still read each
        		// time because the three-column header needs it.
        		cwUsers = (List<CwUser>)map.get("u"+topicId);
        		topicFollowCount = (Integer)map.get("c"+topicId);
        		tBean = Cw_topicBdo.getInstance().getSingleTopic(topicId);
        	}
        	
        	//对固定的话题，人数上增加10%
        	int[] fakeCount = new int[]{1,3,23,25,109,131,231,327};
        	// Trace: topic 23 with 200 followers shows 220, and with 7 followers 7.7 is truncated
        	// to 7. Ids not in the array keep the stored count.
        	for(int t:fakeCount)
        	{
        		if(t==topicId)
        		{
        			topicFollowCount = (int)(topicFollowCount * 1.1);
        			break;
        		}
        	}
        	
        	// A null user list renders nothing, and the tag still returns normally.
        	if(null!=cwUsers)
        	{	
        		if(this.colCount == 3)
        		{
        			sb.append(getThreeColnum(topicFollowCount,cwUsers,tBean));
        		}else{	
	        		//------------------------标题-----------------------
	        		sb.append("\r<div class=\"topicListFrame\">");
		        	sb.append("\r    <div class=\"topicListTitle\">")
		        	.append("        <div class=\"topicTitleLeft\">好友<span class=\"followCnt\">(").append(topicFollowCount).append(")</span></div>");
		        	sb.append("</div>");
		        	
		        	//------------------------内容-----------------------
		        	int i = 0;
	        		sb.append("<div class=\"clear\"></div>");
		        	sb.append("<table class=\"topicUserTable\">");
		        	for(CwUser u:cwUsers)
		        	{
		        		// Rows hold three users whatever colCount is: a row opens before users 1,
		        		// 4, 7 and so on, and closes after every third one.
		        		if(i%3==0) sb.append("<tr>");	
		        		
		        		sb.append("<td valign=\"top\" class=\"userListItem\" style=\"width:33%;\">")			        	
			        	.append(TagUtil.getUHIHtml(u.getId(), u.getHeadUrlS()));
			        	sb.append("<div><a href=\"").append(CwUrlBiz.getUserUrl(u.getId())).append("\">").append(WebUtil.filterInHTML(u.getNickname())).append("</a></div>")
			        	.append("</td>");
		        		
			        	i++;
			        	if(i%3==0) sb.append("</tr>");
		        	}
		        	sb.append("</table>");
        		}
	        }
        	
        	JspWriter out = this.pageContext.getOut();
        	out.print(sb.toString());
        	//-----------------------------标签结束-----------------------
            return (SKIP_BODY);
        }
        catch( Exception e)
        {
            e.printStackTrace();
            // The error is reported as an HTML comment in the page output. If even that write
            // fails, the IOException is ignored and the tag still skips its body.
            try
            {
                this.pageContext.getOut().print( "<!--用户列表读取出错！-->");
            }
            catch(IOException ioException){}
        }
        return (SKIP_BODY);
    }
    
    public int doEndTag()
    {              
        return super.EVAL_PAGE;
    } 
    
    
    /**
     * Builds the three-column layout as pairs of rows. sb1 collects a row of avatar links and sb2
     * the matching row of name links, with a spacer cell after each user unless it ends a row.
     * After every third user both rows are flushed into sb, keeping images and names aligned. For
     * example, five users give one full pair, then two users remain with i at 5, so that pair is
     * closed and flushed after the loop. The header shows the follower count read from tBean.
     */
    private StringBuilder getThreeColnum(int topicFollowCount,List<CwUser> cwUsers,Cw_topicBean tBean){
    	
    	StringBuilder sb = new StringBuilder();	    	
    	
    	/*标题*/
    	sb.append("<div class=\"left_top\">");
		sb.append("<tr>");
		sb.append("	<td width=\"118\" align=\"center\">&nbsp;&nbsp;<strong>").append(tBean.getName()+"好友").append("</strong><span class=\"ckqb\">(").append(tBean.getFollowed_num()).append(")</span></td>");
		sb.append("</tr>");
		sb.append("</div>");
    	/*标题结束*/
		
    	/*内容*/
    	sb.append("<div class=\"zxzx_body\">");
        sb.append("<table width=\"100%\" border=\"0\" cellspacing=\"0\">");
        
        
        int i = 0;
        int j = 0;
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        for(CwUser u:cwUsers)
      	{
      		if(j%3==0) sb1.append("<tr>");	
      		
      		sb1.append("<td width=\"29%\"><a target=\"_blank\" href=\"").append(CwUrlBiz.getUserUrl(u.getId())).append("\"><img src=\"")
      		   .append(u.getHeadUrlS())
      		   .append("\" width=\"50\" height=\"50\" /></a></td>");       		   
	      	j++;
	      	
	      	if(j%3==0) sb1.append("</tr>");
	      	else sb1.append("<td width=\"4%\">&nbsp;</td>");
	      	
	      	//第二部分
	      	if(i%3==0) sb2.append("<tr>");
	      	
	      	String userName = u.getUsername();
	      	// Names longer than three characters are cut to their first three for the visible link
	      	// text, while the full name goes into the title attribute.
	      	if(userName.length()>3){
	      		userName = userName.substring(0, 3);
	      	}
	      	
	      	sb2.append("<td align=\"center\" valign=\"top\"><a target=\"_blank\" href=\"")
	      	   .append(CwUrlBiz.getUserUrl(u.getId())).append("\" title=\"").append(WebUtil.filterInHTML(u.getUsername())).append("\">").append(WebUtil.filterInHTML(userName)).append("</a></td>");
	      	i++;
	      	if(i%3==0){
	      		sb2.append("</tr>");
	      		
	      		sb.append(sb1).append(sb2);
	      		sb1	= new StringBuilder();
	      		sb2 = new StringBuilder();
	      	}else{
	      		sb2.append("<td>&nbsp;</td>");
	      	}
	      	
      	}
      	// Closes and flushes a partly filled final pair. When the count is a multiple of three,
      	// including an empty list, the loop has already flushed everything and this is skipped.
      	if(i%3!=0){
      		sb1.append("</tr>");
      		sb2.append("</tr>");
      		sb.append(sb1).append(sb2);
      	}
      	
      	sb.append("</table>");
      	sb.append("</div>");
      	/*内容结束*/
      	
        return sb;
    }
}

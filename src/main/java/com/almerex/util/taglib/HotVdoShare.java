/*
 * Renders the hot shared videos of one topic as HTML for a JSP page. doStartTag fetches the list
 * for topicId from VideoShareBdo. The first three entries become thumbnail blocks showing title
 * and visit count, and each later entry becomes a row in a compact table. The markup is built in a
 * StringBuilder and printed once, and errors become a JspTagException.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.VideoShareBdo;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.util.CommonUtil;

import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 车系热点视频共享
 *
 */
public class HotVdoShare extends TagSupport {
    private static final long serialVersionUID = 7032827094231895613L;
    
    /**
     * Stays 0 when the attribute is not set. The value goes unchanged to the query and to every
     * video URL.
     */
    private int topicId = 0;
    
    /**
     * 设置话题ID
     */
    public void setTopicId(int id) {
        topicId = id;
    }
    
    public int doStartTag() throws JspException {
        try {
            VideoShareBdo bdo = VideoShareBdo.getInstance();
            List<VideoShareBean> list = bdo.getHotList(topicId);
            if(list.size()==0) {
                // An empty list writes nothing at all, not even an empty container.
                return TagSupport.SKIP_BODY;
            }
            StringBuilder sb = new StringBuilder();
            // With 5 videos, indexes 0 to 2 get thumbnails here and indexes 3 and 4 become table
            // rows below.
            for(int i=0; i<list.size() && i<3; i++) {
                VideoShareBean v = list.get(i);
                sb.append("<div style=\"margin-top:10px;\"><a style=\"float:left;\" href=\"")
                .append(CwUrlBiz.getSharedVideoUrl(topicId, v.getId())).append("\">")
                .append("<img style=\"width:100px;height:75px;\" src=\"")
                .append(v.getCover()).append("\" alt=\"").append(v.getTitle()).append("\"/></a>")
                .append("<div style=\"float:left;width:130px;margin-left:10px;\"><a style=\"font-weight:bold;line-height:14px;\" href=\"")
                .append(CwUrlBiz.getSharedVideoUrl(topicId, v.getId())).append("\" alt=\"")
                .append(v.getTitle()).append("\">").append(v.getTitle()).append("</a>")
                .append("<br/><span style=\"color:#888;\">").append(v.getVisitNum()).append("次</span></div>")
                .append("<div class=\"clear\"></div></div>");
            }
            // The table is opened only when rows will follow, which pairs it with the same check
            // that closes it.
            if(list.size()>3) {
                sb.append("<table border=\"0\" style=\"width:100%;margin-top:10px;\">");
            }
            for(int i=3; i<list.size(); i++) {
                VideoShareBean v = list.get(i);
                String title = v.getTitle();
                if(CommonUtil.checkStrLen(title, 20)) {
                    // Only the link text is shortened; the full title still goes into the title
                    // attribute.
                    title = CommonUtil.subStr(title, 11) + "...";
                }
                sb.append("<tr><td style=\"height:20px;\">");
                    sb.append("<img src=\"/resources/images/vdoPlay.gif\"/>")
                        .append("&nbsp;<a href=\"").append(CwUrlBiz.getSharedVideoUrl(topicId, v.getId()))
                        .append("\" title=\"").append(v.getTitle()).append("\">").append(title).append("</a></td>")
                        .append("<td style=\"text-align:right;width:60px;color:#888;\">")
                        .append(v.getVisitNum()).append("次</td></tr>");

            }
            if(list.size()>3) {
                sb.append("</table>");
            }

            JspWriter out = pageContext.getOut();
            out.print(sb.toString());
        }catch(Exception e) {
            e.printStackTrace();
            // The message is the tag name joined directly to the cause's message, and the page
            // stops with an error.
            throw new JspTagException("HotVdoShare" + e.getMessage());
        }
        // 跳过body
        return TagSupport.SKIP_BODY;
    }

    public int doEndTag() {
        // 继续处理页面其余内容
        return TagSupport.EVAL_PAGE;
    }
}

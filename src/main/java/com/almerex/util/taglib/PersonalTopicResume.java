/*
 * Shows the signed-in user's resume for one topic, with an avatar, an expertise badge and an
 * inline editor. doStartTag takes the user id from the request cookies and writes nothing when
 * there is none. Otherwise it loads the resume for that user and topicId, builds the box with the
 * avatar taken from userBean and the text taken from the resume, and prints it in one call. The
 * edit controls call the page script functions topic.editSum and topic.doEditSum with topicId.
 */
package com.almerex.util.taglib;

import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.om.CwUserTopicResume;
import com.almerex.util.CookieUtil;
import com.lannonex.zixun.core.web.WebUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class PersonalTopicResume extends TagSupport {

    private static final long serialVersionUID = -6725300122718288880L;

    private int topicId = 0;

    private String topicName = "";

    /**
     * Supplies the nickname, the small avatar URL and the expert level; it must be set whenever a
     * user id is found, because doStartTag calls its getters directly.
     */
    private Cw_userBean userBean;

    public void setTopicId(int value) {
        this.topicId = value;
    }

    public void setTopicName(String value) {
        this.topicName = value;
    }

    /**
     * 设置头像
     * 
     * @param value
     */
    public void setUserBean(Cw_userBean value) {
        this.userBean = value;
    }

    public int doStartTag() throws JspException {
        
        int myId = CookieUtil.getCwUserId((HttpServletRequest)this.pageContext.getRequest());
        
        // A user id of 0 means no signed-in user; returning 0 (SKIP_BODY) writes nothing.
        if (myId == 0 ) {
            return 0;
        }

        try {
            StringBuilder sb = new StringBuilder();

            CwUserTopicResume resume = AlmerexBiz.getUserResume(myId, topicId);

            sb.append("<div class=\"box ndjl\">");
            sb.append("    <div class=\"title\">");
            sb.append("        <h2>&nbsp;&nbsp;你在").append(topicName).append("方面的简历</h2>");
            sb.append("    </div>");
            sb.append("    <div class=\"content\">");
            sb.append("        <div class=\"twC twC3\">");
            sb.append("            <div class=\"pic\">");
            sb.append("            \t<a href=\"").append(CwUrlBiz.getUserUrl(myId)).append("\">");
            sb.append("            \t\t<div id=\"").append(myId).append("\" class=\"userHeadPic\" title=\"");
            // The nickname passes through WebUtil.filterInHTML before it goes into the title
            // attribute.
            sb.append("车问 ").append(WebUtil.filterInHTML(userBean.getNickname())).append("\" style=\"background: url(");
            sb.append(userBean.getHeadUrl_s()).append(") no-repeat; width:61px; height:75px; \">");
            // Levels 3, 2 and 1 map to the jin, yin and tong badge images; any other level shows
            // no badge.
            if (userBean.getExpert_level() == 3) {
            	sb.append("\t  \t\t\t\t\t\t<img class=\"levelPic\" src=\"/img/jin.png\" width=\"24\" height=\"35\" style=\" float:right; margin-top:35px; \"/>");
            } else if (userBean.getExpert_level() == 2) {
            	sb.append("\t\t\t  \t\t\t\t<img class=\"levelPic\" src=\"/img/yin.png\" width=\"24\" height=\"35\" style=\" float:right; margin-top:35px; \"/>");
            } else if (userBean.getExpert_level() == 1) {
            	sb.append("\t\t\t  \t\t\t\t<img class=\"levelPic\" src=\"/img/tong.png\" width=\"24\" height=\"35\" style=\" float:right; margin-top:35px; \"/>");
            }
            sb.append("                   </div>");
            sb.append("          \t\t</a>");
            sb.append("           </div>");
            sb.append("           <div class=\"text\">");
            sb.append("               <div class=\"zt_info\" id=\"div_sum_show\">");

            // A missing resume, or one with null content, shows a gray prompt naming the topic
            // instead.
            if (resume != null && resume.getContent() != null) {
                
                sb.append(WebUtil.filterInHTML(resume.getContent()));
            } else {
                sb.append("<span style=\"color:gray\">您在").append(topicName)
                        .append("方面还没有简历，请点击编辑，添加简历</span>");
            }

            // The ids div_sum_show, div_sum_edit and textarea_sum are fixed, so two of these boxes
            // on one page would repeat them.
            sb.append("                   <div><a href=\"javascript:void(0);\"");
            sb.append("                            onclick=\"topic.editSum(").append(topicId)
                    .append("); return false;\">编辑</a></div>");
            sb.append("              </div>");
            sb
                    .append("              <div class=\"editC2\" style=\"display:none;\" id=\"div_sum_edit\">");
            sb
                    .append("                  <textarea name=\"\" cols=\"30\" rows=\"2\" class=\"edit_srk2\" id=\"textarea_sum\"");
            // The inline keyup handler cuts the textarea to 30 characters as the user types.
            sb
                    .append("                            onkeyup=\"if(value.length > 30) {value = value.substring(0, 30);}\"></textarea>");
            sb
                    .append("                  <a href=\"javascript:void(0);\" onclick=\"topic.doEditSum(")
                    .append(topicId).append("); return false;\"");
            sb.append("                     class=\"wc\">完成</a>");
            sb.append("              </div>");
            sb.append("          </div>");
            sb.append("      </div>");
            sb.append("    </div>");
            sb.append("</div>");

            JspWriter out = pageContext.getOut();

            out.print(sb.toString());

            return SKIP_BODY;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including lookup or writer errors, is logged and rethrown as a
            // JspTagException with this prefix.
            throw new JspTagException("TopUserList" + e.getMessage());
        }
    }

    public int doEndTag() {
        return Tag.EVAL_PAGE;
    }
}

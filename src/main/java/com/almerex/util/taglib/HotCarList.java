/*
 * Renders a ranked list of hot car topics as an HTML table for a JSP page. doStartTag reads the
 * current user id from the request cookie and passes it to HotCarTopicBdo as the only query key.
 * It builds the whole table in a StringBuilder and prints it to the page writer in one call. The
 * showCount and showHeader attributes are set before doStartTag runs; they cap the number of rows
 * and switch the two header rows on or off. Any failure becomes a JspTagException, and the tag
 * never evaluates its body.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.HotCarTopicBdo;
import com.almerex.bean.almerex.HotCarTopicBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.util.CookieUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
  * <p>Title:热门车型列表</p>
  * <p>调用方式:
  * <pre>
  * &lt;cw:HotCarList showCount="hotCarCount"/&gt;
  * </pre>
  * <br>showCount:显示条数<br>
  */
public class HotCarList extends TagSupport {

    private static final long serialVersionUID = 5257606683915386999L;

    /** 显示条数 */
    private int showCount = 5;

    /** 是否显示抬头 */
    private boolean showHeader = true;

    /**
     * 最高层有想显示的项目数量就设置
     */
    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    /**
     * 是否显示抬头
     */
    public void setShowHeader(int showHeader) {
        // Any value other than 1 turns the header off, including 0 and negative values.
        this.showHeader = (showHeader==1);
    }

    /**
     * 输入到jsp画面上
     * @throws JspException
     */
    public int doStartTag() throws JspException {
        try {
            // userIdを取得
            int uid = CookieUtil.getCwUserId((HttpServletRequest)pageContext.getRequest());
            HotCarTopicBdo bdo = HotCarTopicBdo.getInstance();
            Map<String, Object> p = new HashMap<String, Object>();
            p.put("user_id", uid);
            // Rows are ranked in the order the query returns them.
            List<Object> dataList = bdo.query(p, null);
            // 出力内容
            StringBuilder sb = new StringBuilder();
            sb.append("\r<table class=\"hotList\">");
            if(showHeader) {
                sb.append("\r  <tr>");
                sb.append("\r    <td class=\"headerLeft\" colspan=\"2\">热门车型</td>");
                sb.append("\r    <td class=\"headerRight\"><a target=\"_blank\" href=\"");
                sb.append("http://www.carsite.example").append("/letterList\">查看全部&gt;&gt;</a></td>");
                sb.append("\r  </tr>");
                sb.append("\r  <tr>");
                sb.append("\r    <td class=\"hotListTLeft\" colspan=\"2\">车系</td>");
                sb.append("\r    <td class=\"hotListTRight\">一周关注</td>");
                sb.append("\r  </tr>");
            }
            sb.append("\r  <tr>");
            sb.append("\r    <td class=\"hotListHr\" colspan=\"3\">&nbsp;</td>");
            sb.append("\r  </tr>");

            // 取得名称列表数据
            int len = dataList.size();
            for(int i=0; i<len; i++) {
                // 指定数量处理完即终止
                if(i >= showCount) {
                    // Stops after showCount rows. A list of 8 rows with the default 5 renders
                    // ranks 1 to 5, and a showCount of 0 or less renders only the header and the
                    // separator row.
                    break;
                }
                HotCarTopicBean dat = (HotCarTopicBean)dataList.get(i);
                // 输出一览
                sb.append("\r  <tr>");
                sb.append("\r   <td class=\"hotListIndex\" valign=\"top\"><img src=\"/resources/images/toplist_");
                // The rank image is picked by 1-based position, so index 0 uses toplist_1.gif.
                sb.append(i+1).append(".gif\"/></td>");
                sb.append("\r   <td class=\"hotListName\" valign=\"top\"><a target=\"_blank\" href=\"");
                // The name links to the new topic URL and the follow count links to the topic URL,
                // both built from the same topic id.
                sb.append(CwUrlBiz.getNewTopicUrl(dat.getTopicId())).append("\"><img");
                // 是否加图标
                if(i > 2) {
                    // From the fourth row on (index 3 and up), the icon is still written but
                    // carries the noDisplay class.
                    sb.append(" class=\"noDisplay\"");
                }
                sb.append(" src=\"").append(dat.getTopicIcon()).append("\"/>");
                sb.append(dat.getTopicName()).append("</a></td>");
                sb.append("\r   <td class=\"visitCount\" valign=\"top\"><a target=\"_blank\" href=\"");
                sb.append(CwUrlBiz.getTopicUrl(dat.getTopicId())).append("\">");
                sb.append(dat.getFollowCount()).append("</a></td>");
                sb.append("\r </tr>");
            }
            // 最后追加表格结束
            sb.append("\r</table>");

            JspWriter out = pageContext.getOut();
            out.print(sb.toString());
        }catch(Exception e) {
            e.printStackTrace();
            // The message is the tag name joined directly to the cause's message. Because output
            // is printed only at the end, a failure before the print leaves nothing from this tag
            // on the page.
            throw new JspTagException("HotCarList"+ e.getMessage());
        }

        // 跳过body
        return TagSupport.SKIP_BODY;
    }

    public int doEndTag() {
        // 继续处理页面其余内容
        return TagSupport.EVAL_PAGE;
    }
}

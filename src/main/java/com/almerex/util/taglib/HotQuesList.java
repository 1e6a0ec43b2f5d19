/*
 * JSP custom tag that renders a list of hot questions as HTML. The setters receive tag attributes
 * and must run before doStartTag. doStartTag fetches every record through getHotQues and renders
 * at most showCount of them. Titles and content are truncated, passed through
 * WebUtil.filterInHTML, and the markup is written to the page output. On any exception it prints
 * an HTML comment instead, skips the tag body, and doEndTag lets the rest of the page run.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.Cw_hot_questionBdo;
import com.almerex.bean.almerex.Cw_hot_questionBean;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
  * <p>Title:热门问题标签</p>
  * <p>Description: 显示推荐问题</p>
  */
public class HotQuesList extends TagSupport {

	private static final long serialVersionUID = 6503730244403900591L;
    /** 数据显示个数 */
    private int showCount = 5;

    /** 显示第一个详细内容 */
    private boolean showFirst = true;

    /** 显示标题 */
    private boolean showTitle = true;

    /** 标题的最大显示字数 */
    private int titleLen = 0;

    /** 内容的最大显示字数 */
    private int contentLen = 43;

    /**
     * Appended after truncation, so a truncated title is titleLen plus three characters; titleLen
     * 10 yields 13.
     */
    private static final String OMISSION = "...";

    /**
     * 设定显示个数
     * @param showCount
     */
    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    /**
     * 是否显示第一个详细内容
     * @param showFirst
     */
    public void setShowFirst(int showFirst) {
        // Only the value 1 enables this; 0, 2 or any other int disables it.
        this.showFirst = (showFirst == 1);
    }

    /**
     * 标题的显示最大字数
     * @param titleLen
     */
    public void setTitleLen(int titleLen) {
        // Zero or a negative value leaves titles uncut, because truncation requires titleLen > 0.
        this.titleLen = titleLen;
    }

    /**
     * 内容的显示最大字数
     * @param contentLen
     */
    public void setContentLen(int contentLen) {
        // Unlike titleLen, zero is not special here: contentLen 0 reduces every first-item content
        // to just the omission marker.
        this.contentLen = contentLen;
    }

    /**
     * 是否显示标题
     * @param showTitle
     */
    public void setShowTitle(int showTitle) {
        this.showTitle = (showTitle == 1);
    }

    /**
     * 输出标签内容
     * @return int
     */
    public int doStartTag() throws JspException {
        try {
            // The whole markup is built before anything is written, so a failure partway through
            // outputs only the error comment, not half a list.
            StringBuilder sb = new StringBuilder();

            if (showTitle) { // 需要显示标题
            	 
                sb.append("\r<div class=\"hotQuesList\">");
                sb.append("\r  <div class=\"hotQuesTitle\">大家都在关注</div>");
            } else { // 不需要显示标题
                sb.append("\r<div class=\"hotQuesListNoTitle\">");
            }
            // The full query result is loaded; showCount limits only what is rendered.
            List<Object> dataList = getHotQues();
            int len = dataList.size();
            // 处理所有数据
            for (int i = 0; i < len; i++) {
                // 指定数量处理完即终止
                if (i >= showCount) {
                    break;
                }
                Cw_hot_questionBean dat = (Cw_hot_questionBean) dataList.get(
                    i);
                String title = dat.getTitle();
                // 设定了显示长度指定
                if(titleLen>0 && title.length()>titleLen) {
                    // Truncation counts characters of the raw title, before HTML filtering.
                    title = title.substring(0, titleLen);
                    title += OMISSION;
                }
                title = WebUtil.filterInHTML(title);
                // 需要显示第一个
                if (i == 0 && showFirst) {
                    // 输出标题
                    sb.append("\r  <div class=\"hotQuesFirst\" target=\"_blank\">");
                    sb.append("\r    <a target=\"_blank\" href=\"").append(dat.
                        getUrl()).append("\">").append(title).append("</a>");
                    // 输出内容
                    String cont = dat.getContent();
                    // Uses >=, so content of exactly contentLen characters also receives the
                    // omission marker, e.g. 43 characters become 43 plus "...".
                    if (cont.length() >= contentLen) {
                        cont = cont.substring(0, contentLen);
                        cont += OMISSION;
                    }
                    cont = WebUtil.filterInHTML(cont);
                    sb.append("\r    <span>").append(cont).append("</span>");
                    sb.append("\r  </div>");
                } else { // 不需要显示第一个
                    // Index 0 also lands here when showFirst is off. The last-item test compares
                    // against len, not showCount, so with 8 records and showCount 5 the fifth
                    // rendered item still gets hotQuesLine.
                    if (i == len - 1 && !showTitle) { // 如果是不显示标题的列表，则不需要输出下间隔
                        sb.append(
                            "\r  <div class=\"hotQuesLineNoTitle\" target=\"_blank\">");
                    } else { // 显示间隔
                        sb.append(
                            "\r  <div class=\"hotQuesLine\" target=\"_blank\">");
                    }
                    sb.append("\r    <a target=\"_blank\" href=\"").append(dat.
                        getUrl()).append("\">").append(title).append("</a>");
                    sb.append("</div>");
                }
            }

            sb.append("\r</div>");

            JspWriter out = pageContext.getOut();
            out.print(sb.toString());
        } catch (Exception e) {
            // Any exception lands here, including a null title or content or a record that is not
            // a Cw_hot_questionBean.
            e.printStackTrace();
            // 出错了也需要输出内容
            try {
                // An IOException from this fallback is ignored, and the tag still returns
                // SKIP_BODY.
                pageContext.getOut().print("<!--热门问题列表读取出错！-->");
            } catch (IOException e1) {
                // 这里不想出错，没有考虑处理
            }
        }
        return SKIP_BODY;
    }

    public int doEndTag() {
        // 继续处理页面其余内容
        return TagSupport.EVAL_PAGE;
    }

    /**
     * 读取热门问题列表
     */
    private List<Object> getHotQues() throws Exception {
        Cw_hot_questionBdo bdo = Cw_hot_questionBdo.getInstance();
        // Both query arguments are null; the order of the returned list decides which questions
        // are shown and which one is first.
        List<Object> dat = bdo.query(null, null);
        return dat;
    }
}

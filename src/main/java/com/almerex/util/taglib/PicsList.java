/*
 * Renders a titled grid of photo albums for either a car model or a topic. doStartTag first works
 * out which topic to query: with carModelId set it looks up the topic whose type is 2 and whose
 * obj_id is that id, and otherwise it uses topicId directly. It then loads that topic's albums,
 * writes a heading that links to the full picture list, and emits one card per album up to
 * showCount. All markup is collected in a StringBuilder and printed once, so an error part-way
 * through leaves only an HTML comment on the page.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.autodata.AlbumInfoBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.autodata.AlbumInfoBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.CwUrlBiz;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class PicsList extends TagSupport {

    private static final long serialVersionUID = 3114782543203197820L;
    
    private int topicId = 0;
    
    private int carModelId = 0;

    /**
     * Upper bound on the number of cards; the loop explains how 0 and negative values behave.
     */
    private int showCount;

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }
    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    @SuppressWarnings("unchecked")
    public int doStartTag() throws JspException {
        try {
            StringBuilder sb = new StringBuilder();
            //查询某一个topicId的相册信息
            String wheresql = "";
            //根据车系Id查询topicId
            if(carModelId != 0){
              //根据CarModelId查询Cw.Topic.Id
                Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();
                Map<String, Object> parms = new HashMap<String, Object>();
                parms.put("type", 2);//type == 2为车系
                parms.put("obj_id", carModelId);//车系Id
                List lst = new ArrayList();
                lst = topicBdo.queryByObjId(parms, null);
                // With no topic for the car model, no albums can be found, so the tag writes an
                // empty string and stops.
                if(lst == null || lst.size() == 0){
                    JspWriter out = pageContext.getOut();
                    out.print("");
                    return SKIP_BODY;
                }else{
                    // If several topics share the car model, only the first match is used.
                    Cw_topicBean topicBean = (Cw_topicBean) lst.get(0);
                    // Albums are limited to that topic, exclude state 1, and come newest first by
                    // createTime.
                    wheresql = "where topicId="+topicBean.getId()+" and state<>1 order by createTime desc ";
                }
            }else{
                // This is reached only when carModelId is 0, so a car model id takes precedence
                // over topicId.
                if(topicId != 0){
                    wheresql = "where topicId="+topicId+" and state<>1 order by createTime desc ";
                }
            }
            //查询相册信息
            AlbumInfoBdo albumBdo = AlbumInfoBdo.getInstance();
            List albumLst = new ArrayList();
            albumLst = albumBdo.queryByWhereSql(wheresql);
            // An empty result renders nothing, not even the heading.
            if(albumLst == null || albumLst.size() == 0){
                JspWriter out = pageContext.getOut();
                out.print("");
                return SKIP_BODY;
            }
            
            //标题连接
            if(carModelId != 0){
                // The heading follows the same precedence: the car model name with its model
                // picture-list URL, or the topic name with the brand picture-list URL. Both the
                // more link and the title point to that URL.
                CarModelBdo cmBdo = CarModelBdo.getInstance();
                Map<String, Object> par = new HashMap<String, Object>();
                par.put("id", carModelId);
                List<Object> cmList = cmBdo.querySelectById(par,null);
                // Takes the first row returned for the model id.
                CarModelBean cmBean = (CarModelBean)cmList.get(0);
                sb.append("<div class='title_h2gm m_20_t a2'><span><a href='")
                    .append(CwUrlBiz.getNewPicLstUrl4CarMod(carModelId))
                    .append("'>更多</a></span>")
                    .append("<h2><a href='")
                    .append(CwUrlBiz.getNewPicLstUrl4CarMod(carModelId))
                    .append("'>")
                    .append(cmBean.getName())
                    .append("图片</a></h2>")
                    .append("</div>");
            }else if(topicId != 0){
                Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
                Cw_topicBean ctBean = ctBdo.getSingleTopic(topicId);
                sb.append("<div class='title_h2gm m_20_t a2'><span><a href='")
                    .append(CwUrlBiz.getNewPicLstUrl4Brand(topicId))
                    .append("'>更多</a></span>")
                    .append("<h2><a href='")
                    .append(CwUrlBiz.getNewPicLstUrl4Brand(topicId))
                    .append("'>")
                    .append(ctBean.getName())
                    .append("图片</a></h2>")
                    .append("</div>");
            }
                            
            sb.append("<div class='cw_pics_boxa clearfix'>");
            int index = showCount;
            // The album name goes through WebUtil.filterInHTML wherever it is written; the image
            // count follows as plain text.
            for (Object item : albumLst) {
                AlbumInfoBean albumBean = (AlbumInfoBean) item;
                
                // Both branches emit the same card; the test only decides which copy runs.
                if(carModelId != 0){
                    
                    sb.append("<div class='cw_pics_gm' title = '"+WebUtil.filterInHTML(albumBean.getAlbumName())+"'>");
                    sb.append("<table cellspacing='0' cellpadding='0' class='pic_boxa'>");
                    sb.append("<tr>");
                    sb.append("<td><a href='"+CwUrlBiz.getNewPicUrlByAlbumId(albumBean.getId())+"' target=_blank title = '"+WebUtil.filterInHTML(albumBean.getAlbumName())+"' >");
                    sb.append("<img src='"+albumBean.getImgUrl()+"' alt = '"+WebUtil.filterInHTML(albumBean.getAlbumName())+"'/></a>");
                    sb.append("</td>");
                    sb.append("</tr>");
                    sb.append("</table>");
                    sb.append("<p class='cw_pics_pa'><a href='"+CwUrlBiz.getNewPicUrlByAlbumId(albumBean.getId())+"'>"+WebUtil.filterInHTML(albumBean.getAlbumName())+"</a></p>");
                    sb.append("<p class='cw_pics_pa'>共"+albumBean.getImgCount()+"张</p>");
                    sb.append(" </div> ");
                }else{
                    
                    sb.append("<div class='cw_pics_gm' title = '"+WebUtil.filterInHTML(albumBean.getAlbumName())+"'>");
                    sb.append("<table cellspacing='0' cellpadding='0' class='pic_boxa'>");
                    sb.append("<tr>");
                    sb.append("<td><a href='"+CwUrlBiz.getNewPicUrlByAlbumId(albumBean.getId())+"' target=_blank title = '"+WebUtil.filterInHTML(albumBean.getAlbumName())+"' >");
                    sb.append("<img src='"+albumBean.getImgUrl()+"' alt = '"+WebUtil.filterInHTML(albumBean.getAlbumName())+"'/></a>");
                    sb.append("</td>");
                    sb.append("</tr>");
                    sb.append("</table>");
                    sb.append("<p class='cw_pics_pa'><a href='"+CwUrlBiz.getNewPicUrlByAlbumId(albumBean.getId())+"'>"+WebUtil.filterInHTML(albumBean.getAlbumName())+"</a></p>");
                    sb.append("<p class='cw_pics_pa'>共"+albumBean.getImgCount()+"张</p>");
                    sb.append(" </div> ");
                }
                // The count is checked after each card is written. showCount 4 gives four cards,
                // while 0 or a negative value still gives exactly one; with fewer albums than
                // showCount, all of them are shown.
                if((--index)<=0){break;}
            }
            sb.append("</div>");
            JspWriter out = pageContext.getOut();
            out.print(sb.toString());
            return SKIP_BODY;
        } catch (Exception e) {
        	// Unlike the other tags, this one does not rethrow: it prints the stack trace, writes
        	// an HTML comment in place of the grid, and ignores any failure to write that comment.
        	e.printStackTrace();
            try {
				pageContext.getOut().print("<!--车系图片页出错！-->");
			} catch (IOException e1) {
			}
        }
        // Reached only after an exception; it returns the same SKIP_BODY as the success path.
        return SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        return Tag.EVAL_PAGE;
    }

}

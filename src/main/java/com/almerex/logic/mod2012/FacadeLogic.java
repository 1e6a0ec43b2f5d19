/*
 * Serves the site's front page and the small AJAX fragments it loads. Every request enters through
 * doBusiness, which dispatches on the function name to one handler. Each handler reads through the
 * data-access singletons and either sets request attributes or builds an HTML or JSON string, then
 * returns a view name: "facade", "facade_interact", "ajax" or, on an exception, "error". The AJAX
 * handlers put their output under the request attribute "ajaxData". The two full-page handlers set
 * the title, description and keywords on the inherited base before returning.
 */
package com.almerex.logic.mod2012;

import com.almerex.Constants;
import com.almerex.bdo.autodata.AlbumInfoBdo;
import com.almerex.bdo.autodata.CarBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.Cw_question_topicBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.NewInformationBdo;
import com.almerex.bdo.almerex.ShareCommentBdo;
import com.almerex.bdo.almerex.VideoShareBdo;
import com.almerex.bdo.user.City_recommendBdo;
import com.almerex.bdo.user.UserFollowBdo;
import com.almerex.bdo.user.UserQuestionCountBdo;
import com.almerex.bean.autodata.AlbumInfoBean;
import com.almerex.bean.autodata.CarBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_question_topicBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.NewInformationBean;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.bean.user.City_recommendBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.biz.almerex.CWFeed;
import com.almerex.logic.Blogic;
import com.almerex.om.CwAdmin;
import com.almerex.util.CommonUtil;
import com.almerex.util.CookieUtil;
import com.almerex.util.taglib.UserFollow;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.mod2012.FacadeForm;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

public class FacadeLogic extends Blogic {
	
	/**
	 * A null function name on the form shows the front page, and each known name goes to its
	 * handler. An unknown name returns null. Any exception thrown by a handler is printed and
	 * turned into the "error" view.
	 */
	public String doBusiness(ActionForm f) {
		FacadeForm ff = (FacadeForm) f;
		try {
			if(f.getFn()==null){
				return showFacade(ff);
			}else if (fn.equals("getCarAjax")) {
				return getCarAjax(ff);
			}else if(fn.equals("facade_interact")){
				return facade_interact(ff);
			}else if(fn.equals("getShowTagAjax")){
				return getShowTagAjax(ff);
			}else if(fn.equals("getFocusAjax")){
				return getFocusAjax(ff);
			}else if(fn.equals("getProvinceAjax")){
				return getProvinceAjax(ff);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
		return null;
	}
	/**
	 * Only the page metadata is set here; no data is loaded for the interactive page.
	 */
	String facade_interact(FacadeForm ff)throws Exception{
		this.setPageTitle("车问，第一全互动汽车网站（互动版）");
		this.setPageDescription("车问(almerex.com)依托于人人网真实的用户关系，通过真人问答的形式，为购车人提供真实、有价值的信息，并将关注同一话题的用户聚集在一起，组成独一无二的“兴趣圈”。");
		this.setPageKeywords("汽车,汽车网,汽车报价,汽车新闻,汽车价格,汽车图片,二手车,汽车视频,汽车价格,车型信息,购车指南,汽车保险,降价行情");
		return "facade_interact";
	}
	/**
	 * Collects everything the front page shows and stores each collection as a request attribute
	 * for the "facade" view.
	 */
	String showFacade(FacadeForm ff) throws Exception {
		
		int province;
		Map<String,Object> p = new HashMap<String,Object>();
		// step 1. get current province
		province = CommonUtil.getLocalPlace(request);
		p.put("province", province);
		List dealerList = City_recommendBdo.getInstance().queryByProvince(p, new String[] {" weight desc "});
		List qHaveAnswerList=new ArrayList();
		List qHaveNotAnswerList=new ArrayList();
		List newsList=new ArrayList();
		List params = new ArrayList();
		params.add(province);
		String whereSql = "where province = ? ";
		// STEP 2.查询当前省份的主题
		List adminList = AlmerexBiz.getListCwAdmin(whereSql, " limit 1",
				params);
		// At least one CwAdmin row must exist for the province; an empty result makes get(0)
		// throw, which doBusiness reports as "error".
		CwAdmin admin = (CwAdmin) adminList.get(0);
		Map<String, Object> parms=new HashMap<String, Object>();
		parms.put("topic_id", admin.getTopic_id());
		// Integer.MAX_VALUE as the limit asks for every question link of the topic, newest id
		// first.
		parms.put("limit", Integer.MAX_VALUE);
		String[] sOrder={"id desc"};
		List<Object> qtBeanList=Cw_question_topicBdo.getInstance().queryByTid(parms, sOrder);
		parms.clear();
		Cw_questionBean qBean;
		// Each link loads its question separately. Status 0 questions are split by whether they
		// have answers, and status 2 questions are collected as news. Missing questions and any
		// other status are dropped.
		for(int i=0;i<qtBeanList.size();i++){
			Cw_question_topicBean Cw_questionBean1=(Cw_question_topicBean)qtBeanList.get(i);
			qBean=Cw_questionBdo.queryByQId(Cw_questionBean1.getQuestion_id());
			if(qBean!=null&&qBean.getStatus()==0){
				if(qBean.getAnswer_num()>0){
					qHaveAnswerList.add(qBean);
				}else 
					qHaveNotAnswerList.add(qBean);
			}else if(qBean != null && qBean.getStatus() == 2) {
				newsList.add(qBean);
			}
		}
		
		List forum10newsList = new ArrayList();
		List<Object> guctv = new ArrayList<Object>();
		List<Object> gtc = new ArrayList<Object>();
		// The test is a substring match on the forum id string, so "forum100" would also pass.
		// This filtered list is what the page receives as "newsList".
		for(int i = 0; i < newsList.size(); i++) {
			Cw_questionBean bean = (Cw_questionBean)newsList.get(i);
			if(bean.getForumIds().indexOf("forum10") != -1)
				forum10newsList.add(bean);
		}

		
		
		// STEP 3.查询活跃用户
		UserQuestionCountBdo bdo = UserQuestionCountBdo.getInstance();
		p.clear();
		p.put("user_id", 0);
		// Up to 10 users are returned; the user_id key is set to 0 for this query.
		List<Object> lstUser =	bdo.queryNew(p, null, 10);
		
		// STEP 4.查询准车商
		UserFollowBdo bdoPro = UserFollowBdo.getInstance();
		p.clear();
		p.put("type1", 3);
		p.put("user_id", 0);
		// The type1 values 3 and 1 select two separate user groups, each limited to the top 4 by
		// answer count.
		List<Object> lstProAUTO = bdoPro.queryByTypeNew(p, new String[]{" answernum desc "}, 4);
		p.clear();
		p.put("type1", 1);
		p.put("user_id", 0);
		List<Object> lstProBasic = bdoPro.queryByTypeNew(p, new String[]{" answernum desc "}, 4);
		// STEP 5.车型种类		
		Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();
		// Type 2 topics are the same kind that getCarAll matches against model ids; type 0 gives
		// the supported-topic list.
		List carList=topicBdo.queryListByType(2);
		// STEP 5.支持话题
		List topicList=topicBdo.queryListByType(0);
		// STEP 6.显示省份		
		
		Map map = new LinkedHashMap();
		int[] allProvince = Constants.localPlace; 
		for(int pr : allProvince) {
			String name = CommonUtil.getProvince(pr);
			FacadeForm mf=new FacadeForm();
			map.put(pr, name);
		}
		
		request.setAttribute("cityMap", map);
		
		request.setAttribute("province", province);
		request.setAttribute("lstProAUTO", lstProAUTO);
		request.setAttribute("lstProBasic", lstProBasic);
		request.setAttribute("lstUser", lstUser);
		request.setAttribute("dealerList", dealerList);
		request.setAttribute("newsList", forum10newsList);
		
		request.setAttribute("carList", carList);
		request.setAttribute("topicList", topicList);
		this.setPageTitle("车问，第一全互动汽车网站");
		this.setPageDescription("车问(almerex.com)依托于人人网真实的用户关系，通过真人问答的形式，为购车人提供真实、有价值的信息，并将关注同一话题的用户聚集在一起，组成独一无二的“兴趣圈”。");
		this.setPageKeywords("汽车,汽车网,汽车报价,汽车新闻,汽车价格,汽车图片,二手车,汽车视频,汽车价格,车型信息,购车指南,汽车保险,降价行情");
		return "facade";
	}
	/**
	 * Shows at most 10 model topics for the chosen level as a ranked list. Items 1–3 get class ia1
	 * and the rest get ia2. After the fifth item (i == 4) the list closes and a second ul opens.
	 * For example, 7 topics give 1–5 in the first list and 6–7 in the second.
	 */
	String getCarAjax(FacadeForm form)throws Exception{
		List list=getCarAll(form.getCarType());
		String HTML = "";
		HTML += "<ul class=\"boxe_ulb\">";
        for (int i = 0; i < list.size() && i < 10; i++) {
            Cw_topicBean bean = (Cw_topicBean) list.get(i);
            HTML += " <li>";
            if (i < 3) {
                HTML += "<i class=\"ia1\">";
            } else {
                HTML += "<i class=\"ia2\">";
            }
            HTML += (i + 1) + "</i><a href=\"http://www.almerex.com/model" + bean.getObj_id() + "/\" target=\"_blank\">" + bean.getName() + "</a></li>";
            if (i == 4) {
                HTML += " </ul><ul class=\"boxe_ulb\">";
            }
        }
        HTML += "</ul>";
        request.setAttribute("ajaxData", HTML);
        return "ajax";
	}
	/**
	 * Renders one tab's page of items, chosen by the form id: 5 gives news, 6 gives albums and 7
	 * gives videos. The other ids return an empty fragment. The page number comes from the "page"
	 * parameter and defaults to 1.
	 */
	String getShowTagAjax(FacadeForm form)throws Exception{
		Map<String,Object> parms=new HashMap<String, Object>();
		String HTML = "";

        PageDTO dto=null;
		int curPage= WebUtil.getIntPara(request, "page",1);
		int perPage=0;
		int id=form.getId();
		if(id == 1){
			
			
		}else if(id==2){
			
			
		}else if(id == 3) {
			
		}else if(id==4){
			
			
			
		}else if(id==5){//品牌深度新闻
			perPage=6;
			List newsInQuestionList=new ArrayList();
			if(curPage != 0) {
				parms.put("lb", (curPage-1)*18);
				request.setAttribute("curPage",curPage);
			}
			else {
				parms.put("lb", 0);
				request.setAttribute("curPage", 1);
			}
			parms.put("le", 6);			
			NewInformationBdo bdo=NewInformationBdo.getInstance();
			parms.clear();
			// The offset counts whole pages of 6 items. For page 3, lb = 12 and le = 6.
			int lb=(curPage-1)*perPage;
			parms.put("lb", lb);
			parms.put("le", perPage);
			newsInQuestionList =  bdo.queryAllCountry(parms, null);
            for (        int i = 0; i < newsInQuestionList.size(); i++) {
            	NewInformationBean bean = (NewInformationBean) newsInQuestionList.get(i);
            	List <String> imgList = CWFeed.getImgStr(bean.getContent());
            	String imgUrl = "";
            	int queId = bean.getId();
            	String time = bean.getCreate_time();
            	// create_time must begin like yyyy-MM-dd HH:mm. Characters 0–7 with the first dash
            	// removed give the year-month path segment, and characters 5–16 drop the year and
            	// the seconds. A shorter value throws.
            	String ym = time.substring(0, 7);
            	ym = ym.replaceFirst("-", "");
            	String newTime = time.substring(5, 16);
            	int answer = bean.getAnswer_num();
            	// Text after the last pageIndex div, with either quote style, is cut off. A
            	// position of 0 or less counts as absent. Tags and &nbsp; are then stripped.
            	int pos = bean.getContent().lastIndexOf("<div class='pageIndex'>");
            	if(pos <= 0) pos = bean.getContent().lastIndexOf("<div class=\"pageIndex\">");
            	String content = "";
            	if(pos > 0)
            		content = bean.getContent().substring(0, pos);
            	else
            		content = bean.getContent();
        		content = content.replaceAll("<(.*?)>|\\&nbsp;", "").trim();
        		// Math.random()*72 lies in [0,72), so after adding 36 and truncating, the preview
        		// length is 36 to 107 characters. Longer text is cut to that length and "..." is
        		// appended.
        		int leng = (int)(Math.random() * 72 + 36);
        		if(content.length() > leng) 
        			content = content.substring(0, leng) + "...";
            	 
        		// Only the first image is considered. Its URL must contain the image host after
        		// position 0, otherwise no image is shown.
        		if(imgList.size() > 0 && imgList.get(0).indexOf("img.almerex.com") > 0)
            		imgUrl = imgList.get(0);
            	
            	// Even and odd items differ only in their marker comments: an even item opens with
            	// news__begin and an odd item ends with news__end, which brackets each pair.
            	// Element ids use the overall index i+perPage*(curPage-1), so item 0 on page 2
            	// becomes news6.
            	if(i % 2 == 0) {
            		HTML += "<!--news__begin --><div class=\"news_listboxa\" id=\"news"+(i+perPage*(curPage-1))+"\" onmouseover=\"newsOver('news"+(i+perPage*(curPage-1))+"')\">" +
	            				" <table cellspacing=\"0\" cellpadding=\"0\" class=\"news_boxa_table\">";	            		
	            		if(StringUtils.isNotBlank(imgUrl))
	            			HTML += "<tr> <td><a href=\"/journal/"+ym+"/"+queId+".html\" target=_blank  >" +
	            				"<img src=\""+imgUrl+"\" width=\"220\"  /></a></td>";
	            		HTML += "  </tr> </table> <h3 class=\"news_boxa_h3\"><a href=\"/journal/"+ym+"/"+queId+".html\" target=_blank >"+StringEscapeUtils.escapeHtml(bean.getTitle())+"</a></h3>" +
	            				" <p class=\"news_boxa_p\">"+content+ "</p>" +
	            		" <span class=\"news_boxa_span\">"+newTime+" 评论("+answer+"条)</span>" +
	            		 " </div>";
            	}else{
            		HTML += "<div class=\"news_listboxa\" id=\"news"+(i+perPage*(curPage-1))+"\" onmouseover=\"newsOver('news"+(i+perPage*(curPage-1))+"')\">" +
	            				" <table cellspacing=\"0\" cellpadding=\"0\" class=\"news_boxa_table\">";	            		
	            		if(StringUtils.isNotBlank(imgUrl))
	            			HTML += "<tr> <td><a href=\"/journal/"+ym+"/"+queId+".html\" target=_blank  >" +
	            				"<img src=\""+imgUrl+"\" width=\"220\"  /></a></td>";	            		
	            		HTML += "  </tr> </table> <h3 class=\"news_boxa_h3\"><a href=\"/journal/"+ym+"/"+queId+".html\" target=_blank >"+StringEscapeUtils.escapeHtml(bean.getTitle())+"</a></h3>" +
	            				" <p class=\"news_boxa_p\">"+content+ "</p>" +
	            		" <span class=\"news_boxa_span\">"+newTime+"评论("+answer+"条)</span>" +
	            		 " </div><!--news__end -->";
            	}
            		
            }
			
		}else if(id==6){//汽车图片
			// Albums are sorted newest first, 12 per page. The total count is passed so the DTO
			// can slice the right page.
			String odr="createTime desc";
			perPage = 12;
            AlbumInfoBdo albumBdo = AlbumInfoBdo.getInstance();
            int totalCount = albumBdo.getCountPageAlbumListByTk();
            dto = albumBdo.getPageAlbumListByTk(odr, curPage, perPage, totalCount);
            
			for(int i=0;i<dto.getList().size();i++){
				AlbumInfoBean albumBean=(AlbumInfoBean)dto.getList().get(i);   
			    
				// The element id uses the overall index; for page 3, item 1 becomes album25.
				HTML +=" <div class=\"cw_pics_gm\" id=\"album"+(i+perPage*(curPage-1))+"\" onmouseover=\"albumOver('album"+(i+perPage*(curPage-1))+"')\" >" +
				"<table cellspacing=\"0\" cellpadding=\"0\" class=\"pic_boxa\">" +
							"<tr>" +
								"<td><a href=\""+CwUrlBiz.getNewPicUrlByAlbumId(albumBean.getId())+"\" target=\"_blank\"><img src=\""+albumBean.getImgUrl()+"\"  /></a></td>" +
							"</tr>" +
						 "</table>" +
						 "<p class=\"cw_pics_pa\"><a href=\""+CwUrlBiz.getNewPicUrlByAlbumId(albumBean.getId())+"\" target=\"_blank\">"+albumBean.getAlbumName()+"</a></p>" +
						 "<p class=\"cw_pics_pa\">共"+albumBean.getImgCount()+"张</p></div>";
			}
			
		}else if(id==7){//汽车视频
			VideoShareBdo vbdo=VideoShareBdo.getInstance();
    		int totalCount = 0;
			perPage = 6;
    		// le is the page size rather than an end index. For page 2, lb = 6 and le = 6.
    		int begin = (curPage - 1) * perPage;
    		int end =perPage;
    		totalCount = vbdo.count();
    		parms.put("lb", begin);
			parms.put("le", end);
    		List vdoLst = vbdo.getVdoLstByTidOrdByCreaTimeTop(parms);
    		for (int i = 0; i < vdoLst.size(); i++) {
				VideoShareBean videoBean = (VideoShareBean) vdoLst.get(i);
				int videoId = videoBean.getId();
				// createTime is sliced at fixed positions as yyyy-MM-dd. Year plus month, for
				// example "201205", forms the video URL segment.
				String year = videoBean.getCreateTime().substring(0, 4);
				String month = videoBean.getCreateTime().substring(5,7);
				String day = videoBean.getCreateTime().substring(8,10);
				String yearMonth = year + month;
				String videoUrl = CwUrlBiz.getNewShareVideoUrl(videoId,yearMonth);
				String imgUrl = StringEscapeUtils.escapeHtml(videoBean.getCover());
				String videoTitle = StringEscapeUtils.escapeHtml(videoBean.getTitle());
				//评论
				ShareCommentBdo scbdo=ShareCommentBdo.getInstance();
				// The comment count is the size of the comment list fetched for each video, so
				// there is one query per video. A null list counts as 0.
				List vdoCommLst=scbdo.queryByRelaIds(videoBean.getId());
				int commentCount=0;
				if(vdoCommLst!=null){
					commentCount = vdoCommLst.size();
				}
				String time = year + "年" + month + "月" + day + "日";
				HTML+="<div class=\"video_listboxa clearfix m_10_t\"><div class=\"video_in_boxb\">" +
						"  <a href=\""+videoUrl+"\" target=\"_blank\"><img src=\""+imgUrl+"\" width=\"120\" height=\"90\" /><span class=\"png\"></span></a>" +
						"</div>" +
						" <dl>" +
						"   <dt><a href=\""+videoUrl+"\" target=\"_blank\">"+videoTitle+"</a><em>(<i>"+commentCount+"</i>条评论)</em></dt>" +
						"  <dd class=\"dda clearfix\"><em>简介：</em><p>"+StringEscapeUtils.escapeHtml(videoBean.getDescription())+"</p></dd>" +
						"  <dd class=\"clearfix\"><em>时间：</em>"+time+"</dd>" +
						" </dl></div>";
			}
			
		}
		  
        
        
        request.setAttribute("ajaxData", HTML);
		
		
		return "ajax";
	}
	/**
	 * Level 11 stands for levels 1, 3, 4 and 5 combined; any other value matches only that level.
	 * Stopped cars are excluded, and grouping by modelId yields one row per model.
	 */
	public static List<Object> getCarAll(int level) throws Exception {
        String sqlWhere = "";
        if (level != 11) {
            sqlWhere = " where a.isstop != 1 and a.level = " + level + "";
        } else {
            sqlWhere = " where a.isstop != 1 and a.level in (1,3,4,5)";
        }
        // The level is concatenated straight into the SQL text, which works because it is an int.
        sqlWhere += " GROUP BY a.modelId";
		CarBdo  bdo=CarBdo.getInstance();
		List<Object> list = bdo.queryByWhere(sqlWhere);
		
		String cmids = "";
		for(int i = 0; i < list.size(); i++) {
			CarBean carBean = (CarBean)list.get(i);
			cmids += carBean.getModelId() + ",";
		}
		// With no models there are no ids to put in the IN clause, so an empty list is returned
		// before any topic query.
		if(cmids.length() == 0) return new ArrayList<Object>();
		// The trailing comma is removed. For models 12 and 40 the list is "12,40".
		cmids = cmids.substring(0, cmids.length()-1);
		String ordCmIds = "";
		
		Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
		// Only type 2 topics whose obj_id is one of those models are kept, most followed first;
		// this order is the ranking getCarAjax shows.
		String topicwhere = " where a.obj_id in (" + cmids + ") and a.type=2" +
				" ORDER BY a.followed_num DESC";
		
		List<Object> ctList = ctBdo.queryByObjIds(topicwhere);
		
		return ctList;
    }
	
	/**
	 * Gets the follow-button markup for the topic in the form id, for the user taken from the
	 * cookie, and appends a link to that topic's page.
	 */
	String getFocusAjax(FacadeForm form)throws Exception{
		
		int userId = CookieUtil.getCwUserId(request);
		String HTML = UserFollow.getFocus(1,form.getId(), "agz&agz1",userId);
		HTML = HTML+"<a href=http://www.almerex.com/topic/"+form.getId()+".html class=\"aqkk\">去看看</a>" ;
		request.setAttribute("ajaxData", HTML);
		return "ajax";
	}
	/**
	 * Returns a JSON object with dealerHtml, provinceName, pinyin and jxsDaquanUrl for the
	 * province chosen on the form.
	 */
	String getProvinceAjax(FacadeForm form)throws Exception{
		
		String html = "";
		
		JSONObject jo=new JSONObject();
		
		Map<String,Object> p = new HashMap<String,Object>();
		p.put("province", form.getProvince());
		List dealerList = City_recommendBdo.getInstance().queryByProvince(p, new String[] {" weight desc "});
		String provinceName = CommonUtil.getProvince(form.getProvince());
		String dealerHtml = "";
		 
		// A null dealer list leaves dealerHtml empty, but the other keys are still filled.
		if(dealerList != null) {
			// At most four dealers are shown, in weight order.
			for(int i = 0; i < dealerList.size() && i < 4; i++) {
				City_recommendBean dat = (City_recommendBean)dealerList.get(i);
				html += "<dl class=\"boxf_dlb\"><dt><a href=\"" + dat.getTarget_url() + "\" target=\"_blank\"><img src=\"" + dat.getImg_url() + "\" width=\"80\" height=\"60\" title='"+dat.getName()+"'/></a></dt>" +
								"<dd><a href=\"" + dat.getTarget_url() + "\" target=\"_blank\" title='"+dat.getName()+"'>" + dat.getName() + "</a></dd>" +
								"<dd>" + dat.getCar_type() + "</dd>" +
								"<dd>" + dat.getTel() + "</dd></dl>";
				dealerHtml +="<dl class=\"cw_hqdla\" ";
				// The fourth card (i == 3) ends the row, so its right margin is removed.
				if(i==3){
					dealerHtml +="style=\"margin-right:0\"";
				}
				dealerHtml +=">";
				dealerHtml +=	"<dt><a href=\""+dat.getTarget_url()+"\"><img src=\""+dat.getImg_url()+"\" title='"+dat.getName()+"' width=\"80\" height=\"60\" /></a></dt>" +
						"<dd><a href=\""+dat.getTarget_url()+"\">"+dat.getName()+"</a></dd>" +
						"<dd class=\"dda\">"+dat.getCar_type()+"</dd>"+
						"<dd class=\"dda\">"+dat.getTel()+"</dd>" +
				"</dl>";
			}
		}
		jo.put("dealerHtml", dealerHtml);
		// The province name's pinyin plus a slash forms the path of that province's sub-site link.
		String url=CommonUtil.getPinYin(provinceName)+"/";
		html += "</div><div class=\"line_i\" style=\"width:760px;\"></div><div class=\"boxf_gdbox\"><a href=\"http://www.almerex.com/"+url+"\" target=\"_blank\" class=\"more_a\">进入"+provinceName+"分站</a></div>"+"####"+provinceName;
		jo.put("provinceName", provinceName);
		String pinyin=CommonUtil.getPinYin(provinceName);
		jo.put("pinyin", pinyin);
		String jxsDaquanUrl=CwUrlBiz.getJXSDaquanByCity(form.getProvince());
		jo.put("jxsDaquanUrl", jxsDaquanUrl);
		// The JSON text is sent through the same "ajaxData" attribute that the HTML fragments use.
		request.setAttribute("ajaxData", jo.toString());
		return "ajax";
	}

	 
}

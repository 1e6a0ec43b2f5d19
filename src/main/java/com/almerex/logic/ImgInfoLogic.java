/*
 * Serves the album and image pages of topics. doBusiness dispatches on the inherited fn value to
 * handlers, which read albums, images, topics and comments through singleton data objects, store
 * the results as request attributes, and return a view name or "ajax" for the caller to render.
 * The comment handlers insert or hide a comment row, commit, and then reload the list through
 * getComment, which the page handlers also use to fill commentList and the current-user
 * attributes. The sendFeeds branch publishes album images as feeds, either at once or as scheduled
 * tasks. tkShowImage builds a single-image view whose previous and next links cross into the
 * adjacent album of the same topic.
 */
package com.almerex.logic;

import com.almerex.CwFeedRecordOpe;
import com.almerex.bdo.autodata.AlbumInfoBdo;
import com.almerex.bdo.autodata.ImgCommentBdo;
import com.almerex.bdo.autodata.ImgInfoBdo;
import com.almerex.bdo.almerex.Cw_feedRecordBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.autodata.AlbumInfoBean;
import com.almerex.bean.autodata.ImgCommentBean;
import com.almerex.bean.autodata.ImgInfoBean;
import com.almerex.bean.almerex.Cw_feedRecordBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.biz.almerex.CWFeed;
import com.almerex.om.CwUser;
import com.almerex.om.other.RRShare;
import com.almerex.util.CommonUtil;
import com.almerex.util.ContentInjUtil;
import com.almerex.util.CookieUtil;
import com.almerex.util.ScoreUtil;
import com.almerex.util.UserActionUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.ImgInfoForm;
import com.almerex.web.form.RoleForm;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.web.WebUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImgInfoLogic extends Blogic{
	
	/**
	 * Stored in a comment's type column and queried together with relaId: 1 means relaId is an
	 * album id, and 2 means it is an image id.
	 */
	private static final int COMMENT_TYPE_ALBUM = 1;
	private static final int COMMENT_TYPE_IMAGE = 2;

	/**
	 * Returns null for commentList when toType is neither 1 nor 2, for tkType, and for any fn
	 * value that matches no branch. The caller has to handle that null as well as the view names.
	 */
	@Override
	public String doBusiness(ActionForm form){
		ImgInfoForm imgForm = (ImgInfoForm)form;
		if(fn.equals("imgList")){
			return getImageList(imgForm);
		}else if("pic_list".equals(fn)){
			return getPictureList(imgForm);
		}else if("nextpage_piclist".equals(fn)){
			return getNextPagePicList(imgForm);
		}else if(fn.equals("showImage")){
			return showImage(imgForm);
		}else if(fn.equals("addImageComment")){
			return addImageComment(imgForm);
		}else if(fn.equals("delComment")){
			return delComment(imgForm);
		}else if(fn.equals("commentList")){
			if(imgForm.getToType() == COMMENT_TYPE_ALBUM){
				return getComment(imgForm.getAlbumId(), COMMENT_TYPE_ALBUM);
			}else if(imgForm.getToType() == COMMENT_TYPE_IMAGE){
				return getComment(imgForm.getImageId(), COMMENT_TYPE_IMAGE);
			}
		}else if(fn.equals("sendFeeds")){
			try {
				// Any exception thrown during the permission check is handled the same way as a
				// refusal, so the feed is never sent unless isShow returns true.
				if(!RoleForm.isShow(uid, 0, imgForm.getTopicId(), "")) {
					return returnErrorMessage("没有权限发送新鲜事");
				}
			} catch (Exception e) {
				e.printStackTrace();
				return returnErrorMessage("没有权限发送新鲜事");
			}
			
			int topicId = imgForm.getTopicId();
			int albumId = imgForm.getAlbumId();
			String imageIds = imgForm.getImageIds();
			String isAllWeb = imgForm.getIsAllWeb();
			// itopics holds comma-separated topic ids; for example "3,7" gives topicIds ["3","7"]
			// and isTopics true. An empty string keeps the single topicId from the form.
			boolean isTopics = false;
			String [] topicIds = new String[0];
			String itopics = imgForm.getItopics();
			if(!"".equals(itopics)){  
				topicIds = itopics.split(",");
				isTopics = true;
			}
			// A positive presetTime schedules tasks instead of sending now. For several topics,
			// the first creates the task with the user id and each later one adds its topic to it.
			// The form's topicId and topicName are overwritten on every pass, so each call sees
			// its own topic.
			if(imgForm.getPresetTime() > 0){ //定时发送feeds
				String ret = null;
				if(isTopics){
					for(int i=0; i<topicIds.length; i++){
						int tid = Integer.parseInt(topicIds[i]);
						Cw_topicBdo tbdo = Cw_topicBdo.getInstance();
						Cw_topicBean b = tbdo.getSingleTopic(tid);
						imgForm.setTopicId(tid);
						imgForm.setTopicName(b.getName());
						if(i == 0){
							ret = CWFeed.addDeployTask(imgForm, uid);
						}else{
							ret = CWFeed.addDeployTaskTopics(imgForm, tid);
						}
					}	
				}else{
					ret = CWFeed.addDeployTask(imgForm, uid);
				} 
				
				// A null result means the task was queued. Any other value is error text shown to
				// the user, and only the last loop iteration's value is checked.
				if(ret == null){
					return returnSuccessMessage("新鲜事成功加入发送列表");
				}else{
					return returnErrorMessage(ret);
				}
			}
			
			// imageIds such as "12,15" becomes [12, 15]. An entry that is not an integer throws
			// NumberFormatException, which is not caught here.
			String[] imgArray = imageIds.split(",");
			
			List<Integer> imgList = new ArrayList<Integer>();
			for(int i=0; i<imgArray.length; i++){
				imgList.add(Integer.valueOf(imgArray[i]));
			}
			
			boolean rtn = false;
			//判断是否发送到全站
			if(StringUtils.isNotBlank(isAllWeb) && isAllWeb.equals("allWeb")){
				rtn = CWFeed.deployAlbumIsAllWeb(topicId, albumId, imgList, true);
			}else if(isTopics){
				// The first topic goes through deployAlbumTopics and the rest through
				// deployAlbumIsAllWeb. rtn keeps only the last call's result, so an earlier
				// failure is not reported.
				for(int i=0; i<topicIds.length; i++){
					int tid = Integer.parseInt(topicIds[i]);
					if(i == 0){
						rtn = CWFeed.deployAlbumTopics(tid, albumId, imgList, false, 0);
					}else{
						rtn = CWFeed.deployAlbumIsAllWeb(tid, albumId, imgList, false);
					}
				}	
			}else{
				rtn = CWFeed.deployAlbumIsAllWeb(topicId, albumId, imgList, false);
			} 
			
			if(rtn){
				return returnSuccessMessage("新鲜事发送成功");
			}else{
				return returnErrorMessage("新鲜事发送失败");
			}
		}else if(fn.equals("tkShowImage")){
			return tkShowImage(imgForm);
		}else if (fn.equals("tkType")) {
			return null;
		}
		return null;
	}
	
	/**
	 * 获取下一页的图片列表
	 */
	private String getNextPagePicList(ImgInfoForm imgForm){
		int albumId = WebUtil.getIntPara(request, "albumId");
		int curPage = WebUtil.getIntPara(request, "curPage", 1);
		int per = WebUtil.getIntPara(request, "per", 25);
		
		ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.clear();
		parms.put("albumId", albumId);
		parms.put("state", 1);
		int totalCount = 0;
		try {
			totalCount = imgBdo.getCountPageImageList(parms);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		String odr = "id";
		parms.clear();
		parms.put("albumId", imgForm.getAlbumId());
		parms.put("state", 1);
		PageDTO dto = null;
		try {
			// If the count query failed, totalCount stays 0 and is still passed to the page query
			// and to getPageStr.
			dto = imgBdo.getPageImageList(parms, odr, curPage, per, totalCount);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		StringBuffer imgTableStr = new StringBuffer();
		@SuppressWarnings("rawtypes")
		List imgList = dto.getList();
		// Each image becomes a fixed 120-pixel cell that links to its image page and shows the
		// imgUrl4 picture.
		if(imgList != null && imgList.size() != 0){
			for(Object item:imgList){
				ImgInfoBean imgInfo = (ImgInfoBean)item;
				imgTableStr.append("<div class='pic_gmboxa'>");
				imgTableStr.append("<table cellspacing='0' cellpadding='0'>");
				imgTableStr.append("<tr>");
				imgTableStr.append("<td align='center' valign='bottom' width='120' height='120'>");
				imgTableStr.append("<a href='"+CwUrlBiz.getNewAlbumImageUrl(albumId, imgInfo.getId())+"' class='a_img'><img src='"+imgInfo.getImgUrl4()+"' /></a>");
				imgTableStr.append("</td>");
				imgTableStr.append("</tr>");
				imgTableStr.append("</table>");
				imgTableStr.append("</div>");
			}
		}
		
		// The JSON is built by concatenation. The HTML uses only single quotes, so the text does
		// not end the double-quoted JSON strings; a double quote in a URL would break the payload.
		String result = "[{\"imgTableStr\": \""+imgTableStr.toString()+"\", \"imgPageStr\": \""+ getPageStr(per,totalCount,curPage) +"\" }]";
		request.setAttribute("ajaxData", result);
		return "ajax";
	}
	
	/**
	 * Builds the pager HTML with links that call the client-side imgPage(n) and returns an empty
	 * string when there is one page. per must be non-zero. For example, count 60 and per 25 give
	 * total = 60/25+1 = 3.
	 */
	private String getPageStr(int per, int count, int cur) {
		StringBuffer sb = new StringBuffer();
		int total = (count/per)+1;
		String url = "javascript:;";
		String pointModelStr = " <a href='javascript:;' class='dian'>...</a> ";
		// "{p page}" is a placeholder replaced with the page number. The "on" variant marks the
		// current page.
		String pageModelStr = "<a href='"+url+"' onclick='imgPage({p page})'>{p page}</a>";
		String pageOnModelStr = "<a href='"+url+"' class='on' onclick='imgPage({p page})'>{p page}</a>";
		if(total > 1) {
			sb.append(" <div class='").append("page m_20_t").append("'> ");
			if(cur == 1) {
				sb.append(" <a href='javascript:;' class='gm'>已在首页</a> ");
			} else {
				sb.append(" <a href='"+url+"' onclick='imgPage("+(cur-1)+")' >上一页</a> ");
			}
			// Near the start: pages 1 to min(total,4), then an ellipsis and the last page when
			// total > 5. For total 10 and cur 2 this gives 1 2 3 4 … 10.
			if(cur < 4) {
				for(int i = 1; i <= Math.min(total, 4); i++) {
					if(i == cur) {
						sb.append(pageOnModelStr.replace("{p page}", Integer.toString(i)));
					} else {
						sb.append(pageModelStr.replace("{p page}", Integer.toString(i)));
					}
				}
				if(total > 5) {
					sb.append(pointModelStr);
					sb.append(pageModelStr.replace("{p page}", Integer.toString(total)));
				}
			} else if(cur > total - 3) {
				if(total > 5) {
					sb.append(pageModelStr.replace("{p page}", Integer.toString(1)));
					sb.append(pointModelStr);
				}
				for(int i = Math.min(cur, total - 3); i <= total; i++) {
					if(i == cur) {
						sb.append(pageOnModelStr.replace("{p page}", Integer.toString(i)));
					} else {
						sb.append(pageModelStr.replace("{p page}", Integer.toString(i)));
					}
				}
			} else {
				sb.append(pageModelStr.replace("{p page}", Integer.toString(1)));
				sb.append(pointModelStr);
				sb.append(pageModelStr.replace("{p page}", Integer.toString(cur - 1)));
				sb.append(pageOnModelStr.replace("{p page}", Integer.toString(cur)));
				sb.append(pageModelStr.replace("{p page}", Integer.toString(cur + 1)));
				sb.append(pageModelStr.replace("{p page}", Integer.toString(cur + 2)));
				sb.append(pointModelStr);
				sb.append(pageModelStr.replace("{p page}", Integer.toString(total)));
			}
			if(cur == (total)) {
				sb.append("<a href='javascript:;' class='gm'>已在末页</a>");
			} else {
				sb.append("<a href='"+url+"' onclick='imgPage("+(cur+1)+")'>下一页</a> ");
			}
			sb.append("</div>");
		}
		return sb.toString();
	}
	
	/**
	 * 获取图片列表
	 */
	private String getPictureList(ImgInfoForm imgForm){
		int albumId = WebUtil.getIntPara(request, "albumId");
		int curPage = WebUtil.getIntPara(request, "curPage", 1);
		int per = 25;
		
		request.setAttribute("albumId", albumId);
		request.setAttribute("curPage", curPage);
		request.setAttribute("per", per);
		
		AlbumInfoBdo albumbdo = AlbumInfoBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", albumId);
		parms.put("state", 1);
		AlbumInfoBean albumBean = null;
		try {
			// If the query throws or returns no row, the exception is only printed and albumBean
			// stays null for the lines below.
			albumBean = (AlbumInfoBean)albumbdo.queryId(parms, null).get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		int topicId = albumBean.getTopicId();
		request.setAttribute("albumName", albumBean.getAlbumName());
		request.setAttribute("createTime", albumBean.getCreateTime());
		CwUser createUser = AlmerexBiz.getCwUser(albumBean.getCreateUser());
		request.setAttribute("createUser", createUser);
		
		// This local reads the login id from the cookie and shadows the inherited uid for the rest
		// of the method.
		int uid  = CookieUtil.getCwUserId(request);
		CwUser loginUser = AlmerexBiz.getCwUser(uid);
		request.setAttribute("user", loginUser);
		
		Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();
		parms.clear();
		parms.put("id", topicId);
		Cw_topicBean topicBean = null;
		try {
			topicBean = (Cw_topicBean)topicBdo.querySelectByTId(parms, null).get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		request.setAttribute("name", topicBean.getName());
		// levelLabel and relateId are three-slot breadcrumbs indexed by level. Type 2 fills slot 1
		// with itself and slot 0 with its parent, both using obj_id. Type 1 fills slot 0 and type
		// 0 fills slot 2, both using the topic id. Any other type sets no level or arrays.
		String[] levelLabel = new String[3];
		int[] relateId = new int[3];
		if(topicBean.getType() == 2){
			request.setAttribute("level", 1);
			levelLabel[1] = topicBean.getName();
			relateId[1] = topicBean.getObj_id();
			
			int topicParentId = topicBean.getParent_id();
			parms.clear();
			parms.put("id", topicParentId);
			Cw_topicBean parentTopic = null;
			try {
				parentTopic = (Cw_topicBean)topicBdo.querySelectByTId(parms, null).get(0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			levelLabel[0] = parentTopic.getName();
			relateId[0] = parentTopic.getObj_id();
			request.setAttribute("levelLabel", levelLabel);
			request.setAttribute("relateId", relateId);
		} else if(topicBean.getType() == 1){
			request.setAttribute("level", 0);
			levelLabel[0] = topicBean.getName();
			relateId[0] = topicBean.getId();
			request.setAttribute("levelLabel", levelLabel);
			request.setAttribute("relateId", relateId);
		} else if(topicBean.getType() == 0){
			request.setAttribute("level", 2);
			levelLabel[2] = topicBean.getName();
			relateId[2] = topicBean.getId();
			request.setAttribute("levelLabel", levelLabel);
			request.setAttribute("relateId", relateId);
		}
		
		ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
		parms.clear();
		parms.put("albumId", albumId);
		parms.put("state", 1);
		int totalCount = 0;
		try {
			totalCount = imgBdo.getCountPageImageList(parms);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		request.setAttribute("count", totalCount);
		request.setAttribute("per", per);
		request.setAttribute("curPage", curPage);
		request.setAttribute("classify", 6);
		
		String odr = "a.mark desc";
		parms.clear();
		parms.put("albumId", imgForm.getAlbumId());
		parms.put("state", 1);
		PageDTO dto = null;
		try {
			dto = imgBdo.getPageImageList(parms, odr, curPage, per, totalCount);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		request.setAttribute("piclist", dto.getList());
		return "pic_list";
	}
	
	/**
	 * Builds the single-image view: album and topic names, a JSON thumbnail list with the
	 * requested image first, and that image's comments.
	 */
	private String showImage(ImgInfoForm imgForm){
		request.setAttribute("albumId", imgForm.getAlbumId());
		request.setAttribute("imageId", imgForm.getImageId());

		AlbumInfoBdo aiBdo = AlbumInfoBdo.getInstance();
		HashMap<String, Object> p = new HashMap<String, Object>();
		p.put("id", imgForm.getAlbumId());
		// The album lookup passes state 0, while the image query below passes state 1.
		p.put("state", 0);
		try {
			List<Object> lst = aiBdo.queryId(p, null);
			if(lst.size() > 0){
				AlbumInfoBean aiBean = (AlbumInfoBean)lst.get(0);
				request.setAttribute("albumName", aiBean.getAlbumName());
				int tid = aiBean.getTopicId();
				Cw_topicBdo tBdo = Cw_topicBdo.getInstance();
				Cw_topicBean tBean = tBdo.getSingleTopic(tid);
				request.setAttribute("topicName", tBean.getName());
				request.setAttribute("topicId", tid);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			// A failed album or topic lookup ends the request with the system error view. An empty
			// album result just leaves the names unset.
			return returnSysError(e1.getMessage());
		}
		
		ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();

		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("albumId", imgForm.getAlbumId());
		parms.put("state", 1);
		List<Object> imgList = new ArrayList<Object>();
		try {
			imgList = imgBdo.query(parms, null);
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
		
		JSONArray ja = new JSONArray();
		int len = imgList.size();
		for(int i=0;i<len;i++){
			JSONObject jo = new JSONObject();
			ImgInfoBean dat = (ImgInfoBean)imgList.get(i);
			try {
				jo.put("thumbPicUrl", dat.getImgUrl4());
				jo.put("middlePicUrl", dat.getImgUrl1());
				jo.put("id", dat.getId());
				
				// The requested image is moved to the front by shifting every existing entry one
				// slot right before putting it at index 0. For example, [a,b] with c requested
				// becomes [a,b,b], then [a,a,b], then [c,a,b]. Later images are appended after it.
				if(dat.getId()==imgForm.getImageId()){
					for(int k = ja.length(); k > 0; k--){
						ja.put(k, ja.get(k-1));
					}
					ja.put(0,jo);
					request.setAttribute("showUrl", dat.getImgUrl1());
					request.setAttribute("showImgId", dat.getId());
				}else{
					ja.put(jo);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		request.setAttribute("thumList", ja.toString());
		
		// Only the request attributes set by getComment are used here; its returned view name is
		// discarded.
		getComment(imgForm.getImageId(), COMMENT_TYPE_IMAGE);
		
		// A non-zero topicId from the form replaces the one taken from the album.
		if(imgForm.getTopicId() != 0){
			request.setAttribute("topicId", imgForm.getTopicId());
		}
		
		return "imgSingle";
	}
	
	/**
	 * Renders an album page of images ordered by id (page 1 and 16 rows by default), with the
	 * album's comments. For a logged-in user it also records a visit.
	 */
	private String getImageList(ImgInfoForm imgForm){
		int pageNo = WebUtil.getIntPara(request, "pageNo", 1);
		int rowNum = WebUtil.getIntPara(request, "rowNum", 16);
		// Guests get a fixed placeholder name and avatar so the view always has both attributes.
		if(uid > 0){
			Cw_userBean cub = Cw_userBdo.getUserById(uid);
			request.setAttribute("userName", cub.getUsername());
			request.setAttribute("userHeadUrl", cub.getHeadUrl_s());
		}else{
			request.setAttribute("userName", "游客");
			request.setAttribute("userHeadUrl", "http://head.xiaonei.com/photos/0/0/men_tiny.gif");
		}
		
		AlbumInfoBdo aiBdo = AlbumInfoBdo.getInstance();
		List<Object> lst = null;
		int tid = 0;
		try {
			lst = aiBdo.selectById(imgForm.getAlbumId());
			if(lst.size() > 0){
				AlbumInfoBean aiBean = (AlbumInfoBean)lst.get(0);
				request.setAttribute("albumName", aiBean.getAlbumName());
				tid = aiBean.getTopicId();
				Cw_topicBdo tBdo = Cw_topicBdo.getInstance();
				Cw_topicBean tBean = tBdo.getSingleTopic(tid);
				request.setAttribute("topicName", tBean.getName());
				request.setAttribute("topicId", tBean.getId());
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			return returnSysError(e1.getMessage());
		}

		ImgInfoBdo bdo = ImgInfoBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		String odr = "id";
		parms.put("albumId", imgForm.getAlbumId());
		parms.put("state", 1);
		PageDTO dto = null;
		try {
			// The count is queried first because getPageImageList needs the total to compute the
			// page.
			int numbers = bdo.getCountPageImageList(parms);
			dto = bdo.getPageImageList(parms, odr, pageNo, rowNum, numbers);
			request.setAttribute("dto", dto);
			request.setAttribute("imgCount", numbers);
			request.setAttribute("albumId", imgForm.getAlbumId());
		} catch (Exception e) {
			e.printStackTrace();
			return returnSysError(e.getMessage());
		}
		
		// The returned view is ignored; the call only fills commentList and the user attributes.
		getComment(imgForm.getAlbumId(), COMMENT_TYPE_ALBUM);
		
		if(uid!=0 && imgForm!=null){
			String albumUrl = CwUrlBiz.getNewTopicAlbumUrl(tid, imgForm.getAlbumId());
			// The visit is logged with action code 4 and the topic id as a string, so tid must
			// already have been read from the album.
			UserActionUtil.keepLog(4, tid+"", "访问相册："+albumUrl, uid);
		}
		
		return "imgList";
	}
	
	/**
	 * Adds a comment from the logged-in user and returns the refreshed comment list. albumId > 0
	 * makes it an album comment; otherwise imageId is the target.
	 */
	private String addImageComment(ImgInfoForm imgForm){
		if(uid==0){
			return returnErrorMessage("登录之后才能发表评论");
		}
		
		// The trimmed text must be non-empty, but the stored content is the untrimmed text after
		// pureContentModify.
		if(imgForm.getImageComment().trim().equals("")){
			return returnErrorMessage("评论的内容不能为空");
		}
		Date createDate = new Date();
		ImgCommentBdo bdo = ImgCommentBdo.getInstance();
		ImgCommentBean dat = new ImgCommentBean();
		int cmtRelId = 0;
		int cmtType = 0;
		if(imgForm.getAlbumId()>0){
			//request指定的是相册主键，说明评论作用于一个相册
			cmtRelId = imgForm.getAlbumId();
			cmtType = COMMENT_TYPE_ALBUM;
		}else{
			//request指定的是图片主键，说明评论作用于一个图片
			cmtRelId = imgForm.getImageId();
			cmtType = COMMENT_TYPE_IMAGE;
		}
		dat.setType(cmtType);
		dat.setRelaId(cmtRelId);
		dat.setUserId(uid);
		Cw_userBean userBean = Cw_userBdo.getUserById(uid);
		dat.setUserName(userBean.getUsername());
		dat.setUserHeadUrl(userBean.getHeadUrl_s());
		dat.setContent(ContentInjUtil.pureContentModify(imgForm.getImageComment()));
		// The creation time is stored in getTime14's string form, and the same value is copied
		// into the feed record below.
		dat.setCreateTime(CommonUtil.getTime14(createDate));
		dat.setHide(0);
		
		try {
			// getNewId inserts the row and returns its id, which is committed before any feed is
			// published. Any SQLException in this block calls rollback and returns the message as
			// an error.
			int newId = bdo.getNewId(dat);
			bdo.commit();
			if(COMMENT_TYPE_IMAGE == cmtType){
				CWFeed.deployImgComment(newId, imgForm.getTopicId());
			}
			
			// Album comments are published through a feed-record map instead of deployImgComment.
			// Unused fields are set to empty strings, and numbers are passed as text.
			if(COMMENT_TYPE_ALBUM == cmtType) {
				CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass.getInstance();
				mapClass.setTopicId(imgForm.getTopicId() + "");
				mapClass.setContent(dat.getContent());
				mapClass.setCreateTime(dat.getCreateTime());
				mapClass.setFeedtype("1");
				mapClass.setRelaId(dat.getRelaId() + "");
				mapClass.setReplyId(newId + "");
				mapClass.setTargetUrl("");
				mapClass.setUserHeadUrl(dat.getUserHeadUrl());
				mapClass.setUserId(uid + "");
				mapClass.setUserName(dat.getUserName());
				mapClass.setTitle("");
				mapClass.setImgPath("");
				mapClass.setImgUrl("");
				mapClass.setImgUrl1("");
				mapClass.setImgUrl2("");
				mapClass.setHide(dat.getHide() + "");
				
				HashMap<String, Object> p = new HashMap<String, Object>();
				p.put("relaId", dat.getRelaId());
				p.put("topicId", imgForm.getTopicId());
				List<Object> list = null;
				try {
					// The parent is the first existing feed record with the same relaId and
					// topicId. If none is found or the lookup fails, the parent id is left unset
					// and the record is still written.
					list = Cw_feedRecordBdo.getInstance().queryPByRelaId(p);
					if(list != null && list.size() > 0) {
						Cw_feedRecordBean b = (Cw_feedRecordBean)list.get(0);
						mapClass.setParentId(b.getId() + "");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				CwFeedRecordOpe.operate(mapClass);
			}
			
			CwUser cu = AlmerexBiz.getCwUser(uid);
			// Runs for both comment types after the feed step, using the argument values 2 and -1.
			ScoreUtil.addScore(cu, 2, -1);
			
		} catch (SQLException e) {
			bdo.rollback();
			e.printStackTrace();
			return returnErrorMessage(e.getMessage());
		}
		
		return getComment(cmtRelId, cmtType);
	}
	
	/**
	 * Loads the visible comments (hide 0) of one album or image, ordered by id, into commentList,
	 * along with the current user's name and avatar. It returns the imgComment view, or an error
	 * message if the query fails.
	 */
	private String getComment(int relaId, int type){
		if(uid > 0){
			Cw_userBean cub = Cw_userBdo.getUserById(uid);
			request.setAttribute("userName", cub.getUsername());
			request.setAttribute("userHeadUrl", cub.getHeadUrl_s());
		}else{
			request.setAttribute("userName", "游客");
			request.setAttribute("userHeadUrl", "http://head.xiaonei.com/photos/0/0/men_tiny.gif");
		}
		
		Map<String, Object> parms = new HashMap<String, Object>();
		String[] odr = {"id"};
		parms.put("relaId", relaId);
		parms.put("hide", 0);
		parms.put("type", type);
		try {
			ImgCommentBdo bdo = ImgCommentBdo.getInstance();
			@SuppressWarnings("rawtypes")
			List list = bdo.query(parms, odr);
			request.setAttribute("commentList", list);
			return "imgComment";
		} catch (Exception e) {
			e.printStackTrace();
			return returnErrorMessage(e.getMessage());
		}
	}
	
	/**
	 * Hides a comment instead of deleting it by setting only the hide column to 1. The update
	 * filters on both the comment id and the current uid, so it only matches the user's own
	 * comment.
	 */
	private String delComment(ImgInfoForm imgForm){
		ImgCommentBdo bdo = ImgCommentBdo.getInstance();
		ImgCommentBean dat = new ImgCommentBean();
		dat.setHide(1);
		ArrayList<String> updCols = new ArrayList<String>();
		updCols.add("hide");
		
		HashMap<String,Object> parms = new HashMap<String,Object>();
		parms.put("id", imgForm.getCmId());
		parms.put("userId", uid);
		
		try {
			int ret = bdo.bUpdate(dat, parms, updCols);
			bdo.commit();
			
			// Exactly one updated row counts as success. Zero rows, because the id does not exist
			// or belongs to someone else, gives the error message.
			if(ret == 1){
				if(imgForm.getAlbumId() > 0){
					return getComment(imgForm.getAlbumId(), COMMENT_TYPE_ALBUM);
				}else{
					return getComment(imgForm.getImageId(), COMMENT_TYPE_IMAGE);
				}
			}else{
				return returnErrorMessage("无法删除指定的评论");	
			}
		} catch (SQLException e) {
			bdo.rollback();
			e.printStackTrace();
			return returnErrorMessage(e.getMessage());
		}
	}

	/**
	 * 拓客图片单张显示
	 */
	public String tkShowImage(ImgInfoForm imgForm) {
		request.setAttribute("albumId", imgForm.getAlbumId());
		request.setAttribute("imageId", imgForm.getImageId());
		String time = request.getParameter("time");
		String top = request.getParameter("top");
		if(time == null){
			// When no time parameter is given, 8 is used; otherwise the raw string is passed
			// through.
			request.setAttribute("time", 8);
		}else{
			request.setAttribute("time", time);
		}
		request.setAttribute("top", top);
		int stat = 0;
		// 设置分享到人人网的分享信息界面
		RRShare rrs = new RRShare();

		// 专题主键
		int tid = 0;
		// 获取当前相册主键
		int curAblId = 0;
		// 相册类
		AlbumInfoBdo aiBdo = AlbumInfoBdo.getInstance();
		try {
			List<Object> lst = aiBdo.selectById(imgForm.getAlbumId());
			if(lst.size() > 0){
				AlbumInfoBean aiBean = (AlbumInfoBean)lst.get(0);
				// 获取当前相册主键
				curAblId = aiBean.getId();
				// 相册名称
				request.setAttribute("albumName", aiBean.getAlbumName());
				// 分享信息标题
				rrs.setTitle(aiBean.getAlbumName());
				// 分享信息内容
				rrs.setDesc(aiBean.getAlbumDesc());
				// 获取专题主键
				tid = aiBean.getTopicId();
				// 获取专题名，获取专题信息
				Cw_topicBdo tBdo = Cw_topicBdo.getInstance();
				Cw_topicBean tBean = tBdo.getSingleTopic(tid);
				// 专题名称
				request.setAttribute("topicName", tBean.getName());
				// 专题ID
				request.setAttribute("topicId", tid);
				stat = aiBean.getState();
				request.setAttribute("stat", stat);
				request.setAttribute("label", aiBean.getLabel());
				// When the album's state is positive, the labelX and imgX attributes are filled
				// for its own label and for every label that selectByLabel returns as a
				// comma-separated list. Each sibling label uses the first album of that type and,
				// if one exists, its first image.
				if(stat > 0) {
					request.setAttribute("label" + aiBean.getLabel() + "", aiBean);
					request.setAttribute("img" + aiBean.getLabel() + "" , imgForm.getImageId());
					
					AlbumInfoBdo alBdo = AlbumInfoBdo.getInstance();
					String label = alBdo.selectByLabel(stat, tid, aiBean.getLabel());
					if(label != null) {
						String[] labels = label.split(",");
						for(int i =0; i < labels.length; i++) {
							AlbumInfoBdo albBdo = AlbumInfoBdo.getInstance();
							List<Object> list = albBdo.selectByType(tid, stat, labels[i]);
							AlbumInfoBean albBean = (AlbumInfoBean)list.get(0);
							request.setAttribute("label" + albBean.getLabel() + "", albBean);
							
							ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
							ImgInfoBean bean = imgBdo.getFirstImg(albBean.getId());
							if(bean != null) {
								request.setAttribute("img" + albBean.getLabel() + "", bean.getId());
							}
						}
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			// Any failure in this block, including an empty sibling album list, ends the request
			// with the system error view.
			return returnSysError(e1.getMessage());
		}

		ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
		
		Map<String, Object> parms = new HashMap<String, Object>();
		
		int nextAlbumId = -1;
		int nextImgId = -1;
		String nextAlbumName = "";
		
		try {
			// 获取按ID降序排序的相册列表
			List<Object> lst = aiBdo.selectByTopicIdOrderByIdDesc(tid);
			int[] albumIds = new int[lst.size()];
			String[] albumName = new String[lst.size()];
			int[] albumHavaCoverImg = new int[lst.size()]; 		
			int index = 0;
			for(Object temp : lst){
				albumIds[index] = ((AlbumInfoBean)temp).getId();
				albumName[index] = ((AlbumInfoBean)temp).getAlbumName();
				albumHavaCoverImg[index++] = ((AlbumInfoBean)temp).getHaveCoverImg();
			}
			// 获取当前相册的位置，下标
			int curAblumIdIndex = binarySearch(albumIds,curAblId);
			if(curAblumIdIndex == -1) throw new Exception("没有查询到当前相册Id");
			// 获取下一个相册的id
			nextAlbumId = albumIds[curAblumIdIndex+1];
			nextAlbumName = albumName[curAblumIdIndex+1];
			parms.put("albumId", nextAlbumId);
			parms.put("state", 1);
			List<Object> imgList = new ArrayList<Object>();
			imgList = imgBdo.query(parms, null);
			
			ImgInfoBean dat = null;
			// When the next album is flagged with a cover, the last image in query order with
			// isCoverImg 1 is taken, and the first image otherwise or if none is flagged.
			if(albumHavaCoverImg[curAblumIdIndex+1]==1){
				for(Object item:imgList){
					if(((ImgInfoBean)item).getIsCoverImg() == 1){
						dat = (ImgInfoBean) item;
					}
				}
				if(dat == null){
					dat = (ImgInfoBean) imgList.get(0);
				}
			}else{
				dat = (ImgInfoBean) imgList.get(0);
			}
			nextImgId = dat.getId();
			
			parms.clear();
			
		} catch (ArrayIndexOutOfBoundsException e) {
			List<Object> imglst = null;
			// 已经在相册列表的第一个，那么查找最新的相册列表的最新的图片Id 
			String[] orders = {" a.createTime desc "};
			AlbumInfoBean latestAlbum = new AlbumInfoBean();
			
			try {
				Map<String, Object> tempparms = new HashMap<String, Object>();
				tempparms.put("begin", 0);
				tempparms.put("end",1);
				List<Object> lst = aiBdo.queryLimit(tempparms, orders);
				latestAlbum = (AlbumInfoBean)lst.get(0);
				tempparms.clear();	
				if(latestAlbum.getHaveCoverImg() == 1) {
					tempparms = new HashMap<String, Object>();
					tempparms.put("isCoverImg", 1);
					tempparms.put("albumId", latestAlbum.getId());
					imglst = imgBdo.queryCoverImg(tempparms, null);
				} else {
					tempparms = new HashMap<String, Object>();
					tempparms.put("albumId", latestAlbum.getId());
					tempparms.put("state", 1);
					imglst = imgBdo.query(tempparms, null);
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			
			nextAlbumId = latestAlbum.getId();
			nextAlbumName = latestAlbum.getAlbumName();
			nextImgId = ((ImgInfoBean)(imglst.get(0))).getId();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		parms.put("albumId", imgForm.getAlbumId());
		parms.put("state", 1);
		List<Object> imgList = new ArrayList<Object>();
		try {
			imgList = imgBdo.query(parms, null);
			request.setAttribute("totalCount",imgList.size());
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
			
		// Moves the first cover image to the front. The loop breaks right after remove and add, so
		// the for-each iterator never advances over the changed list, which would throw
		// ConcurrentModificationException.
		for(Object item:imgList){
			ImgInfoBean iiBean = (ImgInfoBean)item;
			if(iiBean.getIsCoverImg() == 1){
				imgList.remove(item);
				imgList.add(0,item);
				break;
			}
		}
		
		// index becomes the position of the requested image in ja, or stays 0 if it is absent. The
		// index attribute is 1-based, so the first image gives 1.
		int index = 0;
		JSONArray ja = new JSONArray();
		int len = imgList.size();
		for(int i = 0 ; i < len; i++){
			JSONObject jo = new JSONObject();
			ImgInfoBean dat = (ImgInfoBean)imgList.get(i);
			try {
				jo.put("thumbPicUrl", dat.getImgUrl4());
				jo.put("middlePicUrl", dat.getImgUrl1());
				jo.put("id", dat.getId());
			} catch (JSONException e) {
				e.printStackTrace();
			} 
			if(dat.getId() == imgForm.getImageId()) {
				ja.put(jo);
					
				index = ja.length() - 1;
				request.setAttribute("showUrl", dat.getImgUrl1());
				request.setAttribute("showImgId", dat.getId());
				rrs.setImgUrl(dat.getImgUrl1());
			} else {
				ja.put(jo);
			}
		}
		request.setAttribute("thumList", ja.toString());
		request.setAttribute("RRShareInfo", rrs);
		request.setAttribute("index", index+1);
		// On the first thumbnail, the previous link leads to the adjacent album chosen above.
		// Otherwise upImgId is the thumbnail just before.
		if(index - 1 < 0){
			// 上一张跳转到上一个相册
			try {
				JSONObject jsonObject1 = (JSONObject)ja.get(0);
				request.setAttribute("firstImg", jsonObject1.get("id"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			//将相册的名称传递给前台
			request.setAttribute("nextAlbumName",nextAlbumName);
			//同时获取3张相册，添加到前台猜你喜欢界面上.使用的是随机获取3张相册
			List<Object> likeAlbumLst = new ArrayList<Object>();
			likeAlbumLst = getGuestLikeAlbum();
			request.setAttribute("likeAlbumLst", likeAlbumLst);
			
			//向前台传递上一个图片的相册和图片主键
			request.setAttribute("nextPopupAlbumId", nextAlbumId);
			request.setAttribute("nextPopupImgId", nextImgId);
			
			request.setAttribute("upAlbumId", nextAlbumId);
			request.setAttribute("upImgId", nextImgId);
			
		}else{
			try {
				JSONObject jsonObject = (JSONObject)ja.get(index-1);
				request.setAttribute("upImgId", jsonObject.get("id"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// On the last thumbnail, the next link leads to the adjacent album. An album with a single
		// image meets both this test and the one above, so both sets of attributes are written.
		if(index + 1 >= ja.length()){
			// 下一张跳转到下一个相册
			try {
				JSONObject jsonObject1 = (JSONObject)ja.get(0);
				request.setAttribute("firstImg", jsonObject1.get("id"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			//将相册的名称传递给前台
			request.setAttribute("nextAlbumName",nextAlbumName);

			//同时获取3张相册，添加到前台猜你喜欢界面上.使用的是随机获取3张相册
			List<Object> likeAlbumLst = new ArrayList<Object>();
			likeAlbumLst = getGuestLikeAlbum();
			
			//向前台传递下一个图片的相册和图片主键
			request.setAttribute("nextPopupAlbumId", nextAlbumId);
			request.setAttribute("nextPopupImgId", nextImgId);
			
			request.setAttribute("likeAlbumLst", likeAlbumLst);
			request.setAttribute("nextAlbumId", nextAlbumId);
			request.setAttribute("nextImgId", nextImgId);
		}else{
			try {
				JSONObject jsonObject = (JSONObject)ja.get(index+1);
				request.setAttribute("nextImgId", jsonObject.get("id"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if(uid > 0){
			Cw_userBean cub = Cw_userBdo.getUserById(uid);
			request.setAttribute("userName", cub.getUsername());
			request.setAttribute("userHeadUrl", cub.getHeadUrl_s());
		}else{
			request.setAttribute("userName", "游客");
			request.setAttribute("userHeadUrl", "http://head.xiaonei.com/photos/0/0/men_tiny.gif");
		}
		
		// This repeats getComment's query for image comments (type 2) but keeps going instead of
		// returning its view.
		Map<String, Object> pars = new HashMap<String, Object>();
		String[] odr = {"id"};
		pars.put("relaId", imgForm.getImageId());
		pars.put("hide", 0);
		pars.put("type", 2);
		try {
			ImgCommentBdo bdo = ImgCommentBdo.getInstance();
			@SuppressWarnings("rawtypes")
			List list = bdo.query(pars, odr);
			request.setAttribute("commentList", list);
		} catch (Exception e) {
			e.printStackTrace();
			return returnErrorMessage(e.getMessage());
		}
		
		if(imgForm.getTopicId() != 0){
			request.setAttribute("topicId", imgForm.getTopicId());
		}
		
		// A logged-in user's visit is recorded with action code 4 and the image URL built from
		// topic, album and image ids.
		if(uid!=0 && imgForm!=null){
			String tempPicUrl = CwUrlBiz.getNewTopicAlbumImageUrl(tid,imgForm.getAlbumId() , imgForm.getImageId());
			UserActionUtil.keepLog(4, tid+"", "访问图片："+tempPicUrl, uid);
		}

		return "tkImgSingle";
	}
	
	/**
	 * Returns suggested albums, each with albumUrl set to its cover image (or first active image):
	 * all of them when there are at most 3, otherwise 3 picked at random. The beans from the query
	 * are modified in place.
	 */
	private List<Object> getGuestLikeAlbum(){
		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("begin", 0);
		// The 0 to 10000 range is the pool the random picks are drawn from.
		params.put("end",  10000);
		List<Object> lst = new ArrayList<Object>();
		List<Object> returnLst = new ArrayList<Object>();
		try {
			lst = bdo.queryLimit2(params,null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if(lst.size() <= 3){
			ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
			for(Object item : lst){
				AlbumInfoBean aibean = (AlbumInfoBean)item;
				List<Object> imglst = new ArrayList<Object>();
				try{
					if(aibean.getHaveCoverImg() == 1) {
						HashMap<String,Object> tempparms = new HashMap<String, Object>();
						tempparms.put("isCoverImg", 1);
						tempparms.put("albumId",aibean.getId());
						imglst = imgBdo.queryCoverImg(tempparms, null);
					} else {
						HashMap<String,Object> tempparms = new HashMap<String, Object>();
						tempparms.put("albumId",aibean.getId());
						tempparms.put("state", 1);
						imglst = imgBdo.query(tempparms,null);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				ImgInfoBean iibean = (ImgInfoBean)(imglst.get(0));
				aibean.setAlbumUrl(CwUrlBiz.getNewTopicAlbumImageUrl(aibean.getTopicId(),aibean.getId(), iibean.getId()));
			}
			
			return lst;
		} else {
			List<Integer> ranLst = new ArrayList<Integer>();
			// Draws indexes until three distinct ones are kept, so repeated draws are skipped.
			// This branch only runs when the pool has more than 3 albums, so the loop can finish.
			// nextInt(lst.size()) is always below the size, so the second check always passes.
			while(returnLst.size() < 3) {
				Random random = new Random();
				int ranIndex = random.nextInt(lst.size()); //随机数 为lst的下标
				
				if(!ranLst.contains(ranIndex) && ranIndex < lst.size()) {
					ranLst.add(ranIndex);
					
					List<Object> imglst = new ArrayList<Object>();
					ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
					AlbumInfoBean aibean = (AlbumInfoBean)lst.get(ranIndex);
					try{
						if(aibean.getHaveCoverImg() == 1) {
							HashMap<String,Object> tempparms = new HashMap<String, Object>();
							tempparms.put("isCoverImg", 1);
							tempparms.put("albumId",aibean.getId());
							imglst = imgBdo.queryCoverImg(tempparms, null);
						} else {
							HashMap<String,Object> tempparms = new HashMap<String, Object>();
							tempparms.put("albumId",aibean.getId());
							tempparms.put("state", 1);
							imglst = imgBdo.query(tempparms,null);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Takes the first image returned, which assumes every chosen album has at
					// least one matching image.
					ImgInfoBean iibean = (ImgInfoBean)(imglst.get(0));
					aibean.setAlbumUrl(CwUrlBiz.getNewTopicAlbumImageUrl(aibean.getTopicId(),aibean.getId(), iibean.getId()));
					returnLst.add(lst.get(ranIndex));
				}
			}
			return returnLst;
		}
	}
	
	
	/**
	 * Builds the same kind of list from the three newest albums by createTime, each with its cover
	 * or first image URL. It reads indexes 0 to 2 and so needs at least three albums.
	 */
	@SuppressWarnings("unused")
	private List<Object> getGuestLikeAlbumNoRandom(){
		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		
		Map<String,Object> params = new HashMap<String, Object>();
		
		params.put("begin", 0);
		params.put("end",  3);
		
		List<Object> lst = new ArrayList<Object>();
		List<Object> returnLst = new ArrayList<Object>();
		
		try {
			String[] orders = {" a.createTime desc "};
			lst = bdo.queryLimit2(params,orders);
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		List<Object> ranLst = new ArrayList<Object>();
	
		for(int i=0; i<3; i++) {
			List<Object> imglst = new ArrayList<Object>();
			ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
			AlbumInfoBean aibean = (AlbumInfoBean)lst.get(i);
			try{
				if(aibean.getHaveCoverImg() == 1){
					HashMap<String,Object> tempparms = new HashMap<String, Object>();
					tempparms.put("isCoverImg", 1);
					tempparms.put("albumId",aibean.getId());
					imglst = imgBdo.queryCoverImg(tempparms,null);
				} else {
					HashMap<String,Object> tempparms = new HashMap<String, Object>();
					tempparms.put("albumId",aibean.getId());
					tempparms.put("state", 1);
					imglst = imgBdo.query(tempparms,null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			ImgInfoBean iibean = (ImgInfoBean)(imglst.get(0));
			aibean.setAlbumUrl(CwUrlBiz.getNewTopicAlbumImageUrl(aibean.getTopicId(),aibean.getId(), iibean.getId()));

			returnLst.add(lst.get(i));
		}
		return returnLst;
	}
	
	/**
	 * 此方法的使用条件是：提供的必须是一个已经按从大到小排序好的数组
	 * @param array ： 提供的数组
	 * @param key ： 要查找的key
	 * @return : 如果找到就返回下标,否则返回-1
	 */ 
	private int binarySearch(int[] array,int key){
		int low = 0;
		int high = array.length - 1;
		int mid = 0;
		// The comparisons are reversed for descending order: a value above the key means the key
		// lies to the right. For [30,22,15] and key 15, mid is 1 (22 > 15, so low becomes 2), then
		// mid is 2 and it returns 2. An empty array returns -1.
		while(low <= high){
			mid = (low+high)/2;
			if(array[mid] > key){
				low = mid + 1;
				continue;
			}else if(array[mid] < key){
				high = mid - 1;
				continue;
			}else{
				return mid;
			}
		}
		return -1;
	}
}

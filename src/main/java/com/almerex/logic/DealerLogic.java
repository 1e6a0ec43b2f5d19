/*
 * Serves a dealer's topic page. doBusiness loads the topic, either from a request attribute or by
 * the form id, and puts the topic, share info and dealer record on the request. It then dispatches
 * to a private handler by the form's fn, album id and tab index. Most handlers fill request
 * attributes and return the view name "dealerIndex", while getNews returns JSON through
 * setAjaxDataArray. baseMessage's update actions write data, redirect to the matching show page
 * and return null; its uploads are filtered by isImageUpload, stored under uploadPath and rescaled
 * in place by getFixedBoundIcon, and form edits to the dealer record go through updateBase's
 * reflective setter calls.
 */
package com.almerex.logic;

import com.almerex.bdo.autodata.AlbumInfoBdo;
import com.almerex.bdo.autodata.BaseParameterBdo;
import com.almerex.bdo.autodata.CarBdo;
import com.almerex.bdo.autodata.ImgInfoBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.DealerInfoBdo;
import com.almerex.bdo.almerex.DealerPriceBdo;
import com.almerex.bdo.almerex.NewInformationBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.autodata.AlbumInfoBean;
import com.almerex.bean.autodata.CarBean;
import com.almerex.bean.autodata.ImgInfoBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.DealerInfoBean;
import com.almerex.bean.almerex.DealerPriceBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.FeedBiz;
import com.almerex.feed.QItemInfo;
import com.almerex.om.CwQuestion;
import com.almerex.om.other.RRShare;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.ImgInfoForm;
import com.almerex.web.form.RoleForm;
import com.almerex.web.form.TopicForm;

import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;

public class DealerLogic extends Blogic{
	/**
	 * Root directory for banner and icon uploads; baseMessage appends /picDealer/<topic id>, or
	 * /picDealer/<topic id>icon, to it.
	 */
	private String uploadPath = "d:\\workspace\\cw2012\\ROOT";
	/**
	 * Entry point. fn is copied into the inherited field before any branch reads it, and the topic
	 * found here is passed on to the handlers.
	 */
	@Override
	public String doBusiness(ActionForm f) {
		TopicForm tf = (TopicForm) f;
		this.fn = tf.getFn();
		Cw_topicBean topic = (Cw_topicBean) request.getAttribute("topic");
		// A topic already placed on the request takes precedence. Only when it is absent is the
		// topic fetched by the form id, and if both fail the request ends with a system error
		// before any dealer lookup.
		if (topic == null && (topic = Cw_topicBdo.getInstance().getSingleTopic(tf.getId())) == null) return returnSysError("话题不存在");
		request.setAttribute("topic", topic);
		// The share info reuses the topic's icon and description.
		RRShare rrs = new RRShare();
		rrs.setImgUrl(topic.getIcon());
		rrs.setDesc(topic.getDescription());
		request.setAttribute("RRShareInfo", rrs);
		//dealerInfo
		DealerInfoBdo dBdo = DealerInfoBdo.getInstance();
		// The dealer record is looked up by topic id and set for every branch, including those
		// that return null below; baseMessage looks it up again by the form id.
		DealerInfoBean dInfo = dBdo.getDealerInfoByTopic(topic.getId());
		request.setAttribute("dealer", dInfo);
		
		// These fn values, like showDealer below, do no further work and return null once the
		// common attributes are set.
		if( "showPrice".equals(fn)|| "listSetPrice".equals(fn) || "setPrice".equals(fn)){
			return null;
		
		}else if("getNews".equals(fn)){
			return getNews(tf);
		}else if("baseMessage".equals(fn)){
			return baseMessage(tf, topic);
		}else if("showDealer".equals(fn)){
			return null;
		}
		else{
			// A non-zero album id overrides the tab index, so albumId 7 with tabIdx 2 shows
			// pictures rather than Q&A.
			if(tf.getAlbumId() != 0){
				return showPics(topic, tf);
			}
			// Tabs 1, 2, 4, 5, 6 and 8 map to handlers; any other value falls back to the home
			// page data.
			switch(tf.getTabIdx()){
			case 1 :
				return getHomePageData(topic);
			case 2 :
				return showQa(tf);
			case 4 :
				return showNews(tf,"news");
			case 5 :
				return showPrice(topic);
			case 6 :
				return showPics(topic, tf);
			case 8 :
				return showNews(tf,"pros");
			default :
				return this.getHomePageData(topic);
			}
		}
	}
	/**
	 * Builds the home tab from the user, the follow state, the feed list and a strip of the newest
	 * pictures across the topic's albums.
	 */
	private String getHomePageData(Cw_topicBean topic) {
		request.setAttribute("userBean", Cw_userBdo.getUserById(uid));
		request.setAttribute("tabIdx", 1);
		// Follow state is computed only for a logged-in user (uid > 0), so anonymous visitors get
		// no followed attribute.
		if(uid > 0){
			boolean isFollowed = AlmerexBiz.isFollowedByThisUser(uid, 1, topic.getId());
			request.setAttribute("followed", isFollowed ? 1 : 0);
		}
		CwFeedRecordLogic frLogic = new CwFeedRecordLogic();
		frLogic.setContext(request, response);
		// The feed logic shares this request and response, so whatever getFeedList(1) sets lands
		// on the same request.
		frLogic.getFeedList(1);
		
		AlbumInfoBdo aBdo = AlbumInfoBdo.getInstance();
		try{
			List<Object> alList = aBdo.getTopicAlbumList(topic.getId());
			// With no albums the image query is skipped and showList is never set.
			if(alList.size() > 0){
				ArrayList<Integer> idList = new ArrayList<Integer>();
				for(int i = 0; i < alList.size(); i ++){
					AlbumInfoBean alBean = (AlbumInfoBean)alList.get(i);
					idList.add(alBean.getId());
				}
				ImgInfoBdo iBdo = ImgInfoBdo.getInstance();
				HashMap<String, Object> parms = new HashMap<String, Object>();
				// Query parameters: the album ids to match and at most 12 images, newest first by
				// createTime.
				parms.put("in", idList);
				parms.put("limit", 12);
				List<Object> imgList = iBdo.getLastImgByIds(parms, new String[]{"createTime desc"});
				ArrayList<AlbumInfoBean> showList = new ArrayList<AlbumInfoBean>();
				for(int i = 0; i < imgList.size(); i ++){
					ImgInfoBean iBean = (ImgInfoBean)imgList.get(i);
					// Each image is wrapped in an AlbumInfoBean so the view gets album id,
					// thumbnail URL (imgUrl4) and album name together; state carries the image id.
					AlbumInfoBean bean = new AlbumInfoBean();
					bean.setId(iBean.getAlbumId());
					bean.setImgUrl(iBean.getImgUrl4());
					// Linear search for the album name, so the cost is images times albums, with
					// at most 12 images.
					for(int j = 0; j < alList.size(); j ++){
						AlbumInfoBean alBean = (AlbumInfoBean)alList.get(j);
						if(alBean.getId() == iBean.getAlbumId()){
							bean.setAlbumName(alBean.getAlbumName());
							break;
						}
					}
					bean.setState(iBean.getId());
					showList.add(bean);
				}
				request.setAttribute("showList", showList);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return "dealerIndex";
	}
	
	/**
	 * Price tab: sets the car topics under the dealer topic's parent, the parent itself, and this
	 * dealer's price rows ordered by subTopicId then price.
	 */
	private String showPrice(Cw_topicBean topic) {
		int parentTopicId = topic.getParent_id();
		Cw_topicBdo bdo = Cw_topicBdo.getInstance();
		try {
			HashMap<String,Object> parms = new HashMap<String,Object>();
			parms.put("parent_id", parentTopicId);
			List<Object> tList = bdo.getCarListByTopic(parms, new String[]{"id"});
			request.setAttribute("tList", tList);
			Cw_topicBean p = bdo.getSingleTopic(parentTopicId);
			request.setAttribute("p", p);
			
			DealerPriceBdo dpBdo = DealerPriceBdo.getInstance();
			// The map is reused for the price query, so it is cleared first to drop parent_id.
			parms.clear();
			parms.put("topicId", topic.getId());
			List<Object> pList = dpBdo.queryByTid(parms, new String[] {"subTopicId", "price"});
			request.setAttribute("pList", pList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// tabIdx is set even when the queries failed, so the view still opens on the price tab.
		request.setAttribute("tabIdx", 5);
		return "dealerIndex";
	}
	/**
	 * Lists one page of news (type "news") or promotions ("pros") for the topic, widening the
	 * visible states for users who pass the role check.
	 */
	private String showNews(TopicForm tf,String type){
		String t= "";
		// Page 0 is treated as page 1 and written back to the form, so later readers also see 1.
		if(tf.getPageNo() == 0){
			tf.setPageNo(1);
		}
		NewInformationBdo bdoN = NewInformationBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		// The offset comes from page and page size; page 3 with capacity 10 gives lb 20 and le 10.
		int lb = (tf.getPageNo() - 1) * tf.getPageCapability();
		parms.put("lb", lb);
		parms.put("le", tf.getPageCapability());
		parms.put("topic_id", tf.getId());
		boolean isShow;
		// This uid is read from the cookie and shadows the inherited uid field inside this method.
		int uid = CookieUtil.getCwUserId(request);
		try {
			// A user passing either role check sees states 1, 0 and 9 with query variant "deal";
			// everyone else sees only state 1 with "cus".
			isShow = RoleForm.isShow(uid,uid,tf.getId(),"dealer")||RoleForm.isShow(uid,uid,tf.getId(),"");
			if(isShow){
				parms.put("state1", 1);
				parms.put("state2", 0);
				parms.put("state3", 9);
				t = "deal";
			}else{
				parms.put("state", 1);
				t = "cus";
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		// Type 21 goes with tab 4 and type 22 with tab 8. Any other type adds neither a type
		// filter nor a tabIdx.
		if(type.equals("news")){
			parms.put("type", 21);// 汽车头条
			request.setAttribute("tabIdx", 4);
		}else if(type.equals("pros")){
			parms.put("type", 22);
			request.setAttribute("tabIdx", 8);
		}
		List<Object> lst = null;
		try {
			// A positive topic id uses the dealer query with the t variant; otherwise the generic
			// query runs without it.
			if(tf.getId() > 0){
				lst = bdoN.queryByDealer(parms, null, t);
			}else{
				lst = bdoN.query(parms, null);
			}
			request.setAttribute("lst", lst);
			request.setAttribute("", tf);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "dealerIndex";
	}
	/**
	 * Q&A tab: fetches up to 20 tagged feed items for the topic and looks up their questions.
	 */
	private String showQa(TopicForm topic) {
		// QA
		List<QItemInfo> itemList = FeedBiz.getTagFeed(topic.getId(), 20, 0, 0);
		// Null results become empty collections, so the loops and lookups below need no null
		// checks.
		if (itemList == null) {
			itemList = Collections.emptyList();
		}
		int[] qidArr = new int[itemList.size()];
		List<QItemInfo> haveAnswerItemList = new ArrayList<QItemInfo>();
		for (int i = 0; i < itemList.size(); i++) {
			QItemInfo item = itemList.get(i);
			qidArr[i] = item.getQid();
			if (item.getLatestAnswerid() > 0) {
				haveAnswerItemList.add(item);
			}
		}
		// Questions come back keyed by question id as a string, hence String.valueOf below.
		Map<String, CwQuestion> questionMap = AlmerexBiz.getCwQuestionsMap(qidArr);
		if (questionMap == null) {
			questionMap = Collections.emptyMap();
		}
		CwQuestion firstQuestion = null;
		if (itemList.size() > 0) {
			QItemInfo ifo = itemList.get(0);
			// Only the first item's question is used; if it is missing from the map, firstQTitle
			// is left unset.
			firstQuestion = questionMap.get(String.valueOf(ifo.getQid()));
			if (firstQuestion != null) {
				String firstQTitle = firstQuestion.getTitle();
				request.setAttribute("firstQTitle", "，最新问题：" + firstQTitle);
			}
		}
		request.setAttribute("tabIdx", 2);
		return "dealerIndex";
	}
	/**
	 * AJAX paging for news. t "8" fetches type 22 and t "4" fetches type 21, the same codes
	 * showNews uses for tabs 8 and 4; any other t, including null, returns null.
	 */
	private String getNews(TopicForm tf){
		String t = tf.getT();
		if(t != null && t.equals("8")){
			JSONArray ja = CommonLogic.getNewsByDealer(tf.getPageNo(), tf.getPageCapability(), tf.getId(), request,22);
			return setAjaxDataArray(ja);
		}else if(t != null && t.equals("4")){
			JSONArray ja = CommonLogic.getNewsByDealer(tf.getPageNo(), tf.getPageCapability(), tf.getId(), request,21);
			return setAjaxDataArray(ja);
		}
		return null;
	}

	/**
	 * Picture tab: loads the feed list, then delegates either to ImgInfoLogic for one album or to
	 * AlbumInfoLogic for the album list.
	 */
	private String showPics(Cw_topicBean topic, TopicForm tf){
		CwFeedRecordLogic frLogic = new CwFeedRecordLogic();
		frLogic.setContext(request, response);
		frLogic.getFeedList(1);
		request.setAttribute("albumId", tf.getAlbumId());
		request.setAttribute("imageId", tf.getImageId());
		if(tf.getAlbumId() > 0){
			ImgInfoForm iForm = new ImgInfoForm();
			iForm.setAlbumId(tf.getAlbumId());
			ImgInfoLogic iLogic = new ImgInfoLogic();
			iLogic.setContext(request, response);
			// A positive image id shows that single image (showTabType 2), otherwise the album's
			// image list (showTabType 1); both delegates write to this same request.
			if(tf.getImageId() > 0){
				iForm.setImageId(tf.getImageId());
				iLogic.setFn("showImage");
				iLogic.doBusiness(iForm);
				request.setAttribute("showTabType", 2);
			}else{
				iLogic.setFn("imgList");
				iLogic.doBusiness(iForm);
				request.setAttribute("showTabType", 1);
			}
		}else if ("pic".equals(tf.getT())){
			request.setAttribute("showTabType", 3);
			AlbumInfoLogic aiLogic = new AlbumInfoLogic();
			aiLogic.setContext(request, response);
			aiLogic.getAlbumList(tf.getId());
			request.setAttribute("topicId", tf.getId());
		}
		request.setAttribute("tabIdx", 6);
		return "dealerIndex";
	}
	/**
	 * Dealer settings tab, driven by tf.getAct(): show actions only render, while update actions
	 * write data and then redirect to the matching show action.
	 */
	private String baseMessage(TopicForm tf,Cw_topicBean topic) {
		// 经销商基本信息
		String suc =(String) request.getSession().getAttribute("alertSuc");
		if(StringUtils.isNotBlank(suc)){
			request.setAttribute("alertSuc", suc);
			request.getSession().removeAttribute("alertSuc");
		}
		DealerInfoBdo bdo = DealerInfoBdo.getInstance();
		DealerInfoBean bean = bdo.getDealerInfoByTopic(tf.getId());
		// The empty branches are show actions that need only the common attributes set at the end.
		if (null == tf.getAct() || "showbase".equals(tf.getAct())) {
			
		} else if ("updatebase".equals(tf.getAct())) {
			// Base and notice updates both write the form's key/value pairs into the dealer
			// record.
			updateBase(bdo, tf, bean);

		} else if ("shownotice".equals(tf.getAct())) {
			
		} else if ("updatenotice".equals(tf.getAct())) {
			updateBase(bdo, tf, bean);

		} else if ("showbanner".equals(tf.getAct())) {

		} else if ("updatebanner".equals(tf.getAct())) {
			try {
				// The upload is refused unless the user passes either role check, and the refusal
				// returns before any parsing.
				if (!RoleForm.isShow(uid,uid,tf.getId(),"dealer") && !RoleForm.isShow(uid,uid,tf.getId(),"")) return returnErrorMessage("无法执行此操作");
				DiskFileItemFactory factory = new DiskFileItemFactory();
				// Items up to 4096 bytes stay in memory and larger ones go to temporary files. The
				// whole request is capped at 6194304 bytes; going over throws, which is caught
				// below and skips the save.
				factory.setSizeThreshold(4096);
				ServletFileUpload upload = new ServletFileUpload(factory);
				upload.setSizeMax(6194304);
				List<FileItem> items = upload.parseRequest(request);
				Iterator<FileItem> i = items.iterator();
				while (i.hasNext()) {
					FileItem fi = (FileItem) i.next();
					String fileName = fi.getName();
					if (fileName != null) {
						// Only the last path segment of the client-supplied name is kept, because
						// some browsers send a full path.
						fileName = new File(fileName).getName();
						if (!isImageUpload(fi, fileName)) continue;
						// Each accepted image overwrites the banner URL, so when several files are
						// sent the last one wins.
						bean.setBannerUrl("/picDealer/" + tf.getId() + "/" + fileName);
						File fullFile = new File(fi.getName());
						File uploadFile = new File(uploadPath + "/picDealer/" + tf.getId());
						if (!uploadFile.exists()) {
							uploadFile.mkdirs();
						}
						File savedFile = new File(uploadPath + "/picDealer/" + tf.getId(), fullFile.getName());
						fi.write(savedFile);
						// The saved banner is rescaled in place to 960×140; if that throws, the
						// catch below prints it and the record is not saved.
						getFixedBoundIcon(uploadPath + "/picDealer/" + tf.getId() + "/" + fileName, 960, 140);
					}
				}
				System.out.print("upload succeed");
				// The dealer record is saved even when no file was accepted, leaving the banner
				// URL as it was.
				bdo.update(bean, null);
				bdo.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if ("showicon".equals(tf.getAct())) {
			
		} else if ("updateicon".equals(tf.getAct())) {
			try {
				if (!RoleForm.isShow(uid,uid,tf.getId(),"dealer") && !RoleForm.isShow(uid,uid,tf.getId(),"")) return returnErrorMessage("无法执行此操作");
				DiskFileItemFactory factory = new DiskFileItemFactory();
				factory.setSizeThreshold(4096);
				ServletFileUpload upload = new ServletFileUpload(factory);
				upload.setSizeMax(6194304);
				List<FileItem> items = upload.parseRequest(request);
				Iterator<FileItem> i = items.iterator();
				while (i.hasNext()) {
					FileItem fi = (FileItem) i.next();
					String fileName = fi.getName();
					if (fileName != null) {
						fileName = new File(fileName).getName();
						if (!isImageUpload(fi, fileName)) continue;
						// Both icon fields point to the same file in the <topic id>icon directory,
						// which keeps icons apart from banners.
						topic.setIcon("/picDealer/"+tf.getId()+"icon" + "/" + fileName);
						topic.setIcon2("/picDealer/"+tf.getId()+"icon" + "/" + fileName);
						File fullFile = new File(fi.getName());
						File uploadFile = new File(uploadPath + "/picDealer/" + tf.getId()+"icon");
						if (!uploadFile.exists()) {
							uploadFile.mkdirs();
						}
						File savedFile = new File(uploadPath + "/picDealer/"+tf.getId()+"icon", fullFile.getName());
						fi.write(savedFile);
						// Icons are rescaled to 50×50.
						getFixedBoundIcon(uploadPath + "/picDealer/" + tf.getId()+"icon" + "/" + fileName, 50, 50);
					}
				}
				System.out.print("upload succeed");
				Cw_topicBdo bdoTopic = Cw_topicBdo.getInstance();
				// Unlike the banner, the icon is stored on the topic rather than on the dealer
				// record.
				bdoTopic.update(topic, null);
				bdoTopic.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if ("showprice".equals(tf.getAct())) {
			// Price editing view. Besides the sibling topics and current prices, it gathers the
			// distinct car model ids of those topics, their cars, and the base parameters of those
			// cars.
			int parentTopicId = topic.getParent_id();
			Cw_topicBdo bdoTopic= Cw_topicBdo.getInstance();
			Cw_topicBean parentTopic = bdoTopic.getSingleTopic(parentTopicId);
			request.setAttribute("parent", parentTopic);
			try {
				HashMap<String,Object> parms = new HashMap<String,Object>();
				parms.put("parent_id", parentTopicId);
				List<Object> tList = bdoTopic.getCarListByTopic(parms, new String[]{"id"});
				request.setAttribute("tList", tList);
				
				DealerPriceBdo dpBdo = DealerPriceBdo.getInstance();
				parms.clear();
				parms.put("topicId", topic.getId());
				List<Object> pList = dpBdo.queryByTid(parms, new String[] {"subTopicId", "price"});
				request.setAttribute("pList", pList);
				
				ArrayList<Integer> cmIdList = new ArrayList<Integer>();
				for(int i = 0; i < tList.size(); i ++){
					Cw_topicBean tp = (Cw_topicBean)tList.get(i);
					int objId = tp.getObj_id();
					// Model ids are deduplicated and non-positive ids skipped, so obj ids 5, 0, 5,
					// 9 give [5, 9].
					if(objId > 0 && !cmIdList.contains(objId)){
						cmIdList.add(tp.getObj_id());
					}
				}
				CarBdo cBdo = CarBdo.getInstance();
				List<Object> cList = cBdo.queryByModelId(cmIdList, new String[] {"modelId", "id"});
				request.setAttribute("cList", cList);
				
				BaseParameterBdo bpBdo = BaseParameterBdo.getInstance();
				parms.clear();
				ArrayList<Integer> cidList = new ArrayList<Integer>();
				for(int i = 0; i < cList.size(); i ++){
					CarBean cBean = (CarBean)cList.get(i);
					cidList.add(cBean.getId());
				}
				parms.put("cid", cidList);
				List<Object> bList = bpBdo.queryByCids(parms, null);
				request.setAttribute("bList", bList);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ("updateprice".equals(tf.getAct())) {
			String key = tf.getKeys();
			String val = tf.getValues();
			String keyMain= "";
			String valMain= "";
			// keys and values share one format: rows joined by "#,@", optionally followed by "$$"
			// and a main-sell part. For example, key "12,c#,@15,u$$setMainSell1" splits into key
			// "12,c#,@15,u" and keyMain "setMainSell1".
			if (key.indexOf("$$") != -1) {
				keyMain = key.substring(key.lastIndexOf("$$") + "$$".length(), key.length());
				valMain = val.substring(val.lastIndexOf("$$") + "$$".length(), val.length());
				key = key.substring(0, key.length() - keyMain.length()
						- "$$".length());
				val = val.substring(0, val.length() - valMain.length()
						- "$$".length());
			}
			if(StringUtils.isNotBlank(key)){
				String[] k = key.split("#,@");
				String[] v = val.split("#,@");
				for(int i = 0; i < k.length; i ++){
					// Key rows hold carId,action and value rows hold price,subTopicId, and the two
					// are paired by index.
					String[] temK = k[i].split(",");
					String[] temV = v[i].split(",");
					String carId = temK[0];
					String type = temK[1];
					String price= temV[0];
					String subId = temV[1];
					DealerPriceBdo bdoPrice = DealerPriceBdo.getInstance();
					DealerPriceBean beanPrice = new DealerPriceBean();
					
					beanPrice.setCarId(Integer.parseInt(carId));
					beanPrice.setPrice(Double.parseDouble(price));
					beanPrice.setSubTopicId(Integer.parseInt(subId));
					beanPrice.setTopicId(topic.getId());
					try {
						// Action c inserts a price under the car's name looked up by car id, d
						// deletes this topic's row for the car, and u updates the row matched by
						// topic id and car id. Each row commits on its own, so a failing row is
						// printed and the rest still apply.
						if(type.equals("c")){//增加
							CarBean car = CarBdo.getInstance()
									.getCarByCarId(beanPrice.getCarId());
							beanPrice.setCarName(car.getName());
							bdoPrice.insert(beanPrice);
							bdoPrice.commit();
						}else if(type.equals("d")){//删除
							bdoPrice.delete(topic.getId(),Integer.parseInt(carId));
							bdoPrice.commit();
						}else if(type.equals("u")){//修改
							HashMap<String, Object> parms = new HashMap<String, Object>();
							parms.put("a.topicId", tf.getId());
							parms.put("a.carId", Integer.parseInt(carId));
							bdoPrice.update(beanPrice, parms);
							bdoPrice.commit();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// Main-sell pairs switch to the "#,@" separator that updateBase splits on, and each of
			// setMainSell1 to setMainSell3 that was not sent is appended with value 0.
			keyMain = keyMain.replaceAll(",", "#,@");
			valMain = valMain.replaceAll(",", "#,@");
			if(keyMain.indexOf("setMainSell1") == -1){
				keyMain += "setMainSell1#,@";
				valMain += "0#,@";
			}
			if(keyMain.indexOf("setMainSell2") == -1){
				keyMain += "setMainSell2#,@";
				valMain += "0#,@";
			}
			if(keyMain.indexOf("setMainSell3") == -1){
				keyMain += "setMainSell3#,@";
				valMain += "0#,@";
			}
			tf.setKeys(keyMain);
			tf.setValues(valMain);
			updateBase(bdo, tf, bean);

		} else if ("shownews".equals(tf.getAct())) {

		} else if ("showpros".equals(tf.getAct())) {

		}
		
		// tabIdx 9 selects the settings tab, and the form and dealer record are exposed to the
		// view.
		request.setAttribute("tabIdx", 9);
		request.setAttribute("form", tf);
		request.setAttribute("bean", bean);
		// Any act containing "update" redirects to the same act with "show" in its place;
		// updatebanner for topic 42 goes to /dealer/42/showbanner/base.html. It also sets the
		// session flag read at the top, and returning null renders no view.
		if (tf.getAct() != null && tf.getAct().indexOf("update") != -1) {
			String act = tf.getAct().replace("update", "show");
			String url = "/dealer/" + tf.getId() + "/" + act +"/base.html";
			try {
				response.sendRedirect(url);
			} catch (IOException e) {
				e.printStackTrace();
			}
			request.getSession().setAttribute("alertSuc", "alertSuc");
			return null;
		} else {
			return "dealerIndex";
		}
		
	}
	/**
	 * Loads topics of type 1, newest first, for the settings tab.
	 */
	private String addDealerInit(TopicForm tf) {
		HashMap<String, Object> parms = new HashMap<String, Object>();
		parms.put("type", 1);
		try {
			List list = Cw_topicBdo.getInstance().queryByType(parms,
					new String[] { "create_time desc" });

			request.setAttribute("list", list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("tabIdx", 9);
		return "dealerIndex";
	}

	/**
	 * 修改经销商的基本信息
	 */
	private static void updateBase(DealerInfoBdo bdo, TopicForm tf,
			DealerInfoBean bean) {
		// Keys are setter names and values their text, split on "#,@" and paired by index. Each
		// key is matched against the bean class's methods and invoked with the value converted to
		// the setter's parameter type; setId and setTopicId are never applied.
		String key = tf.getKeys();
		String val = tf.getValues();
		String[] k = key.split("#,@");
		String[] v = val.split("#,@");
		try {

			for (int i = 0; i < k.length; i++) {
				String keyTem = k[i];
				String valTem = v[i];
				// Only methods declared on the bean's own class can match, not inherited ones.
				Method[] methods = bean.getClass().getDeclaredMethods();
				for (Method me : methods) {
					// 记录的标识(id、所属话题)不由页面改
					if (keyTem.equals(me.getName()) && !"setId".equals(keyTem) && !"setTopicId".equals(keyTem)) {
						Type[] parmType = me.getGenericParameterTypes();
						System.out.println(parmType[0].toString());
						// The setter is chosen by the text of its first parameter type, tested in
						// the order String, Integer, Double, Float, int, double, float; a setter
						// of any other type is left untouched.
						if (parmType[0].toString().indexOf(String.class.getName()) != -1) {
							me = bean.getClass().getDeclaredMethod(keyTem,
									String.class);
							me.invoke(bean, valTem);
						} else if (parmType[0].toString().indexOf(Integer.class.getName()) != -1) {
							me = bean.getClass().getDeclaredMethod(keyTem,
									Integer.class);
							me.invoke(bean, Integer.parseInt(valTem));
						} else if (parmType[0].toString().indexOf(Double.class.getName()) != -1) {
							me = bean.getClass().getDeclaredMethod(keyTem,
									Double.class);
							me.invoke(bean, Double.parseDouble(valTem));
						} else if (parmType[0].toString().indexOf(Float.class.getName()) != -1) {
							me = bean.getClass().getDeclaredMethod(keyTem,
									Float.class);
							me.invoke(bean, Float.parseFloat(valTem));
						} else if (parmType[0].toString().indexOf("int") != -1) {
							me = bean.getClass().getDeclaredMethod(keyTem,
									int.class);
							me.invoke(bean, Integer.parseInt(valTem));
						} else if (parmType[0].toString().indexOf("double") != -1) {
							me = bean.getClass().getDeclaredMethod(keyTem,
									double.class);
							me.invoke(bean, Double.parseDouble(valTem));
						} else if (parmType[0].toString().indexOf("float") != -1) {
							me = bean.getClass().getDeclaredMethod(keyTem,
									float.class);
							me.invoke(bean, Float.parseFloat(valTem));
						}
					}
				}

			}

			// The bean is saved once, after all keys are applied. A missing setter or a failed
			// invoke throws before this point, so the exception is printed and nothing is saved.
			bdo.update(bean, null);
			bdo.commit();

		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Accepts a file only if its name ends in jpg, jpeg, png, gif or bmp in any case, and ImageIO
	 * can decode its content. The extension check runs first, so other files are never read, and
	 * the stream is closed on every path.
	 */
	private static boolean isImageUpload(FileItem fi, String fileName) throws IOException {
		String lower = fileName.toLowerCase();
		if (!(lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
				|| lower.endsWith(".gif") || lower.endsWith(".bmp"))) {
			return false;
		}
		InputStream in = fi.getInputStream();
		try {
			return ImageIO.read(in) != null;
		} finally {
			in.close();
		}
	}

	/**
	 * 将图片缩放到指定大小，并以jpg格式覆盖原文件
	 * 
	 * @param filePath
	 *            图像文件路径
	 * @param width
	 * @param height
	 * @return
	 * @throws Exception
	 */
	private static Icon getFixedBoundIcon(String filePath,
			int width, int height) throws Exception {
		double RatioH = 0.0;
		double RatioW = 0.0;
		File F = new File(filePath);
		// A missing path or a directory throws; the upload branches in baseMessage print the
		// exception and skip their save.
		if (!F.isFile()) {
			throw new Exception(F
					+ " is not image file error in getFixedBoundIcon!");
		}
		Icon ret = new ImageIcon(filePath);
		BufferedImage Bi = ImageIO.read(F);
			 System.out.println(Bi.getHeight());
			 System.out.println(Bi.getWidth());
			 // Scale factors are target over source on each axis, so aspect ratio is not kept: a
			 // 1920×280 banner gives 0.5 on both axes, while a 100×200 icon to 50×50 gives RatioW
			 // 0.5 and RatioH 0.25.
			 RatioH = (new Integer(height)).doubleValue() / Bi.getHeight();
			 RatioW = (new Integer(width)).doubleValue() / Bi.getWidth();

		// The path is split at its last dot and joined again, so zoomFile is the same file and the
		// original is overwritten.
		int lastLength = filePath.lastIndexOf(".");
		String subFilePath = filePath.substring(0, lastLength);
		String fileType = filePath.substring(lastLength);
		File zoomFile = new File(subFilePath + fileType);
		
			Image Itemp = Bi.getScaledInstance(width, height,
					java.awt.Image.SCALE_SMOOTH);
			AffineTransformOp op = new AffineTransformOp(AffineTransform
					.getScaleInstance(RatioW, RatioH), null);
			// The affine transform performs the resize, and its result replaces the
			// getScaledInstance image.
			Itemp = op.filter(Bi, null);
			try {
				// The image is written as JPEG whatever its extension. A write failure is only
				// printed, and the icon returned is then the unscaled one loaded earlier.
				ImageIO.write((BufferedImage) Itemp, "jpg",zoomFile);
				ret = new ImageIcon(zoomFile.getPath());
			} catch (Exception ex) {
				 System.out.println("######## here error : " +
				 ex);
			}
		
		
		
	return ret;
	}
}

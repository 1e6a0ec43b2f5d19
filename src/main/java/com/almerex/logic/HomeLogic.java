/*
 * Dispatches home-page requests by the fn value to handlers that either read topics, flags and
 * notices into request attributes or change the user's follow flag, notice status, topic flags and
 * home ordering. Most reads return the "ajax" view with JSON in the ajaxData attribute. Flag edits
 * write through a Bdo singleton, commit, then reuse showFlag to render the flag list. request,
 * response and uid are inherited from Blogic; uid is the current user that the notice and follow
 * handlers act on. A null or "init" fn hands the whole request to HomeInitLogic.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.Cw_topic_flagBdo;
import com.almerex.bdo.almerex.Cw_topic_order_homeBdo;
import com.almerex.bdo.user.Cw_noticeBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bdo.user.Cw_user_extBdo;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.Cw_topic_flagBean;
import com.almerex.bean.almerex.Cw_topic_order_homeBean;
import com.almerex.bean.user.Cw_noticeBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.bean.user.Cw_user_extBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.repository.TopicRepository;
import com.almerex.util.CommonUtil;
import com.almerex.util.CookieUtil;
import com.almerex.util.taglib.TagUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.HomeForm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeLogic extends Blogic
{

	@Override
	public String doBusiness(ActionForm form)
	{
		// Copied from the form so the dispatch below reads this.fn; a null or "init" value skips
		// the dispatch and goes to the home initialisation.
		this.fn = form.getFn();
		
		HomeForm hf = (HomeForm)form;
		
		// Each known fn maps to one handler; the write-only handlers return "ajax" without setting
		// any ajaxData of their own.
		if(this.fn != null && !"init".equals(this.fn))
		{
			if(fn.equals("getNews"))
			{
				return getNews(hf);
			}
			else if(fn.equals("followCar"))
			{
				this.updateFocusFlag("topic");
				return "ajax";
			}
			else if(fn.equals("followPpl"))
			{
				this.updateFocusFlag("ppl");
				return "ajax";
			}
			else if(fn.equals("getNotice"))
			{
				return getNotice(hf);
			}
			else if(fn.equals("updNCount"))
			{
				this.updNoticeCount(hf);
				return "ajax";
			}
			else if(fn.equals("updNoticeStatus"))
			{
				this.updNoticeStatus(hf);
				return "ajax";
			}
			else if(fn.equals("getCarListInBrand"))
			{
				this.getCarListInBrand(hf);
				
				return "ajax";
			}else if(fn.equals("showFlag")){
				return this.showFlag(hf);
			}else if(fn.equals("updateFlagInit")){
				return this.updateFlagInit(hf);
			}else if(fn.equals("updateFlag")){
				return this.updateFlag(hf);
			}else if(fn.equals("deleteFlag")){
				return null;
			}else if(fn.equals("updateFTInit")){
				return this.updateFTInit(hf);
			}else if(fn.equals("updateFT")){
				return this.updateFT(hf);
			}else if(fn.equals("updateOrder")){
				return this.updateOrder(hf);
			}else if(fn.equals("getTopic")){
				return this.getTopic(hf);
			}else if(fn.equals("getFlagOrder")){
				return this.getFlagOrder(hf);
			}else if(fn.equals("getHotCar")){
				return this.getHotCar(hf);
			}else if(fn.equals("getPriceAll")){
				return this.getPriceAll(hf);
			}
			else if(fn.equals("getTopicAll")){
				return this.getTopicAll(hf);
			}else if(fn.equals("getTypeAll")){
				return this.getTypeAll(hf);
			}
			
			// An unrecognised fn returns null without touching the request.
			return null;
		}
		// The new instance is given this request and response before doBusiness so it works on the
		// same request.
		HomeInitLogic init = new HomeInitLogic();
		
		init.setContext(this.request, this.response);
		return init.doBusiness(form);		
	}
	
	/**
	 * Returns the topics tied to one flag, sorted by topic_order, as JSON in ajaxData. A typeFor2
	 * of "price" matches the flag on flag_id_for_type through querybyType2; any other value
	 * matches on flag_id through querybyType. On a query error ajaxData stays unset but "ajax" is
	 * still returned.
	 */
	private String getFlagOrder(HomeForm hf){
		Map<String,Object> parms = new HashMap<String,Object>();
		
		List<Object> list = null;
		parms.put("type", hf.getFlagType());
		
		try {
			if("price".equals(hf.getTypeFor2())) {
				parms.put("flag_id_for_type", hf.getFlagId());
				list = Cw_topicBdo.getInstance().querybyType2(parms, new String[]{" b.topic_order "});
			} else {
				parms.put("flag_id", hf.getFlagId());
				list = Cw_topicBdo.getInstance().querybyType(parms, new String[]{" b.topic_order "});
			}
			
			String json = CommonUtil.convListToJson(list);
			
			request.setAttribute("ajaxData", json);
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "ajax";
	}
	
	/**
	 * Lists the child topics of the topic given as flagId (sent as parent_id) for the flag type.
	 * For the cookie user, each topic's description is replaced with the HTML that
	 * TagUtil.getFUHtmlTopic builds from whether that user follows it, so the JSON carries that
	 * markup instead of the stored description.
	 */
	private String getHotCar(HomeForm hf){
		Map<String,Object> parms = new HashMap<String,Object>();
		
		List<Object> list = null;
		parms.put("type", hf.getFlagType());
		
		try {
			
			int uid = CookieUtil.getCwUserId(request);
			
			parms.put("parent_id",hf.getFlagId());
			
			list = Cw_topicBdo.getInstance().querybyType3(parms, new String[]{" b.topic_order "});//热门汽车过滤
			
			for(Object ob: list){
				 Cw_topicBean bean = (Cw_topicBean)ob;
				
				 boolean isTopicFollowed = AlmerexBiz.isFollowedByThisUser(uid, 1, bean.getId());
				 String url = TagUtil.getFUHtmlTopic(isTopicFollowed, bean.getId());
				 url = url.replaceAll("\"", "'");
				 bean.setDescription(url);
				 
			}
			
			String json = CommonUtil.convListToJson(list);
			
			request.setAttribute("ajaxData", json);
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "ajax";
	}
	
	/**
	 * Loads every flag of the form's flag type and renders flagList with the list and the form;
	 * the update handlers end here too, so the list shown reflects their change.
	 */
	private String showFlag(HomeForm hf){
		Map<String,Object> parms = new HashMap<String,Object>();
		
		parms.put("type", hf.getFlagType());
		List<Object> list = null;
		try
		{
			list = Cw_topic_flagBdo.getInstance().queryByType(parms, null);
			
			request.setAttribute("list", list);
			request.setAttribute("hf",hf);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return "flagList";
		
	}
	
	private String updateFlagInit(HomeForm hf){
		
		// A flagId of 0 means a new flag, so no bean is loaded and the view gets only the form.
		if(hf.getFlagId()!=0){
			Map<String,Object> parms = new HashMap<String,Object>();
			
			parms.put("id", hf.getFlagId());
			try
			{
				Cw_topic_flagBean bean = Cw_topic_flagBdo.getInstance().queryById(parms);
				
				request.setAttribute("bean", bean);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		request.setAttribute("form", hf);
		return "flagUpdateInit";
		
	}
	
	private String updateFlag(HomeForm hf){
		
		
		Cw_topic_flagBean bean = new Cw_topic_flagBean();
		Cw_topic_flagBdo bdo = Cw_topic_flagBdo.getInstance();
		bean.setFlag_name(hf.getFlagName());
		bean.setFlag_type(hf.getFlagType());
		
		try
		{
			// flagId 0 inserts a new flag; any other value overwrites the name and type of that
			// id.
			if(hf.getFlagId()==0){
				bdo.insert(bean);
			}
			else{
				bean.setId(hf.getFlagId());
				bdo.update(bean, null);
			}
			
			
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
		// The commit sits after the try, so it is reached whether or not the write threw.
		bdo.commit();
		return this.showFlag(hf);
	}
	
	
	
	private String updateFTInit(HomeForm hf){
		request.setAttribute("form", hf);
		return "flagTopicInit";
	}
	
	/**
	 * Attaches a topic to the form's flag or detaches it. The flag_id_for_type column is used only
	 * when flagType is 1 and typeFor2 is "price", otherwise flag_id. Status "0" sets the column to
	 * flagId, "1" resets it to 0, and any other status saves the topic unchanged.
	 */
	private String updateFT(HomeForm hf){
		String status = request.getParameter("status");
		String topicId = request.getParameter("topId");
		
		Cw_topicBdo bdo = Cw_topicBdo.getInstance();
		// topId must be present and numeric, since Integer.parseInt throws on null or non-digits.
		Cw_topicBean bean = bdo.getSingleTopic(Integer.parseInt(topicId));
		
		if(status.equals("0")){
			if(hf.getFlagType() == 1 && "price".equals(hf.getTypeFor2())) {
				bean.setFlag_id_for_type(hf.getFlagId());
			} else {
				bean.setFlag_id(hf.getFlagId());
			}
		}else if(status.equals("1")){
			if(hf.getFlagType() == 1 && "price".equals(hf.getTypeFor2())) {
				bean.setFlag_id_for_type(0);
			} else {
				bean.setFlag_id(0);
			}
		}
		
		try
		{
			bdo.update(bean,null);
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
		bdo.commit();
		return this.showFlag(hf);
	}
	
	/**
	 * Upserts the home ordering row of a topic: the row is looked up by id = topId and the flag
	 * type; if none exists a new row is inserted with orderFor2, otherwise only its topic_order is
	 * changed.
	 */
	private String updateOrder(HomeForm hf){
		
		String topicId = request.getParameter("topId");
		Cw_topic_order_homeBdo bdo = Cw_topic_order_homeBdo.getInstance();
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("id", Integer.parseInt(topicId));
		parms.put("type", hf.getFlagType());
		try
		{
			Cw_topic_order_homeBean bean = Cw_topic_order_homeBdo.getInstance().querySingle(parms);
			
			if(bean == null){
				bean = new Cw_topic_order_homeBean();
				
				bean.setTopic_order(hf.getOrderFor2());
				bean.setTopic_id(Integer.parseInt(topicId));
				bean.setType(hf.getFlagType());
				bdo.insert(bean);
			}else{
				bean.setTopic_order(hf.getOrderFor2());
				bdo.update(bean,null);
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		
		bdo.commit();
		
		return this.showFlag(hf);
	}
	
	/**
	 * Serves the topics of one flag from the TopicRepository cache instead of querying directly.
	 * The cache key is the column name plus the flag id, e.g. flagId 7 gives "flag_id7" or
	 * "flag_id_for_type7", so the two columns never share an entry.
	 */
	public String getTopic(HomeForm tf){
		TopicRepository cache = TopicRepository.getInstance(); 
		
		try
		{
			List<Object> listObject = null;
			Map<String,Object> parms = new HashMap<String,Object>();
			parms.put("type", tf.getFlagType());
			if(tf.getFlagType() == 1 && "price".equals(tf.getTypeFor2())) {
				parms.put("flag_id_for_type", tf.getFlagId());
				// The ordering puts topics whose topic_order is exactly 1 first, then those whose
				// flag column equals the flag id; find_in_set yields 0 for no match, so desc sorts
				// matches above the rest.
				listObject = (List<Object>) cache.getCacheValue(parms, new String[]{" find_in_set(topic_order,'1') desc ,find_in_set(flag_id_for_type,'" + tf.getFlagId() + "') desc "},"flag_id_for_type" + tf.getFlagId());
			} else {
				parms.put("flag_id", tf.getFlagId());
				listObject = (List<Object>) cache.getCacheValue(parms, new String[]{" find_in_set(topic_order,'1') desc , find_in_set(flag_id,'" + tf.getFlagId() + "') desc "},"flag_id" + tf.getFlagId());
			}
			
			String json = CommonUtil.convListToJson(listObject);
			this.request.setAttribute("ajaxData", json);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return "ajax";
	}
	
	/**
	 * strData holds the notice ids to update and is passed as one string to doUpdateNotice; null
	 * does nothing.
	 */
	private void updNoticeStatus(HomeForm hf)
	{
		String notices = hf.getStrData();
		
		if(null == notices)
		{
			return;
		}
		
		this.doUpdateNotice(notices);
	}
	private void updNoticeCount(HomeForm hf)
	{
		int noticeId = hf.getNoticeId();
		
		// Ids of zero or below are ignored, so nothing is written.
		if(noticeId <= 0)
		{
			return;
		}
		this.doUpdateNotice(String.valueOf(noticeId));
	}
	
	/**
	 * Sets flag to 1 on the given notices of the current user, then lowers the user's stored
	 * notice count by the number of rows updated. Each of the two writes commits on its own and
	 * rolls back only its own failure.
	 */
	private void doUpdateNotice(String nid)
	{
		Cw_noticeBdo bdo = Cw_noticeBdo.getInstance();
		Cw_noticeBean bean = new Cw_noticeBean();
		bean.setUser_id(this.uid);
		bean.setFlag(1);
		int ret = 0;
		
		try
		{
			ret = bdo.updateStatus(bean,uid,nid);
			bdo.commit();
		} catch (Exception e1)
		{
			e1.printStackTrace();
			bdo.rollback();
		}
		
		// The counter is touched only when at least one row changed; a failed update leaves ret at
		// 0.
		if(ret > 0)
		{
			Cw_user_extBdo uBdo = Cw_user_extBdo.getInstance();
			Cw_user_extBean userExt = uBdo.getUserByUId(uid);
			int cnt = userExt.getNoticenum();
			
			if(cnt > 0)
			{
				// Subtracts the smaller of ret and cnt so the count never drops below 0: cnt 5 and
				// ret 2 give 3, cnt 2 and ret 5 give 0.
				cnt = cnt -(ret>cnt ? cnt : ret);
				userExt.setNoticenum(cnt);
				userExt.setUid(uid);
				
				// Only the noticenum column is written, keyed by uid, so other fields of the row
				// keep their values.
				ArrayList<String> cols = new ArrayList<String>();
				cols.add("noticenum");
				HashMap<String, Object> p = new HashMap<String, Object>();
				p.put("uid", this.uid);
				
				try {
					uBdo.bUpdate(userExt, p, cols);
					uBdo.commit();
				} catch (SQLException e) {
					e.printStackTrace();
					uBdo.rollback();
				}
			}
		}
	}
	
	/**
	 * Builds JSON of at most the first three notices of the current user, in the order the query
	 * returns them, plus nIds, their ids joined by commas such as "12,15,20". A query failure
	 * returns "error" instead.
	 */
	private String getNotice(HomeForm hf)
	{
		Cw_noticeBdo bdo = Cw_noticeBdo.getInstance();
		HashMap<String,Object> p = new HashMap<>();
		p.put("user_id", uid);
		
		List<Object> datList = new ArrayList<Object>();
		
		try {
			datList = bdo.query(p, null);
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
		ArrayList<JSONObject> jList = new ArrayList<JSONObject>();
		StringBuilder sb = new StringBuilder();
		
		for(int i=0;i<datList.size() && i<3;i++)
		{
			JSONObject jo = new JSONObject();
			if(i>0)
			{
				sb.append(",");
			}
			Cw_noticeBean dat = (Cw_noticeBean)datList.get(i);
			sb.append(dat.getId());
			//截取content长度
			int begin = dat.getContent().lastIndexOf(">\"");
			// The text taken is what lies between the last >" and the last </a>; begin + 1 skips
			// only the '>', so the quote stays in it. If end is not after begin, nothing is
			// shortened.
			int end = dat.getContent().lastIndexOf("</a>");
			String con = end > begin ? dat.getContent().substring(begin + 1, end) : "";
			// Text over 25 characters becomes its first 22 plus "...", 25 in all, so 30 characters
			// shrink to 25; replace swaps every occurrence of that text in the content.
			if(con.length() > 25){
				String newcon = con.substring(0, 22) + "...";
				dat.setContent(dat.getContent().replace(con, newcon));
			}
			try
			{
				jo.put("content", dat.getContent());
				jo.put("time", dat.getCreate_time());
				jo.put("id", dat.getId());
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
			jList.add(jo);
		}
		JSONObject ret = new JSONObject();
		try {
			ret.put("data", jList);
			ret.put("nIds", sb.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return this.setAjaxData(ret);
	}
	
	
	/**
	 * A "topic" follow moves focusflag 0 to 1 and 2 to 3; any other tp is a people follow and
	 * moves 0 to 2 and 1 to 3. Any other value is saved unchanged, and only the focusflag column
	 * is written.
	 */
	private void updateFocusFlag(String tp)
	{
		Cw_userBean dat = Cw_userBdo.getUserById(uid);
		if(tp.equals("topic"))
		{
			if(dat.getFocusflag() == 0)
			{
				dat.setFocusflag(1);
			}
			else if(dat.getFocusflag() == 2)
			{
				dat.setFocusflag(3);
			}
		}
		else
		{
			if(dat.getFocusflag() == 0)
			{
				dat.setFocusflag(2);
			}
			else if(dat.getFocusflag() == 1)
			{
				dat.setFocusflag(3);
			}
		}
		Cw_userBdo bdo = Cw_userBdo.getInstance();
		
		try
		{
			ArrayList<String> col = new ArrayList<String>();
			col.add("focusflag");
			bdo.bUpdate(dat, null, col);
			bdo.commit();
		} catch (SQLException e)
		{
			bdo.rollback();
			e.printStackTrace();
		}
	}
	/**
	 * Pages the news with the form's pageNo and pageCapability and returns the array as ajax data.
	 */
	private String getNews(HomeForm hf)
	{
		JSONArray ja = CommonLogic.getNews(hf.getPageNo(),hf.getPageCapability(),0,this.request);
		
		return this.setAjaxDataArray(ja);
	}
	
	/**
	 * Returns a JSON array whose first element is the brand itself and the rest its child topics,
	 * each with id, name, topic URL and icon. brandList must hold one numeric brand id.
	 */
	private String getCarListInBrand(HomeForm hf)
	{
		int brandId = Integer.parseInt(hf.getBrandList());
		Map<String,Object> parms = new HashMap<String,Object>();
		
		JSONArray ja = new JSONArray();
		Cw_topicBean pTBean = null;
		
		parms.put("parent_id",brandId);
		
		List<Object> tBeanList = null;
		
		try{
			tBeanList = Cw_topicBdo.getInstance().querySelectByParentId(parms, null);
			// The map is reused, so it is cleared before looking up the brand row by id; get(0)
			// takes the first match.
			parms.clear();
			parms.put("id",brandId);
			pTBean = (Cw_topicBean)Cw_topicBdo.getInstance().querySelectByTId(parms, null).get(0);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		JSONObject pji = new JSONObject();
		
		try {
			pji.put("id",pTBean.getId());
			pji.put("name", pTBean.getName());
			pji.put("url", CwUrlBiz.getNewTopicUrl(pTBean.getId()));
			pji.put("picUrl",pTBean.getIcon());
			ja.put(pji);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
		for(Object tBean:tBeanList)
		{
			JSONObject ji = new JSONObject();
			
			try {
				ji.put("id",((Cw_topicBean)tBean).getId());
				ji.put("name", ((Cw_topicBean)tBean).getName());
				ji.put("url", CwUrlBiz.getNewTopicUrl(((Cw_topicBean)tBean).getId()));
				ji.put("picUrl",((Cw_topicBean)tBean).getIcon());
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			ja.put(ji);
		}
		
		return this.setAjaxDataArray(ja);
	}
	
	/**
	 * Same flag list as showFlag plus the focusId request parameter, rendered by the priceAll
	 * view.
	 */
	private String getPriceAll(HomeForm hf){
		String id = request.getParameter("focusId");
		Map<String,Object> parms = new HashMap<String,Object>();
		
		parms.put("type", hf.getFlagType());
		List<Object> list = null;
		try
		{
			list = Cw_topic_flagBdo.getInstance().queryByType(parms, null);
			
			request.setAttribute("list", list);
			request.setAttribute("hf",hf);
			request.setAttribute("focusId",id);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return "priceAll";
	}
	/**
	 * Identical to getPriceAll except that it renders typeAll.
	 */
	private String getTypeAll(HomeForm hf){
		String id = request.getParameter("focusId");
		Map<String,Object> parms = new HashMap<String,Object>();
		
		parms.put("type", hf.getFlagType());
		List<Object> list = null;
		try
		{
			list = Cw_topic_flagBdo.getInstance().queryByType(parms, null);
			
			request.setAttribute("list", list);
			request.setAttribute("hf",hf);
			request.setAttribute("focusId",id);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return "typeAll";
	}
	/**
	 * Identical to getPriceAll except that it renders topicAll.
	 */
	private String getTopicAll(HomeForm hf){
		String id = request.getParameter("focusId");

		Map<String,Object> parms = new HashMap<String,Object>();
		
		parms.put("type", hf.getFlagType());
		List<Object> list = null;
		try
		{
			list = Cw_topic_flagBdo.getInstance().queryByType(parms, null);
			
			request.setAttribute("list", list);
			request.setAttribute("hf",hf);
			request.setAttribute("focusId",id);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return "topicAll";
	}
}

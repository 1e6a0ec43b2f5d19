/*
 * Dispatches on the form's fn value to one of three handlers that load a topic or a car model and
 * publish breadcrumb arrays (level, levelLabel, relateId), page head text and feed data as request
 * attributes, then return a view name. getCmActive and getTcActive call setContext with the
 * current request and response before getFeedList. getFeedList writes through the same inherited
 * request and reads the inherited uid. It pages feed records ten at a time and fills per-record
 * maps of reply counts, offset times and year-month keys. An unmatched fn returns null.
 */
package com.almerex.logic.product;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_feedRecordBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_feedRecordBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.logic.Blogic;
import com.almerex.util.DateTimeUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.product.ProTopicForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProTopicLogic extends Blogic {

	@Override
	public String doBusiness(ActionForm f) {
		if(f.getFn().equals("proTopic")){
			// Each branch casts to ProTopicForm, so a form of another class arriving with a
			// matching fn raises ClassCastException.
			ProTopicForm tf = (ProTopicForm) f;
			return getTopic(tf);
		}
		
		if(f.getFn().equals("cmActive")){
			ProTopicForm tf = (ProTopicForm) f;
			return getCmActive(tf);
		}
		
		if(f.getFn().equals("tcActive")){
			ProTopicForm tf = (ProTopicForm) f;
			return getTcActive(tf);
			
		}
		return null;
	}
	
	
	
	/**
	 * 获取主标题
	 * @param tf
	 */
	public String getTopic(ProTopicForm tf){
		// level 2 sizes the breadcrumb arrays to three slots, and only slot 2 receives the topic's
		// name and id. Slots 0 and 1 stay null and 0.
		int level=2;
		int topicId = tf.getTopicId();
		Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
		Cw_topicBean ctBean = ctBdo.getSingleTopic(topicId);
		// A missing topic returns the inherited error result before any attribute is set.
		if (ctBean == null) return returnSysError("话题不存在");
		request.setAttribute("ctBean", ctBean);
		request.setAttribute("classify", 4);
		String levelLabel[] = new String[level+1];
		int relateId[] = new int[level+1];
		levelLabel[level] = ctBean.getName();
		relateId[level] = ctBean.getId();
		request.setAttribute("level", level);
		request.setAttribute("levelLabel", levelLabel);
		request.setAttribute("relateId", relateId);
		
		// tagType carries the topic id as text; for example, id 15 becomes "15".
		request.setAttribute("tagType", topicId+"");
		return "proTopic";
	}
	
	
	
	/**
	 * 车型话题互动版头
	 * @param tf
	 */
	public String getCmActive(ProTopicForm tf) {
		int cmid = tf.getCmId();
		// level 1 gives two-slot breadcrumb arrays, with the brand in slot 0 and the car model in
		// slot 1.
		int level=1;
		try{
			
			Cw_topicBdo tcBdo = Cw_topicBdo.getInstance();
			// Looks up the topic whose object is this car model, using type code 2.
			Cw_topicBean bean = tcBdo.queryByObjId(cmid, 2);
			// With no topic, the header is still built from the car model and brand. feedList is
			// set empty and per is set to 10 so the page renders without getFeedList, and the
			// method returns early.
			if(null ==bean ){//话题为空
				
				CarModelBdo cBdo = CarModelBdo.getInstance();
				Map<String,Object> par = new HashMap<String,Object>();
				par.put("id", cmid);
				List<Object> cList = cBdo.querySelectById(par, null);
				String nameStr = "";
				int intCmId=0;
				int bid=0;
				// An empty car model result leaves the name empty and both ids at 0, so the brand
				// lookup below is made with id 0.
				if(cList.size()>0){
					nameStr = ((CarModelBean)cList.get(0)).getName();
					intCmId = ((CarModelBean)cList.get(0)).getId();
					bid = ((CarModelBean)cList.get(0)).getBrandId();
				}
				// This branch publishes relateId as the pair {1, cmid}.
				request.setAttribute("relateId", new int[]{1,cmid});
				
				String levelLabel[] = new String[level+1];
				int relateId[] = new int[level+1];
				levelLabel[level] = nameStr;
				relateId[level] = cmid;
				
				BrandBdo brandBdo = BrandBdo.getInstance();
				BrandBean bBean = brandBdo.queryById(bid);
				levelLabel[0] = bBean.getName();
				relateId[0]  = bBean.getId();
				
				
				/**
				 * 动态SEO优化
				 */
				String title = nameStr+"互动版_示例站点";
				// Head title, keyword and description are all derived from the model name; for a
				// name "X", key is "X互动版".
				String key = nameStr+"互动版";
				String des = "这里是"+nameStr+"互动版，车友们在这里分享"+nameStr+"的资讯，图片，视频，问答，您也来一起参与吧。";
				
				request.setAttribute("nameStr", nameStr);
				request.setAttribute("intCmId", intCmId);
				request.setAttribute("title", title);
				request.setAttribute("key", key);
				request.setAttribute("des", des);
				
				request.setAttribute("level", level);
				request.setAttribute("levelLabel", levelLabel);
				request.setAttribute("per", 10);
				request.setAttribute("feedList", new ArrayList<Object>());
				return "cmActive";
			}
			
			this.setContext(request, response);
			// The feed is keyed by the topic's own id, not by the car model id.
			this.getFeedList(tf.getPageNum(),bean.getId());
			request.setAttribute("classify", 4);
			CarModelBdo cBdo = CarModelBdo.getInstance();
			Map<String,Object> par = new HashMap<String,Object>();
			par.put("id", cmid);
			List<Object> cList = cBdo.querySelectById(par, null);
			String nameStr = "";
			int intCmId=0;
			int bid = 0;
			if(cList.size()>0){
				nameStr = ((CarModelBean)cList.get(0)).getName();
				intCmId = ((CarModelBean)cList.get(0)).getId();
				bid = ((CarModelBean)cList.get(0)).getBrandId();
			}
			// This pair is replaced at the later relateId set by the brand/model array, so the
			// array is what the page receives.
			request.setAttribute("relateId", new int[]{1,cmid});
			
			String levelLabel[] = new String[level+1];
			int relateId[] = new int[level+1];
			levelLabel[level] = nameStr;
			relateId[level] = cmid;
			
			BrandBdo brandBdo = BrandBdo.getInstance();
			BrandBean bBean = brandBdo.queryById(bid);
			levelLabel[0] = bBean.getName();
			relateId[0]  = bBean.getId();
			
			request.setAttribute("level", level);
			request.setAttribute("levelLabel", levelLabel);
			request.setAttribute("relateId", relateId);
			/**
			 * SEO 优化
			 */
			String title = nameStr+"互动版_示例站点";
			String key = nameStr+"互动版";
			String des = "这里是"+nameStr+"互动版，车友们在这里分享"+nameStr+"的资讯，图片，视频，问答，您也来一起参与吧。";
			request.setAttribute("nameStr", nameStr);
			// The topic attribute holds the car model bean, not the topic bean.
			request.setAttribute("topic", (CarModelBean)cList.get(0));
			request.setAttribute("intCmId", intCmId);
			request.setAttribute("title", title);
			request.setAttribute("key", key);
			request.setAttribute("des", des);
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return "cmActive";
	}
	
	/**
	 * 普通话题互动版头
	 * @param tf
	 */
	public String getTcActive(ProTopicForm tf) {
		int topicId = tf.getTopicId();
		Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
		Cw_topicBean ctBean = ctBdo.getSingleTopic(topicId);
		if (ctBean == null) return returnSysError("话题不存在");
		int level=2;
		this.setContext(request,response);
		this.getFeedList(tf.getPageNum(),topicId);
	
		request.setAttribute("classify", 4);
		// Replaced later by the three-slot breadcrumb array under the same key.
		request.setAttribute("relateId", new int[]{0,topicId});
		String levelLabel[] = new String[level+1];
		int relateId[] = new int[level+1];
		levelLabel[level] = ctBean.getName();
		relateId[level] = ctBean.getId();
		request.setAttribute("level", level);
		request.setAttribute("levelLabel", levelLabel);
		request.setAttribute("relateId", relateId);
		request.setAttribute("tagType", topicId+"");
		
		
		/**
		 * 动态SEO优化
		 */
		String title = ctBean.getName()+"互动版_示例站点";
		String key = ctBean.getName()+"互动版";
		String des = "这里是"+ctBean.getName()+"互动版，车友们在这里分享"+ctBean.getName()+"的资讯，图片，视频，问答，您也来一起参与吧。";
		
		request.setAttribute("nameStr", ctBean.getName());
		request.setAttribute("topic", ctBean);
		// The id is published as intid, where the car-model header uses intCmId.
		request.setAttribute("intid", topicId);
		request.setAttribute("title", title);
		request.setAttribute("key", key);
		request.setAttribute("des", des);
		return "tcActive";
	}
	
	
	/**
	 * 动态
	 * @param pageNo
	 * @param topicId
	 */
	public void getFeedList(int pageNo,int topicId){
		Cw_feedRecordBdo cfrBdo = Cw_feedRecordBdo.getInstance();
		// Pages are 1-based, and anything below 1 is treated as page 1. startNum = (pageNo-1)*10,
		// so page 3 starts at offset 20.
		if(pageNo<1){
			pageNo = 1;
		}
		int numbers = 10;  //每页条数
		int startNum = (pageNo-1)*numbers;
		Cw_userBean user = null;
		// A logged-in uid loads the user. When uid is not positive or the user is not found, a
		// blank user with a default small avatar is published instead.
		if(uid>0){
			user = Cw_userBdo.getUserById(uid);
		}
		if(user == null){
			user = new Cw_userBean();
			user.setHeadUrl_s("http://head.xiaonei.com/photos/0/0/men_tiny.gif");
		}
		request.setAttribute("user", user);
		try{
				List<Object> list = cfrBdo.query(topicId, startNum, numbers);
				List<Integer> idList= new ArrayList<Integer>();
				// idList gathers each record's relaId and here serves only to test whether the
				// page is empty.
				for(Object item :list){
					Cw_feedRecordBean dat = (Cw_feedRecordBean)item;;
					idList.add(Integer.valueOf(dat.getRelaId()));
				}
				request.setAttribute("feedList", list);
				HashMap<Integer,Integer> countMap = new HashMap<Integer,Integer>();
				HashMap<Integer,String> timeMap = new HashMap<Integer,String>();
				HashMap<Integer,String> dateMap = new HashMap<Integer,String>();
				if(idList.size()>0){
					for(int i = 0;i<list.size();i++){
						Cw_feedRecordBean bean = (Cw_feedRecordBean)list.get(i);
						// One reply query per record, filtered by topic and relaId and ordered by
						// relaId desc then id desc. Its size is stored in countMap under the
						// record id for every record.
						HashMap<String,Object> parms = new HashMap<String,Object>();
						parms.put("topicId", topicId);
						parms.put("relaId", bean.getRelaId());
						String []sOrder={"relaId desc","id desc"};
						List<Object> lst = cfrBdo.queryReplyList(parms, sOrder);
						if(bean.getFeedType() !=1 ||bean.getFeedType()!=2){
							countMap.put(bean.getId(), lst.size());
						}
						// Feed types 3 and 5 get a year-month key made from the first seven
						// characters of createTime with the first hyphen removed; for example,
						// "YYYY-MM-DD hh:mm" becomes "YYYYMM".
						if(bean.getFeedType() ==3 || bean.getFeedType()==5){
							String time = bean.getCreateTime();
							String ym = time.substring(0,7);
							ym = ym.replaceFirst("-", "");
							dateMap.put(bean.getId(), ym);
						}
						// timeMap holds the createTime as formatted by
						// DateTimeUtil.getOffsetDateTime, keyed by record id.
						String time = DateTimeUtil.getOffsetDateTime(bean.getCreateTime());
						timeMap.put(bean.getId(), time);
					}
				}
				request.setAttribute("countMap", countMap);
				request.setAttribute("timeMap", timeMap);
				request.setAttribute("dateMap", dateMap);
				
				// The total for pagination is the size of the full record list for the topic,
				// published with curPage and per.
				List<Object> couList = cfrBdo.query(topicId);
				request.setAttribute("curPage", pageNo);
				request.setAttribute("count", couList.size());
				request.setAttribute("per", numbers);
			}catch(Exception e){
				e.printStackTrace();
			}
	}

}

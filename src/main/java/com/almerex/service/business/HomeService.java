/*
 * Builds the lists shown on the home page by querying data objects through their singletons,
 * returning most results as they come and reshaping two of them. getSpeList filters experts
 * against the visitor, and getBingQuestions strips markup and shortens each question's text on the
 * returned beans. The service keeps no state beyond its single eagerly created instance, so the
 * methods may be called in any order.
 */
package com.almerex.service.business;

import com.almerex.bdo.almerex.Cw_hot_questionBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.HotBrandTopicBdo;
import com.almerex.bdo.almerex.HotCarTopicBdo;
import com.almerex.bdo.almerex.QuesAndImgBdo;
import com.almerex.bdo.user.Cw_user_expertBdo;
import com.almerex.bdo.user.UserQuestionCountBdo;
import com.almerex.bean.almerex.QuesAndImgBean;
import com.almerex.bean.user.Cw_user_expertBean;
import com.almerex.biz.AlmerexBiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页的各列表
 */
public class HomeService {

	/** 首页显示的专家数 */
	private static final int SPE_COUNT = 6;

	/**
	 * Created when the class loads; the private constructor keeps this the only instance.
	 */
	private static final HomeService instance = new HomeService();

	public static HomeService getInstance() {
		return instance;
	}

	private HomeService() {
	}

	/**
	 * 推荐专家：访问者自己和已关注的除外
	 */
	public List<Object> getSpeList(int visitorId) throws Exception {
		// An empty parameter map fetches every expert; kept experts follow the query's order, and
		// the loop stops as soon as six are kept.
		List<Object> datList = Cw_user_expertBdo.getInstance().querySelectAll(new HashMap<String, Object>(), null);
		List<Object> rList = new ArrayList<Object>();
		for (Object o : datList) {
			Cw_user_expertBean dat = (Cw_user_expertBean) o;
			// The follow lookup runs only when visitorId is above 0, so an anonymous visitor gets
			// experts without the follow filter.
			if (dat.getId() == visitorId
					|| (visitorId > 0 && AlmerexBiz.isFollowedByThisUser(visitorId, 0, dat.getId()))) {
				continue;
			}
			rList.add(dat);
			if (rList.size() == SPE_COUNT) {
				break;
			}
		}
		return rList;
	}

	/**
	 * 焦点图问题：内容去掉标签，最多25字
	 */
	public List<QuesAndImgBean> getBingQuestions() throws Exception {
		List<Object> datList = QuesAndImgBdo.getInstance().query(null, null);
		List<QuesAndImgBean> rList = new ArrayList<QuesAndImgBean>();
		for (Object o : datList) {
			QuesAndImgBean dat = (QuesAndImgBean) o;
			String cont = dat.getContent();
			if (cont != null) {
				// The non-greedy match removes each tag on its own, e.g. "<b>Hot</b> car" becomes
				// "Hot car"; since . does not match line breaks, a tag split across lines stays in
				// the text.
				cont = cont.replaceAll("<(.*?)>", "");
				// A 30-character text is cut to its first 25 characters; at exactly 25 the
				// substring returns the same text.
				if (cont.length() >= 25) {
					cont = cont.substring(0, 25);
				}
			}
			// Writes the trimmed text back onto the queried bean, so the returned objects carry
			// the shortened content.
			dat.setContent(cont);
			rList.add(dat);
		}
		return rList;
	}

	/**
	 * 热门问题
	 */
	public List<Object> getHotQes() throws Exception {
		return Cw_hot_questionBdo.getInstance().query(null, null);
	}

	/**
	 * 热门车系
	 */
	public List<Object> getHotCar() throws Exception {
		Map<String, Object> p = new HashMap<String, Object>();
		// user_id is fixed at 0 here, whereas getUserTop passes the visitor's id.
		p.put("user_id", 0);
		return HotCarTopicBdo.getInstance().query(p, null);
	}

	/**
	 * 热门品牌
	 */
	public List<Object> getHotBrand() throws Exception {
		return HotBrandTopicBdo.getInstance().query(null, null);
	}

	/**
	 * 用户排行榜（是否已被访问者关注）
	 */
	public List<Object> getUserTop(int visitorId, int num) throws Exception {
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("user_id", visitorId);
		return UserQuestionCountBdo.getInstance().queryNew(p, null, num);
	}

	/**
	 * 左侧列表
	 * @param type 1:车系 2:品牌
	 */
	public List<Object> getCarList(int type) throws Exception {
		// The parameter codes map the other way round onto the stored type codes: type 1 queries
		// 2, and 2 or any other value queries 1.
		return Cw_topicBdo.getInstance().queryListByType(type == 1 ? 2 : 1);
	}
}

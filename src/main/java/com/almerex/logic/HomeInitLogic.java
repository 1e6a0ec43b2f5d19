/*
 * Prepares the home page request attributes: message counts for a logged-in user, the firstFlag
 * cookie, and question-and-image items with the first image as the focus graphic. It also sets
 * topic flags and the ordered hot topic list, then returns the "initNew" view. Any exception is
 * logged and null is returned.
 */
package com.almerex.logic;

import com.almerex.bdo.autodata.ChipBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.Cw_topic_flagBdo;
import com.almerex.bdo.almerex.Cw_topic_order_homeBdo;
import com.almerex.bdo.almerex.QuesAndImgBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bdo.user.Cw_user_extBdo;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.Cw_topic_order_homeBean;
import com.almerex.bean.almerex.QuesAndImgBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.bean.user.Cw_user_extBean;
import com.almerex.service.business.HomeService;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class HomeInitLogic extends Blogic {

	private static final Logger log = Logger.getLogger(HomeService.class);
	
	@Override
	public String doBusiness(ActionForm t) {
		try {
			Cw_user_extBean userExt = new Cw_user_extBean();
			// Visitors without a positive uid get a blank bean; a null result from getUserByUId
			// leaves msgNum and mailNum unset.
			if (uid > 0) {
				Cw_user_extBdo uBdo = Cw_user_extBdo.getInstance();

				userExt = uBdo.getUserByUId(uid);
			} else {
				userExt = new Cw_user_extBean();
			}

			if (userExt != null) {
				request.setAttribute("msgNum", userExt.getMsgnum());
				request.setAttribute("mailNum", userExt.getDraftnum());
			}
			request.setAttribute("firstFlag", CookieUtil.getCookie(request, "firstFlag"));
			List<QuesAndImgBean> lst = getQuesImg();
			if (!lst.isEmpty()) {
				QuesAndImgBean dat = lst.get(0);
				request.setAttribute("focusGraphic", dat.getImageUrl());
			}
			request.setAttribute("bingQes", lst);

			List<Cw_topicBean> listT = new ArrayList<Cw_topicBean>();
			List<Object> list = null;
			String timeRemo = (String) request.getAttribute("timeRemo");
			// list is null at this point, so the branch below runs on every call.
			if(listT == null || list == null)
			{
				listT = new ArrayList<Cw_topicBean>();
				list = Cw_topic_flagBdo.getInstance().query();
				
				Map<String, Object> parms = new HashMap<String, Object>();
				parms.put("type", 4);
				// Order rows of type 4 are sorted so those whose topic_order set contains '1' come
				// first; each row's topic is loaded and tagged with that order value.
				List listTopic = Cw_topic_order_homeBdo.getInstance().queryByType(parms,
						new String[] { " find_in_set(topic_order,'1') desc" });
				Cw_topicBdo bdo = Cw_topicBdo.getInstance();
				for (Object ob : listTopic) {
					Cw_topic_order_homeBean beanOrder = (Cw_topic_order_homeBean) ob;
					Cw_topicBean beanTopic = bdo.getSingleTopic(beanOrder.getTopic_id());
					beanTopic.setOrder_for_type(beanOrder.getTopic_order());
					listT.add(beanTopic);
				}
			}
			
			request.setAttribute("allList", list);
			request.setAttribute("listTopicHot", listT);
			
			
		   return "initNew";
		} catch (Exception e) {
			log.error("", e);
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 取得用户
	 * 
	 * @param uid
	 * @return
	 * @throws Exception
	 */
	private Cw_userBean getCwUser(int uid) throws Exception {
		return Cw_userBdo.getUserById(uid);
	}

	/**
	 * Queries chip rows whose id is 1.
	 */
	private List<Object> getChip() throws Exception {
		ChipBdo bdo = ChipBdo.getInstance();
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("id", 1);
		return bdo.query(p, null);
	}

	/**
	 * Returns every row after stripping tags from its content with a non-greedy match and cutting
	 * it to 25 characters, e.g. "<p>Hello</p>" becomes "Hello". The beans are changed in place,
	 * and null content stays null.
	 */
	private List<QuesAndImgBean> getQuesImg() throws Exception {
		QuesAndImgBdo bdo = QuesAndImgBdo.getInstance();
		List<Object> datList = bdo.query(null, null);
		List<QuesAndImgBean> rList = new ArrayList<QuesAndImgBean>();
		for (int i = 0; i < datList.size(); i++) {
			QuesAndImgBean dat = (QuesAndImgBean) datList.get(i);
			String cont = dat.getContent();
			if (cont != null) {
				cont = cont.replaceAll("<(.*?)>", "");
				if (cont.length() >= 25) {
					cont = cont.substring(0, 25);
				}
			}
			dat.setContent(cont);
			rList.add(dat);
		}
		return rList;
	}
	
	/**
	 * Returns the first cookie with the given name, or null when the request has no cookies or the
	 * name is null or empty.
	 */
	public static Cookie getCookie(HttpServletRequest request, String name) {
		Cookie[] cookies = request.getCookies();
		if (cookies == null  || name == null || name.length() == 0)
			return null;
		for (Cookie cooky : cookies) {
			if (name.equals(cooky.getName()))
				return cooky;
		}
		return null;
	}

}

/*
 * Builds Q&A content for a car-themed site from an external car catalogue and question API. A
 * static initializer loads every master, brand and serial record into in-memory maps keyed by id,
 * and topic matching reads those maps later. getQuestion pulls question entries over HTTP, parses
 * the XML and stores each unseen one as a Cw_data_from record. doQuestion turns such a record into
 * a question posted under a randomly chosen user. It also makes that user follow the question and
 * any car topics whose names appear in the title, then publishes it to the feed. The put* helpers
 * only fill beans and never touch the database.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.Cw_data_fromBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.Cw_question_topicBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.Yiche_brandBdo;
import com.almerex.bdo.almerex.Yiche_masterBdo;
import com.almerex.bdo.almerex.Yiche_serialBdo;
import com.almerex.bdo.user.Cw_followedBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.almerex.Cw_answerBean;
import com.almerex.bean.almerex.Cw_data_fromBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_question_topicBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.Yiche_brandBean;
import com.almerex.bean.almerex.Yiche_masterBean;
import com.almerex.bean.almerex.Yiche_serialBean;
import com.almerex.bean.user.Cw_followedBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.almerex.CWFeed;
import com.almerex.om.CwUserAnswer;
import com.almerex.om.CwUserFollow;
import com.almerex.om.CwUserQuestionAction;
import com.almerex.util.CommonUtil;
import com.almerex.util.HttpUtil;
import com.almerex.util.SettingsUtil;
import com.xiaonei.platform.core.model.UserBasic;

import java.io.StringReader;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class YicheLogic {
	static Logger log = Logger.getLogger(YicheLogic.class);

	/**
	 * Pool of user ids that getUserId picks from; several ids appear twice, so those are twice as
	 * likely to be chosen.
	 */
	private static Integer[] userIds = { 6892, 447823, 8356, 8300, 3803163,
			3803121, 3812434, 2049, 51406, 52354, 3805179, 3819761, 22882,
			3805244, 3799609, 579136, 3826912, 320804, 3813559, 3821210,
			3821261, 3828290, 450401, 450218, 3812805, 3819722, 3826913,
			3826922, 3828180, 3829412, 3830469, 3819666, 3828323, 3828441,
			3828420, 3828384, 3805244, 3799609, 2747621, 579136, 3826912,
			3819666, 3828323, 3828441, 3828420, 3828384, 2948381, 3749154,
			51406, 52354, 3805179, 3819761, 4274280, 4274282, 4274283, 4270944,
			4274302, 4274311, 4267421, 4267433, 4267442, 4267456, 4283342,
			4283343, 4283345 };
	/**
	 * Lookup tables filled once by the static initializer and read by isHaveTopic; any later put
	 * with an existing id replaces the earlier bean.
	 */
	public static Map<Integer, Yiche_masterBean> master = new HashMap<Integer, Yiche_masterBean>();
	public static Map<Integer, Yiche_brandBean> brand = new HashMap<Integer, Yiche_brandBean>();
	public static Map<Integer, Yiche_serialBean> serial = new HashMap<Integer, Yiche_serialBean>();
	/**
	 * Data-access singletons, assigned in the static initializer; isHaveTopic uses bdoM and bdoB
	 * to resolve brands and serials up to a master.
	 */
	public static Yiche_masterBdo bdoM = null;
	public static Yiche_brandBdo bdoB = null;
	public static Yiche_serialBdo bdoS = null;

	static {
		System.out.println("begin car datas");
		// The singletons must be obtained before the queries below, and the maps exist before this
		// block runs because field initializers come first.
		bdoM = Yiche_masterBdo.getInstance();
		bdoB = Yiche_brandBdo.getInstance();
		bdoS = Yiche_serialBdo.getInstance();
		try {
			Yiche_masterBean bean;
			List<Object> masterList = bdoM.query(null, null);
			List<Object> brandList = bdoB.query(null, null);
			List<Object> serialList = bdoS.query(null, null);
			// Each list is copied into its map keyed by its own id; a duplicate id keeps the last
			// row read.
			for (Object ob : masterList) {
				bean = (Yiche_masterBean) ob;
				master.put(bean.getMaster_id(), bean);
			}
			for (Object ob : brandList) {
				Yiche_brandBean bean2 = (Yiche_brandBean) ob;
				brand.put(bean2.getBrand_id(), bean2);
			}
			for (Object ob : serialList) {
				Yiche_serialBean bean3 = (Yiche_serialBean) ob;
				serial.put(bean3.getSerial_id(), bean3);
			}
		} catch (Exception e) {
			// A failure is only printed, so any map not yet filled stays empty or partly filled,
			// and topic matching then finds fewer names.
			e.printStackTrace();
		}

	}

	/**
	 * Fetches question entries newer than startTime and records each one not already stored as a
	 * Cw_data_from row, committing per entry.
	 */
	public static void getQuestion(String startTime) throws SQLException {

		String xmlRet = HttpUtil
				.crawlUrl(
						SettingsUtil.get("BITAUTO_ASK_BASE_URL", "http://ask.bitauto.com") + "/api/handler.ashx?apikey=" + SettingsUtil.get("BITAUTO_ASK_API_KEY", "YOUR_API_KEY") + "&cat=question&op=get&starttime="
								+ startTime
								+ "&author=all&count=1&start="
								+ Integer.MAX_VALUE + "&statics=1", "GET",
						"UTF-8");
		StringReader sr = new StringReader(xmlRet);
		InputSource is = new InputSource(sr);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder;
		try {
			// 禁止解析外部实体
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			builder = factory.newDocumentBuilder();
			Document doc = builder.parse(is);
			NodeList mbList = doc.getElementsByTagName("entry");
			System.out.println(mbList.getLength());
			System.out.println("start");
			// These values are not reset between entries, so a field missing from an entry keeps
			// the previous entry's value.
			int qId = -1;
			String title = "";
			String content = "";
			String createTime = "";
			int answersum = -1;
			int viewsum = -1;
			Cw_data_fromBdo bdo = Cw_data_fromBdo.getInstance();
			for (int i = 0; i < mbList.getLength(); i++) {
				Node node = mbList.item(i);
				NodeList children = node.getChildNodes();
				// Children are handled in document order, so title, content and updated must come
				// before url to be included in that entry's insert.
				for (int j = 0; j < children.getLength(); j++) {
					Node child = children.item(j);
					if (child.getNodeName().equals("id")) {
						// The id is parsed as an int; non-numeric text throws and ends the whole
						// run through the outer catch.
						qId = Integer.parseInt(child.getFirstChild()
								.getNodeValue());
						Map<String, Object> pFrom = new HashMap<String, Object>();
						pFrom.put("from_old_id", qId);
						List<Object> obFrom = bdo.query(pFrom, null);
						if (obFrom != null && obFrom.size() > 0) {
							// An id already stored under from_old_id stops scanning this entry, so
							// its url child is never reached and nothing is inserted again.
							break;
						}

					} else if (child.getNodeName().equals("url")) {
						// Saved with from id 0 and type 0; each insert is committed at once, so
						// rows written before a later failure stay.
						Cw_data_fromBean beanFrom = putCw_data_from(0, 0, qId,
								title, createTime, content);
						bdo.insert(beanFrom);
						bdo.commit();
					} else if (child.getNodeName().equals("title")) {
						title = child.getFirstChild().getNodeValue();

					} else if (child.getNodeName().equals("content")
							&& child.getFirstChild() != null) {
						content = child.getFirstChild().getNodeValue();
					} else if (child.getNodeName().equals("answersum")) {
						// The counts are not read from the XML; both are only set to 0.
						answersum = 0;
					} else if (child.getNodeName().equals("viewsum")) {
						viewsum = 0;
					} else if (child.getNodeName().equals("updated")) {
						createTime = child.getFirstChild().getNodeValue();
						// Swaps the ISO-style T separator for a space so the timestamp reads as
						// date, space, time.
						createTime = createTime.replace("T", " ");
					}
				}
			}

		} catch (Exception e) {
			// The catch sits outside the entry loop, so one bad entry (for example an empty title,
			// whose first child is null) stops all remaining entries.
			e.printStackTrace();
		}
	}

	/**
	 * Neither argument is read; the method prints today's 23:56:59 and 23:59:59 bounds and the
	 * current time, then prints a marker if now lies between them.
	 */
	public static void getAnswerByQId(int qId, Cw_questionBean question)
			throws SQLException {
		long time1 = new Date().getTime();
		Calendar calstart = Calendar.getInstance();
		calstart.set(Calendar.HOUR_OF_DAY, 23);
		calstart.set(Calendar.MINUTE, 56);
		calstart.set(Calendar.SECOND, 59);
		Calendar now = Calendar.getInstance();
		Calendar calend = Calendar.getInstance();
		calend.set(Calendar.HOUR_OF_DAY, 23);
		calend.set(Calendar.MINUTE, 59);
		calend.set(Calendar.SECOND, 59);
		System.out.println(calstart.getTime());
		System.out.println(now.getTime());
		System.out.println(calend.getTime());
		System.out.println(calstart.getTimeInMillis());
		System.out.println(now.getTimeInMillis());
		System.out.println(calend.getTimeInMillis());
		// Both comparisons are strict, so a time exactly on either bound does not print the
		// marker.
		if (time1 > calstart.getTimeInMillis()
				&& time1 < calend.getTimeInMillis()) {
			System.out.println("a");
		}
	}

	/**
	 * Finds car topics for a title through a three-step fallback: master names first, then brand
	 * names and then serial names, each matched case-insensitively as a substring. Brand and
	 * serial hits are resolved up to their master's name, so every topic looked up is a master
	 * name.
	 */
	private static List<Cw_topicBean> isHaveTopic(String title)
			throws Exception {
		List<Cw_topicBean> topics = new ArrayList<Cw_topicBean>();
		String carName = "";
		Iterator<Integer> it = master.keySet().iterator();
		while (it.hasNext()) {
			Integer key = it.next();
			String name = master.get(key).getName();
			// Every matching master is appended, so a title naming two makes is linked to both.
			if (title.toUpperCase().indexOf(name.toUpperCase()) != -1) {
				carName += "," + name;
				continue;
			}

		}
		// Brands are tried only when no master name matched; a master reached through several
		// brands is appended once per brand, so topics can repeat.
		if (carName.equals("")) {
			// 查询品牌
			Iterator<Integer> it1 = brand.keySet().iterator();
			while (it1.hasNext()) {
				Integer key = it1.next();
				Yiche_brandBean brandBean = brand.get(key);
				if (title.toUpperCase()
						.indexOf(brandBean.getName().toUpperCase()) != -1) {
					Map<String, Object> parms = new HashMap<String, Object>();
					parms.put("master_id", brandBean.getMaster_id());
					// An empty result makes get(0) throw, which propagates to doQuestion and makes
					// it return -1.
					List<Object> results = bdoM.queryByMId(parms, null);
					Yiche_masterBean masterBean = (Yiche_masterBean) results
							.get(0);
					carName += "," + masterBean.getName();
					continue;
				}

			}
		}
		// Serials are the last resort and take two lookups, serial to brand and then brand to
		// master.
		if (carName.equals("")) {
			// 查询车系
			Iterator<Integer> it1 = serial.keySet().iterator();
			while (it1.hasNext()) {
				Integer key = it1.next();
				Yiche_serialBean serialBean = serial.get(key);
				if (title.toUpperCase().indexOf(
						serialBean.getName().toUpperCase()) != -1) {
					Map<String, Object> parms = new HashMap<String, Object>();
					parms.put("brand_id", serialBean.getBrand_id());
					List<Object> results = bdoB.queryByBId(parms, null);
					Yiche_brandBean brandBean = (Yiche_brandBean) results
							.get(0);
					parms = new HashMap<String, Object>();
					parms.put("master_id", brandBean.getMaster_id());
					results = bdoM.queryByMId(parms, null);
					Yiche_masterBean masterBean = (Yiche_masterBean) results
							.get(0);
					carName += "," + masterBean.getName();
					continue;
				}

			}
		}
		if (!carName.equals("")) {
			Cw_topicBdo bdo = Cw_topicBdo.getInstance();
			Map<String, Object> parms = new HashMap<String, Object>();
			// The leading comma makes split yield an empty first element before the names. Each
			// element is looked up as a topic name, and only the first match per name is kept.
			for (String name : carName.split(",")) {
				// The same map is reused, and put replaces the previous name, so each query sees
				// one name only.
				parms.put("name", name);
				List<Object> results = bdo.querySelectByName(parms, null);
				if (results != null && results.size() > 0) {
					topics.add((Cw_topicBean) results.get(0));

				}
			}
		}
		return topics;
	}

	/**
	 * Copies author id, nickname and avatar from the user and stamps the current time with status
	 * 0. doQuestion passes zero for answer and view counts.
	 */
	private static Cw_questionBean putQuestionBean(Cw_userBean bean,
			String title, String content, int answer, int view) {
		Cw_questionBean question = new Cw_questionBean();
		question.setUser_id(bean.getId());
		question.setNickname(bean.getNickname());
		question.setHeadUrl_s(bean.getHeadUrl_s());
		question.setTitle(title);
		question.setContent(content);
		question.setAnswer_num(answer);
		question.setVisit_num(view);
		question.setCreate_time(CommonUtil.getTime14());
		question.setStatus(0);
		return question;
	}

	/**
	 * Builds a follow row; doQuestion uses type 2 when following a question and type 1 when
	 * following a topic.
	 */
	private static Cw_followedBean putFollowBean(Cw_userBean bean,
			int followId, int type) {
		Cw_followedBean followed = new Cw_followedBean();
		followed.setUser_id(bean.getId());
		followed.setRenren_id(bean.getRrid());
		followed.setCreate_time(CommonUtil.getTime14());
		followed.setType(type);
		followed.setFollowed_id(followId);
		return followed;
	}

	/**
	 * Marks the action as the latest one and ties it to no answer (answer id 0).
	 */
	private static CwUserQuestionAction putAcBean(int userId, int qId, int type) {
		CwUserQuestionAction acBean = new CwUserQuestionAction();
		acBean.setUserId(userId);
		acBean.setQuestionId(qId);
		acBean.setCreateTime(CommonUtil.getTime14());
		acBean.setActionType(type);
		acBean.setIsLatest(1);
		acBean.setAnswerId(0);
		return acBean;
	}

	private static CwUserFollow putUFBean(int topicId, int userId, int type) {
		CwUserFollow bean = new CwUserFollow();
		bean.setUserId(userId);
		bean.setType(type);
		bean.setFollowId(topicId);
		bean.setCreateTime(CommonUtil.getTime14());
		return bean;
	}

	/**
	 * Maps a platform user to a local user with zero credit; both avatar fields get the same URL
	 * built from the head path.
	 */
	private static Cw_userBean putUserBean(UserBasic userBasic) {
		Cw_userBean bean = new Cw_userBean();
		bean.setRrid(userBasic.getId());
		bean.setNickname(userBasic.getName());
		bean.setUsername(userBasic.getName());
		// Only the exact value 男生 maps to 0; any other value, including null, maps to 1.
		bean.setGender("男生".equals(userBasic.getGender()) ? 0 : 1);
		bean.setCreate_time(CommonUtil.getTime14());
		bean.setHeadUrl("http://hdn.xnimg.cn/photos/" + userBasic.getHeadUrl());
		bean.setHeadUrl_s("http://hdn.xnimg.cn/photos/"
				+ userBasic.getHeadUrl());
		bean.setCredit(0);
		return bean;
	}

	private static Cw_question_topicBean putQTBean(int qId, int tId) {
		Cw_question_topicBean bean = new Cw_question_topicBean();
		bean.setQuestion_id(qId);
		bean.setTopic_id(tId);
		return bean;

	}

	/**
	 * The caller supplies the creation date, unlike the question and follow helpers, which stamp
	 * the current time.
	 */
	public static Cw_answerBean putAnswerBean(Cw_questionBean q, Cw_userBean u,
			String content, String date) {
		Cw_answerBean bean = new Cw_answerBean();
		bean.setContent(content);
		bean.setQuestion_id(q.getId());
		bean.setUser_id(u.getId());
		bean.setUser_sign("");
		bean.setHeadUrl_s(u.getHeadUrl_s());
		bean.setNickname(u.getNickname());
		bean.setCreate_time(date);
		return bean;
	}

	public static CwUserAnswer putUserAnswerBean(Cw_questionBean q,
			Cw_userBean u, int answerId, String date) {
		CwUserAnswer bean = new CwUserAnswer();
		bean.setUserId(u.getId());
		bean.setQuestionId(q.getId());
		bean.setAnswerId(answerId);
		bean.setCreateTime(date);
		return bean;
	}

	/**
	 * Flag is fixed at 0 and status at 1; the title goes into the name field.
	 */
	public static Cw_data_fromBean putCw_data_from(int fromId, int type,
			int oldId, String title, String time, String content) {
		Cw_data_fromBean bean = new Cw_data_fromBean();
		bean.setFrom_id(fromId);
		bean.setFrom_flag(0);
		bean.setFrom_status(1);
		bean.setFrom_type(type);
		bean.setFrom_old_id(oldId);
		bean.setFrom_date(time);
		bean.setFrom_name(title);
		bean.setFrom_content(content);
		return bean;
	}

	private static int getUserId() {
		int userId = -1;
		int index;
		double num = Math.random();
		// Math.random is in [0,1), so the index stays below the length; with 65 entries and 0.5
		// the index is 32.
		index = (int) (num * userIds.length);
		userId = userIds[index];
		return userId;
	}

	/**
	 * 发布问题
	 * 
	 * @return 新问题的 id，失败时为 -1
	 */
	public static int doQuestion(Cw_data_fromBean beanFrom) {
		// Posts a question built from a stored source record, following the steps in order, and
		// returns its new id or -1 on any exception. bdo is never assigned, so its rollback check
		// always skips.
		Cw_userBdo bdo = null;
		Cw_followedBdo bdoFollow = null;
		Cw_questionBdo bdoQuestion = null;
		Cw_topicBdo bdoTopic = null;
		Cw_question_topicBdo bdoQT = null;
		int questionId = -1;
		try {
			bdoFollow = Cw_followedBdo.getInstance();
			bdoQuestion = Cw_questionBdo.getInstance();
			bdoTopic = Cw_topicBdo.getInstance();
			bdoQT = Cw_question_topicBdo.getInstance();

			int uid = getUserId();
			// A null user makes the first getter in putQuestionBean throw; the catch below then
			// returns -1.
			Cw_userBean bean = Cw_userBdo.getUserById(uid);
			// question
			Cw_questionBean question = putQuestionBean(bean,
					beanFrom.getFrom_name(), beanFrom.getFrom_content(), 0, 0);
			// getNewId supplies the id that every later follow, action, topic link and feed call
			// uses.
			questionId = bdoQuestion.getNewId(question);
			// 关注问题
			Cw_followedBean followQ = putFollowBean(bean, questionId, 2);
			CwUserFollow ufQ = putUFBean(questionId, bean.getId(), 2);
			bdoFollow.insert(followQ);
			bdoFollow.commit();
			AlmerexBiz.createCwUserFollow(ufQ);
			CwUserQuestionAction acBean = putAcBean(uid, questionId, 1);
			// 添加问题行为
			AlmerexBiz.createCwUserQuestionAction(acBean);
			// Topic matching runs before the question commit, so an exception here reaches the
			// rollback before that commit.
			List<Cw_topicBean> topicList = isHaveTopic(beanFrom.getFrom_name());
			bdoQuestion.commit();
			if (topicList != null && topicList.size() > 0) {
				for (Cw_topicBean topic : topicList) {
					Cw_question_topicBean b = putQTBean(questionId,
							topic.getId());
					bdoQT.insert(b);
					bdoQT.commit();
					Cw_followedBean follow = putFollowBean(bean, topic.getId(),
							1);
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("user_id", follow.getUser_id());
					params.put("followed_id", follow.getFollowed_id());
					params.put("type", follow.getType());

					// Checks for an existing follow of this topic by the same user, so an existing
					// follow is neither repeated nor counted again.
					List<Object> ob = bdoFollow.query(params, null);
					if (ob == null || ob.size() == 0) {
						// 关注话题表(Cw_followed)
						bdoFollow.insert(follow);
						bdoFollow.commit();
						// 用户关注话题(CwUserFollow)

						CwUserFollow uf = putUFBean(topic.getId(),
								bean.getId(), 1);

						AlmerexBiz.createCwUserFollow(uf);
						// 话题关注总数加1
						topic.setFollowed_num(topic.getFollowed_num() + 1);
						// The bean's followed count was raised in memory just above and is written
						// back by id; matching one topic twice in a run raises it only once
						// because of the check above.
						Map<String, Object> parms = new HashMap<String, Object>();
						parms.put("id", topic.getId());
						bdoTopic.update(topic, parms);
						bdoTopic.commit();
					}
				}

			}
			// 首页发布
			CWFeed.deployAsk(questionId);
			// Only the local bean gets the id; the return value is questionId.
			question.setId(questionId);
			System.out.println("end");

		} catch (SQLException e) {
			// Sets the result to -1 and rolls back every data-access object obtained so far; rows
			// committed earlier in the method were already committed.
			e.printStackTrace();
			questionId = -1;
			if (bdo != null) {
				bdo.rollback();
			}
			if (bdoFollow != null) {
				bdoFollow.rollback();
			}
			if (bdoQuestion != null) {
				bdoQuestion.rollback();
			}
			if (bdoTopic != null) {
				bdoTopic.rollback();
			}
			if (bdoQT != null) {
				bdoQT.rollback();
			}
		} catch (Exception e) {
			// Other exceptions, such as an empty lookup in isHaveTopic, take the same path except
			// for the never-assigned bdo.
			e.printStackTrace();
			questionId = -1;
			if (bdoFollow != null) {
				bdoFollow.rollback();
			}
			if (bdoQuestion != null) {
				bdoQuestion.rollback();
			}
			if (bdoTopic != null) {
				bdoTopic.rollback();
			}
			if (bdoQT != null) {
				bdoQT.rollback();
			}
		}
		return questionId;
	}

	/**
	 * Fetches the full car catalogue XML and prints each Masterbrand element's attributes as
	 * name:value pairs, then the number of top-level document nodes.
	 */
	public static void main(String[] args) {
		String xmlRet = HttpUtil
				.crawlUrl(
						SettingsUtil.get("BITAUTO_API_BASE_URL", "http://api.car.bitauto.com") + "/carinfo/getallcarinfo.ashx?mastertoserial=mbs",
						"GET", "UTF-8");
		StringReader sr = new StringReader(xmlRet);
		InputSource is = new InputSource(sr);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder;
		try {
			// 禁止解析外部实体
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			builder = factory.newDocumentBuilder();
			Document doc = builder.parse(is);
			// Only attributes are read; child elements of each Masterbrand are ignored.
			NodeList mbList = doc.getElementsByTagName("Masterbrand");
			for (int i = 0; i < mbList.getLength(); i++) {
				Node node = mbList.item(i);
				NamedNodeMap attrs = node.getAttributes();
				String mb = "";
				for (int j = 0; j < attrs.getLength(); j++) {
					Node attrNode = attrs.item(j);
					mb += attrNode.getNodeName() + ":"
							+ attrNode.getNodeValue() + "   ";
				}
				System.out.println(mb);

			}
			// A parsed document has one root element, so the count covers the root plus any
			// top-level comments or processing instructions.
			int childCount = doc.getChildNodes().getLength();
			System.out.println(childCount);

		} catch (Exception e) {

		}

	}

	/**
	 * Returns today's date one month back, formatted as yyyy-MM-dd.
	 */
	public static String getNowOfLastMonth() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		GregorianCalendar calendar = new GregorianCalendar();
		// The calendar is lenient, so January's month index becomes -1 and rolls back to December
		// of the previous year. A day missing in the earlier month spills forward, so the 31st
		// after a 30-day month lands on the 1st of the current month.
		calendar.set(GregorianCalendar.MONTH,
				calendar.get(GregorianCalendar.MONTH) - 1);
		String nowOfLastMonth = format.format(calendar.getTime());
		return nowOfLastMonth;
	}
}

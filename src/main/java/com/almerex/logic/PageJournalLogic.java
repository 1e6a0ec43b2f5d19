/*
 * Serves page-journal requests: doBusiness casts the form, then picks one of three handlers by fn,
 * and any handler exception turns into the "error" view. The "init" handler builds the question
 * page. It loads the page-journal row, topic, parent and comparison topics, pinned and first-page
 * answers, code beans, recent items and a role flag, and puts each on the request. The
 * "news_detail" handler builds the article view. It adds a brand/model/topic breadcrumb, up to
 * four related items and an HTML pager over all articles that share one main question. Handlers
 * read pageJournalForm, so doBusiness must set it before any of them runs.
 */
package com.almerex.logic;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_compete_topicBdo;
import com.almerex.bdo.almerex.Cw_page_journalBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.user.City_adBdo;
import com.almerex.bdo.user.City_enrollBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_codeBean;
import com.almerex.bean.almerex.Cw_compare_brandBean;
import com.almerex.bean.almerex.Cw_compete_topicBean;
import com.almerex.bean.almerex.Cw_page_journalBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.user.City_enrollBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.hotword.HotWordTools;
import com.almerex.om.CwAdmin;
import com.almerex.om.CwUser;
import com.almerex.pojo.AnswerPojo;
import com.almerex.repository.PageJournalRepository;
import com.almerex.service.business.QuestionService;
import com.almerex.util.CommonUtil;
import com.almerex.util.ContentInjUtil;
import com.almerex.util.CookieUtil;
import com.almerex.util.UserActionUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.PageJournalForm;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Each handler reads inputs from the form and writes its results as request attributes, and the
 * returned string names the view to render.
 */
public class PageJournalLogic extends Blogic {

	/**
	 * Assigned on every doBusiness call and read by all three handlers, so a handler called
	 * without doBusiness would see the previous request's form or null.
	 */
	private PageJournalForm pageJournalForm;

	/**
	 * Parsed with Integer.parseInt in inif, so every comma-separated entry must be a bare integer
	 * with no spaces or parseInt throws; a visitor whose id equals any entry sets isRole.
	 */
	private String userIds = "3,5,6,7,272,9254,22882,3890859,4114262,605285,320804,3966537,4220681,320789";
	
	/**
	 * Only ever assigned true, in inif; nothing in this class sets it back to false.
	 */
	private boolean isRole = false;

	/**
	 * The fn value selects the handler. An unknown fn, or any exception a handler throws, is
	 * printed and falls through to the "error" view.
	 */
	@Override
	public String doBusiness(ActionForm form) {
		pageJournalForm = (PageJournalForm) form;
		// suid is exposed to the view only when positive; zero or negative values leave the
		// attribute unset.
		if (pageJournalForm.getSuid()>0) {
			request.setAttribute("suid", pageJournalForm.getSuid());
		}
		if ("init".equals(fn)) {
			try {
				return this.inif();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ("news_detail".equals(fn)) {
			try {
				return this.getNewsDetail();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ("city_enroll".equals(fn)) {
			try {
				return city_enroll();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return "error";
	}

	/**
	 * 资讯详情，资讯集合化浏览
	 */
	private String getNewsDetail() throws Exception {
		// Resolves the article and its topic, derives the breadcrumb level, and merges with the
		// main question when there is one. It then adds related items, the hot-word content and
		// the pager, and returns "news_detail".
		int qId = pageJournalForm.getQId();
		int tId = pageJournalForm.getTId();
		System.out.println("==============qid:" + qId);
		PageJournalRepository pj = PageJournalRepository.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();

		Cw_page_journalBdo cw_page_journalBdo = Cw_page_journalBdo.getInstance();
		parms.put("question_id", qId);
		List pageJournalList = cw_page_journalBdo.querySelectByQid(parms, null);
		// get(0) throws when no page-journal row exists for qId; doBusiness catches it and the
		// request yields "error".
		Cw_page_journalBean cw_page_journalBean = (Cw_page_journalBean) pageJournalList.get(0);

		// A positive topic id from the form wins; otherwise the topic stored on the journal row is
		// used.
		if (tId <= 0) {
			tId = cw_page_journalBean.getTopic_id();
		}
		System.out.println("==============tId:" + tId);
		int main_question_id = cw_page_journalBean.getMain_question_id();
		// When the requested article is itself the main one, the id is zeroed so the merge step
		// below is skipped.
		if (main_question_id == qId) {// 判断是不是也集合主体（即主问题的q_id为0）
			main_question_id = 0;
		}
		int carRelatedId = 0;

		// A positive request attribute fixes the level; in that case carRelatedId stays 0, because
		// it is only set when the level is derived here.
		int level = WebUtil.getIntAttr(request, "level");
		System.out.println("=================level:" + level);
		Cw_topicBean cw_topicBean = (Cw_topicBean) pj.getTopic("cw_topicBean" + tId);
		request.setAttribute("cw_topicBean", cw_topicBean);

		// 未指定层级时由话题类型推出
		if (level <= 0) {
			// Level is topic type minus one, e.g. type 0 gives -1 and type 1 gives 0, both using
			// the topic's own id. Type 2 gives 1 and type 3 gives 2, and those use obj_id, which
			// case 0 below treats as a car model id.
			level = cw_topicBean.getType() - 1;
			if (level == -1 || level == 0) {
				carRelatedId = cw_topicBean.getId();
			} else {
				carRelatedId = cw_topicBean.getObj_id();
			}
		}

		Cw_questionBdo cwQuestionBdo = Cw_questionBdo.getInstance();

		parms.clear();
		parms.put("id", qId);
		List questionList = cwQuestionBdo.querySelectByQid(parms, null);
		Cw_questionBean cw_questionBean = (Cw_questionBean) questionList.get(0);
		Cw_questionBean cw_mainQuestionBean = new Cw_questionBean();

		int hotWord_PageId = cw_questionBean.getId();

		// The main question's bean is loaded and given this article's title and content, so the
		// view shows this page's text. Every other field, such as id and user_id, comes from the
		// main question, which also drives createUser and the related-item exclusion.
		if (main_question_id != 0) {
			parms.clear();
			parms.put("id", main_question_id);
			cw_mainQuestionBean = (Cw_questionBean) cwQuestionBdo.querySelectByQid(parms, null).get(0);
			cw_mainQuestionBean.setTitle(cw_questionBean.getTitle());
			cw_mainQuestionBean.setContent(cw_questionBean.getContent());
			cw_questionBean = cw_mainQuestionBean;
		}

		List relateNewsList = new ArrayList();

		/** 相关推荐资讯 */
		parms.clear();
		// Reads at most the 20 newest journal rows of the topic and keeps up to four
		// published-status (2) questions that differ from the shown one; i walks the list in step
		// with the for-each.
		parms.put("topic_id", tId);
		parms.put("lb", 0);
		parms.put("le", 20);
		String[] sOrder = { "create_time desc" };

		List pjList = new ArrayList();
		pjList = cw_page_journalBdo.querySelectByTidLim(parms, sOrder);
		int i = 0;
		for (Object obj : pjList) {
			Cw_page_journalBean pjBean = (Cw_page_journalBean) pjList.get(i++);
			Cw_questionBean qBean = (Cw_questionBean) pj.getQuestion("cw_questionBean" + pjBean.getQuestion_id() + "");
			if (qBean != null && qBean.getStatus() == 2 && qBean.getId() != cw_questionBean.getId()) {
				relateNewsList.add(qBean);
			}
			if (relateNewsList.size() >= 4)
				break;
		}

		int uid = CookieUtil.getCwUserId(request);
		CwUser loginUser = AlmerexBiz.getCwUser(uid);// 访问问题的用户
		CwUser createUser = AlmerexBiz.getCwUser(cw_questionBean.getUser_id());// 问题创建人
		
		String[] levelLabel = null;
		int[] relateId = null;
		// The label and id arrays get one slot per level, e.g. level 1 gives length 2 with slots 0
		// and 1. Level -1 gets three slots and is reported to the view as level 2.
		if (level != -1) {
			levelLabel = new String[level + 1];
			relateId = new int[level + 1];
			request.setAttribute("level", level);
		}else{
			levelLabel = new String[3];
			relateId = new int[3];
			request.setAttribute("level", 2);
		}

		System.out.println("=====================lev:" + level);
		parms.clear();
		try {
			// Switching on 1 - level maps level 1 to case 0 (model then brand), level 0 to case 1
			// (the topic itself) and level -1 to case 2 (topic looked up by carRelatedId into slot
			// 2). Level 2 or more matches no case and leaves the arrays empty.
			switch (1 - level) {
			case 0:
				CarModelBdo carModelBdo = CarModelBdo.getInstance();
				parms.put("id", carRelatedId);
				List lst = carModelBdo.querySelectById(parms, null);
				if (lst != null && lst.size() > 0) {
					levelLabel[1] = ((CarModelBean) lst.get(0)).getName();
					relateId[1] = carRelatedId;
					// carRelatedId is replaced by the model's brand id so the brand lookup below
					// uses it.
					carRelatedId = ((CarModelBean) lst.get(0)).getBrandId();
				}
				parms.clear();
				lst.clear();
				BrandBdo brandBdo = BrandBdo.getInstance();
				parms.put("id", carRelatedId);
				lst = brandBdo.queryByBrandId(parms, null);
				if (lst != null && lst.size() > 0) {
					levelLabel[0] = ((BrandBean) lst.get(0)).getName();
					relateId[0] = ((BrandBean) lst.get(0)).getId();
				}
				break;
			case 1:
				levelLabel[0] = cw_topicBean.getName();
				relateId[0] = cw_topicBean.getId();
				break;
			case 2:
				Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
				Cw_topicBean ctBean = ctBdo.getSingleTopic(carRelatedId);
				if (null != ctBean) {
					levelLabel[2] = ctBean.getName();
					relateId[2] = ctBean.getId();
				}
				break;
			}
			request.setAttribute("levelLabel", levelLabel);
			request.setAttribute("relateId", relateId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setAttribute("classify", 8);
		request.setAttribute("user", loginUser);
		request.setAttribute("createUser", createUser);
		List<String> exceptionList = new ArrayList<String>();
		exceptionList.add(cw_questionBean.getTitle());
		// Hot words are keyed by hotWord_PageId, captured before the merge, so the requested
		// article's id is used even when the main question's bean is shown.
		cw_questionBean.setContent(HotWordTools.getInstance().addHotWord(cw_questionBean.getContent(), HotWordTools.JournalType, hotWord_PageId));
		request.setAttribute("news", cw_questionBean);
		request.setAttribute("relateNewsList", relateNewsList);

		// 产生文章分页列表
		String pagelst = makePageLst(cw_page_journalBean);
		request.setAttribute("pagelst", pagelst);

		/* 跳转 */
		if (StringUtils.isNotBlank(cw_topicBean.getRedirect_url())) {
			List parmsList = new ArrayList();
			parmsList.add(cw_topicBean.getId());
			String whereSql = "where topic_id = ? ";
			List adminList = AlmerexBiz.getListCwAdmin(whereSql, " limit 1", parmsList);
			CwAdmin admin = (CwAdmin) adminList.get(0);
			
			City_adBdo bdo = City_adBdo.getInstance();
			parms.clear();
			parms.put("admin_id", admin.getId());
			List selfList = bdo.queryForShow(parms, new String[] { " type " });
			request.setAttribute("outList", selfList);
			request.setAttribute("redirect_url", cw_topicBean.getRedirect_url());
		}

		return "news_detail";
	}

	// 产生文章分页列表
	private String makePageLst(Cw_page_journalBean cw_page_journalBean) {
		// Builds the pager HTML over every journal row sharing the main question id, in the order
		// the query returns them. Page numbers are 1-based and the helpers subtract one to index
		// the list.
		StringBuffer pageList = new StringBuffer();

		int main_question_id = cw_page_journalBean.getMain_question_id();
		Cw_page_journalBdo cw_page_journalBdo = Cw_page_journalBdo.getInstance();
		List questionLst = new ArrayList();
		try {
			questionLst = cw_page_journalBdo.queryByMainQid(main_question_id);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// A failed query leaves the empty list, so errors and no rows both yield an empty pager.
		if (questionLst == null || questionLst.size() == 0) {
			return "";
		}
		int index = 0;
		int[] qlist = new int[questionLst.size()];
		for (Object _pageJounBean : questionLst) {
			Cw_page_journalBean pageJounBean = (Cw_page_journalBean) (_pageJounBean);
			qlist[index] = pageJounBean.getQuestion_id();
			index++;
		}

		// Each link fills {p page} with the page number, {p qid} with that row's question id and
		// {p createTime} with its year-month from getPageJouBeanCreateTime.
		String url = "/journal/{p createTime}/{p qid}.html";
		String pointModelStr = " <a href=\"javascript:;\" class=\"dian\">...</a> ";
		String pageModelStr = "<a href='" + url + "'>{p page}</a>";
		String pageOnModelStr = "<a href='" + url + "' class=\"on\" >{p page}</a>";

		int cur = 1;
		int total = qlist.length;
		if (total == 1) {
			return "";
		}
		// cur becomes the 1-based position of the current question in the list.
		for (cur = 1; cur <= total; cur++) {
			if (cw_page_journalBean.getQuestion_id() == qlist[cur - 1]) {
				break;
			}
		}
		pageList.append(" <div class=\"").append("page m_20_t").append("\"> ");
		if (cur == 1) {
			pageList.append(" <a href='javascript:;' class=\"gm\">已在首页</a> ");
		} else {
			pageList.append(" <a href=\"" + url.replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, cur - 1))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, cur - 1)) +"\">上一页</a> ");
		}
		// Three windows, e.g. total 10. For cur 2 it shows pages 1 to 4, an ellipsis and 10. For
		// cur 9 (above total - 3 = 7) it shows 1, an ellipsis and 7 to 10, starting at min(9, 7).
		// For cur 5 it shows 1, an ellipsis, 4 5 6 7, an ellipsis and 10.
		if (cur < 4) {
			for (int i = 1; i <= Math.min(total, 4); i++) {
				if (i == cur) {
					pageList.append(pageOnModelStr.replace("{p page}", Integer.toString(i)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, i))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, i)));
				} else {
					pageList.append(pageModelStr.replace("{p page}", Integer.toString(i)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, i))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, i)));
				}
			}
			// The ellipsis and a link to the last page are added only for more than five pages.
			if (total > 5) {
				pageList.append(pointModelStr);
				pageList.append(pageModelStr.replace("{p page}", Integer.toString(total)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, total))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, total)));
			}
		} else if (cur > total - 3) {
			// For five pages or fewer the leading first-page link and ellipsis are omitted and the
			// loop starts at min(cur, total - 3).
			if (total > 5) {
				pageList.append(pageModelStr.replace("{p page}", Integer.toString(1)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, 1))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, 1)));
				pageList.append(pointModelStr);
			}
			for (int i = Math.min(cur, total - 3); i <= total; i++) {
				if (i == cur) {
					pageList.append(pageOnModelStr.replace("{p page}", Integer.toString(i)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, i))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, i)));
				} else {
					pageList.append(pageModelStr.replace("{p page}", Integer.toString(i)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, i))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, i)));
				}
			}
		} else {
			// This branch runs only for 4 <= cur <= total - 3, so cur + 2 is at most total - 1 and
			// all indexes stay in range.
			pageList.append(pageModelStr.replace("{p page}", Integer.toString(1)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, 1))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, 1)));
			pageList.append(pointModelStr);
			pageList.append(pageModelStr.replace("{p page}", Integer.toString(cur - 1)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, cur - 1))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, cur - 1)));
			pageList.append(pageOnModelStr.replace("{p page}", Integer.toString(cur)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, cur))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, cur)));
			pageList.append(pageModelStr.replace("{p page}", Integer.toString(cur + 1)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, cur + 1))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, cur + 1)));
			pageList.append(pageModelStr.replace("{p page}", Integer.toString(cur + 2)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, cur + 2))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, cur + 2)));
			pageList.append(pointModelStr);
			pageList.append(pageModelStr.replace("{p page}", Integer.toString(total)).replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, total))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, total)));
		}
		// The last page gets an inactive marker; any other page links to position cur + 1.
		if (cur == total) {
			pageList.append("<a href='javascript:;' class=\"gm\">已在末页</a>");
		} else {
			pageList.append("<a href=\"" + url.replace("{p qid}", Integer.toString(getPageJouBeanQid(questionLst, cur + 1))).replace("{p createTime}", getPageJouBeanCreateTime(questionLst, cur + 1)) +"\">下一页</a> ");
		}
		pageList.append("</div>");
		pageList.append("<div class=\"jian_p m_20_t\">提示：支持键盘“&larr; &rarr;”翻页</div>");
		return pageList.toString();
	}

	private int getPageJouBeanQid(List questionLst, int index) {
		// Converts the 1-based page number to a 0-based list index.
		return ((Cw_page_journalBean) questionLst.get(index - 1)).getQuestion_id();

	}

	private String getPageJouBeanCreateTime(List questionLst, int index) {
		String createTime = ((Cw_page_journalBean) questionLst.get(index - 1)).getCreate_time();
		// Keeps characters 0 to 3 and 5 to 6, so a value shaped "YYYY-MM-…" yields "YYYYMM" for
		// the URL; create_time needs at least seven characters.
		return createTime.substring(0, 4) + createTime.substring(5, 7);
	}

	private String inif() throws Exception {
		// The visitor id comes from the cookie; the user lookup, role check and action log run
		// only when it is non-zero, and the user lookup only when it is positive.
		int visitor_id = CookieUtil.getCwUserId(request);

		int qId = pageJournalForm.getQId();
		int tId = pageJournalForm.getTId();

		PageJournalRepository pj = PageJournalRepository.getInstance();

		Map<String, Object> parms = new HashMap<String, Object>();

		// so we can get main_question_id
		Cw_page_journalBdo cw_page_journalBdo = Cw_page_journalBdo.getInstance();
		parms.put("question_id", qId);
		List pageJournalList = cw_page_journalBdo.querySelectByQid(parms, null);
		
		/** 没有分页资讯记录时，直接显示问题本身 */
		if (pageJournalList.isEmpty()) {
            Cw_questionBdo cwQuestionBdo = Cw_questionBdo.getInstance();
            parms.put("id", qId);
            List questionList = cwQuestionBdo.querySelectByQid(parms, null);
            Cw_questionBean cw_questionBean = (Cw_questionBean) questionList.get(0);
            request.setAttribute("cw_questionBean", cw_questionBean);
            return "pageJournal";
        }
		
		Cw_page_journalBean cw_page_journalBean = (Cw_page_journalBean) pageJournalList.get(0);

		if (tId <= 0) {
			tId = cw_page_journalBean.getTopic_id();
		}

		int main_question_id = cw_page_journalBean.getMain_question_id();
		if (main_question_id == qId) {// 判断是不是也集合主体（即主问题的q_id为0）
			main_question_id = 0;
		}

		parms.clear();

		Cw_topicBdo cw_topicBdo = Cw_topicBdo.getInstance();
		Cw_topicBean cw_topicBean = (Cw_topicBean) pj.getTopic("cw_topicBean" + tId);

		List compareList = null;
		Cw_topicBean parentTopic = null;
		List topicListInParent = null;
		CarModelBean carModelBean = null;

		// Type 0 skips this block, leaving compareList, parentTopic and topicListInParent null.
		// Types 1 and 3 are their own parent, and type 2 uses its parent_id topic.
		if (cw_topicBean.getType() != 0) {
			if (cw_topicBean.getType() == 1 || cw_topicBean.getType() == 3) {
				parentTopic = cw_topicBean;
			} else if (cw_topicBean.getType() == 2) {
				parentTopic = (Cw_topicBean) pj.getTopic("cw_topicBean" + cw_topicBean.getParent_id());
			}

			// The repository key joins the parent id and this topic's id with a comma, e.g. parent
			// 12 and topic 40 give "topicListInParent12,40".
			topicListInParent = (List) pj.getTopicListInParent("topicListInParent" + parentTopic.getId() + "," + cw_topicBean.getId());
			parms.clear();

			if (cw_topicBean.getType() == 2) {// 判断是车型话题
				CarModelBdo carModelBdo = CarModelBdo.getInstance();
				parms.put("id", cw_topicBean.getObj_id());
				List carModelList = carModelBdo.querySelectById(parms, null);
				if (carModelList.size() > 0) {
					carModelBean = (CarModelBean) carModelList.get(0);
				}
			}

			// Holds up to three comparison topic ids; a zero slot is skipped when the topics are
			// loaded below.
			int[] compareTopicId = new int[3];

			if (cw_topicBean.getType() == 1 || cw_topicBean.getType() == 3) {
				// For types 1 and 3 only the first three repository entries fill the slots,
				// because the loop breaks after index 2.
				compareList = (List) pj.getCompare("compareList" + cw_topicBean.getId());
				for (int i = 0; i < compareList.size(); i++) {
					Cw_compare_brandBean cw_compare_brandBean = (Cw_compare_brandBean) compareList.get(i);
					if (!cw_compare_brandBean.equals(null))
						compareTopicId[i] = cw_compare_brandBean.getCompare_topic_id();
					if (i >= 2)
						break;
				}

			} else if (cw_topicBean.getType() == 2) {
				Cw_compete_topicBdo cw_compete_topicBdo = Cw_compete_topicBdo.getInstance();
				parms.put("topic_id", cw_topicBean.getId());
				compareList = cw_compete_topicBdo.querySelectByTid(parms, null);
				// For type 2 each compete row overwrites all three slots, so the last row returned
				// decides the ids.
				for (int i = 0; i < compareList.size(); i++) {
					Cw_compete_topicBean cw_compete_topicBean = (Cw_compete_topicBean) compareList.get(i);
					if (!cw_compete_topicBean.equals(null)) {
						compareTopicId[0] = cw_compete_topicBean.getCompete_topic_id_1();
						compareTopicId[1] = cw_compete_topicBean.getCompete_topic_id_2();
						compareTopicId[2] = cw_compete_topicBean.getCompete_topic_id_3();
					}
				}
			}
			// compareList is reused: emptied here, then refilled with one topic bean per non-zero
			// slot, in slot order.
			compareList.clear();
			parms.clear();
			for (int i = 0; i < compareTopicId.length; i++) {
				if (compareTopicId[i] != 0) {
					cw_topicBdo = Cw_topicBdo.getInstance();
					parms.put("id", compareTopicId[i]);
					Cw_topicBean cw_topicBean_temp = null;
					List<Object> cw_topicBean_tempList = cw_topicBdo.querySelectByTId(parms, null);
					if (cw_topicBean_tempList.size() > 0) {
						cw_topicBean_temp = (Cw_topicBean) cw_topicBean_tempList.get(0);
						if (!cw_topicBean_temp.equals(null))
							compareList.add(cw_topicBean_temp);
					}
					parms.clear();
				}
			}

		}

		Cw_questionBdo cwQuestionBdo = Cw_questionBdo.getInstance();

		parms.put("id", qId);
		List questionList = cwQuestionBdo.querySelectByQid(parms, null);
		Cw_questionBean cw_questionBean = (Cw_questionBean) questionList.get(0);
		parms.clear();
		Cw_questionBean cw_mainQuestionBean = new Cw_questionBean();

		// Same merge as the article view: the main question's bean carries this article's title
		// and content, and its id drives the answer queries below.
		if (main_question_id != 0) {
			parms.put("id", main_question_id);
			cw_mainQuestionBean = (Cw_questionBean) cwQuestionBdo.querySelectByQid(parms, null).get(0);
			parms.clear();
			cw_mainQuestionBean.setTitle(cw_questionBean.getTitle());
			cw_mainQuestionBean.setContent(cw_questionBean.getContent());
			cw_questionBean = cw_mainQuestionBean;
		}

		// 加载置顶回答
		List topAnswerpojoList = QuestionService.getInstance()._getTopAnswerPojos(cw_questionBean.getId(), visitor_id);

		int answerNum = QuestionService.getInstance()._getAnswerNum(cw_questionBean.getId());

		// 每页20条回答
		int pageNum = (answerNum + 20 - 1 - topAnswerpojoList.size()) / 20;

		List<Integer> topAnswerId = new ArrayList<Integer>();

		// Pinned answer ids are collected so the first-page query below excludes them.
		if (topAnswerpojoList != null) {
			for (AnswerPojo topAnswerpojo : (List<AnswerPojo>) topAnswerpojoList) {
				topAnswerId.add(topAnswerpojo.getId());
			}
		}

		List otherAnswerpojoList = null;
		// Loads page 1 of the question's answers, leaving out the pinned ones.
		otherAnswerpojoList = QuestionService.getInstance()._getAnswerPojosNotIn(cw_questionBean.getId(), 1, topAnswerId);

		Cw_userBean cw_userBean = null;
		if (visitor_id > 0) {
			cw_userBean = (Cw_userBean) pj.getUser("cw_userBean" + visitor_id);
		}

		Cw_codeBean cw_codeBean = new Cw_codeBean();
		// The repository result replaces the freshly built bean, so "cw_codeBean" is whatever the
		// repository holds for key cw_codeBean1.
		cw_codeBean = (Cw_codeBean) pj.getCode("cw_codeBean1");
		parms.clear();

		Cw_codeBean seriousCode = new Cw_codeBean();
		int code_type = cw_page_journalBean.getCode_type();

		// A code type of 0 on the journal row falls back to 2 when choosing seriousCode.
		if (code_type == 0) {
			code_type = 2;
		}

		seriousCode = (Cw_codeBean) pj.getCode("cw_codeBean" + code_type);

		parms.clear();

		/** 问题页面的最新资讯 */
		List newsInQuestionList = new ArrayList();

		// Same newest-20 scan as the article view, but keeps up to six published-status questions
		// and does not exclude the current one.
		parms.put("topic_id", cw_topicBean.getId());
		parms.put("lb", 0);
		parms.put("le", 20);
		String[] sOrder = { "create_time desc" };

		List pjList = new ArrayList();
		pjList = cw_page_journalBdo.querySelectByTidLim(parms, sOrder);
		int i = 0;
		for (Object pageJourObj : pjList) {
			Cw_page_journalBean pjBean = (Cw_page_journalBean) pjList.get(i++);
			Cw_questionBean qBean = (Cw_questionBean) pj.getQuestion("cw_questionBean" + pjBean.getQuestion_id() + "");

			if (qBean != null && qBean.getStatus() == 2) {
				newsInQuestionList.add(qBean);
			}

			if (newsInQuestionList.size() >= 6)
				break;
		}
		// isRole turns true when the logged-in user's id matches any entry in userIds.
		if (null != cw_userBean) {
			String[] isUserId = this.userIds.split(",");
			for (int index = 0; index < isUserId.length; index++) {
				int userid = Integer.parseInt(isUserId[index]);
				if (userid == cw_userBean.getId()) {
					isRole = true;
					break;
				}
			}
		}

		// A non-empty "question" request parameter replaces the displayed content with the result
		// of ContentInjUtil.pureContentModify applied to it.
		String b = request.getParameter("question");
		if (b != null && !b.isEmpty()) {
			cw_questionBean.setContent(ContentInjUtil.pureContentModify(b));
		}

		request.setAttribute("cw_userBean", cw_userBean);
		request.setAttribute("cw_topicBean", cw_topicBean);
		request.setAttribute("cw_questionBean", cw_questionBean);
		// compareList is null, and so left unset, only when the topic type is 0.
		if (compareList != null) {
			request.setAttribute("compareList", compareList);
		}
		request.setAttribute("parentTopic", parentTopic);
		request.setAttribute("topicListInParent", topicListInParent);
		request.setAttribute("answerpojoList", otherAnswerpojoList);
		request.setAttribute("topAnswerpojoList", topAnswerpojoList);
		request.setAttribute("pageNum", pageNum);
		request.setAttribute("mainQuestionId", main_question_id);
		request.setAttribute("cw_codeBean", cw_codeBean);
		request.setAttribute("seriousCode", seriousCode);
		request.setAttribute("newsInQuestionList", newsInQuestionList);// 问题页面的最新资讯
		request.setAttribute("draft_id", 0);
		// Only a logged-in visitor's visit is logged, recorded against the topic id with the page
		// URL built from the question and topic ids.
		if ((visitor_id != 0) && (cw_questionBean != null) && (cw_topicBean != null)) {
			UserActionUtil.keepLog(1, String.valueOf(cw_topicBean.getId()), "访问资讯：" + CwUrlBiz.getPageJournalUrl(cw_questionBean.getId(), cw_topicBean.getId()), visitor_id);
		}

		if (carModelBean != null) {
			request.setAttribute("carModelBean", carModelBean);
		}

		request.setAttribute("isRole", isRole);

		return "pageJournal";
	}

	private String city_enroll() throws Exception {
		// The enrollment name is the logged-in user's name; a zero uid or an unknown user gets a
		// fixed placeholder name instead.
		int uid = CookieUtil.getCwUserId(request);
		if (uid != 0) {
			CwUser loginUser = AlmerexBiz.getCwUser(uid);
			if (loginUser != null) {
				pageJournalForm.setEnroll_userName(loginUser.getUsername());
			} else {
				pageJournalForm.setEnroll_userName("游客");
			}
		} else {
			pageJournalForm.setEnroll_userName("游客");
		}

		City_enrollBdo bdo = City_enrollBdo.getInstance();
		City_enrollBean bean = new City_enrollBean();
		// The timestamp is written onto the form before cloneEnroll copies the form into the bean,
		// which is then inserted and committed; the handler returns "ajax".
		pageJournalForm.setEnroll_create_time(CommonUtil.getTime14());
		bean = bean.cloneEnroll(pageJournalForm);
		bdo.insert(bean);
		bdo.commit();

		return "ajax";

	}

}

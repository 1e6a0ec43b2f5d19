/*
 * Builds the question-list page. doBusiness dispatches on fn. getQuestionList turns the level,
 * relatedId and answerType request parameters into a topic id, the ids of questions linked to that
 * topic and a where clause, then stores one page of questions and paging values as request
 * attributes. setCommonInfo then adds the login user, and setLevel reads those attributes to fill
 * the breadcrumb labels and ids plus the page title, keywords and description. The qlst attribute
 * must be set before setCommonInfo runs, since setLevel picks the title from it.
 */
package com.almerex.logic;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_question_topicBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_question_topicBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.om.CwQuestion;
import com.almerex.om.CwUser;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WendaLogic extends Blogic
{

	@Override
	public String doBusiness(ActionForm form)
	{
		if ("questlst".equals(fn))
		{
			getQuestionList();
			return "questlst";
		}
		return "";
	}

	private void getQuestionList()
	{
		int tag = WebUtil.getIntPara(request, "answerType", 0);
		// 0没有定义，1受欢迎，2急求解
		int relatedId = WebUtil.getIntPara(request, "relatedId", 1);

		// 分级
		int level = WebUtil.getIntPara(request, "level", 1);
		// topicId stays 0 when level is neither 1 nor 2, or when the lookup throws, and the link
		// query then runs with topic_id 0.
		int topicId = 0;
		try
		{
			if (level == 1)
			{
				Cw_topicBdo cwtBdo = Cw_topicBdo.getInstance();
				Cw_topicBean cwtBean = cwtBdo.queryByObjId(relatedId, 2);
				// With no topic found the page is rendered empty at page 1; setCommonInfo still
				// runs so the user and title attributes exist.
				if (null == cwtBean)
				{
					int rowNum = WebUtil.getIntPara(request, "per", 10);
					request.setAttribute("qlst", Collections.EMPTY_LIST);
					request.setAttribute("count", 0);
					request.setAttribute("per", rowNum);
					request.setAttribute("curPage", 1);
					this.setCommonInfo();
					return;
				}
				topicId = cwtBean.getId();
			}
			else if (level == 2)
			{
				topicId = relatedId;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// 匹配一级关联id
		Cw_question_topicBdo cw_question_topicBdo = Cw_question_topicBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("topic_id", topicId);
		List question_topiclst = new ArrayList();
		try
		{
			question_topiclst = cw_question_topicBdo.queryByTidNolimit(parms, null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		String whereSql = "";
		String orderbySql = " order by create_time desc";

		// 根据上面拿到的id列表拼出where语句
		String qids = "";
		// Joins the linked question ids with commas, e.g. ids 5 and 9 give "5,9,", and after
		// trimming the last comma " id in (5,9 ) ".
		for (Object item : question_topiclst)
		{
			qids += ((Cw_question_topicBean) item).getQuestion_id() + ",";
		}
		if (qids != null && qids.length() != 0)
		{
			qids = qids.substring(0, qids.length() - 1);
			whereSql += " id in (" + qids + " ) ";
		}


		// Answer filters join the id filter with "and"; tag 1 keeps questions with at least 10
		// answers, tag 2 those with none, and other values add nothing.
		if (tag == 1)
		{
			if (whereSql.length() == 0)
			{
				whereSql += " answer_num >= 10 ";
			}
			else
			{
				whereSql += " and answer_num >= 10 ";
			}
		}
		else if (tag == 2)
		{
			if (whereSql.length() == 0)
			{
				whereSql += " answer_num <= 0";
			}
			else
			{
				whereSql += " and answer_num <= 0";
			}
		}
		// Trace: tag 2 with ids 5 and 9 gives " where  id in (5,9 )  and answer_num <= 0 and
		// status = 0"; with no filters the clause is only " where status = 0".
		if (whereSql.length() != 0)
		{
			whereSql = " where " + whereSql + " and status = 0";
		}
		else
		{
			whereSql += " where status = 0";
		}

		int pgNum = WebUtil.getIntPara(request, "page", 1);
		int rowNum = WebUtil.getIntPara(request, "per", 10);
		// No linked questions means an empty page without a query, so the answerType filter on its
		// own never reaches getPageCwQuestion.
		if (question_topiclst == null || question_topiclst.size() == 0)
		{
			request.setAttribute("qlst", Collections.EMPTY_LIST);
			request.setAttribute("count", 0);
			request.setAttribute("per", rowNum);
			request.setAttribute("curPage", 1);
		}
		else
		{
			// 通过拼接出来的where语句获取结果
			PageDTO dto = AlmerexBiz.getPageCwQuestion(whereSql, orderbySql, null, pgNum, rowNum);
			// A null page from the paged query is shown the same way as an empty list.
			if (dto == null)
			{
				request.setAttribute("qlst", Collections.EMPTY_LIST);
				request.setAttribute("count", 0);
				request.setAttribute("per", rowNum);
				request.setAttribute("curPage", 1);
			}
			else
			{
				request.setAttribute("qlst", dto.getList());
				request.setAttribute("count", dto.getTotalRowCount());
				request.setAttribute("per", rowNum);
				request.setAttribute("curPage", dto.getCurPage());
			}
		}



		// Runs after qlst is set, since setLevel reads it through hasQuestions.
		this.setCommonInfo();
	}

	/**
	 * Sets the login user found from the cookie's user id, the level data, and a fixed classify
	 * value of 3.
	 */
	private void setCommonInfo()
	{
		// 登陆用户信息
		CwUser loginUser = AlmerexBiz.getCwUser(CookieUtil.getCwUserId(request));
		request.setAttribute("user", loginUser);

		setLevel();
		request.setAttribute("classify", 3);
	}

	/**
	 * True only when qlst holds a non-empty List; null or any other type counts as no questions.
	 */
	private boolean hasQuestions()
	{
		Object qlst = request.getAttribute("qlst");
		return qlst instanceof List && !((List<?>) qlst).isEmpty();
	}

	private void setLevel()
	{
		int pgNum = WebUtil.getIntPara(request, "page", 1);
		String title = "";
		String keywords = "";
		String description = "";
		int relatedId = WebUtil.getIntPara(request, "relatedId", 1);
		// Here a missing level defaults to 0, unlike 1 in getQuestionList, so a request without it
		// gets brand-level labels.
		int level = WebUtil.getIntPara(request, "level", 0);
		// Slots are indexed 0 brand, 1 car model, 2 topic; the arrays have level+1 slots, so each
		// level fills only the slots up to its own.
		String[] levelLabel = new String[level + 1];
		int[] relateId = new int[level + 1];
		request.setAttribute("level", level);
		Map<String, Object> parms = new HashMap<String, Object>();
		try
		{
			// 3 - level maps level 2 to the topic case, and level 1 to car model followed by
			// brand. Level 0 goes to brand alone. Levels above 2 fall to default and leave title,
			// keywords and description empty.
			switch (3 - level)
			{
			case 1:
				/***************设置三级维度（主题）关键词信息******************/
				Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
				Cw_topicBean ctBean = ctBdo.getSingleTopic(relatedId);
				if (null != ctBean)
				{
					levelLabel[2] = ctBean.getName();
					relateId[2] = ctBean.getId();
				}
				// The first page or an empty list gets the plain title; later pages append the
				// first question's title, so each page's title differs.
				if (pgNum == 1 || !hasQuestions())
				{
					title = "【" + levelLabel[2] + "问答】" + levelLabel[2] + "怎么样_车问网";
				}
				else
				{
					@SuppressWarnings("unchecked")
					List<CwQuestion> list = (List<CwQuestion>) request.getAttribute("qlst");
					String quetitle = list.get(0).getTitle();
					title = "【" + levelLabel[2] + "问答】" + levelLabel[2] + "怎么样_" + quetitle + "_车问网";
				}
				keywords = levelLabel[2] + "汽车问答，" + levelLabel[2] + "故障诊断，" + levelLabel[2] + "汽车问题，" + levelLabel[2] + "汽车问题怎么处理";
				description = levelLabel[2] + "汽车问答：车问网为您提供" + levelLabel[2] + "常见故障诊断与分析, " + levelLabel[2]
						+ "故障案例, " + levelLabel[2] + "故障咨询服务, " + levelLabel[2] + "怎么样，" + levelLabel[2]
						+ "汽车问题. 更多" + levelLabel[2] + "汽车问题，尽在车问网。";
				request.setAttribute("cmName", levelLabel[2]);
				break;
			case 2:
				/*************设置二级维度（车型）关键词信息  ***********/
				CarModelBdo carModelBdo = CarModelBdo.getInstance();
				parms.put("id", relatedId);
				List<CarModelBean> lst = (List) carModelBdo.querySelectById(parms, null);
				if (lst != null && lst.size() > 0)
				{
					levelLabel[1] = lst.get(0).getName();
					relateId[1] = relatedId;
					// relatedId is switched to the model's brand id so the brand lookup after the
					// fall-through finds that brand; if no model is found, the original id is
					// used.
					relatedId = lst.get(0).getBrandId();
				}
				parms.clear();
				lst.clear();
				if (pgNum == 1 || !hasQuestions())
				{
					title = "【" + levelLabel[1] + "问答】" + levelLabel[1] + "怎么样_车问网";
				}
				else
				{
					@SuppressWarnings("unchecked")
					List<CwQuestion> list = (List<CwQuestion>) request.getAttribute("qlst");
					String quetitle = list.get(0).getTitle();
					title = "【" + levelLabel[1] + "问答】" + levelLabel[1] + "怎么样_" + quetitle + "_车问网";
				}
				keywords = levelLabel[1] + "汽车问答，" + levelLabel[1] + "故障诊断，" + levelLabel[1] + "汽车问题，" + levelLabel[1]
						+ "汽车问题怎么处理";
				description = levelLabel[1] + "汽车问答：车问网为您提供" + levelLabel[1] + "常见故障诊断与分析, " + levelLabel[1]
						+ "故障案例, " + levelLabel[1] + "故障咨询服务, " + levelLabel[1] + "怎么样，" + levelLabel[1]
						+ "汽车问题. 更多" + levelLabel[1] + "汽车问题，尽在车问网。";
				// Always true here, as this case is entered only for level 1; cmName gets the
				// model name before the brand case runs.
				if (3 - level == 2)
				{
					request.setAttribute("cmName", levelLabel[1]);
				}
				// falls through to also set the brand level
			case 3:
				BrandBdo brandBdo = BrandBdo.getInstance();
				parms.put("id", relatedId);
				List<BrandBean> lstBrand = (List) brandBdo.queryByBrandId(parms, null);
				if (lstBrand != null && lstBrand.size() > 0)
				{
					levelLabel[0] = lstBrand.get(0).getName();
					relateId[0] = lstBrand.get(0).getId();
				}
				// Guards the fall-through from level 1, so cmName stays the model name and becomes
				// the brand name only at level 0.
				if (3 - level == 3)
				{
					request.setAttribute("cmName", levelLabel[0]);
				}
				break;
			default:
				break;
			}
			// Slots the chosen case left unset stay null or 0, e.g. at level 2 only index 2 is
			// filled.
			request.setAttribute("levelLabel", levelLabel);
			request.setAttribute("relateId", relateId);
			request.setAttribute("title", title);
			request.setAttribute("keywords", keywords);
			request.setAttribute("description", description);
		}
		catch (Exception e)
		{
			// An exception skips the remaining attribute settings and is only printed.
			e.printStackTrace();
		}
	}
}

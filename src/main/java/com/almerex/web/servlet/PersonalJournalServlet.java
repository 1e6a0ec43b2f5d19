/*
 * Renders a single question's journal page. It reads qid, draft and curpage from the request, and
 * forwards to /error.jsp with a message when AlmerexBiz finds no question. Otherwise it fills
 * request attributes with the question's audit record, content, topics, comments, one page of
 * answers, counts, draft, flags, related questions and followers, then forwards to
 * /personalJournal.jsp. Unlike the question page, the question's status is not checked here.
 * Exceptions are only logged.
 */
package com.almerex.web.servlet;

import com.almerex.bdo.almerex.Cw_auditBdo;
import com.almerex.bean.almerex.Cw_auditBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.om.CwQuestion;
import com.almerex.service.business.QuestionService;
import com.almerex.util.CookieUtil;
import com.lannonex.zixun.core.web.WebUtil;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Servlet implementation class PersonalJournalServlet.
 */
public class PersonalJournalServlet extends HttpServlet {

	/**
	 * Page size handed to the JSP as itemSize; the answer query itself receives only qid and the
	 * page number.
	 */
	private static final int itemSize = 20;

	private static final Logger log = Logger
			.getLogger(PersonalJournalServlet.class);

	/**
	 * Default constructor.
	 */
	public PersonalJournalServlet() {
	}

	@Override
	public void doGet(HttpServletRequest request,
			HttpServletResponse response) {
		try {
			int qid = WebUtil.getIntPara(request, "qid");
			int did = WebUtil.getIntPara(request, "draft");
			int pageNum = WebUtil.getIntPara(request, "curpage");
			request.setAttribute("qid", qid);
			request.setAttribute("itemSize", itemSize);
			request.setAttribute("curpage", pageNum);
			// 查询出问题
			CwQuestion cq = AlmerexBiz.getCwQuestion(qid);

			if (cq == null) {// 问题不存在
				request.setAttribute("msg", "您访问的问题不存在");
				request.getRequestDispatcher("/error.jsp").forward(request,
						response);
				// The return keeps the lookups below, and a second forward, from running after the
				// error page has been sent.
				return;
			}

			Cw_auditBdo bdo = new Cw_auditBdo();

			Cw_auditBean cw_auditBean = bdo.getInstance()
					.getSingleAuditByAuditedId(qid);

			request.setAttribute("audit", cw_auditBean);
			request.setAttribute("question", QuestionService.getInstance()
					.getQuestion(CookieUtil.getCwUserId(request), qid, pageNum));// 问题
			request.setAttribute("topics", QuestionService.getInstance()
					.getTopicPojos(qid));// 问题的主题
			request.setAttribute("questionComments", QuestionService
					.getInstance().getQuestionPojos(qid));
			request.setAttribute("questionAnswers", QuestionService
					.getInstance().getAnswerPojos(qid, pageNum));// 分页的回答
			// navCount is the size of the full answer list, not of the current page. For 45
			// answers it holds 45, which at 20 per page spans three pages.
			request.setAttribute("navCount",
					AlmerexBiz.getListCwAnswersByQid(qid).size());
			request.setAttribute("qcount",
					AlmerexBiz.getCountCwUserFollowed(qid, 2));// 查询出问题的关注数
			request.setAttribute("draft", QuestionService.getInstance()
					.getCwAnswerDraft(did));// 草稿
			request.setAttribute("sign", QuestionService.getInstance()
					.getQuestionEx(CookieUtil.getCwUserId(request), qid));// 抢答，标记
			request.setAttribute("otherQuestions", QuestionService
					.getInstance().getOtherQuestions(qid));
			request.setAttribute("followUsers", QuestionService.getInstance()
					.getFollowUsers(qid));
			request.getRequestDispatcher("/personalJournal.jsp").forward(
					request, response);
		} catch (Exception e) {
			log.error("", e);
		}
	}

}

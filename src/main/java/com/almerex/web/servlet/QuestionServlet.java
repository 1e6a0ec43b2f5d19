/*
 * Serves the public question page. After reading qid, draft and curpage, it treats a missing
 * question, or one whose status is 1, as not found and forwards to /error.jsp. Otherwise it loads
 * the question, topics, comments, one page of answers, counts, draft and the visitor's flags into
 * request attributes and forwards to /xquestion.jsp. Exceptions are only logged, so a failure
 * leaves the response without a forward.
 */
package com.almerex.web.servlet;

import com.almerex.biz.AlmerexBiz;
import com.almerex.om.CwQuestion;
import com.almerex.pojo.QuestionPojo;
import com.almerex.pojo.TopicPojo;
import com.almerex.service.business.QuestionService;
import com.almerex.util.CookieUtil;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Servlet implementation class QuestionServlet.
 */
public class QuestionServlet extends HttpServlet {
	private static final int itemSize = 20;// 分页的大小

	private static final Logger log = Logger.getLogger(QuestionServlet.class);

	/**
	 * Default constructor.
	 */
	public QuestionServlet() {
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

			// Status 1 is handled exactly like a missing row, so both show the same message.
			if (cq == null || (cq != null && cq.getStatus() == 1)) {
				// 问题不存在
				request.setAttribute("msg", "您访问的问题不存在");
				request.getRequestDispatcher("/error.jsp").forward(request,
						response);
				return;
			}

			// The visitor id is read from the cookie here and again for the sign attribute below;
			// both reads use the same request.
			QuestionPojo question = QuestionService.getInstance().getQuestion(
					CookieUtil.getCwUserId(request), qid, pageNum);
			request.setAttribute("question", question);
			List<TopicPojo> topics = QuestionService.getInstance().getTopicPojos(qid);
			request.setAttribute("topics", topics);
			request.setAttribute("questionComments", QuestionService
					.getInstance().getQuestionPojos(qid));
			request.setAttribute("questionAnswers", QuestionService
					.getInstance().getAnswerPojos(qid, pageNum));// 分页的回答
			// Counts every answer of the question, unlike questionAnswers, which holds only the
			// page selected by curpage.
			request.setAttribute("navCount",
					AlmerexBiz.getListCwAnswersByQid(qid).size());
			request.setAttribute("qcount",
					AlmerexBiz.getCountCwUserFollowed(qid, 2));// 查询出问题的关注数
			request.setAttribute("draft", QuestionService.getInstance()
					.getCwAnswerDraft(did));// 草稿
			request.setAttribute("sign", QuestionService.getInstance()
					.getQuestionEx(CookieUtil.getCwUserId(request), qid));// 抢答，标记
			// getSession() creates an HTTP session if the request has none, so every request
			// reaching this point leaves with a session.
			request.getSession().getServletContext();
			request.setAttribute("followUsers", QuestionService.getInstance()
					.getFollowUsers(qid));
			request.getRequestDispatcher("/xquestion.jsp").forward(request,
					response);
			
		} catch (Exception e) {
			log.error("", e);
		}
	}

}

/*
 * Prepares the ask-question page /xask.jsp. GET and POST both read an optional draft id and the
 * title from parameter c, and send visitors without a cookie user id to an external search URL.
 * For logged-in users they load the user, search results for the title and a fresh random code,
 * and randCode decides whether a validation code is shown. POST also re-decodes the title and logs
 * the search for the user.
 */
package com.almerex.web.servlet;

import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.FeedBiz;
import com.almerex.om.CwQuestion;
import com.almerex.om.CwQuestionDraft;
import com.almerex.om.CwUser;
import com.almerex.service.business.SearchService;
import com.almerex.util.CookieUtil;
import com.almerex.util.UserActionUtil;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * 提问页面
 */
public class AskServlet extends HttpServlet {
	private static final long serialVersionUID = -2355872065289909684L;
	private static final Logger log = Logger.getLogger(AskServlet.class);
	
	public AskServlet() {
		super();
	}

	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response) {
		try {
			// A draft value of 0 means no draft, so no cqd attribute is set.
			int draft = WebUtil.getIntPara(request, "draft");
			if(draft != 0){
				CwQuestionDraft cqd = AlmerexBiz.getCwQuestionDraft(draft);
				request.setAttribute("cqd", cqd);
			}
			String title = WebUtil.getStringPara(request, "c");
			String award = WebUtil.getStringPara(request, "award");
			log.info("==================" + title);
			request.setAttribute("title", title);
			request.setAttribute("c", title);
			request.setAttribute("award", award);
			int uid = CookieUtil.getCwUserId(request);
			// Returning right after sendRedirect keeps the page from also being forwarded on the
			// committed response.
			if(uid == 0){
				response.sendRedirect("http://www.site.example/search?callback=callback&q=" + URLEncoder.encode(title, "UTF-8"));
				return;
			}						
			
			CwUser cu = AlmerexBiz.getCwUser(uid);
			request.setAttribute("cu", cu);
			
			//2. Get search list.
			request.setAttribute("searchList", SearchService.getInstance().getSearchResults( URLEncoder.encode(title, "UTF-8")));
		
			//3. Judge if need valid code
			randCode(request, uid);
			
			request.getRequestDispatcher("/xask.jsp").forward(request, response);
		} catch (ServletException e) {
			log.error("", e);
		} catch (IOException e) {
			log.error("", e);
		}
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response) {
		try {
			
			int draft = WebUtil.getIntPara(request, "draft");
			String qType = WebUtil.getStringPara(request, "qType");
			String type = WebUtil.getStringPara(request, "type");
			CwQuestionDraft cqd = null;
			if(draft != 0){
				cqd = AlmerexBiz.getCwQuestionDraft(draft);
				request.setAttribute("cqd", cqd);
			}
			String title = WebUtil.getStringPara(request, "c");

			// The title is rebuilt as UTF-8 from its ISO-8859-1 bytes. This undoes a Latin-1
			// decoding of UTF-8 input: a Chinese character sent as three bytes and read as three
			// Latin-1 characters becomes one character again.
			request.setAttribute("title", new String(title.getBytes("iso8859-1"), "UTF-8"));
			int uid = CookieUtil.getCwUserId(request);
			if(uid == 0){
				response.sendRedirect("http://www.site.example/search?callback=callback&q=" + URLEncoder.encode(title, "UTF-8"));
				return ;
			}else{
				UserActionUtil.keepLog(3,"","检索关键字："+title,uid);
			}
			
			CwUser cu = AlmerexBiz.getCwUser(uid);
			request.setAttribute("cu", cu);
			request.setAttribute("type", type);
			// Unlike doGet, award is taken from the qType parameter here.
			request.setAttribute("award", qType);
			//2. Get search list.
			
			request.setAttribute("searchList", SearchService.getInstance().getSearchResults( URLEncoder.encode( new String( title.getBytes("iso8859-1"), "UTF-8"), "UTF-8") ) );
		
			//3. Judge if need valid code
			randCode(request, uid);
			
			request.getRequestDispatcher("/xask.jsp").forward(request, response);
		} catch (ServletException e) {
			log.error("", e);
		} catch (IOException e) {
			log.error("", e);
		}
	}
	
	/**
	 * Any question under 300000 ms old sets showValidCode and ends the scan. Otherwise, each
	 * question under 3600000 ms old is counted: questions 10, 20 and 40 minutes old reach the
	 * count of 3 and set the flag, while two such questions leave it unset.
	 */
	private void randCode(HttpServletRequest request, int uid){
		List<Integer> params = new ArrayList<Integer>();
		params.add(uid);
		List<CwQuestion> cwQuestions = AlmerexBiz.getListCwQuestion(" where user_id = ? ", null, params);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date now = new java.util.Date();
		int todayQCnt = 0;
		if(cwQuestions != null){
			for(CwQuestion cwQuestion : cwQuestions){
				Date date;
				try {
					// createTime must match yyyy-MM-dd HH:mm:ss. A value that fails to parse is
					// skipped and does not count.
					date = format.parse(cwQuestion.getCreateTime());
					// a question in the last 5 minutes, or 3 in the last hour, requires a validation code
					if(now.getTime() - date.getTime() < 300000L){
						request.setAttribute("showValidCode", 1);
						break;
					}else if(now.getTime() - date.getTime() < 3600000L){
						todayQCnt++;
						if(todayQCnt == 3){
							request.setAttribute("showValidCode", 1);
							break;
						}
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				
			}
		}
		// The code attribute is set whether or not showValidCode was set.
		String code = FeedBiz.getRandCode(uid);
		request.setAttribute("code", code);
	}

}

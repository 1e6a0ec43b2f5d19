/*
 * Calls the actions of the web application through WebAppServer and checks their views, ajax
 * answers, login filters and redirects. One user and one question are inserted once for all tests
 * and deleted after them. Signed-in calls pass the login built from that user's ticket, tk-act.
 */
package com.almerex.web;

import static com.almerex.web.WebAppServer.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** ActionSrv: actionmap.xml paths to their Blogic classes and views; the ajax calls; the filters. */
public class WebAppActionsTest {
	/**
	 * UID and QID share a value, but each is used only for rows in a different table.
	 */
	static final int UID = 880011, QID = 880011;

	@BeforeClass
	public static void data() throws Exception {
		cleanup();
		sql("insert into almerex_user.cw_user(id,rrid,username,nickname,ticket,status,create_time) values(" + UID + ",7011,'act-user','act-tester','tk-act',0,now())",
			"insert into almerex.cw_question(id,status,create_time,user_id,nickname,title,content) values(" + QID
				+ ",2,'2012-05-06 10:00:00'," + UID + ",'act-tester','Winter tyres','Which ones')");
	}

	@AfterClass
	public static void cleanup() throws Exception {
		sql("delete from almerex_user.cw_user where id=" + UID, "delete from almerex.cw_question where id=" + QID);
	}

	/** Each action's main fn answers with its view (the view's heading names the logic class). */
	@Test
	public void actionsAnswerWithTheirViews() throws Exception {
		String[][] cases = { { "/wenda?fn=questlst", "WendaLogic" }, { "/asEvent2011", "ASEvent2011Logic" },
				{ "/asEvent2012?fn=init", "ASEvent2012Logic" }, { "/carShow?fn=init", "CarShowLogic" },
				{ "/dataFrom?fn=list", "DataFromLogic" }, { "/homeDo?fn=showFlag", "HomeLogic" },
				{ "/imgInfo?fn=imgList", "ImgInfoLogic" }, { "/parameter?fn=init", "ParameterLogic" }, { "/qa", "QaLogic" },
				{ "/right?fn=init", "RightLogic" }, { "/role?fn=init", "RoleLogic" }, { "/search?kwd=tyre", "SearchLogic" },
				{ "/product/config?fn=config", "ConfigLogic" }, { "/product/picImg?fn=showImage", "PicImgLogic" },
				{ "/product/selectCar?fn=select", "SelectCarLogic" } };
		for (String[] c : cases) {
			String r = get(c[0], login(UID, "tk-act"));
			assertTrue(c[0] + "\n" + r, r.contains("<h1>" + c[1] + "</h1>"));
			// Each view's form posts back to the request path with its query string removed.
			assertTrue(c[0], r.contains("<form action=\"" + c[0].replaceAll("\\?.*", "") + "\""));
		}
	}

	@Test
	public void askActionNeedsASignedInUser() throws Exception {
		// Without a login the ask action answers with the sign-in prompt instead of its view.
		assertTrue(get("/askDo?fn=ask").contains("请先登录"));
		assertTrue(get("/askDo?fn=ask", login(UID, "tk-act")).contains("<h1>AskLogic</h1>"));
	}

	@Test
	public void missingQuestionActionGivesTheErrorPage() throws Exception {
		assertTrue(get("/product/question?fn=queSingle&qid=1").contains("出错了"));
	}

	@Test
	public void antispamCallbackWithoutContentFails() throws Exception {
		assertTrue(get("/anti?fn=del").endsWith("{\"result\":false}"));
	}

	@Test
	public void ajaxFollowAndUnfollowAQuestion() throws Exception {
		// Sending followed=0 follows the question and returns status 1; sending followed=1 below
		// returns status 0.
		String r = fetch("POST", "/common", "fn=followQuestion&target=" + QID + "&followed=0", "ajax: 1", login(UID, "tk-act"));
		assertTrue(r, r.contains("\"status\":1"));
		r = fetch("POST", "/common", "fn=followQuestion&target=" + QID + "&followed=1", "ajax: 1", login(UID, "tk-act"));
		assertTrue(r, r.contains("\"status\":0"));
	}

	@Test
	public void ajaxUserCard() throws Exception {
		String r = fetch("POST", "/common", "fn=showUserDetail&target=" + UID, "ajax: 1", login(UID, "tk-act"));
		assertTrue(r, r.contains("\"userName\":\"act-user\""));
	}

	@Test
	public void loginFiltersRedirect() throws Exception {
		assertTrue(get("/club/post/1").split("\n")[1].endsWith("/club/redirectwww"));
		assertTrue(get("/bbs/post/1").split("\n")[1].endsWith("/redirectwww"));
		assertTrue(get("/redirectwww").split("\n")[1].endsWith("/home"));
		assertTrue(get("/admin/index").split("\n")[1].endsWith("/admin/login.jsp"));
		// A path parameter ending in login.jsp still gets the redirect to the login page.
		assertTrue(get("/admin/index;login.jsp").split("\n")[1].endsWith("/admin/login.jsp"));
		// With a login the filter does not redirect, and the missing page gives 404.
		assertTrue(get("/club/post/1", login(UID, "tk-act")).startsWith("404"));
	}

	@Test
	public void mobileVisitorsGoToTheMobileSite() throws Exception {
		String r = get("/", "User-Agent: Mozilla/5.0 (iPhone; CPU iPhone OS 10_0 like Mac OS X) Mobile");
		assertTrue(r, r.startsWith("302\nhttp://m.carsite.example"));
		// ispc=1 keeps a mobile agent on the desktop page.
		assertTrue(get("/?ispc=1", "User-Agent: iPhone").startsWith("200"));
	}

	@Test
	public void oldUrlsRedirect() throws Exception {
		String r = get("/question/" + QID + ".html", "Host: www.portal.example");
		assertTrue(r, r.startsWith("302\nhttp://www.carsite.example/journal/"));
		assertTrue(r, r.contains("/" + QID + ".html"));
		// A share URL for an id without a row is sent to the 404 error page.
		assertTrue(get("/share/1/880099.html", "Host: www.portal.example").split("\n")[1].endsWith("/errorPage/404.html"));
	}
}

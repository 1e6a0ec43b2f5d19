/*
 * Requests the pages of the running web app and checks their HTML for the seeded user and
 * question, covering home, ask, question, journal and captcha. The user's cookies come from login
 * with ticket tk-web; a wrong ticket is also tried. cleanup runs before seeding and after the
 * class.
 */
package com.almerex.web;

import static com.almerex.web.WebAppServer.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The servlets' pages (home, ask, question, journal, captcha) through the running web app. */
public class WebAppPagesTest {
	/**
	 * The user and question share one numeric value in separate tables.
	 */
	static final int UID = 880001, QID = 880001;

	@BeforeClass
	public static void data() throws Exception {
		cleanup();
		// The question has status 0 and no answers; its title and content are the strings the page
		// tests look for.
		sql("insert into almerex_user.cw_user(id,rrid,nickname,ticket,status,create_time) values(" + UID + ",7001,'web-tester','tk-web',0,now())",
			"insert into almerex.cw_question(id,status,create_time,user_id,nickname,title,content,answer_num) values(" + QID
				+ ",0,now()," + UID + ",'web-tester','How do I change oil','Steps please',0)");
	}

	@AfterClass
	public static void cleanup() throws Exception {
		sql("delete from almerex_user.cw_user where id=" + UID, "delete from almerex.cw_question where id=" + QID);
	}

	@Test
	public void homeShowsItsListsAndTheSignedInUser() throws Exception {
		String r = get("/home", login(UID, "tk-web"));
		assertTrue(r, r.startsWith("200"));
		assertTrue(r, r.contains("id=\"hotCars\""));
		assertTrue(r, r.contains("web-tester"));
	}

	@Test
	public void wrongTicketClearsTheLoginCookies() throws Exception {
		String r = get("/home", login(UID, "bad"));
		// Element 2 of the reply is the Set-Cookie list; a wrong ticket makes it clear the ticket
		// cookie to an empty value.
		assertTrue(r, r.split("\n")[2].contains("cw_ticket=;"));
		// Even with the bad ticket, the page still names the user, followed by "(0)".
		assertTrue(r, r.contains("web-tester (0)"));
	}

	@Test
	public void askRedirectsToSearchWhenNotSignedIn() throws Exception {
		String r = get("/ask?c=oil");
		// Anonymous ask redirects to the search URL, passing c on as q.
		assertTrue(r, r.startsWith("302\nhttp://www.site.example/search?callback=callback&q=oil"));
	}

	@Test
	public void askShowsTheFormWhenSignedIn() throws Exception {
		String r = get("/ask?c=oil", login(UID, "tk-web"));
		// Signed in, the form posts to /askDo and is prefilled with the c value.
		assertTrue(r, r.contains("action=\"/askDo\""));
		assertTrue(r, r.contains("value=\"oil\""));
	}

	@Test
	public void questionPageShowsTheQuestion() throws Exception {
		String r = get("/question?qid=" + QID);
		assertTrue(r, r.contains("How do I change oil"));
		assertTrue(r, r.contains("Steps please"));
	}

	@Test
	public void missingQuestionGivesTheErrorPage() throws Exception {
		// The id one above the seeded question has no row here, so the page shows the
		// missing-question text.
		String r = get("/question?qid=" + (QID + 1));
		assertTrue(r, r.contains("您访问的问题不存在"));
	}

	@Test
	public void journalPageShowsTheQuestion() throws Exception {
		String r = get("/personalJournal?qid=" + QID);
		assertTrue(r, r.contains("How do I change oil"));
		// qid 0 also gives the missing-question text.
		assertTrue(get("/personalJournal?qid=0").contains("您访问的问题不存在"));
	}

	@Test
	public void captchaDrawsAnImageAndChecksTheCode() throws Exception {
		// act=1 draws the image, so the reply is well over 200 characters; the wrong code zzzz
		// ends with "fail".
		String r = get("/validateCode?act=1", login(UID, "tk-web"));
		assertTrue(r, r.startsWith("200"));
		assertTrue(r.length() > 200);
		assertTrue(get("/validateCode?code=zzzz", login(UID, "tk-web")).endsWith("fail"));
	}
}

/*
 * Exercises the BaseBdo data access classes. One bean at a time is written through a Bdo's
 * getNewId followed by commit, then read back through one of that Bdo's query methods, and its
 * fields are compared. Each row created is recorded in made as pool, table, id column and id.
 * cleanUp deletes those rows after every test through DBManager connections named by pool. The
 * tests touch four pools: AlmerexDB, cwUser, dataDB and cwRecord, the last holding the monthly
 * view log tables.
 */
package com.almerex.bdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.almerex.bdo.almerex.Cw_auditBdo;
import com.almerex.bdo.almerex.Cw_codeBdo;
import com.almerex.bdo.almerex.Cw_feedRecordBdo;
import com.almerex.bdo.almerex.Cw_hot_questionBdo;
import com.almerex.bdo.almerex.Cw_page_journalBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.DynaContentBdo;
import com.almerex.bdo.almerex.VideoShareBdo;
import com.almerex.bdo.almerex.ViewLogBdo;
import com.almerex.bdo.autodata.AlbumInfoBdo;
import com.almerex.bdo.autodata.FactoryBdo;
import com.almerex.bdo.autodata.ImgInfoBdo;
import com.almerex.bdo.user.Cw_rightBdo;
import com.almerex.bdo.user.Cw_roleBdo;
import com.almerex.bdo.user.Cw_role_rightBdo;
import com.almerex.bean.BaseBean;
import com.almerex.bean.almerex.Cw_auditBean;
import com.almerex.bean.almerex.Cw_codeBean;
import com.almerex.bean.almerex.Cw_feedRecordBean;
import com.almerex.bean.almerex.Cw_hot_questionBean;
import com.almerex.bean.almerex.Cw_page_journalBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.DynaContentBean;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.bean.almerex.ViewLogBean;
import com.almerex.bean.autodata.AlbumInfoBean;
import com.almerex.bean.autodata.FactoryBean;
import com.almerex.bean.autodata.ImgInfoBean;
import com.almerex.bean.user.Cw_rightBean;
import com.almerex.bean.user.Cw_roleBean;
import com.almerex.bean.user.Cw_role_rightBean;
import com.almerex.util.UserActionUtil;
import com.lannonex.zixun.core.db.DBManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * The old JDBC layer (BaseBdo): rows written through a Bdo come back through the Bdo's query into its bean,
 * one family of pages each.
 */
public class BdoFamiliesTest {

	/** pool, table, id column, id: removed after each test */
	private final List<String[]> made = new ArrayList<String[]>();

	/**
	 * Inserts and commits, then records the row for cleanup. An id of 0 or less fails the test
	 * before anything is recorded, so nothing is deleted for a failed insert.
	 */
	private int save(BaseBdo bdo, BaseBean bean, String pool, String table, String idCol) throws Exception {
		int id = bdo.getNewId(bean);
		bdo.commit();
		assertTrue(table + " insert failed", id > 0);
		made.add(new String[] { pool, table, idCol, String.valueOf(id) });
		return id;
	}

	@After
	public void cleanUp() throws Exception {
		// Rows are deleted in the order they were made, one connection per row.
		for (String[] m : made) {
			Connection con = DBManager.getInstance().getConnection(m[0]);
			Statement st = con.createStatement();
			// The stored id is pasted into the SQL as it stands. For that reason the string key of
			// dynaContent is recorded already quoted, as '990801'.
			st.executeUpdate("delete from " + m[1] + " where " + m[2] + "=" + m[3]);
			st.close();
			con.close();
		}
	}

	@Test
	public void topicComesBackWithItsParentAndType() throws Exception {
		Cw_topicBean t = new Cw_topicBean();
		t.setName("h8-topic");
		t.setType(2);
		t.setParent_id(9908);
		t.setObj_id(77);
		int id = save(Cw_topicBdo.getInstance(), t, "AlmerexDB", "cw_topic", "id");

		// The read goes through the same getInstance object as the write.
		Cw_topicBean got = Cw_topicBdo.getInstance().getSingleTopic(id);
		assertEquals("h8-topic", got.getName());
		assertEquals(2, got.getType());
		assertEquals(9908, got.getParent_id());
		assertEquals(77, got.getObj_id());
		assertEquals(19, got.getCreate_time().length()); // DATETIME read as "yyyy-MM-dd HH:mm:ss"
	}

	@Test
	public void questionIsReadByItsId() throws Exception {
		Cw_questionBean q = new Cw_questionBean();
		q.setTitle("h8-question");
		q.setUser_id(4242);
		int id = save(Cw_questionBdo.getInstance(), q, "AlmerexDB", "cw_question", "id");

		// queryByQId is called statically, unlike the other reads, which go through getInstance.
		Cw_questionBean got = Cw_questionBdo.queryByQId(id);
		assertEquals("h8-question", got.getTitle());
		assertEquals(4242, got.getUser_id());
	}

	@Test
	public void roleRightsCarryTheRightUrl() throws Exception {
		Cw_roleBean role = new Cw_roleBean();
		role.setName("h8-role");
		int roleId = save(Cw_roleBdo.getInstance(), role, "cwUser", "cw_role", "id");
		Cw_rightBean right = new Cw_rightBean();
		right.setName("h8-right");
		right.setUrl("/h8.do?fn=list");
		int rightId = save(Cw_rightBdo.getInstance(), right, "cwUser", "cw_right", "id");
		Cw_role_rightBean rr = new Cw_role_rightBean();
		rr.setRole_id(roleId);
		rr.setRight_id(rightId);
		// The join row ties the new role to the new right and is recorded for cleanup like the
		// other two.
		save(Cw_role_rightBdo.getInstance(), rr, "cwUser", "cw_role_right", "id");

		Map<String, Object> p = new HashMap<String, Object>();
		p.put("roleId", roleId);
		// The only parameter is roleId. The second argument is passed as null.
		List<Cw_role_rightBean> got = Cw_role_rightBdo.getInstance().queryByRole(p, null);
		assertEquals(1, got.size());
		assertEquals(rightId, got.get(0).getRight_id());
		// The url is set only on the right row, so queryByRole has to bring in cw_right's url for
		// each role_right row.
		assertEquals("/h8.do?fn=list", got.get(0).getUrl());
	}

	@Test
	public void enabledCodeAndDynaContentAreFound() throws Exception {
		Cw_codeBean code = new Cw_codeBean();
		code.setType(990801);
		code.setContent("h8-code");
		// This table's id column is codeId, not id.
		save(Cw_codeBdo.getInstance(), code, "AlmerexDB", "cw_code", "codeId");

		Map<String, Object> p = new HashMap<String, Object>();
		p.put("type", 990801);
		p.put("status", 0);
		// The filter uses the saved type together with status 0.
		List<Object> codes = Cw_codeBdo.getInstance().queryByTypeEnable(p, null);
		assertEquals("h8-code", ((Cw_codeBean) codes.get(0)).getContent());

		DynaContentBean dyna = new DynaContentBean();
		dyna.setContentId("990801");
		dyna.setContentName("h8");
		dyna.setContent("<b>h8</b>");
		DynaContentBdo dBdo = DynaContentBdo.getInstance();
		// DynaContent is written with insert rather than getNewId. Its key is the contentId set
		// here, so its cleanup entry is added by hand.
		dBdo.insert(dyna);
		dBdo.commit();
		made.add(new String[] { "AlmerexDB", "dynaContent", "contentId", "'990801'" });
		assertEquals("<b>h8</b>", DynaContentBdo.getInstance().querySingle("990801").getContent());
	}

	@Test
	public void hotQuestionListSkipsHiddenOnes() throws Exception {
		Cw_hot_questionBean shown = new Cw_hot_questionBean();
		shown.setTitle("h8-shown");
		int shownId = save(Cw_hot_questionBdo.getInstance(), shown, "AlmerexDB", "cw_hot_question", "id");
		Cw_hot_questionBean hidden = new Cw_hot_questionBean();
		hidden.setTitle("h8-hidden");
		// Status 1 marks this row as hidden; the shown row keeps whatever status it gets by
		// default.
		hidden.setStatus(1);
		int hiddenId = save(Cw_hot_questionBdo.getInstance(), hidden, "AlmerexDB", "cw_hot_question", "id");

		List<Integer> ids = new ArrayList<Integer>();
		// Null parameters return the whole list. Other rows may exist, so the test checks
		// membership instead of size.
		for (Object o : Cw_hot_questionBdo.getInstance().query(null, null)) {
			ids.add(((Cw_hot_questionBean) o).getId());
		}
		assertTrue(ids.contains(shownId));
		assertTrue(!ids.contains(hiddenId));
	}

	@Test
	public void factoriesOfABrand() throws Exception {
		FactoryBean f = new FactoryBean();
		f.setName("h8-factory");
		f.setBrandId(990801);
		int id = save(FactoryBdo.getInstance(), f, "dataDB", "factory", "id");

		// Brand 990801 has only this factory, so exactly one row is expected.
		List<Object> got = FactoryBdo.getInstance().queryByBid(990801);
		assertEquals(1, got.size());
		assertEquals(id, ((FactoryBean) got.get(0)).getId());
		assertEquals("h8-factory", ((FactoryBean) got.get(0)).getName());
	}

	@Test
	public void albumAndItsFirstImage() throws Exception {
		AlbumInfoBean album = new AlbumInfoBean();
		album.setAlbumName("h8-album");
		int albumId = save(AlbumInfoBdo.getInstance(), album, "dataDB", "albumInfo", "id");
		ImgInfoBean img = new ImgInfoBean();
		img.setAlbumId(albumId);
		img.setState(1);
		int imgId = save(ImgInfoBdo.getInstance(), img, "dataDB", "imgInfo", "id");

		List<Object> albums = AlbumInfoBdo.getInstance().selectById(albumId);
		assertEquals("h8-album", ((AlbumInfoBean) albums.get(0)).getAlbumName());
		// The album has just this one image, so it has to be the first.
		assertEquals(imgId, ImgInfoBdo.getInstance().getFirstImg(albumId).getId());
	}

	@Test
	public void videoShareIsReadByItsId() throws Exception {
		VideoShareBean v = new VideoShareBean();
		v.setTitle("h8-video");
		int id = save(VideoShareBdo.getInstance(), v, "AlmerexDB", "videoShare", "id");

		assertEquals("h8-video", VideoShareBdo.getInstance().getSingleVShare(id).getTitle());
	}

	@Test
	public void pageJournalByMainQuestion() throws Exception {
		Cw_page_journalBean j = new Cw_page_journalBean();
		j.setMain_question_id(990801);
		j.setQuestion_id(990802);
		j.setTopic_id(12);
		j.setRelease_time("2012-03-01 10:00:00");
		save(Cw_page_journalBdo.getInstance(), j, "AlmerexDB", "cw_page_journal", "page_journal_id");

		// Lookup is by main question id, and the row comes back with its own question_id 990802.
		List<Object> got = Cw_page_journalBdo.getInstance().queryByMainQid(990801);
		assertEquals(1, got.size());
		assertEquals(990802, ((Cw_page_journalBean) got.get(0)).getQuestion_id());
	}

	@Test
	public void auditOfAnAuditedItem() throws Exception {
		Cw_auditBean a = new Cw_auditBean();
		a.setAuditedId(990801);
		a.setReason("h8-reason");
		a.setType(1);
		a.setAuditedTime("2012-03-01 10:00:00");
		save(Cw_auditBdo.getInstance(), a, "AlmerexDB", "cw_audit", "id");

		// The audit is found by the audited item's id, not by its own row id.
		Cw_auditBean got = Cw_auditBdo.getInstance().getSingleAuditByAuditedId(990801);
		assertNotNull(got);
		assertEquals("h8-reason", got.getReason());
	}

	@Test
	public void feedRecordGoesToTheShardOfItsTopic() throws Exception {
		Cw_feedRecordBean f = new Cw_feedRecordBean();
		f.setTopicId(990803);
		f.setTitle("h8-feed");
		// 990803 % 10 is 3, so the row belongs in cw_feedRecord_3, which is the table named for
		// cleanup. getSingleFeed takes the topic id as well as the row id.
		int id = save(Cw_feedRecordBdo.getInstance(), f, "AlmerexDB", "cw_feedRecord_3", "id");

		Cw_feedRecordBean got = Cw_feedRecordBdo.getInstance().getSingleFeed(id, 990803);
		assertEquals("h8-feed", got.getTitle());
		assertEquals(990803, got.getTopicId());
	}

	@Test
	public void viewLogGoesToThisMonthsTableAndMakesItWhenMissing() throws Exception {
		// The suffix names the current month's table. It is parsed with Integer.valueOf below, so
		// it has to be numeric.
		String month = ViewLogBdo.getInstance().getTableIndex();
		Connection con = DBManager.getInstance().getConnection("cwRecord");
		Statement st = con.createStatement();
		ResultSet rs = st.executeQuery("select count(*) from information_schema.tables where table_schema=database()"
				+ " and table_name='viewLog_" + month + "'");
		rs.next();
		// An existing but empty table for this month is dropped, so that keepLog has to create it.
		// A table that already holds rows is kept, and the query below narrows the results to the
		// test user.
		if (rs.getInt(1) > 0) {
			rs = st.executeQuery("select count(*) from viewLog_" + month);
			rs.next();
			if (rs.getInt(1) == 0) st.executeUpdate("drop table viewLog_" + month);
		}
		con.close();

		UserActionUtil.keepLog(3, "1,2", "h8-search", 990801);

		Map<String, Object> p = new HashMap<String, Object>();
		p.put("index", Integer.valueOf(month));
		ViewLogBdo bdo = ViewLogBdo.getInstance();
		// whereString is set as a field on the instance, not through the parameter map.
		bdo.whereString = "where a.userid = 990801";
		List<Object> got = bdo.query(p, null);
		assertEquals(1, got.size());
		ViewLogBean log = (ViewLogBean) got.get(0);
		// The row's id is known only after the read, so it is recorded here. If an earlier assert
		// fails, the row is left in the table.
		made.add(new String[] { "cwRecord", "viewLog_" + month, "id", String.valueOf(log.getId()) });
		assertEquals("h8-search", log.getContent());
		assertEquals(3, log.getLogType());
	}
}

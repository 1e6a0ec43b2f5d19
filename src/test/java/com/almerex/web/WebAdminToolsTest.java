/*
 * Runs admin actions through the WebAppServer helpers: rights and roles, single-table edits,
 * product data saves and the parameter page. Rows are inserted once before the tests and deleted
 * after them. one() reads a single value straight from MySQL to check what each action stored. The
 * role test depends on call order: a right and a role are created, linked, and the role is given
 * to a user before the visibility and delete checks run.
 */
package com.almerex.web;

import static com.almerex.web.WebAppServer.*;
import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.almerex.web.form.RoleForm;

/** Admin actions: roles and rights, single-table edits, the spec-table feed, the parameter page. */
public class WebAdminToolsTest {
	static final int ID = 889101, TID = 889102;

	@BeforeClass
	public static void data() throws Exception {
		// Removes rows left by an aborted run first.
		cleanup();
		sql("insert into almerex.cw_audit(id,type,auditedId,reason,state,createTime) values(" + ID + ",1,1,'wa-pending',0,now())",
			"insert into almerex.cw_topic(id,name,type,create_time) values(" + TID + ",'WaAdminTopic',0,now())");
	}

	@AfterClass
	public static void cleanup() throws Exception {
		// Child rows are deleted before Car because their subqueries find the cars through qid.
		sql("delete from almerex.cw_audit where id=" + ID, "delete from almerex.cw_topic where id=" + TID,
			"delete from autodata.baseParameter where cid in (select id from autodata.Car where qid=" + ID + ")",
			"delete from autodata.engine where cid in (select id from autodata.Car where qid=" + ID + ")", "delete from autodata.Car where qid=" + ID,
			"delete from almerex_user.cw_user_role where user_id=" + ID,
			"delete from almerex_user.cw_role_right where role_id in (select id from almerex_user.cw_role where name='WaRole')",
			"delete from almerex_user.cw_role where name='WaRole'", "delete from almerex_user.cw_right where name='WaRight'");
	}

	/**
	 * Opens its own connection per call and returns the first column of the first row, or null
	 * when there is no row.
	 */
	static String one(String q) throws Exception {
		Connection con = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/almerex?useUnicode=true&characterEncoding=UTF-8", "almerex", "almerex");
		try {
			ResultSet rs = con.createStatement().executeQuery(q);
			return rs.next() ? rs.getString(1) : null;
		} finally {
			con.close();
		}
	}

	@Test
	public void rolesGetRightsAndUsersAndThenShowThem() throws Exception {
		String r = fetch("POST", "/right", "fn=fill&name=WaRight&url=info&parm=add");
		// The response's first line is the status and its second line the redirect target.
		assertTrue(r, r.startsWith("302") && r.split("\n")[1].endsWith("/right"));
		r = fetch("POST", "/role", "fn=fill&topicName=WaRole&desc=wa+role");
		assertTrue(r, r.startsWith("302") && r.split("\n")[1].endsWith("/role"));
		String right = one("select id from almerex_user.cw_right where name='WaRight'"), role = one("select id from almerex_user.cw_role where name='WaRole'");
		// The stored url joins url and parm as url?fn=parm; the question mark is escaped in the
		// regex.
		assertTrue(get("/right").matches("(?s).*id=\"list\">[^\n]*name: WaRight</span> <span class=\"status\">status: 0</span> <span class=\"url\">url: info\\?fn=add.*"));
		assertTrue(get("/role").matches("(?s).*id=\"list\">[^\n]*id: " + role + "</span> <span class=\"name\">name: WaRole.*"));

		fetch("POST", "/role", "fn=manageRight&roleId=" + role + "&id=" + right);
		r = get("/role?fn=manageRightInit&id=" + role);
		assertTrue(r, r.matches("(?s).*id=\"list\">[^\n]*right_id: " + right + ".*"));
		fetch("POST", "/role", "fn=addRoleStep3&userId=" + ID + "&topId=" + TID + "&id=" + role);
		// The user-role link is stored per topic, so the query filters on TID.
		assertEquals(role, one("select role_id from almerex_user.cw_user_role where user_id=" + ID + " and topic_id=" + TID));
		// Visibility needs the granted right and the topic it was granted on: a different right or
		// topic 1 gives false.
		assertTrue(RoleForm.isShow(ID, 0, TID, "info?fn=add"));
		assertFalse(RoleForm.isShow(ID, 0, TID, "info?fn=delete"));
		assertFalse(RoleForm.isShow(ID, 0, 1, "info?fn=add"));

		// in use: neither can be deleted
		assertTrue(fetch("POST", "/right", "fn=deleteRight&id=" + right).contains("has relationship of roles"));
		assertTrue(fetch("POST", "/role", "fn=deleteRole&id=" + role).contains("has relationship of users"));
		assertNotNull(one("select id from almerex_user.cw_role where id=" + role));
	}

	@Test
	public void singleTableModifyListsAndUpdatesRows() throws Exception {
		String r = get("/singleTableModify?fn=get&db=almerex&tableName=cw_audit&pageNo=1&pageSize=50");
		assertTrue(r, r.contains("\"reason\":\"wa-pending\""));
		// newValue decodes to id=889101 reason=wa-checked state=1; the id picks the row and the
		// other pairs are the new values.
		r = fetch("POST", "/singleTableModify", "fn=modify&db=almerex&tableName=cw_audit&newValue=id%3D" + ID + "+reason%3Dwa-checked+state%3D1");
		assertTrue(r, r.contains("1条记录已被更新"));
		assertEquals("wa-checked 1", one("select concat(reason,' ',state) from almerex.cw_audit where id=" + ID));
		// An empty table name ends on the error page.
		r = get("/singleTableModify?fn=get&db=almerex&tableName=");
		assertTrue(r, r.contains("出错了") && r.contains("sysError"));
	}

	@Test
	public void productDataAddsACarOnceAndSavesItsBaseParameters() throws Exception {
		String car = "fn=car&qid=" + ID + "&name=2012%E6%AC%BE+WaCar&price=12.5%E4%B8%87~15%E4%B8%87&brandId=" + ID + "&factoryId=" + ID + "&carModelId=" + ID + "&yearsid=" + ID;
		String r = fetch("POST", "/productData", car);
		String cid = one("select id from autodata.Car where qid=" + ID);
		assertTrue(r, r.endsWith("{\"success\":\"" + cid + "\"}"));
		// From the price range 12.5万~15万 the stored price is 12.5.
		assertEquals("2012款 WaCar 12.5", one("select concat(name,' ',price) from autodata.Car where id=" + cid));
		// Posting the same qid again returns the existing id, and the count stays at 1.
		assertTrue(fetch("POST", "/productData", car).endsWith("{\"success\":\"" + cid + "\"}"));
		assertEquals("1", one("select count(*) from autodata.Car where qid=" + ID));

		String base = "fn=base&cid=" + cid + "&indexs=" + ID + "&name=2012%E6%AC%BE+WaCar";
		fetch("POST", "/productData", base + "&index=3&value=WaSUV");
		fetch("POST", "/productData", base + "&index=8&value=180");
		// Each batch of index values ends with an index=999 call, after which the row holds them;
		// the year 2012 appears without being sent.
		fetch("POST", "/productData", base + "&index=999");
		assertEquals("WaSUV 180 2012", one("select concat(type,' ',maxspeed,' ',year) from autodata.baseParameter where cid=" + cid));

		// the engine row exists on the second save: its volume follows the new displacement
		String engine = "fn=engine&cid=" + cid + "&indexs=" + ID;
		fetch("POST", "/productData", engine + "&index=29&value=1598");
		fetch("POST", "/productData", engine + "&index=999");
		fetch("POST", "/productData", engine + "&index=29&value=1998");
		fetch("POST", "/productData", engine + "&index=999");
		assertEquals("1998 2", one("select concat(deliverycapacity,' ',cylindervolume) from autodata.engine where cid=" + cid));
	}

	@Test
	public void parameterPageOpensWithAndWithoutFn() throws Exception {
		// Without fn the page still opens with its logic heading.
		assertTrue(get("/parameter").contains("<h1>ParameterLogic</h1>"));
		String r = get("/parameter?fn=init&cmId=" + ID);
		assertTrue(r, r.contains("name=\"cmId\" value=\"" + ID + "\""));
	}
}

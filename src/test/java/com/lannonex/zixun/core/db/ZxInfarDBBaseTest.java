/*
 * Takes a factory row through insert, single read, list read, count and update, with FactoryPeer
 * building the SQL and parameter lists. The pool is found from the table name. A second test sends
 * statements that fail or match nothing and checks the results callers get: -1 from operate and
 * null from the queries. cleanUp deletes by the fixed name after each test.
 */
package com.lannonex.zixun.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannonex.auto.data.om.Factory;
import com.lannonex.auto.data.om.map.FactoryPeer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** autodata.factory through FactoryPeer: the pool is found from the table name. */
public class ZxInfarDBBaseTest {

	private static final String NAME = "zx-infar-test";
	private final FactoryPeer peer = new FactoryPeer();

	@After
	public void cleanUp() {
		InfarDBBase.operate("delete from factory where name=?", Arrays.asList(NAME), peer.getTableName());
	}

	@Test
	public void insertQueryAndCount() {
		Factory f = new Factory();
		f.setName(NAME);
		f.setBrandId(42);
		// create returns the new row's generated id, which must be positive.
		int id = InfarDBBase.create(peer.getInsertSql(f), peer.getInsertParamList(f), peer.getTableName());
		assertTrue(id > 0);

		List params = new ArrayList();
		params.add(Integer.valueOf(id));
		// The peer's select-by-key SQL takes one parameter, the new id.
		Factory back = (Factory) InfarDBBase.queryUniqueObject(peer.getSelSql(), params, peer);
		assertEquals(NAME, back.getName());
		assertEquals(42, back.getBrandId());
		// An object just loaded from the database reports its name as not modified.
		assertEquals(false, back.getNameModified());

		List list = InfarDBBase.query("select * from factory where name=?", Arrays.asList(NAME), peer);
		assertEquals(1, list.size());
		assertEquals(1, InfarDBBase.count("select count(*) from factory where name=?", Arrays.asList(NAME), peer));

		back.setBrandId(43);
		// operate returns the number of rows changed, 1 for the update by id.
		assertEquals(1, InfarDBBase.operate(peer.getUpdateSql(back), peer.getUpdateParamList(back), peer.getTableName()));
		assertEquals(43, ((Factory) InfarDBBase.queryUniqueObject(peer.getSelSql(), params, peer)).getBrandId());
	}

	@Test
	public void faultsAnswerAsCallersExpect() {
		// Unknown column, a where clause with no condition, a lookup matching no row, and an
		// unknown table passed as the table name.
		assertEquals(-1, InfarDBBase.operate("update factory set nosuchcolumn=1", null, peer.getTableName()));
		assertEquals(null, InfarDBBase.query("select * from factory where", null, peer));
		// A query that matches nothing also gives null, the same as a failing one.
		assertEquals(null, InfarDBBase.queryUniqueObject("select * from factory where id=-1", null, peer));
		assertEquals(-1, InfarDBBase.operate("delete from zx_no_such_table", null, "zx_no_such_table"));
	}
}

/*
 * Inserts one picture row through InfarDBBase and reads it back with PicBdo, whose query returns
 * pic rows as PicBean objects. The test searches that list for its own id and compares the name,
 * small image url and model id. cleanUp deletes the row by name after the test.
 */
package com.lannonex.zixun.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almerex.bdo.autodata.PicBdo;
import com.almerex.bean.autodata.PicBean;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** A BaseBdo subclass (pool dataDB) reads rows back through DBManager. */
public class ZxBaseBdoTest {

	private static final String NAME = "zx-bdo-test";

	@After
	public void cleanUp() {
		InfarDBBase.operate("delete from pic where name=?", Arrays.asList(NAME), "pic");
	}

	@Test
	public void picBdoReadsRowsBack() throws Exception {
		int id = InfarDBBase.create("insert into pic set modelId=7,name=?,url_s='s.jpg',type=1", Arrays.asList(NAME), "pic");
		assertTrue(id > 0);

		// No filter and newest-first order, so the list holds every picture row, not only this
		// test's.
		List<Object> rows = PicBdo.getInstance().query(null, new String[] { "a.id desc" });
		PicBean found = null;
		for (Object o : rows) {
			if (((PicBean) o).getId() == id) {
				found = (PicBean) o;
			}
		}
		// If the id was not in the list, found stays null and this line throws, failing the test.
		assertEquals(NAME, found.getName());
		assertEquals("s.jpg", found.getUrl_s());
		assertEquals(7, found.getModelId());
	}
}

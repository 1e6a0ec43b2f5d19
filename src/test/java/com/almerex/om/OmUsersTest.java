/*
 * Drives the user operations of AlmerexBiz end to end: create, lookup by rrid and by id, a partial
 * update, count, paging, bulk lookups, the extension row and the directional block relation.
 * Cleanup runs in finally, and the absence checks come after it.
 */
package com.almerex.om;

import static com.almerex.om.OmTestUtil.list;
import static org.junit.Assert.*;

import com.almerex.biz.AlmerexBiz;
import com.lannonex.zixun.core.data.PageDTO;

import org.junit.Test;

public class OmUsersTest {

	@Test
	public void userCrudThroughAlmerexBiz() {
		CwUser u = new CwUser();
		int rrid = 700000000 + OmTestUtil.RND.nextInt(100000000);
		u.setRrid(rrid);
		u.setUsername("om-user");
		u.setCredit(5);
		int id = AlmerexBiz.createCwUser(u);
		assertTrue(id > 0);
		int other = OmTestUtil.newUser("om-blocked");
		try {
			CwUser got = AlmerexBiz.getCwUserByRrid(rrid);
			assertEquals(id, got.getId());
			assertEquals("om-user", AlmerexBiz.getCwUserByRrId(rrid).getUsername());
			// a freshly read user has nothing modified: no update
			assertEquals(0, AlmerexBiz.updateCwUser(got));
			got.setCredit(7);
			// Once credit is set, the same object counts as modified, and the update reports one
			// changed row.
			assertEquals(1, AlmerexBiz.updateCwUser(got));
			assertEquals(7, AlmerexBiz.getCwUser(id).getCredit());
			assertEquals("om-user", AlmerexBiz.getCwUser(id).getUsername());

			assertEquals(1, AlmerexBiz.getCountCwUser("where rrid = ?", list(rrid)));
			// The total row count covers every row matching the where clause, which here is both
			// inserted users.
			PageDTO page = AlmerexBiz.getPageCwUser("where id in (?,?)", "order by id", list(id, other), 2, 1);
			assertEquals(2, page.getTotalRowCount());
			assertEquals(other, ((CwUser) page.getList().get(0)).getId());
			// The map from getCwUsersMap is keyed by the id as a String, not as an Integer.
			assertTrue(AlmerexBiz.getCwUsersMap(new int[] { id, other }).containsKey(String.valueOf(other)));
			// An empty id array gives an empty list rather than a query error.
			assertTrue(AlmerexBiz.getCwUsers(new int[0]).isEmpty());

			CwUserExt ext = new CwUserExt();
			ext.setUid(id);
			ext.setMailOption(6);
			AlmerexBiz.createCwUserExt(ext);
			assertEquals(6, AlmerexBiz.getCwUserExt(id).getMailOption());

			CwUserBlock block = new CwUserBlock();
			block.setUserId(id);
			block.setBlockUserId(other);
			int blockId = AlmerexBiz.createCwUserBlock(block);
			assertTrue(AlmerexBiz.isBlock(id, other));
			// Blocking is directional: id blocking other does not make other block id.
			assertFalse(AlmerexBiz.isBlock(other, id));
			AlmerexBiz.deleteCwUserBlock(blockId);
			assertFalse(AlmerexBiz.isBlock(id, other));
		} finally {
			AlmerexBiz.deleteCwUserExt(id);
			AlmerexBiz.deleteCwUser(other);
			// deleteCwUser returns the number of deleted rows. Only the main user's delete is
			// asserted, and that assertion runs even when the body failed.
			assertEquals(1, AlmerexBiz.deleteCwUser(id));
		}
		assertNull(AlmerexBiz.getCwUser(id));
		assertNull(AlmerexBiz.getCwUserExt(id));
	}
}

/*
 * Checks that PageDTO derives its page count from the row count and rows per page, and that an
 * explicitly set count wins.
 */
package com.lannonex.zixun.core.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZxPageDTOTest {

	@Test
	public void totalPageDerivedUnlessSet() {
		PageDTO<Object> p = new PageDTO<Object>();
		p.setRowsPerPage(10);
		p.setTotalRowCount(21);
		// 21 rows at 10 per page round up to 3 pages, exactly 20 give 2 and 0 rows give 0.
		assertEquals(3, p.getTotalPage());
		p.setTotalRowCount(20);
		assertEquals(2, p.getTotalPage());
		p.setTotalRowCount(0);
		assertEquals(0, p.getTotalPage());
		p.setTotalPage(5);
		assertEquals(5, p.getTotalPage());
	}

	@Test
	public void noRowsPerPageNoPages() {
		PageDTO<Object> p = new PageDTO<Object>();
		p.setTotalRowCount(7);
		// With rows per page never set, seven rows still give 0 pages.
		assertEquals(0, p.getTotalPage());
	}
}

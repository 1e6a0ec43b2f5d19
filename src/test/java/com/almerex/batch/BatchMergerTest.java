/*
 * Tests the two mergers, which fold rows sharing a newsUrl into one row of a _final table. They
 * join the rows' id lists and mark the source rows.
 */
package com.almerex.batch;

import static com.almerex.batch.BatchTestDb.*;
import static org.junit.Assert.assertEquals;

import com.almerex.util2.toNewsCsData.NewsCsDataMerger;
import com.almerex.util2.toNewsData.NewsDataMerger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BatchMergerTest {

	@Before
	@After
	public void clean() throws Exception {
		exec("delete from newsData_1 where newsUrl like 'http://batchtest/%'", "delete from newsData_final where newsUrl like 'http://batchtest/%'",
				"delete from newsCsData where newsUrl like 'http://batchtest/%'", "delete from newsCsData_final where newsUrl like 'http://batchtest/%'");
	}

	@Test
	public void newsDataMergerJoinsTheYearsOfOneUrlAndMarksTheRows() throws Exception {
		// Two rows for one URL, differing only in yid.
		exec("insert into newsData_1 (newsUrl,yid,listUrl,newsHtml,newsTime,newsType,page_index,main_id) values "
				+ "('http://batchtest/990101.html','5','l','<p>x</p>','2013年05月06日 10:00',3,1,990101),"
				+ "('http://batchtest/990101.html','6','l','<p>x</p>','2013年05月06日 10:00',3,1,990101)");
		NewsDataMerger.main(new String[0]);
		// The yids are joined with a trailing comma: 5 and 6 give "5,6,".
		assertEquals("5,6,", waitFor("select yid from newsData_final where newsUrl = 'http://batchtest/990101.html'"));
		// Every source row must be marked, with transferred no longer null.
		assertEquals("0", waitFor("select count(*) from newsData_1 where newsUrl like 'http://batchtest/%' and transferred is null"));
		assertEquals("990101", one("select main_id from newsData_final where newsUrl = 'http://batchtest/990101.html'"));
	}

	@Test
	public void newsCsDataMergerJoinsYearsAndCarModels() throws Exception {
		// Two rows for one URL, with different yid, yearsName and carModelId.
		exec("insert into newsCsData (newsUrl,yearsName,yid,carModelId,title,cs,type,newsTime,page_index,main_id) values "
				+ "('http://batchtest/990102.shtml','A','7','70','t','北京市',2,'2013-05-06 10:00',1,990102),"
				+ "('http://batchtest/990102.shtml','B','8','0','t','北京市',2,'2013-05-06 10:00',1,990102)");
		NewsCsDataMerger.main(new String[0]);
		assertEquals("7,8,", waitFor("select yid from newsCsData_final where newsUrl = 'http://batchtest/990102.shtml'"));
		assertEquals("A,B,", one("select yearsName from newsCsData_final where newsUrl = 'http://batchtest/990102.shtml'"));
		// carModelId 0 is left out of the join, so 70 and 0 give "70,".
		assertEquals("70,", one("select carModelId from newsCsData_final where newsUrl = 'http://batchtest/990102.shtml'"));
		// Here both source rows are marked with 'Y'.
		assertEquals("2", waitFor("select count(*) from newsCsData where newsUrl like 'http://batchtest/%' and transferred = 'Y'"));
	}
}

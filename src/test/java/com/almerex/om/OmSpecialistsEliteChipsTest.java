/*
 * Exercises AlmerexBiz create, read, update and delete calls on specialist applications,
 * specialists, topic elite entries and chips, all tied to one throw-away topic. Every row is
 * created before the try block, checked inside it, and deleted in finally, so a failed assertion
 * still removes them. The two assertions after finally then confirm that the deletes took effect.
 */
package com.almerex.om;

import static com.almerex.om.OmTestUtil.list;
import static org.junit.Assert.*;

import com.almerex.biz.AlmerexBiz;

import java.util.List;

import org.junit.Test;

public class OmSpecialistsEliteChipsTest {

	@Test
	public void specialistsEliteQuestionsAndChips() {
		int tid = OmTestUtil.newTopic("om-elite-");
		// The user id is drawn from 500000000 to 599999999, a range that does not overlap the
		// ranges the other om tests draw from (700000000 and 800000000 upward).
		int uid = 500000000 + OmTestUtil.RND.nextInt(100000000);
		CwSpecialistApply apply = new CwSpecialistApply();
		apply.setUserId(uid);
		apply.setTopicId(tid);
		apply.setContent("I drive a lot");
		int applyId = AlmerexBiz.createCwSpecialistApply(apply);
		CwSpecialist sp = new CwSpecialist();
		sp.setUserId(uid);
		sp.setTopicId(tid);
		int spId = AlmerexBiz.createCwSpecialist(sp);
		CwTopicElite elite = new CwTopicElite();
		elite.setTopicId(tid);
		elite.setQuestionId(42);
		int eliteId = AlmerexBiz.createCwTopicElite(elite);
		CwChip chip = new CwChip();
		chip.setName("home");
		chip.setContent("<p>notes</p>");
		int chipId = AlmerexBiz.createCwChip(chip);
		try {
			assertEquals(uid, ((CwSpecialist) AlmerexBiz.getListCwSpecialist("where topic_id = ?", null, list(tid)).get(0)).getUserId());
			assertEquals("I drive a lot", AlmerexBiz.getCwSpecialistApply(applyId).getContent());
			List<CwTopicElite> elites = AlmerexBiz.getCwTopicElites(new int[] { eliteId });
			assertEquals(42, elites.get(0).getQuestionId());

			// The assertion expects the freshly created topic to start with an elite count of
			// zero, so adding 2 reads back as exactly 2.
			AlmerexBiz.addTopicEliteNum(tid, 2);
			assertEquals(2, AlmerexBiz.getCwTopic(tid).getEliteQutNum());

			CwChip read = AlmerexBiz.getCwChip(chipId);
			assertEquals("<p>notes</p>", read.getContent());
			read.setContent("<p>new notes</p>");
			AlmerexBiz.updateCwChip(read);
			assertEquals("<p>new notes</p>", AlmerexBiz.getCwChip(chipId).getContent());
			assertEquals("home", AlmerexBiz.getCwChip(chipId).getName());
		} finally {
			// Child rows are deleted before the topic they refer to.
			AlmerexBiz.deleteCwSpecialistApply(applyId);
			AlmerexBiz.deleteCwSpecialist(spId);
			AlmerexBiz.deleteCwTopicElite(eliteId);
			AlmerexBiz.deleteCwChip(chipId);
			AlmerexBiz.deleteCwTopic(tid);
		}
		// This line comes after finally, so it runs only when the body passed, and it checks that
		// the chip row and the specialist row are really gone.
		assertNull(AlmerexBiz.getCwChip(chipId));
		assertEquals(0, AlmerexBiz.getCountCwSpecialist("where topic_id = ?", list(tid)));
	}
}

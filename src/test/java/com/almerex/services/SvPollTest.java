/*
 * Inserts two poll groups that share a unique name prefix, one expiring far in the future and one
 * long expired. It checks that the running list shows the first and the finished list shows the
 * second, each at the head of its list.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import com.almerex.syspoll.service.CwTouPiaoGroupService;

public class SvPollTest extends SvBase {
	private final String name = "投票" + unique();

	@Test
	public void runningAndFinishedPolls() {
		db("syspoll").update("insert into vote_group (Group_Name, Group_CreateDate, Group_Status, Group_ExpirationTime) values (?, now(), '1', '2999-01-01'), (?, now(), '1', '2000-01-01')", name, name + "旧");
		CwTouPiaoGroupService polls = bean(CwTouPiaoGroupService.class);
		assertEquals(name, polls.getNowGroups().get(0).getGroupName());
		assertEquals(name + "旧", polls.getOverGroups(1, 1).get(0).getGroupName());
	}

	@After
	public void clean() {
		// A like on the prefix removes both groups, since the second name extends the first.
		db("syspoll").update("delete from vote_group where Group_Name like ?", name + "%");
	}
}

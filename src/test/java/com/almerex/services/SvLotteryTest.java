/*
 * Signs a phone number up for the lottery, marks it drawn and checks the draw counter, then
 * inserts a follow row and reads the per-day follow statistics.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import com.almerex.almerex_user.dao.UnFollowedLog;
import com.almerex.lottery.bean.User_lottery;
import com.almerex.lottery.services.LotterService;

public class SvLotteryTest extends SvBase {
	/**
	 * "139" plus unique() gives a phone string that belongs only to this run.
	 */
	private final String phone = "139" + unique();
	private final int user = unique();

	@Test
	public void signUpDrawAndFollowStats() {
		LotterService lottery = bean(LotterService.class);
		User_lottery u = new User_lottery();
		u.setName("张三");
		u.setPhonenum(phone);
		lottery.saveUserLottery(u);
		int id = lottery.getUserLotteryViaPhonenum(phone).getId();
		// The counter is read before and after, so other rows counted under 3 do not matter; only
		// a step of 1 is checked.
		int before = lottery.geteLotteryCount(3);
		lottery.updateLotteryCount(3, id);
		assertEquals(before + 1, lottery.geteLotteryCount(3));
		assertEquals(1, lottery.getUserLotteryViaPhonenum(phone).getIsdraw());

		db("almerex_user").update("insert into cw_followed_4 (followed_id, type, user_id, create_time, status) values (1, 1, ?, '2030-05-06 10:00:00', 0)", user);
		// Asking for the day before the inserted row's day must return that row's day first, with
		// a count of 1.
		UnFollowedLog day = lottery.getFollowedLogViaDate("2030-05-05").get(0);
		assertEquals("2030-05-06", day.getLog_time());
		assertEquals(1, day.getCount());
	}

	@After
	public void clean() {
		db("almerex_user").update("delete from user_lottery where phonenum=?", phone);
		db("almerex_user").update("delete from cw_followed_4 where user_id=?", user);
	}
}

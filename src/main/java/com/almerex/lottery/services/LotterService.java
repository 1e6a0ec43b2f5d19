/*
 * A Spring component that passes each call straight to one of two injected DAOs, without extra
 * logic. Lottery records are looked up by phone number, inserted, counted per prize and updated by
 * id. Follow logs are fetched by a date string. Each return value comes back from the DAO
 * unchanged.
 */
package com.almerex.lottery.services;

import com.almerex.almerex_user.dao.LotterDAO;
import com.almerex.almerex_user.dao.UnFollowedLog;
import com.almerex.almerex_user.dao.UnFollowedLogDAO;
import com.almerex.lottery.bean.User_lottery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LotterService {

	@Autowired
	private LotterDAO lotterDAO;
	@Autowired
	private UnFollowedLogDAO unFollowedLogDAO;
	
	public User_lottery getUserLotteryViaPhonenum(String phonenum){
		return lotterDAO.getUserLotteryViaPhonenum(phonenum);
	}
	public List<UnFollowedLog> getUnFollowedLogViaDate(String date) {
		return unFollowedLogDAO.getUnFollowedLogByDate(date);
	}
	/**
	 * Returns the same element type as the unfollowed query, but uses the DAO's separate date
	 * query.
	 */
	public List<UnFollowedLog> getFollowedLogViaDate(String date) {
		List<UnFollowedLog> list_new= unFollowedLogDAO.getFollowedLogByDate0(date);	
		return list_new;
	}
	
	public int saveUserLottery(User_lottery user_lottery){
		return lotterDAO.insertLotteryUser(user_lottery);
	}
	
	public int geteLotteryCount(int lottery){
		return lotterDAO.getUserLotteryCount(lottery);
	}
	
	/**
	 * The arguments go to the DAO in the same order, prize first and then the record id.
	 */
	public int updateLotteryCount(int lottery,int id){
		return lotterDAO.updateUserLotteryCount(lottery,id);
	}
	
}

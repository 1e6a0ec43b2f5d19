/*
 * Jade DAO over user_lottery, keyed by phone number on lookup and by id on update. It inserts an
 * entry from a User_lottery bean, counts entries holding a given lottery value, and records a
 * lottery result.
 */
package com.almerex.almerex_user.dao;

import com.almerex.lottery.bean.User_lottery;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog="almerex_user")
public interface LotterDAO {
	
	static final String tbName = "user_lottery";
	/**
	 * Leaves out id so the database assigns it on insert; colums_get adds id back for reads.
	 */
	static final String colums = "name,phonenum,lottery,isdraw,brand";
	static final String colums_get = "id,name,phonenum,lottery,isdraw,brand";
	
	
	@SQL("insert into "+tbName+" ("+colums+") values (:ut.name,:ut.phonenum,:ut.lottery,:ut.isdraw,:ut.brand)")
	int insertLotteryUser(@SQLParam("ut") User_lottery user_lottery);
	
	
	/**
	 * Maps the row with this phonenum to a User_lottery, and reads id back so it can be passed to
	 * the update method.
	 */
	@SQL("select "+colums_get+" from "
			+tbName+" where phonenum =:phonenum ")
	User_lottery getUserLotteryViaPhonenum(@SQLParam("phonenum")String phonenum);
	
	
	@SQL("select count(*) from " + tbName + " where lottery =:lottery ")
	int getUserLotteryCount(@SQLParam("lottery")int lottery);
	
	/**
	 * Sets the given lottery value and always sets isdraw to 1. The return value is the number of
	 * rows changed, which is 0 when the id is missing.
	 */
	@SQL("update "+tbName+" set   lottery =:lottery , isdraw=1 where id=:id")
	int updateUserLotteryCount(@SQLParam("lottery")int lottery , @SQLParam("id")int id);
}

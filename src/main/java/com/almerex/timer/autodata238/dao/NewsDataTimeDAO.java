/*
 * Stores newstime strings keyed by listUrl in newsData_time. Changing one is done with
 * deleteUrlTime followed by addUrlTime, since no update exists.
 */
package com.almerex.timer.autodata238.dao;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface NewsDataTimeDAO {
	/**
	 * Returns a List, so every row stored for the listUrl comes back, not just one.
	 */
	@SQL("SELECT newstime FROM newsData_time WHERE listUrl = :listurl")
	List<String> queryUrlTime(@SQLParam("listurl") String listurl);
	
	@SQL("delete from newsData_time " + " where listUrl = :listurl")
	void deleteUrlTime(@SQLParam("listurl") String listurl);
	
	@SQL("insert into newsData_time (listUrl,newstime) values (:listurl, :newstime)")
	void addUrlTime(@SQLParam("listurl") String listurl, @SQLParam("newstime") String newstime);
}

/*
 * Keeps a newstime string per listUrl in newsCsData_time. There is no update method, so replacing
 * a value means calling deleteUrlTime and then addUrlTime.
 */
package com.almerex.timer.autodata238.dao;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface NewsCsDataTimeDAO {
	/**
	 * Returns a single String, unlike the List returned for newsData_time.
	 */
	@SQL("SELECT newstime FROM newsCsData_time WHERE listUrl = :listurl")
	String queryUrlTime(@SQLParam("listurl") String listurl);

	@SQL("delete from newsCsData_time " + " where listUrl = :listurl")
	void deleteUrlTime(@SQLParam("listurl") String listurl);
	
	@SQL("insert into newsCsData_time (listUrl,newstime) values (:listurl, :newstime)")
	void addUrlTime(@SQLParam("listurl") String listurl, @SQLParam("newstime") String newstime);
}

/*
 * Jade DAO for daily statistics on unfollows and new follows. The follow side relies on a database
 * view: dropViewFollow removes follow_record, createViewFollow rebuilds it from the ten
 * cw_followed shard tables, and only then can getFollowedLogByDate0 read it. The view stores the
 * date given when it was created, so later reads see only rows after that cutoff until the view is
 * rebuilt.
 */
package com.almerex.almerex_user.dao;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "almerex_user")
public interface UnFollowedLogDAO {

	/**
	 * Counts distinct cwid values per calendar day of log_time, for logs strictly after the given
	 * date. The date is bound positionally as :1.
	 */
	@SQL("select count(distinct cwid) as count,date(log_time) as log_time from unfollow_log where log_time > :1   group by date(log_time)")
	List<UnFollowedLog> getUnFollowedLogByDate(@SQLParam("date")String date);

	
	/**
	 * CREATE VIEW fails if the view already exists, so this runs first. IF EXISTS keeps it from
	 * failing on the first run.
	 */
	@SQL("drop view if exists follow_record ")
	void dropViewFollow();
	
	// View over all cw_followed_0..9 shard tables, limited to rows created after the given date
	@SQL("create view follow_record as  "
			+ "(select  user_id,date(create_time) as log_time from cw_followed_0 "
			+"where  create_time > :date and status=0   and type=1)  "
			+ "union all (select user_id,date(create_time) as log_time from cw_followed_1 "
			+"where  create_time > :date and status=0   and type=1) "
			+ "union all (select user_id,date(create_time) as log_time from cw_followed_2 "
			+"where  create_time > :date and status=0  and type=1 ) "
			+ "union all (select user_id,date(create_time) as log_time from cw_followed_3 "
			+"where  create_time > :date and status=0   and type=1) "
			+ "union all (select user_id,date(create_time) as log_time from cw_followed_4 "
			+"where  create_time > :date and status=0   and type=1) "
			+ "union all (select user_id,date(create_time) as log_time from cw_followed_5 "
			+"where  create_time > :date and status=0  and type=1) "
			+ "union all (select user_id,date(create_time) as log_time from cw_followed_6 "
			+"where  create_time > :date and status=0   and type=1) "
			+ "union all (select user_id,date(create_time) as log_time from cw_followed_7 "
			+"where  create_time > :date and status=0   and type=1) "
			+ "union all (select user_id,date(create_time) as log_time from cw_followed_8 "
			+"where  create_time > :date and status=0   and type=1) "
			+ "union all (select user_id,date(create_time) as log_time from cw_followed_9 "
			+"where  create_time > :date and status=0   and type=1)")
	void createViewFollow( @SQLParam("date")String date);
	
	
	
	/**
	 * Counts each user once per day. log_time is already a date in the view, so grouping by it
	 * gives one row per day after the given date.
	 */
	@SQL("select count(distinct user_id) as count,log_time from follow_record where  log_time > :date "
			+ " group by log_time")
	List<UnFollowedLog> getFollowedLogByDate0(@SQLParam("date")String date);

}

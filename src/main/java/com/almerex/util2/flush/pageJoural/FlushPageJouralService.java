/*
 * Derives topic ids for each cw_page_journal row from its comma-separated yid list and writes them
 * back. Each numeric yid is mapped through years.carModelId in the autodata database to cw_topic
 * rows in almerex. A single cw_topic match is used directly, and several matches fall back to
 * cw_topic_temp_zonghe. The collected ids, deduplicated in first-seen order, become topic_id (the
 * first one) and sub_topic_id (all of them). A new connection is requested from JdbcUtil for every
 * statement.
 */
package com.almerex.util2.flush.pageJoural;

import com.almerex.almerex.model.CwPageJournal;
import com.almerex.util2.common.JdbcUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 给问答的文章加上车型id
 * 
 *
 */
public class FlushPageJouralService {
	
	/**
	 * 给问答的文章刷上车型id
	 * @param dbIp 数据库的ip
	 * @param userName 用户名
	 * @param password 密码
	 */
	public static void  flush(String dbIp,String userName,String password){
		String sql = " select * from cw_page_journal where  yid IS NOT NULL";
		List<CwPageJournal> pages = JdbcUtil.query(sql, CwPageJournal.class, JdbcUtil.getConnection(dbIp, "almerex", userName, password));
		if(null!=pages&&pages.size()>0){
			
			for(int i=0;i<pages.size();i++){
				CwPageJournal page = pages.get(i);
				String  yid = page.getYid();
				String [] yids = yid.split(",");
				if(null!=yids&&yids.length>0){
					List<Integer> topicIds = new ArrayList<Integer>();
					for(int j=0;j<yids.length;j++){
						String pyid = StringUtils.trimToEmpty(yids[j]);
						// Blank or non-numeric entries are skipped before the value is
						// concatenated into the query.
						if("".equals(pyid)||!StringUtils.isNumeric(pyid)){
							continue;
						}
						String ysql = "select carModelId from years where id = "+pyid;
						List<Integer> modelids = JdbcUtil.getIntegerColoumValue(ysql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
						if(null!=modelids&&modelids.size()>0){
							int carModelId = modelids.get(0);
							String tsql = "select id from cw_topic where obj_id = "+carModelId;
							List<Integer> topics  = JdbcUtil.getIntegerColoumValue(tsql, JdbcUtil.getConnection(dbIp, "almerex", userName, password));
							if(null!=topics&&topics.size()>0){
								// Only an unambiguous cw_topic match is taken as is; duplicates
								// across yids that share a model are added once.
								if(topics.size()==1){
									int topid = topics.get(0);
									if(!topicIds.contains(topid)){
										topicIds.add(topid);
									}
								}else{
									// The first topicId whose topicName equals its carModelName
									// for this model is used instead.
									String pzsql = "SELECT topicId FROM cw_topic_temp_zonghe WHERE topicName = carModelName   AND obj_id = "+carModelId;
									List<Integer> pageTemps = JdbcUtil.getIntegerColoumValue(pzsql, JdbcUtil.getConnection(dbIp, "almerex", userName, password));
									if(null!=pageTemps&&pageTemps.size()>0){
										int topid = pageTemps.get(0);
										if(!topicIds.contains(topid)){
											topicIds.add(topid);
										}
									}
								}
							}
							
						}
					}
					
					// Rows whose yids yield no topic are left unchanged.
					if(topicIds.size()>0){
						int topId = topicIds.get(0);
						StringBuffer sb = new StringBuffer();
						for(int j=0;j<topicIds.size();j++){
							sb.append(topicIds.get(j)).append(",");
						}
						// E.g. topicIds [12, 40] writes topic_id 12 and sub_topic_id '12,40,',
						// with a comma after every id.
						String usql = "update cw_page_journal set topic_id = "+topId+", sub_topic_id = '"+sb.toString()+"'  where page_journal_id = "+page.getPage_journal_id();
						System.out.println(usql);
						JdbcUtil.executeSql(usql, JdbcUtil.getConnection(dbIp, "almerex", userName, password));
					}
					
				}
			}
		}
	}
}

/*
 * Rebuilds topic tags for cw_page_journal rows that have a yid by reading their cw_news_get_final
 * records from the test host's autodata database. For each row, pserid and car_yearid values
 * across all matching records are trimmed, filtered to numerics and deduplicated in first-seen
 * order. When any topic survives, the row's yid, sub_topic_id and topic_id are overwritten. Its
 * cw_question_topic rows are then deleted and reinserted on the product host, one per topic.
 * generateString builds the comma-terminated lists written back.
 */
package com.almerex.util2.flush.questiontopic;

import com.almerex.util.SettingsUtil;
import com.almerex.autodata238.model.CwNewsGetFinal;
import com.almerex.almerex.model.CwPageJournal;
import com.almerex.util2.common.JdbcUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 刷新专题标签
 * 
 *
 */
public class FlushPageTopic {
	
	/**
	 * Source records are read from the test host, and every write goes to the product host.
	 */
	private static String testIp = SettingsUtil.get("batch.db.test", "10.3.19.238:6611");
	private static String productIp = SettingsUtil.get("batch.db.product", "10.3.22.79:6610");
	private static String userName = SettingsUtil.get("jdbc.user", "db_user");
	private static String password = SettingsUtil.get("jdbc.password", "CHANGE_ME");
	
	
	public static void  main(String [] args){
		String sql = "select * from cw_page_journal WHERE yid IS NOT NULL ";
		List<CwPageJournal>  pages = JdbcUtil.query(sql, CwPageJournal.class, JdbcUtil.getConnection(productIp, "almerex",userName, password));
		for(int i=0;i<pages.size();i++){
			CwPageJournal pg = pages.get(i);
			
			String fsql = "select * from cw_news_get_final where questionId = "+pg.getQuestion_id();
			 List<CwNewsGetFinal> getfins= JdbcUtil.query(fsql, CwNewsGetFinal.class,JdbcUtil.getConnection(testIp, "autodata",userName, password));
			 if(null!=getfins&&getfins.size()>0){
				  List<String> topics = new ArrayList<String>();
				  List<String> yids = new ArrayList<String>();
				 for(int j=0;j<getfins.size();j++){
					 CwNewsGetFinal gef = getfins.get(j);
					 String [] subtopics = gef.getPserid().split(",");
					 for(int k = 0;k<subtopics.length;k++){
						 if(!"".equals(StringUtils.trimToEmpty(subtopics[k]))&&StringUtils.isNumeric(StringUtils.trimToEmpty(subtopics[k]))&&!topics.contains(StringUtils.trimToEmpty(subtopics[k]))){
							 topics.add(StringUtils.trimToEmpty(subtopics[k]));
						 }
					 }
					 
					 String [] years = gef.getCar_yearid().split(",");
					 for(int k=0;k<years.length;k++){
						 if(!"".equals(StringUtils.trimToEmpty(years[k]))&&StringUtils.isNumeric(StringUtils.trimToEmpty(years[k]))&&!yids.contains(StringUtils.trimToEmpty(years[k]))){
							
							 yids.add(StringUtils.trimToEmpty(years[k]));
						 }
					 }
					 
				 }
				 
				 // subTopic is null when topics is empty, and trimToEmpty turns that into "", so
				 // the write block is skipped.
				 String subTopic = generateString(topics);
				 
				 if(!"".equals(StringUtils.trimToEmpty(subTopic))){
					 // defaultString turns the null from an empty yids list into "", so the update
					 // writes yid = ''.
					 String yid =  StringUtils.defaultString(generateString(yids));
					 
					 // topics is non-empty here, so the first collected pserid becomes the main
					 // topic_id.
					 int topicId = Integer.parseInt(topics.get(0));
					 String usql = "update cw_page_journal set yid = '"+yid+"',sub_topic_id = '"+subTopic+"',topic_id = "+topicId +"  where page_journal_id = "+pg.getPage_journal_id();
					 System.out.println(usql);
					 JdbcUtil.executeSql(usql, JdbcUtil.getConnection(productIp, "almerex", userName, password));
					 
					 // Deleting before inserting makes cw_question_topic match the new topic list
					 // rather than adding to it on reruns.
					 String dql = "delete from cw_question_topic where question_id = "+pg.getQuestion_id();
					 JdbcUtil.executeSql(dql, JdbcUtil.getConnection(productIp, "almerex", userName, password));
					 for(int k=0;k<topics.size();k++){
						 String isql = "insert into cw_question_topic (question_id,topic_id,status) values ("+pg.getQuestion_id()+","+topics.get(k)+",0)";
						 System.out.println(isql);
						 JdbcUtil.executeSql(isql, JdbcUtil.getConnection(productIp, "almerex", userName, password));
					 }
				 }
				 
				
			 }
		}
	}
	
	
	/**
	 * Appends a comma after each item, e.g. [3, 7] gives "3,7,"; null or empty input returns null.
	 */
	private static String  generateString(List<String> list){
		
		if(null!=list&&list.size()>0){
			 StringBuffer s = new StringBuffer();
			 for(int i=0;i<list.size();i++){
				 String s0 = list.get(i);
				 s.append(s0).append(",");
			 }
			 return s.toString();
		}
		return null;
	}
	
	/**
	 * Returns null for blank input and for a string with no comma, so a lone "5" yields null;
	 * otherwise it trims entries, drops blanks and keeps first occurrences, e.g. " 3,5,3, " gives
	 * [3, 5].
	 */
	private static List<String> generateList(String arg){
		
		if("".equals(StringUtils.trimToEmpty(arg))){
			return null;
		}
		
		if(!arg.contains(",")){
			return null;
		}
		
		//最后多一个逗号
		 String [] as =  arg.split(",");
		 
		 List<String> retList = new ArrayList<String>();
		 
		 for(int i=0;i<as.length;i++){
			as[i] = StringUtils.trimToEmpty(as[i]);
			if(!"".equals(as[i])){
				if(!retList.contains(as[i])){
					retList.add(as[i]);
				}
			}
		 }
		 return retList;
	}
	
	/**
	 * Checks size and then that every item of list0 is in list1, so order does not matter.
	 */
	private static boolean isEqualList(List<String> list0,List<String>list1){
		if(list0.size() != list1.size()){
			return false;
		}
		for(int i=0;i<list0.size();i++){
			if(!list1.contains(list0.get(i))){
				return false;
			}
		}
		return true;
	}

}

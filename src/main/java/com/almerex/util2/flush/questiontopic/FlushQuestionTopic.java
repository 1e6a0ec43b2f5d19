/*
 * Regenerates cw_question_topic rows from sub_topic_id for main-question page journals released on
 * one fixed day that have a yid. For each such row it deletes the question's topic rows, then
 * inserts one row per distinct numeric entry of sub_topic_id. All reads and writes go to the
 * product database.
 */
package com.almerex.util2.flush.questiontopic;

import com.almerex.util.SettingsUtil;
import com.almerex.almerex.model.CwPageJournal;
import com.almerex.util2.common.JdbcUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 主要功能：按 sub_topic_id 重建问答的分类标签
 * 
 *
 */
public class FlushQuestionTopic {
	
	private static String dbIp = SettingsUtil.get("batch.db.product", "10.3.22.79:6610");
	
	private static final String userName = SettingsUtil.get("jdbc.user", "db_user");
	
    private static final String password = SettingsUtil.get("jdbc.password", "CHANGE_ME");
	
	public static void  main(String [] args){
		
		// main_question_id = question_id keeps only rows that are their own main question.
		String sql = "SELECT *  FROM cw_page_journal where release_time LIKE '2013-05-06%' AND yid IS NOT NULL AND main_question_id = question_id ";
		List<CwPageJournal> pageJors = JdbcUtil.query(sql, CwPageJournal.class, JdbcUtil.getConnection(dbIp, "almerex", userName, password));
		System.out.println(pageJors.size());
		if(null!=pageJors&&pageJors.size()>0){
			for(int i=0;i<pageJors.size();i++){
				CwPageJournal cpj = pageJors.get(i);
				String dql = "delete from cw_question_topic where question_id = "+cpj.getQuestion_id();
				System.out.println(dql);
				JdbcUtil.executeSql(dql, JdbcUtil.getConnection(dbIp, "almerex", userName, password));
				
				// A blank sub_topic_id gives null, so that question is left with no topic rows
				// after the delete above.
				List<String> topics = generateList(cpj.getSub_topic_id());
				
				System.out.println("topics*****"+(null!=topics?topics.size():0));
				
				if(null!=topics){
					
					for(int j=0;j<topics.size();j++){
						 String isql = "insert into cw_question_topic (question_id,topic_id,status) values ("+cpj.getQuestion_id()+","+topics.get(j)+",0)";
						 System.out.println(isql);
						 JdbcUtil.executeSql(isql, JdbcUtil.getConnection(dbIp, "almerex", userName, password));
					}
				}
				
			}
		}
	}
	
	
	/**
	 * Accepts a single value without a comma and drops non-numeric and repeated entries, e.g.
	 * "12,x,12," gives [12].
	 */
	private static List<String> generateList(String arg){
		
		if("".equals(StringUtils.trimToEmpty(arg))){
			return null;
		}
		
		//最后多一个逗号
		 String [] as =  arg.split(",");
		 
		 List<String> retList = new ArrayList<String>();
		 
		 for(int i=0;i<as.length;i++){
			as[i] = StringUtils.trimToEmpty(as[i]);
			if(!"".equals(as[i])&&StringUtils.isNumeric(as[i])){
				if(!retList.contains(as[i])){
					retList.add(as[i]);
				}
			}
		 }
		 return retList;
	}

}

/*
 * Inserts one row into cw_news_get_cs_final per call, through the Jade implementation generated
 * for the autodata238 catalog; nothing here reads or changes rows.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.CwNewsGetCsFinal;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface CwNewsGetCsFinalDAO {
	/**
	 * Columns and values match by position, not by name: 33 columns, each bound from the property
	 * of the same name on newsGetCsFinal. A new field must go at the same place in both lists.
	 * Unlike the cw_news_get_final insert, this one also writes cs.
	 */
	@SQL("insert into cw_news_get_cs_final (yc_user,content,create_time,Oldurl,title,user_id,nickname,headUrl_s,status,updateTime,derivation_type, "
			+ "news_nature,car_yearid,forumIds,user_headUrl,pbid,pserid,main_id,page_index,answer_num,visit_num,follow_num,elite,award,updateUser, "
			+ "fprovince,fcity,bid,serid,spserid,output_status,Source,cs) "
			+ " values (:newsGetCsFinal.yc_user, :newsGetCsFinal.content, :newsGetCsFinal.create_time, :newsGetCsFinal.Oldurl, :newsGetCsFinal.title, :newsGetCsFinal.user_id,"
			+ " :newsGetCsFinal.nickname, :newsGetCsFinal.headUrl_s, :newsGetCsFinal.status, :newsGetCsFinal.updateTime, :newsGetCsFinal.derivation_type,"
			+ " :newsGetCsFinal.news_nature, :newsGetCsFinal.car_yearid, :newsGetCsFinal.forumIds, :newsGetCsFinal.user_headUrl, :newsGetCsFinal.pbid, :newsGetCsFinal.pserid,"
			+ " :newsGetCsFinal.main_id, :newsGetCsFinal.page_index, :newsGetCsFinal.answer_num, :newsGetCsFinal.visit_num, :newsGetCsFinal.follow_num,"
			+ " :newsGetCsFinal.elite, :newsGetCsFinal.award, :newsGetCsFinal.updateUser, :newsGetCsFinal.fprovince, :newsGetCsFinal.fcity, :newsGetCsFinal.bid,"
			+ " :newsGetCsFinal.serid, :newsGetCsFinal.spserid, :newsGetCsFinal.output_status, :newsGetCsFinal.Source, :newsGetCsFinal.cs)")
	public void addNewsGetCsFinal(@SQLParam("newsGetCsFinal") CwNewsGetCsFinal newsGetCsFinal);

}

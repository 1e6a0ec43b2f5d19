/*
 * Inserts one row into cw_news_get_final per call of its only method, in the autodata238 catalog;
 * no row is read or updated here.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.CwNewsGetFinal;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface CwNewsGetFinalDAO {
	/**
	 * Binds 32 columns by position to the same-named properties of newsGetFinal. Source sits third
	 * here, so the column list and the value list must be edited together to stay aligned. No cs
	 * column is written.
	 */
	@SQL("insert into cw_news_get_final (yc_user,content,Source,create_time,Oldurl,title,user_id,nickname,headUrl_s,status,updateTime,derivation_type,"
			+ "news_nature,car_yearid,forumIds,user_headUrl,pbid,pserid,main_id,page_index,answer_num,visit_num,follow_num,elite,award,updateUser,"
			+ "fprovince,fcity,bid,serid,spserid,output_status) "
			+ " values (:newsGetFinal.yc_user, :newsGetFinal.content, :newsGetFinal.Source, :newsGetFinal.create_time, :newsGetFinal.Oldurl, :newsGetFinal.title,"
			+ " :newsGetFinal.user_id, :newsGetFinal.nickname, :newsGetFinal.headUrl_s, :newsGetFinal.status, :newsGetFinal.updateTime, :newsGetFinal.derivation_type,"
			+ " :newsGetFinal.news_nature, :newsGetFinal.car_yearid, :newsGetFinal.forumIds, :newsGetFinal.user_headUrl, :newsGetFinal.pbid, :newsGetFinal.pserid,"
			+ " :newsGetFinal.main_id, :newsGetFinal.page_index, :newsGetFinal.answer_num, :newsGetFinal.visit_num, :newsGetFinal.follow_num,"
			+ " :newsGetFinal.elite, :newsGetFinal.award, :newsGetFinal.updateUser, :newsGetFinal.fprovince, :newsGetFinal.fcity, :newsGetFinal.bid,"
			+ " :newsGetFinal.serid, :newsGetFinal.spserid, :newsGetFinal.output_status)")
	public void addNewsGetFinal(@SQLParam("newsGetFinal") CwNewsGetFinal newsGetFinal);
}

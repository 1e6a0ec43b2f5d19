/*
 * Reads up to twelve questions with status 2 that a page-journal row links to topic 552, returning
 * only id, user, title and creation time; GROUP BY a.id keeps one row per question despite several
 * journal links.
 */
package com.almerex.almerex.dao;

import com.almerex.bean.almerex.Cw_questionBean;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex")
public interface NewsDAO {
	/** 问题表 */
	String cwQuestion = "cw_question";
	/** 页面互动 */
	String cwPageJournal = "cw_page_journal";

	// 字段
	String fields = " a.id,a.user_id,a.title,a.create_time ";
	
	/** 获取话题 552 下的问题列表 */
	@SQL("select " + fields + " " +
			"FROM " + cwQuestion + " a, " + cwPageJournal + " b " +
			"WHERE a.status = 2 " +
				"AND a.id = b.main_question_id " +
				"AND b.topic_id = 552 " +
			"GROUP BY a.id " +
			"DESC LIMIT 12"
	)
	public List<Cw_questionBean> getNewsList();
}

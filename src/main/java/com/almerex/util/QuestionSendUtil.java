/*
 * Sends each question queued in cw_question_4_search to the search server and removes a queue row
 * only when the server's reply is exactly OK. send loads every row through the Bdo and calls the
 * server once per row with the row's qid. delete then removes that row by its id, on a connection
 * of its own. Any other reply leaves the row queued for a later call. An exception stops the rest
 * of the loop and is only logged.
 */
package com.almerex.util;

import com.almerex.bdo.almerex.Cw_question_4_searchBdo;
import com.almerex.bean.almerex.Cw_question_4_searchBean;

import com.lannonex.zixun.core.db.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 把待索引的问题(cw_question_4_search)通知搜索服务，搜索服务答 OK 后删除
 */
public class QuestionSendUtil {

	private static final Logger log = Logger.getLogger(QuestionSendUtil.class);

	public static void send() {
		try {
			List<Object> list = Cw_question_4_searchBdo.getInstance().query(null, null);
			if (list == null) {
				return;
			}
			// The second argument is the value used when the setting is absent.
			String base = SettingsUtil.get("SEARCH_SERVER_URL", "http://127.0.0.1:8983");
			for (Object o : list) {
				Cw_question_4_searchBean dat = (Cw_question_4_searchBean) o;
				if ("OK".equals(HttpUtil.crawlUrl(base + "/u?a=q&id=" + dat.getQid(), "get", "utf-8"))) {
					delete(dat.getId());
				}
			}
		} catch (Exception e) {
			log.error("send questions to search failed", e);
		}
	}

	private static void delete(int id) throws SQLException {
		Connection con = DBManager.getInstance().getConnection("AlmerexDB");
		try {
			PreparedStatement ps = con.prepareStatement("delete from cw_question_4_search where id=?");
			ps.setInt(1, id);
			ps.executeUpdate();
			ps.close();
			// A commit is needed only when the pooled connection does not auto-commit; otherwise
			// the delete is already final.
			if (!con.getAutoCommit()) {
				con.commit();
			}
		} finally {
			con.close();
		}
	}
}

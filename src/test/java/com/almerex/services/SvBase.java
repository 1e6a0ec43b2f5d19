package com.almerex.services;

import javax.sql.DataSource;

import jp.gummy.tools.common.rose.RoseAppContextProvider;

import org.springframework.jdbc.core.JdbcTemplate;

/** Shared bits of the service tests: beans as the code reaches them, SQL for set-up and clean-up. */
public abstract class SvBase {

	/** A bean of the application context, fetched the way the code does. */
	protected static <T> T bean(Class<T> type) {
		return RoseAppContextProvider.getInstance().getRoseAppContext().getBean(type);
	}

	/** JDBC on one of the context's Jade catalogs (almerex, almerex_user, ...). */
	protected static JdbcTemplate db(String catalog) {
		// The data source bean of a catalog is named "jade.dataSource." plus the catalog.
		return new JdbcTemplate((DataSource) RoseAppContextProvider.getInstance().getRoseAppContext()
				.getBean("jade.dataSource." + catalog));
	}

	/** A user row with every counter set, as the site writes them. */
	protected static void addUser(int id, String nickname) {
		// Only id and nickname vary. username is "u" plus the id, and every counter starts at 0.
		db("almerex_user").update("insert into cw_user (id, rrid, rrlevel, username, nickname, headUrl_s, follownum, focusnum, linkednum, identity, status, gender,"
				+ " login_times, create_time, credit, expert_type, expert_level, questionnum, answernum, votenum, focusflag, login_days)"
				+ " values (?, 0, 0, ?, ?, '/h.jpg', 0, 0, 0, 0, 0, 0, 0, now(), 0, 0, 0, 0, 0, 0, 0, 1)", id, "u" + id, nickname);
	}

	/** A number no earlier run has used, for ids and names that must not meet old rows or cache entries. */
	protected static int unique() {
		// Microseconds mod 900000000 give 1,000,000 to 900,999,999, which fits an int. The offset
		// repeats every 900 s.
		return 1000000 + (int) (System.nanoTime() / 1000 % 900000000);
	}
}

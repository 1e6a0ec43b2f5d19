/*
 * Entry point that reads the database host and credentials from SettingsUtil, with built-in
 * fallbacks, and runs FlushPageJouralService.flush with them.
 */
package com.almerex.util2.flush.pageJoural;

import com.almerex.util.SettingsUtil;

/**
 * 给问答的文章加上车型id
 * 
 *
 */
public class FlushPageJoural {
	
	private static final String dbIp          = SettingsUtil.get("batch.db.product", "10.3.22.79:6610");
	private static final String userName      = SettingsUtil.get("jdbc.user", "db_user");
	private static final String password      = SettingsUtil.get("jdbc.password", "CHANGE_ME");
	
	public static void main(String[] args) {
		FlushPageJouralService.flush(dbIp, userName, password);
	}
	

}

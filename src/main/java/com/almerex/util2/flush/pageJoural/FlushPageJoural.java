package com.almerex.util2.flush.pageJoural;

/**
 * 给问答的文章加上车型id
 * 
 *
 */
public class FlushPageJoural {
	
	private static final String dbIp          = "10.3.22.79:6610";
	private static final String userName      = "db_user";
	private static final String password      = "CHANGE_ME";
	
	public static void main(String[] args) {
		FlushPageJouralService.flush(dbIp, userName, password);
	}
	

}

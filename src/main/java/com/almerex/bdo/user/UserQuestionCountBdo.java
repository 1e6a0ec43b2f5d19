/*
 * Ranks users from cw_user_top by credit and then by question count. It adds an isFollowed flag
 * for the viewer, taken from a left join on the follow table given by {p index}. Both selects
 * carry their own ORDER BY, so neither method sets a where clause. query returns the top five,
 * while queryNew appends a caller-chosen limit to sql1. Callers supply index and user_id in the
 * parameter map.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class UserQuestionCountBdo extends BaseBdo {
	/**
	 * Unlike UserFollowBdo, the join does not test b.status, so a follow row of any status sets
	 * isFollowed to 1. The ordering and the limit of 5 are part of this string.
	 */
	private String sql = "select " +
                        "    a.id, " +
                        "    a.rrid, " +
                        "    a.email, " +
                        "    a.rrlevel, " +
                        "    a.username, " +
                        "    a.password, " +
                        "    a.ticket, " +
                        "    a.nickname, " +
                        "    a.headUrl, " +
                        "    a.headUrl_s, " +
                        "    a.sign, " +
                        "    a.follownum, " +
                        "    a.focusnum, " +
                        "    a.linkednum, " +
                        "    a.identity, " +
                        "    a.status, " +
                        "    a.gender, " +
                        "    a.province, " +
                        "    a.area, " +
                        "    a.login_times, " +
                        "    a.last_login_time, " +
                        "    a.create_time, " +
                        "    a.credit, " +
                        "    a.expert_type, " +
                        "    a.expert_level, " +
                        "    a.expert_desc, " +
                        "    a.questionnum, " +
                        "    a.answernum, " +
                        "    a.votenum, " +
                        "    a.focusflag, " +
                        "    IF(b.id, 1, 0) isFollowed, " +
                        "    '' city " +
                        "from " +
                        "    cw_user_top a left join " +
                        "    cw_user_follow_{p index} b on " +
                        "    a.id=b.follow_id " +
                        "    and b.type=0 " +
                        "    and b.user_id={p user_id} " +
                        "order by " +
                        "    a.credit desc, " +
                        "    a.questionnum desc limit 5 ";
	
	/**
	 * Same statement as sql, but it ends after the ordering with no limit, so queryNew can choose
	 * one.
	 */
	private String sql1 = "select " +
    "    a.id, " +
    "    a.rrid, " +
    "    a.email, " +
    "    a.rrlevel, " +
    "    a.username, " +
    "    a.password, " +
    "    a.ticket, " +
    "    a.nickname, " +
    "    a.headUrl, " +
    "    a.headUrl_s, " +
    "    a.sign, " +
    "    a.follownum, " +
    "    a.focusnum, " +
    "    a.linkednum, " +
    "    a.identity, " +
    "    a.status, " +
    "    a.gender, " +
    "    a.province, " +
    "    a.area, " +
    "    a.login_times, " +
    "    a.last_login_time, " +
    "    a.create_time, " +
    "    a.credit, " +
    "    a.expert_type, " +
    "    a.expert_level, " +
    "    a.expert_desc, " +
    "    a.questionnum, " +
    "    a.answernum, " +
    "    a.votenum, " +
    "    a.focusflag, " +
    "    IF(b.id, 1, 0) isFollowed, " +
    "    '' city " +
    "from " +
    "    cw_user_top a left join " +
    "    cw_user_follow_{p index} b on " +
    "    a.id=b.follow_id " +
    "    and b.type=0 " +
    "    and b.user_id={p user_id} " +
    "order by " +
    "    a.credit desc, " +
    "    a.questionnum desc ";

    public String getSql() {
		return sql;
	}
    
    public static UserQuestionCountBdo getInstance() {
		UserQuestionCountBdo bdo = new UserQuestionCountBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");

		return bdo;
	}
    
    /**
     * Returns at most five rows, highest credit first, with ties going to the user with more
     * questions.
     */
    @Override
    public List<Object> query(Map<String, Object> parms, String[] sOrder)
    throws Exception {
    	selString = sql;

    	return super.query(parms, sOrder);
    }
    
    /**
     * A limit of 10 makes the text end "a.questionnum desc  limit 10"; MySQL returns no rows for a
     * limit of 0.
     */
    public List<Object> queryNew(Map<String, Object> parms, String[] sOrder,int limit)
    throws Exception {
    	selString = sql1 + " limit " + limit;

    	return super.query(parms, sOrder);
    }
}

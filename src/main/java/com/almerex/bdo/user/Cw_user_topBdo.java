/*
 * Reads user profile rows from cw_user_top, which shares the column list that UserFollowBdo reads
 * from cw_user. Its query override pairs the select with a LIMIT clause only, so each call returns
 * one page of rows. The bounds of that page come from the lb and le keys of the parameter map.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_user_topBdo extends BaseBdo {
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
                        "    a.focusflag " +
                        "from " +
                        "    cw_user_top a ";
    /**
     * In MySQL, LIMIT a, b skips a rows and then returns b rows, so lb 20 and le 10 give rows 21
     * to 30; le is a count, not an end position. The string carries no WHERE keyword, so no
     * filtering is applied.
     */
    private String wString1="LIMIT {p lb} ,{p le}";
    public String getSql() {
        return sql;
    }

    public static Cw_user_topBdo getInstance() {
        Cw_user_topBdo bdo = new Cw_user_topBdo();
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");

        return bdo;
    }

    /**
     * Sets both fields on every call, so a page query never picks up a clause left by other code
     * on the instance; sOrder is passed through unchanged.
     */
    @Override
    public List<Object> query(Map<String, Object> parms, String[] sOrder)
    throws Exception {
    	selString = sql;
		whereString = wString1;
    	return super.query(parms, sOrder);
    }
}

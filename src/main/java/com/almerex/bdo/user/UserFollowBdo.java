/*
 * Reads user profiles from cw_user together with an isFollowed flag for a viewer. The select
 * left-joins the follow table chosen by {p index}, matching rows where the viewer (user_id)
 * follows the profile with type 0 and status 0. Each profile therefore appears once per matching
 * follow row, or once with null b columns when none matches. Each query method pairs that select
 * with its own where clause. Callers always supply index and user_id, plus any keys their clause
 * names.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class UserFollowBdo extends BaseBdo {
    /**
     * b.id is null when no follow row matches, so IF gives 0, and a non-zero id gives 1; city is
     * always returned as an empty string.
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
                        "    cw_user a left join " +
                        "    cw_user_follow_{p index} b on " +
                        "    a.id=b.follow_id " +
                        "    and b.type=0 " +
                        "    and b.user_id={p user_id} " +
                        "    and b.status=0 ";

    /**
     * Draws three random users with identity 1, leaving out the viewer.
     */
    private String sWhere = "where " +
                        "    a.identity=1 " +
                        "    and a.id<>{p user_id} order by " +
                        "    rand() limit 3";
    
    /**
     * The same random pick of three, limited to two expert types; the pair of id comparisons
     * excludes the viewer just as a.id<>user_id would.
     */
    private String sWhereType = "where " +
            "    (a.expert_type = {p type1} or a.expert_type = {p type2}  ) and a.identity=1 " +
            "    and (a.id > {p user_id} or a.id < {p user_id} ) order by " +
            "    rand() limit 3";
    
    /**
     * Carries no order or limit of its own; queryByTypeNew appends the limit.
     */
    private String sWhereTypeNew = "where " +
            "    (a.expert_type = {p type1}  ) and a.identity=1 " +
            "    and (a.id > {p user_id} or a.id < {p user_id} )";

    /**
     * Selects the users whose ids appear in idList.
     */
    private String sWhereByTopic="where " +
            "    a.id in ({p idList}) ";

    public String getSql() {
        return sql;
    }

    public static UserFollowBdo getInstance() {
        UserFollowBdo bdo = new UserFollowBdo();
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");

        return bdo;
    }

    @Override
    public List<Object> query(Map<String, Object> parms, String[] sOrder)
    throws Exception {
    	selString = sql;
		whereString = sWhere;
    	return super.query(parms, sOrder);
    }
    
    public List<Object> queryByType(Map<String, Object> parms, String[] sOrder)
    throws Exception {
    	selString = sql;
		whereString = sWhereType;
    	return super.query(parms, sOrder);
    }
    
    /**
     * Appends " limit N" to the clause, so a limit of 5 ends the text with "... or a.id < {p
     * user_id} ) limit 5". No order is given, so which matching users come back is left to the
     * database.
     */
    public List<Object> queryByTypeNew(Map<String, Object> parms, String[] sOrder,int limit)
    throws Exception {
    	selString = sql;
		whereString = sWhereTypeNew + " limit " + limit;
    	return super.query(parms, sOrder);
    }

    /**
     * Fetches the listed users with their follow flag, without the random three-row limit used by
     * query.
     */
    public List<Object> queryMulti(Map<String, Object> parms, String[] sOrder)
                throws Exception {
        selString = sql;
        whereString = sWhereByTopic;
        return super.query(parms, sOrder);
    }
}

/*
 * Reads follow records from a follow table split by uid % 10, where the {p index} placeholder in
 * the shared select picks the table. Each query method first sets selString and whereString on the
 * inherited state. It then fills a parameter map whose keys mirror the {p ...} placeholders, and
 * only then calls the inherited query. A method that returns without setting both fields would run
 * with whatever an earlier call on the same instance left there.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cw_user_followBdo extends BaseBdo
{
    private String sql = "select " + 
                        "    a.id, " + 
                        "    a.user_id, " + 
                        "    a.type, " + 
                        "    a.follow_id, " + 
                        "    a.create_time, " + 
                        "    a.status " + 
                        "from " + 
                        "    cw_user_follow_{p index} a ";

    private String sWhere = "where a.id={p id}";

    private String sWhereUserId = "where a.user_id={p user_id}";

    /**
     * Keeps only type 1 rows with status 0 for the given user.
     */
    private String sWhereUid = "where a.user_id={p user_id} and a.type=1 and a.status=0";
    
    //查询某用户的关注列表
    private String sWhereNewUid = "where a.user_id={p user_id} ORDER BY a.create_time desc LIMIT {p lb},{p le}";

    public String getSql()
    {
        return sql;
    }

    public static Cw_user_followBdo getInstance()
    {
        Cw_user_followBdo bdo = new Cw_user_followBdo();
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");

        return bdo;
    }

    /**
     * Looks a row up by id through sWhere; the map needs an "index" entry as well as "id", because
     * the select itself names the table through {p index}.
     */
    @Override
    public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception
    {
        selString = sql;
        whereString = sWhere;

        return super.query(parms, sOrder);
    }
    
    public List<Object> getFollowList(int userId)throws Exception{
    	selString = sql;
        whereString = sWhereUid;

        java.util.Map<String,Object> parms=new HashMap<String,Object>();
		parms.put("user_id", userId);
		return super.query(parms, null);
    }
    
    /**
     * The table is chosen as uid % 10, so uid 1234 gives index 4 and reads the table with suffix
     * 4; the result is the user's type 1, status 0 rows.
     */
    public List<Object> getFollowListByUid(int uid)throws Exception{
        selString = sql;
        whereString = sWhereUid;
        //关注表按uid%10分表
        int index=uid%10;
        java.util.Map<String,Object> parms=new HashMap<String,Object>();
        parms.put("user_id", uid);
        parms.put("index", index);
        return super.query(parms, null);
    }

    /**
     * Runs a caller-written where clause against the table for uid % 10; the map holds only
     * "index", so the clause must be complete without other {p ...} placeholders.
     */
    public List<Object> queryByWhere(String where,int uid) throws Exception {
        selString = sql;
        whereString = where;
        int index=uid%10;
        java.util.Map<String,Object> parms=new HashMap<String,Object>();
        parms.put("index", index);
    return super.query(parms, null);
    }
}

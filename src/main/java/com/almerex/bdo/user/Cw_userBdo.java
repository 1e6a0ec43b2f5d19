/*
 * Reads user profile rows from cw_user in the cwUser data source by internal id, by rrid, or as a
 * batch of users not yet in usertemp. The instance methods set the inherited select and where
 * strings and call the base query. The static helpers getUserById and getUserByRrid create a fresh
 * instance on each call and return the first matching bean or null. They print any error instead
 * of rethrowing it.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_userBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cw_userBdo extends BaseBdo {

  
  private   String sql = "select " + 
"    a.id,"+
"    a.rrid,"+
"    a.email,"+
"    a.rrlevel,"+
"    a.username,"+
"    a.password,"+
"    a.ticket,"+
"    a.nickname,"+
"    a.headUrl,"+
"    a.headUrl_s,"+
"    a.sign,"+
"    a.follownum,"+
"    a.focusnum,"+
"    a.linkednum,"+
"    a.identity,"+
"    a.status,"+
"    a.gender,"+
"    a.province,"+
"    a.area,"+
"    a.login_times,"+
"    a.last_login_time,"+
"    a.create_time,"+
"    a.credit,"+
"    a.expert_type,"+
"    a.expert_level,"+
"    a.expert_desc,"+
"    a.questionnum,"+
"    a.answernum,"+
"    a.votenum,"+
"    a.focusflag,"+
"    a.login_days from" +
"    cw_user a ";
  /**
   * sWhere and wStringByUid hold the same filter, so query and querySelectByUid return the same
   * rows for the same id key.
   */
  private String sWhere = "where a.id={p id}";
  private String wStringByUid = "where a.id = {p id}";//查寻使用
  private String wStringByRrid= "where a.rrid = {p rrid}";//查询使用

	public String getSql()
	{
		return sql;
	}


    public static Cw_userBdo getInstance() {
        Cw_userBdo bdo = new Cw_userBdo();

        //数据库的id字段是递增的，所以这里设为true
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");
        return bdo;
    }

    @Override
    public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
        super.selString = sql;
        super.whereString = sWhere;
        return super.query(parms, sOrder);
    }

    public List<Object> querySelectByUid(Map<String, Object> parms, String[] sOrder) throws Exception {
        super.selString = sql;
        super.whereString = wStringByUid;
        return super.query(parms, sOrder);
    }
    
    
    public List<Object> querySelectByRrid(Map<String, Object> parms, String[] sOrder) throws Exception {
        super.selString = sql;
        super.whereString = wStringByRrid;
        return super.query(parms, sOrder);
    }
    
    /**
    * 通过uid获取指定的用户信息
    */
    public static Cw_userBean getUserById(int uid) {
        Cw_userBdo bdo = getInstance();
        Map<String, Object> p = new HashMap<String, Object>();
        p.put("id", uid);
        try {
            List<Object> lst = bdo.query(p, null);
            // No matching row gives null, and an exception also ends in null after its stack trace
            // is printed, so the caller sees the same result in both cases.
            if(lst.size() <= 0) {
                return null;
            }
            return (Cw_userBean) lst.get(0);
        } catch(Exception e) {
            e.printStackTrace(System.err);
        }
        return null;
    }

    public List<Object> getTopData(int count) throws Exception {
        // Only id and rrid are selected here, unlike the full column list in sql.
        super.selString = "select a.id, a.rrid from cw_user a ";
        // The count goes into the text as a plain number; for example, count 50 returns at most 50
        // users whose id has no row in usertemp. The clause has no placeholders, so null parms are
        // passed.
        String w = "where not EXISTS (select b.userId from usertemp b where b.userId=a.id) limit " + count;
        super.whereString = w;
        return super.query(null, null);
    }
    //读取UserBean
    public static Cw_userBean  getUserByRrid(int rrid) {
        // Same flow as getUserById, but it filters on the rrid key through querySelectByRrid.
        Cw_userBdo bdo = getInstance();
        Map<String, Object> p = new HashMap<String, Object>();
        p.put("rrid", rrid);
        try {
            List<Object> lst = bdo.querySelectByRrid(p, null);
            if(lst.size() <= 0) {
                return null;
            }
            return (Cw_userBean) lst.get(0);
        } catch(Exception e) {
            e.printStackTrace(System.err);
        }
        return null;
    }
}

/*
 * Reads expert user profiles from cw_user_expert in the cwUser data source, either unfiltered, by
 * expert_type, or by a nickname substring. Each method sets the inherited select string, and the
 * two filtered ones also set the where string, before calling the base query. Unlike the other
 * user classes here, getInstance does not turn on auto-increment.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_user_expertBdo extends BaseBdo {
   
  private   String sql = "select " + 
"    a.id," + 
"    a.rrid," + 
"    a.email," + 
"    a.rrlevel," + 
"    a.username," + 
"    a.password," + 
"    a.ticket," + 
"    a.nickname," + 
"    a.headUrl," + 
"    a.headUrl_s," + 
"    a.sign," + 
"    a.follownum," + 
"    a.focusnum," + 
"    a.linkednum," + 
"    a.identity," + 
"    a.status," + 
"    a.gender," + 
"    a.province," + 
"    a.area," + 
"    a.login_times," + 
"    a.last_login_time," + 
"    a.create_time," + 
"    a.credit," + 
"    a.expert_type," + 
"    a.expert_level," + 
"    a.expert_desc," + 
"    a.questionnum," + 
"    a.answernum," + 
"    a.votenum," + 
"    a.focusflag from" + 
"    cw_user_expert a ";
private   String wString1 = "where a.expert_type = {p expert_type}";
/**
 * The placeholder sits between % signs inside a quoted pattern, giving a contains-style match on
 * nickname.
 */
private   String wString2 = "where a.nickname like '%{p nickname}%'";
  
	public String getSql() 
	{
		return sql;
	}

    public static Cw_user_expertBdo getInstance() {
        Cw_user_expertBdo bdo = new Cw_user_expertBdo();
        bdo.setDsName("cwUser");
       
        return bdo;
    }
   
    /**
     * Sets no where string itself, so this class adds no filter to the query.
     */
    public List<Object> querySelectAll(Map<String, Object> parms, String[] sOrder) throws Exception {
        super.selString = sql;
        return super.query(parms, sOrder);
    }
    
    public List<Object> querySelectByEType(Map<String, Object> parms, String[] sOrder) throws Exception {
        super.selString = sql;
        super.whereString = wString1;
        return super.query(parms, sOrder);
    }
    
    public List<Object> querySelectByName(Map<String, Object> parms, String[] sOrder) throws Exception {
        super.selString = sql;
        super.whereString = wString2;
        return super.query(parms, sOrder);
    }
}

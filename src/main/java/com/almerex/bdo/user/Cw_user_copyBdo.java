/*
 * Reads rows from cw_user_copy in the cwUser data source with the user profile columns. query sets
 * only the inherited select string and then calls the base query, so this class adds no filter of
 * its own. getInstance binds the data source and turns on auto-increment ids.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_user_copyBdo extends BaseBdo {

  /**
   * Same columns as the cw_user query up to votenum, without focusflag and login_days; the empty
   * literal after "select " adds nothing.
   */
  private   String sql = "select " + 		
""+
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
"    a.votenum from" + 
"    cw_user_copy a ";
  
	public String getSql() 
	{
		return sql;
	}

    public static Cw_user_copyBdo getInstance() {
        Cw_user_copyBdo bdo = new Cw_user_copyBdo();

        //数据库的id字段是递增的，所以这里设为true
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");
        return bdo;
    }

    @Override
    public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
        super.selString = sql;
        return super.query(parms, sOrder);
    }

}

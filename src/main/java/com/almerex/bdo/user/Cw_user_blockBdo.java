/*
 * Reads block records from cw_user_block in the cwUser data source. Each record holds the blocking
 * user, the blocked user, the creation time and a status. query sets only the inherited select
 * string before calling the base query and does not set a where clause itself.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_user_blockBdo extends BaseBdo {

  /**
   * The empty string literal adds nothing, so the text runs straight from "select " to the column
   * list.
   */
  private   String sql = "select " + 		
""+
"    a.id," + 
"    a.user_id," + 
"    a.block_user_id," + 
"    a.create_time," + 
"    a.status from" + 
"    cw_user_block a ";
  
	public String getSql() 
	{
		return sql;
	}

    /**
     * Instances use auto-increment ids on the cwUser data source.
     */
    public static Cw_user_blockBdo getInstance() {
        Cw_user_blockBdo bdo = new Cw_user_blockBdo();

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

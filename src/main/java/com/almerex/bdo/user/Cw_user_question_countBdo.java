/*
 * Reads per-user question counts, along with the user's identity value, from
 * cw_user_question_count in the cwUser data source. The query override sets only the select; any
 * where clause comes from the inherited state, and the map and sOrder are passed through
 * unchanged.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_user_question_countBdo extends BaseBdo {
	private String sql = "select " +
                        "    a.id, " +
                        "    a.question_count, " +
                        "    a.user_id, " +
                        "    a.identity " +
                        "from " +
                        "    cw_user_question_count a ";

    public String getSql() {
		return sql;
	}
    
    public static Cw_user_question_countBdo getInstance() {
		Cw_user_question_countBdo bdo = new Cw_user_question_countBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");

		return bdo;
	}
    
    @Override
    public List<Object> query(Map<String, Object> parms, String[] sOrder)
    throws Exception {
    	selString = sql;

    	return super.query(parms, sOrder);
    }
}

/*
 * Looks up one threeDynaContent row with state 1 for a topic id and type. It builds the where
 * clause by concatenation and returns the first match as a ThreeDynaContentBean, or null when
 * nothing matches.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.ThreeDynaContentBean;

import java.util.List;

public class ThreeDynaContentBdo extends BaseBdo {
	private String sql = "select " +
			"a.contentId, a.cw_topicId, a.contentName, a.type, a.content, a.updTime, a.state  " +
			"from " +
			" threeDynaContent a ";
	
	public String getSql() {
		return sql;
	}

	public static ThreeDynaContentBdo getInstance() {
		
		ThreeDynaContentBdo threeDynaContentBdo = new ThreeDynaContentBdo();
		threeDynaContentBdo.setDsName("AlmerexDB");
		return threeDynaContentBdo;
		
	}
	
	/* 有些是有多個版本,但取有效版本 */
	public ThreeDynaContentBean querySingle(int cw_topicId, String type) throws Exception {
		
		// Backslashes and single quotes in type are doubled before it goes inside quotes; a null
		// type becomes the text 'null'. cw_topicId is an int, so it is concatenated as a number.
		String sWhere = " where a.cw_topicId=" + cw_topicId + "" +
    			" and" +
    			" a.type='" + (type == null ? null : type.replace("\\", "\\\\").replace("'", "''")) + "'" +
    			" and" +
    			" a.state=" + 1 + "";
		
		whereString = sWhere;
		selString = sql;

		// Unlike the query helpers in the other classes, exceptions from the query propagate to
		// the caller here.
		List<Object> list = super.query( null , null);
		// No ordering is given, so when several rows match, the one returned is whichever the
		// database lists first.
		if(list != null && list.size() > 0) {
			return (ThreeDynaContentBean)list.get(0);
		}
		return null;
	}

}

/*
 * Reads, from the AlmerexDB source, up to two topics that a given topic is compared with. It joins
 * each undeleted cw_compare_brand row for topic_id to its compared topic and returns that topic's
 * id, name, description and icon2.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class BrandCompetitionBdo extends BaseBdo{
	
	private String sql ="select "+
						"    topic.id, "+
						"    topic.name, "+
						"    topic.description, "+
						"    topic.icon2 "+
						"from "+
						"    cw_compare_brand brand inner join "+
						"    cw_topic topic on "+
						"    brand.compare_topic_id=topic.id "+
						"where "+
						"    brand.current_topic_id={p topic_id} "+
						"    and brand.deleted=0 limit 2";
	
	public String getSql(){
		return sql;
	}
	
	public static BrandCompetitionBdo getInstance(){
		BrandCompetitionBdo bb=new BrandCompetitionBdo();
		bb.setDsName("AlmerexDB");
		return bb;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		// Installs the fixed select as selString before BaseBdo builds and runs the query.
		selString=sql;
		return super.query(parms, sOrder);
	}
}

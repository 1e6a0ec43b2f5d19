/*
 * Reads and deletes rows of the topicGroup table through the inherited BaseBdo machinery. Each
 * method loads either the shared select text or a delete statement into the inherited selString,
 * sets whereString, then hands off to the base class. Instances come from getInstance, which binds
 * them to the AlmerexDB data source with auto-increment keys turned on.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.TopicGroupBean;

import java.util.List;

/**
 * @Description: 类型分类
 */
public class TopicGroupBdo extends BaseBdo {
	
	private String sql = "select " +
			" a.id, " +
			" a.name, " +
			" a.topicIds, " +
			" a.userName, " +
			" a.createTime, " +
			" a.updateTime " +
			" from topicGroup a ";
	
	public static TopicGroupBdo getInstance() {
		TopicGroupBdo bdo = new TopicGroupBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<Object> query(String whereSql) throws Exception{
		
		this.selString = sql;
		
		// The caller's text becomes the whole filter clause, so it must carry its own leading
		// "where" keyword.
		this.whereString = whereSql ;

		List<Object> retLst = super.query(null, null);
		
		return retLst;
    }
	
	@SuppressWarnings("unchecked")
	public TopicGroupBean queryById(int inId) throws Exception{
		
		this.selString = sql;
		
		// The id is appended as a plain number, so an id of 42 gives " where a.id=42".
		this.whereString = " where a.id=" + inId ;

		List<Object> retLst = super.query(null, null);
		
		TopicGroupBean bean = null;
		
		// A missing id yields null rather than an exception, and only the first row is read.
		if (!retLst.isEmpty()) {
			bean = (TopicGroupBean)(retLst.get(0));
		}
		
		return bean;
    }
	
	public int delById(int inId) throws Exception{
		selString = "DELETE from topicGroup";
		
		whereString = " where id =" + inId;
		
		return super.delById();
	}
}

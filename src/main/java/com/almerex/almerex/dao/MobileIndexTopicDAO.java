/*
 * Stores topic ids in m_indexTopic, one per row with its own id; add returns the generated id,
 * update the affected row count, and getAllCount gives the total for paging through getAllList.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.MobileIndexTopic;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "almerex")
public interface MobileIndexTopicDAO {
	/**
	 * These constants carry leading and trailing spaces so plain concatenation into the SQL needs
	 * no added separators.
	 */
	static final String TABLE_NAME = " m_indexTopic ";
	static final String FILELD_NOID = " topicId ";
	static final String ALL_FIELD = "id, " + FILELD_NOID;
	static final String INSERT_FIELD = " :mindexTopic.topicId ";
	static final String UPDATE_FIELD = " topicId =:mindexTopic.topicId ";

	@ReturnGeneratedKeys
	@SQL("insert into " + TABLE_NAME + " ( " + FILELD_NOID + " ) "
			+ "  values ( "
			+ " " + INSERT_FIELD + "  )")
	int add(@SQLParam("mindexTopic") MobileIndexTopic mindexTopic);

	@SQL("delete from  " + TABLE_NAME + " where id =:id ")
	void deleteById(@SQLParam("id") int id);

	@SQL("update " + TABLE_NAME + " set " + UPDATE_FIELD + "  where id=:mindexTopic.id ")
	int update(@SQLParam("mindexTopic") MobileIndexTopic mindexTopic);

	@SQL("select " + ALL_FIELD + "  from " + TABLE_NAME + " where id =:id ")
	MobileIndexTopic getById(@SQLParam("id") int id);

	@SQL("select count(1)  from " + TABLE_NAME)
	int getAllCount();

	/**
	 * Rows come in id order; offset skips rows and limit caps them, so offset 20, limit 10 yields
	 * the 21st to 30th.
	 */
	@SQL("select  " + ALL_FIELD + "  from " + TABLE_NAME + " order by id  limit :offset, :limit")
	List<MobileIndexTopic> getAllList(@SQLParam("offset") int offset, @SQLParam("limit") int limit);

}

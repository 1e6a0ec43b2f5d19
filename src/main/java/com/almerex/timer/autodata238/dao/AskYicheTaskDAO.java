/*
 * Jade DAO for the ask_yiche_task table. It inserts tasks, rewrites a task by id, and counts or
 * pages tasks that share a status value. The count and the paged list use the same status filter,
 * so the total returned by one matches the rows the other walks.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.AskYicheTask;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface AskYicheTaskDAO {

	String TABLE_NAME =" ask_yiche_task ";
	
	String FIELD_NOID = " pageUrl, "
			+ "status, "
			+ "groupId, "
			+ "brandId, "
			+ "tag ";
	
	String ALL_FIELD ="id,  pageUrl, "
			+ "status, "
			+ "groupId, "
			+ "brandId, "
			+ "tag ";
	
	String INSERT_VALUE=" "
			+ ":task.pageUrl, "
			+ ":task.status, "
			+ ":task.groupId, "
			+ ":task.brandId, "
			+ ":task.tag ";
	
	String UPDATE_FIELD=" "
			+ "pageUrl=:task.pageUrl, "
			+ "status=:task.status, "
			+ "groupId=:task.groupId, "
			+ "brandId=:task.brandId, "
			+ "tag=:task.tag ";
	
	/**
	 * Returns the generated id, which the bean needs for a later update by id.
	 */
	@ReturnGeneratedKeys
    @SQL("insert into "+TABLE_NAME+"  ("+FIELD_NOID+"  ) values (" +INSERT_VALUE+")")
    public int add(@SQLParam("task") AskYicheTask askYicheTask);
	
	/**
	 * Overwrites every column except id, so the caller must pass the full current task, not only
	 * the changed status.
	 */
	@SQL(" update "+TABLE_NAME+"  set "+UPDATE_FIELD+"  where id = :task.id " )
	public void update(@SQLParam("task") AskYicheTask askYicheTask);
	
	@SQL(" select  count(1) "
			+ " from "+TABLE_NAME+"  where status = :status " )
	public int getByStatusCount(@SQLParam("status") int status);
	
	/**
	 * For example, a count of 25 with limit 10 needs offsets 0, 10 and 20; no ORDER BY is applied.
	 */
	@SQL(" select  "+ALL_FIELD+" "
			+ " from "+TABLE_NAME+"  where status = :status limit :offset, :limit " )
	public List<AskYicheTask> getByStatusList(@SQLParam("status") int status,
			@SQLParam("offset") int offset, @SQLParam("limit") int limit);
}

/*
 * Implements the task service by forwarding each of its seventy methods unchanged to one of seven
 * data-access objects, one per record type, and returning that object's result directly. No method
 * adds validation, conversion, caching or error handling. SQL fragments, id arrays and page
 * numbers therefore reach the data-access layer exactly as callers pass them, and any exception it
 * throws reaches the caller. The seven DAO references are the only state, filled in through
 * setters after construction, because the class declares no constructor. Each call must come after
 * its type's setter, since each method dereferences that field.
 */
package com.almerex.task.service;

import com.almerex.task.dao.CwMailTaskDao;
import com.almerex.task.dao.CwMailTaskLogDao;
import com.almerex.task.dao.CwNoticeTaskDao;
import com.almerex.task.dao.CwNoticeTaskLogDao;
import com.almerex.task.dao.CwRrmailDao;
import com.almerex.task.dao.CwUserDelTaskDao;
import com.almerex.task.dao.CwUserDelTaskLogDao;
import com.almerex.task.om.CwMailTask;
import com.almerex.task.om.CwMailTaskLog;
import com.almerex.task.om.CwNoticeTask;
import com.almerex.task.om.CwNoticeTaskLog;
import com.almerex.task.om.CwRrmail;
import com.almerex.task.om.CwUserDelTask;
import com.almerex.task.om.CwUserDelTaskLog;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public class AlmerexTaskServiceImpl implements AlmerexTaskService{
	
	/**
	 * Each DAO field is null from construction until its setter runs. A method whose DAO was never
	 * set throws NullPointerException on its first call, while the methods of other types keep
	 * working.
	 */
	private CwNoticeTaskDao cwNoticeTaskDao;
	private CwNoticeTaskLogDao cwNoticeTaskLogDao;
	private CwMailTaskDao cwMailTaskDao;
	private CwMailTaskLogDao cwMailTaskLogDao;
	private CwRrmailDao cwRrmailDao;
	private CwUserDelTaskDao cwUserDelTaskDao;
	private CwUserDelTaskLogDao cwUserDelTaskLogDao;

	/**
	 * The setters are the only way to supply a DAO. Calling one again replaces the reference for
	 * all later calls, and passing null restores the unset state.
	 */
	public void setCwNoticeTaskDao(CwNoticeTaskDao cwNoticeTaskDao) {
		this.cwNoticeTaskDao = cwNoticeTaskDao;
	}

	public void setCwNoticeTaskLogDao(CwNoticeTaskLogDao cwNoticeTaskLogDao) {
		this.cwNoticeTaskLogDao = cwNoticeTaskLogDao;
	}

	public void setCwMailTaskDao(CwMailTaskDao cwMailTaskDao) {
		this.cwMailTaskDao = cwMailTaskDao;
	}

	public void setCwMailTaskLogDao(CwMailTaskLogDao cwMailTaskLogDao) {
		this.cwMailTaskLogDao = cwMailTaskLogDao;
	}

	public void setCwRrmailDao(CwRrmailDao cwRrmailDao) {
		this.cwRrmailDao = cwRrmailDao;
	}

	public void setCwUserDelTaskDao(CwUserDelTaskDao cwUserDelTaskDao) {
		this.cwUserDelTaskDao = cwUserDelTaskDao;
	}

	public void setCwUserDelTaskLogDao(CwUserDelTaskLogDao cwUserDelTaskLogDao) {
		this.cwUserDelTaskLogDao = cwUserDelTaskLogDao;
	}

	/**
	 * Each type's block follows the interface order: create, delete, update, get, operate, list,
	 * page, count, batch list, batch map.
	 */
	@Override
	public int createCwNoticeTask(CwNoticeTask cwNoticeTask) {
		// The int is returned exactly as the DAO produced it; this layer neither checks it nor
		// turns it into an exception.
		return this.cwNoticeTaskDao.createCwNoticeTask(cwNoticeTask);
	}

	@Override
	public int deleteCwNoticeTask(int id) {
		return this.cwNoticeTaskDao.deleteCwNoticeTask(id);
	}

	@Override
	public int updateCwNoticeTask(CwNoticeTask cwNoticeTask) {
		return this.cwNoticeTaskDao.updateCwNoticeTask(cwNoticeTask);
	}

	/**
	 * A missing id is reported however the DAO reports it, since both the id and the result pass
	 * through untouched.
	 */
	@Override
	public CwNoticeTask getCwNoticeTask(int id) {
		return this.cwNoticeTaskDao.getCwNoticeTask(id);
	}

	/**
	 * The statement text and parameters reach cwNoticeTaskDao without inspection, and nothing here
	 * restricts what the statement does.
	 */
	@Override
	public int operateCwNoticeTask(String sql, List params) {
		return this.cwNoticeTaskDao.operateCwNoticeTask(sql, params);
	}

	@Override
	public List getListCwNoticeTask(String whereSql, String orderbySql,
			List params) {
		return this.cwNoticeTaskDao.getListCwNoticeTask(whereSql, orderbySql, params);
	}

	/**
	 * pgNo and rowNum are forwarded without range checks, so zero or negative values reach the DAO
	 * as given. For example, page 0 with 20 rows is not turned into page 1 here.
	 */
	@Override
	public PageDTO getPageCwNoticeTask(String whereSql, String orderbySql,
			List params, int pgNo, int rowNum) {
		return this.cwNoticeTaskDao.getPageCwNoticeTask(whereSql, orderbySql, params, pgNo, rowNum);
	}

	@Override
	public int getCountCwNoticeTask(String whereSql, List params) {
		return this.cwNoticeTaskDao.getCountCwNoticeTask(whereSql, params);
	}

	/**
	 * The array is forwarded as is; this layer does nothing special for a null array, an empty one
	 * or repeated ids.
	 */
	@Override
	public List<CwNoticeTask> getCwNoticeTasks(int[] idArr) {
		return this.cwNoticeTaskDao.getCwNoticeTasks(idArr);
	}

	/**
	 * The map comes straight from the DAO with its String keys; this layer neither builds nor
	 * wraps it.
	 */
	@Override
	public Map<String, CwNoticeTask> getCwNoticeTasksMap(int[] idArr) {
		return this.cwNoticeTaskDao.getCwNoticeTasksMap(idArr);
	}

	/**
	 * Log methods use cwNoticeTaskLogDao, a separate object from the task DAO. A task and its log
	 * entries are written by independent calls, and nothing in this class groups them.
	 */
	@Override
	public int createCwNoticeTaskLog(CwNoticeTaskLog cwNoticeTaskLog) {
		return this.cwNoticeTaskLogDao.createCwNoticeTaskLog(cwNoticeTaskLog);
	}

	@Override
	public int deleteCwNoticeTaskLog(int id) {
		return this.cwNoticeTaskLogDao.deleteCwNoticeTaskLog(id);
	}

	@Override
	public int updateCwNoticeTaskLog(CwNoticeTaskLog cwNoticeTaskLog) {
		return this.cwNoticeTaskLogDao.updateCwNoticeTaskLog(cwNoticeTaskLog);
	}

	@Override
	public CwNoticeTaskLog getCwNoticeTaskLog(int id) {
		return this.cwNoticeTaskLogDao.getCwNoticeTaskLog(id);
	}

	@Override
	public int operateCwNoticeTaskLog(String sql, List params) {
		return this.cwNoticeTaskLogDao.operateCwNoticeTaskLog(sql, params);
	}

	@Override
	public List getListCwNoticeTaskLog(String whereSql, String orderbySql,
			List params) {
		return this.cwNoticeTaskLogDao.getListCwNoticeTaskLog(whereSql, orderbySql, params);
	}

	@Override
	public PageDTO getPageCwNoticeTaskLog(String whereSql, String orderbySql,
			List params, int pgNo, int rowNum) {
		// Paging for log records has the same unchecked pgNo and rowNum pass-through as the task
		// paging above.
		return this.cwNoticeTaskLogDao.getPageCwNoticeTaskLog(whereSql, orderbySql, params, pgNo, rowNum);
	}

	@Override
	public int getCountCwNoticeTaskLog(String whereSql, List params) {
		return this.cwNoticeTaskLogDao.getCountCwNoticeTaskLog(whereSql, params);
	}

	@Override
	public List<CwNoticeTaskLog> getCwNoticeTaskLogs(int[] idArr) {
		return this.cwNoticeTaskLogDao.getCwNoticeTaskLogs(idArr);
	}

	@Override
	public Map<String, CwNoticeTaskLog> getCwNoticeTaskLogsMap(int[] idArr) {
		return this.cwNoticeTaskLogDao.getCwNoticeTaskLogsMap(idArr);
	}

	/**
	 * Mail-task methods start here and use cwMailTaskDao only, so an unset mail DAO fails just
	 * these ten methods.
	 */
	@Override
	public int createCwMailTask(CwMailTask cwMailTask) {
		return this.cwMailTaskDao.createCwMailTask(cwMailTask);
	}

	@Override
	public int deleteCwMailTask(int id) {
		return this.cwMailTaskDao.deleteCwMailTask(id);
	}

	@Override
	public int updateCwMailTask(CwMailTask cwMailTask) {
		return this.cwMailTaskDao.updateCwMailTask(cwMailTask);
	}

	@Override
	public CwMailTask getCwMailTask(int id) {
		return this.cwMailTaskDao.getCwMailTask(id);
	}

	@Override
	public int operateCwMailTask(String sql, List params) {
		// The raw statement goes to the mail-task DAO unchanged; this layer does not parse the
		// statement or check what it does.
		return this.cwMailTaskDao.operateCwMailTask(sql, params);
	}

	@Override
	public List getListCwMailTask(String whereSql, String orderbySql,
			List params) {
		return this.cwMailTaskDao.getListCwMailTask(whereSql, orderbySql, params);
	}

	@Override
	public PageDTO getPageCwMailTask(String whereSql, String orderbySql,
			List params, int pgNo, int rowNum) {
		return this.cwMailTaskDao.getPageCwMailTask(whereSql, orderbySql, params, pgNo, rowNum);
	}

	@Override
	public int getCountCwMailTask(String whereSql, List params) {
		return this.cwMailTaskDao.getCountCwMailTask(whereSql, params);
	}

	@Override
	public List<CwMailTask> getCwMailTasks(int[] idArr) {
		return this.cwMailTaskDao.getCwMailTasks(idArr);
	}

	@Override
	public Map<String, CwMailTask> getCwMailTasksMap(int[] idArr) {
		return this.cwMailTaskDao.getCwMailTasksMap(idArr);
	}

	/**
	 * Mail-task log methods are backed by cwMailTaskLogDao and are independent of the mail-task
	 * DAO above.
	 */
	@Override
	public int createCwMailTaskLog(CwMailTaskLog cwMailTaskLog) {
		return this.cwMailTaskLogDao.createCwMailTaskLog(cwMailTaskLog);
	}

	@Override
	public int deleteCwMailTaskLog(int id) {
		return this.cwMailTaskLogDao.deleteCwMailTaskLog(id);
	}

	@Override
	public int updateCwMailTaskLog(CwMailTaskLog cwMailTaskLog) {
		return this.cwMailTaskLogDao.updateCwMailTaskLog(cwMailTaskLog);
	}

	@Override
	public CwMailTaskLog getCwMailTaskLog(int id) {
		return this.cwMailTaskLogDao.getCwMailTaskLog(id);
	}

	@Override
	public int operateCwMailTaskLog(String sql, List params) {
		return this.cwMailTaskLogDao.operateCwMailTaskLog(sql, params);
	}

	@Override
	public List getListCwMailTaskLog(String whereSql, String orderbySql,
			List params) {
		return this.cwMailTaskLogDao.getListCwMailTaskLog(whereSql, orderbySql, params);
	}

	@Override
	public PageDTO getPageCwMailTaskLog(String whereSql, String orderbySql,
			List params, int pgNo, int rowNum) {
		return this.cwMailTaskLogDao.getPageCwMailTaskLog(whereSql, orderbySql, params, pgNo, rowNum);
	}

	@Override
	public int getCountCwMailTaskLog(String whereSql, List params) {
		return this.cwMailTaskLogDao.getCountCwMailTaskLog(whereSql, params);
	}

	@Override
	public List<CwMailTaskLog> getCwMailTaskLogs(int[] idArr) {
		return this.cwMailTaskLogDao.getCwMailTaskLogs(idArr);
	}

	@Override
	public Map<String, CwMailTaskLog> getCwMailTaskLogsMap(int[] idArr) {
		return this.cwMailTaskLogDao.getCwMailTaskLogsMap(idArr);
	}

	/**
	 * CwRrmail has no log counterpart here; its ten methods all go to cwRrmailDao.
	 */
	@Override
	public int createCwRrmail(CwRrmail cwRrmail) {
		return this.cwRrmailDao.createCwRrmail(cwRrmail);
	}

	@Override
	public int deleteCwRrmail(int id) {
		return this.cwRrmailDao.deleteCwRrmail(id);
	}

	@Override
	public int updateCwRrmail(CwRrmail cwRrmail) {
		return this.cwRrmailDao.updateCwRrmail(cwRrmail);
	}

	@Override
	public CwRrmail getCwRrmail(int id) {
		return this.cwRrmailDao.getCwRrmail(id);
	}

	@Override
	public int operateCwRrmail(String sql, List params) {
		return this.cwRrmailDao.operateCwRrmail(sql, params);
	}

	@Override
	public List getListCwRrmail(String whereSql, String orderbySql, List params) {
		return this.cwRrmailDao.getListCwRrmail(whereSql, orderbySql, params);
	}

	@Override
	public PageDTO getPageCwRrmail(String whereSql, String orderbySql,
			List params, int pgNo, int rowNum) {
		// As elsewhere, page arguments and filter fragments for CwRrmail are not checked before
		// the DAO sees them.
		return this.cwRrmailDao.getPageCwRrmail(whereSql, orderbySql, params, pgNo, rowNum);
	}

	@Override
	public int getCountCwRrmail(String whereSql, List params) {
		return this.cwRrmailDao.getCountCwRrmail(whereSql, params);
	}

	@Override
	public List<CwRrmail> getCwRrmails(int[] idArr) {
		return this.cwRrmailDao.getCwRrmails(idArr);
	}

	@Override
	public Map<String, CwRrmail> getCwRrmailsMap(int[] idArr) {
		return this.cwRrmailDao.getCwRrmailsMap(idArr);
	}

	/**
	 * User-deletion task methods use cwUserDelTaskDao. A deletion task record is stored or removed
	 * by its own DAO call, separate from any log write.
	 */
	@Override
	public int createCwUserDelTask(CwUserDelTask cwUserDelTask) {
		return this.cwUserDelTaskDao.createCwUserDelTask(cwUserDelTask);
	}

	@Override
	public int deleteCwUserDelTask(int id) {
		// This removes a CwUserDelTask record through its DAO and returns that DAO's int
		// unchanged, with no cascade to CwUserDelTaskLog records in this layer.
		return this.cwUserDelTaskDao.deleteCwUserDelTask(id);
	}

	@Override
	public int updateCwUserDelTask(CwUserDelTask cwUserDelTask) {
		return this.cwUserDelTaskDao.updateCwUserDelTask(cwUserDelTask);
	}

	@Override
	public CwUserDelTask getCwUserDelTask(int id) {
		return this.cwUserDelTaskDao.getCwUserDelTask(id);
	}

	@Override
	public int operateCwUserDelTask(String sql, List params) {
		return this.cwUserDelTaskDao.operateCwUserDelTask(sql, params);
	}

	@Override
	public List getListCwUserDelTask(String whereSql, String orderbySql,
			List params) {
		return this.cwUserDelTaskDao.getListCwUserDelTask(whereSql, orderbySql, params);
	}

	@Override
	public PageDTO getPageCwUserDelTask(String whereSql, String orderbySql,
			List params, int pgNo, int rowNum) {
		return this.cwUserDelTaskDao.getPageCwUserDelTask(whereSql, orderbySql, params, pgNo, rowNum);
	}

	@Override
	public int getCountCwUserDelTask(String whereSql, List params) {
		return this.cwUserDelTaskDao.getCountCwUserDelTask(whereSql, params);
	}

	@Override
	public List<CwUserDelTask> getCwUserDelTasks(int[] idArr) {
		return this.cwUserDelTaskDao.getCwUserDelTasks(idArr);
	}

	@Override
	public Map<String, CwUserDelTask> getCwUserDelTasksMap(int[] idArr) {
		return this.cwUserDelTaskDao.getCwUserDelTasksMap(idArr);
	}

	/**
	 * The last block uses cwUserDelTaskLogDao, and an unset log DAO affects only these ten
	 * methods.
	 */
	@Override
	public int createCwUserDelTaskLog(CwUserDelTaskLog cwUserDelTaskLog) {
		return this.cwUserDelTaskLogDao.createCwUserDelTaskLog(cwUserDelTaskLog);
	}

	@Override
	public int deleteCwUserDelTaskLog(int id) {
		return this.cwUserDelTaskLogDao.deleteCwUserDelTaskLog(id);
	}

	@Override
	public int updateCwUserDelTaskLog(CwUserDelTaskLog cwUserDelTaskLog) {
		return this.cwUserDelTaskLogDao.updateCwUserDelTaskLog(cwUserDelTaskLog);
	}

	@Override
	public CwUserDelTaskLog getCwUserDelTaskLog(int id) {
		return this.cwUserDelTaskLogDao.getCwUserDelTaskLog(id);
	}

	@Override
	public int operateCwUserDelTaskLog(String sql, List params) {
		// The statement and parameters go straight to the log DAO, with the same unrestricted
		// pass-through as every other operate method.
		return this.cwUserDelTaskLogDao.operateCwUserDelTaskLog(sql, params);
	}

	@Override
	public List getListCwUserDelTaskLog(String whereSql, String orderbySql,
			List params) {
		return this.cwUserDelTaskLogDao.getListCwUserDelTaskLog(whereSql, orderbySql, params);
	}

	@Override
	public PageDTO getPageCwUserDelTaskLog(String whereSql, String orderbySql,
			List params, int pgNo, int rowNum) {
		return this.cwUserDelTaskLogDao.getPageCwUserDelTaskLog(whereSql, orderbySql, params, pgNo, rowNum);
	}

	@Override
	public int getCountCwUserDelTaskLog(String whereSql, List params) {
		return this.cwUserDelTaskLogDao.getCountCwUserDelTaskLog(whereSql, params);
	}

	@Override
	public List<CwUserDelTaskLog> getCwUserDelTaskLogs(int[] idArr) {
		return this.cwUserDelTaskLogDao.getCwUserDelTaskLogs(idArr);
	}

	@Override
	public Map<String, CwUserDelTaskLog> getCwUserDelTaskLogsMap(int[] idArr) {
		// The batch map for deletion-task logs is returned as the DAO built it, keyed by String
		// like the other six map reads.
		return this.cwUserDelTaskLogDao.getCwUserDelTaskLogsMap(idArr);
	}

}

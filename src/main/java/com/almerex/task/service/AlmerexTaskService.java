/*
 * Declares one service contract for seven record types: CwNoticeTask, CwNoticeTaskLog, CwMailTask,
 * CwMailTaskLog, CwRrmail, CwUserDelTask and CwUserDelTaskLog. Each type gets the same ten
 * operations in the same order. Single records are created, updated, read and deleted by int id,
 * and batches are read by an int array into either a typed List or a String-keyed Map. Filtered
 * reads take a where fragment, an order-by fragment and a parameter List, and the paged form adds
 * a page number and a row count and returns a PageDTO. The operate methods take full statement
 * text plus parameters and return an int.
 */
package com.almerex.task.service;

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

/**
 * All methods are abstract, so any operation added to one block must be supplied by every
 * implementing class; the blocks currently mirror each other exactly.
 */
public interface AlmerexTaskService {

	//CwNoticeTask
	public int createCwNoticeTask(CwNoticeTask cwNoticeTask);
	/**
	 * Create, delete and update return an int, not a record, so a caller sees nothing about the
	 * stored row beyond that number.
	 */
	public int deleteCwNoticeTask(int id);
	public int updateCwNoticeTask(CwNoticeTask cwNoticeTask);
	public CwNoticeTask getCwNoticeTask(int id);
	/**
	 * The sql argument is a whole statement chosen by the caller, and params is an untyped List;
	 * only an int comes back, so no rows are returned through this signature.
	 */
	public int operateCwNoticeTask(String sql, List params);
	/**
	 * The result is a raw List whose elements the caller must cast. whereSql and orderbySql are
	 * fragments, not full statements. params belongs with whereSql, since getCount takes the two
	 * without orderbySql.
	 */
	public List getListCwNoticeTask(String whereSql, String orderbySql, List params);
	/**
	 * pgNo selects the page and rowNum its size. Passing the same whereSql and params to
	 * getCountCwNoticeTask describes the same filter, which gives the total behind the page.
	 */
	public PageDTO getPageCwNoticeTask(String whereSql, String orderbySql, List params, int pgNo, int rowNum);	
	public int getCountCwNoticeTask(String whereSql, List params);
	/**
	 * Batch reads take a primitive int array; this form and the Map form below differ only in the
	 * container returned.
	 */
	public List<CwNoticeTask> getCwNoticeTasks(int[] idArr);
	/**
	 * The Map is keyed by String although the ids arrive as int, so a lookup with an int value
	 * needs a String key.
	 */
	public Map<String,CwNoticeTask> getCwNoticeTasksMap(int[] idArr);
	//CwNoticeTaskLog
	public int createCwNoticeTaskLog(CwNoticeTaskLog cwNoticeTaskLog);
	public int deleteCwNoticeTaskLog(int id);
	public int updateCwNoticeTaskLog(CwNoticeTaskLog cwNoticeTaskLog);
	public CwNoticeTaskLog getCwNoticeTaskLog(int id);
	public int operateCwNoticeTaskLog(String sql, List params);
	public List getListCwNoticeTaskLog(String whereSql, String orderbySql, List params);
	public PageDTO getPageCwNoticeTaskLog(String whereSql, String orderbySql, List params, int pgNo, int rowNum);	
	public int getCountCwNoticeTaskLog(String whereSql, List params);
	public List<CwNoticeTaskLog> getCwNoticeTaskLogs(int[] idArr);
	public Map<String,CwNoticeTaskLog> getCwNoticeTaskLogsMap(int[] idArr);
	//CwMailTask
	public int createCwMailTask(CwMailTask cwMailTask);
	public int deleteCwMailTask(int id);
	public int updateCwMailTask(CwMailTask cwMailTask);
	public CwMailTask getCwMailTask(int id);
	/**
	 * As in every block, operate accepts any statement text; nothing in the signature ties it to
	 * CwMailTask.
	 */
	public int operateCwMailTask(String sql, List params);
	public List getListCwMailTask(String whereSql, String orderbySql, List params);
	public PageDTO getPageCwMailTask(String whereSql, String orderbySql, List params, int pgNo, int rowNum);	
	public int getCountCwMailTask(String whereSql, List params);
	public List<CwMailTask> getCwMailTasks(int[] idArr);
	public Map<String,CwMailTask> getCwMailTasksMap(int[] idArr);
	//CwMailTaskLog
	public int createCwMailTaskLog(CwMailTaskLog cwMailTaskLog);
	public int deleteCwMailTaskLog(int id);
	public int updateCwMailTaskLog(CwMailTaskLog cwMailTaskLog);
	public CwMailTaskLog getCwMailTaskLog(int id);
	public int operateCwMailTaskLog(String sql, List params);
	public List getListCwMailTaskLog(String whereSql, String orderbySql, List params);
	public PageDTO getPageCwMailTaskLog(String whereSql, String orderbySql, List params, int pgNo, int rowNum);	
	public int getCountCwMailTaskLog(String whereSql, List params);
	public List<CwMailTaskLog> getCwMailTaskLogs(int[] idArr);
	public Map<String,CwMailTaskLog> getCwMailTaskLogsMap(int[] idArr);
	//CwRrmail
	public int createCwRrmail(CwRrmail cwRrmail);
	public int deleteCwRrmail(int id);
	public int updateCwRrmail(CwRrmail cwRrmail);
	public CwRrmail getCwRrmail(int id);
	/**
	 * CwRrmail follows the same ten signatures but, unlike the task types, has no paired log type
	 * in this contract.
	 */
	public int operateCwRrmail(String sql, List params);
	public List getListCwRrmail(String whereSql, String orderbySql, List params);
	public PageDTO getPageCwRrmail(String whereSql, String orderbySql, List params, int pgNo, int rowNum);	
	public int getCountCwRrmail(String whereSql, List params);
	public List<CwRrmail> getCwRrmails(int[] idArr);
	public Map<String,CwRrmail> getCwRrmailsMap(int[] idArr);
	//CwUserDelTask
	public int createCwUserDelTask(CwUserDelTask cwUserDelTask);
	public int deleteCwUserDelTask(int id);
	public int updateCwUserDelTask(CwUserDelTask cwUserDelTask);
	public CwUserDelTask getCwUserDelTask(int id);
	public int operateCwUserDelTask(String sql, List params);
	public List getListCwUserDelTask(String whereSql, String orderbySql, List params);
	public PageDTO getPageCwUserDelTask(String whereSql, String orderbySql, List params, int pgNo, int rowNum);	
	public int getCountCwUserDelTask(String whereSql, List params);
	public List<CwUserDelTask> getCwUserDelTasks(int[] idArr);
	public Map<String,CwUserDelTask> getCwUserDelTasksMap(int[] idArr);
	//CwUserDelTaskLog
	public int createCwUserDelTaskLog(CwUserDelTaskLog cwUserDelTaskLog);
	public int deleteCwUserDelTaskLog(int id);
	public int updateCwUserDelTaskLog(CwUserDelTaskLog cwUserDelTaskLog);
	public CwUserDelTaskLog getCwUserDelTaskLog(int id);
	public int operateCwUserDelTaskLog(String sql, List params);
	public List getListCwUserDelTaskLog(String whereSql, String orderbySql, List params);
	public PageDTO getPageCwUserDelTaskLog(String whereSql, String orderbySql, List params, int pgNo, int rowNum);	
	public int getCountCwUserDelTaskLog(String whereSql, List params);
	public List<CwUserDelTaskLog> getCwUserDelTaskLogs(int[] idArr);
	/**
	 * The final map-returning batch read shares the String-key convention of the other six types.
	 */
	public Map<String,CwUserDelTaskLog> getCwUserDelTaskLogsMap(int[] idArr);

}

/*
 * Storage contract for CwUserDelTaskLog entries with the same method set as the other task DAOs:
 * per-id CRUD, batch lookups by int array, and list, count and paged reads shaped by where and
 * orderBy strings.
 */
package com.almerex.task.dao;

import com.almerex.task.om.CwUserDelTaskLog;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public interface CwUserDelTaskLogDao {
    
    public int createCwUserDelTaskLog(CwUserDelTaskLog cwUserDelTaskLog) ;
    
    public int deleteCwUserDelTaskLog(int id);
    
    public int updateCwUserDelTaskLog(CwUserDelTaskLog cwUserDelTaskLog);
    
	public CwUserDelTaskLog getCwUserDelTaskLog(int id);

	/**
	 * Runs a caller-supplied SQL statement with the values in params.
	 */
	public int operateCwUserDelTaskLog(String sql,List params);
	
	public List getListCwUserDelTaskLog(String where,String orderBy,List params);
	
	public PageDTO getPageCwUserDelTaskLog(String where,String orderBy,List params,int pageNo,int pageSize) ;

    public int getCountCwUserDelTaskLog(String where,List params);
    
    public List<CwUserDelTaskLog> getCwUserDelTaskLogs(int[] ids);
    
	public Map<String, CwUserDelTaskLog> getCwUserDelTaskLogsMap(int[] ids) ;
}

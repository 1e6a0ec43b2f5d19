/*
 * Mirrors the mail-task DAO shape for CwMailTaskLog records: single-record create, update, delete
 * and lookup by int id, plus batch lookups and where/orderBy queries bound with a raw parameter
 * List.
 */
package com.almerex.task.dao;

import com.almerex.task.om.CwMailTaskLog;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public interface CwMailTaskLogDao {
    
    public int createCwMailTaskLog(CwMailTaskLog cwMailTaskLog) ;
    
    public int deleteCwMailTaskLog(int id);
    
    public int updateCwMailTaskLog(CwMailTaskLog cwMailTaskLog);
    
	public CwMailTaskLog getCwMailTaskLog(int id);

	public int operateCwMailTaskLog(String sql,List params);
	
	public List getListCwMailTaskLog(String where,String orderBy,List params);
	
	public PageDTO getPageCwMailTaskLog(String where,String orderBy,List params,int pageNo,int pageSize) ;

    public int getCountCwMailTaskLog(String where,List params);
    
    public List<CwMailTaskLog> getCwMailTaskLogs(int[] ids);
    
	/**
	 * Map keys are String although the ids passed in are int.
	 */
	public Map<String, CwMailTaskLog> getCwMailTaskLogsMap(int[] ids) ;
}

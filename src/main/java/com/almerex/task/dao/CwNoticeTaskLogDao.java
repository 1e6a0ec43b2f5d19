/*
 * Declares storage operations for CwNoticeTaskLog entries: create, update, delete and read by int
 * id, batch reads into a list or String-keyed map, and where/orderBy queries with a raw parameter
 * List.
 */
package com.almerex.task.dao;

import com.almerex.task.om.CwNoticeTaskLog;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public interface CwNoticeTaskLogDao {
    
    public int createCwNoticeTaskLog(CwNoticeTaskLog cwNoticeTaskLog) ;
    
    public int deleteCwNoticeTaskLog(int id);
    
    public int updateCwNoticeTaskLog(CwNoticeTaskLog cwNoticeTaskLog);
    
	public CwNoticeTaskLog getCwNoticeTaskLog(int id);

	public int operateCwNoticeTaskLog(String sql,List params);
	
	public List getListCwNoticeTaskLog(String where,String orderBy,List params);
	
	/**
	 * Returns a PageDTO for the given page number and size rather than a bare list.
	 */
	public PageDTO getPageCwNoticeTaskLog(String where,String orderBy,List params,int pageNo,int pageSize) ;

    public int getCountCwNoticeTaskLog(String where,List params);
    
    public List<CwNoticeTaskLog> getCwNoticeTaskLogs(int[] ids);
    
	public Map<String, CwNoticeTaskLog> getCwNoticeTaskLogsMap(int[] ids) ;
}

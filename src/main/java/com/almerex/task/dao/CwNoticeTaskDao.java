/*
 * Persistence contract for CwNoticeTask records, covering per-id CRUD, batch fetches by an id
 * array, and filtered list, count and paged queries whose conditions arrive as SQL fragments with
 * a raw List of parameters.
 */
package com.almerex.task.dao;

import com.almerex.task.om.CwNoticeTask;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public interface CwNoticeTaskDao {
    
    public int createCwNoticeTask(CwNoticeTask cwNoticeTask) ;
    
    public int deleteCwNoticeTask(int id);
    
    public int updateCwNoticeTask(CwNoticeTask cwNoticeTask);
    
	public CwNoticeTask getCwNoticeTask(int id);

	/**
	 * Takes a whole SQL statement, not a where fragment.
	 */
	public int operateCwNoticeTask(String sql,List params);
	
	public List getListCwNoticeTask(String where,String orderBy,List params);
	
	public PageDTO getPageCwNoticeTask(String where,String orderBy,List params,int pageNo,int pageSize) ;

    public int getCountCwNoticeTask(String where,List params);
    
    public List<CwNoticeTask> getCwNoticeTasks(int[] ids);
    
	public Map<String, CwNoticeTask> getCwNoticeTasksMap(int[] ids) ;
}

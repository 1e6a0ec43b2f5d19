/*
 * Persistence interface for CwUserDelTask: create, update, delete and fetch one record by int id,
 * fetch several as a list or String-keyed map, and run filtered or paged queries from SQL
 * fragments bound to a raw List.
 */
package com.almerex.task.dao;

import com.almerex.task.om.CwUserDelTask;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public interface CwUserDelTaskDao {
    
    public int createCwUserDelTask(CwUserDelTask cwUserDelTask) ;
    
    public int deleteCwUserDelTask(int id);
    
    public int updateCwUserDelTask(CwUserDelTask cwUserDelTask);
    
	public CwUserDelTask getCwUserDelTask(int id);

	public int operateCwUserDelTask(String sql,List params);
	
	public List getListCwUserDelTask(String where,String orderBy,List params);
	
	public PageDTO getPageCwUserDelTask(String where,String orderBy,List params,int pageNo,int pageSize) ;

    public int getCountCwUserDelTask(String where,List params);
    
    public List<CwUserDelTask> getCwUserDelTasks(int[] ids);
    
	public Map<String, CwUserDelTask> getCwUserDelTasksMap(int[] ids) ;
}

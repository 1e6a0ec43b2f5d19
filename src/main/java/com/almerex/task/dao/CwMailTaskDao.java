/*
 * Declares persistence for CwMailTask: create, update, delete and fetch by id, batch fetch by an
 * int array into a list or String-keyed map, and queries taking a where fragment, an order-by and
 * raw List parameters, paged through PageDTO.
 */
package com.almerex.task.dao;

import com.almerex.task.om.CwMailTask;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public interface CwMailTaskDao {
    
    public int createCwMailTask(CwMailTask cwMailTask) ;
    
    public int deleteCwMailTask(int id);
    
    public int updateCwMailTask(CwMailTask cwMailTask);
    
	public CwMailTask getCwMailTask(int id);

	public int operateCwMailTask(String sql,List params);
	
	public List getListCwMailTask(String where,String orderBy,List params);
	
	public PageDTO getPageCwMailTask(String where,String orderBy,List params,int pageNo,int pageSize) ;

    public int getCountCwMailTask(String where,List params);
    
    public List<CwMailTask> getCwMailTasks(int[] ids);
    
	public Map<String, CwMailTask> getCwMailTasksMap(int[] ids) ;
}

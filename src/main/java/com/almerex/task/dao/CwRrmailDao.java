/*
 * Data-access contract for CwRrmail records with per-id create, update, delete and read, batch
 * reads by an int array, free-form SQL execution, and list, count and PageDTO paging driven by
 * where and orderBy strings.
 */
package com.almerex.task.dao;

import com.almerex.task.om.CwRrmail;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public interface CwRrmailDao {
    
    public int createCwRrmail(CwRrmail cwRrmail) ;
    
    public int deleteCwRrmail(int id);
    
    public int updateCwRrmail(CwRrmail cwRrmail);
    
	public CwRrmail getCwRrmail(int id);

	public int operateCwRrmail(String sql,List params);
	
	public List getListCwRrmail(String where,String orderBy,List params);
	
	public PageDTO getPageCwRrmail(String where,String orderBy,List params,int pageNo,int pageSize) ;

    public int getCountCwRrmail(String where,List params);
    
    public List<CwRrmail> getCwRrmails(int[] ids);
    
	public Map<String, CwRrmail> getCwRrmailsMap(int[] ids) ;
}

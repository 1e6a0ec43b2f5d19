/*
 * Reads and deletes city_enroll rows by setting the inherited selString and whereString fields
 * just before delegating to the base class. Paging takes two calls: the count method totals the
 * rows for a caller-built where clause, and that total is passed to the page method, which adds a
 * limit clause.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.City_enrollBean;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public class City_enrollBdo extends BaseBdo {
	
	private String sql = 
		"select " +
				"    a.id, " +
				"    a.user_name, " +
				"    a.chinese_name, " +
				"    a.type, " +
				"    a.phone, " +
				"    a.city, " +
				"    a.province, " +
				"    a.brand_id, " +
				"    a.carmodel_id, " +
				"    a.car_id, " +
				"    a.message, " +
				"    a.verify, " +
				"    a.create_time " +
				"from " +
				"    city_enroll a ";
	
	public String getSql(){
		return this.sql;
	}
	
	public static City_enrollBdo getInstance(){		
		City_enrollBdo bdo = new City_enrollBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");
		return bdo;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		this.selString = sql;

		return super.query(parms, sOrder);
		
	}
	
	/**
	 * 根据id查询单条报名记录
	 */
	@SuppressWarnings("unchecked")
	public City_enrollBean queryById(int id) throws Exception{
		
		this.selString = sql;
		// The id is concatenated into the clause, and get(0) below throws
		// IndexOutOfBoundsException when no row has that id.
		this.whereString = "where id = " + id + "";
		
		return (City_enrollBean)super.query(null, null).get(0);
		
	}
	
	public void queryForExcel(String where, String[] sOrder, String url) throws Exception {
		this.selString = sql;
		// The where text is used exactly as given, so it must include its own where keyword.
		this.whereString = where;	
		super.queryForExcel(sOrder, url);
		int i=-1;
	}
	
	@SuppressWarnings("unchecked")
	public int getCountPageHotCarListByTk(String where) throws Exception{
		
		this.selString = sql;
		this.whereString = where;
		
		int totalRowCount = super.count(null);

		return totalRowCount;	
	}
	
	@SuppressWarnings("unchecked")
	public PageDTO getPageHotCarListByTk(String sOrder, String whereSql, int pgNo, int rowNum, int totalRowCount) throws Exception {
		if(pgNo < 1){
			pgNo = 1;
		}
		
		PageDTO pageDTO = new PageDTO();
		
		pageDTO.setRowsPerPage(rowNum);
		pageDTO.setCurPage(pgNo);
	    pageDTO.setTotalRowCount(totalRowCount);
	    
	    // This rounds up. 23 rows at 10 per page give 2, plus 1 for the remainder, so 3 pages.
	    // Zero rows still report 1 page, and a rowNum of 0 throws ArithmeticException.
	    int totlePage = totalRowCount / rowNum;
		if (totalRowCount % rowNum > 0) {
			totlePage++;
		}
		if (totlePage < 1) {
			totlePage = 1;
		}
		
		pageDTO.setTotalPage(totlePage);
		
		// With no rows the list is never set, so callers get a PageDTO without one.
		if (totalRowCount > 0) {
			int begin = (int)(pgNo - 1) * pageDTO.getRowsPerPage();  
		    int end = pageDTO.getRowsPerPage();
			
			this.selString = sql;
			// sOrder is appended directly after whereSql, so it must carry its own leading space
			// and order by keyword. Page 2 at 10 rows per page gives limit 10,10.
			this.whereString = whereSql + sOrder + " limit " + begin + "," + end + "";

		    List list = super.query(null, null);//分页的list
		    pageDTO.setList(list);//分页的list	
		}

		return pageDTO;
	}
	
	/**
	 * 删除，根据Id，delete
	 * @param id 主键id
	 * @return int 
	 * @throws Exception 
	 */
	public int delById(int id) throws Exception{
		
		this.selString = "DELETE from city_enroll";
		this.whereString = " where id =" + id;

		return super.delById();
		
	}
	
}

/*
 * Reads, counts, pages and deletes city_recommend rows by assigning the inherited selString and
 * whereString fields just before each delegated base-class call. The fixed clause fields serve
 * lookups by admin_id, id and province through parameter placeholders. The paging pair builds its
 * filter as literal text instead: the count method returns a total, and the caller passes that
 * total back into the page method with the same admin id, name and tel filters so that the page
 * arithmetic and the fetched rows agree.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class City_recommendBdo extends BaseBdo {
	
	private String sql = 
		"select " +
				"    a.id, " +
				"    a.name, " +
				"    a.short_name, " +
				"    a.human_name, " +
				"    a.address, " +
				"    a.tel, " +
				"    a.weight, " +
				"    a.create_time, " +
				"    a.admin_id, " +
				"    a.img_url, " +
				"    a.car_type, " +
				"    a.province, " +
				"    a.is_major_show, " +
				"    a.is_audit, " +
				"    a.target_url " +
				"from " +
				"    city_recommend a ";
	
	public String getSql(){
		return this.sql;
	}
	
	public static City_recommendBdo getInstance(){		
		City_recommendBdo bdo = new City_recommendBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");
		return bdo;
	}
	
	// where a.admin_id = {p admin_id}条件
	private String sWhere = " where a.admin_id = {p admin_id} ";
	
	// where a.id = {p id}条件
	private String sWhere1 = " where a.id = {p id} ";
	
	// where a.province = {p province}条件
	private String sWhere2 = " where a.province = {p province} ";
	
	// 转义单引号和反斜杠，防止拼接SQL时被注入
	private static String escapeSql(String value) {
		// Backslashes and single quotes are each doubled, so a name like O'Neil is embedded as
		// O''Neil between the quotes. Callers only pass values that pass isNotBlank.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	/**
	 * 查询。根据id，where a.id = {p id}  single
	 * @param parms 变量集合
	 * @param sOrder String[] 0-期望的字段名，1-asc/desc
	 * @return List
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public List<Object> queryById(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		selString = sql;
		whereString = sWhere1;

		return super.query(parms, sOrder);
		
	}
	
	/**
	 * 查询。根据省份，where a.province = {p province}
	 * @param parms 变量集合
	 * @param sOrder String[] 0-期望的字段名，1-asc/desc
	 * @return List
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public List<Object> queryByProvince(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		selString = sql;
		whereString = sWhere2;

		return super.query(parms, sOrder);
		
	}
	
	/**
	 * 转父类。根据admin_id，where a.admin_id = {p admin_id}
	 * @param parms 变量集合
	 * @param sOrder String[] 0-期望的字段名，1-asc/desc
	 * @return List
	 * @throws Exception 
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		selString = sql;
		whereString = sWhere;

		return super.query(parms, sOrder);
		
	}
	
	/**
	 * 获取推荐列表总数
	 */
	@SuppressWarnings("unchecked")
	public int getCountPageHotCarListByTk(int admin_id, String carName, String carTel) throws Exception{
		
		Map<String, Object> parms = new HashMap<String, Object>();
		int totalRowCount = -1;
		// The admin id is concatenated as an int. The name filter matches anywhere in the name and
		// the tel filter needs an exact value, and each is added only when it is not blank.
		String where = " where a.admin_id =" + admin_id + " ";
		if(StringUtils.isNotBlank(carName)) {
			where += " and a.name like '%" + escapeSql(carName) + "%'";
		}
		if(StringUtils.isNotBlank(carTel)) {
			where += " and a.tel = '" + escapeSql(carTel) + "'";
		}
		whereString = where;
		
		// This counts with the filter only. The returned total feeds the totalRowCount argument of
		// getPageHotCarListByTk.
		totalRowCount = super.count(parms);

		return totalRowCount;	
	}
	
	/**
	 * 推荐列表
	 */
	@SuppressWarnings("unchecked")
	public PageDTO getPageHotCarListByTk(String sOrder, String carName, String carTel, int admin_id, int pgNo, int rowNum, int totalRowCount) throws Exception {
		if(pgNo < 1){
			pgNo = 1;
		}
		
		PageDTO pageDTO = new PageDTO();
		
		pageDTO.setRowsPerPage(rowNum);
		pageDTO.setCurPage(pgNo);
	    pageDTO.setTotalRowCount(totalRowCount);
	    
	    // This rounds up: 31 rows at 10 per page give 3, plus 1, so 4 pages. With no rows it is
	    // forced to 1, and a rowNum of 0 throws ArithmeticException.
	    int totlePage = totalRowCount / rowNum;
		if (totalRowCount % rowNum > 0) {
			totlePage++;
		}
		if (totlePage < 1) {
			totlePage = 1;
		}
		
		pageDTO.setTotalPage(totlePage);
		
		// Rows are fetched only when the total is positive. Otherwise the DTO carries page data
		// but no list.
		if (totalRowCount > 0) {
			int begin = (int)(pgNo - 1) * pageDTO.getRowsPerPage();  
		    int end = pageDTO.getRowsPerPage();
			
			this.selString = sql;
			// This rebuilds the same filter as the count method so that the page rows agree with
			// the total.
			String where = " where a.admin_id =" + admin_id + " ";
			if(StringUtils.isNotBlank(carName)) {
				where += " and a.name like '%" + escapeSql(carName) + "%'";
			}
			if(StringUtils.isNotBlank(carTel)) {
				where += " and a.tel = '" + escapeSql(carTel) + "'";
			}
			// sOrder follows order by verbatim, for example weight desc. Page 1 at 20 rows per
			// page ends the clause with limit 0,20.
			this.whereString = where + " order by " + sOrder + " limit " + begin + "," + end + "";
			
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
		
		// The id is concatenated as an integer into the delete clause before delegating to the
		// base delById.
		this.selString = "DELETE from city_recommend";
		this.whereString = " where id =" + id;

		return super.delById();
		
	}
	
}

package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

/**
 * Data access for the city_focus table on the cwUser data source, using named placeholders bound
 * from parms.
 */
public class City_focusBdo extends BaseBdo {
	
	private String sql = 
		"select " +
				"    a.id, " +
				"    a.title, " +
				"    a.admin_id, " +
				"    a.img_url, " +
				"    a.position, " +
				"    a.province, " +
				"    a.target_url " +
				"from " +
				"    city_focus a ";
	
	public String getSql(){
		return this.sql;
	}
	
	public static City_focusBdo getInstance(){		
		City_focusBdo bdo = new City_focusBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");
		return bdo;
	}
	
	// where a.admin_id = {p admin_id}条件
	private String sWhere = " where a.admin_id = {p admin_id} ";
	
	// where a.id = {p id}条件
	private String sWhere1 = " where a.id = {p id} ";
	
	/**
	 * 查询。根据id，where a.id = {p id}  single
	 * @param parms 变量集合
	 * @param sOrder String[] 0-期望的字段名，1-asc/desc
	 * @return List
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public List<Object> queryById(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		// parms must hold "id" to bind sWhere1.
		selString = sql;
		whereString = sWhere1;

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
		
		// The standard query is narrowed to one admin, so parms must hold "admin_id".
		selString = sql;
		whereString = sWhere;

		return super.query(parms, sOrder);
		
	}
	
}

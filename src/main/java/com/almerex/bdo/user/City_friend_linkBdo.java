package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

/**
 * Data access for the city_friend_link table on the cwUser data source. Each method picks a where
 * clause whose placeholders are bound from parms.
 */
public class City_friend_linkBdo extends BaseBdo {
	
	private String sql = 
		"select " +
				"    a.id, " +
				"    a.name, " +
				"    a.url, " +
				"    a.weight, " +
				"    a.province, " +
				"    a.create_time, " +
				"    a.admin_id " +
				"from " +
				"    city_friend_link a ";
	
	public String getSql(){
		return this.sql;
	}
	
	public static City_friend_linkBdo getInstance(){		
		City_friend_linkBdo bdo = new City_friend_linkBdo();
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
	
	// where a.admin_id = {p admin_id} and a.province = {p province}条件
	private String sWhere3 = "where a.admin_id = {p admin_id} and a.province = {p province}";
	
	/**
	 * 查询。根据id，where a.id = {p id}  single
	 * @param parms 变量集合
	 * @param sOrder String[] 0-期望的字段名，1-asc/desc
	 * @return List
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public List<Object> queryById(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		// parms must hold "id".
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
		
		// parms must hold "province".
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
		
		// The standard query is narrowed to one admin, so parms must hold "admin_id".
		selString = sql;
		whereString = sWhere;

		return super.query(parms, sOrder);
		
	}
	
	/**
	 * 根据admin_id和省份，条件where a.admin_id = {p admin_id} and a.province = {p province} 
	 * @param parms 变量集合
	 * @param sOrder String[] 0-期望的字段名，1-asc/desc
	 * @return List
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public List<Object> queryByAdminIdAndProvince(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		// sWhere3 has no leading space. It relies on the trailing space after "city_friend_link a"
		// in sql, and parms must hold both "admin_id" and "province".
		selString = sql;
		whereString = sWhere3;

		return super.query(parms, sOrder);
		
	}
	
	/**
	 * 删除，根据Id，delete
	 * @param id 主键id
	 * @return int 
	 * @throws Exception 
	 */
	public int delById(int id) throws Exception{
		
		this.selString = "DELETE from city_friend_link";
		// The id is an int, so it is concatenated as a number.
		this.whereString = " where id =" + id;

		return super.delById();
		
	}
	
}

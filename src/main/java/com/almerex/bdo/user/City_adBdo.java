package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

/**
 * Data access for the city_ad table on the cwUser data source. Each query method stores its
 * statement in selString and whereString on this instance before calling BaseBdo, so the result
 * depends on what was set just before the call.
 */
public class City_adBdo extends BaseBdo {
	
	private String sql = 
		"select " +
				"    a.id, " +
				"    a.title, " +
				"    a.create_time, " +
				"    a.type, " +
				"    a.admin_id, " +
				"    a.img_url, " +
				"    a.province, " +
				"    a.target_url " +
				"from " +
				"    city_ad a ";
	
	public String getSql(){
		return this.sql;
	}
	
	public static City_adBdo getInstance(){		
		City_adBdo bdo = new City_adBdo();
		// Callers should get instances here so the auto-increment flag and the cwUser data source
		// are always set.
		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");
		return bdo;
	}
	
	// 按admin_id查询，每个type取最新一条
	private String sql_SP1 = 
		"select " +
				"    a.id, " +
				"    a.title, " +
				"    a.create_time, " +
				"    a.type, " +
				"    a.admin_id, " +
				"    a.img_url, " +
				"    a.province, " +
				"    a.target_url " +
				"from " +
				"    city_ad a where a.admin_id = {p admin_id} and not exists ( select 1 from city_ad b where b.admin_id = a.admin_id and b.type = a.type and ( b.create_time > a.create_time or ( b.create_time = a.create_time and b.id > a.id ) ) ) order by a.type ";
	
	// 按admin_id查询，每个type取最新一条，且img_url不为空
	private String sql_SP2 = 
		"select " +
				"    a.id, " +
				"    a.title, " +
				"    a.create_time, " +
				"    a.type, " +
				"    a.admin_id, " +
				"    a.img_url, " +
				"    a.province, " +
				"    a.target_url " +
				"from " +
				"    city_ad a where a.admin_id = {p admin_id} and LENGTH(TRIM(a.img_url))>1 and not exists ( select 1 from city_ad b where b.admin_id = a.admin_id and b.type = a.type and LENGTH(TRIM(b.img_url))>1 and ( b.create_time > a.create_time or ( b.create_time = a.create_time and b.id > a.id ) ) ) order by a.type ";
	
	// where a.admin_id = {p admin_id}条件
	private String sWhere = " where a.admin_id = {p admin_id} group by type order by type, create_time desc ";
	
	// where a.id = {p id}条件
	private String sWhere1 = " where a.id = {p id} ";
	
	// where a.province = {p province}条件
	private String sWhere2 = " where a.province = {p province} ";
	
	// where a.admin_id = {p admin_id}条件，且img_url不为空
	private String sWhere3 = " where a.admin_id = {p admin_id} and LENGTH(TRIM(img_url))>1 group by type order by type, create_time desc ";
	
	/**
	 * 查询。根据id，where a.id = {p id}  single
	 * @param parms 变量集合
	 * @param sOrder String[] 0-期望的字段名，1-asc/desc
	 * @return List
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public List<Object> queryById(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		// The id placeholder is bound from parms, so parms must hold "id".
		selString = sql;
		whereString = sWhere1;

		return super.query(parms, sOrder);
		
	}
	
	/**
	 * 转父类。根据admin_id，每个type取最新一条，忽略sOrder
	 * @param parms 变量集合
	 * @param sOrder String[] 0-期望的字段名，1-asc/desc
	 * @return List
	 * @throws Exception 
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		// sql_SP1 carries its own where and order by, so whereString is not used and sOrder is
		// passed as null. For each type, the not-exists test keeps only the newest create_time,
		// and the larger id on a tie. Example: two type 2 rows at the same time with ids 7 and 9
		// return only id 9.
		selString = sql_SP1;

		return super.query(parms, null);
		
	}
	
	/**
	 * 转父类。根据admin_id，每个type取最新一条有图片的记录，忽略sOrder
	 * @param parms 变量集合
	 * @param sOrder String[] 0-期望的字段名，1-asc/desc
	 * @return List
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public List<Object> queryForShow(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		// The image test is applied to both the kept row and the rows it is compared with. A newer
		// row without an image therefore never hides an older row that has one.
		selString = sql_SP2;

		return super.query(parms, null);
		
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
	 * 删除，根据Id，delete
	 * @param id 主键id
	 * @return int 
	 * @throws Exception 
	 */
	public int delById(int id) throws Exception{
		
		this.selString = "DELETE from city_ad";
		// The id is an int, so it is concatenated into the statement as a plain number.
		this.whereString = " where id =" + id;

		return super.delById();
		
	}
	
}

package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_followedBean;

import java.util.List;
import java.util.Map;

/**
 * cw_followed is split into numbered tables. The {p index} in the table name means parms must hold
 * "index" for every query through sql.
 */
public class Cw_followedBdo extends BaseBdo {
	
	private String sql = 
		"select " +
				"    a.id, " +
				"    a.user_id, " +
				"    a.type, " +
				"    a.followed_id, " +
				"    a.renren_id, " +
				"    a.map_renren_id, " +
				"    a.create_time, " +
				"    a.status " +
				"from " +
				"    cw_followed_{p index} a ";

	private String delSql = 
		"DELETE from cw_followed_{p index}";
		
	public String getSql(){
		return this.sql;
	}
	
	public static Cw_followedBdo getInstance(){		
		Cw_followedBdo bdo = new Cw_followedBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");
		return bdo;
	}
	
	// where a.user_id = {p user_id} and a.type = 1条件
	private String sWhereUserId = "where a.user_id={p user_id} and a.type = 1";
	
	// where a.renren_id = {p renren_id} and a.type = 1条件
	private String sWhereRrId = "where a.renren_id={p renren_id} and a.type = 1";
	
	// where a.user_id = {p user_id} and a.type = {p type} and a.followed_id = {p followed_id}条件
	private String sWhereIndex = "where a.user_id={p user_id} and a.type = {p type} and a.followed_id = {p followed_id}";
	
	/**
	 * 查询。根据用户ID或者人人ID，where a.renren_id= {p renren_id} 或 a.user_id={p user_id}，且a.type = 1
	 * @param parms 变量集合
	 * @param sOrder String[] 0-期望的字段名，1-asc/desc
	 * @param isRRId true-按人人ID查询，false-按用户ID查询
	 * @return List
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public List<Object> query(Map<String, Object> parms, String[] sOrder, boolean isRRId) throws Exception{
		
		// Both branches fix type to 1. parms must hold "renren_id" or "user_id" to match the
		// chosen clause.
		selString = sql;
		if(isRRId){
			whereString = sWhereRrId;
		}else{
			whereString = sWhereUserId;
		}

		return super.query(parms, sOrder);
		
	}
	
	/**
	 * 根据用户ID、类型和被关注ID查询
	 * where a.user_id = {p user_id} and a.type = {p type} and a.followed_id = {p followed_id}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		selString = sql;
		// parms must hold "index", "user_id", "type" and "followed_id".
		whereString = sWhereIndex;
		return super.query(parms, sOrder);
		
	}
	
    /**
	* 根据主键，查询更新
	*/
	public void update(Cw_followedBean data, Map<String, Object> parms) throws Exception{
		// The row is chosen by a.id, so parms must hold "id".
		String where = "where a.id = {p id}";
		whereString = where;
		super.update(data, parms);
	}
	
	/**
	 * 删除，根据索引Id， 主键id，delete
	 * @param index 分表索引
	 * @param id 主键id
	 * @return int 
	 * @throws Exception 
	 */
	public int delById(int index, int id) throws Exception{
		// The table is chosen by concatenating index into its name, not through the {p index}
		// placeholder.
		this.selString = "DELETE from cw_followed_"+index;
		this.whereString = " where id =" + id;
		return super.delById();
	}
}

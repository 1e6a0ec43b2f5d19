/*
 * Queries and deletes cw_topic rows on the AlmerexDB source. Each finder writes the inherited
 * selString and whereString fields and then calls BaseBdo.query, so those two fields are
 * per-instance state that every method reads and overwrites. Conditions use {p key} placeholders
 * matching keys the caller puts in parms, while a few methods splice int arguments straight into
 * the text. Three type-based finders join cw_topic_order_home and store their results in
 * TopicRepository's cache under keys built from their parameters. deleteTopic skips BaseBdo and
 * runs its own prepared delete over a DBManager connection.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.repository.TopicRepository;
import com.lannonex.zixun.core.db.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cw_topicBdo extends BaseBdo{
	/**
	 * Base select over cw_topic alone under alias a; most finders pair it with a where fragment
	 * that refers to a's columns or bare column names.
	 */
	private String sql = "select "
		+ "    a.id, "
		+ "    a.name, "
		+ "    a.first_letter, "
		+ "    a.icon, "
		+ "    a.icon2, "
		+ "    a.icon4, "
		+ "    a.parent_id, "
		+ "    a.type, "
		+ "    a.description, "
		+ "    a.create_time, "
		+ "    a.obj_id, "
		+ "    a.followed_num, "
		+ "    a.qut_num, "
		+ "    a.elite_qut_num, "
		+ "    a.flag_id, "
		+ "    a.flag_id_for_type, " 
		+ "    a.selected, "
		+" 	 a.brand_railing_num, "
		+" 	 a.brand_icon3, "
		+" 	 a.brand_text, "
		+" 	 a.brand_link, "
		+" 	 a.redirect_url "
		+ "from "
		+ "    cw_topic a ";
	
	/**
	 * Lists cw_topic and cw_topic_order_home as a comma join with no condition of its own, so the
	 * wStringType fragments must supply the a.id = b.topic_id link; only a's columns are returned.
	 */
	private String sqlByType = "select "
	+ "    a.id, "
	+ "    a.name, "
	+ "    a.first_letter, "
	+ "    a.icon, "
	+ "    a.icon2, "
	+ "    a.icon4, "
	+ "    a.parent_id, "
	+ "    a.type, "
	+ "    a.description, "
	+ "    a.create_time, "
	+ "    a.obj_id, "
	+ "    a.followed_num, "
	+ "    a.qut_num, "
	+ "    a.elite_qut_num, "
	+ "    a.flag_id, "
	+ "    a.flag_id_for_type, " 
	+ "    a.selected, "
	+" 	 a.brand_railing_num, "
	+" 	 a.brand_icon3, "
	+" 	 a.brand_text, "
	+" 	 a.redirect_url, "
	+" 	 a.brand_link "
	+ "from "
	+ "    cw_topic a ,cw_topic_order_home b";
	
	/**
	 * Ends with "left join cw_topic_order_home b on", so the fragment paired with it becomes the
	 * join condition. b's id, topic_order and type are aliased idB, order_for_type and typeB so
	 * they do not clash with a.id and a.type.
	 */
	private String sqlOrder = "select "
	+ "    a.id, "
	+ "    a.name, "
	+ "    a.first_letter, "
	+ "    a.icon, "
	+ "    a.icon2, "
	+ "    a.icon4, "
	+ "    a.parent_id, "
	+ "    a.type type, "
	+ "    a.description, "
	+ "    a.create_time, "
	+ "    a.obj_id, "
	+ "    a.followed_num, "
	+ "    a.qut_num, "
	+ "    a.elite_qut_num, "
	+ "    a.flag_id, "
	+ "    a.flag_id_for_type, " 
	+ "    b.id idB, "
	+ "    b.topic_order order_for_type, "
	+ "    b.type typeB, "
	+ "    a.selected, "
	+" 	 a.brand_railing_num, "
	+" 	 a.brand_icon3, "
	+" 	 a.brand_text, "
	+" 	 a.redirect_url, "
	+" 	 a.brand_link "
	+ "from "
	+ "    cw_topic a left join cw_topic_order_home b on";
	
	/**
	 * Has no where keyword because it completes the on clause of sqlOrder; the next fragment
	 * differs only in matching flag_id_for_type instead of flag_id.
	 */
	private String wStringOrder = " b.type = {p type} and a.id = b.topic_id and a.flag_id = {p flag_id}";
	private String wStringOrder2 = " b.type = {p type} and a.id = b.topic_id and a.flag_id_for_type = {p flag_id_for_type}";
	/**
	 * These three pair with sqlByType; parms must carry type plus flag_id, flag_id_for_type or
	 * parent_id respectively.
	 */
	private String wStringType = " where b.type = {p type} and  a.id = b.topic_id and a.flag_id = {p flag_id}";
	private String wStringType2 = " where b.type = {p type} and a.id = b.topic_id and a.flag_id_for_type = {p flag_id_for_type}";
	private String wStringType3 = " where b.type = {p type} and a.id = b.topic_id and a.parent_id = {p parent_id}";
	private String wString = "where a.id = {p id}";
	private String wStringByPId = "where a.parent_id = {p parent_id}";
	private String wStringByPIdOrder = "where a.parent_id = {p parent_id} and a.id <> {p id}";
	private String wStringByType = "where a.type={p type}";
	/**
	 * Parms "id" holds the ids for the in list; at most the 10 most-followed of them come back.
	 */
	private String wStringList1 = "where id in ({p id}) order by followed_num desc limit 10";
	private String wStringList2 = "where type={p type} order by followed_num desc limit 10";
	private String wStringByName = "where name={p name} ";
	private String getCarsByPId = "where a.parent_id = {p parent_id} and a.type=2";
	/**
	 * All selected topics in random order, with no limit, unlike queryRandSelectedList.
	 */
	private String wStringSecAllRan = "where a.selected = 1 ORDER BY rand();";
	private String wStringByObjId = "where a.type = {p type} and  a.obj_id = {p obj_id} ";
	/**
	 * The obj_id value fills an in list rather than a single comparison.
	 */
	private String wStringByObjIdList = "where a.type = {p type} and  a.obj_id in ({p obj_id}) ";
	public String getSql() {
		return sql;
	}

	/**
	 * Builds a new instance bound to AlmerexDB with autoIncr on; because finders overwrite
	 * selString and whereString, separate instances keep those fields apart.
	 */
	public static Cw_topicBdo getInstance() {
		Cw_topicBdo bdo = new Cw_topicBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	/**
	 * Left-joins the order table on type and flag_id; parms need both keys.
	 */
	public List<Object> querySelectOrder(Map<String, Object> parms, String[] sOrder)
		throws Exception {
		this.selString = sqlOrder ;
		this.whereString = wStringOrder;
		return super.query(parms, sOrder);
	}
	
	public List<Object> querySelectOrder2(Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sqlOrder ;
		this.whereString = wStringOrder2;
		return super.query(parms, sOrder);
	}
	
	/**
	 * Checks the cache first. The key is "showOrder" + flag_id + "_" + type, so flag_id 3 and type
	 * 1 give "showOrder3_1". A null or empty cached list counts as a miss, so the query then runs
	 * and its result, even an empty one, is stored with a lifetime of 1800.
	 */
	public List<Object> querybyType(Map<String, Object> parms, String[] sOrder)
		throws Exception {
			List<Object> list = (List)TopicRepository.getInstance().getHotCarValue("showOrder"+parms.get("flag_id")+"_"+parms.get("type"));
			if(list!=null&&list.size()>0){
				return list;
			}
			this.selString = sqlByType ;
			this.whereString = wStringType;
			list = super.query(parms, sOrder);
			TopicRepository.getInstance().setCacheValue("showOrder"+parms.get("flag_id")+"_"+parms.get("type"), list,1800);
		return list;
	}
	
	/**
	 * Uses the same cache pattern with the key "showOrderPrice" + flag_id_for_type + "_" + type
	 * and a lifetime of 1800, filtering on flag_id_for_type.
	 */
	public List<Object> querybyType2(Map<String, Object> parms, String[] sOrder)
	throws Exception {
		List<Object> list = (List)TopicRepository.getInstance().getHotCarValue("showOrderPrice"+parms.get("flag_id_for_type")+"_"+parms.get("type"));
		if(list!=null&&list.size()>0){
			return list;
		}
		this.selString = sqlByType ;
		this.whereString = wStringType2;
		list = super.query(parms, sOrder);
		TopicRepository.getInstance().setCacheValue("showOrderPrice"+parms.get("flag_id_for_type")+"_"+parms.get("type"), list,1800);
		return list;
	}
	
	/**
	 * The key is "showHotCar" + parent_id + "_" + type, so parent 12 and type 2 give
	 * "showHotCar12_2". Results are stored with a lifetime of 24*60*60 = 86400, longer than the
	 * other two finders.
	 */
	public List<Object> querybyType3(Map<String, Object> parms, String[] sOrder)
	throws Exception {
		List<Object> list = (List)TopicRepository.getInstance().getHotCarValue("showHotCar"+parms.get("parent_id")+"_"+parms.get("type"));
		if(list!=null&&list.size()>0){
			return list;
		}
		this.selString = sqlByType ;
		this.whereString = wStringType3;
		list = super.query(parms, sOrder);
		TopicRepository.getInstance().setCacheValue("showHotCar"+parms.get("parent_id")+"_"+parms.get("type"), list,24*60*60);
	    return list;
	}
	
	/**
	 * Looks up by parms "id"; getSingleTopic wraps this method.
	 */
	public List<Object> querySelectByTId (Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		this.whereString = wString;
		return super.query(parms, sOrder);
	}
	
	public List<Object> querySelectByName (Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		this.whereString = wStringByName;
		return super.query(parms, sOrder);
	}
	
	public List<Object> querySelectByParentId (Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		this.whereString = wStringByPId;
		return super.query(parms, sOrder);
	}
	
	/**
	 * Children of parms "parent_id" that also have type 2.
	 */
	public List<Object> getCarListByTopic (Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		this.whereString = getCarsByPId;
		return super.query(parms, sOrder);
	}
	
	/**
	 * Siblings: rows with the same parent_id, minus the row whose id is given, so parms need both
	 * parent_id and id.
	 */
	public List<Object> querySelectByParentIdOther (Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		this.whereString = wStringByPIdOrder;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryByType (Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		this.whereString = wStringByType;
		return super.query(parms, sOrder);
	}

	/**
	 * whereString becomes "where a.type={p type} and a.selected={p selected}", so parms need both
	 * type and selected.
	 */
	public List<Object> queryByTypeSelected (Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		this.whereString = wStringByType + " and a.selected="+"{"+"p "+"selected"+"}";
		return super.query(parms, sOrder);
	}
	
	/**
	 * Wraps type in a new map and passes no order; returns at most the 10 most-followed topics of
	 * that type.
	 */
	public List<Object> queryListByType(int type) throws Exception {
        this.selString = sql;
        this.whereString = wStringList2;
		HashMap<String,Object> parms = new HashMap<String,Object>();
		parms.put("type", type);
		List<Object> lst = super.query(parms, null);
		return lst;
	}

	/**
	 * The whole list goes under "id" to fill the in clause of wStringList1.
	 */
	public List<Object> queryListByIds(ArrayList<Integer> idList) throws Exception {
        this.selString = sql;
        this.whereString = wStringList1;
		HashMap<String,Object> parms = new HashMap<String,Object>();
		parms.put("id", idList);
		List<Object> lst = super.query(parms, null);
		return lst;
	}
	
	/**
	 * Returns the first row for topicId, or null when no row matches or the query throws; the
	 * exception is only printed.
	 */
	public Cw_topicBean getSingleTopic(int topicId) {
		this.selString = sql;
		HashMap<String,Object> p = new HashMap<String,Object>();
		p.put("id", topicId);
		try {
			List<Object> lst = this.querySelectByTId(p, null);
			if(lst == null || lst.size()<=0) return null;
			return (Cw_topicBean) lst.get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
		
	}
	
	/**
	 * Up to 8 selected topics in random order, with no parameters.
	 */
	public List<Object> queryRandSelectedList() throws Exception {
		this.selString = sql;
		this.whereString = "where selected=1 order by rand() limit 8";
		return super.query(null, null);
	}
	
	/**
	 * Up to 8 topics of any kind, in random order.
	 */
	public List<Object> queryRandList() throws Exception {
		this.selString = sql;
		this.whereString = " order by rand() limit 8";
		return super.query(null, null);
	}

	/**
	 * type is spliced into the text: type 2 gives "where selected=1 and type=2 order by
	 * followed_num desc limit 10".
	 */
	public List<Object> querySelectedList(int type) throws Exception {
		this.selString = sql;
		this.whereString = "where selected=1 and type=" + type + " order by followed_num desc limit 10";
		return super.query(null, null);
	}
	
	public List<Object> querySelectedAllRand() throws Exception {
		this.selString = sql;
		this.whereString = wStringSecAllRan;
		return super.query(null , null);
	}
	
	public List<Object> query() throws Exception {
		this.selString = sql;
		return super.query(null, null);
	}
	
	/**
	 * Adds a first_letter filter, uses no parms and takes the ordering from order.
	 */
	public List<Object> query(String[] order) throws Exception {
		this.selString = sql;
		this.whereString = " where a.first_letter <> '' ";
		return super.query(null, order);
	}
	/**
	 * The order by a.first_letter clause is written into whereString after the type condition, and
	 * sOrder is still handed to BaseBdo.
	 */
	public List<Object> queryByTypeOrderName(Map<String, Object> parms, String[] sOrder)
	throws Exception {
	this.selString = sql;
	this.whereString = wStringByType + " order by a.first_letter ";
	return super.query(parms, sOrder);
}
	/**
	 * Deletes by id with a prepared statement on an AlmerexDB connection. An SQLException is
	 * rethrown, and the statement and then the connection are closed in finally, ignoring errors
	 * from close.
	 */
	public void deleteTopic(int id) throws Exception {
		String sql = " delete from cw_topic where id = ?";
		Connection con = null;

		// The connection is taken before the try block, so a failure here propagates with nothing
		// left to close.
		con = DBManager.getInstance().getConnection("AlmerexDB");
		PreparedStatement ps = null;


		try {
			ps = con.prepareStatement(sql);
			ps.setInt(1, id);
			ps.executeUpdate();
		} catch (SQLException se) {
			throw se;
		} catch (Exception ex) {
		} finally {
			try {
				if (ps != null)
					ps.close();
				if (con != null)
					con.close();
			} catch (Exception e) {
			}
		}
	}
	
	public List<Object> queryByObjId (Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		this.whereString = wStringByObjId;
		return super.query(parms, sOrder);
	}
	/**
	 * Same as queryByObjId but with an in list of obj_id values, filtered by type.
	 */
	public List<Object> queryByObjIdList (Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		this.whereString = wStringByObjIdList;
		return super.query(parms, sOrder);
	}
	
	/**
	 * objId is spliced in, so 42 gives " where a.obj_id=42". Returns the first row, or null when
	 * there is none.
	 */
	public Cw_topicBean queryByObjId(int objId) throws Exception{
		this.selString = sql;
		this.whereString = " where a.obj_id="+objId+"";
		List<Object> list = super.query(null, null);
		if(null!=list&&!list.isEmpty()){
			Cw_topicBean bean = (Cw_topicBean) list.get(0);
			return bean;
		}
		return null;
	  }
	/**
	 * The caller's text becomes whereString verbatim, so it has to read like the other fragments
	 * and start with where when it filters.
	 */
	public List<Object> queryByObjIds(String whereSql) throws Exception{
		this.selString = sql;
		this.whereString = whereSql;
		List<Object> list = super.query(null, null);
		return list;
	  }
	
	/**
	 * Also matches type: (42, 1) gives " where a.obj_id=42 and a.type=1". Returns the first row or
	 * null.
	 */
	public Cw_topicBean queryByObjId(int objId,int type) throws Exception{
		this.selString = sql;
		this.whereString = " where a.obj_id="+objId+" and a.type="+type;
		List<Object> list = super.query(null, null);
		if(null!=list&&!list.isEmpty()){
			Cw_topicBean bean = (Cw_topicBean) list.get(0);
			return bean;
		}
		return null;
	  }
}

/*
 * Keeps one send record per renren id and, in sendNewsById, rewrites the map_renren_id of that
 * user's type-1 rows across the tables cw_followed_0 to cw_followed_9. The day splits at noon. A
 * first record or a new period shortens 10-digit map ids by one digit, while a repeat call in the
 * same period lengthens 9-digit ones. One parameter map carries renren_id, the table index and the
 * row id through every query and update.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_followedBean;
import com.almerex.bean.user.Cw_is_send_newsBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * send news record
 *
 */
public class Cw_is_send_newsBdo extends BaseBdo {

	private String sql = "select     a.user_id,     a.rr_id,     a.type,     a.send_time from     cw_is_send_news a ";
	
	public String getSql() {
		return this.sql;
	}

	public static Cw_is_send_newsBdo getInstance() {
		Cw_is_send_newsBdo bdo = new Cw_is_send_newsBdo();

		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");

		return bdo;
	}

	// where a.user_id = {p user_id}条件
	private String sWhereUserId = "where a.user_id={p user_id} ";

	// where a.rr_id = {p renren_id}条件
	private String sWhereRrId = "where a.rr_id={p renren_id}";

	/**
	 * 查询。根据用户ID或者人人ID，where a.rr_id= {p renren_id} 或 a.user_id={p user_id}，返回第一条，无记录时返回null
	 * @param parms 变量集合
	 * @param isRR true-按人人ID查询，false-按用户ID查询
	 * @return Cw_is_send_newsBean
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public Cw_is_send_newsBean queryById(Map<String, Object> parms, boolean isRR) throws Exception {

		selString = sql;
		if(isRR){
			whereString = sWhereRrId;
		}else{
			whereString = sWhereUserId;
		}
		
		// Only the first matching row is used, and an empty result gives null rather than an
		// exception.
		List<Object> list = super.query(parms, null);
		if (list.size() > 0){
			return (Cw_is_send_newsBean)list.get(0);
		}else {
			return null;
		}

	}
	
	public void sendNewsById(int rrId, int userId) throws Exception{
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("renren_id", rrId);
		
		Date date = new Date();
		SimpleDateFormat sdf14 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String now = sdf14.format(date);
		// This cuts the text at its first space, keeping the yyyy-MM-dd part to build today's
		// noon.
		String today = now.substring(0, now.indexOf(" "));
		String noon = today + " 12:00:00";
		int type = -1;
		// Exactly noon counts as after: 11:59:59 gives type 0 and 12:00:00 gives type 1.
		if ((date.getTime() - sdf14.parse(noon).getTime()) >= 0){
			type = 1;//12点后
		}else {
			type = 0;//12点前
		}
		Integer mapRRId = -1;
		Cw_followedBdo bdo = Cw_followedBdo.getInstance();
		
		// This needs renren_id in parms, put there above, because the lookup is by rr_id.
		Cw_is_send_newsBean bean = queryById(parms, true);
		if (bean == null){
			bean = new Cw_is_send_newsBean();
			bean.setUser_id(userId);
			bean.setRr_id(rrId);
			bean.setSend_time(now);
			bean.setType(type);
			this.insert(bean);
			// The index key selects the table suffix for the Cw_followedBdo queries, and each of
			// the ten tables is committed after its rows are updated.
			for(int i = 0; i < 10; i++) {//所有分表中十位数的映射ID去掉末位
				parms.put("index", i);
				List<Object> list = bdo.query(parms, null, true);
				for(Object ob : list) {
					Cw_followedBean b = (Cw_followedBean)ob;
					mapRRId = b.getMap_renren_id();
					if (mapRRId.toString().length() == 10){
						// Integer division drops the last digit, so 1234567890 becomes 123456789.
						mapRRId /= 10;
						b.setMap_renren_id(mapRRId);
						b.setIndex(i);
						// The row id goes into the shared map so that the where a.id = {p id}
						// clause of the update finds this row.
						parms.put("id", b.getId());
						bdo.update(b, parms);
					}
				}
				bdo.commit();
			}
		}else {
			String beanTime = bean.getSend_time();
			// Compares the date part of the stored time with today, using the position of the
			// space in now.
			boolean isToday = beanTime.substring(0, now.indexOf(" ")).equals(today);
			if (bean.getType() == type && isToday){
				//同一时段不修改发送记录
				for(int i = 0; i < 10; i++) {//所有分表中九位数的映射ID补一位
					parms.put("index", i);
					List<Object> list = bdo.query(parms, null, true);
					for(Object ob : list) {
						Cw_followedBean b = (Cw_followedBean)ob;
						mapRRId = b.getMap_renren_id();
						if (mapRRId.toString().length() == 9){
							// This appends a zero digit, so 123456789 becomes 1234567890.
							mapRRId *= 10;
							b.setMap_renren_id(mapRRId);
							b.setIndex(i);
							parms.put("id", b.getId());
							bdo.update(b, parms);
						}
					}
					bdo.commit();
				}
			}else {
				bean.setType(type);
				bean.setSend_time(now);
				// The record is found through renren_id in parms, which matches the rr_id clause
				// of the update below.
				this.update(bean, parms);
				for(int i = 0; i < 10; i++) {//所有分表中十位数的映射ID去掉末位
					parms.put("index", i);
					List<Object> list = bdo.query(parms, null, true);
					for(Object ob : list) {
						Cw_followedBean b = (Cw_followedBean)ob;
						mapRRId = b.getMap_renren_id();
						if (mapRRId.toString().length() == 10){
							mapRRId /= 10;
							b.setMap_renren_id(mapRRId);
							b.setIndex(i);
							parms.put("id", b.getId());
							bdo.update(b, parms);
						}
					}
					bdo.commit();
				}
			}
		}
	}
	
    /**
	* 根据人人ID，查询更新
	*/
	public void update(Cw_is_send_newsBean data, Map<String, Object> parms) throws Exception{
		String where = "where a.rr_id = {p renren_id}";
		whereString = where;
		super.update(data, parms);
	}

}

/*
 * Reads and deletes dealerPrice rows on AlmerexDB. queryByTid goes through BaseBdo.query with a
 * fixed topic filter, while delete runs its own prepared statement on a DBManager connection and
 * closes it afterwards.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.lannonex.zixun.core.db.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class DealerPriceBdo extends BaseBdo{
	private String sql = "select "
		+ "    a.id, "
		+ "    a.topicId, "
		+ "    a.subTopicId, "
		+ "    a.carId, "
		+ "    a.carName, "
		+ "    a.officialPrice, "
		+ "    a.price, "
		+ "    a.areaPrice, "
		+ "    a.countryPrice, "
		+ "    a.createUser, "
		+ "    a.updateTime, "
		+ "    a.updateUser, "
		+ "    a.createTime, "
		+ "    a.status "
		+ "from "
		+ "    dealerPrice a ";
	
	/**
	 * Keeps only status 0 rows for parms "topicId"; the key is case-sensitive and must match the
	 * placeholder.
	 */
	String sWhere1 = "where a.topicId = {p topicId} and status = 0";
	public String getSql() {
		return sql;
	}

	public static DealerPriceBdo getInstance() {
		DealerPriceBdo bdo = new DealerPriceBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	public List<Object> queryByTid(Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		this.whereString = sWhere1;
		return super.query(parms, sOrder);
	}
	
	/**
	 * Removes every row matching both topicId and carId. An SQLException is rethrown, while the
	 * statement and then the connection are closed in finally, ignoring errors from close.
	 */
	public void delete(int topicId, int carId) throws Exception {
		String sql = " delete from dealerPrice where topicId = ? and carId = ?";
		Connection con = null;

		// Obtained before the try, so a connection failure propagates with nothing to close.
		con = DBManager.getInstance().getConnection("AlmerexDB");
		PreparedStatement ps = null;


		try {
			ps = con.prepareStatement(sql);
			ps.setInt(1, topicId);
			ps.setInt(2, carId);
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
}

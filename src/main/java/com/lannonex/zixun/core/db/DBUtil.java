/*
 * Binds statement parameters and turns result rows into objects by reflection. toObjects asks the
 * peer for a member name for each column label and finds a matching one-argument public setter
 * once per column. It then builds one instance per row with the class's no-argument constructor
 * and passes each matched column through getValue, which chooses the JDBC getter from the setter's
 * parameter type. InfarDBBase calls setQueryParams before it executes a statement and toObjects on
 * each query result.
 */
package com.lannonex.zixun.core.db;

import com.lannonex.zixun.core.data.IBaseObject;

import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class DBUtil {

	/** 按顺序绑定 ? 参数; params 为 null 时什么也不做 */
	public static void setQueryParams(List params, PreparedStatement ps) throws SQLException {
		if (params == null) {
			return;
		}
		for (int i = 0; i < params.size(); i++) {
			Object v = params.get(i);
			// A plain java.util.Date becomes a Timestamp with the same milliseconds; java.sql.Date
			// and Timestamp values pass through unchanged.
			if (v instanceof java.util.Date && !(v instanceof java.sql.Date) && !(v instanceof Timestamp)) {
				v = new Timestamp(((java.util.Date) v).getTime());
			}
			// JDBC parameter indexes start at 1, so list element 0 binds the first ?.
			ps.setObject(i + 1, v);
		}
	}

	/** 结果集的每一行生成一个 peer 类的对象: 字段名经 peer 得到成员变量名, 调 set 方法 */
	static List toObjects(ResultSet rs, IPeer peer) throws Exception {
		ResultSetMetaData meta = rs.getMetaData();
		int count = meta.getColumnCount();
		Class cls = peer.getPeerClass();
		// The array has count + 1 slots so that column index i maps straight to setters[i]; slot 0
		// is unused, and a null slot marks a column with no member or no setter, which every row
		// then skips.
		Method[] setters = new Method[count + 1];
		for (int i = 1; i <= count; i++) {
			String var = peer.getMemberVarNameByField(meta.getColumnLabel(i));
			if (var == null) {
				continue;
			}
			// For example, member "userId" gives "setUserId".
			String name = "set" + var.substring(0, 1).toUpperCase() + var.substring(1);
			for (Method m : cls.getMethods()) {
				// If several public one-argument methods share the name, the first one getMethods
				// returns is used.
				if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
					setters[i] = m;
					break;
				}
			}
		}
		List list = new ArrayList();
		while (rs.next()) {
			Object o = cls.newInstance();
			for (int i = 1; i <= count; i++) {
				if (setters[i] != null) {
					setters[i].invoke(o, getValue(rs, i, setters[i].getParameterTypes()[0], meta.getColumnTypeName(i)));
				}
			}
			// clear is called only after every setter has run on this row's object.
			if (o instanceof IBaseObject) {
				((IBaseObject) o).clear();
			}
			list.add(o);
		}
		return list;
	}

	private static Object getValue(ResultSet rs, int i, Class t, String colType) throws SQLException {
		// Primitive targets are read with the typed getter, so SQL NULL arrives as 0 or false.
		if (t == int.class) return rs.getInt(i);
		if (t == long.class) return rs.getLong(i);
		if (t == double.class) return rs.getDouble(i);
		if (t == float.class) return rs.getFloat(i);
		if (t == short.class) return rs.getShort(i);
		if (t == byte.class) return rs.getByte(i);
		if (t == boolean.class) return rs.getBoolean(i);
		if (t == String.class) {
			// 日期时间一律成 "yyyy-MM-dd HH:mm:ss"
			String s = rs.getString(i);
			// Only DATETIME or TIMESTAMP text longer than 19 characters is cut, which drops any
			// fractional seconds after the seconds field.
			if (s != null && s.length() > 19 && ("DATETIME".equals(colType) || "TIMESTAMP".equals(colType))) {
				s = s.substring(0, 19);
			}
			return s;
		}
		// This null check comes before the wrapper cases, so SQL NULL gives null instead of 0.
		if (rs.getObject(i) == null) return null;
		if (t == Integer.class) return rs.getInt(i);
		if (t == Long.class) return rs.getLong(i);
		if (t == Double.class) return rs.getDouble(i);
		// Any Date target type gets a Timestamp, which is a java.util.Date subclass.
		if (java.util.Date.class.isAssignableFrom(t)) return rs.getTimestamp(i);
		return rs.getObject(i);
	}
}

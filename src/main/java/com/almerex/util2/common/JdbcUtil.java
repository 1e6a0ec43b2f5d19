/*
 * JDBC helpers for batch jobs: open a MySQL connection, run a query into objects or into one
 * column, or run an update. Every public query and update method closes the connection it is
 * given, so each call needs a fresh one from getConnection. query maps columns to fields through
 * findField and setField, while both column readers go through firstColumn. Failures are logged
 * and swallowed, giving an empty or partial list.
 */
package com.almerex.util2.common;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * util2 批处理程序的 JDBC 工具: 每个查询方法用完即关闭传入的连接
 */
public class JdbcUtil {

	static Logger log = Logger.getLogger(JdbcUtil.class);

	/**
	 * @param ip 数据库地址 host:port
	 */
	public static Connection getConnection(String ip, String dbName, String userName, String password) {
		try {
			// Loads the MySQL driver by name before asking DriverManager. On any failure null is
			// returned; a later call given that null fails inside its try, is logged and yields an
			// empty list.
			Class.forName("com.mysql.jdbc.Driver");
			return DriverManager.getConnection("jdbc:mysql://" + ip + "/" + dbName
					+ "?useUnicode=true&characterEncoding=UTF-8&zeroDateTimeBehavior=convertToNull&relaxAutoCommit=true&jdbcCompliantTruncation=false", userName, password);
		} catch (Exception e) {
			log.error("getConnection " + ip + "/" + dbName, e);
			return null;
		}
	}

	/**
	 * 查询结果按列名填入同名字段
	 */
	public static <T> List<T> query(String sql, Class<T> clazz, Connection conn) {
		List<T> list = new ArrayList<T>();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				// Needs an accessible no-argument constructor on clazz; a failure here ends the
				// loop and returns the rows built so far.
				T obj = clazz.newInstance();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					// The column label is used, so an SQL alias decides which field is filled.
					Field f = findField(clazz, md.getColumnLabel(i));
					if (f != null) {
						setField(obj, f, rs.getObject(i));
					}
				}
				list.add(obj);
			}
		} catch (Exception e) {
			log.error("query " + sql, e);
		} finally {
			closere(rs);
			closest(stmt);
			closeConn(conn);
		}
		return list;
	}

	public static List<String> getColoumValue(String sql, Connection conn) {
		List<String> list = new ArrayList<String>();
		for (Object o : firstColumn(sql, conn)) {
			list.add(o == null ? null : o.toString());
		}
		return list;
	}

	public static List<Integer> getIntegerColoumValue(String sql, Connection conn) {
		List<Integer> list = new ArrayList<Integer>();
		for (Object o : firstColumn(sql, conn)) {
			// SQL NULL becomes 0 and other values are narrowed to int, so a long 7 gives 7.
			list.add(o == null ? Integer.valueOf(0) : Integer.valueOf(((Number) o).intValue())); // NULL 同 getInt 为 0
		}
		return list;
	}

	public static void executeSql(String sql, Connection conn) {
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			stmt.executeUpdate(sql);
		} catch (Exception e) {
			log.error("executeSql " + sql, e);
		} finally {
			closest(stmt);
			closeConn(conn);
		}
	}

	private static List<Object> firstColumn(String sql, Connection conn) {
		List<Object> list = new ArrayList<Object>();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			while (rs.next()) {
				list.add(rs.getObject(1));
			}
		} catch (Exception e) {
			log.error("query " + sql, e);
		} finally {
			closere(rs);
			closest(stmt);
			closeConn(conn);
		}
		return list;
	}

	/**
	 * Matches names ignoring case and walks up the superclasses, stopping before Object; the first
	 * match in the most derived class wins.
	 */
	private static Field findField(Class<?> clazz, String name) {
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equalsIgnoreCase(name)) {
					return f;
				}
			}
		}
		return null;
	}

	private static void setField(Object obj, Field f, Object v) throws IllegalAccessException {
		// Null column values and static fields are left alone, so the field keeps the value its
		// constructor gave it.
		if (v == null || java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
			return;
		}
		f.setAccessible(true);
		Class<?> t = f.getType();
		// Strings take any value's toString, and numbers are narrowed to the field's numeric type,
		// so a decimal 2.7 into an int gives 2. A Boolean into an int field gives 1 or 0. Any
		// other value is set only if it already has the field's type; otherwise it is dropped.
		if (t == String.class) {
			f.set(obj, v.toString());
		} else if ((t == int.class || t == Integer.class) && v instanceof Number) {
			f.set(obj, ((Number) v).intValue());
		} else if ((t == long.class || t == Long.class) && v instanceof Number) {
			f.set(obj, ((Number) v).longValue());
		} else if ((t == double.class || t == Double.class) && v instanceof Number) {
			f.set(obj, ((Number) v).doubleValue());
		} else if ((t == float.class || t == Float.class) && v instanceof Number) {
			f.set(obj, ((Number) v).floatValue());
		} else if ((t == int.class || t == Integer.class) && v instanceof Boolean) {
			f.set(obj, ((Boolean) v) ? 1 : 0);
		} else if (t.isInstance(v)) {
			f.set(obj, v);
		}
	}

	/**
	 * Each close helper ignores null and logs and swallows errors, so one failing close does not
	 * stop the next.
	 */
	public static void closeConn(Connection conn) {
		try {
			if (conn != null) conn.close();
		} catch (Exception e) {
			log.error("closeConn", e);
		}
	}

	public static void closest(Statement stmt) {
		try {
			if (stmt != null) stmt.close();
		} catch (Exception e) {
			log.error("closest", e);
		}
	}

	public static void closere(ResultSet rs) {
		try {
			if (rs != null) rs.close();
		} catch (Exception e) {
			log.error("closere", e);
		}
	}
}

/*
 * Maps one row class to SQL by walking parallel arrays of column names and member-variable names,
 * and reads values through reflection on public no-argument getters. The constructor prebuilds the
 * shared where clause from the key columns. For each object, the insert and update builders decide
 * column by column which fields take part. The matching param-list methods apply the same test in
 * the same order, so each "?" lines up with its value.
 */
package com.almerex.om.map;

import com.lannonex.zixun.core.db.IPeer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Peer of one om class: table, columns and member variables, key columns,
 * and the "?" SQL built from them (insert skips nulls and a zero auto id,
 * update only modified fields). Farm peers also name the shard key variable.
 */
public abstract class BasePeer implements IPeer {

	private final String tableName;
	private final Class peerClass;
	/**
	 * cols[i] and vars[i] describe the same field; vars must be at least as long as cols, because
	 * the loops index both by i.
	 */
	private final String[] cols;
	private final String[] vars;
	private final String[] keyCols;
	private final String farmKeyVar;
	/**
	 * The key conditions are joined by " and ": keyCols {"a"} gives "a=?", and {"a","b"} gives
	 * "a=? and b=?".
	 */
	private final String pkQueryStr;

	protected BasePeer(String tableName, Class peerClass, String[] cols, String[] vars,
			String[] keyCols, String farmKeyVar) {
		this.tableName = tableName;
		this.peerClass = peerClass;
		this.cols = cols;
		this.vars = vars;
		this.keyCols = keyCols;
		this.farmKeyVar = farmKeyVar;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < keyCols.length; i++) {
			if (i > 0)
				sb.append(" and ");
			sb.append(keyCols[i]).append("=?");
		}
		this.pkQueryStr = sb.toString();
	}

	public String getMemberVarNameByField(String field) {
		for (int i = 0; i < cols.length; i++) {
			if (cols[i].equalsIgnoreCase(field)) {
				return vars[i];
			}
		}
		return null;
	}

	public Class getPeerClass() {
		return peerClass;
	}

	public String getTableName() {
		return tableName;
	}

	/** the first key column ("id" or the table's own key) */
	public String getPkCol() {
		return keyCols[0];
	}

	public String getSelSql() {
		return "select * from " + tableName + " where " + pkQueryStr;
	}

	public String getDeleteSql() {
		return "delete from " + tableName + " where " + pkQueryStr;
	}

	public String getInsertSql(Object obj) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < cols.length; i++) {
			if (inInsert(obj, i)) {
				if (sb.length() > 0)
					sb.append(",");
				sb.append(cols[i]).append("=?");
			}
		}
		return "insert into " + tableName + " set " + sb.toString();
	}

	public List getInsertParamList(Object obj) {
		List paramList = new ArrayList();
		for (int i = 0; i < cols.length; i++) {
			if (inInsert(obj, i))
				paramList.add(get(obj, vars[i]));
		}
		return paramList;
	}

	/**
	 * Returns an empty string when no non-key column is both flagged and non-null, so an unchanged
	 * object yields no statement text at all.
	 */
	public String getUpdateSql(Object obj) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < cols.length; i++) {
			if (inUpdate(obj, i)) {
				if (sb.length() > 0)
					sb.append(",");
				sb.append(cols[i]).append("=?");
			}
		}
		if (sb.length() > 0)
			return "update " + tableName + " set " + sb.toString() + " where " + pkQueryStr;
		else
			return "";
	}

	public List getUpdateParamList(Object obj) {
		List paramList = new ArrayList();
		for (int i = 0; i < cols.length; i++) {
			if (inUpdate(obj, i))
				paramList.add(get(obj, vars[i]));
		}
		// Key values go last because the where clause follows the set list; with one modified
		// value "x" and key 7, the list is ["x", 7].
		paramList.addAll(getKeyList(obj));
		return paramList;
	}

	/** values of the key columns, in the order of the where clause */
	public List getKeyList(Object obj) {
		List keyList = new ArrayList();
		for (String keyCol : keyCols) {
			keyList.add(get(obj, getMemberVarNameByField(keyCol)));
		}
		return keyList;
	}

	/** shard key of a farm table */
	public List getFarmKeyList(Object obj) {
		List farmKeyList = new ArrayList();
		farmKeyList.add(get(obj, farmKeyVar));
		return farmKeyList;
	}

	public boolean isFarm() {
		return farmKeyVar != null;
	}

	private boolean isKey(int i) {
		for (String keyCol : keyCols) {
			if (keyCol.equals(cols[i]))
				return true;
		}
		return false;
	}

	/**
	 * With cols {"id","name"} and key "id": id 0 and name "x" give "insert into t set name=?",
	 * while id 5 gives "id=?,name=?". Only an Integer zero is skipped.
	 */
	private boolean inInsert(Object obj, int i) {
		Object v = get(obj, vars[i]);
		if (v == null)
			return false;
		// the auto id is left to the database
		return !(cols[i].equals(keyCols[0]) && Integer.valueOf(0).equals(v));
	}

	/**
	 * Key columns are never updated, and an int getter's boxed result is never null, so for ints
	 * the flag alone decides.
	 */
	private boolean inUpdate(Object obj, int i) {
		return !isKey(i) && Boolean.TRUE.equals(call(obj, "get" + cap(vars[i]) + "Modified"))
				&& get(obj, vars[i]) != null;
	}

	private Object get(Object obj, String var) {
		return call(obj, "get" + cap(var));
	}

	/**
	 * Only the first character is upper-cased: "headUrlS" becomes "HeadUrlS", which gives
	 * getHeadUrlS and getHeadUrlSModified.
	 */
	private static String cap(String var) {
		return var.substring(0, 1).toUpperCase() + var.substring(1);
	}

	private static Object call(Object obj, String name) {
		try {
			Method m = obj.getClass().getMethod(name);
			return m.invoke(obj);
		} catch (Exception e) {
			// Any lookup or invocation failure, including a getter that throws, surfaces as an
			// IllegalArgumentException that names the class and method.
			throw new IllegalArgumentException(obj.getClass().getName() + "." + name, e);
		}
	}
}

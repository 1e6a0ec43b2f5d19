/*
 * Base data-access class that builds SQL text by reflection over bean column names and getters,
 * runs it over JDBC, and maps result rows back onto bean objects. The write methods (insert,
 * bInsert, bUpdate, update, createTable, delete, getNewId) share one connection that beginTrans
 * opens with auto-commit off, so nothing they do is persisted or closed until the caller runs
 * commit or rollback. The read methods (query, getList, count, delById, queryForExcel) each open
 * their own connection and close it. Reads start from selString plus whereString, and replaceParms
 * turns each "{p key}" placeholder into a literal from the parameter map. The table name and the
 * bean class both come from the subclass name: XxxBdo maps to table xxx and to class XxxBean in
 * the matching bean package.
 */
package com.almerex.bdo;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bean.BaseBean;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.util.CommonUtil;
import com.lannonex.zixun.core.db.DBManager;
import com.lannonex.zixun.core.db.DBUtil;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class BaseBdo {
	static Logger log = Logger.getLogger(BaseBdo.class);

	/**
	 * Connection shared by every write method; beginTrans opens it, and commit or rollback closes
	 * it.
	 */
	private Connection con = null;

	/**
	 * Statement prefix that the read methods start from; count replaces it with its own count
	 * statement, and delById runs it as a full update statement.
	 */
	protected String selString;
	/**
	 * Appended verbatim after selString. query, getList and queryForExcel set it back to null in
	 * their finally blocks, so it must be set again before each of those calls. bUpdate uses it in
	 * place of key conditions and does not clear it.
	 */
	protected String whereString;// 用于拼写--where查询条件
	
	/**
	 * Becomes true once beginTrans has run; write methods call beginTrans only while it is false,
	 * and commit and rollback reset it.
	 */
	private boolean trans = false; // 事务处理过程不用手动开关了

	/**
	 * When true, the column named by incrField is left out of insert column/value lists and out of
	 * update set lists, so the database assigns it.
	 */
	private boolean autoIncr = false;
	private String dsName;
	private String incrField = "id";

	/**
	 * Data source name passed to DBManager each time a connection is obtained.
	 */
	public void setDsName(String value) {
		this.dsName = value;
	}

	/**
	 * 设置主键是否自增
	 * 
	 * @param value
	 */
	public void setAutoIncr(boolean value) {
		autoIncr = value;
	}

	/**
	 * 设置自增和自增字段名
	 * 
	 * @param value
	 */
	public void setAutoIncr(String value) {
		// The String overload also switches auto-increment on, besides naming the column.
		autoIncr = true;
		incrField = value;
	}

	/**
	 * 新增一条数据
	 * 
	 * @param data
	 * @return
	 */
	public int insert(BaseBean data) throws SQLException {
		// Joins or opens the shared connection with auto-commit off; the row is not persisted
		// until commit() is called.
		if (!trans)
			beginTrans();

		StringBuilder sb = new StringBuilder();
		String tName = getTableName();

		// For a partitioned bean, the table name gets "_" plus the last character of the partition
		// getter's value, so a getter returning 1234 targets "<table>_4". If the lookup fails, or
		// the value is an empty string so substring throws, the suffix is the column name itself.
		String col = data.getPartColumn();
		if (col != null) {
			try {
				Method m = data.getClass().getMethod(
						"get" + firstLetterUpperCase(col), new Class[] {});
				String id = String.valueOf(m.invoke(data, new Object[] {}));
				tName += "_" + id.substring(id.length() - 1);
			}
			catch (Exception e) {
				tName += "_" + col;
			}
		}

		sb.append("insert into ").append(tName).append("(");

		// Each name must have a public getter "get" plus the capitalised name; getVarValue builds
		// the SQL literal from it.
		String[] names = data.getColNames();
		for (int i = 0; i < names.length; i++) {
			if (autoIncr && names[i].equals(incrField))
				continue;
			sb.append(names[i]).append(",");
		}
		// deleteCharAt removes the trailing comma left by the loop.
		sb.deleteCharAt(sb.length() - 1).append(")").append(" values (");

		String val = "";
		
		for (int i = 0; i < names.length; i++) {
			if (autoIncr && names[i].equals(incrField))
				continue;
			// These timestamp columns are always written as SYSDATE(), whatever the bean holds.
			if (names[i].equals("createTime")|| names[i].equals("create_time")
					|| names[i].equals("updateTime")) {
				val = "SYSDATE()";
			}
			else {
				// A failed getter gives null, which StringBuilder appends as the text null, so the
				// column receives SQL NULL.
				val = getVarValue(data, names[i]);
				// A bean value of "SYSDATE()" comes back from convType as 'SYSDATE()'. Because it
				// contains the marker, it is replaced by the bare function call, so the database
				// evaluates it instead of storing the text.
				if (String.valueOf(val).indexOf("SYSDATE()") > -1) val = "SYSDATE()";
			}

			sb.append(val).append(",");
		}
		sb.deleteCharAt(sb.length() - 1).append(")");

		PreparedStatement ps = null;
		try {
			log.info("sql:" + sb.toString());
			String sql = sb.toString();
			// The statement has no bind parameters; every value is already inlined as a literal.
			ps = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			int ret = ps.executeUpdate();
			
			// When a duplicate table is named, the same SQL runs again on the same connection with
			// each occurrence of the table name replaced; its update count is not returned.
			String dupTable = data.getDuplicateTable();
			if (dupTable != null) {
				sql = sql.replace(tName, dupTable);
				ps = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
				ps.executeUpdate();
			}
			
			return ret;
		}
		catch (SQLException se) {
			log.error("sql:" + sb.toString(), se);
			se.printStackTrace();
			// SQL errors propagate to the caller; any other exception is logged and reported as
			// -1.
			throw se;
		}
		catch (Exception ex) {
			log.error(ex);
			ex.printStackTrace();
			return -1;
		}
		finally {
			try {
				if (ps != null) ps.close();
			}
			catch (Exception e) {}
		}
	}

	/**
	 * 一次新增多条数据
	 * 
	 * @param list
	 */
	public void bInsert(List<?> list) throws SQLException {
		// Each element is cast to BaseBean and inserted in order on the shared connection, so all
		// rows commit or roll back together.
		int len = list.size();
		for (int i = 0; i < len; i++)
			insert((BaseBean)list.get(i));
	}

	/**
	 * Builds "update <table> a set a.col=value,..." where updCols limits the set list (null means
	 * every column). updateTime is always set to SYSDATE(), and the auto-increment column is never
	 * set.
	 */
	public int bUpdate(BaseBean data, Map<String, Object> parms,
			List<String> updCols) throws SQLException {
		if (!trans)
			beginTrans();

		StringBuilder sb = new StringBuilder();
		String tName = getTableName();

		String col = data.getPartColumn();
		if (col != null) {
			try {
				Method m = data.getClass().getMethod(
						"get" + firstLetterUpperCase(col), new Class[] {});
				String id = String.valueOf(m.invoke(data, new Object[] {}));
				tName += "_" + id.substring(id.length() - 1);
			}
			catch (Exception e) {
				tName += "_" + col;
			}
		}

		// Table alias "a" lets whereString refer to columns as a.col.
		sb.append("update ").append(tName).append(" a").append(" set ");

		String[] names = data.getColNames();
		for (int i = 0; i < names.length; i++) {
			if (autoIncr && names[i].equals(incrField)) continue;

			if (names[i].equals("updateTime"))
				sb.append("a.").append(names[i]).append("=SYSDATE(),");
			else if (updCols == null || updCols.contains(names[i])) {
				Object val = getVarValue(data, names[i]);
				if (String.valueOf(val).indexOf("SYSDATE()") > -1)
					sb.append("a.").append(names[i]).append("=SYSDATE(),");
				else
					sb.append("a.").append(names[i]).append("=").append(
							getVarValue(data, names[i])).append(",");
			}
		}
		sb.deleteCharAt(sb.length() - 1);

		
		// A non-null whereString replaces all key- and parms-based conditions.
		if (null != whereString) {
			sb.append(" ").append(whereString);
		}
		else {
			// Choosing the WHERE clause: parms null means match by keys using bean getters; a
			// parms size different from the key count means use every parms entry as col=value;
			// one key plus a partition column means match by keys; otherwise keys are used only if
			// every key is present in parms. Example: keys {id} with parms {status:1, name:"x"}
			// gives "where status=1 and name='x'" in map order.
			String[] keys = data.getKeys();
			// If the bean declares no keys and whereString is null, no WHERE clause is appended
			// and the update applies to every row.
			if (keys != null && keys.length > 0) {
				boolean updByKey = true;
				if (parms == null)
					updByKey = true;
				else if (keys.length != parms.size())
					updByKey = false;
				else if (keys.length == 1 && data.getPartColumn() != null)
					updByKey = true;
				else {
					for (int i = 0; i < keys.length; i++) {
						updByKey = updByKey && parms.keySet().contains(keys[i]);
					}
				}

				sb.append(" ").append("where ");
				if (updByKey) {
					for (int i = 0; i < keys.length; i++) {
						if (i > 0)
							sb.append(" ").append("and").append(" ");
						// A parms value takes priority over the bean getter; a List value becomes
						// an IN list built by convType.
						if (null != parms && parms.get(keys[i]) != null) {
							if (parms.get(keys[i]) instanceof List)
								sb.append(keys[i]).append(" in (").append(
										convType(parms.get(keys[i]))).append(
										")");
							else
								sb.append(keys[i]).append("=").append(
										convType(parms.get(keys[i])));
						}
						else {
							String sm = "get" + firstLetterUpperCase(keys[i]);
							try {
								// getDeclaredMethod finds only getters declared directly on the
								// bean class, not inherited ones.
								Method m = data.getClass().getDeclaredMethod(sm,
										new Class[] {});
								sb.append(keys[i]).append("=").append(
										convType(m.invoke(data, new Object[] {})));
							}
							catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
				else {
					// Entries are joined with "and" in the map's iteration order.
					int i = 0;
					for (Map.Entry<String, Object> p : parms.entrySet()) {
						if (i > 0)
							sb.append(" ").append("and").append(" ");
						i++;
						sb.append(p.getKey()).append("=").append(
								convType(p.getValue()));
					}
				}
			}
		}

		PreparedStatement ps = null;
		try {
			// Placeholders such as "{p id}" in whereString are substituted here, after the
			// statement text is complete.
			String sql = replaceParms(parms, sb.toString());
			ps = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			return ps.executeUpdate();
		}
		catch (SQLException se) {
			log.error("sql:" + sb.toString(), se);
			throw se;
		}
		catch (Exception ex) {
			log.error(ex);
			return -1;
		}
		finally {
			try {
				if (ps != null) ps.close();
			}
			catch (Exception e) {}
		}
	}

	/**
	 * 建表
	 * 
	 * @param sql -
	 */
	public void createTable(String sql) throws SQLException {
		// Runs any statement text on the shared connection; non-SQL exceptions are logged and
		// swallowed.
		if (!trans)
			beginTrans();

		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			ps.executeUpdate();
		}
		catch (SQLException se) {
			log.error("sql:" + sql, se);
			throw se;
		}
		catch (Exception ex) {
			log.error(ex);
		}
		finally {
			try {
				if (ps != null) ps.close();
			}
			catch (Exception e) {}
		}
	}

	/**
	 * 更改一条数据
	 * 
	 * @param data -
	 * @param parms -
	 * @return
	 */
	public int update(BaseBean data, Map<String, Object> parms) throws SQLException {
		// Passing null for updCols makes bUpdate set every non-auto-increment column.
		return bUpdate(data, parms, null);
	}

	/**
	 * 更新多条数据，用同一个条件
	 * 
	 * @param list -
	 * @param parms -
	 */
	public void update(List<BaseBean> list, Map<String, Object> parms) throws SQLException {
		// Every bean is updated with the same parms map, inside one transaction on the shared
		// connection.
		int len = list.size();
		for (int i = 0; i < len; i++)
			update((BaseBean)list.get(i), parms);
	}

	/**
	 * 查询
	 * 
	 * @param parms
	 * @param sOdr
	 * @return
	 */
	protected List<Object> query(Map<String, Object> parms, String[] sOdr) throws Exception {
		// This local connection shadows the field, so reads run outside any open write transaction
		// and are closed in finally.
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "";
		try {
			con = DBManager.getInstance().getConnection(dsName);
			if (null == con) {
				System.err.println("Connection resfuse, " + dsName);
				return null;
			}
			StringBuilder sb = new StringBuilder();
			sb.append(selString);

			if (whereString != null) {
				sb.append(whereString);
			}

			// ORDER BY goes before the first "limit" found (case-insensitive) after position 0, or
			// at the end otherwise. Example: "... where x=1 limit 10" with sOdr {"id desc"}
			// becomes "... where x=1  order by id desc limit 10".
			if (null != sOdr && sOdr.length > 0) {
				StringBuilder so = new StringBuilder();
				so.append(" order by ");
				for (int i = 0; i < sOdr.length; i++) {
					so.append(sOdr[i]).append(",");
				}
				so.deleteCharAt(so.length() - 1).append(" ");

				int pos = sb.toString().toLowerCase().indexOf("limit");
				if (pos > 0) {
					sb.insert(pos, so.toString());
				}
				else {
					sb.append(so.toString());
				}
			}

			// When parms holds the partition column's value, it must be an Integer. Its value mod
			// 10 is stored under "index" in the caller's map, so "{p index}" in selString or
			// whereString resolves to the partition table suffix; 1234 gives 4.
			if (parms != null) {
				String clsName = getClass().getName().replaceAll("Bdo", "Bean")
						.replaceAll("bdo.", "bean.");
				BaseBean b = (BaseBean)Class.forName(clsName).newInstance();
				String col = b.getPartColumn();

				Object v = parms.get(col);
				if (null != col && null != v) {
					int idx = ((Integer)v).intValue();
					parms.put("index", idx % 10);
				}
			}

			sql = replaceParms(parms, sb.toString());
			ps = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			return extract(rs);
		}
		catch (SQLException se) {
			log.error("sql:" + sql, se);
			se.printStackTrace(System.err);
			throw se;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.err);
			throw ex;
		}
		finally {
			// Cleared even when the query fails, so a stale condition never carries over into the
			// next read.
			this.whereString = null;
			try {
				if (rs != null) rs.close();
				if (ps != null) ps.close();
				if (con != null) con.close();
			}
			catch (SQLException e) {}
		}
	}

	/**
	 * Each "{p key}" in the text is replaced with convType of that key's value. quoteReplacement
	 * stops "$" or "\" in values from being read as regex group references. With null parms, the
	 * text is returned unchanged, and placeholders whose key is absent stay as they are.
	 */
	private String replaceParms(Map<String, Object> parms, String sql) {
		if (null == parms) return sql;
		String ret = sql;
		Iterator<String> keys = parms.keySet().iterator();
		while (keys.hasNext()) {
			String key = keys.next();
			ret = ret.replaceAll("\\{p " + key + "}", java.util.regex.Matcher.quoteReplacement(convType(parms.get(key))));
		}
		return ret;
	}

	/**
	 * Turns a Java value into SQL literal text. Strings have ' replaced by the full-width ‘ and
	 * backslashes doubled, then are quoted: "abc" gives 'abc'.
	 */
	private String convType(Object value) {
		if (value instanceof String) {
			String tempValue=String.valueOf(value);
			//处理包含"'"的情况
			tempValue=tempValue.replaceAll("'", "‘");
			//处理包含转义"\" 的情况
			tempValue=tempValue.replace("\\", "\\\\");
			if(tempValue==null) return "''";
			StringBuilder sb=new StringBuilder();
			// A string starting with "%" is emitted without quotes and with "%" appended, so
			// "%abc" becomes %abc%, for use inside a LIKE pattern the caller quotes.
			if(tempValue.startsWith("%")){
				sb.append(tempValue).append("%");
			}else{
				sb.append("'").append(tempValue).append("'");
			}
			return sb.toString();
		}
		// Lists become comma-separated literals for IN clauses: [1, "a"] gives 1,'a'.
		if (value instanceof List) {
			StringBuilder sb = new StringBuilder();
			for (Object o : (List<?>)value) {
				if (sb.toString().length() > 0) sb.append(",");
				if (o instanceof String){
					//处理包含"'"的情况
					String tempO=String.valueOf(o);
					// Inside lists, quotes are backslash-escaped instead of being replaced.
					tempO=tempO.replace("\\", "\\\\").replace("'", "\\'");
					sb.append("'").append(tempO).append("'");
				}
				else
					sb.append(((Integer)o).intValue());
			}
			return sb.toString();
		}
		if (value instanceof Integer) return String.valueOf(((Integer)value).intValue());

		if (value instanceof Float) return String.valueOf(((Float)value).floatValue());

		if (value instanceof Long) return String.valueOf(((Long)value).longValue());

		if (value instanceof Double) return String.valueOf(((Double)value).doubleValue());

		if (value instanceof Byte) return String.valueOf(((Byte)value).byteValue());

		if (value instanceof Short) return String.valueOf(((Short)value).shortValue());

		// Other objects use String.valueOf, so null becomes the text null, which SQL reads as
		// NULL.
		return String.valueOf(value);
	}

	
	
	
	/**
	 * Creates one bean per row of the class derived from the subclass name. Each column label is
	 * matched to a field of the same name declared on that class, and the value goes through the
	 * public setter taking the field's type. Columns with no matching field are ignored, and so
	 * are inherited fields.
	 */
	private List<Object> extract(ResultSet rs) throws Exception {
		ResultSetMetaData meta = rs.getMetaData();
		int count = meta.getColumnCount();

		List<Object> ret = new ArrayList<Object>();
		String clsName = getClass().getName().replaceAll("Bdo", "Bean").replaceAll("bdo.", "bean.");
		Class<?> cls = Class.forName(clsName);
		while (rs.next()) {
			Object c = cls.newInstance();
			for (int i = 1; i <= count; i++) {
				String cName = meta.getColumnLabel(i);
				Field[] fields = c.getClass().getDeclaredFields();

				for (int k = 0; k < fields.length; k++) {
					Field field = fields[k];
					if (cName.equals(field.getName())) {
						String setMethodName = "set"
								+ field.getName().substring(0, 1).toUpperCase()
								+ field.getName().substring(1);
						Method setMethod = c.getClass().getMethod(setMethodName, new Class[] { field.getType() });
						// 此处负责将DATE和DATETIME都转成字符
						if ("DATETIME".equals(meta.getColumnTypeName(i))) {
							String dtstr = null;
							try {
								dtstr = rs.getString(i);
								if(null!=dtstr&&dtstr.trim().length()>19){
									dtstr = dtstr.substring(0, 19);
								}
							} catch (Exception exd) {
								dtstr = null;
							}
							setMethod.invoke(c, new Object[] { dtstr});
						} else if ("DATE".equals(meta.getColumnTypeName(i))) {
							String dtstr = null;
							try {
								dtstr = rs.getString(i);
								if(null!=dtstr&&dtstr.trim().length()>10){
									dtstr = dtstr.substring(0, 10);	
								}
							} catch (Exception exd) {
								dtstr = null;
							}
							setMethod.invoke(c, new Object[] { dtstr });
						} 
						else if ("VARBINARY".equals(meta.getColumnTypeName(i))) {
							// blob 应该按照二进制读出再变化编码
							byte[] b = (byte[]) rs.getObject(i);
							// Binary bytes are decoded with the platform default charset.
							setMethod.invoke(c, new Object[] { b == null ? null : new String(b) });
						} 
						else if ("BIGINT".equals(meta.getColumnTypeName(i))) {
							// String.valueOf(int.class) is "int", so a primitive int field gets
							// getInt; boxed or long fields get getLong.
							if(String.valueOf(field.getType()).equals("int")){
								setMethod.invoke(c, new Object[] { rs.getInt(i) });
							} else {
								setMethod.invoke(c, new Object[] { rs.getLong(i) });
							}
						} 
						else if("INT UNSIGNED".equals(meta.getColumnTypeName(i))){
							if(String.valueOf(field.getType()).equals("int")){
								setMethod.invoke(c,new Object[]{rs.getInt(i)});
							}else{
								setMethod.invoke(c,new Object[]{rs.getLong(i)});
							}
						}
						else {
							Object o = rs.getObject(i);
							// Only non-null values are set, so SQL NULL leaves the field at the
							// bean's default.
							if(null!=o)
								setMethod.invoke(c, new Object[] { rs.getObject(i) });
						}
						break;
					}
				}
			}
			ret.add(c);
		}
		return ret;
	}

	/**
	 * Drops the package and the trailing three characters ("Bdo"), then lowercases the first
	 * letter except for the class named Car, which stays "Car". CarModelBdo gives "carModel".
	 */
	private String getTableName() {
		// TripInfoBdo --> tripInfo
		String s = getClass().getName();
		s = s.substring(s.lastIndexOf(".") + 1);
		s = s.substring(0, s.length() - 3);
		if (!s.equals("Car"))
			s = s.substring(0, 1).toLowerCase() + s.substring(1);
		return s;
	}

	/**
	 * 查询所有数据记录数
	 * 
	 * @param parms
	 * @return
	 */
	public int count(Map<String, Object> parms) throws Exception {
		// Recomputes the same table name as getTableName.
		String cls = getClass().getName();
		int iStart = cls.lastIndexOf(".") + 1;
		String tn = cls.substring(iStart, cls.length() - 3);
		if (!tn.equals("Car"))
			tn = tn.substring(0, 1).toLowerCase() + tn.substring(1);
		String clsName = getClass().getName().replaceAll("Bdo", "Bean")
				.replaceAll("bdo.", "bean.");
		BaseBean b = (BaseBean)Class.forName(clsName).newInstance();
		String col = b.getPartColumn();

		// For a partitioned bean, parms must be non-null. A partition value of 1234 stores index 4
		// and names the table "<table>_{p index}", which replaceParms resolves to "<table>_4".
		if (null != col) {
			Object v = parms.get(col);
			if (null != v) {
				int idx = ((Integer)v).intValue();
				parms.put("index", idx % 10);
				tn = tn + "_" + "{p index}";
			}
		}

		// Overwrites selString, so a later query call on this object starts from the count
		// statement unless selString is set again.
		selString = "select count(1) from " + tn + " a ";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "";
		try {
			// 每次调用count方法都需要重新获得数据库连接Connection对象
			con = DBManager.getInstance().getConnection(dsName);
			if (null == con) {
				System.err.println("Connection resfuse, " + dsName);
				return -1;
			}
			StringBuilder sb = new StringBuilder();
			sb.append(selString);

			// Unlike query, count leaves whereString in place after it runs.
			if (whereString != null) {
				sb.append(whereString);
			}

			
			sql = replaceParms(parms, sb.toString());
			ps = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			rs.next();
			return rs.getInt(1);
		}
		catch (SQLException se) {
			log.error("sql:" + sql, se);
			se.printStackTrace(System.err);
			throw se;
		}
		catch (Exception ex) {
			log.error("", ex);
			ex.printStackTrace(System.err);
			throw ex;
		}
		finally {
			try {
				if (rs != null) rs.close();
				if (ps != null) ps.close();
				if (con != null) con.close();
			}
			catch (SQLException e) {}
		}
	}
	
	/**
	 * Wraps a single key value so that delete(List) can handle it.
	 */
	public int delete(int id) throws SQLException{
		ArrayList<Integer> idList = new ArrayList<Integer>();
		idList.add(id);
		return delete(idList);
	}

	/**
	 * 删除一条数据 通过唯一主键id删除
	 * 
	 * @param keyValues -
	 * @return
	 */
	public int delete(List<?> keyValues) throws SQLException {
		// Soft delete: instead of removing rows, it sets a status or hide column to 1 on the
		// shared connection, and sets updateTime to now() when the bean has that column.
		if (!trans)
			beginTrans();

		StringBuilder sb = new StringBuilder();
		String tName = getTableName();

		String clsName = getClass().getName().replaceAll("Bdo", "Bean")
				.replaceAll("bdo.", "bean.");
		BaseBean b = null;
		try {
			b = (BaseBean)Class.forName(clsName).newInstance();
		}
		catch (Exception e) {
			e.printStackTrace();
			return 0;
		}

		// keyValues supplies key values in getKeys order; an extra element at index keys.length is
		// the partition value. Example: keys {id} and [7, 1234] give "update <table>_4 set
		// status=1 where id=7". Fewer values than keys throws IndexOutOfBoundsException while
		// building the SQL.
		String[] keys = b.getKeys();

		String partCol = b.getPartColumn();
		if (null != partCol && keyValues.size() > keys.length) {
			String partVal = String.valueOf(keyValues.get(keys.length));
			tName += "_" + partVal.substring(partVal.length() - 1);
		}

		String stField = "";
		String upField = "";

		String[] fds = b.getColNames();
		// Status and hide are written under lowercase names whatever their case in the bean; if
		// both exist, the one listed later wins.
		for (String s : fds) {
			if (s.equalsIgnoreCase("status")) {
				stField = "status";
			}
			else if (s.equalsIgnoreCase("hide")) {
				stField = "hide";
			}
			else if (s.equalsIgnoreCase("updateTime")) {
				upField = s;
			}
		}

		sb.append("update ").append(tName).append(" set ").append(stField)
				.append("=").append(1);

		if (upField.length() > 0)
			sb.append(", " + upField + " = now() ");

		sb.append(" where");
		for (int i = 0; i < keys.length; i++) {
			if (i > 0)
				sb.append(" and");

			sb.append(" ").append(keys[i]).append("=").append(
					convType(keyValues.get(i)));
		}

		PreparedStatement ps = null;
		try {
			String sql = sb.toString();
			log.info("sql:" + sql);
			ps = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			return ps.executeUpdate();
		}
		catch (SQLException se) {
			log.error("sql:" + sb.toString(), se);
			throw se;
		}
		catch (Exception ex) {
			log.error(ex);
			return 0;
		}
		finally {
			try {
				if (ps != null) ps.close();
			}
			catch (Exception e) {}
		}
	}

	private String firstLetterUpperCase(String s) {
		return s.substring(0, 1).toUpperCase() + s.substring(1);
	}

	/**
	 * Marks the transaction as started, then opens a new connection only if none exists or the
	 * last one was closed; auto-commit is turned off so later writes share one transaction.
	 */
	private void beginTrans() throws SQLException {
		trans = true;
		if (null == con || con.isClosed()) {
			this.con = DBManager.getInstance().getConnection(dsName);
			if (null == con) {
				System.err.println("Connection resfuse, " + dsName);
				return;
			}
			con.setAutoCommit(false);
		}
	}
	
	/**
	 * Commits and always closes the shared connection, so the next write reopens one through
	 * beginTrans. Commit errors are logged, not thrown.
	 */
	public void commit() {
		trans = false;

		if (con == null) return;

		try {
			con.commit();
		}
		catch (SQLException ex) {
			log.error("", ex);
		}
		finally {
			try {
				con.close();
			}
			catch (Exception e) {}
		}
	}

	/**
	 * Discards the pending writes and closes the shared connection; errors are logged.
	 */
	public void rollback() {
		trans = false;

		try {
			con.rollback();
		}
		catch (Exception ex) {
			log.error("", ex);
		}
		finally {
			try {
				con.close();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Finds the public getter, including inherited ones, through getMethod, and returns its value
	 * as a SQL literal via convType. Any failure is logged and gives null.
	 */
	private String getVarValue(Object o, String s) {
		try {
			Method m = o.getClass().getMethod(
					"get" + firstLetterUpperCase(s), new Class[] {});
			return convType(m.invoke(o, new Object[] {}));
		}
		catch (Exception ex) {
			log.error("", ex);
		}
		return null;
	}
	
	/**
	 * 新增一行，并返回id
	 * 
	 * @param data
	 */
	public int getNewId(BaseBean data) throws SQLException {
		// Inserts like insert but asks the driver for generated keys. It returns the first
		// generated key when there is one, otherwise the update count, and -1 on any error,
		// including SQL errors. There is no duplicate-table write, and a failed partition lookup
		// leaves the table name without a suffix.
		if (!trans)
			beginTrans();

		StringBuilder sb = new StringBuilder();
		String tName = getTableName();

		String col = data.getPartColumn();
		if (col != null) {
			try {
				Method m = data.getClass().getMethod(
						"get" + firstLetterUpperCase(col), new Class[] {});
				String id = String.valueOf(m.invoke(data, new Object[] {}));
				tName += "_" + id.substring(id.length() - 1);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}

		sb.append("insert into ").append(tName).append("(");

		String[] names = data.getColNames();
		for (int i = 0; i < names.length; i++) {
			if (autoIncr && names[i].equals(incrField))
				continue;
			sb.append(names[i]).append(",");
		}
		sb.deleteCharAt(sb.length() - 1).append(")").append(" values (");

		for (int i = 0; i < names.length; i++) {
			if (autoIncr && names[i].equals(incrField))
				continue;
			String val = null;
			if (names[i].equals("createTime") || names[i].equals("create_time")
					|| names[i].equals("updateTime")) {
				val = "SYSDATE()";
			}
			else {
				val = getVarValue(data, names[i]);
				if (String.valueOf(val).indexOf("SYSDATE()") > -1) val = "SYSDATE()";
			}
			sb.append(val).append(",");
		}
		sb.deleteCharAt(sb.length() - 1).append(")");

		PreparedStatement ps = null;
		try {
			log.info("sql:" + sb.toString());
			ps = con.prepareStatement(sb.toString(),
					PreparedStatement.RETURN_GENERATED_KEYS);
			DBUtil.setQueryParams(null, ps);
			int ret = ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			// The generated key replaces the update count only when the driver returns a key row.
			if (rs != null && rs.next()) ret = rs.getInt(1);
			return ret;
		}
		catch (SQLException se) {
			log.error("sql:" + sb.toString(), se);
			se.printStackTrace();
			return -1;
		}
		catch (Exception ex) {
			log.error(ex);
			ex.printStackTrace();
			return -1;
		}
		finally {
			try {
				if (ps != null) ps.close();
			}
			catch (SQLException e) {
			}
		}
	}
	
	/**
	 * Returns a new empty list; the parms argument is not read.
	 */
	public List<Object> getAllData(Map<String, Object> parms)throws Exception{
		List<Object> datas = new ArrayList<Object>();
		return datas;
		
	}
	
	/**
	 * Returns null.
	 */
	public static BaseBdo getNewInstance(){
		return null;		
	}
	
	
	// list 查询
	protected <T extends BaseBean> List<T> getList(BdoPara parms, String[] sOdr) throws Exception {
		// Same flow as query, including ORDER BY placement, partition index and whereString reset,
		// but rows are mapped by extra into a typed list.
		Connection con = null;
		
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "";
		try {
			con = DBManager.getInstance().getConnection(dsName);
			if (null == con) {
				System.err.println("Connection resfuse, " + dsName);
				return null;
			}
			
			StringBuilder sb = new StringBuilder();
			sb.append(selString);

			if (whereString != null) {
				sb.append(whereString);
			}

			if (null != sOdr && sOdr.length > 0) {
				StringBuilder so = new StringBuilder();
				so.append(" order by ");
				for (int i = 0; i < sOdr.length; i++) {
					so.append(sOdr[i]).append(",");
				}
				so.deleteCharAt(so.length() - 1).append(" ");

				int pos = sb.toString().toLowerCase().indexOf("limit");
				if (pos > 0) {
					sb.insert(pos, so.toString());
				}
				else {
					sb.append(so.toString());
				}
			}

			
			if (parms != null) {
				String clsName = getClass().getName().replaceAll("Bdo", "Bean")
						.replaceAll("bdo.", "bean.");
				BaseBean b = (BaseBean)Class.forName(clsName).newInstance();
				String col = b.getPartColumn();

				Object v = parms.get(col);
				if (null != col && null != v) {
					int idx = ((Integer)v).intValue();
					parms.put("index", idx % 10);
				}
			}			

			sql = replaceParms(parms, sb.toString());
			ps = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			return extra(rs);
		}catch (SQLException se) {
			log.error("sql:" + sql, se);
			se.printStackTrace(System.err);
			throw se;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.err);
			throw ex;
		}
		finally {
			this.whereString = null;
			try {
				if (rs != null) rs.close();
				if (ps != null) ps.close();
				if (con != null) con.close();
			}
			catch (SQLException e) {}
		}
	}
	
	/**
	 * Same mapping as extract, but without the DATE and INT UNSIGNED branches, so those columns
	 * are set through getObject when non-null.
	 */
	private <T extends BaseBean> List<T> extra(ResultSet rs) throws Exception {
		ResultSetMetaData meta = rs.getMetaData();
		int count = meta.getColumnCount();

		List<T> ret = new ArrayList<T>();
		String clsName = getClass().getName().replaceAll("Bdo", "Bean").replaceAll("bdo.", "bean.");
		Class<T> cls = (Class<T>)Class.forName(clsName);
		while (rs.next()) {
			T c =(T) cls.newInstance();
			for (int i = 1; i <= count; i++) {
				String cName = meta.getColumnLabel(i);
				Field[] fields = c.getClass().getDeclaredFields();

				for (int k = 0; k < fields.length; k++) {
					Field field = fields[k];
					if (cName.equals(field.getName())) {
						String setMethodName = "set"
								+ field.getName().substring(0, 1).toUpperCase()
								+ field.getName().substring(1);
						Method setMethod = c.getClass().getMethod(setMethodName, new Class[] { field.getType() });
						// 此处负责将DATETIME转成字符
						if ("DATETIME".equals(meta.getColumnTypeName(i))) {
							String dtstr = null;
							try {
								dtstr = rs.getString(i);
								if(null!=dtstr&&dtstr.trim().length()>19){
									dtstr = dtstr.substring(0, 19);
								}
							} catch (Exception exd) {
								dtstr = null;
							}
							setMethod.invoke(c, new Object[] { dtstr});
						} 
						else if ("VARBINARY".equals(meta.getColumnTypeName(i))) {
							// blob 应该按照二进制读出再变化编码
							byte[] b = (byte[]) rs.getObject(i);
							setMethod.invoke(c, new Object[] { b == null ? null : new String(b) });
						} 
						else if ("BIGINT".equals(meta.getColumnTypeName(i))) {
							if(String.valueOf(field.getType()).equals("int")){
								setMethod.invoke(c, new Object[] { rs.getInt(i) });
							} else {
								setMethod.invoke(c, new Object[] { rs.getLong(i) });
							}
						} 
						
						else {
							Object o = rs.getObject(i);
							if(null!=o)
								setMethod.invoke(c, new Object[] { rs.getObject(i) });
						}
						break;
					}
				}
			}
			ret.add(c);
		}
		return ret;
	}

	
	/**
	 * 删除一条数据 通过唯一主键id删除
	 *
	 * @return
	 */
	public int delById() throws SQLException {
		// Runs selString plus whereString as an update on its own connection, outside the shared
		// transaction. Placeholders are not substituted, and whereString is not cleared. It
		// returns a generated key if the driver gives one, otherwise the update count, and -1 on
		// any error.
		Connection con = null;
		StringBuilder sb = new StringBuilder();
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			con = DBManager.getInstance().getConnection(dsName);
			if (null == con) {
				System.err.println("Connection resfuse, " + dsName);
				return 0;
			}
			sb.append(selString);

			if (whereString != null) {
				sb.append(whereString);
			}
			
			log.info("sql:" + sb.toString());
			ps = con.prepareStatement(sb.toString(),
					PreparedStatement.RETURN_GENERATED_KEYS);
			DBUtil.setQueryParams(null, ps);
			int ret = ps.executeUpdate();
			rs = ps.getGeneratedKeys();
			if (rs != null && rs.next()) ret = rs.getInt(1);
			return ret;
		}
		catch (SQLException se) {
			log.error("sql:" + sb.toString(), se);
			se.printStackTrace();
			return -1;
		}
		catch (Exception ex) {
			log.error(ex);
			ex.printStackTrace();
			return -1;
		}
		finally {
			try {
				if (ps != null) ps.close();
				if (con != null) con.close();
			}
			catch (SQLException e) {
			}
		}
	}
	
	//excel的特殊查询
	protected void queryForExcel(String[] sOdr,String url) throws Exception {
		// Builds the same SELECT as query, with ORDER BY placed the same way, but performs no
		// placeholder substitution, then writes the rows to an Excel file at the given path.
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = "";
		try {
			con = DBManager.getInstance().getConnection(dsName);
			if (null == con) {
				System.err.println("Connection resfuse, " + dsName);
				
			}
			StringBuilder sb = new StringBuilder();
			sb.append(selString);

			if (whereString != null) {
				sb.append(whereString);
			}

			if (null != sOdr && sOdr.length > 0) {
				StringBuilder so = new StringBuilder();
				so.append(" order by ");
				for (int i = 0; i < sOdr.length; i++) {
					so.append(sOdr[i]).append(",");
				}
				so.deleteCharAt(so.length() - 1).append(" ");

				int pos = sb.toString().toLowerCase().indexOf("limit");
				if (pos > 0) {
					sb.insert(pos, so.toString());
				}
				else {
					sb.append(so.toString());
				}
			}
			
			sql = sb.toString();
			
			ps = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			resultSetToExcel(rs,url,"sheet1");
		}catch (SQLException se) {
			log.error("sql:" + sql, se);
			se.printStackTrace(System.err);
			throw se;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.err);
			throw ex;
		}
		finally {
			this.whereString = null;
			try {
				if (rs != null) rs.close();
				if (ps != null) ps.close();
				if (con != null) con.close();
			}
			catch (SQLException e) {}
		}
	}
	
	/**
	 * 将数据库结果集导出为Excel文件
	 * @param rs 结果集对象
	 * @param xlsName 文件名
	 * @param sheetName 标签名
	 */
	private static void resultSetToExcel(ResultSet rs, String xlsName,String sheetName)
	    throws Exception{
		// The first row holds column labels; each later row holds every value as a string cell,
		// mapped through changeValueForColumnInExcel.
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		workbook.setSheetName(0, sheetName,HSSFWorkbook.ENCODING_UTF_16);

		HSSFRow row = sheet.createRow(0);
		ResultSetMetaData md = rs.getMetaData();
		int nColumn = md.getColumnCount();
		for (int i = 1; i <= nColumn; i++) {
			HSSFCell cell = row.createCell((short) (i - 1));
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setEncoding(HSSFCell.ENCODING_UTF_16);
			cell.setCellValue( md.getColumnLabel(i));
		}
		int iRow = 1;
		while (rs.next()) {
			row = sheet.createRow((short) iRow);
			for (int j = 1; j <= nColumn; j++) {
				HSSFCell cell = row.createCell((short) (j - 1));
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				cell.setEncoding(HSSFCell.ENCODING_UTF_16);
				String value = changeValueForColumnInExcel(md.getColumnLabel(j),rs.getObject(j));
				cell.setCellValue(value);
			}
			iRow++;
		}
		// The file at xlsName is created or overwritten with the finished workbook.
		FileOutputStream fOut = new FileOutputStream(xlsName);
		workbook.write(fOut);
		fOut.flush();        
		fOut.close();        
	}

	 private static String changeValueForColumnInExcel(String column, Object value)
			throws Exception{
		 // A null column or value gives an empty cell. Listed columns are turned into readable
		 // text: province and city through CommonUtil.getProvince, type and verify codes 0/1 into
		 // fixed Chinese labels, and brand, car model and car ids into names looked up through
		 // their Bdo classes, one lookup per cell. Values for these columns must be Integer, and
		 // unlisted codes keep their toString text.
		 if(null==column||null==value){
			 return "";
		 }
		 String back=value.toString();
		 if(column.equals("province")){
			 back=CommonUtil.getProvince((Integer)value);
		 }else if(column.equals("city")){
			 back=CommonUtil.getProvince((Integer)value);
		 }else if(column.equals("type")){
			 if(((Integer)value)==0){
				 back="咨询底价";
			 }else if(((Integer)value)==1){
				 back="试驾预约";
			 }
		 }else if(column.equals("verify")){
			 if(((Integer)value)==1){
				 back="已审核";
			 }else if(((Integer)value)==0){
				 back="未审核";
			 }
		 }
		 else if(column.equals("brand_id")){
			 BrandBean brandBean=BrandBdo.getInstance().queryById((Integer)value);
			 back=brandBean.getName();
		 }
		 else if(column.equals("carmodel_id")){
			 Map parms=new HashMap();
			 parms.put("id",(Integer)value);
			 // The first row returned for that id is used; an empty result throws
			 // IndexOutOfBoundsException.
			 CarModelBean carModelBean=(CarModelBean) CarModelBdo.getInstance().querySelectById(parms,null).get(0);
			 back=carModelBean.getName();
		 }
		 else if(column.equals("car_id")){
			 CarBean carBean=CarBdo.getInstance().getCarByCarId((Integer)value);
			 back=carBean.getName();
		 }
		 return back;
	 }
}

/*
 * Cross-checks SQL text against the live database. It finds the @DAO interfaces compiled under
 * com.almerex in directory classpath roots, pulls table names out of each @SQL string with regular
 * expressions, and looks each name up in the schema.table pairs read from information_schema. A
 * name without a schema prefix takes the DAO's catalog, views created in the same DAO are skipped,
 * and a sharded name expands to ten suffixed tables. Missing tables are gathered in a sorted set
 * and reported in one failure, so every gap shows up in a single run.
 */
package com.almerex.schema;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.ShardBy;

import org.junit.Test;

/**
 * Every table named by a Jade {@code @SQL} of the compiled DAO interfaces of com.almerex exists in
 * the loaded schema (src/main/resources/sql/schema.sql, loaded by scripts/services.sh); a statement with a
 * {@code @ShardBy} parameter names the shards _0.._9 of its table.
 */
public class SchemaTest {

	/**
	 * The trailing whitespace is part of the match, so end() lands on the first character of the
	 * table name.
	 */
	private static final Pattern TABLE_KW = Pattern.compile("(?i)\\b(from|join|into|update)\\s+");
	/**
	 * Group 1 is a name that may carry a schema prefix and backquotes. Group 2 catches a Jade
	 * ":param" written right after it, as in "tbl_:uid".
	 */
	private static final Pattern NAME = Pattern.compile("`?([\\w.]+)`?(:\\w+)?");
	/**
	 * Finds views that a DAO creates itself, so statements reading those views are not reported as
	 * missing tables.
	 */
	private static final Pattern VIEW = Pattern.compile("(?i)create\\s+(?:or\\s+replace\\s+)?view\\s+`?(\\w+)");
	/**
	 * These are words that can follow from, join, into or update without being a table name.
	 * "ignore" is stepped over, and any other keyword in this set ends the scan.
	 */
	private static final Set<String> KEYWORDS = new HashSet<String>(java.util.Arrays.asList("select", "where", "set",
			"values", "on", "left", "right", "inner", "outer", "join", "order", "group", "limit", "as", "ignore",
			"and", "or", "having", "union"));

	@Test
	public void everyJadeTableIsInTheSchema() throws Exception {
		List<Class<?>> daos = daoInterfaces();
		assertTrue("no compiled @DAO interface found", daos.size() > 0);
		Set<String> schema = loadedTables();
		Set<String> missing = new TreeSet<String>();
		int sqls = 0;
		for (Class<?> dao : daos) {
			String catalog = dao.getAnnotation(DAO.class).catalog();
			// Views are collected in a first pass over all methods, so a statement can read a view
			// created by any method of the same interface, whatever the method order.
			Set<String> views = new HashSet<String>();
			List<Method> statements = new ArrayList<Method>();
			for (Method m : dao.getMethods()) {
				SQL sql = m.getAnnotation(SQL.class);
				if (sql != null) {
					statements.add(m);
					Matcher v = VIEW.matcher(sql.value());
					while (v.find()) views.add(v.group(1));
				}
			}
			for (Method m : statements) {
				sqls++;
				for (String table : tables(m.getAnnotation(SQL.class).value())) {
					String db = catalog;
					String name = table;
					// The name is split at its first dot into schema and table. The check is > 0,
					// so a leading dot is not taken as a schema.
					if (table.indexOf('.') > 0) {
						db = table.substring(0, table.indexOf('.'));
						name = table.substring(table.indexOf('.') + 1);
					}
					if (views.contains(name)) continue;
					// A @ShardBy parameter means a shard suffix is added at runtime, so "_:" is
					// appended to force the ten-way expansion below.
					if (shardBy(m)) name += "_:";
					if (name.endsWith("_:")) {
						for (int i = 0; i < 10; i++) {
							// The trailing ":" is dropped and the "_" kept, then a digit is
							// appended: "tbl_:" is checked as tbl_0 through tbl_9.
							check(schema, missing, dao, db, name.substring(0, name.length() - 1) + i);
						}
					} else {
						check(schema, missing, dao, db, name);
					}
				}
			}
		}
		assertTrue("no @SQL read", sqls > 0);
		// missing is a TreeSet, so the message lists the names in sorted order.
		if (!missing.isEmpty()) fail(missing.size() + " tables missing from schema.sql: " + missing);
	}

	private static boolean shardBy(Method m) {
		for (Annotation[] as : m.getParameterAnnotations())
			for (Annotation a : as)
				if (a instanceof ShardBy) return true;
		return false;
	}

	private static void check(Set<String> schema, Set<String> missing, Class<?> dao, String db, String table) {
		// Each entry carries the DAO's simple name, so the failure message shows where the table
		// is referenced.
		if (!schema.contains(db + "." + table)) missing.add(db + "." + table + " (" + dao.getSimpleName() + ")");
	}

	/** Table names after from/join/into/update (and the comma lists after from); shards as "name_:". */
	static List<String> tables(String sql) {
		// Removes Jade "##(...)" expressions so their contents are not read as table names. Each
		// removal stops at the first ")".
		String s = sql.replaceAll("##\\([^)]*\\)", " ");
		List<String> out = new ArrayList<String>();
		Matcher kw = TABLE_KW.matcher(s);
		while (kw.find()) {
			String word = kw.group(1).toLowerCase();
			int pos = kw.end();
			while (true) {
				// The region starts at pos and lookingAt is used, so a name counts only if it
				// begins exactly there.
				Matcher n = NAME.matcher(s);
				n.region(pos, s.length());
				if (!n.lookingAt()) break;
				String name = n.group(1);
				if (KEYWORDS.contains(name.toLowerCase())) {
					if (!name.equalsIgnoreCase("ignore")) break;
					pos = skipSpace(s, n.end());
					continue;
				}
				// For update, the name counts only when "set" follows it, optionally after one
				// alias word. This keeps "on duplicate key update col = ..." from reporting col as
				// a table.
				if (word.equals("update") && !s.substring(n.end()).matches("(?is)\\s*(\\w+\\s+)?set\\b.*")) break;
				// A ":param" after a name ending in "_" marks a shard, so "tbl_:uid" becomes
				// "tbl_:". After any other name the parameter is dropped.
				out.add(n.group(2) != null && name.endsWith("_") ? name + ":" : name);
				// Only a from clause can list several tables; join, into and update take one.
				if (!word.equals("from")) break;
				// alias, then a comma for a further table
				pos = skipSpace(s, n.end());
				Matcher alias = Pattern.compile("(?i)(as\\s+)?(\\w+)").matcher(s);
				alias.region(pos, s.length());
				// The alias is skipped unless the word is a keyword such as where, which starts
				// the next clause and must stay unconsumed.
				if (alias.lookingAt() && !KEYWORDS.contains(alias.group(2).toLowerCase())) pos = skipSpace(s, alias.end());
				// A comma after the name or alias means another table follows, so "from a x, b y"
				// yields both a and b.
				if (pos < s.length() && s.charAt(pos) == ',') {
					pos = skipSpace(s, pos + 1);
					continue;
				}
				break;
			}
		}
		return out;
	}

	private static int skipSpace(String s, int pos) {
		while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
		return pos;
	}

	/** The @DAO interfaces among the classes of com.almerex that load (parts of the tree may not compile). */
	private static List<Class<?>> daoInterfaces() throws Exception {
		List<Class<?>> daos = new ArrayList<Class<?>>();
		ClassLoader cl = SchemaTest.class.getClassLoader();
		// getResources returns every classpath root that holds com/almerex, so both the main and
		// the test class directories are walked.
		Enumeration<URL> roots = cl.getResources("com/almerex");
		while (roots.hasMoreElements()) {
			URL u = roots.nextElement();
			// Jar roots are skipped; only file-system directories are walked.
			if (!"file".equals(u.getProtocol())) continue;
			// URL paths are percent-encoded, so they are decoded first; otherwise a directory with
			// a space in its name would not resolve.
			File dir = new File(URLDecoder.decode(u.getPath(), "UTF-8"));
			collect(dir, "com.almerex", cl, daos);
		}
		return daos;
	}

	private static void collect(File dir, String pkg, ClassLoader cl, List<Class<?>> daos) {
		File[] files = dir.listFiles();
		// listFiles returns null when the path is not a readable directory.
		if (files == null) return;
		for (File f : files) {
			if (f.isDirectory()) {
				collect(f, pkg + "." + f.getName(), cl, daos);
			} else if (f.getName().endsWith(".class") && f.getName().indexOf('$') < 0) {
				String name = pkg + "." + f.getName().substring(0, f.getName().length() - 6);
				try {
					// initialize=false keeps static initializers from running just to read
					// annotations. The catch below takes Throwable because a class with missing
					// dependencies fails with an Error such as NoClassDefFoundError.
					Class<?> c = Class.forName(name, false, cl);
					if (c.isInterface() && c.isAnnotationPresent(DAO.class)) daos.add(c);
				} catch (Throwable e) {
					// not loadable here (its dependencies did not compile): skipped
				}
			}
		}
	}

	private static Set<String> loadedTables() throws Exception {
		Properties p = new Properties();
		// The properties file is optional; each key falls back to the default given next to it.
		InputStream in = SchemaTest.class.getResourceAsStream("/almerex.properties");
		if (in != null) {
			p.load(in);
			in.close();
		}
		Class.forName("com.mysql.jdbc.Driver");
		String url = "jdbc:mysql://" + p.getProperty("jdbc.dbip", "127.0.0.1") + ":" + p.getProperty("jdbc.port", "3306")
				+ "/information_schema";
		Connection con = DriverManager.getConnection(url, p.getProperty("jdbc.user", "almerex"),
				p.getProperty("jdbc.password", "almerex"));
		Set<String> tables = new HashSet<String>();
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery("select table_schema, table_name from information_schema.tables");
			while (rs.next()) tables.add(rs.getString(1) + "." + rs.getString(2));
		} finally {
			con.close();
		}
		return tables;
	}
}

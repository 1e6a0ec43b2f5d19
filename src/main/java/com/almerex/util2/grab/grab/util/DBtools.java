/*
 * Gives the grab job JDBC access to the MySQL databases almerex_user, almerex and autodata on one
 * host. The host and credentials live in static fields that initDBinfo must set before any other
 * call. The class reads the years rows that drive grabbing, inserts grabbed pages into a
 * caller-named table, merges rows that share a newsUrl into newsData_final or newsCsData_final
 * while flagging the source rows as transferred, and keeps one latest news time per list URL in
 * newsData_time. String column values are escaped with sqlStr before being concatenated; table
 * names are inserted as given.
 */
package com.almerex.util2.grab.grab.util;

import com.almerex.autodata238.model.NewsCsDataFinal;
import com.almerex.autodata238.model.NewsDataFinal;
import com.almerex.bean.autodata.YearsBean;
import com.almerex.datagrab.parser.util.ParserUtil;
import com.almerex.util2.common.JdbcUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DBtools {
	
	/**
	 * Shared by every thread and method in the class; they stay null until initDBinfo runs, and a
	 * later call replaces them for all callers.
	 */
	private static String dbIp;
	private static String userName;
	private static String password;
		
	static Logger log = Logger.getLogger(DBtools.class);
	
	public static void initDBinfo(String dbip,String uName,String pword){
		dbIp = dbip;
		userName = uName;
		password = pword;
	}
	
	/**
	 * Opens a new connection to almerex_user on each call; if loading the driver or connecting
	 * fails, the stack trace is printed and null is returned, so callers must expect null.
	 */
	public static Connection getConnection() {
		Connection nn = null;
		try {
			Class.forName("org.gjt.mm.mysql.Driver");
			nn = DriverManager
					.getConnection("jdbc:mysql://" + dbIp
							+ "/almerex_user", userName,
							password);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return nn;
	}

	public static Connection getAlmerexConnection() {
		Connection almerexCon = null;
		try {
			Class.forName("org.gjt.mm.mysql.Driver");
			almerexCon = DriverManager
					.getConnection("jdbc:mysql://" + dbIp
							+ "/almerex", userName,
							password);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return almerexCon;
	}

	/**
	 * Same pattern for the autodata database, which getYearsData and both insert methods use.
	 */
	public static Connection getAutodataConnection() {
		Connection almerexCon = null;
		try {
			Class.forName("org.gjt.mm.mysql.Driver");
			almerexCon = DriverManager
					.getConnection("jdbc:mysql://" + dbIp
							+ "/autodata", userName,
							password);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return almerexCon;
	}

	/**
	 * Each close helper accepts null and prints a SQLException rather than throwing it, so a
	 * finally block can call all of them in turn even after one fails.
	 */
	public static void closenn(Connection nn) {
		if (nn != null)
			try {
				nn.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
	}

	public static void closest(Statement st) {
		if (st != null)
			try {
				st.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
	}

	public static void closere(ResultSet re) {
		if (re != null)
			try {
				re.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
	}

	/**
	 * Escapes for a single-quoted MySQL string. Backslashes are doubled first so that the
	 * backslash added before each quote is not doubled again, e.g. a'b\c becomes a\'b\\c.
	 */
	private static String sqlStr(String s) {
		return s == null ? null : s.replace("\\", "\\\\").replace("'", "\\'");
	}

	/**
	 * Reads years rows with id 1684 and up, in ascending id order, into YearsBean objects carrying
	 * only id and dataUrl. Any failure, including a null connection, is printed and the rows read
	 * so far are returned, so the list is never null but may be empty or partial.
	 */
	public static List<Object> getYearsData() {
		Connection nn = null;
		Statement st = null;
		ResultSet re = null;
		List<Object> list = new ArrayList<Object>();
		String sql = "SELECT * FROM years where id >=1684 ORDER BY id ASC";
		try {
			nn = DBtools.getAutodataConnection();
			st = nn.createStatement();
			System.out.println("getYearsData :" + sql);
			re = st.executeQuery(sql);
			while (re.next()) {
				YearsBean bean = new YearsBean();
				bean.setId(re.getInt("id"));
				bean.setDataUrl(re.getString("dataUrl"));
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closes in reverse order of opening; the helpers skip any nulls left by an early
			// failure.
			closere(re);
			closest(st);
			closenn(nn);
		}
		return list;
	}

	public static boolean insertNewsDataFinal(String tbName, int yid,
			String listUrl, String newsUrl, String newsHtml, String newsTime,
			int type) {
		Connection nn = null;
		Statement st = null;

		// values[0] is stored as main_id and values[1] as page_index; this call runs outside the
		// try, so anything it throws reaches the caller instead of producing false.
		int[] values = ParserUtil.getPageIndexAndMainId(newsUrl, "-");
		// yid is written as text with a trailing comma, e.g. 12 becomes '12,', the same
		// comma-terminated form that merger builds when it joins yids.
		String sql = "INSERT INTO "+tbName+" SET yid='" + yid + ",',listUrl='" + sqlStr(listUrl)
				+ "',newsUrl='" + sqlStr(newsUrl) + "',newsHtml='" + sqlStr(newsHtml)
				+ "' ,newsTime='" + sqlStr(newsTime) + "',newsType=" + type
				+ ",page_index = " + values[1] + ",main_id = " + values[0];
		;
		try {
			nn = DBtools.getAutodataConnection();
			// With auto-commit off the insert takes effect only at commit. True is returned only
			// after commit succeeds, and any exception, including one from a null connection,
			// gives false.
			nn.setAutoCommit(false);
			st = nn.createStatement();
			System.out.println("================insetSql :" + newsUrl);
			st.executeUpdate(sql);
			nn.commit();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			closest(st);
			closenn(nn);
		}
		return true;
	}
	

	/**
	 * Inserts one grabbed page with its year name and the title, zz, ly and cs fields into tbName,
	 * with the same commit handling and true/false result as insertNewsDataFinal.
	 */
	public static boolean insertnewsCsData(String tbName,String yName,String listUrl,String newsUrl,String newsHtml,String newsTime,int type,
			String title,String zz,String ly,String cs
			){
		Connection nn = null;
		Statement st = null;
		
		String sql = "INSERT INTO "+tbName+" SET yearsName='" + sqlStr(yName) + "',listUrl='" + sqlStr(listUrl)
				+ "',newsUrl='" + sqlStr(newsUrl) + "',newsHtml='" + sqlStr(newsHtml)
				+ "' ,newsTime='" + sqlStr(newsTime) + "',type=" + type +" ,title='"+ sqlStr(title) +"' ,zz='"+ sqlStr(zz) +
				"' ,ly='"+ sqlStr(ly) +"' ,cs='"+ sqlStr(cs) +"'";

		try {
			nn = DBtools.getAutodataConnection();
			nn.setAutoCommit(false);
			st = nn.createStatement();
			System.out.println("================insertnewsCsData:" + sql);
			st.executeUpdate(sql);
			nn.commit();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			closest(st);
			closenn(nn);
		}
		return true;		
	}
	
	
	
	/**
	 * Lists each distinct newsUrl in the named autodata table that still has an untransferred row;
	 * the IS NULL test is needed because in SQL a NULL transferred fails the != 'Y' comparison.
	 */
	public static List<String> getMergedUrl(String dbName){
		String sql = "SELECT newsUrl FROM "+dbName+" WHERE (transferred != 'Y' OR transferred IS NULL ) " +
				" GROUP BY newsUrl ";
		return JdbcUtil.getColoumValue(sql, JdbcUtil.getConnection(dbIp,
				"autodata", userName, password));
	}
	
	/**
	 * For each URL, loads its untransferred rows and uses the first as a template whose yid is
	 * replaced by the distinct yids of all those rows, joined with trailing commas. The result is
	 * inserted into newsData_final with transferred null, and then every source row for the URL is
	 * flagged. A URL whose rows are all flagged already returns nothing and is skipped.
	 */
	public static void merger(List<String> urls,String dbName){
		System.out.println("urls.size:  ****** "+urls.size());
		if(null!=urls&&urls.size()>0){
			for(int i=0;i<urls.size();i++){
				String newsUrl = (String)urls.get(i);
				String sql = "select * from "+dbName +" where newsUrl ='"+sqlStr(newsUrl)+"' and (transferred != 'Y' or transferred is null )";
				System.out.println(sql);
				List datas = JdbcUtil.query(sql, NewsDataFinal.class, JdbcUtil.getConnection(dbIp,
						"autodata", userName, password));
				if(null!=datas&&datas.size()>0){
					NewsDataFinal finalNewData = (NewsDataFinal)datas.get(0);
					List<String> yids = new ArrayList<String>();
					for(int j=0;j<datas.size();j++){
						NewsDataFinal data = (NewsDataFinal)datas.get(j);
						// The contains check keeps first-seen order and drops repeats, e.g. yids
						// 7, 9, 7 join to 7,9,.
						if(null!=data&&!yids.contains(data.getYid())){
							yids.add(data.getYid());
						}
					}
					if(yids.size()>0){
						StringBuffer yid = new StringBuffer();
						for(int j=0;j<yids.size();j++){
							yid.append(yids.get(j)).append(",");
						}
						finalNewData.setYid(yid.toString());
					}
					
					String insetsql = new StringBuilder().append("insert into newsData_final (listUrl,")
					.append("newsUrl,")
					.append("newsHtml,")
					.append("newsTime,")
					.append("yid,")
					.append("newsType,")
					.append("transferred,")
					.append("page_index,")
					.append("main_id) values (").append("'").append(sqlStr(finalNewData.getListUrl())).append("'")
					.append(",'").append(sqlStr(finalNewData.getNewsUrl())).append("'")
					.append(",'").append(sqlStr(finalNewData.getNewsHtml())).append("'")
					.append(",'").append(sqlStr(finalNewData.getNewsTime())).append("'")
					.append(",'").append(sqlStr(finalNewData.getYid())).append("'")
					.append(", ").append(finalNewData.getNewsType())
					.append(",null")
					.append(",").append(finalNewData.getPage_index())
					.append(",").append(finalNewData.getMain_id())
					.append(")").toString();
					JdbcUtil.executeSql(insetsql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
					// The update matches on newsUrl alone, so it flags the same rows the select
					// read, and the URL drops out of later getMergedUrl results.
					String updatesql = "update "+dbName+" set transferred = 'Y' where newsUrl = '"+sqlStr(newsUrl)+"' ";
					System.out.println(updatesql);
					JdbcUtil.executeSql(updatesql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));				
				}
			}
		}
	}
	
	/**
	 * Does the same merge as merger from the cs table into newsCsData_final, and also joins
	 * distinct yearsName and carModelId values. yid and carModelId values equal to "0" are left
	 * out; if none remain, the template keeps its own value.
	 */
	public static void mergerCs(List<String> urls,String dbName){
		System.out.println("urls.size:  ****** "+urls.size());
		if(null!=urls&&urls.size()>0){
			for(int i=0;i<urls.size();i++){
				String newsUrl = (String)urls.get(i);
				String sql = "select * from "+dbName +" where newsUrl ='"+sqlStr(newsUrl)+"' and (transferred != 'Y' or transferred is null ) ";
				System.out.println(sql);
				List datas = JdbcUtil.query(sql, NewsCsDataFinal.class, JdbcUtil.getConnection(dbIp,
						"autodata", userName, password));
				if(null!=datas&&datas.size()>0){
					NewsCsDataFinal finalNewData = (NewsCsDataFinal)datas.get(0);
					List<String> yids = new ArrayList<String>();
					List<String> ynames = new ArrayList<String>();
					List<String> carModelIds = new ArrayList<String>();
					for(int j=0;j<datas.size();j++){
						NewsCsDataFinal data = (NewsCsDataFinal)datas.get(j);
						if(null!=data&&!yids.contains(data.getYid())&&!"0".equals(data.getYid())){
							yids.add(data.getYid());
						}
						// Names are trimmed, with null turned into an empty string, before they
						// are compared, so " A", "A" and null join to A,,.
						if(null!=data&&!ynames.contains(StringUtils.trimToEmpty(data.getYearsName()))){
							ynames.add(StringUtils.trimToEmpty(data.getYearsName()));
						}
						
						if(null!=data&&!carModelIds.contains(data.getCarModelId())&&!"0".equals(data.getCarModelId())){
							carModelIds.add(data.getCarModelId());
						}
					}
					if(yids.size()>0){
						StringBuffer yid = new StringBuffer();
						for(int j=0;j<yids.size();j++){
							yid.append(yids.get(j)).append(",");
						}
						finalNewData.setYid(yid.toString());
					}
					
					if(ynames.size()>0){
						StringBuffer ynamesb = new StringBuffer();
						for(int j=0;j<ynames.size();j++){
							ynamesb.append(ynames.get(j)).append(",");
						}
						finalNewData.setYearsName(ynamesb.toString());
					}
					
					if(carModelIds.size()>0){
						StringBuffer carModelsb = new StringBuffer();
						for(int j=0;j<carModelIds.size();j++){
							carModelsb.append(carModelIds.get(j)).append(",");
						}
						finalNewData.setCarModelId(carModelsb.toString());
					}
					
					String insetsql = new StringBuilder().append("insert into newsCsData_final (listUrl,")
					.append("newsUrl,")
					.append("newsTime,")
					.append("newsHtml,")
					.append("yearsName,")
					.append("title,")
					.append("zz,")
					.append("ly,")
					.append("cs,")
					.append("type,")
					.append("transferred,")
					.append("page_index,")
					.append("main_id,")
					.append("yid,")
					.append("carModelId) values (")
					.append("'").append(sqlStr(finalNewData.getListUrl())).append("'")
					.append(",'").append(sqlStr(finalNewData.getNewsUrl())).append("'")
					.append(",'").append(sqlStr(finalNewData.getNewsTime())).append("'")
					.append(",'").append(sqlStr(finalNewData.getNewsHtml())).append("'")
					.append(",'").append(sqlStr(finalNewData.getYearsName())).append("',")
					.append(" '").append(sqlStr(finalNewData.getTitle())).append("'")
					.append(",'").append(sqlStr(finalNewData.getZz())).append("'")
					.append(",'").append(sqlStr(finalNewData.getLy())).append("'")
					.append(",'").append(sqlStr(finalNewData.getCs())).append("'")
					.append(",").append(finalNewData.getType())
					.append(",null")
					.append(",").append(finalNewData.getPage_index())
					.append(",").append(finalNewData.getMain_id())
					.append(",'").append(sqlStr(finalNewData.getYid())).append("'")
					.append(",'").append(sqlStr(finalNewData.getCarModelId())).append("'")
					.append(")").toString();
					JdbcUtil.executeSql(insetsql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
					String updatesql = "update "+dbName+" set transferred = 'Y' where newsUrl = '"+sqlStr(newsUrl)+"' ";
					System.out.println(updatesql);
					JdbcUtil.executeSql(updatesql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));				
				}
			}
		}		
	}
	
	/**
	 * Returns the stored news time for a list URL, taking the first row if several match, or a
	 * fixed far-past time string when no row exists.
	 */
	public static String getUrlMaxTime(String listUrl){
		String sql = "SELECT newstime FROM newsData_time WHERE listUrl = '"+sqlStr(listUrl)+"'";
		List<String> times = JdbcUtil.getColoumValue(sql, JdbcUtil.getConnection(dbIp,
				"autodata", userName, password));
		if(null!=times&&times.size()>0){
			return (String)times.get(0);
		}else{
			return "1000年01月01日 00:00";
		}

	}
	
	/**
	 * Keeps one row per list URL by deleting before inserting. The two statements run separately,
	 * so a reader between them finds no row and getUrlMaxTime returns its default.
	 */
	public static void updateNewsDataTime(String url,String date){
			String dsql = "delete from newsData_time  where listUrl = '" + sqlStr(url) + "'";
			JdbcUtil.executeSql(dsql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
			String isql = "insert into newsData_time (listUrl,newstime) values ('" + sqlStr(url) + "','" + sqlStr(date) +"')";
			System.out.println(isql);
			JdbcUtil.executeSql(isql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
	}

	/**
	 * Unlike the other members this is an instance method; count(*) always returns one row, and
	 * its value decides the result.
	 */
	public boolean newsDataTimeExists(String url){
		String s = "select count(*) from newsData_time where listUrl = '" + sqlStr(url) + "'";
		List<Integer> rs = JdbcUtil.getIntegerColoumValue(s, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
		int num = rs.get(0).intValue();
		if(num > 0){
			return true;
			}else{
				return false;
				}
		}
}

/*
 * Keeps MySQL connection settings in static fields, opens connections to the almerex_user, almerex
 * and autodata schemas, and writes scraped news into newsData and newsCsData. merger and mergerCs
 * collapse all untransferred rows that share a newsUrl into one row of newsData_final or
 * newsCsData_final and then mark those source rows transferred = 'Y'. The settings are read on
 * each connection call, so initDBinfo must run before any query it should affect, and because the
 * fields are static, a call changes them for every thread.
 */
package com.almerex.util2.toNewsData;

import com.almerex.util.SettingsUtil;
import com.almerex.autodata238.model.NewsCsDataFinal;
import com.almerex.autodata238.model.NewsDataFinal;
import com.almerex.bean.autodata.YearsBean;
import com.almerex.datagrab.parser.util.ParserUtil;
import com.almerex.util2.common.JdbcUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DBtools {
	
	/**
	 * Defaults come from SettingsUtil once, at class load; initDBinfo replaces them.
	 */
	private static String dbIp = SettingsUtil.get("batch.db.test", "10.3.19.238:6611");
	private static String userName = SettingsUtil.get("jdbc.user", "dbuser");
	private static String password = SettingsUtil.get("jdbc.password", "PASSWORD");
	
	static Logger log = Logger.getLogger(DBtools.class);
	
	public static void initDBinfo(String dbip, String uName, String pword){
		dbIp = dbip;
		userName = uName;
		password = pword;
	}
	
	/**
	 * Returns null when the driver or the connection fails; the error is only printed.
	 */
	public static Connection getConnection(){
	    Connection nn = null ;
	    try{
	    	Class.forName("org.gjt.mm.mysql.Driver");
	    	nn = (Connection)DriverManager.getConnection("jdbc:mysql://"+ dbIp + "/almerex_user", userName, password);
	    }catch(Exception e){
	    	e.printStackTrace();
	    }
	    return nn;
    }
	
	public static Connection getAlmerexConnection(){
		Connection almerexCon = null;
		try {
	    	Class.forName("org.gjt.mm.mysql.Driver");
	    	almerexCon = (Connection)DriverManager.getConnection("jdbc:mysql://"+ dbIp + "/almerex", userName, password);
	    }catch(Exception e){
	    	e.printStackTrace();
	    }
		return almerexCon;
	}
	
	public static Connection getAutodataConnection(){
	    Connection almerexCon = null ;
	    try{
	    	Class.forName("org.gjt.mm.mysql.Driver");
	    	almerexCon = (Connection)DriverManager.getConnection("jdbc:mysql://"+dbIp+"/autodata", userName, password);
	    }catch(Exception e){
	    	e.printStackTrace();
	    }
	    return almerexCon;
  }
	
	public static void closenn(Connection nn){
		if(nn!=null){
			try {
				nn.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void closest(Statement st){
		if(st!=null){
			try {
				st.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void closere(ResultSet re){
		if(re!=null){
			try {
				re.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Doubles backslashes and single quotes so the value can sit inside a single-quoted SQL
	 * literal, e.g. it's becomes it''s. A null returns null, which string concatenation then
	 * writes as the text null inside the quotes.
	 */
	private static String escapeSql(Object value){
		if(value == null){
			return null;
		}
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
	}
	
	/**
	 * Returns YearsBean objects holding only id and dataUrl, for years rows with id 1684 and up in
	 * ascending id order; an exception, including a null connection, leaves the list empty or
	 * partly filled.
	 */
	public static List<Object> getYearsData(){
		Connection nn =null;
		Statement st = null;
		ResultSet re = null;
		List<Object> list = new ArrayList<Object>();
		String sql = "SELECT * FROM years where id >=1684 ORDER BY id ASC";
		try {
			nn = getAutodataConnection();
			st = nn.createStatement();
			System.out.println("getYearsData :"+sql);
			re = st.executeQuery(sql);
			while(re.next()){
				YearsBean bean = new YearsBean();
				bean.setId(re.getInt("id"));
				bean.setDataUrl(re.getString("dataUrl"));
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			closere(re);
			closest(st);
			closenn(nn);
		}
		return list;
	}
	
	/**
	 * Insert a news row into table newsData
	 */
	public static boolean insertNewsDataFinal(int yid, String listUrl, String newsUrl, String newsHtml, String newsTime, int type) {
		// Returns false on any exception and true once the insert is committed; the connection is
		// closed in both cases.
		Connection nn =null;
		PreparedStatement st = null;
		//处理newsUrl后面的参数
		int[] values = ParserUtil.getPageIndexAndMainId(newsUrl, "-");
		// page_index takes values[1] and main_id takes values[0], both taken from newsUrl by
		// ParserUtil.
		String sql = "INSERT INTO newsData SET yid=?,listUrl=?,newsUrl=?,newsHtml=?"
						+" ,newsTime=?,newsType=?,page_index = ?,main_id = ?";
		try {
			nn = getAutodataConnection();
			nn.setAutoCommit(false);
			st = nn.prepareStatement(sql);
			// yid is stored as text with a trailing comma, e.g. 42 is stored as "42,", the same
			// comma-ended form that merger writes.
			st.setString(1, yid + ",");
			st.setString(2, listUrl);
			st.setString(3, newsUrl);
			st.setString(4, newsHtml);
			st.setString(5, newsTime);
			st.setInt(6, type);
			st.setInt(7, values[1]);
			st.setInt(8, values[0]);
			System.out.println("================insetSql :"+sql);
			st.executeUpdate();
			nn.commit();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}finally{
			closest(st);
			closenn(nn);
		}
		return true;
	}
	
	/**
	 * Insert NewsCsData to table newsCsData
	 */
	public static boolean insertnewsCsData(String yName, String listUrl, String newsUrl, String newsHtml, 
				String newsTime, int type, String title, String zz, String ly, String cs) {
		// Same flow as insertNewsDataFinal: one prepared insert in a manual transaction, returning
		// false on any exception.
		Connection nn =null;
		PreparedStatement st = null;
		String sql = "INSERT INTO newsCsData SET yearsName=?,listUrl=?,newsUrl=?,newsHtml=?"
						+" ,newsTime=?,type=? ,title=? ,zz=? ,ly=? ,cs=?";
		try {
			nn = getAutodataConnection();
			nn.setAutoCommit(false);
			st = nn.prepareStatement(sql);
			st.setString(1, yName);
			st.setString(2, listUrl);
			st.setString(3, newsUrl);
			st.setString(4, newsHtml);
			st.setString(5, newsTime);
			st.setInt(6, type);
			st.setString(7, title);
			st.setString(8, zz);
			st.setString(9, ly);
			st.setString(10, cs);
			System.out.println("================insertnewsCsData:"+sql);
			st.executeUpdate();
			nn.commit();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}finally{
			closest(st);
			closenn(nn);
		}
		return true;
	}
	
	public static boolean findYid(int yid){
		Connection nn =null;
		Statement st = null;
		ResultSet re = null;
		// Starts true, so a SQLException makes the method report that the yid exists.
		boolean is = true;
		String sql = "SELECT * FROM newsData where yid = "+yid+" GROUP BY yid";
		try {
			nn = getAutodataConnection();
			st = nn.createStatement();
			System.out.println("findYid :"+sql);
			re = st.executeQuery(sql);
			if(!re.next()){
				is =false;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			closere(re);
			closest(st);
			closenn(nn);
		}
		
		return is;
	}
	
	/**
	 * Returns each distinct newsUrl of the dbName table that has at least one row whose
	 * transferred is not 'Y' or is null.
	 */
	public static List<String> getMergedUrl(String dbName){
		String sql = "SELECT newsUrl FROM "+dbName+" WHERE (transferred != 'Y' OR transferred IS NULL ) " +
				" GROUP BY newsUrl ";
		
		return JdbcUtil.getColoumValue(sql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
	}
	
	/**
	 * For each URL: load its untransferred rows, copy the first row, replace its yid with the
	 * comma-joined distinct yids of all the rows, insert it into newsData_final, then mark every
	 * row with that URL as transferred. Each query gets a new connection from
	 * JdbcUtil.getConnection.
	 */
	public static void merger(List<String> urls, String dbName){
		System.out.println("urls.size:  ****** " + (null == urls ? 0 : urls.size()));
		if(null != urls && urls.size() > 0){
			for(int i = 0; i< urls.size(); i++){
				String newsUrl = urls.get(i);
				//拿到同一个newurl对自应的newsdata对象
				String sql = "select * from " + dbName + " where newsUrl ='" + escapeSql(newsUrl)+"' and (transferred != 'Y' or transferred is null )";
				System.out.println(sql);
				List<?> datas = JdbcUtil.query(sql, NewsDataFinal.class, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
				if(null != datas && datas.size() > 0){
					// The first row supplies every column but yid for the merged row.
					NewsDataFinal finalNewData = (NewsDataFinal)datas.get(0);
					List<String> yids = new ArrayList<String>();
					for(int j = 0; j < datas.size(); j++){
						NewsDataFinal data = (NewsDataFinal) datas.get(j);
						if(null != data){
							// Keeps distinct yids in first-seen order; rows with yids "3", "5",
							// "3" give "3,5,".
							if(!yids.contains(data.getYid())){
								yids.add(data.getYid());
							}
						}
					}
					if(yids.size()>0){
						StringBuffer yid = new StringBuffer();
						for(int j = 0; j < yids.size(); j++){
							yid.append(yids.get(j)).append(",");
						}
						
						finalNewData.setYid(yid.toString());
					}
					
					// newsType, page_index and main_id go in unquoted; transferred is inserted as
					// null.
					String insetsql = new StringBuilder().append("insert into newsData_final (listUrl,newsUrl,newsHtml,newsTime,yid,newsType,transferred,page_index,main_id) values ('")
							.append(escapeSql(finalNewData.getListUrl())).append("','").append(escapeSql(finalNewData.getNewsUrl()))
							.append("','").append(escapeSql(finalNewData.getNewsHtml())).append("','").append(escapeSql(finalNewData.getNewsTime()))
							.append("','").append(escapeSql(finalNewData.getYid())).append("',").append(" ").append(finalNewData.getNewsType()).append(",null,")
							.append(finalNewData.getPage_index()).append(",").append(finalNewData.getMain_id()).append(")").toString();
					JdbcUtil.executeSql(insetsql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
					// Runs only after the insert call returns, so URLs whose rows are already
					// marked are skipped by later getMergedUrl and merger runs.
					String updatesql = "update " + dbName + " set transferred = 'Y' where newsUrl = '"+ escapeSql(newsUrl)+"' ";
					System.out.println(updatesql);
					JdbcUtil.executeSql(updatesql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
				}
			}
		}
	}
	
	/**
	 * Works like merger for newsCs rows, but merges three columns: yid, yearsName and carModelId.
	 */
	public static void mergerCs(List<String> urls, String dbName){
		System.out.println("urls.size:  ****** " + (null == urls ? 0 : urls.size()));
		if(null != urls && urls.size() > 0){
			for(int i = 0; i< urls.size(); i++){
				String newsUrl = urls.get(i);
				//拿到同一个newurl对自应的newsdata对象
				String sql = "select * from " + dbName + " where newsUrl ='" + escapeSql(newsUrl)+"' and (transferred != 'Y' or transferred is null ) " ;
				System.out.println(sql);
				List<?> datas = JdbcUtil.query(sql, NewsCsDataFinal.class, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
				if(null != datas && datas.size() > 0){
					NewsCsDataFinal finalNewData = (NewsCsDataFinal)datas.get(0);
					List<String> yids = new ArrayList<String>();
					List<String> ynames = new ArrayList<String>();
					List<String> carModelIds = new ArrayList<String>();
					for(int j = 0; j < datas.size(); j++){
						NewsCsDataFinal data = (NewsCsDataFinal) datas.get(j);
						if(null != data){
							// A yid of "0" is skipped; rows with yids "0", "7", "7" give "7,".
							if(!yids.contains(data.getYid()) && !"0".equals(data.getYid())){
								yids.add(data.getYid());
							}
						}
						// Names are trimmed and null becomes an empty string, so a row with no
						// name can add an empty entry, e.g. names "A", null give "A,,".
						if(null != data && !ynames.contains(StringUtils.trimToEmpty(data.getYearsName()))){
							ynames.add(StringUtils.trimToEmpty(data.getYearsName()));
						}
						// A carModelId of "0" is skipped. If every row has "0", the list stays
						// empty and the first row's own value is kept.
						if(null != data && !carModelIds.contains(data.getCarModelId()) && !"0".equals(data.getCarModelId())){
							carModelIds.add(data.getCarModelId());
						}
					}
					// Each of the three joined values replaces the first row's value only when at
					// least one entry was collected.
					if(yids.size()>0){
						StringBuffer yid = new StringBuffer();
						for(int j = 0; j < yids.size(); j++){
							yid.append(yids.get(j)).append(",");
						}
						
						finalNewData.setYid(yid.toString());
					}
					
					if(ynames.size()>0){
						StringBuffer ynamesb = new StringBuffer();
						for(int j = 0; j < ynames.size(); j++){
							ynamesb.append(ynames.get(j)).append(",");
						}
						
						finalNewData.setYearsName(ynamesb.toString());
					}
					if(carModelIds.size()>0){
						StringBuffer carModelsb = new StringBuffer();
						for(int j = 0; j < carModelIds.size(); j++){
							carModelsb.append(carModelIds.get(j)).append(",");
						}
						
						finalNewData.setCarModelId(carModelsb.toString());
					}
					
					// Column order puts newsTime before newsHtml, and the values are appended in
					// that same order. type, page_index and main_id are unquoted, while yid and
					// carModelId are quoted strings.
					String insetsql = new StringBuilder().append("insert into newsCsData_final (listUrl,newsUrl,newsTime,newsHtml,yearsName,title,zz,ly,cs,type,transferred,page_index,main_id,yid,carModelId) values ('")
							.append(escapeSql(finalNewData.getListUrl())).append("','").append(escapeSql(finalNewData.getNewsUrl()))
							.append("','").append(escapeSql(finalNewData.getNewsTime())).append("','").append(escapeSql(finalNewData.getNewsHtml()))
							.append("','").append(escapeSql(finalNewData.getYearsName())).append("',")
							.append(" '").append(escapeSql(finalNewData.getTitle())).append("','")
							.append(escapeSql(finalNewData.getZz())).append("','").append(escapeSql(finalNewData.getLy())).append("','")
							.append(escapeSql(finalNewData.getCs())).append("',")
							.append(finalNewData.getType()).append(",null,").append("").append(finalNewData.getPage_index())
							.append(",").append(finalNewData.getMain_id())
							.append(",'").append(escapeSql(finalNewData.getYid()))
							.append("','").append(escapeSql(finalNewData.getCarModelId())).append("')").toString();
					JdbcUtil.executeSql(insetsql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
					// Marks all rows with this URL, including any added since the select ran.
					String updatesql = "update " + dbName + " set transferred = 'Y' where newsUrl = '"+ escapeSql(newsUrl)+"' ";
					System.out.println(updatesql);
					JdbcUtil.executeSql(updatesql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
				}
			}
		}
	}
	
}

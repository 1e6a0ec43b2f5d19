/*
 * Static JDBC helpers that read crawled car news and related rows from the autodata, almerex and
 * almerex_user databases and write converted rows into the final news tables. Every method opens
 * its own connection through JdbcUtil with the host and credentials held in the shared static
 * fields, so initDBInfo needs to run before anything else. The readers of newsData_final,
 * newsCsData_final and newsCsData select rows whose transferred flag is not 'Y' or is null. The
 * matching set...transferred methods write that flag under the same guard, so a row set to 'Y'
 * drops out of every later read and cannot be changed again. The cw_news_get insert methods each
 * pick a random user from almerex_user to fill the author columns.
 */
package com.almerex.util2.parser.toCwNewsGet.jdbc;

import com.almerex.autodata.model.CarModel;
import com.almerex.autodata238.model.CwNewsGetCsFinal;
import com.almerex.autodata238.model.CwNewsGetFinal;
import com.almerex.autodata238.model.NewsCsDataFinal;
import com.almerex.autodata238.model.NewsDataFinal;
import com.almerex.bean.autodata.YearsBean;
import com.almerex.almerex.model.CwTopic;
import com.almerex.almerex_user.model.CwUserSimple;
import com.almerex.datagrab.RandomUserinfo;
import com.almerex.util2.common.JdbcUtil;
import com.almerex.util2.parser.toCwNewsGet.entity.Cw_news_get_cs;
import com.almerex.util2.parser.toCwNewsGet.entity.NewsCsData;
import com.almerex.util2.parser.toCwNewsGet.entity.SimpleYear;
import com.almerex.util2.parser.toCwNewsGet.entity.newsData_1;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;

public class DBtools2 {
	/**
	 * Host and credentials passed to every JdbcUtil.getConnection call; they stay null until
	 * initDBInfo sets them, and being static, one setting serves all later queries in the JVM.
	 */
	private static String dbIp = null;
	private static String userName = null;
	private static String password = null;

	static Logger log = Logger.getLogger(DBtools2.class);

	/**
	 * Later calls read whatever values were stored last, so calling this again mid-run sends the
	 * following queries to the new host or account.
	 */
	public static void initDBInfo(String ip,String uName,String pass){
		dbIp = ip;
		userName = uName;
		password = pass;
	}

	/**
	 * Loads one autodata.years row by id and keeps only its brandId and carModelId; returns null
	 * when no row matches or when an exception is caught and printed.
	 */
	public static SimpleYear getYearsBean(int id) {
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<Object> list = new ArrayList<Object>();
		String sql = "SELECT * FROM years where id = "+id;
		try {
			conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
			stmt = conn.createStatement();

			System.out.println("getYearsData :" + sql);
			rs = stmt.executeQuery(sql);
			if (rs.next()) {
				SimpleYear bean = new SimpleYear();
				bean.setBrandId(rs.getInt("brandId"));
				bean.setCarModelId(rs.getInt("carModelId"));
				return bean;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing runs in reverse order of opening: result set, statement, then connection.
			JdbcUtil.closere(rs);
			JdbcUtil.closest(stmt);
			JdbcUtil.closeConn(conn);
		}
		return null;
	}
	/**
	 * Finds the almerex cw_topic of type 2 attached to this car model whose name equals the
	 * model's name in autodata, returning its id, or -1 when the model or a matching topic is
	 * absent. For example, a model named X with topics X and Y under that obj_id yields the id of
	 * topic X. Only the first carModel row is compared, and the first matching topic in list order
	 * wins.
	 */
	public static int getPserId(int carModelId){
		String csql = "select * from carModel where id = "+carModelId;
		List models = JdbcUtil.query(csql,CarModel.class,JdbcUtil.getConnection(dbIp, "autodata", userName, password));
		if(null!=models&&models.size()>0){
			CarModel carModel = (CarModel) models.get(0);
			String sql = "select * from cw_topic where type = 2 and obj_id ="+carModelId;
			List topics = JdbcUtil.query(sql,CwTopic.class,JdbcUtil.getConnection(dbIp, "almerex", userName, password));
			if(null != topics && topics.size()>0){
				for(int i =0;i<topics.size();i++){
					CwTopic topic = (CwTopic) topics.get(i);
					if(topic.getName().equals(carModel.getName())){
						return topic.getId();
					}
				}
			}
		}
		return -1;
	}
	/**
	 * Returns the carModel rows with this id as CarModel objects, unfiltered; callers check for
	 * null and empty as getPserId does.
	 */
	public static List getCarModelList(int carModel){
		String csql = "select * from carModel where id = "+carModel;
		List models = JdbcUtil.query(csql,CarModel.class,JdbcUtil.getConnection(dbIp, "autodata", userName, password));
		return models;
	}
	/**
	 * Reads id and dataUrl of each years row from id 1684 upward in ascending order. Rows are
	 * added one by one, so an exception midway still returns the rows read before it.
	 */
	public static List<Object> getYearsData() {
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<Object> list = new ArrayList<Object>();
		String sql = "SELECT * FROM years where id >=1684 ORDER BY id ASC";
		try {
			conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
			stmt = conn.createStatement();

			System.out.println("getYearsData :" + sql);
			rs = stmt.executeQuery(sql);
			while (rs.next()) {
				YearsBean bean = new YearsBean();
				bean.setId(rs.getInt("id"));
				bean.setDataUrl(rs.getString("dataUrl"));
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			JdbcUtil.closere(rs);
			JdbcUtil.closest(stmt);
			JdbcUtil.closeConn(conn);
		}
		return list;
	}

	/**
	 * 
	 * @方法功能说明：插入2.0爬虫汽车之家页面
	 * @参数：@param yid
	 * @参数：@param listUrl
	 * @参数：@param newsUrl
	 * @参数：@param newsHtml
	 * @参数：@param newsTime
	 * @return boolean 返回结果说明
	 */
	public static boolean insertNewsData(int yid, String listUrl,
			String newsUrl, String newsHtml, String newsTime,int type) {
		// Inserts one crawled page into newsData_1 and returns true only when the update and any
		// needed commit finish without an exception; failures are printed and yield false.
		boolean success = false;
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {

			String sql = "INSERT INTO newsData_1 SET yid=?,listUrl=?,newsUrl=?,newsHtml=? ,newsTime=?,newsType=?";
			conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, yid);
			pstmt.setString(2, listUrl);
			pstmt.setString(3, newsUrl);
			pstmt.setString(4, newsHtml);
			pstmt.setString(5, newsTime);
			pstmt.setInt(6, type);
			pstmt.executeUpdate();
			// Commit only when the connection is not in auto-commit mode, since JDBC rejects
			// commit on an auto-commit connection.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			success = true;
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			JdbcUtil.closest(pstmt);
			JdbcUtil.closeConn(conn);
		}

		return success;
	}

	/**
	 * 
	 * @方法功能说明：插入维护、加油、技术
	 * @参数：@param yName
	 * @参数：@param listUrl
	 * @参数：@param newsUrl
	 * @参数：@param newsHtml
	 * @参数：@param newsTime
	 * @return boolean 返回结果说明
	 */
	public static boolean insertnewsCsData(String yName, String listUrl,
			String newsUrl, String newsHtml, String newsTime,int type,String title,String zz ,String ly ,String cs) {
		// Same flow as insertNewsData but for newsCsData, keyed by the years name rather than a
		// yid and with title, zz, ly and cs columns; the ten setter positions follow the
		// placeholder order in the SQL.
		boolean success = false;
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {

			String sql = "INSERT INTO newsCsData SET yearsName=?,listUrl=?,newsUrl=?,newsHtml=? ,newsTime=?,type=? "
					+ ",title=? ,zz=? ,ly=? ,cs=?";
			conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, yName);
			pstmt.setString(2, listUrl);
			pstmt.setString(3, newsUrl);
			pstmt.setString(4, newsHtml);
			pstmt.setString(5, newsTime);
			pstmt.setInt(6, type);
			pstmt.setString(7, title);
			pstmt.setString(8, zz);
			pstmt.setString(9, ly);
			pstmt.setString(10, cs);
			pstmt.executeUpdate();
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			success = true;
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			JdbcUtil.closest(pstmt);
			JdbcUtil.closeConn(conn);
		}

		return success;
	}

	/**
	 * @方法功能说明：根据yid获取数据
	 * @参数：@param yid
	 * @return boolean 返回结果说明
	 */
	public static boolean findYid(int yid) {
		// Reports whether newsData holds any row for this yid; GROUP BY yid collapses the matches
		// to at most one row, and only its presence is tested.
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		// Starts true, so only a query that succeeds and returns no row gives false; a caught
		// SQLException leaves the result true.
		boolean found = true;
		String sql = "SELECT * FROM newsData where yid = " + yid
				+ " GROUP BY yid";
		try {
			conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
			stmt = conn.createStatement();
			System.out.println("findYid :" + sql);
			rs = stmt.executeQuery(sql);
			if (!rs.next()) {
				found = false;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			JdbcUtil.closere(rs);
			JdbcUtil.closest(stmt);
			JdbcUtil.closeConn(conn);
		}
		return found;
	}

	/**
	 * 
	 * @方法功能说明：获取没有转换的维护、加油、技术
	 * @参数：@return
	 * @return NewsCsData 返回结果说明
	 */
	public static NewsCsData getNextNewsCsData(String typestr) {
		// Returns the lowest-id newsCsData row not yet transferred, or null when none is left or
		// the query fails. typestr is pasted verbatim into an IN list, e.g. "1,3" gives type in
		// (1,3), and null drops the type filter.
		String sql = "";
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		NewsCsData news = null;
		if(null == typestr){
			sql = "SELECT * FROM autodata.newsCsData where (transferred = 'N' or transferred is null)  order by id asc limit 1";
		}else{
			sql = "SELECT * FROM autodata.newsCsData where (transferred = 'N' or transferred is null ) and type in ("+typestr+") order by id asc limit 1";
		}
		try {
			conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			// limit 1 means this loop runs at most once. The row stays eligible until
			// setNewsCsDataTransferred flags it 'Y', so calling again before that returns the same
			// row.
			while (rs.next()) {
				 news = new NewsCsData();
				 news.setId(rs.getInt("id"));
				 news.setListUrl(rs.getString("listUrl"));
				 news.setNewsUrl(rs.getString("newsUrl"));
				 news.setNewsHtml(rs.getString("newsHtml"));
				 news.setYearsName(rs.getString("yearsName"));
				 news.setTitle(rs.getString("title"));
				 news.setZz(rs.getString("zz"));
				 news.setLy(rs.getString("ly"));
				 news.setCs(rs.getString("cs"));
				 news.setType(rs.getInt("type"));
				 news.setNewsTime(rs.getString("newsTime"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			JdbcUtil.closere(rs);
			JdbcUtil.closest(stmt);
			JdbcUtil.closeConn(conn);
		}
		return news;
	}
	
	
	
	//设置其转化状态
	public static int setNewsDataFinaltransferred(int id,
			String newStatus) {
		// Writes newStatus into transferred for one newsData_final row and returns the affected
		// count, or 0 when an exception is caught. The guard skips rows already at 'Y', so 0 can
		// mean no such id or an already finished row, and a 'Y' row cannot be moved back through
		// this method.
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {

			StringBuffer sql = new StringBuffer("update autodata.newsData_final");
			sql.append(" set transferred =? where (transferred!='Y' or transferred is null )")
				.append("and id =?");
			
			conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
			System.out.println(sql.toString());
			pstmt = conn.prepareStatement(sql.toString());
			pstmt.setString(1, newStatus);
			pstmt.setInt(2, id);
			int count = pstmt.executeUpdate();
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			return count;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			JdbcUtil.closest(pstmt);
			JdbcUtil.closeConn(conn);
		}
	}
	//设置其转化状态
		public static int setNewsCsDataFinaltransferred(int id,
				String newStatus) {
			// Same guarded update as setNewsDataFinaltransferred, applied to newsCsData_final.
			Connection conn = null;
			PreparedStatement pstmt = null;
			try {

				StringBuffer sql = new StringBuffer("update autodata.newsCsData_final");
				sql.append(" set transferred =? where (transferred!='Y' or transferred is null )")
					.append("and id =?");
				
				conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
				System.out.println(sql.toString());
				pstmt = conn.prepareStatement(sql.toString());
				pstmt.setString(1, newStatus);
				pstmt.setInt(2, id);
				int count = pstmt.executeUpdate();
				if (!conn.getAutoCommit()) {
					conn.commit();
				}
				return count;
			} catch (Exception e) {
				e.printStackTrace();
				return 0;
			} finally {
				JdbcUtil.closest(pstmt);
				JdbcUtil.closeConn(conn);
			}
		}
	//随机获取一个user
	public static RandomUserinfo getRandomUser(){
		// Loads the whole cw_user_simple table and returns one user chosen with equal chance,
		// mapped to id, username and head_url, or null when the read yields no users.
		String sql = "select * from almerex_user.cw_user_simple";
		List userList = JdbcUtil.query(sql, CwUserSimple.class,JdbcUtil.getConnection(dbIp, "almerex_user", userName, password));
		if(null!=userList&&userList.size()>0){
			Object[] userArray = userList.toArray();
			Random random = new Random(); 
			// nextInt(n) returns 0 to n-1, so with 5 users index is 0 to 4 and always a valid
			// position for userList.get.
			int index = random.nextInt(userArray.length);
			
			CwUserSimple cwUser = (CwUserSimple) userList.get(index);
			RandomUserinfo randomUser = new RandomUserinfo();
			randomUser.setId(cwUser.getId());
			randomUser.setName(cwUser.getUsername());
			randomUser.setHeadUrls(cwUser.getHead_url());
			return randomUser;
		}
		return null;
	}
	
	
	//插入最终结果
	public static int insertCwNewsGetFinal(CwNewsGetFinal news) {
		// Builds one cw_news_get_final row from news plus a random author and inserts it; Source,
		// status, derivation_type and news_nature are fixed literals, and updateTime comes from
		// the database clock via now().
		Connection conn = null;
		PreparedStatement pstmt = null;
		Statement stmt = null;
		int currentId = 0;
		String sql = null;
		ResultSet rs = null;
		try {

			conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
			
			// With an empty user table this is null, so the getId call below throws, the catch
			// prints it, and no row is inserted.
			RandomUserinfo randomUser  = getRandomUser();
			
			sql = "INSERT INTO autodata.cw_news_get_final set ";
			sql += "yc_user=?,content=?,Source=1,create_time=?,Oldurl=?,title=?";
			// user_id is written into the SQL text instead of bound, so the numbered parameters
			// skip it and the random user's name lands at position 6.
			sql += ",user_id=" + randomUser.getId();
			sql += ",nickname=?";
			sql += ",headUrl_s=?";
			sql += ",status=2";
			sql += ",updateTime=now()";
			sql += ",derivation_type=1";
			sql += ",news_nature=1";
			sql += ",forumIds = ?";
			sql += ",user_headUrl = ?";
			sql += ",pbid = ?";
			sql += ",pserid = ?";
			sql += ",main_id = ?";
			sql += ",page_index = ?";
			sql += ",answer_num = ?";
			sql += ",visit_num = ?";
			sql += ",follow_num = ?";
			sql += ",elite = ?";
			sql += ",award = ?";
			sql += ",updateUser = ?"; 
			sql += ",fprovince = ?";
			sql += ",fcity = ?";
			sql += ",bid = ?";
			sql += ",serid = ?";
			sql += ",spserid = ?";
			sql += ",output_status = ?";
			sql += ",car_yearid = ?";
			
			pstmt = conn.prepareStatement(sql);

			System.out.println("insertAutohomeCw_news_get :" + sql);
			// The 26 set calls follow the order of the ? marks above; adding a column means
			// putting its setter at the matching position and shifting every later index.
			pstmt.setString(1, news.getYc_user());
			pstmt.setString(2, news.getContent());
			pstmt.setString(3, news.getCreate_time());
			pstmt.setString(4, news.getOldurl());
			pstmt.setString(5, news.getTitle());
			
			// nickname and user_headUrl come from the random user, while headUrl_s is still taken
			// from news.
			pstmt.setString(6, randomUser.getName());
			pstmt.setString(7, news.getHeadUrl_s());
			pstmt.setString(8, news.getForumIds());
			pstmt.setString(9, randomUser.getHeadUrls());
			
			pstmt.setInt(10, news.getPbid());
			pstmt.setString(11, news.getPserid());
			pstmt.setInt(12, news.getMain_id());
			pstmt.setInt(13, news.getPage_index());
			pstmt.setInt(14, news.getAnswer_num());
			pstmt.setInt(15, news.getVisit_num());
			pstmt.setInt(16, news.getFollow_num());
			pstmt.setInt(17, news.getElite());
			pstmt.setInt(18, news.getAward());
			pstmt.setInt(19, news.getUpdateUser());
			pstmt.setInt(20, news.getFprovince());
			pstmt.setInt(21, news.getFcity());
			pstmt.setInt(22, news.getBid());
			pstmt.setInt(23, news.getSerid());
			pstmt.setString(24, news.getSpserid());
			pstmt.setInt(25, news.getOutput_status());
			// car_yearid is bound as text through String.valueOf.
			pstmt.setString(26, String.valueOf(news.getCar_yearid()));
			
			
			
			pstmt.executeUpdate();
			conn.commit();
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			JdbcUtil.closere(rs);
			JdbcUtil.closest(stmt);
			JdbcUtil.closeConn(conn);
		}
		return currentId;
	}
	
	
	//插入最（技术、加油、维护）
	public static int insertCwNewsGetCsFinal(CwNewsGetCsFinal news) {
		// Same insert as insertCwNewsGetFinal, into cw_news_get_cs_final, except Source is bound
		// from news instead of fixed at 1 and a cs column is added, giving 28 parameters with
		// Source at 26, cs at 27 and car_yearid at 28.
		Connection conn = null;
		PreparedStatement pstmt = null;
		Statement stmt = null;
		int currentId = 0;
		String sql = null;
		ResultSet rs = null;
		try {

			conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
			
			RandomUserinfo randomUser  = getRandomUser();
			
			sql = "INSERT INTO autodata.cw_news_get_cs_final set ";
			sql += "yc_user=?,content=?,create_time=?,Oldurl=?,title=?";
			sql += ",user_id=" + randomUser.getId();
			sql += ",nickname=?";
			sql += ",headUrl_s=?";
			sql += ",status=2";
			sql += ",updateTime=now()";
			sql += ",derivation_type=1";
			sql += ",news_nature=1";
			sql += ",forumIds = ?";
			sql += ",user_headUrl = ?";
			sql += ",pbid = ?";
			sql += ",pserid = ?";
			sql += ",main_id = ?";
			sql += ",page_index = ?";
			sql += ",answer_num = ?";
			sql += ",visit_num = ?";
			sql += ",follow_num = ?";
			sql += ",elite = ?";
			sql += ",award = ?";
			sql += ",updateUser = ?"; 
			sql += ",fprovince = ?";
			sql += ",fcity = ?";
			sql += ",bid = ?";
			sql += ",serid = ?";
			sql += ",spserid = ?";
			sql += ",output_status = ?";
			sql += ",Source=?";
			sql += ",cs=?";
			sql += ",car_yearid = ?";
			pstmt = conn.prepareStatement(sql);

			System.out.println("insertAutohomeCw_news_get :" + sql);
			pstmt.setString(1, news.getYc_user());
			pstmt.setString(2, news.getContent());
			pstmt.setString(3, news.getCreate_time());
			pstmt.setString(4, news.getOldurl());
			pstmt.setString(5, news.getTitle());
			
			pstmt.setString(6, randomUser.getName());
			pstmt.setString(7, news.getHeadUrl_s());
			pstmt.setString(8, news.getForumIds());
			pstmt.setString(9, randomUser.getHeadUrls());
			
			pstmt.setInt(10, news.getPbid());
			pstmt.setString(11, news.getPserid());
			pstmt.setInt(12, news.getMain_id());
			pstmt.setInt(13, news.getPage_index());
			pstmt.setInt(14, news.getAnswer_num());
			pstmt.setInt(15, news.getVisit_num());
			pstmt.setInt(16, news.getFollow_num());
			pstmt.setInt(17, news.getElite());
			pstmt.setInt(18, news.getAward());
			pstmt.setInt(19, news.getUpdateUser());
			pstmt.setInt(20, news.getFprovince());
			pstmt.setInt(21, news.getFcity());
			pstmt.setInt(22, news.getBid());
			pstmt.setInt(23, news.getSerid());
			pstmt.setString(24, news.getSpserid());
			pstmt.setInt(25, news.getOutput_status());
			pstmt.setString(26, news.getSource());
			pstmt.setString(27, news.getCs());
			pstmt.setString(28, String.valueOf(news.getCar_yearid()));
			
			
			
			pstmt.executeUpdate();
			conn.commit();
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			JdbcUtil.closere(rs);
			JdbcUtil.closest(stmt);
			JdbcUtil.closeConn(conn);
		}
		return currentId;
	}
	
	/**
	 * @方法功能说明：插入回复
	 * @参数：@param news
	 * @参数：@return
	 * @return int 返回结果说明
	 */
	public static int insertAutohomeCwNewsGetCs(Cw_news_get_cs news,int nid) {
		// Inserts one reply into cw_news_get_cs with a random author; a positive nid is written as
		// main_id at the front of the SET list, while zero or a negative nid leaves main_id out.
		Connection conn = null;
		PreparedStatement pstmt = null;
		Statement stmt = null;
		int currentId = 0;
		String sql = null;
		ResultSet rs = null;
		try {

			conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
			
			RandomUserinfo randomUser  = getRandomUser();
			
			if(nid>0){
				// The trailing comma lets the shared column list below start with yc_user in both
				// branches; e.g. nid 42 yields set main_id=42,yc_user=?, and so on.
				sql = "INSERT INTO autodata.cw_news_get_cs set main_id="+nid+",";
			}else{
				sql = "INSERT INTO autodata.cw_news_get_cs set ";
			}
			sql += "yc_user=?,content=?,Source=1,create_time=?,Oldurl=?,title=?";
			sql += ",user_id=" + randomUser.getId();
			sql += ",nickname=?";
			sql += ",headUrl_s=?";
			sql += ",status=2";
			sql += ",updateTime=now()";
			sql += ",derivation_type=1";
			sql += ",news_nature=1";
			sql += ",forumIds = ?";
			sql += ",user_headUrl = ?";
			sql += ",year_name = ?";
			
			pstmt = conn.prepareStatement(sql);

			System.out.println("insertAutohomeCw_news_get :" + sql);
			pstmt.setString(1, news.getYc_user());
			pstmt.setString(2, news.getContent());
			pstmt.setString(3, news.getCreate_time());
			pstmt.setString(4, news.getOldurl());
			pstmt.setString(5, news.getTitle());
			
			pstmt.setString(6, randomUser.getName());
			pstmt.setString(7, news.getHeadUrl_s());
			pstmt.setString(8, news.getForumIds());
			pstmt.setString(9, randomUser.getHeadUrls());
			// year_name is the tenth and last placeholder, matching the ten ? marks in the SQL.
			pstmt.setString(10, news.getYear_name());
			
			
			
			pstmt.executeUpdate();
			
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			JdbcUtil.closere(rs);
			JdbcUtil.closest(stmt);
			JdbcUtil.closeConn(conn);
		}
		return currentId;
	}

	//设置其转化状态
	public static int setNewsCsDataTransferred(int id,
			String newStatus) {
		// Guarded status update for newsCsData, the table read by getNextNewsCsData; limit 1 caps
		// it at one row. Returns the affected count, or 0 when the row is already 'Y', absent, or
		// an exception is caught.
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {

			StringBuffer sql = new StringBuffer("update autodata.newsCsData");
			sql.append(" set transferred =? where (transferred!='Y' or transferred is null )")
				.append(" and id =?").append(" limit 1");
			
			conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
			
			pstmt = conn.prepareStatement(sql.toString());
			pstmt.setString(1, newStatus);
			pstmt.setInt(2, id);
			int count = pstmt.executeUpdate();
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			return count;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			JdbcUtil.closest(pstmt);
			JdbcUtil.closeConn(conn);
		}
	}

	/**
	 * Returns the smallest untransferred newsData_final id when type is "min" and the largest for
	 * any other value, null included; returns 0 when the helper yields no value.
	 */
	public static int getNewsDataFinalId(String type){
		String aggFunc = "max";
		if("min".equals(type)){
			aggFunc = "min";
		}
		String sql = "select "+aggFunc+"(id) from autodata.newsData_final where transferred != 'Y' or transferred is null ";
		List<Integer> ids = JdbcUtil.getIntegerColoumValue(sql,JdbcUtil.getConnection(dbIp, "autodata", userName, password));
		if(null!=ids&&ids.size()>0){
			return ids.get(0);
		}
		return 0;
	}
	
	/**
	 * Same as getNewsDataFinalId, for newsCsData_final.
	 */
	public static int getNewsCsDataFinalId(String type){
		String aggFunc = "max";
		if("min".equals(type)){
			aggFunc = "min";
		}
		String sql = "select "+aggFunc+"(id) from autodata.newsCsData_final where transferred != 'Y' or transferred is null ";
		List<Integer> ids = JdbcUtil.getIntegerColoumValue(sql,JdbcUtil.getConnection(dbIp, "autodata", userName, password));
		if(null!=ids&&ids.size()>0){
			return ids.get(0);
		}
		return 0;
	}
	/**
	 * Returns one untransferred newsData_final row with page_index 0 whose id lies in the block
	 * from index*perSize inclusive to (index+1)*perSize exclusive, or null when the block has
	 * none. For example, index 3 and perSize 100 search ids 300 to 399; the int products wrap for
	 * very large inputs.
	 */
	public static newsData_1 getNextNewsDataFinal(String typestr,
			int index,int perSize){
		String sql = "";
		int idbegin = index * perSize;
		int idend = (index+1)*perSize;
		if(null == typestr){
			sql = "SELECT * FROM autodata.newsData_final where (transferred!='Y' or transferred  is null)  and id >= "
					+idbegin +" and id < "+idend+"   and page_index = 0  limit 1 ";
		}else{
			// typestr is pasted into an IN list on newsType; the repeated page_index = 0 test does
			// not change which rows match.
			sql = "SELECT * FROM autodata.newsData_final where (transferred!='Y' or transferred  is null)  and newsType in ("+typestr+") and page_index = 0 and id >= "
					+idbegin +" and id < "+idend+"   and page_index = 0  limit 1";
		}
		// limit 1 without ORDER BY leaves the choice among matching rows to the database.
		List datas = JdbcUtil.query(sql, newsData_1.class,JdbcUtil.getConnection(dbIp, "autodata", userName, password));
		if(null!=datas && datas.size()>0){
			return 	(newsData_1) datas.get(0);
		}
		return null;
	}
	/**
	 * 
	 * @方法功能说明：获取需要转换得主kid
	 * @参数：@param typestr
	 * @参数：@param minId
	 * @参数：@param maxId
	 * @参数：@return
	 * @return List<Integer> 返回结果说明
	 */
	public static List<Integer> getMainId(String typestr,int minId,int maxId){
		// Collects the distinct main_id values of untransferred page_index 1 rows of
		// newsData_final whose id is at least minId and below maxId; e.g. minId 10 and maxId 20
		// cover ids 10 to 19.
		String sql = "";
		
		if(null == typestr){
			sql = "SELECT distinct main_id FROM autodata.newsData_final where (transferred!='Y' or transferred  is null)  and id >= "
					+minId +" and id < "+maxId+"   and page_index = 1";
		}else{
			sql = "SELECT distinct main_id FROM autodata.newsData_final where (transferred!='Y' or transferred  is null)  and newsType in ("+typestr+") and id >= "
					+minId +" and id < "+maxId+"   and page_index = 1";
		}
		System.out.println(sql);
		return JdbcUtil.getIntegerColoumValue(sql,JdbcUtil.getConnection(dbIp, "autodata", userName, password));
	}
	
	/**
	 * Fetches every untransferred newsData_final row with this main_id across all page_index
	 * values, so one call gathers the rows grouped under an id from getMainId.
	 */
	public static List getNewsDataFinal(int mainId){
		String sql = "select * from newsData_final where main_id = " + mainId +" and (transferred!='Y' or transferred  is null)";
		return JdbcUtil.query(sql,NewsDataFinal.class,JdbcUtil.getConnection(dbIp, "autodata", userName, password));
	}
	
	
	/**
	 * 
	 * @方法功能说明：获取需要转换得主kid(技术)
	 * @参数：@param typestr
	 * @参数：@param minId
	 * @参数：@param maxId
	 * @参数：@return
	 * @return List<Integer> 返回结果说明
	 */
	public static List<Integer> getCsMainId(String typestr,int minId,int maxId){
		// Same as getMainId for newsCsData_final, filtering the type list on type instead of
		// newsType.
		String sql = "";
		
		if(null == typestr){
			sql = "SELECT distinct main_id FROM autodata.newsCsData_final where (transferred!='Y' or transferred  is null)  and id >= "
					+minId +" and id < "+maxId+"   and page_index = 1";
		}else{
			sql = "SELECT distinct main_id FROM autodata.newsCsData_final where (transferred!='Y' or transferred  is null)  and type in ("+typestr+") and id >= "
					+minId +" and id < "+maxId+"   and page_index = 1";
		}
		System.out.println(sql);
		return JdbcUtil.getIntegerColoumValue(sql,JdbcUtil.getConnection(dbIp, "autodata", userName, password));
	}
	
	/**
	 * Same as getNewsDataFinal for newsCsData_final, mapped to NewsCsDataFinal.
	 */
	public static List getNewsCsDataFinal(int mainId){
		String sql = "select * from newsCsData_final where main_id = " + mainId +" and (transferred!='Y' or transferred  is null)";
		return JdbcUtil.query(sql,NewsCsDataFinal.class,JdbcUtil.getConnection(dbIp, "autodata", userName, password));
	}
	
}

/*
 * Writes and reads visit-log rows in monthly tables named viewLog_ plus a year-month suffix, using
 * the cwRecord data source. getTableIndex formats the current time as yyyyMM, and the create-table
 * statement embeds that suffix. Queries take the table suffix from an index entry in the parameter
 * map.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.ViewLogBean;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description: 访问记录
 */
public class ViewLogBdo extends BaseBdo{
	
	/**
	 * The table name includes a placeholder, so every query's parameter map must carry an index
	 * key that names the month table.
	 */
	private String sql = " select " +
			"    a.id, " +
			"    a.logType, " +
			"    a.topics, " +
			"    a.content, " +
			"    a.userid, " +
			"    a.createTime " +
			" from " +
			"    viewLog_{p index} a ";
	
	/**
	 * This string is built when the instance is constructed, so createTable targets the month
	 * current at construction rather than at the call. The column comment enumerates the logType
	 * codes.
	 */
	private String createTableSql = "CREATE TABLE `viewLog_"+getTableIndex()+"` (" +
			"  `id` int(11) NOT NULL AUTO_INCREMENT," +
			"  `logType` int(2) DEFAULT NULL " +
			"           COMMENT '1:资讯\r\n2:查看视频\r\n3:搜索\r\n4:查看照片\r\n5:访问topic页-品牌页\r\n6:访问topic页-车型页\r\n" +
			"7:访问topic页-话题页\r\n8:访问topic页-问答页\r\n9:访问topic页-资讯页\r\n10:访问topic页-图片页\r\n11:访问topic页-视频页\r\n12:访问topic页-参数报价页\r\n'," +
			"  `topics` varchar(255) DEFAULT NULL," +
			"  `content` varchar(255) DEFAULT NULL," +
			"  `userid` int(11) DEFAULT NULL," +
			"  `createTime` datetime DEFAULT NULL," +
			"  PRIMARY KEY (`id`)" +
			" ) ENGINE=InnoDB DEFAULT CHARSET=utf8;";
	
	
	public String getSql(){
		return sql;
	}
	
	public static ViewLogBdo getInstance() {
		ViewLogBdo bdo = new ViewLogBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("cwRecord");
		return bdo;
	}
	
	/**
	 * This returns the four-digit year followed by the two-digit month.
	 */
	public String getTableIndex(){
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
		return sdf.format(d);
	}
	
	public void createTable() throws SQLException{
		super.createTable(createTableSql);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOdr) throws Exception {
		
        // Only the select text is set, so whereString stays as left by any earlier call on this
        // instance.
        selString = sql;
        
		return super.query(parms, sOdr);
    }
	
	public void save(ViewLogBean bean)throws Exception{
		super.insert(bean);
	}
}

/*
 * Reads a user's score totals for a time window from month-numbered cw_user_action_total tables,
 * building and running the SQL itself instead of calling the base class query. query adds the user
 * and time filter to the select. When split is set, it unions the same query against the previous
 * month's table. It then appends any ordering, fills {p key} placeholders from parms through
 * replaceParms and convType, and maps each row to a bean in extract. The current and previous
 * table suffixes are computed from the clock at call time and written into the caller's parms map.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_user_action_totalBean;
import com.lannonex.zixun.core.db.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class Cw_user_action_totalBdo extends BaseBdo {
	static Logger log = Logger.getLogger(Cw_user_action_totalBdo.class);
	/**
	 * When true, query also reads the previous month's table through a UNION; it is false until
	 * setSplit is called.
	 */
	private boolean split = false;
    private   String sql = "select " +
"    a.id," +
"    a.user_id," +
"    a.user_name," +
"    a.question_score," +
"    a.reply_score," +
"    a.replied_score," +
"    a.goodquestion_score," +
"    a.delete_score," +
"    a.login_score," +
"    a.login_time_score," +
"    a.create_time," +
"    a.invite_score from " +
"    cw_user_action_total_{p index} a ";
    /**
     * Needs user_id, create_time and create_time_end in parms; both time bounds are exclusive.
     */
    private   String sWhereUserId = "where a.user_id={p user_id} and a.create_time > {p create_time} and a.create_time < {p create_time_end}";
    
    private   String sql1 = "select  " +
    "    b.id," +
    "    b.user_id," +
    "    b.user_name," +
    "    b.question_score," +
    "    b.reply_score," +
    "    b.replied_score," +
    "    b.goodquestion_score," +
    "    b.delete_score," +
    "    b.login_score," +
    "    b.login_time_score," +
    "    b.create_time," +
    "    b.invite_score from " +
    "    cw_user_action_total_{p index1} b ";
        /**
         * Same filter as sWhereUserId but on alias b, used only in the union branch.
         */
        private   String sWhereUserId1 = "where b.user_id={p user_id} and b.create_time > {p create_time} and b.create_time < {p create_time_end}";

  	public boolean isSplit() {
		return split;
	}

	public void setSplit(boolean split) {
		this.split = split;
	}

	public static Cw_user_action_totalBdo getInstance() {
        Cw_user_action_totalBdo bdo = new Cw_user_action_totalBdo();

        //数据库的id字段是递增的，所以这里设为true
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");
        return bdo;
    }
	public String getSql()
	{
		return sql;
	}
    @Override
   public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception
   {
	   PreparedStatement ps = null;
	   ResultSet rs = null;
       // The inherited fields are set only to build the text below; whereString is cleared again
       // in finally.
       selString = sql;
       whereString = sWhereUserId;
	   // This local shadows the sql field and keeps the final statement text so the error log can
	   // print it.
	   String sql = "";
	   Connection con = null; 
	         String dsName = "cwUser"  ;
	        try {
	        	con = DBManager.getInstance().getConnection(dsName);
	            // With no connection, the method returns null rather than an empty list.
	            if( con == null ) {
	                System.err.println("Connection resfuse, " + dsName);
	                return null;
	            }
	            StringBuilder sb = new StringBuilder();
	            sb.append(selString);
	            if(whereString != null) {
	                sb.append(whereString);
	            }
	            if(split){
		            // UNION without ALL also merges rows that are identical in both months.
		            sb.append(" union ");
		            sb.append(sql1);
		            if(sWhereUserId1 != null) {
		                sb.append(sWhereUserId1);
		            }
	            }
	            //排序
	            if(sOrder!=null && sOrder.length>0) {
	                // Builds the ORDER BY from the given items; for example, {"a.create_time
	                // desc","a.id"} gives " order by a.create_time desc,a.id " once the trailing
	                // comma is removed.
	                StringBuilder so = new StringBuilder();
	                so.append(" order by ");
	                for(int i=0; i<sOrder.length; i++) {
	                    so.append(sOrder[i]).append(",");
	                }
	                so.deleteCharAt(so.length()-1).append(" ");
	                // The ordering goes in front of the first "limit" found anywhere in the
	                // lowercased text, or otherwise at the end.
	                int pos = sb.toString().toLowerCase().indexOf("limit");
	                if(pos > 0) {
	                    sb.insert(pos, so.toString());
	                } else {
	                    sb.append(so.toString());
	                }
	            }
	            if(parms!=null) {
	                String index = getTableIndex();
	                if(index!=null) {
	                	parms.put("index", Integer.valueOf(index));
	                	if(split){
		                	// Subtracting one month from now means a query made in the first month
		                	// uses the prior year with month 12.
		                	Calendar beforeOneMonth = Calendar.getInstance();
		                	beforeOneMonth.add(Calendar.MONTH, -1);
		                	// The suffix is the year digits followed by the month without zero
		                	// padding, so month 3 adds "3" and month 11 adds "11".
		                	String index1 = String.valueOf(beforeOneMonth.get(Calendar.YEAR))+
		                   		String.valueOf(beforeOneMonth.get(Calendar.MONTH)+1);
		                   	parms.put("index1", Integer.valueOf(index1));
	                	}
	                }
	            }
	            // Values are placed into the text by substitution, so the prepared statement has
	            // no ? markers to bind.
	            sql = replaceParms(parms, sb.toString());
	            System.out.println("Cw_user_action_totalBdo.query():->" + dsName + " sql:"+sql);
	            ps = con.prepareStatement(sql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
	            rs = ps.executeQuery();
	            List<Object> ret =  extract(rs);
	            return ret;
	        }catch (SQLException se){
	        	log.error("sql:"+ sql,se);
	        	se.printStackTrace(System.err);
		        throw se;
		    }catch (Exception ex) {
		    	ex.printStackTrace(System.err);
		        throw ex;
		    } finally {
		    	// Runs whether the query succeeds or fails, so the inherited where string never
		    	// keeps this filter after the call.
		    	whereString = null;
		    	try{
		    		if(rs !=null)
		    			rs.close();
		    		if(ps !=null)
		    			ps.close();
		    		if(con != null)
		    			con.close();
		    	}catch (SQLException e0){}
		    }
   }
	   /**
	    * Builds the current month's suffix the same way as index1: the year followed by the
	    * 1-based month, unpadded.
	    */
	   private String getTableIndex() {
	        Calendar cal = Calendar.getInstance();
	        int year = cal.get(Calendar.YEAR);
	        int month = cal.get(Calendar.MONTH) + 1;
	        return year+""+month;
	    }
	   /**
	    * Replaces each {p key} with the converted value for that key, one key at a time. Keys with
	    * no placeholder change nothing, and placeholders with no key stay as written.
	    * quoteReplacement stops $ and backslashes in values from being read as group references.
	    */
	   private String replaceParms(Map<String,Object> parms, String sql) {
	        if(parms == null) {
	            return sql;
	        }
	        String ret = sql;
	        for(Iterator<String> keys=parms.keySet().iterator(); keys.hasNext();) {
	            String key = keys.next();
	            ret = ret.replaceAll("\\{p "+key+"}", java.util.regex.Matcher.quoteReplacement(convType(parms.get(key))));
	        }
	        return ret;
	    }

	    /**
	     * Turns a value into SQL text. Strings have single quotes swapped for a typographic quote
	     * and backslashes doubled, then are wrapped in quotes. A string starting with % is left
	     * unquoted and gets a trailing %, so "%abc" becomes %abc%. Lists become comma-separated
	     * items, and anything else goes through String.valueOf, so null becomes the text null.
	     */
	    private String convType(Object value) {
	        if(value instanceof String) {
	            //主要是处理单引号
	            String temp_v = String.valueOf(value);
	            String tempValue = temp_v.replaceAll("'", "‘");
	            tempValue = tempValue.replace("\\", "\\\\");
	            if(tempValue==null) {
	                return "''";
	            }
	            StringBuilder sb = new StringBuilder();
	            if (tempValue.startsWith("%")){
	            	sb.append(tempValue).append("%");
	            } else {
	            	sb.append("'").append(tempValue).append("'");
	            }
	            return sb.toString();
	        }
	        if(value instanceof List) {
	            StringBuilder sb = new StringBuilder();
	            for(Object o : (List<?>) value) {
	                if(sb.toString().length() > 0) {
	                    sb.append(",");
	                }
	                if(o instanceof String) {
	                    String temp_o = String.valueOf(o);
	                    // List strings are escaped differently from single strings: quotes get a
	                    // backslash instead of being replaced.
	                    String tempO = temp_o.replace("\\", "\\\\").replace("'", "\\'");
	                    sb.append("'").append(tempO).append("'");
	                } else {
	                    // Non-string list items must be Integer because of this cast.
	                    sb.append((Integer)o);
	                }
	            }
	            return sb.toString();
	        }
	        if(value instanceof Integer) {
	            return String.valueOf(value);
	        }
	        if(value instanceof Float) {
	            return String.valueOf(value);
	        }
	        if(value instanceof Long) {
	            return String.valueOf(value);
	        }
	        if(value instanceof Double) {
	            return String.valueOf(value);
	        }
	        if(value instanceof Byte) {
	            return String.valueOf(value);
	        }
	        if(value instanceof Short) {
	            return String.valueOf(value);
	        }
	        return String.valueOf(value);
	    }


	  /**
	   * Columns are read by position, so their order must match the select lists in sql and sql1,
	   * with create_time at 11 and invite_score at 12.
	   */
	  private List<Object> extract(ResultSet rs) throws Exception {
	        List ret = new ArrayList();
	        Object rowData = null;
	        while(rs.next()) {
	        	rowData = new Cw_user_action_totalBean();
	        	((Cw_user_action_totalBean) rowData).setId(rs.getInt(1));
	        	((Cw_user_action_totalBean) rowData).setUser_id(rs.getInt(2));
	        	((Cw_user_action_totalBean) rowData).setUser_name(rs.getString(3));
	        	((Cw_user_action_totalBean) rowData).setQuestion_score(rs.getInt(4));
	        	((Cw_user_action_totalBean) rowData).setReply_score(rs.getInt(5));
	        	((Cw_user_action_totalBean) rowData).setReplied_score(rs.getInt(6));
	        	((Cw_user_action_totalBean) rowData).setGoodquestion_score(rs.getInt(7));
	        	((Cw_user_action_totalBean) rowData).setDelete_score(rs.getInt(8));
	        	((Cw_user_action_totalBean) rowData).setLogin_score(rs.getInt(9));
	        	((Cw_user_action_totalBean) rowData).setLogin_time_score(rs.getInt(10));
	        	// A time longer than 19 characters after trimming is cut to the first 19
	        	// characters, which drops a fractional part such as .0 from a date-time value.
	        	if(rs.getString(11)!=null && rs.getString(11).trim().length() > 19){
	        		((Cw_user_action_totalBean) rowData).setCreate_time(rs.getString(11).substring(0, 19));
	        	}else{
	        		((Cw_user_action_totalBean) rowData).setCreate_time(rs.getString(11));
	        	}
	        	((Cw_user_action_totalBean) rowData).setInvite_score(rs.getInt(12));
	            ret.add(rowData);
	        }
	        return ret;
	    }
    
}

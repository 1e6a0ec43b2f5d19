/*
 * Reads and updates one user's notices in the numbered cw_notice tables of the cwUser data source.
 * Each method sets the inherited select and where strings and then calls the base class. query
 * returns the user's notices with flag 0, newest first, at most four. queryById returns a single
 * notice. updateStatus writes the flag column for a list of ids. The where string is instance
 * state, so each method sets it again before it delegates.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_noticeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cw_noticeBdo extends BaseBdo {

  /**
   * The {p index} placeholder in the table name chooses which numbered cw_notice table is read,
   * alongside the user_id and id placeholders used by the where strings.
   */
  private   String sql = "select " +
"    a.id," +
"    a.user_id," +
"    a.type," +
"    a.content," +
"    a.action_url," +
"    a.flag," +
"    a.create_time," +
"    a.status," +
"    a.ext1," +
"    a.ext2," +
"    a.ext3," +
"    a.ext4," +
"    a.ext5 from" +
"    cw_notice_{p index} a ";
  private String sWhere = "where a.user_id={p user_id} and a.flag=0 order by a.create_time desc limit 4";

  private String sByNId = "where a.user_id={p user_id} and a.id={p id} ";

	public String getSql()
	{
		return sql;
	}

    public static Cw_noticeBdo getInstance() {
        Cw_noticeBdo bdo = new Cw_noticeBdo();

        //数据库的id字段是递增的，所以这里设为true
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");
        return bdo;
    }

    @Override
    public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
        super.selString = sql;
        super.whereString = sWhere;
        return super.query(parms, sOrder);
    }

    public Cw_noticeBean queryById(Map<String, Object> parms, String[] sOrder) throws Exception {
        super.selString = sql;
        super.whereString = sByNId;
        List<Object> list = super.query(parms, sOrder);
        // Only the first matching row is used; when no row matches, the result is null.
        if(list.size()>0){
            return (Cw_noticeBean) list.get(0);
        }
        return null;
    }

    public int updateStatus(Cw_noticeBean data, int uid, String nids) throws Exception {
        // the id list is put into the SQL text, so only digits and commas are kept
        String safeNids = nids == null ? null : nids.replaceAll("[^0-9,]", "");
        // The id filter is built as literal text, for example nids "3, 7a" becomes "3,7". The
        // flag=0 test limits the update to notices whose flag is still 0.
        String w = "where a.user_id=" + uid + " and a.id in (" + safeNids + ") and a.flag=0";
        super.whereString = w;
        // Only the flag column is listed, so the update writes just that value from data.
        ArrayList<String> cols = new ArrayList<String>();
        cols.add("flag");
        HashMap<String,Object> p = new HashMap<String,Object>();
        p.put("user_id", uid);
        return super.bUpdate(data, p, cols);
    }
}

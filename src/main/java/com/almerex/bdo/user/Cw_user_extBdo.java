/*
 * Reads per-user extension data from cw_user_ext in the cwUser data source: mail option and the
 * notice, message and draft counts. getUserByUId sets the uid filter and the select string, runs
 * the inherited query and returns the first row or null. Errors are printed and also give null.
 * The overridden query sets only the select string and leaves the where string as it already
 * stands on the instance.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_user_extBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cw_user_extBdo extends BaseBdo {

  private   String sql = "select " +
"    a.uid," + 
"    a.mail_option," + 
"    a.noticenum," + 
"    a.msgnum," + 
"    a.draftnum from" + 
"    cw_user_ext a ";
  /**
   * The column has no a. prefix, which works because alias a is the only table in the from list.
   */
  private String sByUid = "where uid={p uid}";
	public String getSql() 
	{
		return sql;
	}

    public static Cw_user_extBdo getInstance() {
        Cw_user_extBdo bdo = new Cw_user_extBdo();
        bdo.setDsName("cwUser");
        return bdo;
    }

    @Override
    public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
        super.selString = sql;
        return super.query(parms, sOrder);
    }

    public Cw_user_extBean getUserByUId(int uid) {
        Map<String, Object> p = new HashMap<String, Object>();
        p.put("uid", uid);
        // Both strings are set here instead of through the overridden query, which would set only
        // the select.
        super.whereString = sByUid;
        super.selString = sql;
        try {
            List<Object> lst = super.query(p, null);
            if(lst.size() <= 0) {
                return null;
            }
            return (Cw_user_extBean) lst.get(0);
        } catch(Exception e) {
            e.printStackTrace(System.err);
        }
        return null;
    }
}

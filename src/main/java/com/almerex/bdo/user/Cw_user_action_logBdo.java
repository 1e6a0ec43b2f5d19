/*
 * Provides an instance tied to the cwUser data source with auto-increment ids, whose save passes
 * an action-log bean straight to the inherited insert.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_user_action_logBean;

public class Cw_user_action_logBdo extends BaseBdo {

    public static Cw_user_action_logBdo getInstance() {
        Cw_user_action_logBdo bdo = new Cw_user_action_logBdo();

        //数据库的id字段是递增的，所以这里设为true
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");
        return bdo;
    }

	public void save(Cw_user_action_logBean cw)  throws Exception{
	    super.insert(cw);
	}
}

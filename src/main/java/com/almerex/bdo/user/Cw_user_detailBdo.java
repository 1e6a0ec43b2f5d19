/*
 * Only supplies an instance tied to the cwUser data source with auto-increment ids; all data
 * access comes from the inherited base class.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

public class Cw_user_detailBdo extends BaseBdo {
   
    public static Cw_user_detailBdo getInstance() {
        Cw_user_detailBdo bdo = new Cw_user_detailBdo();

        //数据库的id字段是递增的，所以这里设为true
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");
        return bdo;
    }

}

/*
 * Lazily created singleton that exposes BaseRepository's cache operations, plus a user lookup that
 * falls back to Cw_userBdo on a cache miss.
 */
package com.almerex.repository;

import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.user.Cw_userBean;

public class CommonRepository extends BaseRepository {
    private static CommonRepository commonRepository = null;

    private CommonRepository() {
    }

    public static CommonRepository getInstance() {
        if (commonRepository == null) {
            commonRepository = new CommonRepository();
        }
        return commonRepository;
    }

    public void removeCacheValue(String key) {
        removeValue(key);
    }

    public void setCacheValue(String key, Object val, int exp) {
        // Only this overload skips null values; the two-argument form passes them through.
        if (val != null) {
            setValue(key, val, exp);
        }
    }

    public void setCacheValue(String key, Object val) {
        setValue(key, val);
    }

    public Object getCacheValue(String key) {
        return getValue(key);
    }

    public Cw_userBean getUserValue(String key) {
        Cw_userBean cw_userBean =  (Cw_userBean) getValue(key);
        if (cw_userBean==null){
            // The key must be a numeric user id here, or Integer.valueOf throws. The loaded user
            // is cached for 1440 under "userInfo_" plus the key, not under the key that was read.
            cw_userBean = Cw_userBdo.getInstance().getUserById(Integer.valueOf(key));
            if (cw_userBean !=null){
                setCacheValue("userInfo_" + key, cw_userBean, 1440);
            }
        }
        return cw_userBean;
    }


}

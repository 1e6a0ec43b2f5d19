/*
 * Singleton that writes values to the cache with an expiry in seconds and reads them back. A
 * failed read is logged, so callers see it exactly as they would a miss.
 */
package com.almerex.repository;

import org.apache.log4j.Logger;

public class XuancheRepository extends  BaseRepository {
    private Logger logger = Logger.getLogger(XuancheRepository.class);
    /**
     * Created when the class loads, so getInstance needs no null check.
     */
    private static XuancheRepository instance = new XuancheRepository();
    private XuancheRepository() {

    }

    public static XuancheRepository getInstance() {
        return instance;
    }

    /**
     * 缓存数据到缓存服务器
     */
    public void setCacheValue(String key,Object val,int expSecond) {
        setValue(key,val,expSecond);
    }

    /**
     * 从缓存服务器取出数据，出错时返回 null
     */
    public Object getCacheValue(String key) {
        Object ob = null;
        try {
            ob = getValue(key);
        }catch (Exception e)
        {
            logger.error(e);
        }
        return ob;
    }

}

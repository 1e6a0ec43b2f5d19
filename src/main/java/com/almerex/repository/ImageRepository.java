/*
 * Eagerly created singleton offering cache get and set through BaseRepository.
 */
package com.almerex.repository;

import org.apache.log4j.Logger;

public class ImageRepository extends BaseRepository {

    private Logger logger = Logger.getLogger(ImageRepository.class);

    private static ImageRepository instance = new ImageRepository();


    private ImageRepository() {

    }

    public static ImageRepository getInstance() {

        return instance;
    }

     public void setCacheValue(String key, Object val, int expSecond) {
        setValue(key, val, expSecond);
    }
    public Object getCacheValue(String key) {
        // Any exception from the read is printed and returned as null, so a failure looks the same
        // as a miss.
        try {
            Object ob = getValue(key);
            return ob;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

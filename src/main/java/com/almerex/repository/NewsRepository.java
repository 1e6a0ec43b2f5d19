/*
 * Eagerly created singleton offering cache get, set and remove through BaseRepository, plus a main
 * method that removes one fixed key and exits.
 */
package com.almerex.repository;

import org.apache.log4j.Logger;

public class NewsRepository extends BaseRepository{

    private Logger logger = Logger.getLogger(NewsRepository.class);

    private static NewsRepository instance = new NewsRepository();


    private NewsRepository() {

    }

    public static NewsRepository getInstance() {

        return instance;
    }

     public void setCacheValue(String key, Object val, int expSecond) {
        setValue(key, val, expSecond);
    }
    public Object getCacheValue(String key) {
        // Read failures are printed and returned as null, so they cannot be told apart from a
        // miss.
        try {
            Object ob = getValue(key);
            return ob;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
	 public void remove(String key) {
		 removeValue(key);
	    }
	 public static void main(String[] args) {
		 // Running this class directly removes that one key and prints it.
		 NewsRepository newsRepository = NewsRepository.getInstance();
		 String key = "GUESSLIKEQ_1";
		newsRepository.remove(key);
		System.out.println(key);
		System.exit(0); // memcached client threads would keep the JVM alive
	
		}
}

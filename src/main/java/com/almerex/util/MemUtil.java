/*
 * Stores, reads and deletes Object values through an MCache created for the chwwen_web and
 * recentApp names when the class loads. The protected instance methods recreate the cache through
 * the synchronized getInstance if the static field is null.
 */
package com.almerex.util;

import java.util.concurrent.TimeoutException;

import jp.gummy.tools.common.cache.MCache;

import net.rubyeye.xmemcached.exception.MemcachedException;

public class MemUtil {

  private static MCache<Object> mCache = null;
  static {
    mCache = MCache.getCache("chwwen_web", "recentApp", Object.class);
  }

  private static synchronized MCache<Object> getInstance() {
    if (mCache == null) {
      mCache = MCache.getCache("chwwen_web", "recentApp", Object.class);
    }
    return mCache;
  }

  protected void setValue(String key, Object val, int exp) throws TimeoutException, InterruptedException,
      MemcachedException {
    if (mCache == null) {
      // getInstance assigns the static field itself, so its return value can be ignored.
      getInstance();
    }
    // Expirations above 259200 are cut to 259200, the value the two-argument overload always
    // passes; for example, 400000 becomes 259200.
    if (exp > 259200) {
      exp = 259200;
    }
    mCache.set(key, val, exp);
  }

  protected void setValue(String key, Object val) throws TimeoutException, InterruptedException, MemcachedException {
    if (mCache == null) {
      getInstance();
    }
    mCache.set(key, val, 259200);
  }

  protected Object getValue(String key) throws TimeoutException, InterruptedException, MemcachedException {
    if (mCache == null) {
      getInstance();
    }
    return mCache.get(key);
  }

  protected void removeValue(String key) throws TimeoutException, InterruptedException, MemcachedException {
    if (mCache == null) {
      getInstance();
    }
    mCache.delete(key);
  }

  public static void main(String[] args) {
    getInstance();
  }
}

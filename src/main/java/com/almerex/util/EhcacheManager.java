/*
 * Creates a manager from /ehcache.xml on the classpath on the first getInstance call and exposes
 * one cache named almerex for string and object entries. The manager and cache sit in static
 * fields set by the private constructor, so getInstance must run before any instance method uses
 * them.
 */
package com.almerex.util;

import java.net.URL;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

/**
 * 名称:EHCache的缓存管理工具类
 */
public class EhcacheManager {
  private static EhcacheManager instance;
  private static CacheManager manager;
  private static Cache cache;

  private EhcacheManager() {
    URL url = getClass().getResource("/ehcache.xml");
    manager = new CacheManager(url);
    manager.addCache("almerex");
    cache = manager.getCache("almerex");
  }

  public static EhcacheManager getInstance() {
    if (instance == null) {
      instance = new EhcacheManager();
    }
    return instance;
  }

  /**
   * Any existing entry under the key is removed before the new element is put.
   */
  public void save(String key, String value) {
    Element oldElement = cache.get(key);
    if (oldElement != null) {
      cache.remove(key);
    }
    Element element = new Element(key, value);
    cache.put(element);
  }

  public void saveObject(String key, Object value) {
    Element oldElement = cache.get(key);
    if (oldElement != null) {
      cache.remove(key);
    }
    Element element = new Element(key, value);
    cache.put(element);
  }

  public Object getObject(String key) {
    Element element = cache.get(key);
    if (element == null)
      return null;
    return element.getValue();
  }

  /**
   * Casts the stored value to String, so an entry saved with saveObject must hold a String to be
   * read here.
   */
  public String get(String key) {
    Element element = cache.get(key);
    if (element == null)
      return null;
    return (String) element.getValue();
  }

  public void remove(String key) {
    cache.remove(key);
  }
}

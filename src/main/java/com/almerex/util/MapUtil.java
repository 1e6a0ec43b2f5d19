/*
 * Keeps process-wide static state: role and right lookup maps, untyped maps, a time flag, a
 * from-app flag and a ServletContext. The context is captured by whichever setApplicationData
 * overload runs first and reused afterwards, so getApplicationData and removeApplicationData
 * return null or do nothing until one of them has run.
 */
package com.almerex.util;

import com.almerex.bean.user.Cw_role_rightBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

public class MapUtil {
  public static Map<Integer, List<Cw_role_rightBean>> rightMap = new HashMap<Integer, List<Cw_role_rightBean>>();
  public static Map<Integer, List<Integer[]>> roleMap = new HashMap<Integer, List<Integer[]>>();

  public static Map ScoreMap = new HashMap();
  public static Map forumMap = new HashMap();
  public static Map cityMap = new HashMap();

  public static ServletContext application = null;
  public static String timeFlag;

  /**
   * A single static flag, so a value set by one caller is seen by all others.
   */
  private static boolean fromApp = false;

  public static boolean isFromApp() {
    return fromApp;
  }

  public static void setFromApp(boolean fromApp) {
    MapUtil.fromApp = fromApp;
  }

  /**
   * A null map gives null, the same as an absent key.
   */
  public static Object getValue(Map map, Object key) {
    if (map == null)
      return null;
    return map.get(key);
  }

  public static void putValue(Object key, Object ob, Map map) {
    if (key == null || map == null)
      return;
    map.put(key, ob);
  }

  public static String getTimeFlag() {
    return timeFlag;
  }

  public static void setTimeFlag(String timeFlag) {
    MapUtil.timeFlag = timeFlag;
  }

  /**
   * A null key clears every entry of the map instead of removing one.
   */
  public static void removeValue(Object key, Map map) {
    if (key != null)
      map.remove(key);
    else
      map.clear();
  }

  /**
   * The session supplies the context only if none is stored yet; the attribute then goes to the
   * stored context.
   */
  public static void setApplicationData(HttpSession session, String key, Object value) {
    if (application == null) {
      application = session.getServletContext();
    }
    application.setAttribute(key, value);
  }

  public static void setApplicationData(PageContext pageContext, String key, Object value) {
    if (application == null) {
      application = pageContext.getServletContext();
    }
    application.setAttribute(key, value);
  }

  public static void setApplicationData(ServletConfig config, String key, Object value) {
    if (application == null) {
      application = config.getServletContext();
    }
    application.setAttribute(key, value);
  }

  public static void removeApplicationData(String key) {
    if (application != null) {
      application.removeAttribute(key);
    }
  }

  public static Object getApplicationData(String key) {
    if (application != null) {
      return application.getAttribute(key);
    } else {
      return null;
    }
  }

}

/*
 * Sends debug messages to the log4j logger almerex only when debug is enabled; null objects are
 * skipped, and toString runs only then.
 */
package com.almerex.util;

import org.apache.log4j.Logger;

public class LoggerUtil {

  private static Logger log = null;
  static {
    log = Logger.getLogger("almerex");
  }

  public static void logDebug(String str) {
    if (log.isDebugEnabled()) {
      log.debug(str);
    }
  }

  public static void logDebug(Object obj) {
    if (obj != null && log.isDebugEnabled()) {
      log.debug(obj.toString());
    }
  }
}

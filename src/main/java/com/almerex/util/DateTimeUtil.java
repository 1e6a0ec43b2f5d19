/*
 * Formats timestamps for display, either as a Chinese-style date pattern or as relative text
 * measured from the current time. Input strings must match yyyy-MM-dd HH:mm:ss; unparsable input
 * prints a trace and yields an empty string.
 */
package com.almerex.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {

  /**
   * 获取中文格式的日期、时间
   */
  public static String getTime12Chinese() {
    Date d = new Date();
    SimpleDateFormat sdf12 = new SimpleDateFormat("yyyy年MM月dd HH:mm");
    return sdf12.format(d);
  }

  public static String getTime12Chinese(Date d) {
    SimpleDateFormat sdf12 = new SimpleDateFormat("yyyy年MM月dd HH:mm");
    return sdf12.format(d);
  }

  /**
   * Thresholds are checked in order: under 60 seconds, under 60 minutes, under a day, under three
   * days, and otherwise a full date with no time. For 3180 minutes, 3180 / 1440 gives 2 days.
   */
  public static String getOffsetDateTime(String srcTime) {
    if (srcTime == null) {
      return "";
    }
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date dt = sdf.parse(srcTime);
      Date dtNow = new Date();
      long diff = dtNow.getTime() - dt.getTime();
      long mins = diff / 1000 / 60;
      long mm = diff / 1000;
      if (mm < 60) {
        return mm + "秒前";
      }
      if (mins < 60) {
        return mins + "分钟前";
      }
      if (mins < 24 * 60) {
        return mins / 60 + "小时前";
      }
      if (mins < 24 * 60 * 3) {
        return mins / 60 / 24 + "天前";
      }
      SimpleDateFormat sdfCn = new SimpleDateFormat("yyyy年MM月dd日");
      return sdfCn.format(dt);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Only when the flag is set and the time is at least three days old are the hour and minute
   * added; every other case re-parses the string through the one-argument overload.
   */
  public static String getOffsetDateTime(String srcTime, boolean needHourMimute) {
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date dt = sdf.parse(srcTime);
      Date dtNow = new Date();
      long diff = dtNow.getTime() - dt.getTime();
      long mins = diff / 1000 / 60;
      if (needHourMimute && mins >= 24 * 60 * 3) {
        SimpleDateFormat sdfCn = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return sdfCn.format(dt);
      } else {
        return getOffsetDateTime(srcTime);
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return "";
  }

  public static String getYMString(String srcTime) {
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date dt = sdf.parse(srcTime);
      SimpleDateFormat sdfCn = new SimpleDateFormat("yyyyMM");
      return sdfCn.format(dt);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return "";
  }

}

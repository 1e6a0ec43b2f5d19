/*
 * Builds cache key strings by joining a prefix and the query parameters with underscores through
 * String.format, so equal inputs always give equal keys.
 */
package com.almerex.util;

import com.almerex.MemcacheConstants;
import com.ibm.icu.util.Calendar;

import java.util.Date;

public class MemcacheKeyUtil {

  public static String getNewsResultKey(String kind, int provinceId, int type, int topic, int limit,
      int offset) {

    return String.format("%s_%s_%d_%d_%d_%d_%d", "NEWSRESULT", kind, provinceId, type, topic, limit, offset);

  }

  public static String getNextOrBeforNewsKey(String begin, String kind, int provinceId, int type, int topicId,
      int beingQuestionId, int offset, int limit) {

    // Limit is written before offset, the reverse of the parameter order.
    return String.format("%s_%s_%d_%d_%d_%d_%d_%d", begin, kind, provinceId, type, topicId, beingQuestionId, limit,
        offset);

  }

  public static String getPageJournalListKey(String kind, int provinceId) {
    return String.format("%s_%s_%d", "PAGESRESULT", kind, provinceId);
  }

  public static String getNewsGuessLikeKey(int cityId) {
    return String.format("%s_%d", "GUESSLIKEQ", cityId);
  }

  public static String getCwewsGuessLikeKey(int cityId) {
    // The cw prefix keeps these keys apart from getNewsGuessLikeKey: city 5 gives cwGUESSLIKEQ_5
    // rather than GUESSLIKEQ_5.
    return String.format("cw%s_%d", "GUESSLIKEQ", cityId);
  }

  public static String getCwNewsKey(String kind, int type, int provinceId, int cityId, int mainTopicId,
      int recommandId, int userId, String title, Date beginTime, Date endTime, int offset, int limit) {

    // A null time gives a null string, which %s prints as the word null in the key; a null title
    // becomes empty.
    String beginTimes = getTimeKey(beginTime);
    String endTimes = getTimeKey(endTime);
    String titles = "";
    if (title != null) {
      titles = title;
    }

    return String.format("%s_%d_%d_%d_%d_%d_%d_%s_%s_%s_%d_%d", kind, type, provinceId, cityId, mainTopicId,
        recommandId, userId, titles, beginTimes, endTimes, offset, limit);
  }

  public static String getCwNewsHotWordContentKey(int type, int cwNewsId){
    // The constant prefix is followed directly by the type, with no underscore.
    return String.format("%s%d_%d", MemcacheConstants.MzHotWordContent, type, cwNewsId);
  }
  
  private static String getTimeKey(Date time) {
    if (time != null) {
      Calendar cal = Calendar.getInstance();
      cal.setTime(time);
      cal.set(Calendar.SECOND, 0);
      return DateUtil.formatDate(cal.getTime());
    }
    return null;
  }

}

/*
 * Turns question and news items into list-ready data: content is replaced by a tag-stripped
 * preview, and creation times become relative text collected into maps keyed by item id. Question
 * times are strings that are parsed first, while news times are already Dates; both paths end in
 * getTimeString or getTimeStringNoDay, which measure against the current clock.
 */
package com.almerex.util;

import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwQuestion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CwNewsAndQuestionUtil {

  public static int OnePageCount = 10;

  /**
   * Mutates the question in place: its content becomes the tag-removal result passed to subString
   * with a limit of 70.
   */
  public static void dealHtmlTags(CwQuestion cwQuestion) {
    String htmlStr = cwQuestion.getContent();

    htmlStr = CwStringUtil.removeHtmlStyelAndScriptTag(htmlStr);

    cwQuestion.setContent(CwStringUtil.subString(htmlStr, 70));
  }

  public static String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // 定义script的正则表达式
  public static String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; // 定义style的正则表达式
  public static String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式

  public static String getImgStr(String htmlStr) {
    return CwStringUtil.getFirstImg(htmlStr);
  }

  /**
   * If parsing fails, the trace is printed and the previous item's date is reused, or the current
   * time for the first item. A repeated id overwrites the earlier entry.
   */
  public static Map<Integer, String> getQuesTimeMap(List<CwQuestion> questionList) {
    Map<Integer, String> resultMap = new HashMap<Integer, String>();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String strDate = "";
    Date date = new Date();
    for (CwQuestion ques : questionList) {
      strDate = ques.getCreate_time();
      try {
        date = sdf.parse(strDate);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      resultMap.put(ques.getId(), getTimeString(date));
    }
    return resultMap;
  }

  public static Map<Integer, String> getQuesTimeMapNoDay(List<CwQuestion> questionList) {
    Map<Integer, String> resultMap = new HashMap<Integer, String>();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String strDate = "";
    Date date = new Date();
    for (CwQuestion ques : questionList) {
      strDate = ques.getCreate_time();
      try {
        date = sdf.parse(strDate);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      resultMap.put(ques.getId(), getTimeStringNoDay(date));
    }
    return resultMap;
  }

  public static void dealHtmlTags(CwNews cwNews) {
    String htmlStr = cwNews.getContent();

    htmlStr = CwStringUtil.removeHtmlStyelAndScriptTag(htmlStr);

    cwNews.setContent(CwStringUtil.subString(htmlStr, 70));
  }

  public static Map<Integer, String> getNewsTimeMap(List<CwNews> cwNewsList) {
    Map<Integer, String> resultMap = new HashMap<Integer, String>();
    for (CwNews ques : cwNewsList) {
      resultMap.put(ques.getId(), getTimeString(ques.getCreateTime()));
    }
    return resultMap;
  }

  public static Map<Integer, String> getNewsTimeMapNoDay(List<CwNews> cwNewsList) {
    Map<Integer, String> resultMap = new HashMap<Integer, String>();
    for (CwNews ques : cwNewsList) {
      resultMap.put(ques.getId(), getTimeStringNoDay(ques.getCreateTime()));
    }
    return resultMap;
  }

  /**
   * Whole elapsed seconds pick the unit: 45 gives 45 seconds, 150 gives 2 minutes, and 7300 gives
   * 2 hours; hours keep counting past a day. A future date makes the count negative, so it lands
   * in the seconds branch.
   */
  public static String getTimeStringNoDay(Date date) {
    Date now = new Date();
    long temp = (now.getTime() - date.getTime()) / 1000;
    if (temp < 60) {
      return temp + "秒前";
    } else if (60 <= temp && temp < 60 * 60) {
      return temp / 60 + "分前";
    } else {
      return temp / 60 / 60 + "小时前";
    }
  }

  public static String getTimeString(Date date) {
    Date now = new Date();
    long temp = (now.getTime() - date.getTime()) / 1000;
    // From 86400 seconds on, the count is in days, so 200000 seconds gives 2.
    if (temp < 24 * 60 * 60) {
      return getTimeStringNoDay(date);
    } else {
      return temp / 60 / 60 / 24 + "天前";
    }
  }
}

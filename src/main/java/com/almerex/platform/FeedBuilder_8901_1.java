/*
 * Collects string key/value pairs for feed type 8901, version 1, and passes them to
 * FeedCreatorAdapter when DispatchFeed runs. _data holds the values set so far. _flag marks, per
 * key, whether that key is satisfied: the five time and from keys start false and must be set, and
 * the question keys start true and may be left out. Callers fill keys through the SetKey methods
 * and then call DispatchFeed. If any flag is false at that point, no adapter method is called and
 * the missing keys go to stderr.
 */
package com.almerex.platform;

import MyUtil.MceException;

import com.xiaonei.xce.feed.FeedCreatorAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xce.feed.FeedReply;
import xce.feed.FeedTypeConfigNotFoundException;
import xce.feed.NotAllowedToSendException;

 public class FeedBuilder_8901_1
{
  public static final int stype = 8901;
  public static final int version = 1;
  /**
   * Only keys passed to a SetKey method appear here, so optional keys that were left out are
   * absent from the map handed to the adapter.
   */
  private Map<String,String> _data = new HashMap();
  private Map<String,Boolean> _flag = new HashMap();

  public FeedBuilder_8901_1(){
    _flag.put("time", false);
    _flag.put("from.id", false);
    _flag.put("from.name", false);
    _flag.put("from.url", false);
    _flag.put("from.tinyimg", false);
    _flag.put("question.id", true);
    _flag.put("question.title", true);
    _flag.put("question.desc", true);
    _flag.put("question.img", true);
    _flag.put("question.url", true);
    _flag.put("question.typeurl", true);
  }

  boolean CheckUrl(String url)
  {
    if (url.isEmpty()) {
      return true;
    }

    Pattern p = Pattern.compile("^http://[^#]+$");
    Matcher m = p.matcher(url);
    if (m.find()) {
      return true;
    }
    System.err.println("URL格式不正确 url:" + url);return false;
  }

  public  void SetKey_time(long time)
  {
    _data.put("time", String.valueOf(time));
    _flag.put("time", true);
  }

  /**
   * Stores the argument as given, without String.valueOf, so a null time is stored as null while
   * the flag still becomes true.
   */
  public  void SetKey_time( String time) {
    _data.put("time", time);
    _flag.put("time", true);
  }

  public  void SetKey_from_id(long from_id)
  {
    _data.put("from.id", String.valueOf(from_id));
    _flag.put("from.id", true);
  }

  public  void SetKey_from_name(String from_name)
  {
    // String.valueOf turns a null name into the text "null", so the key counts as set and carries
    // that text.
    _data.put("from.name", String.valueOf(from_name));
    _flag.put("from.name", true);
  }

  public  String GetKey_from_name() {
    if (_flag.get("from.name").booleanValue()) {
      return _data.get("from.name");
    }
    return "";
  }

  public  void SetKey_from_url(String from_url)
  {
    // A rejected URL sets the flag false even after an earlier call succeeded, which blocks
    // DispatchFeed. The earlier value stays in _data.
    if (!CheckUrl(from_url))
    {
      _flag.put("from.url", false);
      return;
    }

    _data.put("from.url", String.valueOf(from_url));
    _flag.put("from.url", true);
  }

  public  void SetKey_from_tinyimg(String from_tinyimg)
  {
    if (!CheckUrl(from_tinyimg))
    {
      _flag.put("from.tinyimg", false);
      return;
    }

    _data.put("from.tinyimg", String.valueOf(from_tinyimg));
    _flag.put("from.tinyimg", true);
  }

  public  void SetKey_question_id(long question_id)
  {
    _data.put("question.id", String.valueOf(question_id));
    _flag.put("question.id", true);
  }

  /**
   * Returns "" only while the flag is false. question.id starts true, so before SetKey_question_id
   * this returns null from the map.
   */
  public  String GetKey_question_id() {
    if (_flag.get("question.id").booleanValue()) {
      return _data.get("question.id");
    }
    return "";
  }

  public  void SetKey_question_title(String question_title)
  {
    _data.put("question.title", String.valueOf(question_title));
    _flag.put("question.title", true);
  }

  public  String GetKey_question_title() {
    if (_flag.get("question.title").booleanValue()) {
      return _data.get("question.title");
    }
    return "";
  }

  public  void SetKey_question_desc(String question_desc)
  {
    _data.put("question.desc", String.valueOf(question_desc));
    _flag.put("question.desc", true);
  }

  public  String GetKey_question_desc() {
    if (_flag.get("question.desc").booleanValue()) {
      return _data.get("question.desc");
    }
    return "";
  }

  public  void SetKey_question_img(String question_img)
  {
    _data.put("question.img", String.valueOf(question_img));
    _flag.put("question.img", true);
  }

  public  void SetKey_question_url(String question_url)
  {
    _data.put("question.url", String.valueOf(question_url));
    _flag.put("question.url", true);
  }

  public  String GetKey_question_url() {
    if (_flag.get("question.url").booleanValue()) {
      return _data.get("question.url");
    }
    return "";
  }

  public  void SetKey_question_typeurl(String question_typeurl)
  {
    // question.typeurl starts true, so a rejected URL here turns an optional key into a missing
    // one and stops DispatchFeed from creating any feed.
    if (!CheckUrl(question_typeurl))
    {
      _flag.put("question.typeurl", false);
      return;
    }

    _data.put("question.typeurl", String.valueOf(question_typeurl));
    _flag.put("question.typeurl", true);
  }

  public  String GetKey_question_typeurl() {
    if (_flag.get("question.typeurl").booleanValue()) {
      return _data.get("question.typeurl");
    }
    return "";
  }

  public  void DispatchFeed(FeedReply reply)
  {
    StringBuffer buf = new StringBuffer();

    // Every false key is added to one message: the first gets the prefix and later ones a leading
    // comma. They appear in HashMap order, which is not fixed.
    for (Iterator it = _flag.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      Boolean value = (Boolean)entry.getValue();
      if (value.booleanValue() == false)
      {
        if (buf.length() == 0) {
          buf.append("Any SetKey function not set, include keys:").append(
            (String)entry.getKey()); continue;
        }
        buf.append(",").append((String)entry.getKey());
      }
    }

    // Any unset key ends the call here; the caller gets no exception or return value, only the
    // stderr line.
    if (buf.length() > 0)
    {
      System.err.println(buf.toString());
      return;
    }

    // The three checked failures are printed and swallowed, so the caller cannot tell them from
    // success. A null reply selects Create, and any other reply goes through CreateWithReply.
    try
    {
      if (reply == null)
        FeedCreatorAdapter.getInstance().Create(stype, version, _data);
      else {
        FeedCreatorAdapter.getInstance().CreateWithReply(stype, version, _data, reply);
      }
    }
    catch (FeedTypeConfigNotFoundException e) {
      e.printStackTrace();
    } catch (NotAllowedToSendException e) {
      e.printStackTrace();
    } catch (MceException e) {
      e.printStackTrace();
    }
  }

  public  void DispatchFeed(){
    DispatchFeed(null);
  }
}

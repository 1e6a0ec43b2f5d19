/*
 * Collects the fields of one feed item of type 8904, version 1, as string key/value pairs and
 * hands them to FeedCreatorAdapter. Each setter writes its value into _data and marks its key in
 * _flag. URL setters check the value with CheckUrl first and clear the flag when it is rejected.
 * Getters return the stored text only while the flag is true. DispatchFeed sends nothing unless
 * every flag is true, so the seven keys that start false must all be set first.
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

 /**
  * Instances hold mutable state and nothing is cleared after a dispatch, so calling DispatchFeed a
  * second time sends the same values again.
  */
 public class FeedBuilder_8904_1
{
  /**
   * DispatchFeed passes the literals 8904 and 1 rather than these constants, so changing a
   * constant does not change what gets sent.
   */
  public static final int stype = 8904;
  public static final int version = 1;
  /**
   * Field values keyed by dotted names such as "question.title". A key appears here only after its
   * setter has accepted a value.
   */
  private Map<String,String> _data = new HashMap();
  /**
   * Readiness for each key: true means DispatchFeed counts the key as set and its getter returns
   * the _data entry.
   */
  private Map<String,Boolean> _flag = new HashMap();

  /**
   * Seven keys (time, the four from keys and the two comment keys) start false and must be set
   * before dispatch. The other 25 start true, so they pass the dispatch check with no value at
   * all: they are simply missing from _data, and their getters return null rather than "" until
   * they are set.
   */
  public FeedBuilder_8904_1(){
    _flag.put("time", false);_flag.put("from.id", false);_flag.put("from.name", false);
    _flag.put("from.url", false);_flag.put("from.tinyimg", false);_flag.put("question.id", true);
    _flag.put("question.title", true);_flag.put("question.desc", true);_flag.put("question.img", true);
    _flag.put("question.url", true);_flag.put("question.uid", true);_flag.put("question.uname", true);
    _flag.put("question.unameurl", true);_flag.put("question.tinyimg", true);_flag.put("question.typeurl", true);
    _flag.put("answer.id", true);_flag.put("answer.content", true);_flag.put("answer.uid", true);
    _flag.put("answer.uname", true);_flag.put("answer.url", true);_flag.put("answer.tinyimg", true);
    _flag.put("comment.id", false);_flag.put("comment.content", false);_flag.put("pic.id", true);
    _flag.put("pic.url", true);_flag.put("pic.name", true);_flag.put("pic.htmlurl", true);
    _flag.put("news.id", true);_flag.put("news.title", true);_flag.put("news.desc", true);
    _flag.put("news.img", true);_flag.put("news.url", true);
  }

  boolean CheckUrl(String url)
  {
    // Empty input is accepted, so an empty URL still marks its key as set.
    if (url.isEmpty()) {
      return true;
    }

    Pattern p = Pattern.compile("^http://[^#]+$");
    Matcher m = p.matcher(url);
    if (m.find()) {
      return true;
    }
    // A rejection is only logged to standard error, and each URL setter reacts to the false result
    // by clearing its flag.
    System.err.println("URL格式不正确 url:" + url);return false;
  }

  /**
   * Stores the number as decimal text, so 1700 becomes "1700".
   */
  public  void SetKey_time(long time)
  {
    _data.put("time", String.valueOf(time));
    _flag.put("time", true);
  }

  /**
   * Stores the text exactly as given, with no conversion or check, so a null argument is stored as
   * null.
   */
  public  void SetKey_time( String time) {
    _data.put("time", time);
    _flag.put("time", true);
  }

  /**
   * Follows the same pattern as every getter here: it returns the _data entry while the flag is
   * true, and "" otherwise.
   */
  public  String GetKey_time() {
    if (((Boolean)_flag.get("time")).booleanValue()) {
      return (String)_data.get("time");
    }
    return "";
  }

  public  void SetKey_from_id(long from_id)
  {
    _data.put("from.id", String.valueOf(from_id));
    _flag.put("from.id", true);
  }

  public  String GetKey_from_id() {
    if (((Boolean)_flag.get("from.id")).booleanValue()) {
      return (String)_data.get("from.id");
    }
    return "";
  }

  /**
   * String.valueOf turns a null name into the four-character text "null", and that text then
   * counts as set.
   */
  public  void SetKey_from_name(String from_name)
  {
    _data.put("from.name", String.valueOf(from_name));
    _flag.put("from.name", true);
  }

  public  String GetKey_from_name() {
    if (((Boolean)_flag.get("from.name")).booleanValue()) {
      return (String)_data.get("from.name");
    }
    return "";
  }

  /**
   * A rejected URL sets the flag false but leaves any earlier accepted value in _data. The getter
   * then hides that value, and DispatchFeed refuses to send until a valid URL is set again.
   */
  public  void SetKey_from_url(String from_url)
  {
    if (!CheckUrl(from_url))
    {
      _flag.put("from.url", false);
      return;
    }

    _data.put("from.url", String.valueOf(from_url));
    _flag.put("from.url", true);
  }

  public  String GetKey_from_url() {
    if (((Boolean)_flag.get("from.url")).booleanValue()) {
      return (String)_data.get("from.url");
    }
    return "";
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

  public  String GetKey_from_tinyimg() {
    if (((Boolean)_flag.get("from.tinyimg")).booleanValue()) {
      return (String)_data.get("from.tinyimg");
    }
    return "";
  }

  /**
   * Long ids are stored as decimal text, so 42 becomes "42".
   */
  public  void SetKey_question_id(long question_id)
  {
    _data.put("question.id", String.valueOf(question_id));
    _flag.put("question.id", true);
  }

  /**
   * question.id starts flagged true, so until SetKey_question_id is called this returns null from
   * the empty _data, not "".
   */
  public  String GetKey_question_id() {
    if (((Boolean)_flag.get("question.id")).booleanValue()) {
      return (String)_data.get("question.id");
    }
    return "";
  }

  public  void SetKey_question_title(String question_title)
  {
    _data.put("question.title", String.valueOf(question_title));
    _flag.put("question.title", true);
  }

  public  String GetKey_question_title() {
    if (((Boolean)_flag.get("question.title")).booleanValue()) {
      return (String)_data.get("question.title");
    }
    return "";
  }

  public  void SetKey_question_desc(String question_desc)
  {
    _data.put("question.desc", String.valueOf(question_desc));
    _flag.put("question.desc", true);
  }

  public  String GetKey_question_desc() {
    if (((Boolean)_flag.get("question.desc")).booleanValue()) {
      return (String)_data.get("question.desc");
    }
    return "";
  }

  /**
   * Fields ending in "img" are stored without any check, unlike the "tinyimg" and "url" fields,
   * which go through CheckUrl.
   */
  public  void SetKey_question_img(String question_img)
  {
    _data.put("question.img", String.valueOf(question_img));
    _flag.put("question.img", true);
  }

  public  String GetKey_question_img() {
    if (((Boolean)_flag.get("question.img")).booleanValue()) {
      return (String)_data.get("question.img");
    }
    return "";
  }

  public  void SetKey_question_url(String question_url)
  {
    _data.put("question.url", String.valueOf(question_url));
    _flag.put("question.url", true);
  }

  public  String GetKey_question_url() {
    if (((Boolean)_flag.get("question.url")).booleanValue()) {
      return (String)_data.get("question.url");
    }
    return "";
  }

  public  void SetKey_question_uid(long question_uid)
  {
    _data.put("question.uid", String.valueOf(question_uid));
    _flag.put("question.uid", true);
  }

  public  String GetKey_question_uid() {
    if (((Boolean)_flag.get("question.uid")).booleanValue()) {
      return (String)_data.get("question.uid");
    }
    return "";
  }

  public  void SetKey_question_uname(String question_uname)
  {
    _data.put("question.uname", String.valueOf(question_uname));
    _flag.put("question.uname", true);
  }

  public  String GetKey_question_uname() {
    if (((Boolean)_flag.get("question.uname")).booleanValue()) {
      return (String)_data.get("question.uname");
    }
    return "";
  }

  /**
   * Although question.unameurl starts out true, a rejected URL here turns it false and blocks
   * dispatch.
   */
  public  void SetKey_question_unameurl(String question_unameurl)
  {
    if (!CheckUrl(question_unameurl))
    {
      _flag.put("question.unameurl", false);
      return;
    }

    _data.put("question.unameurl", String.valueOf(question_unameurl));
    _flag.put("question.unameurl", true);
  }

  public  String GetKey_question_unameurl() {
    if (((Boolean)_flag.get("question.unameurl")).booleanValue()) {
      return (String)_data.get("question.unameurl");
    }
    return "";
  }

  public  void SetKey_question_tinyimg(String question_tinyimg)
  {
    if (!CheckUrl(question_tinyimg))
    {
      _flag.put("question.tinyimg", false);
      return;
    }

    _data.put("question.tinyimg", String.valueOf(question_tinyimg));
    _flag.put("question.tinyimg", true);
  }

  public  String GetKey_question_tinyimg() {
    if (((Boolean)_flag.get("question.tinyimg")).booleanValue()) {
      return (String)_data.get("question.tinyimg");
    }
    return "";
  }

  public  void SetKey_question_typeurl(String question_typeurl)
  {
    if (!CheckUrl(question_typeurl))
    {
      _flag.put("question.typeurl", false);
      return;
    }

    _data.put("question.typeurl", String.valueOf(question_typeurl));
    _flag.put("question.typeurl", true);
  }

  public  String GetKey_question_typeurl() {
    if (((Boolean)_flag.get("question.typeurl")).booleanValue()) {
      return (String)_data.get("question.typeurl");
    }
    return "";
  }

  public  void SetKey_answer_id(long answer_id)
  {
    _data.put("answer.id", String.valueOf(answer_id));
    _flag.put("answer.id", true);
  }

  public  String GetKey_answer_id() {
    if (((Boolean)_flag.get("answer.id")).booleanValue()) {
      return (String)_data.get("answer.id");
    }
    return "";
  }

  public  void SetKey_answer_content(String answer_content)
  {
    _data.put("answer.content", String.valueOf(answer_content));
    _flag.put("answer.content", true);
  }

  public  String GetKey_answer_content() {
    if (((Boolean)_flag.get("answer.content")).booleanValue()) {
      return (String)_data.get("answer.content");
    }
    return "";
  }

  public  void SetKey_answer_uid(long answer_uid)
  {
    _data.put("answer.uid", String.valueOf(answer_uid));
    _flag.put("answer.uid", true);
  }

  public  String GetKey_answer_uid() {
    if (((Boolean)_flag.get("answer.uid")).booleanValue()) {
      return (String)_data.get("answer.uid");
    }
    return "";
  }

  public  void SetKey_answer_uname(String answer_uname)
  {
    _data.put("answer.uname", String.valueOf(answer_uname));
    _flag.put("answer.uname", true);
  }

  public  String GetKey_answer_uname() {
    if (((Boolean)_flag.get("answer.uname")).booleanValue()) {
      return (String)_data.get("answer.uname");
    }
    return "";
  }

  public  void SetKey_answer_url(String answer_url)
  {
    if (!CheckUrl(answer_url))
    {
      _flag.put("answer.url", false);
      return;
    }

    _data.put("answer.url", String.valueOf(answer_url));
    _flag.put("answer.url", true);
  }

  public  String GetKey_answer_url() {
    if (((Boolean)_flag.get("answer.url")).booleanValue()) {
      return (String)_data.get("answer.url");
    }
    return "";
  }

  public  void SetKey_answer_tinyimg(String answer_tinyimg)
  {
    if (!CheckUrl(answer_tinyimg))
    {
      _flag.put("answer.tinyimg", false);
      return;
    }

    _data.put("answer.tinyimg", String.valueOf(answer_tinyimg));
    _flag.put("answer.tinyimg", true);
  }

  public  String GetKey_answer_tinyimg() {
    if (((Boolean)_flag.get("answer.tinyimg")).booleanValue()) {
      return (String)_data.get("answer.tinyimg");
    }
    return "";
  }

  /**
   * comment.id starts false, so it is one of the keys DispatchFeed requires.
   */
  public  void SetKey_comment_id(long comment_id)
  {
    _data.put("comment.id", String.valueOf(comment_id));
    _flag.put("comment.id", true);
  }

  public  String GetKey_comment_id() {
    if (((Boolean)_flag.get("comment.id")).booleanValue()) {
      return (String)_data.get("comment.id");
    }
    return "";
  }

  public  void SetKey_comment_content(String comment_content)
  {
    _data.put("comment.content", String.valueOf(comment_content));
    _flag.put("comment.content", true);
  }

  public  String GetKey_comment_content() {
    if (((Boolean)_flag.get("comment.content")).booleanValue()) {
      return (String)_data.get("comment.content");
    }
    return "";
  }

  public  void SetKey_pic_id(long pic_id)
  {
    _data.put("pic.id", String.valueOf(pic_id));
    _flag.put("pic.id", true);
  }

  public  String GetKey_pic_id() {
    if (((Boolean)_flag.get("pic.id")).booleanValue()) {
      return (String)_data.get("pic.id");
    }
    return "";
  }

  /**
   * pic.url starts true, so an invalid URL passed here is the only way this key can block
   * dispatch.
   */
  public  void SetKey_pic_url(String pic_url)
  {
    if (!CheckUrl(pic_url))
    {
      _flag.put("pic.url", false);
      return;
    }

    _data.put("pic.url", String.valueOf(pic_url));
    _flag.put("pic.url", true);
  }

  public  String GetKey_pic_url() {
    if (((Boolean)_flag.get("pic.url")).booleanValue()) {
      return (String)_data.get("pic.url");
    }
    return "";
  }

  public  void SetKey_pic_name(String pic_name)
  {
    _data.put("pic.name", String.valueOf(pic_name));
    _flag.put("pic.name", true);
  }

  public  String GetKey_pic_name() {
    if (((Boolean)_flag.get("pic.name")).booleanValue()) {
      return (String)_data.get("pic.name");
    }
    return "";
  }

  public  void SetKey_pic_htmlurl(String pic_htmlurl)
  {
    if (!CheckUrl(pic_htmlurl))
    {
      _flag.put("pic.htmlurl", false);
      return;
    }

    _data.put("pic.htmlurl", String.valueOf(pic_htmlurl));
    _flag.put("pic.htmlurl", true);
  }

  public  String GetKey_pic_htmlurl() {
    if (((Boolean)_flag.get("pic.htmlurl")).booleanValue()) {
      return (String)_data.get("pic.htmlurl");
    }
    return "";
  }

  public  void SetKey_news_id(long news_id)
  {
    _data.put("news.id", String.valueOf(news_id));
    _flag.put("news.id", true);
  }

  public  String GetKey_news_id() {
    if (((Boolean)_flag.get("news.id")).booleanValue()) {
      return (String)_data.get("news.id");
    }
    return "";
  }

  public  void SetKey_news_title(String news_title)
  {
    _data.put("news.title", String.valueOf(news_title));
    _flag.put("news.title", true);
  }

  public  String GetKey_news_title() {
    if (((Boolean)_flag.get("news.title")).booleanValue()) {
      return (String)_data.get("news.title");
    }
    return "";
  }

  public  void SetKey_news_desc(String news_desc)
  {
    _data.put("news.desc", String.valueOf(news_desc));
    _flag.put("news.desc", true);
  }

  public  String GetKey_news_desc() {
    if (((Boolean)_flag.get("news.desc")).booleanValue()) {
      return (String)_data.get("news.desc");
    }
    return "";
  }

  /**
   * news.img accepts any text, without the URL check used for news.url.
   */
  public  void SetKey_news_img(String news_img)
  {
    _data.put("news.img", String.valueOf(news_img));
    _flag.put("news.img", true);
  }

  public  String GetKey_news_img() {
    if (((Boolean)_flag.get("news.img")).booleanValue()) {
      return (String)_data.get("news.img");
    }
    return "";
  }

  /**
   * A null argument throws NullPointerException inside CheckUrl before anything is stored or
   * flagged.
   */
  public  void SetKey_news_url(String news_url)
  {
    if (!CheckUrl(news_url))
    {
      _flag.put("news.url", false);
      return;
    }

    _data.put("news.url", String.valueOf(news_url));
    _flag.put("news.url", true);
  }

  public  String GetKey_news_url() {
    if (((Boolean)_flag.get("news.url")).booleanValue()) {
      return (String)_data.get("news.url");
    }
    return "";
  }

  /**
   * Sends the feed only when every flag is true. Otherwise it prints the unset keys and returns
   * without calling the adapter. With a reply it calls CreateWithReply, and without one it calls
   * Create; both receive this builder's _data.
   */
  public  void DispatchFeed(FeedReply reply)
  {
    StringBuffer buf = new StringBuffer();

    // HashMap order is unspecified, so the keys can be listed in any order. With only time and
    // from.id unset, the message ends in "keys:time,from.id" or in "keys:from.id,time".
    for (Iterator it = _flag.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      Boolean value = (Boolean)entry.getValue();
      if (value.booleanValue() == false)
      {
        // The first missing key follows the prefix directly, and each later key gets a leading
        // comma.
        if (buf.length() == 0) {
          buf.append("Any SetKey function not set, include keys:").append(
            (String)entry.getKey()); continue;
        }
        buf.append(",").append((String)entry.getKey());
      }
    }

    // Any missing key stops the send, and nothing is thrown to the caller.
    if (buf.length() > 0)
    {
      System.err.println(buf.toString());
      return;
    }

    // Only the three adapter exceptions caught below are printed and swallowed, so the caller
    // cannot tell a failed send from a successful one. Other runtime exceptions still propagate.
    try
    {
      if (reply == null)
        FeedCreatorAdapter.getInstance().Create(8904, 1, _data);
      else {
        FeedCreatorAdapter.getInstance().CreateWithReply(8904, 1, _data, reply);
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

  /**
   * Dispatches without a reply, which takes the Create path.
   */
  public  void DispatchFeed(){
    DispatchFeed(null);
  }

  
}

/*
 * Prepares the key/value map for feed type 8907, version 1, whose keys use the vedio prefix, and
 * passes it to FeedCreatorAdapter in DispatchFeed. The time and from keys start false in _flag and
 * must be set, and the vedio keys start true and are optional. Each setter stores into _data and
 * sets its flag. The URL setters can lower a flag instead, and any false flag makes DispatchFeed
 * print the missing keys and return without calling the adapter.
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

 public class FeedBuilder_8907_1
{
  public static final int stype = 8907;
  public static final int version = 1;
  /**
   * Only set keys are stored here, so vedio keys never set are not in the map handed on.
   */
  private Map<String,String> _data = new HashMap();
  private Map<String,Boolean> _flag = new HashMap();

  public FeedBuilder_8907_1(){
    _flag.put("time", false);
    _flag.put("from.id", false);
    _flag.put("from.name", false);
    _flag.put("from.url", false);
    _flag.put("from.tinyimg", false);
    _flag.put("vedio.id", true);
    _flag.put("vedio.name", true);
    _flag.put("vedio.desc", true);
    _flag.put("vedio.pic", true);
    _flag.put("vedio.url", true);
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
    // Through String.valueOf, a null name is stored as the text "null" and counted as set.
    _data.put("from.name", String.valueOf(from_name));
    _flag.put("from.name", true);
  }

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

  public  void SetKey_vedio_id(long vedio_id)
  {
    _data.put("vedio.id", String.valueOf(vedio_id));
    _flag.put("vedio.id", true);
  }

  public  void SetKey_vedio_name(String vedio_name)
  {
    _data.put("vedio.name", String.valueOf(vedio_name));
    _flag.put("vedio.name", true);
  }

  public  void SetKey_vedio_desc(String vedio_desc)
  {
    _data.put("vedio.desc", String.valueOf(vedio_desc));
    _flag.put("vedio.desc", true);
  }

  public  void SetKey_vedio_pic(String vedio_pic)
  {
    _data.put("vedio.pic", String.valueOf(vedio_pic));
    _flag.put("vedio.pic", true);
  }

  public  void SetKey_vedio_url(String vedio_url)
  {
    // vedio.url starts true, so a rejected URL lowers it and keeps DispatchFeed from creating the
    // feed.
    if (!CheckUrl(vedio_url))
    {
      _flag.put("vedio.url", false);
      return;
    }

    _data.put("vedio.url", String.valueOf(vedio_url));
    _flag.put("vedio.url", true);
  }

  public  void DispatchFeed(FeedReply reply)
  {
    StringBuffer buf = new StringBuffer();

    // Gathers every false key into one message, in HashMap order, which is not fixed.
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

    // Returns quietly when any key is unset; only stderr shows why.
    if (buf.length() > 0)
    {
      System.err.println(buf.toString());
      return;
    }

    // The three checked failures are printed and swallowed. A null reply uses Create, and any
    // other reply uses CreateWithReply.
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

/*
 * Collects named feed fields as strings and sends them as one feed of a fixed type and version
 * through FeedCreatorAdapter. Each SetKey method stores a value in _data and marks its key true in
 * _flag, and each getter returns a value only while its flag is true. The constructor fixes the
 * key set and decides which keys start as already satisfied. DispatchFeed must come last: it sends
 * nothing unless every flag is true, and then passes the whole _data map to the adapter, with or
 * without a reply.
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

public class FeedBuilder_8905_1
{
    /**
     * Feed type code passed as the first argument of both adapter calls in DispatchFeed, together
     * with version.
     */
    public final static int stype = 8905;
    public final static int version = 1;
    /**
     * Holds each stored value as a string. Only keys whose setter stored something appear here, so
     * optional keys that were never set are absent from the map that DispatchFeed sends.
     */
    private Map<String,String> _data = new HashMap<String,String>();
    /**
     * Records, per key, whether its value counts as provided; DispatchFeed blocks while any entry
     * is false, and the getters treat false as unset. Every key a getter reads must exist here,
     * because a missing key makes the unboxing comparison throw.
     */
    private Map<String,Boolean> _flag = new HashMap<String,Boolean>();

    public FeedBuilder_8905_1(){
		    // Keys put false are required and must be set before dispatch.
		    _flag.put("time", false);
		    _flag.put("from.id", false);
		    _flag.put("from.name", false);
		    _flag.put("from.url", false);
		    _flag.put("from.tinyimg", false);
		    _flag.put("pic.id", false);
		    _flag.put("pic.picname", false);
		    _flag.put("pic.picdesc", false);
		    _flag.put("pic.picurl", false);
		    _flag.put("pic.htmlurl", false);
		    // These eight picture keys start true, so DispatchFeed accepts the feed without them;
		    // setting one still stores its value.
		    _flag.put("pic.picname1", true);
		    _flag.put("pic.picdesc1", true);
		    _flag.put("pic.picurl1", true);
		    _flag.put("pic.htmlurl1", true);
		    _flag.put("pic.picname2", true);
		    _flag.put("pic.picdesc2", true);
		    _flag.put("pic.picurl2", true);
		    _flag.put("pic.htmlurl2", true);
		    _flag.put("album.id", false);
		    _flag.put("album.name", false);
		    _flag.put("album.url", false);
		    _flag.put("album.toppicurl", false);
		    _flag.put("album.desc", false);
    }

    boolean CheckUrl(String url)
    {
        // Because an empty string passes, setting "" on a URL key still marks that key as
        // provided.
        if( url.isEmpty() ){
          return true;
        }
        
        // The ^ and $ anchors make find act as a whole-string match.
        Pattern p = Pattern.compile("^http://[^#]+$");
        Matcher m = p.matcher(url);
        if( m.find() ){
          return true;
        }
        else{
          System.err.println("URL格式不正确 url:" + url);
          return false;
        }
    }

    /**
     * Stores the number as its decimal text, so 1500 becomes "1500", and marks the key as
     * provided.
     */
    public void SetKey_time(long time)
    {
        _data.put("time",String.valueOf(time));
        _flag.put("time",true);
    }

    /**
     * Returns "" rather than null until SetKey_time has run.
     */
    public String GetKey_time()
    {
        if(_flag.get("time")==true){
          return _data.get("time");
          }
        return "";
    }

    public void SetKey_from_id(long from_id)
    {
        _data.put("from.id",String.valueOf(from_id));
        _flag.put("from.id",true);
    }

    public String GetKey_from_id()
    {
        if(_flag.get("from.id")==true){
          return _data.get("from.id");
          }
        return "";
    }

    /**
     * String.valueOf turns a null name into the text "null", which is stored and counts as
     * provided.
     */
    public void SetKey_from_name(String from_name)
    {
        _data.put("from.name",String.valueOf(from_name));
        _flag.put("from.name",true);
    }

    public String GetKey_from_name()
    {
        if(_flag.get("from.name")==true){
          return _data.get("from.name");
          }
        return "";
    }

    /**
     * On rejection the key is marked unprovided, which blocks DispatchFeed until a valid value is
     * set. Any value stored earlier stays in _data but is hidden from the getter.
     */
    public void SetKey_from_url(String from_url)
    {
    if(!CheckUrl(from_url))
    {
        _flag.put("from.url",false);
        return;
      }
        _data.put("from.url",String.valueOf(from_url));
        _flag.put("from.url",true);
    }

    public String GetKey_from_url()
    {
        if(_flag.get("from.url")==true){
          return _data.get("from.url");
          }
        return "";
    }

    public void SetKey_from_tinyimg(String from_tinyimg)
    {
    if(!CheckUrl(from_tinyimg))
    {
        _flag.put("from.tinyimg",false);
        return;
      }
        _data.put("from.tinyimg",String.valueOf(from_tinyimg));
        _flag.put("from.tinyimg",true);
    }

    public String GetKey_from_tinyimg()
    {
        if(_flag.get("from.tinyimg")==true){
          return _data.get("from.tinyimg");
          }
        return "";
    }

    public void SetKey_pic_id(long pic_id)
    {
        _data.put("pic.id",String.valueOf(pic_id));
        _flag.put("pic.id",true);
    }

    public String GetKey_pic_id()
    {
        if(_flag.get("pic.id")==true){
          return _data.get("pic.id");
          }
        return "";
    }

    public void SetKey_pic_picname(String pic_picname)
    {
        _data.put("pic.picname",String.valueOf(pic_picname));
        _flag.put("pic.picname",true);
    }

    public String GetKey_pic_picname()
    {
        if(_flag.get("pic.picname")==true){
          return _data.get("pic.picname");
          }
        return "";
    }

    public void SetKey_pic_picdesc(String pic_picdesc)
    {
        _data.put("pic.picdesc",String.valueOf(pic_picdesc));
        _flag.put("pic.picdesc",true);
    }

    public String GetKey_pic_picdesc()
    {
        if(_flag.get("pic.picdesc")==true){
          return _data.get("pic.picdesc");
          }
        return "";
    }

    public void SetKey_pic_picurl(String pic_picurl)
    {
        _data.put("pic.picurl",String.valueOf(pic_picurl));
        _flag.put("pic.picurl",true);
    }

    public String GetKey_pic_picurl()
    {
        if(_flag.get("pic.picurl")==true){
          return _data.get("pic.picurl");
          }
        return "";
    }

    public void SetKey_pic_htmlurl(String pic_htmlurl)
    {
    if(!CheckUrl(pic_htmlurl))
    {
        _flag.put("pic.htmlurl",false);
        return;
      }
        _data.put("pic.htmlurl",String.valueOf(pic_htmlurl));
        _flag.put("pic.htmlurl",true);
    }

    public String GetKey_pic_htmlurl()
    {
        if(_flag.get("pic.htmlurl")==true){
          return _data.get("pic.htmlurl");
          }
        return "";
    }

    public void SetKey_pic_picname1(String pic_picname1)
    {
        _data.put("pic.picname1",String.valueOf(pic_picname1));
        _flag.put("pic.picname1",true);
    }

    public String GetKey_pic_picname1()
    {
        if(_flag.get("pic.picname1")==true){
          return _data.get("pic.picname1");
          }
        return "";
    }

    public void SetKey_pic_picdesc1(String pic_picdesc1)
    {
        _data.put("pic.picdesc1",String.valueOf(pic_picdesc1));
        _flag.put("pic.picdesc1",true);
    }

    public String GetKey_pic_picdesc1()
    {
        if(_flag.get("pic.picdesc1")==true){
          return _data.get("pic.picdesc1");
          }
        return "";
    }

    /**
     * This slot starts out optional, but a rejected URL flips its flag to false, so one bad
     * optional URL blocks the whole dispatch.
     */
    public void SetKey_pic_picurl1(String pic_picurl1)
    {
    if(!CheckUrl(pic_picurl1))
    {
        _flag.put("pic.picurl1",false);
        return;
      }
        _data.put("pic.picurl1",String.valueOf(pic_picurl1));
        _flag.put("pic.picurl1",true);
    }

    public String GetKey_pic_picurl1()
    {
        if(_flag.get("pic.picurl1")==true){
          return _data.get("pic.picurl1");
          }
        return "";
    }

    public void SetKey_pic_htmlurl1(String pic_htmlurl1)
    {
    if(!CheckUrl(pic_htmlurl1))
    {
        _flag.put("pic.htmlurl1",false);
        return;
      }
        _data.put("pic.htmlurl1",String.valueOf(pic_htmlurl1));
        _flag.put("pic.htmlurl1",true);
    }

    public String GetKey_pic_htmlurl1()
    {
        if(_flag.get("pic.htmlurl1")==true){
          return _data.get("pic.htmlurl1");
          }
        return "";
    }

    public void SetKey_pic_picname2(String pic_picname2)
    {
        _data.put("pic.picname2",String.valueOf(pic_picname2));
        _flag.put("pic.picname2",true);
    }

    public String GetKey_pic_picname2()
    {
        if(_flag.get("pic.picname2")==true){
          return _data.get("pic.picname2");
          }
        return "";
    }

    public void SetKey_pic_picdesc2(String pic_picdesc2)
    {
        _data.put("pic.picdesc2",String.valueOf(pic_picdesc2));
        _flag.put("pic.picdesc2",true);
    }

    public String GetKey_pic_picdesc2()
    {
        if(_flag.get("pic.picdesc2")==true){
          return _data.get("pic.picdesc2");
          }
        return "";
    }

    public void SetKey_pic_picurl2(String pic_picurl2)
    {
    if(!CheckUrl(pic_picurl2))
    {
        _flag.put("pic.picurl2",false);
        return;
      }
        _data.put("pic.picurl2",String.valueOf(pic_picurl2));
        _flag.put("pic.picurl2",true);
    }

    public String GetKey_pic_picurl2()
    {
        if(_flag.get("pic.picurl2")==true){
          return _data.get("pic.picurl2");
          }
        return "";
    }

    public void SetKey_pic_htmlurl2(String pic_htmlurl2)
    {
    if(!CheckUrl(pic_htmlurl2))
    {
        _flag.put("pic.htmlurl2",false);
        return;
      }
        _data.put("pic.htmlurl2",String.valueOf(pic_htmlurl2));
        _flag.put("pic.htmlurl2",true);
    }

    public String GetKey_pic_htmlurl2()
    {
        if(_flag.get("pic.htmlurl2")==true){
          return _data.get("pic.htmlurl2");
          }
        return "";
    }

    public void SetKey_album_id(long album_id)
    {
        _data.put("album.id",String.valueOf(album_id));
        _flag.put("album.id",true);
    }

    public String GetKey_album_id()
    {
        if(_flag.get("album.id")==true){
          return _data.get("album.id");
          }
        return "";
    }

    public void SetKey_album_name(String album_name)
    {
        _data.put("album.name",String.valueOf(album_name));
        _flag.put("album.name",true);
    }

    /**
     * Takes no argument, so it overloads the setter above. It reads the album name back, returning
     * "" until the name has been set.
     */
    public String SetKey_album_name()
    {
        if(_flag.get("album.name")==true){
          return _data.get("album.name");
          }
        return "";
    }

    public void SetKey_album_url(String album_url)
    {
    if(!CheckUrl(album_url))
    {
        _flag.put("album.url",false);
        return;
      }
        _data.put("album.url",String.valueOf(album_url));
        _flag.put("album.url",true);
    }

    public String GetKey_album_url()
    {
        if(_flag.get("album.url")==true){
          return _data.get("album.url");
          }
        return "";
    }

    public void SetKey_album_toppicurl(String album_toppicurl)
    {
    if(!CheckUrl(album_toppicurl))
    {
        _flag.put("album.toppicurl",false);
        return;
      }
        _data.put("album.toppicurl",String.valueOf(album_toppicurl));
        _flag.put("album.toppicurl",true);
    }

    public String GetKey_album_toppicurl()
    {
        if(_flag.get("album.toppicurl")==true){
          return _data.get("album.toppicurl");
          }
        return "";
    }

    public void SetKey_album_desc(String album_desc)
    {
        _data.put("album.desc",String.valueOf(album_desc));
        _flag.put("album.desc",true);
    }

    public String GetKey_album_desc()
    {
        if(_flag.get("album.desc")==true){
          return _data.get("album.desc");
          }
        return "";
    }

    /**
     * Sends only when every key in _flag is true; otherwise it prints the unset key names to
     * standard error and returns without sending. A null reply selects Create, and any other reply
     * selects CreateWithReply. Exceptions of the three caught kinds are printed and the method
     * returns normally either way. _data is not cleared, so a second call sends the same values
     * again.
     */
    public void DispatchFeed(FeedReply reply)
    {
       StringBuffer buf = new StringBuffer();
       // HashMap iteration order is unspecified, so the order of names in the message can change
       // between runs.
       Iterator it = _flag.entrySet().iterator();
       while(it.hasNext())
       {
           Map.Entry<String, Boolean> entry =(Map.Entry) it.next();
           if( ! entry.getValue() )
           {
              // The first missing key gets the message prefix, and later ones are appended after
              // commas. For example, unset time and pic.id produce the prefix followed by
              // time,pic.id, in whichever order the map yields them.
              if( buf.length() == 0 )
              {
                  buf.append("Any SetKey function not set, include keys:").append(entry.getKey());
              }
              else
              {
                  buf.append(",").append(entry.getKey());
              }
           }
       }
       // A non-empty buffer means at least one flag was false; returning here keeps an incomplete
       // feed from reaching the adapter.
       if(buf.length() > 0)
       {
           System.err.println(buf.toString());
           return;
       }

        try{
        if( reply == null)
        {
          FeedCreatorAdapter.getInstance().Create(stype, version, _data);
        }
        else
        {
          FeedCreatorAdapter.getInstance().CreateWithReply(stype, version, _data, reply);
        }
        }
        catch( FeedTypeConfigNotFoundException e)
        {
          e.printStackTrace();
        }
        catch( NotAllowedToSendException e)
        {
          e.printStackTrace();
        }
        catch( MceException e)
        {
          e.printStackTrace();
        }
    }
    /**
     * Dispatches with no reply, which takes the Create path.
     */
    public void DispatchFeed()
    {
       DispatchFeed(null);
    }
}

/*
 * Holds one image log entry made of a log type, album id, image id, user id and a time string. Its
 * six column names and its "id" key are reported through the overrides of the base bean's column
 * methods.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * 图片日志持久对象
 *
 */
public class ImgLogBean extends BaseBean
{
	  public static final class Cols {
	    public static final String ID = "id";
	    public static final String LOGTYPE = "logType";
	    public static final String ALBUMID = "albumId";
	    public static final String IMGID = "imgId";
	    public static final String USERID = "userId";
	    public static final String DATETIME = "dateTime";
	  }

    /**
     * Positions run from 0 to 5; getColName(5) gives "dateTime", and any larger index throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] columns = new String[]{ "id", "logType", "albumId", "imgId", "userId", "dateTime" }; 
    private String[] keys = new String[]{ "id" }; 

    @Override
    public String[] getColNames(){ 
        return columns; 
    } 

    @Override
    public String getColName(int i ){ 
        return columns[i]; 
    } 

    @Override
    public String[] getKeys(){ 
        return keys; 
    } 

    private int id = 0;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    /**
     * logType is a raw int with default 0, and no values are defined or checked in this bean.
     */
    private int logType = 0;

    public int getLogType()
    {
        return logType;
    }

    public void setLogType(int logType)
    {
        this.logType = logType;
    }

    private int albumId = 0;

    public int getAlbumId()
    {
        return albumId;
    }

    public void setAlbumId(int albumId)
    {
        this.albumId = albumId;
    }

    private int imgId = 0;

    public int getImgId()
    {
        return imgId;
    }

    public void setImgId(int imgId)
    {
        this.imgId = imgId;
    }

    private int userId = 0;

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    /**
     * The time is a String kept unparsed, and it stays "" until setDateTime is called.
     */
    private String dateTime = "";

    public String getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(String dateTime)
    {
        this.dateTime = dateTime;
    }

}

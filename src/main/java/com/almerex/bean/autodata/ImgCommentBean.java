/*
 * Holds one image comment record and reports its twelve column names and its single key, "id",
 * through the three overrides. The integer fields type, relaId, userId, voteNum, hide and replyId
 * start at 0. The user name, head URL, title, content and createTime are Strings that start as "".
 * Setters store values as given, with no checks.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * 图片评论持久对象
 *
 */
public class ImgCommentBean extends BaseBean
{
	  /**
	   * Constants spell the column names in camelCase exactly as in the columns array, so
	   * "createTime" here must not be written as "createtime".
	   */
	  public static final class Cols {
	    public static final String ID = "id";
	    public static final String TYPE = "type";
	    public static final String RELAID = "relaId";
	    public static final String USERID = "userId";
	    public static final String USERNAME = "userName";
	    public static final String USERHEADURL = "userHeadUrl";
	    public static final String TITLE = "title";
	    public static final String CONTENT = "content";
	    public static final String VOTENUM = "voteNum";
	    public static final String CREATETIME = "createTime";
	    public static final String HIDE = "hide";
	    public static final String REPLYID = "replyId";
	  }

    /**
     * Positions run from 0 to 11; for example, getColName(9) returns "createTime".
     */
    private String[] columns = new String[]{ "id", "type", "relaId", "userId", "userName", "userHeadUrl", "title", "content", 
        "voteNum", "createTime", "hide", "replyId" }; 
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

    private int type = 0;

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    private int relaId = 0;

    public int getRelaId()
    {
        return relaId;
    }

    public void setRelaId(int relaId)
    {
        this.relaId = relaId;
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

    private String userName = "";

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    private String userHeadUrl = "";

    public String getUserHeadUrl()
    {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl)
    {
        this.userHeadUrl = userHeadUrl;
    }

    private String title = "";

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    private String content = "";

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    /**
     * This bean has no increment method, so a new count has to be computed elsewhere and passed to
     * setVoteNum.
     */
    private int voteNum = 0;

    public int getVoteNum()
    {
        return voteNum;
    }

    public void setVoteNum(int voteNum)
    {
        this.voteNum = voteNum;
    }

    private String createTime = "";

    public String getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    /**
     * hide is an int rather than a boolean, so any value is accepted, not just 0 or 1.
     */
    private int hide = 0;

    public int getHide()
    {
        return hide;
    }

    public void setHide(int hide)
    {
        this.hide = hide;
    }

    private int replyId = 0;

    public int getReplyId()
    {
        return replyId;
    }

    public void setReplyId(int replyId)
    {
        this.replyId = replyId;
    }

}

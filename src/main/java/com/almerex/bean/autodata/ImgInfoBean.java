/*
 * Holds one image record: album and type ids, seven image URL slots, state, description, user and
 * time audit fields, label, remarks, isCoverImg and mark. The twenty-entry columns array gives the
 * order getColName indexes into, the Cols constants repeat those names, and getKeys reports "id"
 * as the sole key. User fields are int ids while times are Strings. Every field starts at 0 or "",
 * and setters keep whatever they receive.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * 图片信息持久对象
 *
 */
public class ImgInfoBean extends BaseBean
{
	  /**
	   * Each constant equals the matching string in the columns array; IMGURL1 to IMGURL7 map to
	   * seven separate columns, not to a list.
	   */
	  public static final class Cols {
	    public static final String ID = "id";
	    public static final String ALBUMID = "albumId";
	    public static final String IMGTYPEID = "imgTypeId";
	    public static final String IMGURL1 = "imgUrl1";
	    public static final String IMGURL2 = "imgUrl2";
	    public static final String IMGURL3 = "imgUrl3";
	    public static final String IMGURL4 = "imgUrl4";
	    public static final String IMGURL5 = "imgUrl5";
	    public static final String IMGURL6 = "imgUrl6";
	    public static final String IMGURL7 = "imgUrl7";
	    public static final String STATE = "state";
	    public static final String IMGDESC = "imgDesc";
	    public static final String CREATEUSER = "createUser";
	    public static final String CREATETIME = "createTime";
	    public static final String UPDATEUSER = "updateUser";
	    public static final String UPDATETIME = "updateTime";
	    public static final String LABEL = "label";
	    public static final String REMARKS = "remarks";
	    public static final String ISCOVERIMG = "isCoverImg";
	    public static final String MARK = "mark";
	  }

    /**
     * Index layout: imgUrl1 to imgUrl7 occupy positions 3 to 9, state is 10, and mark is last at
     * 19, so getColName accepts 0 to 19 and throws ArrayIndexOutOfBoundsException beyond that.
     */
    private String[] columns = new String[]{ "id", "albumId", "imgTypeId", "imgUrl1", "imgUrl2", "imgUrl3", "imgUrl4", "imgUrl5", 
        "imgUrl6", "imgUrl7", "state", "imgDesc", "createUser", "createTime", "updateUser", "updateTime", "label", "remarks", 
        "isCoverImg", "mark" }; 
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

    private int albumId = 0;

    public int getAlbumId()
    {
        return albumId;
    }

    public void setAlbumId(int albumId)
    {
        this.albumId = albumId;
    }

    private int imgTypeId = 0;

    public int getImgTypeId()
    {
        return imgTypeId;
    }

    public void setImgTypeId(int imgTypeId)
    {
        this.imgTypeId = imgTypeId;
    }

    /**
     * Each URL slot is a separate field that reads as "" until set, and nothing here requires the
     * slots to be filled in order.
     */
    private String imgUrl1 = "";

    public String getImgUrl1()
    {
        return imgUrl1;
    }

    public void setImgUrl1(String imgUrl1)
    {
        this.imgUrl1 = imgUrl1;
    }

    private String imgUrl2 = "";

    public String getImgUrl2()
    {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2)
    {
        this.imgUrl2 = imgUrl2;
    }

    private String imgUrl3 = "";

    public String getImgUrl3()
    {
        return imgUrl3;
    }

    public void setImgUrl3(String imgUrl3)
    {
        this.imgUrl3 = imgUrl3;
    }

    private String imgUrl4 = "";

    public String getImgUrl4()
    {
        return imgUrl4;
    }

    public void setImgUrl4(String imgUrl4)
    {
        this.imgUrl4 = imgUrl4;
    }

    private String imgUrl5 = "";

    public String getImgUrl5()
    {
        return imgUrl5;
    }

    public void setImgUrl5(String imgUrl5)
    {
        this.imgUrl5 = imgUrl5;
    }

    private String imgUrl6 = "";

    public String getImgUrl6()
    {
        return imgUrl6;
    }

    public void setImgUrl6(String imgUrl6)
    {
        this.imgUrl6 = imgUrl6;
    }

    private String imgUrl7 = "";

    public String getImgUrl7()
    {
        return imgUrl7;
    }

    public void setImgUrl7(String imgUrl7)
    {
        this.imgUrl7 = imgUrl7;
    }

    private int state = 0;

    public int getState()
    {
        return state;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    private String imgDesc = "";

    public String getImgDesc()
    {
        return imgDesc;
    }

    public void setImgDesc(String imgDesc)
    {
        this.imgDesc = imgDesc;
    }

    /**
     * createUser and updateUser are int ids while createTime and updateTime are Strings, so each
     * half of an audit pair is set through its own setter.
     */
    private int createUser = 0;

    public int getCreateUser()
    {
        return createUser;
    }

    public void setCreateUser(int createUser)
    {
        this.createUser = createUser;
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

    private int updateUser = 0;

    public int getUpdateUser()
    {
        return updateUser;
    }

    public void setUpdateUser(int updateUser)
    {
        this.updateUser = updateUser;
    }

    private String updateTime = "";

    public String getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime(String updateTime)
    {
        this.updateTime = updateTime;
    }

    private String label = "";

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    private String remarks = "";

    public String getRemarks()
    {
        return remarks;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

	/**
	 * isCoverImg is an int, not a boolean, and starts at 0; the setter takes any int value.
	 */
	private int isCoverImg = 0;

    public int getIsCoverImg()
    {
        return isCoverImg;
    }

    public void setIsCoverImg(int isCoverImg)
    {
        this.isCoverImg = isCoverImg;
    }

    private int mark = 0;

    public int getMark()
    {
        return mark;
    }

    public void setMark(int mark)
    {
        this.mark = mark;
    }

}

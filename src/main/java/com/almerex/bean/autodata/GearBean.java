/*
 * Holds one gearbox record as plain fields and describes its storage layout through three
 * overrides: getColNames hands out the ordered column list, getColName picks one name by position,
 * and getKeys names the key column. The Cols constants, the columns array and the fields use the
 * same fourteen names, so renaming a column means changing all three together. Every field starts
 * at 0 or "", and setters store what they receive without checks.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * 变速箱持久对象
 *
 */
public class GearBean extends BaseBean
{
	  /**
	   * Named constants for the column strings, so callers can refer to a column without retyping
	   * the literal; each value must stay identical to its entry in the columns array.
	   */
	  public static final class Cols {
	    public static final String ID = "id";
	    public static final String CID = "cid";
	    public static final String NAME = "name";
	    public static final String STOPBLOCK = "stopblock";
	    public static final String GEARSTYLE = "gearstyle";
	    public static final String DESCRIPTION = "description";
	    public static final String CREATOR = "creator";
	    public static final String CREATETIME = "createtime";
	    public static final String UPDATETIME = "updatetime";
	    public static final String EXT1 = "ext1";
	    public static final String EXT2 = "ext2";
	    public static final String EXT3 = "ext3";
	    public static final String EXT4 = "ext4";
	    public static final String EXT5 = "ext5";
	  }

    /**
     * Position in this array is what getColName indexes into, so reordering entries changes which
     * name an index returns; for example, index 3 currently gives "stopblock".
     */
    private String[] columns = new String[]{ "id", "cid", "name", "stopblock", "gearstyle", "description", "creator", "createtime", 
        "updatetime", "ext1", "ext2", "ext3", "ext4", "ext5" }; 
    /**
     * The single key column, returned as is by getKeys.
     */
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

    private int cid = 0;

    public int getCid()
    {
        return cid;
    }

    public void setCid(int cid)
    {
        this.cid = cid;
    }

    private String name = "";

    public String getName()
    {
        return name;
    }

    /**
     * There is no null check, so passing null replaces the "" default and getName returns null
     * afterwards.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    private int stopblock = 0;

    public int getStopblock()
    {
        return stopblock;
    }

    public void setStopblock(int stopblock)
    {
        this.stopblock = stopblock;
    }

    private String gearstyle = "";

    public String getGearstyle()
    {
        return gearstyle;
    }

    public void setGearstyle(String gearstyle)
    {
        this.gearstyle = gearstyle;
    }

    private String description = "";

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    private String creator = "";

    public String getCreator()
    {
        return creator;
    }

    public void setCreator(String creator)
    {
        this.creator = creator;
    }

    /**
     * Times are kept as strings with no parsing or format check, and the empty-string default
     * stays until a setter is called.
     */
    private String createtime = "";

    public String getCreatetime()
    {
        return createtime;
    }

    public void setCreatetime(String createtime)
    {
        this.createtime = createtime;
    }

    private String updatetime = "";

    public String getUpdatetime()
    {
        return updatetime;
    }

    public void setUpdatetime(String updatetime)
    {
        this.updatetime = updatetime;
    }

    private String ext1 = "";

    public String getExt1()
    {
        return ext1;
    }

    public void setExt1(String ext1)
    {
        this.ext1 = ext1;
    }

    private String ext2 = "";

    public String getExt2()
    {
        return ext2;
    }

    public void setExt2(String ext2)
    {
        this.ext2 = ext2;
    }

    private String ext3 = "";

    public String getExt3()
    {
        return ext3;
    }

    public void setExt3(String ext3)
    {
        this.ext3 = ext3;
    }

    private String ext4 = "";

    public String getExt4()
    {
        return ext4;
    }

    public void setExt4(String ext4)
    {
        this.ext4 = ext4;
    }

    private String ext5 = "";

    public String getExt5()
    {
        return ext5;
    }

    public void setExt5(String ext5)
    {
        this.ext5 = ext5;
    }

}

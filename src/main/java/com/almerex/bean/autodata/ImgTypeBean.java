/*
 * Holds one image type row with an id, level, parent id, name and remarks. It reports those five
 * column names in array order, plus "id" as its key, through the base bean's column methods.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * 图片类型持久对象
 *
 */
public class ImgTypeBean extends BaseBean
{

	  public static final class Cols {
	    public static final String ID = "id";
	    public static final String TYPELEVEL = "typeLevel";
	    public static final String PARENTID = "parentId";
	    public static final String TYPENAME = "typeName";
	    public static final String REMARKS = "remarks";
	  }

    /**
     * getColName accepts 0 to 4 here; for example, index 2 returns "parentId".
     */
    private String[] columns = new String[]{ "id", "typeLevel", "parentId", "typeName", "remarks" }; 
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
     * typeLevel is stored as given; nothing here derives it from parentId or checks it against
     * parentId.
     */
    private int typeLevel = 0;

    public int getTypeLevel()
    {
        return typeLevel;
    }

    public void setTypeLevel(int typeLevel)
    {
        this.typeLevel = typeLevel;
    }

    /**
     * parentId is a plain int that defaults to 0, and this bean does not check that it names an
     * existing type or differs from id.
     */
    private int parentId = 0;

    public int getParentId()
    {
        return parentId;
    }

    public void setParentId(int parentId)
    {
        this.parentId = parentId;
    }

    private String typeName = "";

    public String getTypeName()
    {
        return typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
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

}

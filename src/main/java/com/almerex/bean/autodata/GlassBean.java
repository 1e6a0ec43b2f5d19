/*
 * Holds one glass-and-mirror record as plain fields and exposes its storage layout through
 * getColNames, getColName and getKeys. The columns array lists twenty-five names whose order sets
 * index positions. The Cols constants give the same names as compile-time strings, and each name
 * has a matching field with a getter and setter. Apart from the id and cid integers, every
 * attribute is held as a String that starts as "", and setters store what they get without checks.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * 玻璃/后视镜持久对象
 *
 */
public class GlassBean extends BaseBean
{
	  /**
	   * Compile-time names for the twenty-five columns; keep each value identical to the matching
	   * string in the columns array so the two never name different columns.
	   */
	  public static final class Cols {
	    public static final String ID = "id";
	    public static final String CID = "cid";
	    public static final String CREATOR = "creator";
	    public static final String FPOWWIN = "fpowwin";
	    public static final String BPOWWIN = "bpowwin";
	    public static final String DTONG = "dtong";
	    public static final String HEATGLASS = "heatglass";
	    public static final String AUTOREARVIEW = "autorearview";
	    public static final String REARVIEWHEAT = "rearviewheat";
	    public static final String REARVIEW = "rearview";
	    public static final String REARVIEWHOLD = "rearviewhold";
	    public static final String MEMORY = "memory";
	    public static final String ABATVENT = "abatvent";
	    public static final String BSIDEABATVENT = "bsideabatvent";
	    public static final String VANITYMIRROR = "vanitymirror";
	    public static final String WIPER = "wiper";
	    public static final String BIPER = "biper";
	    public static final String CREATETIME = "createtime";
	    public static final String UPDATETIME = "updatetime";
	    public static final String DESCRIPTION = "description";
	    public static final String EXT1 = "ext1";
	    public static final String EXT2 = "ext2";
	    public static final String EXT3 = "ext3";
	    public static final String EXT4 = "ext4";
	    public static final String EXT5 = "ext5";
	  }

    /**
     * Array order, not the order in which fields are declared below, decides the positions
     * getColName returns: heatglass is index 6 and memory index 11 even though their fields come
     * last in the class.
     */
    private String[] columns = new String[]{ "id", "cid", "creator", "fpowwin", "bpowwin", "dtong", "heatglass", "autorearview", 
        "rearviewheat", "rearview", "rearviewhold", "memory", "abatvent", "bsideabatvent", "vanitymirror", "wiper", "biper", "createtime", 
        "updatetime", "description", "ext1", "ext2", "ext3", "ext4", "ext5" }; 
    /**
     * One key column, "id", which matches the int id field.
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

    private String creator = "";

    public String getCreator()
    {
        return creator;
    }

    /**
     * Setters take null as readily as any string, so after setCreator(null) the getter returns
     * null rather than the "" default.
     */
    public void setCreator(String creator)
    {
        this.creator = creator;
    }

    /**
     * Like the other option columns, fpowwin is a free-form String, and nothing here limits it to
     * a fixed set of values.
     */
    private String fpowwin = "";

    public String getFpowwin()
    {
        return fpowwin;
    }

    public void setFpowwin(String fpowwin)
    {
        this.fpowwin = fpowwin;
    }

    private String bpowwin = "";

    public String getBpowwin()
    {
        return bpowwin;
    }

    public void setBpowwin(String bpowwin)
    {
        this.bpowwin = bpowwin;
    }

    private String dtong = "";

    public String getDtong()
    {
        return dtong;
    }

    public void setDtong(String dtong)
    {
        this.dtong = dtong;
    }

    private String autorearview = "";

    public String getAutorearview()
    {
        return autorearview;
    }

    public void setAutorearview(String autorearview)
    {
        this.autorearview = autorearview;
    }

    private String rearviewheat = "";

    public String getRearviewheat()
    {
        return rearviewheat;
    }

    public void setRearviewheat(String rearviewheat)
    {
        this.rearviewheat = rearviewheat;
    }

    private String rearview = "";

    public String getRearview()
    {
        return rearview;
    }

    public void setRearview(String rearview)
    {
        this.rearview = rearview;
    }

    private String rearviewhold = "";

    public String getRearviewhold()
    {
        return rearviewhold;
    }

    public void setRearviewhold(String rearviewhold)
    {
        this.rearviewhold = rearviewhold;
    }

    private String abatvent = "";

    public String getAbatvent()
    {
        return abatvent;
    }

    public void setAbatvent(String abatvent)
    {
        this.abatvent = abatvent;
    }

    private String bsideabatvent = "";

    public String getBsideabatvent()
    {
        return bsideabatvent;
    }

    public void setBsideabatvent(String bsideabatvent)
    {
        this.bsideabatvent = bsideabatvent;
    }

    private String vanitymirror = "";

    public String getVanitymirror()
    {
        return vanitymirror;
    }

    public void setVanitymirror(String vanitymirror)
    {
        this.vanitymirror = vanitymirror;
    }

    private String wiper = "";

    public String getWiper()
    {
        return wiper;
    }

    public void setWiper(String wiper)
    {
        this.wiper = wiper;
    }

    /**
     * Timestamps are plain strings with no parsing, so any format a caller sets is stored
     * unchanged; the value stays "" until set.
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

    private String description = "";

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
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

    /**
     * ext5 is the last column, index 24, so getColName(24) is the highest valid call.
     */
    private String ext5 = "";

    public String getExt5()
    {
        return ext5;
    }

    public void setExt5(String ext5)
    {
        this.ext5 = ext5;
    }

	/**
	 * These three fields sit after the ext columns in the source but at indexes 6, 11 and 16 of
	 * the columns array, so moving the declarations has no effect on column order.
	 */
	private String heatglass = "";
	public String getHeatglass() {
		return heatglass;
	}

	public void setHeatglass(String heatglass) {
		this.heatglass = heatglass;
	}

	private String memory = "";
	public String getMemory() {
		return memory;
	}

	public void setMemory(String memory) {
		this.memory = memory;
	}

	private String biper = "";
	public String getBiper() {
		return biper;
	}

	public void setBiper(String biper) {
		this.biper = biper;
	}

}

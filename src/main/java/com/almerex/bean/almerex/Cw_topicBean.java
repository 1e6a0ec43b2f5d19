/*
 * Holds one topic row of twenty-two listed columns, from name and icons through counters and flags
 * to brand fields and a redirect URL, with id as the only key. The columns array drives
 * getColNames and getColName. Three more fields, order_for_type, idB and typeB, have getters and
 * setters but appear in neither the array nor Cols, so any code working from the column list does
 * not see them. The class is Serializable with a fixed version id.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

import java.io.Serializable;

public class Cw_topicBean extends BaseBean implements Serializable {
	/**
	 * With the version id fixed, a stream written before fields were added or removed is not
	 * rejected by the version check; fields absent from the stream come back as Java defaults, 0
	 * or null, not the empty strings set below, because this class's field initializers do not run
	 * during deserialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 列名
	 */
	public final static class Cols {
		/**
		 * Each constant matches one entry of the columns array below, in the same order; none
		 * exists for order_for_type, idB or typeB.
		 */
		public final static String ID = "id";
		public final static String NAME = "name";
		public final static String FIRST_LETTER = "first_letter";
		public final static String ICON = "icon";
		public final static String ICON2 = "icon2";
		public final static String ICON4 = "icon4";
		public final static String PARENT_ID = "parent_id";
		public final static String TYPE = "type";
		public final static String DESCRIPTION = "description";
		public final static String CREATE_TIME = "create_time";
		public final static String OBJ_ID = "obj_id";
		public final static String FOLLOWED_NUM = "followed_num";
		public final static String QUT_NUM = "qut_num";
		public final static String ELITE_QUT_NUM = "elite_qut_num";
		public final static String FLAG_ID = "flag_id";
		public final static String FLAG_ID_FOR_TYPE = "flag_id_for_type";
		public final static String SELECTED = "selected";
		public final static String BRAND_RAILING_NUM = "brand_railing_num";
		public final static String BRAND_ICON3 = "brand_icon3";
		public final static String BRAND_TEXT = "brand_text";
		public final static String BRAND_LINK = "brand_link";
		public final static String REDIRECT_URL = "redirect_url";
	}

	/**
	 * Twenty-two names: getColName(14) is flag_id, getColName(16) is selected and getColName(21)
	 * is redirect_url. The field declarations below list selected before flag_id, but this array,
	 * not field order, fixes the positions.
	 */
	private String columns[] = new String[] { "id", "name", "first_letter", "icon", "icon2", "icon4", "parent_id", "type", "description", "create_time", "obj_id", "followed_num", "qut_num", "elite_qut_num", "flag_id", "flag_id_for_type", "selected", "brand_railing_num", "brand_icon3", "brand_text", "brand_link", "redirect_url" };
	private String[] keys = new String[] { "id" };

    private int id=0;
    private String name="";
    private String first_letter="";
    private String icon="";
    private String icon2="";
    private String icon4="";
    private int parent_id=0;
    private int type=0;
    private String description="";
    private String create_time="";
    private int obj_id=0;
    /**
     * followed_num, qut_num and elite_qut_num are plain ints that this class neither increments
     * nor checks; whatever is set, negative values included, is returned as is.
     */
    private int followed_num=0;
    private int qut_num=0;
    private int elite_qut_num=0;
    private int selected=0;
    private int flag_id=0;
    private int flag_id_for_type=0;
    private int order_for_type=0;
    /**
     * brand_railing_num is held as text, unlike the int counters above; nothing here converts it.
     */
    private String brand_railing_num="";
    private String brand_icon3="";
    private String brand_text="";
    private String brand_link="";
    private String redirect_url="";
    private int idB=0;
    private int typeB=0;

	public int getId()
    {
    	return id;
    }
    public void setId(int id)
    {
    	this.id=id;
    }
    public String getName()
    {
    	return name;
    }
    public void setName(String name)
    {
    	this.name=name;
    }
    public String getFirst_letter()
    {
    	return first_letter;
    }
    public void setFirst_letter(String first_letter)
    {
    	this.first_letter=first_letter;
    }
    public String getIcon()
    {
    	return icon;
    }
    public void setIcon(String icon)
    {
    	this.icon=icon;
    }
    public String getIcon2()
    {
    	return icon2;
    }
    public void setIcon2(String icon2)
    {
    	this.icon2=icon2;
    }
  public String getIcon4()
  {
  	return icon4;
  }
  public void setIcon4(String icon4)
  {
  	this.icon4=icon4;
  }
    public int getParent_id()
    {
    	return parent_id;
    }
    public void setParent_id(int parent_id)
    {
    	this.parent_id=parent_id;
    }
    public int getType()
    {
    	return type;
    }
    public void setType(int type)
    {
    	this.type=type;
    }
    public String getDescription()
    {
    	return description;
    }
    public void setDescription(String description)
    {
    	this.description=description;
    }
    public String getCreate_time()
    {
    	return create_time;
    }
    public void setCreate_time(String create_time)
    {
    	this.create_time=create_time;
    }
    public int getObj_id()
    {
    	return obj_id;
    }
    public void setObj_id(int obj_id)
    {
    	this.obj_id=obj_id;
    }
    public int getFollowed_num()
    {
    	return followed_num;
    }
    public void setFollowed_num(int followed_num)
    {
    	this.followed_num=followed_num;
    }
    public int getQut_num()
    {
    	return qut_num;
    }
    public void setQut_num(int qut_num)
    {
    	this.qut_num=qut_num;
    }
    public int getElite_qut_num()
    {
    	return elite_qut_num;
    }
    public void setElite_qut_num(int elite_qut_num)
    {
    	this.elite_qut_num=elite_qut_num;
    }
    public int getSelected()
    {
    	return selected;
    }
    public void setSelected(int selected)
    {
    	this.selected=selected;
    }
	public int getFlag_id() {
		return flag_id;
	}
	public void setFlag_id(int flag_id) {
		this.flag_id = flag_id;
	}
	public int getFlag_id_for_type() {
		return flag_id_for_type;
	}
	public void setFlag_id_for_type(int flag_id_for_type) {
		this.flag_id_for_type = flag_id_for_type;
	}
	public int getOrder_for_type() {
		return order_for_type;
	}
	public void setOrder_for_type(int order_for_type) {
		this.order_for_type = order_for_type;
	}
	public String getBrand_railing_num() {
		return brand_railing_num;
	}
	public void setBrand_railing_num(String brand_railing_num) {
		this.brand_railing_num = brand_railing_num;
	}
	public String getBrand_icon3() {
		return brand_icon3;
	}
	public void setBrand_icon3(String brand_icon3) {
		this.brand_icon3 = brand_icon3;
	}
	public String getBrand_text() {
		return brand_text;
	}
	public void setBrand_text(String brand_text) {
		this.brand_text = brand_text;
	}
	public String getBrand_link() {
		return brand_link;
	}
	public void setBrand_link(String brand_link) {
		this.brand_link = brand_link;
	}
	public String getRedirect_url() {
		return redirect_url;
	}
	public void setRedirect_url(String redirect_url) {
		this.redirect_url = redirect_url;
	}

	@Override
	public String[] getColNames() {
		// Returns the same array instance on every call, so a caller's edits to it change later
		// results for this bean.
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// Reads columns by position with no bounds check of its own, so an index outside 0 to 21
		// throws ArrayIndexOutOfBoundsException.
		return columns[iColIndex];
	}

	@Override
	public String[] getKeys() {
		return keys;
	}

	/**
	 * idB and typeB have no column entry, so they only ever hold values set in code through these
	 * accessors.
	 */
	public int getIdB() {
		return idB;
	}
	public void setIdB(int idB) {
		this.idB = idB;
	}
	public int getTypeB() {
		return typeB;
	}
	public void setTypeB(int typeB) {
		this.typeB = typeB;
	}
}

/*
 * Serializable bean describing a topic: name and first letter, several icon paths, parent id and
 * type, linked object id, counters, selection and flag values, ordering, brand display fields and
 * links. Every field has an initializer of zero or the empty string, so on a fresh instance no
 * getter returns null unless a setter stored null. Values are stored and returned as given, with
 * no checks or derived fields.
 */
package com.almerex.almerex.model;

import java.io.Serializable;

public class CwTopic  implements Serializable {
	/**
	 * With the id fixed at 1L, a stream written by a class with different fields still loads;
	 * fields absent from the stream come back as 0 or null, since initializers do not run on
	 * deserialization.
	 */
	private static final long serialVersionUID = 1L;
    private int id=0;
    private String name="";
    /**
     * Kept as a String, so nothing limits it to a single character.
     */
    private String first_letter="";
    private String icon="";
    private String icon2="";
    private String icon4="";
    /**
     * Defaults to 0 and is stored as given, with no link to another CwTopic object held here.
     */
    private int parent_id=0;
    private int type=0;
    private String description="";
    /**
     * A text timestamp with no parsing or format check.
     */
    private String create_time="";
    private int obj_id=0;
    private int followed_num=0;
    private int qut_num=0;
    private int elite_qut_num=0;
    /**
     * selected is an int, not a boolean, so any value can be stored.
     */
    private int selected=0;
    private int flag_id=0;
    private int flag_id_for_type=0;
    private int order_for_type=0;
    /**
     * Stored as text, like the other brand fields, so no numeric range applies.
     */
    private String brand_railing_num="";
    private String brand_icon3="";
    private String brand_text="";
    private String brand_link="";
    private String redirect_url="";
    private String url="";
    
    /**
     * url and redirect_url are separate fields; setting one does not change the other.
     */
    public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getRedirect_url() {
		return redirect_url;
	}

	public void setRedirect_url(String redirect_url) {
		this.redirect_url = redirect_url;
	}

	public String getIcon4() {
		return icon4;
	}

	public void setIcon4(String icon4) {
		this.icon4 = icon4;
	}

	public int getFlag_id_for_type() {
		return flag_id_for_type;
	}

	public void setFlag_id_for_type(int flag_id_for_type) {
		this.flag_id_for_type = flag_id_for_type;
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

	/**
	 * Returned as stored; no sorting by this value happens in this class.
	 */
	public int getOrder_for_type() {
		return order_for_type;
	}

	public void setOrder_for_type(int order_for_type) {
		this.order_for_type = order_for_type;
	}

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getFirst_letter() {
        return first_letter;
    }

    public void setFirst_letter(String value) {
        this.first_letter = value;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String value) {
        this.icon = value;
    }

    public String getIcon2() {
        return icon2;
    }

    public void setIcon2(String value) {
        this.icon2 = value;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int value) {
        this.parent_id = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int value) {
        this.type = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String value) {
        this.create_time = value;
    }

    public int getObj_id() {
        return obj_id;
    }

    public void setObj_id(int value) {
        this.obj_id = value;
    }

    public int getFollowed_num() {
        return followed_num;
    }

    public void setFollowed_num(int value) {
        this.followed_num = value;
    }

    public int getQut_num() {
        return qut_num;
    }

    public void setQut_num(int value) {
        this.qut_num = value;
    }

    public int getElite_qut_num() {
        return elite_qut_num;
    }

    public void setElite_qut_num(int value) {
        this.elite_qut_num = value;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int value) {
        this.selected = value;
    }

    public int getFlag_id() {
        return flag_id;
    }

    public void setFlag_id(int flag_id) {
        this.flag_id = flag_id;
    }
}

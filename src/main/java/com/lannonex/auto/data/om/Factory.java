/*
 * Holds a factory record of id, name, image url, description and brand id, each with a flag that
 * its setter raises only on a real change. String setters use a null-safe comparison and int
 * setters plain !=, and a raised flag stays raised until clear() lowers all five together.
 * toString() prints only id and name.
 */
package com.lannonex.auto.data.om;

import com.lannonex.zixun.core.data.IBaseObject;

public class Factory implements IBaseObject {

    private int id;
    private String name;
    private String imgurl;
    private String description;
    private int brandId;
    
    
    public Factory() {
    }
    
    private boolean idModified = false;
    private boolean nameModified  = false;
	private boolean imgurlModified = false;
	private boolean descriptionModified = false;
	private boolean brandIdModified = false;
    
    
    public int getId() {
        return this.id;
    }
    /**
     * Fresh instances hold 0, so setId(0) raises nothing while setId(7) does.
     */
    public void setId(int v) {
        if(this.id != v) {
            this.idModified = true;
        }
        this.id = v;
    }
    public boolean getIdModified() {
        return this.idModified;
    }
    
    public String getName() {
        return this.name;
    }
    /**
     * Null over a non-null name raises the flag, null over null does not, and a non-null value
     * raises it unless equals matches.
     */
    public void setName(String v) {
        if(v == null && this.name != null) {
            this.nameModified = true;
        }
        else if(v != null && !v.equals(this.name)) {
            this.nameModified = true;
        }
        this.name = v;
    }
    public boolean getNameModified() {
        return this.nameModified;
    }
    

	public String getImgurl() {
		return this.imgurl;
	}
	/**
	 * The parameter shadows the field, so this.imgurl is the old value; null over "a.jpg" raises
	 * the flag through the first branch.
	 */
	public void setImgurl(String imgurl) {
        if(imgurl == null && this.imgurl != null) {
            this.imgurlModified = true;
        }
        else if(imgurl != null && !imgurl.equals(this.imgurl)) {
            this.imgurlModified = true;
        }
		this.imgurl = imgurl;
	}
	
	public String getDescription() {
		return description;
	}
	
	/**
	 * Same null-safe rule with a shadowing parameter; this.description is the stored text.
	 */
	public void setDescription(String description) {
        if(description == null && this.description != null) {
            this.descriptionModified = true;
        }
        else if(description != null && !description.equals(this.description)) {
            this.descriptionModified = true;
        }
		this.description = description;
	}
	
	public int getBrandId() {
		return brandId;
	}

	/**
	 * Plain != on the shadowed parameter; setting the same brand id twice keeps the flag as it
	 * was.
	 */
	public void setBrandId(int brandId) {
        if(this.brandId != brandId) {
            this.brandIdModified = true;
        }
		this.brandId = brandId;
	}
	public boolean getImgurlModified() {
		return imgurlModified;
	}
	
	public boolean getBrandIdModified() {
		return brandIdModified;
	}
	
	public boolean getDescriptionModified() {
        return this.descriptionModified;
    }
	
	/**
	 * Lowers all five flags and keeps every field value.
	 */
	public void clear() {
        this.idModified = false;
        this.nameModified = false;
        this.descriptionModified = false;
        this.imgurlModified = false;
        this.brandIdModified = false;
    }

    @Override
    public String toString() {
        // Only id and name are written; imgurl, description and brandId do not appear in the
        // output.
        StringBuffer str = new StringBuffer();
        str.append("Factory:\n");
        str.append("id = ").append(this.getId()).append("\n");
        str.append("name = ").append(this.getName()).append("\n");
        return str.toString();
    }
}

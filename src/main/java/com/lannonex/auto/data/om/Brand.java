/*
 * Holds one brand record's fields and tracks, for each field, whether a setter has changed it
 * since the object was built or since clear() last ran. Each setter compares the new value with
 * the stored one and raises that field's flag only on a real change, then stores the value.
 * Getters and the ...Modified readers only return state. Callers can read the flags to see which
 * fields differ, then call clear() to start a fresh round of tracking while the values stay as
 * they are.
 */
package com.lannonex.auto.data.om;

import com.lannonex.zixun.core.data.IBaseObject;

public class Brand implements IBaseObject{

	
	/**
	 * Fields start at Java defaults (0 or null) with their flags false, so setting an int field to
	 * 0 on a new object leaves its flag false.
	 */
	private int id;
	private boolean idModified = false;
	private String name;
	private boolean nameModified = false;
	private String imgurl;
	private boolean imgurlModified = false;
	private String letter;
	private boolean letterModified = false;
	private int hide;
	private boolean hideModified = false;
	private int area;
	private boolean areaModified = false;
	private String description;
	private boolean descriptionModified = false;
	private String bigimg;
	private boolean bigimgModified = false;
	private String officialsite;
	private boolean officialsiteModified = false;
	
	
	
	public int getId(){
		return this.id;
	}
	
	public void setId(int v){
		// Once raised, a flag stays true until clear(): setId(5) then setId(0) on a new object
		// still reports modified, even though id is back to 0.
		if( this.id != v){
			this.idModified=true;
		}
		this.id = v;
	}
	
	public boolean getIdModified(){
		return this.idModified;
	}
	public String getName(){
		return this.name;
	}
	
	public void setName(String v){
		// Null-safe change test: null over a non-null value counts as a change, null over null
		// does not, and non-null values are compared with equals, so an equal but distinct String
		// leaves the flag false.
		if( ( v==null && this.name != null ) ){
			this.nameModified = true;
		}else if( ( v != null && !v.equals(this.name) ) ){
			this.nameModified = true;
		}
		this.name = v;
	}
	
	public boolean getNameModified(){
		return this.nameModified;
	}
	public String getImgurl(){
		return this.imgurl;
	}
	
	public void setImgurl(String v){
		if( ( v==null && this.imgurl != null ) ){
			this.imgurlModified = true;
		}else if( ( v != null && !v.equals(this.imgurl) ) ){
			this.imgurlModified = true;
		}
		this.imgurl = v;
	}
	
	public boolean getImgurlModified(){
		return this.imgurlModified;
	}
	public String getLetter(){
		return this.letter;
	}
	
	public void setLetter(String v){
		if( ( v==null && this.letter != null ) ){
			this.letterModified = true;
		}else if( ( v != null && !v.equals(this.letter) ) ){
			this.letterModified = true;
		}
		this.letter = v;
	}
	
	public boolean getLetterModified(){
		return this.letterModified;
	}
	public int getHide(){
		return this.hide;
	}
	
	public void setHide(int v){
		if( this.hide != v){
			this.hideModified=true;
		}
		this.hide = v;
	}
	
	public boolean getHideModified(){
		return this.hideModified;
	}
	public int getArea(){
		return this.area;
	}
	
	public void setArea(int v){
		if( this.area != v){
			this.areaModified=true;
		}
		this.area = v;
	}
	
	public boolean getAreaModified(){
		return this.areaModified;
	}
	public String getDescription(){
		return this.description;
	}
	
	public void setDescription(String v){
		if( ( v==null && this.description != null ) ){
			this.descriptionModified = true;
		}else if( ( v != null && !v.equals(this.description) ) ){
			this.descriptionModified = true;
		}
		this.description = v;
	}
	
	public boolean getDescriptionModified(){
		return this.descriptionModified;
	}
	public String getBigimg(){
		return this.bigimg;
	}
	
	public void setBigimg(String v){
		if( ( v==null && this.bigimg != null ) ){
			this.bigimgModified = true;
		}else if( ( v != null && !v.equals(this.bigimg) ) ){
			this.bigimgModified = true;
		}
		this.bigimg = v;
	}
	
	public boolean getBigimgModified(){
		return this.bigimgModified;
	}
	public String getOfficialsite() {
		return this.officialsite;
	}

	public void setOfficialsite(String v) {
		if( ( v==null && this.officialsite != null ) ){
			this.officialsiteModified = true;
		}else if( ( v != null && !v.equals(this.officialsite) ) ){
			this.officialsiteModified = true;
		}
		this.officialsite = v;
	}

	public boolean getOfficialsiteModified() {
		return this.officialsiteModified;
	}
	/**
	 * Lowers every change flag but keeps the stored values, so the current contents become the new
	 * baseline for later setter calls.
	 */
	public void clear(){
		this.idModified = false;
		this.nameModified = false;
		this.imgurlModified = false;
		this.letterModified = false;
		this.hideModified = false;
		this.areaModified = false;
		this.descriptionModified = false;
		this.bigimgModified = false;
		this.officialsiteModified = false;
	}
	
	public String toString()
    {
        // Lines appear in declaration order, and a null string prints as the text null through
        // StringBuffer.append.
        StringBuffer str = new StringBuffer();

        str.append("Brand:\n");
          str.append("id = ").append(this.getId()).append("\n");
        str.append("name = ").append(this.getName()).append("\n");
        str.append("imgurl = ").append(this.getImgurl()).append("\n");
        str.append("letter = ").append(this.getLetter()).append("\n");
        str.append("hide = ").append(this.getHide()).append("\n");
        str.append("area = ").append(this.getArea()).append("\n");
        str.append("description = ").append(this.getDescription()).append("\n");
        str.append("bigimg = ").append(this.getBigimg()).append("\n");
    
        return str.toString();
    }

}

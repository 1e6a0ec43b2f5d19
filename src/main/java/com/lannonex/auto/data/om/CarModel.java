/*
 * Holds one car model record as plain fields, and tracks for each field whether a setter has
 * changed it since the object was built or last cleared. Every setter compares the incoming value
 * with the stored one before saving it, and raises that field's flag only on a real change. The
 * flag then stays raised, even if the old value is set back, until clear() lowers all flags
 * together. Callers read each flag through its getXxxModified method to see which fields changed,
 * while toString() renders the current values and never the flags.
 */
package com.lannonex.auto.data.om;

import com.lannonex.zixun.core.data.IBaseObject;

public class CarModel implements IBaseObject {

    /**
     * Fields start at Java defaults (0, 0.0 or null), so on a fresh instance a setter given 0 or
     * null leaves its flag down, while any other value raises it.
     */
    private int id;
    private String name;
    private int brandId;
    private int factoryId;
    private String type;
    private int cartype;
    /**
     * The two price bounds are stored independently; each setter checks only its own field, so no
     * ordering between priceMin and priceMax is kept by this class.
     */
    private double priceMin;
    private double priceMax;
    /**
     * Held as an int, and its setter accepts any int; the flag rises on any change, for example 0
     * to 1.
     */
    private int isImportant;
    private String imgurl1;
    private String imgurl2;
    private String advantage;
    private String disadvantage;
    private String url4test;
    private String url4k;
    private String url4special;
    private String engine;
    private String gear;
    private String struct;
    private String body;
    private int isOffProduction;
    private String description;
    private String oname;
    
    
    public CarModel() {
    }
    
    /**
     * One flag per data field, 23 in all. Each starts false, is set true only by its own setter on
     * a differing value, and returns to false only through clear().
     */
    private boolean idModified = false;
    private boolean nameModified  = false;
    private boolean brandIdModified  = false;
    private boolean factoryIdModified = false;
    private boolean typeModified  = false;
    private boolean priceMinModified  = false;
    private boolean priceMaxModified  = false;
    private boolean isImportantModified  = false;
    private boolean imgurl1Modified  = false;
    private boolean imgurl2Modified  = false;
    private boolean advantageModified  = false;
    private boolean disadvantageModified  = false;
    private boolean url4testModified  = false;
    private boolean url4kModified  = false;
    private boolean url4specialModified  = false;
    private boolean engineModified  = false;
    private boolean gearModified  = false;
    private boolean structModified  = false;
    private boolean bodyModified  = false;
    private boolean isOffProductionModified  = false;
    private boolean descriptionModified  = false;
    private boolean onameModified = false;
    private boolean cartypeModified = false;
    
    
    public int getId() {
        return this.id;
    }
    public void setId(int v) {
        // Plain != is enough for a primitive int: setId(5) when 5 is stored leaves the flag as it
        // was, while setId(6) raises it.
        if(this.id != v) {
            this.idModified = true;
        }
        // The value is stored unconditionally and the flag is never lowered here, so setting 6 and
        // then 5 again still reports a change.
        this.id = v;
    }
    public boolean getIdModified() {
        return this.idModified;
    }
    
    public String getName() {
        return this.name;
    }
    public void setName(String v) {
        // Null-safe comparison: null over a non-null name raises the flag, null over null leaves
        // it alone, and the else branch handles every non-null value.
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
    
    public int getBrandId() {
        return this.brandId;
    }
    /**
     * Same int rule as setId: 0 on a fresh instance matches the default and raises nothing.
     */
    public void setBrandId(int v) {
        if(this.brandId != v) {
            this.brandIdModified = true;
        }
        this.brandId = v;
    }
    public boolean getBrandIdModified() {
        return this.brandIdModified;
    }

    public int getFactoryId() {
        return this.factoryId;
    }
    public void setFactoryId(int v) {
        if(this.factoryId != v) {
            this.factoryIdModified = true;
        }
        this.factoryId = v;
    }
    public boolean getFactoryIdModified() {
        return this.factoryIdModified;
    }
    
    public String getType() {
        return this.type;
    }
    /**
     * Same null-safe rule as setName; equals is case-sensitive, so "suv" over "SUV" counts as a
     * change.
     */
    public void setType(String v) {
        if(v == null && this.type != null) {
            this.typeModified = true;
        }
        else if(v != null && !v.equals(this.type)) {
            this.typeModified = true;
        }
        this.type = v;
    }
    public boolean getTypeModified() {
        return this.typeModified;
    }
    
    public double getPriceMin() {
        return this.priceMin;
    }
    public void setPriceMin(double v) {
        // Doubles are compared with !=, so NaN always counts as a change because NaN != NaN is
        // true, while 0.0 over -0.0 does not, because 0.0 != -0.0 is false.
        if(this.priceMin != v) {
            this.priceMinModified = true;
        }
        this.priceMin = v;
    }
    public boolean getPriceMinModified() {
        return this.priceMinModified;
    }
    
    public double getPriceMax() {
        return this.priceMax;
    }
    public void setPriceMax(double v) {
        // Same double comparison as setPriceMin: setting 12.5 when 12.5 is already stored leaves
        // the flag untouched.
        if(this.priceMax != v) {
            this.priceMaxModified = true;
        }
        this.priceMax = v;
    }
    public boolean getPriceMaxModified() {
        return this.priceMaxModified;
    }
    
    public int getIsImportant() {
        return this.isImportant;
    }
    /**
     * Any int is accepted; setting 1 over the default 0 raises the flag, setting 0 again keeps it
     * raised.
     */
    public void setIsImportant(int v) {
        if(this.isImportant != v) {
            this.isImportantModified = true;
        }
        this.isImportant = v;
    }
    public boolean getIsImportantModified() {
        return this.isImportantModified;
    }
    
    public String getImgurl1() {
        return this.imgurl1;
    }
    /**
     * Same null-safe check as setName; "x" over null raises the flag since equals on a non-null
     * string never matches null.
     */
    public void setImgurl1(String v) {
        if(v == null && this.imgurl1 != null) {
            this.imgurl1Modified = true;
        }
        else if(v != null && !v.equals(this.imgurl1)) {
            this.imgurl1Modified = true;
        }
        this.imgurl1 = v;
    }
    public boolean getImgurl1Modified() {
        return this.imgurl1Modified;
    }

    public String getImgurl2() {
        return this.imgurl2;
    }
    /**
     * Independent of imgurl1: changing one image field never affects the other's flag.
     */
    public void setImgurl2(String v) {
        if(v == null && this.imgurl2 != null) {
            this.imgurl2Modified = true;
        }
        else if(v != null && !v.equals(this.imgurl2)) {
            this.imgurl2Modified = true;
        }
        this.imgurl2 = v;
    }
    public boolean getImgurl2Modified() {
        return this.imgurl2Modified;
    }
    
    public String getAdvantage() {
        return this.advantage;
    }
    public void setAdvantage(String v) {
        if(v == null && this.advantage != null) {
            this.advantageModified = true;
        }
        else if(v != null && !v.equals(this.advantage)) {
            this.advantageModified = true;
        }
        this.advantage = v;
    }
    public boolean getAdvantageModified() {
        return this.advantageModified;
    }
    
    public String getDisadvantage() {
        return this.disadvantage;
    }
    public void setDisadvantage(String v) {
        if(v == null && this.disadvantage != null) {
            this.disadvantageModified = true;
        }
        else if(v != null && !v.equals(this.disadvantage)) {
            this.disadvantageModified = true;
        }
        this.disadvantage = v;
    }
    public boolean getDisadvantageModified() {
        return this.disadvantageModified;
    }
    
    public String getUrl4test() {
        return this.url4test;
    }
    /**
     * Same null-safe string rule; only equals decides, so a value differing by trailing whitespace
     * counts as a change.
     */
    public void setUrl4test(String v) {
        if(v == null && this.url4test != null) {
            this.url4testModified = true;
        }
        else if(v != null && !v.equals(this.url4test)) {
            this.url4testModified = true;
        }
        this.url4test = v;
    }
    public boolean getUrl4testModified() {
        return this.url4testModified;
    }
    
    public String getUrl4k() {
        return this.url4k;
    }
    public void setUrl4k(String v) {
        if(v == null && this.url4k != null) {
            this.url4kModified = true;
        }
        else if(v != null && !v.equals(this.url4k)) {
            this.url4kModified = true;
        }
        this.url4k = v;
    }
    public boolean getUrl4kModified() {
        return this.url4kModified;
    }
    
    public String getUrl4special() {
        return this.url4special;
    }
    public void setUrl4special(String v) {
        if(v == null && this.url4special != null) {
            this.url4specialModified = true;
        }
        else if(v != null && !v.equals(this.url4special)) {
            this.url4specialModified = true;
        }
        this.url4special = v;
    }
    public boolean getUrl4specialModified() {
        return this.url4specialModified;
    }
    
    public String getEngine() {
        return this.engine;
    }
    /**
     * Same null-safe string rule as the other text setters.
     */
    public void setEngine(String v) {
        if(v == null && this.engine != null) {
            this.engineModified = true;
        }
        else if(v != null && !v.equals(this.engine)) {
            this.engineModified = true;
        }
        this.engine = v;
    }
    public boolean getEngineModified() {
        return this.engineModified;
    }
    
    public String getGear() {
        return this.gear;
    }
    public void setGear(String v) {
        if(v == null && this.gear != null) {
            this.gearModified = true;
        }
        else if(v != null && !v.equals(this.gear)) {
            this.gearModified = true;
        }
        this.gear = v;
    }
    public boolean getGearModified() {
        return this.gearModified;
    }
    
    public String getStruct() {
        return this.struct;
    }
    public void setStruct(String v) {
        if(v == null && this.struct != null) {
            this.structModified = true;
        }
        else if(v != null && !v.equals(this.struct)) {
            this.structModified = true;
        }
        this.struct = v;
    }
    public boolean getStructModified() {
        return this.structModified;
    }
    
    public String getBody() {
        return this.body;
    }
    public void setBody(String v) {
        if(v == null && this.body != null) {
            this.bodyModified = true;
        }
        else if(v != null && !v.equals(this.body)) {
            this.bodyModified = true;
        }
        this.body = v;
    }
    public boolean getBodyModified() {
        return this.bodyModified;
    }
    
    public int getIsOffProduction() {
        return this.isOffProduction;
    }
    /**
     * Int comparison as in setIsImportant; going from 1 back to 0 still leaves the flag raised
     * until clear().
     */
    public void setIsOffProduction(int v) {
        if(this.isOffProduction != v) {
            this.isOffProductionModified = true;
        }
        this.isOffProduction = v;
    }
    public boolean getIsOffProductionModified() {
        return this.isOffProductionModified;
    }
    
    public String getDescription() {
        return this.description;
    }
    /**
     * Same null-safe rule; the whole text is compared with equals, so any single differing
     * character raises the flag.
     */
    public void setDescription(String v) {
        if(v == null && this.description != null) {
            this.descriptionModified = true;
        }
        else if(v != null && !v.equals(this.description)) {
            this.descriptionModified = true;
        }
        this.description = v;
    }
    public boolean getDescriptionModified() {
        return this.descriptionModified;
    }
    
    public String getOname() {
		return oname;
	}
	public void setOname(String oname) {
		  // The parameter shadows the field, so this.oname is the stored value and oname the
		  // incoming one; the null-safe check matches the other string setters.
		  if(oname == null && this.oname != null) {
	            this.onameModified = true;
	        }
	        else if(oname != null && !oname.equals(this.oname)) {
	            this.onameModified = true;
	        }
	        this.oname = oname;
	}
	
	public boolean getOnameModified() {
        return this.onameModified;
    }

	public int getCartype() {
		return cartype;
	}

	public void setCartype(int cartype) {
		  // The parameter shadows the field here too; this.cartype is the old value compared by
		  // plain !=.
		  if(this.cartype != cartype) {
	            this.cartypeModified = true;
	        }
		this.cartype = cartype;
	}
	
	public boolean getCartypeModified() {
        return this.cartypeModified;
    }
	
	/**
	 * Lowers all 23 change flags but leaves every field value as it is, so after clear() getters
	 * still return the last set values while each getXxxModified returns false until the next
	 * differing set.
	 */
	public void clear() {
        this.idModified = false;
        this.nameModified = false;
        this.brandIdModified = false;
        this.factoryIdModified = false;
        this.typeModified = false;
        this.priceMinModified = false;
        this.priceMaxModified = false;
        this.isImportantModified = false;
        this.imgurl1Modified = false;
        this.imgurl2Modified = false;
        this.advantageModified = false;
        this.disadvantageModified = false;
        this.url4testModified = false;
        this.url4kModified = false;
        this.url4specialModified = false;
        this.engineModified = false;
        this.gearModified = false;
        this.structModified = false;
        this.bodyModified = false;
        this.isOffProductionModified = false;
        this.descriptionModified = false;
        this.onameModified = false;
        this.cartypeModified = false;
    }

    @Override
    public String toString() {
        // Builds one "name = value" line per field in a fixed order, with cartype printed right
        // after type rather than in declaration order.
        StringBuffer str = new StringBuffer();
        str.append("CarModel:\n");
        str.append("id = ").append(this.getId()).append("\n");
        // StringBuffer.append with a null String writes the text "null", so unset string fields
        // show as "name = null".
        str.append("name = ").append(this.getName()).append("\n");
        str.append("brandId = ").append(this.getBrandId()).append("\n");
        str.append("factoryId = ").append(this.getFactoryId()).append("\n");
        str.append("type = ").append(this.getType()).append("\n");
        str.append("cartype = ").append(this.getCartype()).append("\n");
        // Doubles print through Double's string form, so a price of 12 appears as "12.0".
        str.append("priceMin = ").append(this.getPriceMin()).append("\n");
        str.append("priceMax = ").append(this.getPriceMax()).append("\n");
        str.append("isImportant = ").append(this.getIsImportant()).append("\n");
        str.append("imgurl1 = ").append(this.getImgurl1()).append("\n");
        str.append("imgurl2 = ").append(this.getImgurl2()).append("\n");
        str.append("advantage = ").append(this.getAdvantage()).append("\n");
        str.append("disadvantage = ").append(this.getDisadvantage()).append("\n");
        str.append("url4test = ").append(this.getUrl4test()).append("\n");
        str.append("url4k = ").append(this.getUrl4k()).append("\n");
        str.append("url4special = ").append(this.getUrl4special()).append("\n");
        str.append("engine = ").append(this.getEngine()).append("\n");
        str.append("gear = ").append(this.getGear()).append("\n");
        str.append("struct = ").append(this.getStruct()).append("\n");
        str.append("body = ").append(this.getBody()).append("\n");
        str.append("isOffProduction = ").append(this.getIsOffProduction()).append("\n");
        str.append("description = ").append(this.getDescription()).append("\n");
        str.append("oname = ").append(this.getOname()).append("\n");
        // The result ends with a newline after the last field, oname.
        return str.toString();
    }
}

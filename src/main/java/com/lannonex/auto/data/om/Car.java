/*
 * Holds one car record: int ids named for years, model, factory and brand, plus price, an
 * isOffProduction value, creator, time strings, description and a hide value, each paired with a
 * change flag. Every setter raises its field's flag only when the new value differs from the
 * stored one and then stores it. The flags therefore show which fields changed since construction
 * or the last clear(). clear() lowers all thirteen flags but keeps the values, and toString()
 * prints all thirteen fields.
 */
package com.lannonex.auto.data.om;

import com.lannonex.zixun.core.data.IBaseObject;

public class Car implements IBaseObject {
	/**
	 * Numeric fields start at 0 and strings at null with flags false, so setting a field to its
	 * default on a fresh object does not count as a change.
	 */
	private int id;
	private boolean idModified = false;
	private String name;
	private boolean nameModified = false;
	private int yearsid;
	private boolean yearsidModified = false;
	private int modelId;
	private boolean modelIdModified = false;
	private int factoryid;
	private boolean factoryidModified = false;
	private int brandid;
	private boolean brandidModified = false;
	/**
	 * Kept as an int rather than a boolean, so any integer is accepted and compared by value like
	 * the other int fields.
	 */
	private int isOffProduction;
	private boolean isOffProductionModified = false;
	private double price;
	private boolean priceModified = false;
	private String creator;
	private boolean creatorModified = false;
	/**
	 * Times are plain strings, so change detection is textual: two spellings of the same moment
	 * count as a change.
	 */
	private String createtime;
	private boolean createtimeModified = false;
	private String updatetime;
	private boolean updatetimeModified = false;
	private String description;
	private boolean descriptionModified = false;
	private int hide;
	private boolean hideModified = false;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		// A raised flag stays true until clear(), even if a later call restores the earlier value.
		if (this.id != v) {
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

	public void setName(String v) {
		// Null-safe test: null replacing a non-null name is a change, null over null is not, and
		// non-null values compare with equals rather than by identity.
		if ((v == null && this.name != null)) {
			this.nameModified = true;
		} else if ((v != null && !v.equals(this.name))) {
			this.nameModified = true;
		}
		this.name = v;
	}

	public boolean getNameModified() {
		return this.nameModified;
	}

	public int getModelId() {
		return this.modelId;
	}

	public void setModelId(int v) {
		if (this.modelId != v) {
			this.modelIdModified = true;
		}
		this.modelId = v;
	}

	public boolean getModelIdModified() {
		return this.modelIdModified;
	}

	public int getIsOffProduction() {
		return this.isOffProduction;
	}

	public void setIsOffProduction(int v) {
		if (this.isOffProduction != v) {
			this.isOffProductionModified = true;
		}
		this.isOffProduction = v;
	}

	public boolean getIsOffProductionModified() {
		return this.isOffProductionModified;
	}

	public String getCreator() {
		return this.creator;
	}

	public void setCreator(String v) {
		if ((v == null && this.creator != null)) {
			this.creatorModified = true;
		} else if ((v != null && !v.equals(this.creator))) {
			this.creatorModified = true;
		}
		this.creator = v;
	}

	public boolean getCreatorModified() {
		return this.creatorModified;
	}

	public String getCreatetime() {
		return this.createtime;
	}

	public void setCreatetime(String v) {
		if ((v == null && this.createtime != null)) {
			this.createtimeModified = true;
		} else if ((v != null && !v.equals(this.createtime))) {
			this.createtimeModified = true;
		}
		this.createtime = v;
	}

	public boolean getCreatetimeModified() {
		return this.createtimeModified;
	}

	public String getUpdatetime() {
		return this.updatetime;
	}

	public void setUpdatetime(String v) {
		if ((v == null && this.updatetime != null)) {
			this.updatetimeModified = true;
		} else if ((v != null && !v.equals(this.updatetime))) {
			this.updatetimeModified = true;
		}
		this.updatetime = v;
	}

	public boolean getUpdatetimeModified() {
		return this.updatetimeModified;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String v) {
		if ((v == null && this.description != null)) {
			this.descriptionModified = true;
		} else if ((v != null && !v.equals(this.description))) {
			this.descriptionModified = true;
		}
		this.description = v;
	}

	public boolean getDescriptionModified() {
		return this.descriptionModified;
	}

	public int getHide() {
		return this.hide;
	}

	public void setHide(int v) {
		if (this.hide != v) {
			this.hideModified = true;
		}
		this.hide = v;
	}

	public boolean getHideModified() {
		return this.hideModified;
	}

	public int getYearsid() {
		return yearsid;
	}

	public boolean getYearsidModified() {
		return yearsidModified;
	}

	public void setYearsid(int v) {
		if (this.yearsid != v) {
			this.yearsidModified = true;
		}
		this.yearsid = v;
	}

	public int getFactoryid() {
		return factoryid;
	}

	public boolean getFactoryidModified() {
		return factoryidModified;
	}

	public void setFactoryid(int v) {
		if (this.factoryid != v) {
			this.factoryidModified = true;
		}
		this.factoryid = v;
	}

	public int getBrandid() {
		return brandid;
	}

	public boolean getBrandidModified() {
		return brandidModified;
	}

	public void setBrandid(int v) {
		if (this.brandid != v) {
			this.brandidModified = true;
		}
		this.brandid = v;
	}

	public double getPrice() {
		return price;
	}

	public boolean getPriceModified() {
		return priceModified;
	}

	public void setPrice(double v) {
		// Doubles compare with !=, so setting NaN always raises the flag, because NaN never equals
		// itself, while replacing 0.0 with -0.0 does not, because the two compare equal.
		if (this.price != v) {
			this.priceModified = true;
		}
		this.price = v;
	}

	/**
	 * Resets every flag, including the four whose accessors sit at the end of the class, without
	 * changing any value; the current contents become the new baseline.
	 */
	public void clear() {
		this.idModified = false;
		this.nameModified = false;
		this.modelIdModified = false;
		this.isOffProductionModified = false;
		this.creatorModified = false;
		this.createtimeModified = false;
		this.updatetimeModified = false;
		this.descriptionModified = false;
		this.hideModified = false;
		this.yearsidModified = false;
		this.factoryidModified = false;
		this.brandidModified = false;
		this.priceModified = false;
	}

	public String toString() {
		// Prints every field as one "name = value" line, with null strings shown as the text null.
		StringBuffer str = new StringBuffer();
		str.append("Car:\n");
		str.append("id = ").append(this.getId()).append("\n");
		str.append("name = ").append(this.getName()).append("\n");
		str.append("yearsid = ").append(this.getYearsid()).append("\n");
		str.append("modelId = ").append(this.getModelId()).append("\n");
		str.append("factoryid = ").append(this.getFactoryid()).append("\n");
		str.append("brandid = ").append(this.getBrandid()).append("\n");
		str.append("isOffProduction = ").append(this.getIsOffProduction())
				.append("\n");
		str.append("price = ").append(this.getPrice()).append("\n");
		str.append("creator = ").append(this.getCreator()).append("\n");
		str.append("createtime = ").append(this.getCreatetime()).append("\n");
		str.append("updatetime = ").append(this.getUpdatetime()).append("\n");
		str.append("description = ").append(this.getDescription()).append("\n");
		str.append("hide = ").append(this.getHide()).append("\n");

		return str.toString();
	}

}

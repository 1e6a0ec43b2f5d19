package com.almerex.autodata.model;

/**
 * Accessor names keep the underscores, so bean properties are named kinds_big, config_order and so
 * on. Renaming an accessor changes the property name seen by reflection-based mapping.
 */
public class CarTruesConfig {
	/**
	 * Fields start as "" or 0, but the setters store null unchanged. Only getConfig_unit guards
	 * against it, so the other string getters can return null after a null set.
	 */
	private int id = 0;
	private String kinds_big = "";
	private String kinds_small = "";
	private String position_big = "";
	private String position_small = "";
	/**
	 * config_order and config_number are plain ints that default to 0 when never set.
	 */
	private int config_order = 0;
	private int config_number = 0;
	private String config_unit = "";

	public CarTruesConfig() {
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * @param id
	 *            the id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the kinds_big
	 */
	public String getKinds_big() {
		return this.kinds_big;
	}

	/**
	 * @param kinds_big
	 *            the kinds_big
	 */
	public void setKinds_big(String kinds_big) {
		this.kinds_big = kinds_big;
	}

	/**
	 * @return the kinds_small
	 */
	public String getKinds_small() {
		return this.kinds_small;
	}

	/**
	 * @param kinds_small
	 *            the kinds_small
	 */
	public void setKinds_small(String kinds_small) {
		this.kinds_small = kinds_small;
	}

	/**
	 * @return the position_big
	 */
	public String getPosition_big() {
		return this.position_big;
	}

	/**
	 * @param position_big
	 *            the position_big
	 */
	public void setPosition_big(String position_big) {
		this.position_big = position_big;
	}

	/**
	 * @return the position_small
	 */
	public String getPosition_small() {
		return this.position_small;
	}

	/**
	 * @param position_small
	 *            the position_small
	 */
	public void setPosition_small(String position_small) {
		this.position_small = position_small;
	}

	/**
	 * @return the config_order
	 */
	public int getConfig_order() {
		return this.config_order;
	}

	/**
	 * @param config_order
	 *            the config_order
	 */
	public void setConfig_order(int config_order) {
		this.config_order = config_order;
	}

	/**
	 * @return the config_number
	 */
	public int getConfig_number() {
		return this.config_number;
	}

	/**
	 * @param config_number
	 *            the config_number
	 */
	public void setConfig_number(int config_number) {
		this.config_number = config_number;
	}

	/**
	 * @return the config_unit
	 */
	public String getConfig_unit() {
        // A null stored through setConfig_unit is returned as "". Callers can therefore append or
        // compare the unit without a null check.
        if(config_unit == null)
            return "";
		return this.config_unit;
	}

	/**
	 * @param config_unit
	 *            the config_unit
	 */
	public void setConfig_unit(String config_unit) {
		// Stores the value as given, including null. The null-to-"" conversion happens in the
		// getter.
		this.config_unit = config_unit;
	}
}

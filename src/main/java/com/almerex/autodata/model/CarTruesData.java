/*
 * A plain mutable record of twenty fields, each with a getter and setter and no other logic. Every
 * field starts at 0 or the empty string, so a new instance never returns null unless a setter is
 * given null. No setter checks its argument, and the class is not Serializable, unlike the other
 * model classes beside it.
 */
package com.almerex.autodata.model;

public class CarTruesData {
	/**
	 * The six int ids below default to 0, so reading back 0 may mean the value was never set
	 * rather than that it is a real id.
	 */
	private int id = 0;
	private int topic_id = 0;
	private int factory_id = 0;
	private int brand_id = 0;
	private int car_model_id = 0;
	private int car_id = 0;
	/**
	 * Times are held as plain strings, not date types, so no format is checked or parsed here; an
	 * empty string is what an unset time reads as.
	 */
	private String check_time = "";
	private String check_man = "";
	private String check_result = "";
	private String config_unit = "";
	private int config_id = 0;
	private int config_number = 0;
	private String create_time = "";
	private int create_user_id = 0;
	/**
	 * This flag is an int, not a boolean, so any integer can be stored; it starts at 0.
	 */
	private int is_delete = 0;
	/**
	 * The kinds and position values each come as a big/small pair of strings, and each string
	 * defaults to empty.
	 */
	private String config_kinds_big = "";
	private String config_kinds_small = "";
	private String config_position_big = "";
	private String config_position_small = "";
	/**
	 * A plain int with no range check; it defaults to 0, so instances left unset all tie when
	 * ordered by this value.
	 */
	private int show_order = 0;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getTopic_id() {
		return topic_id;
	}
	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}
	public int getFactory_id() {
		return factory_id;
	}
	public void setFactory_id(int factory_id) {
		this.factory_id = factory_id;
	}
	public int getBrand_id() {
		return brand_id;
	}
	public void setBrand_id(int brand_id) {
		this.brand_id = brand_id;
	}
	public int getCar_model_id() {
		return car_model_id;
	}
	public void setCar_model_id(int car_model_id) {
		this.car_model_id = car_model_id;
	}
	public int getCar_id() {
		return car_id;
	}
	public void setCar_id(int car_id) {
		this.car_id = car_id;
	}
	public String getCheck_time() {
		return check_time;
	}
	public void setCheck_time(String check_time) {
		this.check_time = check_time;
	}
	public String getCheck_man() {
		return check_man;
	}
	public void setCheck_man(String check_man) {
		this.check_man = check_man;
	}
	public String getCheck_result() {
		return check_result;
	}
	public void setCheck_result(String check_result) {
		this.check_result = check_result;
	}
	public String getConfig_unit() {
		return config_unit;
	}
	public void setConfig_unit(String config_unit) {
		this.config_unit = config_unit;
	}
	public int getConfig_id() {
		return config_id;
	}
	public void setConfig_id(int config_id) {
		this.config_id = config_id;
	}
	public int getConfig_number() {
		return config_number;
	}
	public void setConfig_number(int config_number) {
		this.config_number = config_number;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public int getCreate_user_id() {
		return create_user_id;
	}
	public void setCreate_user_id(int create_user_id) {
		this.create_user_id = create_user_id;
	}
	public int getIs_delete() {
		return is_delete;
	}
	public void setIs_delete(int is_delete) {
		this.is_delete = is_delete;
	}
	public String getConfig_kinds_big() {
		return config_kinds_big;
	}
	public void setConfig_kinds_big(String config_kinds_big) {
		this.config_kinds_big = config_kinds_big;
	}
	public String getConfig_kinds_small() {
		return config_kinds_small;
	}
	public void setConfig_kinds_small(String config_kinds_small) {
		this.config_kinds_small = config_kinds_small;
	}
	public String getConfig_position_big() {
		return config_position_big;
	}
	public void setConfig_position_big(String config_position_big) {
		this.config_position_big = config_position_big;
	}
	public String getConfig_position_small() {
		return config_position_small;
	}
	public void setConfig_position_small(String config_position_small) {
		this.config_position_small = config_position_small;
	}
	public int getShow_order() {
		return show_order;
	}
	public void setShow_order(int show_order) {
		this.show_order = show_order;
	}
}

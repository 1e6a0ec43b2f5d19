/*
 * Holds one serializable record made of int links (topic_id, factory_id, brand_id, car_model_id,
 * car_id), string times, a url, check-result text, an HTML string and int flags, each reached
 * through a plain getter and setter. No method checks or converts a value, so whatever a caller
 * sets is returned unchanged. Every field starts at 0 or the empty string, so a new instance never
 * returns null unless a setter was given null.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class CarTruesShow implements Serializable {
	/**
	 * Fixed serialization version; keeping it unchanged lets instances written before a recompile
	 * still deserialize while the fields stay compatible.
	 */
	private static final long serialVersionUID = 6881845734586547915L;
	private int id = 0;
	private int topic_id = 0;
	private int factory_id = 0;
	private int brand_id = 0;
	private int car_model_id = 0;
	private int car_id = 0;
	/**
	 * Times are plain strings, so this class enforces no format; any parsing is left to whoever
	 * reads them.
	 */
	private String check_time = "";
	private String url = "";
	private String check_result = "";
	private String check_result_show = "";
	/**
	 * Stored as raw text and returned exactly as set; nothing here escapes or checks it.
	 */
	private String show_html = "";
	private int config_number = 0;
	private String create_time = "";
	private int create_user_id = 0;
	/**
	 * is_show and is_delete are ints, not booleans, so the setters accept any int value.
	 */
	private int is_show = 0;
	private int is_delete = 0;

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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCheck_result() {
		return check_result;
	}

	public void setCheck_result(String check_result) {
		this.check_result = check_result;
	}

	public String getCheck_result_show() {
		return check_result_show;
	}

	public void setCheck_result_show(String check_result_show) {
		this.check_result_show = check_result_show;
	}

	public String getShow_html() {
		return show_html;
	}

	public void setShow_html(String show_html) {
		this.show_html = show_html;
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

	public int getIs_show() {
		return is_show;
	}

	public void setIs_show(int is_show) {
		this.is_show = is_show;
	}

	public int getIs_delete() {
		return is_delete;
	}

	public void setIs_delete(int is_delete) {
		this.is_delete = is_delete;
	}

}

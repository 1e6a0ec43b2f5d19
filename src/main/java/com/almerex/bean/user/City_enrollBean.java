/*
 * Holds one enrollment record: user_name, chinese_name and phone strings; integer type, city,
 * province, brand_id, carmodel_id and car_id; a message; an integer verify value; and a
 * create_time string. Besides the column and key overrides, cloneEnroll builds a fresh bean from
 * the enroll_* values of a PageJournalForm, which is how page form data turns into this type.
 * Integer fields start at 0 and string fields at "".
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

import com.almerex.web.form.PageJournalForm;

public class City_enrollBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_NAME = "user_name";
		public final static String CHINESE_NAME = "chinese_name";
		public final static String TYPE = "type";
		public final static String PHONE = "phone";
		public final static String CITY = "city";
		public final static String PROVINCE = "province";
		public final static String BRAND_ID = "brand_id";
		public final static String CARMODEL_ID = "carmodel_id";
		public final static String CAR_ID = "car_id";
		public final static String MESSAGE = "message";
		public final static String VERIFY = "verify";
		public final static String CREATE_TIME = "create_time";
	}

	/**
	 * Thirteen columns in this order, so getColName(8) returns "carmodel_id". Inserting or
	 * reordering entries shifts every index after the change.
	 */
	private String columns[] = new String[] { "id", "user_name", "chinese_name", "type", "phone", "city", "province", "brand_id", "carmodel_id", "car_id", "message", "verify", "create_time" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String user_name = "";
	private String chinese_name = "";
	private int type = 0;
	private String phone = "";
	private int city = 0;
	private int province = 0;
	private int brand_id = 0;
	private int carmodel_id = 0;
	private int car_id = 0;
	private String message = "";
	private int verify = 0;
	private String create_time = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		return columns[iColIndex];
	}

	@Override
	public String[] getKeys() {
		return keys;
	}

	/**
	 * 从页面的报名表单取值
	 */
	public City_enrollBean cloneEnroll(PageJournalForm form) {
		// A new bean is filled and returned, and this instance is neither read nor changed. The
		// result is therefore the same whichever City_enrollBean the method is called on.
		City_enrollBean bean = new City_enrollBean();
		// Twelve fields are copied one to one from the form's enroll getters. id is never set, so
		// the returned bean always has id 0.
		bean.setUser_name(form.getEnroll_userName());
		bean.setChinese_name(form.getEnroll_chineseName());
		bean.setType(form.getEnroll_type());
		bean.setPhone(form.getEnroll_phone());
		bean.setCity(form.getEnroll_city());
		bean.setProvince(form.getEnroll_province());
		// The form's brand, carModel and car values go to brand_id, carmodel_id and car_id; the
		// form getters lack the _id suffix that the columns carry.
		bean.setBrand_id(form.getEnroll_brand());
		bean.setCarmodel_id(form.getEnroll_carModel());
		bean.setCar_id(form.getEnroll_car());
		bean.setMessage(form.getEnroll_message());
		bean.setVerify(form.getEnroll_verify());
		// create_time is copied from the form as given; no time is generated here, so whatever the
		// form holds, empty or not, ends up on the bean.
		bean.setCreate_time(form.getEnroll_create_time());
		return bean;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getChinese_name() {
		return chinese_name;
	}

	public void setChinese_name(String chinese_name) {
		this.chinese_name = chinese_name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getCity() {
		return city;
	}

	public void setCity(int city) {
		this.city = city;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public int getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(int brand_id) {
		this.brand_id = brand_id;
	}

	public int getCarmodel_id() {
		return carmodel_id;
	}

	public void setCarmodel_id(int carmodel_id) {
		this.carmodel_id = carmodel_id;
	}

	public int getCar_id() {
		return car_id;
	}

	public void setCar_id(int car_id) {
		this.car_id = car_id;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getVerify() {
		return verify;
	}

	public void setVerify(int verify) {
		this.verify = verify;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

}

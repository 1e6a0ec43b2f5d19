/*
 * Holds an enrollment record, with names, phone, message, vehicle and region choices, plus three
 * separate ids, as plain fields with paired accessors and no validation. Ints default to zero and
 * Strings to null until set.
 */
package com.almerex.web.form;

public class PageJournalForm extends ActionForm{
	/**
	 * qId, tId and suid are set through setQId, setTId and setSuid, whose parameter is named id in
	 * all three; each setter writes only its own field.
	 */
	private int qId;
	private int tId;
	
	private int suid;
	private String	enroll_userName;
	private String	enroll_chineseName;
	private String	enroll_phone;
	private String	enroll_message;
	/**
	 * Type, brand, car model, car, province and city are held as int codes. Zero is both the unset
	 * value and a value a caller may pass, so the form cannot tell the two apart.
	 */
	private int		enroll_type;
	private int		enroll_brand;
	private int		enroll_carModel;
	private int		enroll_car;
	private int		enroll_province;
	private int		enroll_city;
	/**
	 * Creation time is kept as a string and is not parsed or checked, so its format is whatever
	 * the caller supplies.
	 */
	private String	enroll_create_time;
	/**
	 * Verify is an int, and no set of allowed values is enforced here.
	 */
	private int		enroll_verify;
	
	public String getEnroll_userName() {
		return enroll_userName;
	}
	public void setEnroll_userName(String enroll_userName) {
		this.enroll_userName = enroll_userName;
	}
	public String getEnroll_chineseName() {
		return enroll_chineseName;
	}
	public void setEnroll_chineseName(String enroll_chineseName) {
		this.enroll_chineseName = enroll_chineseName;
	}
	public String getEnroll_phone() {
		return enroll_phone;
	}
	public void setEnroll_phone(String enroll_phone) {
		this.enroll_phone = enroll_phone;
	}
	public String getEnroll_message() {
		return enroll_message;
	}
	public void setEnroll_message(String enroll_message) {
		this.enroll_message = enroll_message;
	}
	public int getEnroll_type() {
		return enroll_type;
	}
	public void setEnroll_type(int enroll_type) {
		this.enroll_type = enroll_type;
	}
	public int getEnroll_brand() {
		return enroll_brand;
	}
	public void setEnroll_brand(int enroll_brand) {
		this.enroll_brand = enroll_brand;
	}
	public int getEnroll_carModel() {
		return enroll_carModel;
	}
	public void setEnroll_carModel(int enroll_carModel) {
		this.enroll_carModel = enroll_carModel;
	}
	public int getEnroll_car() {
		return enroll_car;
	}
	public void setEnroll_car(int enroll_car) {
		this.enroll_car = enroll_car;
	}
	public int getEnroll_province() {
		return enroll_province;
	}
	public void setEnroll_province(int enroll_province) {
		this.enroll_province = enroll_province;
	}
	public int getEnroll_city() {
		return enroll_city;
	}
	public void setEnroll_city(int enroll_city) {
		this.enroll_city = enroll_city;
	}
	public String getEnroll_create_time() {
		return enroll_create_time;
	}
	public void setEnroll_create_time(String enroll_create_time) {
		this.enroll_create_time = enroll_create_time;
	}
	public int getEnroll_verify() {
		return enroll_verify;
	}
	public void setEnroll_verify(int enroll_verify) {
		this.enroll_verify = enroll_verify;
	}
	public int getSuid() {
		return suid;
	}
	public void setSuid(int id) {
		this.suid = id;
	}
	public int getTId() {
		return tId;
	}
	public void setTId(int id) {
		this.tId = id;
	}
	public int getQId() {
		return qId;
	}
	public void setQId(int id) {
		this.qId = id;
	}
	
	


}

/*
 * An enum of ten price-range filter options, each with a unique code from 0 to 9, a display label,
 * and lower and upper bounds, where -1 marks a missing bound; getByCode turns a code back into its
 * constant.
 */
package com.almerex.autodata.model;

/**
 * 选车中心价格区间
 *
 */
public enum XuanchePriceRangeEnum {

	/**
	 * The bounds match the figures in each label, so BT5TO8 runs from 5 to 8; NOLIMITED has no
	 * bounds and UP70 has only a lower bound of 70.
	 */
	NOLIMITED(0, "不限"), BT0TO5(1, "5万以下", 0.01f, 5), BT5TO8(2, "5-8万", 5, 8), 
	BT8TO12(3, "8-12万", 8, 12), BT12TO18(4, "12-18万", 12, 18), BT18TO25(5, "18-25万", 18, 25), 
	BT25TO35(6, "25-35万", 25, 35), BT35TO50(7, "35-50万", 35, 50), BT50TO70(8, "50-70万", 50, 70), 
	UP70(9, "70万以上", 70);
	
	private int code;
	private String name;
	private double min;
	private double max;
	
	private XuanchePriceRangeEnum(int code, String name){
		this.code = code;
		this.name = name;
		
		this.min = -1;
		this.max = -1;
	}
	
	private XuanchePriceRangeEnum(int code, String name, double min, double max){
		this.code = code;
		this.name = name;
		
		this.min = min;
		this.max = max;
	}
	
	private XuanchePriceRangeEnum(int code, String name, double min){
		this.code = code;
		this.name = name;
		
		this.min = min;
		this.max = -1;
	}
	
	/**
	 * A linear scan over values(); an unknown code such as 42 yields NOLIMITED rather than null.
	 */
	public static XuanchePriceRangeEnum getByCode(int code){
		for (XuanchePriceRangeEnum e : XuanchePriceRangeEnum.values()) {
			if (e.getCode() == code){
				return e;
			}
		}
		
		return XuanchePriceRangeEnum.NOLIMITED;
	}

	public int getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public double getMin() {
		return min;
	}

	public double getMax() {
		return max;
	}
	
}

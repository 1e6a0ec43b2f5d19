/*
 * Serializable bean that carries a car's background indicators: advantage and disadvantage text,
 * level, body, brand, country, wheelbase, oil, year and warranty values. It does no computation;
 * callers set the fields through the setters and read them back through the getters. Body, brand
 * and country each come as an int paired with a separate name string, and nothing here keeps each
 * pair in step.
 */
package com.almerex.pic.entity;

import java.io.Serializable;

public class CoreIndicatorBackGround implements Serializable
{

	/**
	 * Fixed at 1 so that serialized instances stay readable by this class as long as field changes
	 * remain serialization-compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String advantage;

	private String disAdvantage;

	private String levelName;

	/**
	 * Unset ints read as 0, so here a 0 cannot be told apart from a body, brand or country code
	 * that was never set.
	 */
	private int    body;

	private String bodyName;

	private int    brand;

	private String brandName;

	private String wheelbase;

	private int    country;

	private String countryName;

	private String oil;

	private String yearName;

	private String warranty;

	public String getAdvantage()
	{
		return advantage;
	}

	public void setAdvantage(String advantage)
	{
		this.advantage = advantage;
	}

	public String getDisAdvantage()
	{
		return disAdvantage;
	}

	public void setDisAdvantage(String disAdvantage)
	{
		this.disAdvantage = disAdvantage;
	}

	public String getLevelName()
	{
		return levelName;
	}

	public void setLevelName(String levelName)
	{
		this.levelName = levelName;
	}

	public String getBodyName()
	{
		return bodyName;
	}

	public void setBodyName(String bodyName)
	{
		this.bodyName = bodyName;
	}

	public String getBrandName()
	{
		return brandName;
	}

	public void setBrandName(String brandName)
	{
		this.brandName = brandName;
	}

	public String getWheelbase()
	{
		return wheelbase;
	}

	public void setWheelbase(String wheelbase)
	{
		this.wheelbase = wheelbase;
	}

	public String getOil()
	{
		return oil;
	}

	public void setOil(String oil)
	{
		this.oil = oil;
	}

	public String getYearName()
	{
		return yearName;
	}

	public void setYearName(String yearName)
	{
		this.yearName = yearName;
	}

	public String getWarranty()
	{
		return warranty;
	}

	public void setWarranty(String warranty)
	{
		this.warranty = warranty;
	}

	public int getBody()
	{
		return body;
	}

	public void setBody(int body)
	{
		this.body = body;
	}

	public int getBrand()
	{
		return brand;
	}

	public void setBrand(int brand)
	{
		this.brand = brand;
	}

	public int getCountry()
	{
		return country;
	}

	public void setCountry(int country)
	{
		this.country = country;
	}

	public String getCountryName()
	{
		return countryName;
	}

	public void setCountryName(String countryName)
	{
		this.countryName = countryName;
	}
}

/*
 * Serializable bean of twelve int values for car configuration items such as esp, tpms, gasbag,
 * cruise, sunroof and zonedAir. Each setter stores its value unchanged and each getter returns it,
 * with no range check, so whatever encoding callers use passes straight through.
 */
package com.almerex.pic.entity;

import java.io.Serializable;

public class CoreIndicatorConfig implements Serializable
{

	/**
	 * Fixed at 1 so that serialized instances stay readable as long as field changes remain
	 * serialization-compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every int field defaults to 0 until its setter runs. Nothing here limits the range, so
	 * negative or large values are stored as given.
	 */
	private int               esp;

	private int               tpms;

	private int               breakAssist;

	private int               antiPuncture;

	private int               gasbag;

	private int               beltminder;

	private int               cruise;

	private int               memory;

	private int               sunroof;

	private int               reverseImage;

	private int               servo;

	private int               zonedAir;

	public int getEsp()
	{
		return esp;
	}

	public void setEsp(int esp)
	{
		this.esp = esp;
	}

	public int getTpms()
	{
		return tpms;
	}

	public void setTpms(int tpms)
	{
		this.tpms = tpms;
	}

	public int getBreakAssist()
	{
		return breakAssist;
	}

	public void setBreakAssist(int breakAssist)
	{
		this.breakAssist = breakAssist;
	}

	public int getAntiPuncture()
	{
		return antiPuncture;
	}

	public void setAntiPuncture(int antiPuncture)
	{
		this.antiPuncture = antiPuncture;
	}

	public int getGasbag()
	{
		return gasbag;
	}

	public void setGasbag(int gasbag)
	{
		this.gasbag = gasbag;
	}

	public int getBeltminder()
	{
		return beltminder;
	}

	public void setBeltminder(int beltminder)
	{
		this.beltminder = beltminder;
	}

	public int getMemory()
	{
		return memory;
	}

	public void setMemory(int memory)
	{
		this.memory = memory;
	}

	public int getReverseImage()
	{
		return reverseImage;
	}

	public void setReverseImage(int reverseImage)
	{
		this.reverseImage = reverseImage;
	}

	public int getServo()
	{
		return servo;
	}

	public void setServo(int servo)
	{
		this.servo = servo;
	}

	public int getZonedAir()
	{
		return zonedAir;
	}

	public void setZonedAir(int zonedAir)
	{
		this.zonedAir = zonedAir;
	}

	public int getCruise()
	{
		return cruise;
	}

	public void setCruise(int cruise)
	{
		this.cruise = cruise;
	}

	public int getSunroof()
	{
		return sunroof;
	}

	public void setSunroof(int sunroof)
	{
		this.sunroof = sunroof;
	}

}

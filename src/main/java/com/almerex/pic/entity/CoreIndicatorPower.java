/*
 * Serializable holder of power figures; the numbers default to 0 and the text fields to empty
 * strings, so a getter never returns null unless null was set.
 */
package com.almerex.pic.entity;

import java.io.Serializable;

public class CoreIndicatorPower implements Serializable {
	/**
	 * The fixed value lets instances serialized earlier still be read after compatible field
	 * changes; changing it makes those reads fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 6295991528210341891L;
	/**
	 * 0 is what the getter returns until a setter runs, so a reader cannot tell an unset value
	 * from a real 0.
	 */
	private double minAcce = 0;
	private double maxAcce = 0;
	/**
	 * Kept as text rather than a number; nothing here parses it or handles units.
	 */
	private String maxSpeed = "";
	private String displacement = "";
	private String gearbox = "";
	private String drive = "";

	public double getMinAcce() {
		return minAcce;
	}

	public void setMinAcce(double minAcce) {
		this.minAcce = minAcce;
	}

	public double getMaxAcce() {
		return maxAcce;
	}

	public void setMaxAcce(double maxAcce) {
		this.maxAcce = maxAcce;
	}

	public String getMaxSpeed() {
		return maxSpeed;
	}

	public void setMaxSpeed(String maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public String getDisplacement() {
		return displacement;
	}

	public void setDisplacement(String displacement) {
		this.displacement = displacement;
	}

	public String getGearbox() {
		return gearbox;
	}

	public void setGearbox(String gearbox) {
		this.gearbox = gearbox;
	}

	public String getDrive() {
		return drive;
	}

	public void setDrive(String drive) {
		this.drive = drive;
	}

}

/*
 * Three string properties with direct getters and setters; each starts null and is stored exactly
 * as passed, with no checking of the addresses.
 */
package com.almerex.om.other;

/**
 * A shared video: title, picture and flash player address.
 */
public class Video {

	private String title;

	private String pic;

	private String flash;

	public void setTitle(String value) {
		this.title = value;
	}

	public String getTitle() {
		return this.title;
	}

	public void setPic(String value) {
		this.pic = value;
	}

	public String getPic() {
		return this.pic;
	}

	public void setFlash(String value) {
		this.flash = value;
	}

	public String getFlash() {
		return this.flash;
	}
}

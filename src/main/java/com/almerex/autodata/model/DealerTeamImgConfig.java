/*
 * Serializable bean attaching a name and an image string to a dealer through jxs_dealerId, with
 * its own id; the image value is stored as given, with no check of its form.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class DealerTeamImgConfig implements Serializable {
	private static final long serialVersionUID = 8599277989110754532L;
	private int id = 0;
	private int jxs_dealerId = 0;
	private String name = "";
	private String image = "";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getJxs_dealerId() {
		return jxs_dealerId;
	}

	public void setJxs_dealerId(int jxs_dealerId) {
		this.jxs_dealerId = jxs_dealerId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

}

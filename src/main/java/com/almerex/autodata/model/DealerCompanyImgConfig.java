/*
 * A Serializable image entry holding an id, the id of the company intro it is linked to, and image
 * and description strings, all accessed through plain getters and setters.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class DealerCompanyImgConfig implements Serializable {
	private static final long serialVersionUID = -2933173857036098808L;
	private int id = 0;
	private int jxs_companyIntroId = 0;
	/**
	 * Both strings default to empty rather than null.
	 */
	private String images = "";
	private String imagesDesc = "";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getJxs_companyIntroId() {
		return jxs_companyIntroId;
	}

	public void setJxs_companyIntroId(int jxs_companyIntroId) {
		this.jxs_companyIntroId = jxs_companyIntroId;
	}

	public String getImages() {
		return images;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public String getImagesDesc() {
		return imagesDesc;
	}

	public void setImagesDesc(String imagesDesc) {
		this.imagesDesc = imagesDesc;
	}
}

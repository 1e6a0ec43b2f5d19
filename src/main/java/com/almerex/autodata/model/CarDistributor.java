/*
 * Adds an int id, starting at 0, to the same-named distributor bean, which is why the superclass
 * must be written fully qualified.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class CarDistributor extends com.almerex.distributor.bean.CarDistributor implements Serializable {
	private static final long serialVersionUID = 6398501326501400195L;
	private int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}

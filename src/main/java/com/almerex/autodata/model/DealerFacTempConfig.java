/*
 * Serializable bean pairing a dealer, by jxs_dealerId, with a factory held as both factoryId and
 * factoryName, plus its own id; values are stored unchecked and start at 0 or empty.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class DealerFacTempConfig implements Serializable {
	private static final long serialVersionUID = 7397385949714067149L;
	private int id = 0;
	private int jxs_dealerId = 0;
	private int factoryId = 0;
	private String factoryName = "";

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

	public int getFactoryId() {
		return factoryId;
	}

	public void setFactoryId(int factoryId) {
		this.factoryId = factoryId;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

}

/*
 * Serializable bean linking an action, by jxs_dealerActionId, to a car model held both as
 * carModelId and as the carModelName string; the two are stored side by side and nothing here
 * keeps them in step.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class DealerActionModelConfig implements Serializable {
	private static final long serialVersionUID = 3273374782858311600L;
	private int id = 0;
	private int jxs_dealerActionId = 0;
	private int carModelId = 0;
	private String carModelName = "";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getJxs_dealerActionId() {
		return jxs_dealerActionId;
	}

	public void setJxs_dealerActionId(int jxs_dealerActionId) {
		this.jxs_dealerActionId = jxs_dealerActionId;
	}

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}

	public String getCarModelName() {
		return carModelName;
	}

	public void setCarModelName(String carModelName) {
		this.carModelName = carModelName;
	}

}

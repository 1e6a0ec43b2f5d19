package com.almerex.timer.autodata238.model;

import java.io.Serializable;

/**
 * Serializable pair of int bounds, min_index and max_index. Both start at 0 and are set
 * independently, with no check between them.
 */
public class CheShiCheXi implements Serializable {
	private static final long serialVersionUID = 4955871035851284428L;
	private int min_index = 0;
	private int max_index = 0;

	public int getMin_index() {
		return min_index;
	}

	public void setMin_index(int min_index) {
		this.min_index = min_index;
	}

	public int getMax_index() {
		return max_index;
	}

	public void setMax_index(int max_index) {
		this.max_index = max_index;
	}

}

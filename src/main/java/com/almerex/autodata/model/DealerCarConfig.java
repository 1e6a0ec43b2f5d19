/*
 * Serializable bean holding a minprice and maxprice pair as doubles, both starting at 0; the
 * setters do not check that minprice stays at or below maxprice.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class DealerCarConfig implements Serializable {
	private static final long serialVersionUID = 2100346852508498117L;
	private double minprice = 0;
	private double maxprice = 0;

	public double getMinprice() {
		return minprice;
	}

	public void setMinprice(double minprice) {
		this.minprice = minprice;
	}

	public double getMaxprice() {
		return maxprice;
	}

	public void setMaxprice(double maxprice) {
		this.maxprice = maxprice;
	}

}

/*
 * Carries one page of dealer configs with a count. DistributorService sets that count from a
 * separately cached total of matching dealers, not from the page length.
 */
package com.almerex.distributors.entity;

import com.almerex.autodata.model.DealerConfig;

import java.util.List;

public class DistributorPage {
	private List<DealerConfig> dealers;
	private int count;
	public List<DealerConfig> getDealers() {
		return dealers;
	}
	public void setDealers(List<DealerConfig> dealers) {
		this.dealers = dealers;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
}

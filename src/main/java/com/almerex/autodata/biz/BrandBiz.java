/*
 * Declares brand reads: a map for a set of ids, a single brand, area-filtered pages with a
 * matching count, and the full list.
 */
package com.almerex.autodata.biz;

import com.almerex.autodata.model.Brand;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface BrandBiz {

	public Map<Integer, Brand> getbrandMapByIds(Collection<Integer> brandIds);
	public Brand getBrandById(int brandId);
	public List<Brand> getListByArea(int area, int offset, int limit);
	public int getCountByArea(int area);
	public List<Brand> getAllNoDescrption();
}

/*
 * Serves brand reads by delegating each call to BrandDAO. Only the map lookup guards its input.
 */
package com.almerex.autodata.biz.impl;

import com.almerex.autodata.biz.BrandBiz;
import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.model.Brand;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BrandBizImpl implements BrandBiz {

	@Autowired
	private BrandDAO brandDAO;
	
	@Override
	public Map<Integer, Brand> getbrandMapByIds(Collection<Integer> brandIds) {
		// A null or empty id set returns a new mutable empty HashMap without calling the DAO.
		if(brandIds == null ||brandIds.size() == 0){
			return new HashMap<Integer, Brand>();
		}
		return this.brandDAO.getbrandMapByIds(brandIds);
	}

	@Override
	public Brand getBrandById(int brandId) {
		return this.brandDAO.getBrandById(brandId);
	}

	@Override
	public List<Brand> getListByArea(int area, int offset, int limit) {
		return this.brandDAO.getListByArea(area, offset, limit);
	}

	@Override
	public int getCountByArea(int area) {
		return this.brandDAO.getCountByArea(area);
	}

	@Override
	public List<Brand> getAllNoDescrption() {
		// Delegates to the DAO's getAll. Which brand fields come back filled is decided by that
		// DAO query.
		return this.brandDAO.getAll();
	}

}

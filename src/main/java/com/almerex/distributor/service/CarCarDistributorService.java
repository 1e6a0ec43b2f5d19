/*
 * Inserts each distributor in the list through the injected DAO one at a time, prints each one to
 * standard output, and returns how many were inserted.
 */
package com.almerex.distributor.service;

import com.almerex.autodata.dao.CarDistributorDAO;
import com.almerex.distributor.bean.CarDistributor;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CarCarDistributorService {

	@Autowired
	CarDistributorDAO carDistributorDao;

	public int insertCarDistributorList(List<CarDistributor> list) {
		int i = 0;
		for (CarDistributor carDistributor : list) {
			carDistributorDao.insert(carDistributor);
			System.out.print(carDistributor.toString());
			i++;
		}
		// An empty list returns 0. An exception from insert leaves the earlier rows inserted and
		// returns no count.
		return i;
	}

}

/*
 * Looks up brands, factories, car models, news questions and paged dealer lists, and caches dealer
 * pages and counts through the inherited getValue and setValue with a 60 * 60 * 24 * 7 expiry. A
 * dealer request goes from getCarDistributorPageList to getCarDistributorList, which builds cache
 * keys from the filter ids. On a cache miss, fromParmsMap turns the filter map into a
 * DistributorPageParam, which is passed to a DAO query chosen by whether a factory, brand or area
 * filter is set. Counts are cached separately from pages, under a key without the page index.
 */
package com.almerex.distributors.service;

import com.almerex.Constants;
import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.DealerConfigDAO;
import com.almerex.autodata.dao.FactoryDAO;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.DealerConfig;
import com.almerex.autodata.model.Factory;
import com.almerex.almerex.dao.CwQuestionDAO;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.almerex_user.dao.CwAdminDAO;
import com.almerex.distributors.entity.DistributorPage;
import com.almerex.distributors.entity.DistributorPageParam;
import com.almerex.repository.BaseRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DistributorService extends BaseRepository {

	private static final long serialVersionUID = 1L;

	@Autowired
	private BrandDAO brandDao;
	@Autowired
	private CarModelDAO carModelDao;
	@Autowired
	private FactoryDAO factoryDao;

	@Autowired
	private CwQuestionDAO questionDao;
	@Autowired
	private CwTopicDAO topicDao;

	@Autowired
	private DealerConfigDAO dealerConfigDao;
	@Autowired
	private CwAdminDAO adminDao;

	public List<Brand> getBrandListByArea(int area) {
		return brandDao.getBrandListByArea(area);
	}

	public List<Factory> getFactoryListByBrandId(int brandId) {
		return brandDao.getFactoryListByBrandId(brandId);
	}

	public DistributorPage getCarDistributorPageList(Map values,
			int provinceId, int cityId, int areaCode, int brandId,
			int factoryId, String type, int pageIndex, int perSize) {

		// A page index below 1 is clamped to 1. With perSize 20, page 3 starts at row (3 - 1) * 20
		// = 40.
		if (pageIndex <= 0) {
			pageIndex = 1;
		}
		int begin = (pageIndex - 1) * perSize;
		return getCarDistributorList(values, provinceId, cityId, areaCode,
				brandId, factoryId, type, pageIndex, begin, perSize);
	}

	public DistributorPage getCarDistributorList(Map values, int provinceId,
			int cityId, int areaCode, int brandId, int factoryId, String type,
			int pageIndex, int begin, int size) {

		// The key is built from the int arguments, while the query reads its filters from values,
		// so both must describe the same filter. For province 1, city 2, area 0, brand 5, factory
		// 0, type 12 and page 3, the key is CAR_DISTRIBUTOR_1_2_0_5_0_12_3. A null type is written
		// into the key as null.
		StringBuffer s = new StringBuffer("").append(provinceId).append("_")
				.append(cityId).append("_").append(areaCode).append("_")
				.append(brandId).append("_").append(factoryId).append("_")
				.append(type).append("_").append(pageIndex);
		String key = "CAR_DISTRIBUTOR_" + s.toString();
		Object ob = getValue(key);

		if (ob == null) {
			// begin and perSize are written into the caller's map so getDistributorList can read
			// them back. This happens only on a cache miss.
			values.put("begin", begin);
			values.put("perSize", size);
			ob = getDistributorList(values);
			setValue(key, ob, 60 * 60 * 24 * 7);
		}

		StringBuffer counts = new StringBuffer("").append(provinceId)
				.append("_").append(cityId).append("_").append(areaCode)
				.append("_").append(brandId).append("_").append(factoryId)
				.append("_").append(type);
		// The count key leaves out the page index, so every page of one filter shares a single
		// cached total.
		String countKey = "CAR_DISTRIBUTOR_SIZE_" + counts.toString();
		Object resCount = getValue(countKey);
		if (resCount == null) {
			resCount = getDistributorSize(values);
			setValue(countKey, resCount, 60 * 60 * 24 * 7);
		}

		DistributorPage dp = new DistributorPage();
		dp.setDealers((List<DealerConfig>) ob);
		// The cached count is cast to Integer, which matches the boxed int that getDistributorSize
		// returns.
		dp.setCount((Integer) resCount);
		return dp;
	}

	private int getDistributorSize(Map values) {
		DistributorPageParam dpp = fromParmsMap(values);
		return getCarDistributorSize(dpp.getProvince(), dpp.getCity(),
				dpp.getAreaBrand(), dpp.getBrand(), dpp.getFactory(),
				dpp.getTypes());
	}

	private DistributorPageParam fromParmsMap(Map values) {
		DistributorPageParam dpp = new DistributorPageParam();

		// Each missing filter defaults to 0, which the query choice below treats as unset for
		// factory, brand and area. A value that is present must be an Integer, or the cast throws
		// ClassCastException.
		int province = 0;
		if (null != values.get("province")) {
			province = (Integer) values.get("province");
		}
		dpp.setProvince(province);
		int city = 0;
		if (null != values.get("city")) {
			city = (Integer) values.get("city");
		}
		dpp.setCity(city);
		int areaBrand = 0;
		if (null != values.get("areaBrand")) {
			areaBrand = (Integer) values.get("areaBrand");
		}
		dpp.setAreaBrand(areaBrand);
		int brand = 0;
		if (null != values.get("brand")) {
			brand = (Integer) values.get("brand");
		}
		dpp.setBrand(brand);
		int factory = 0;
		// The factory filter is read from the factoryId key, not from factory.
		if (null != values.get("factoryId")) {
			factory = (Integer) values.get("factoryId");
		}
		dpp.setFactory(factory);
		// With no type entry, types stays null, so the DAO receives null rather than an empty
		// list.
		List<Integer> types = null;
		if (null != values.get("type")) {
			types = new ArrayList<Integer>();
			String typestr = (String) values.get("type");

			// The exact string 999 becomes the single type 999 and is not split into digits.
			if ("999".equals(typestr)) {
				types.add(Integer.parseInt("999"));
			} else {
				// each digit of the type string is an index into DISTRIBUTOR_TYPES
				for (int i = 0; i < typestr.length(); i++) {
					char c = typestr.charAt(i);
					// c - 48 is the character's offset from '0', so '2' gives 2. Letters and other
					// characters give indexes outside the array, and the check below skips them.
					// For 021, types holds the entries at indexes 0, 2 and 1.
					int index = Integer.valueOf(c - 48);
					if (index >= 0 && index < Constants.DISTRIBUTOR_TYPES.length)
						types.add(Integer.valueOf(Constants.DISTRIBUTOR_TYPES[index]));
				}
			}
		}
		dpp.setTypes(types);
		return dpp;
	}

	private List<DealerConfig> getDistributorList(Map values) {
		DistributorPageParam dpp = fromParmsMap(values);
		// These unboxings need the begin and perSize entries put by getCarDistributorList, or they
		// throw NullPointerException.
		int begin = (Integer) values.get("begin");
		int perSize = (Integer) values.get("perSize");
		return getCarDistributorList(dpp.getProvince(), dpp.getCity(),
				dpp.getAreaBrand(), dpp.getBrand(), dpp.getFactory(),
				dpp.getTypes(), begin, perSize);
	}

	private List<Integer> getFactoyIdsByArea(int areaCode) {
		List<Factory> factorys = brandDao.getFactoryListByArea(areaCode);
		// The result is null, not an empty list, when there are no factories, and
		// getFactoryIdsByBrand works the same way.
		List<Integer> facids = null;
		if (null != factorys && factorys.size() > 0) {
			facids = new ArrayList<Integer>();
			for (int i = 0; i < factorys.size(); i++) {
				Factory fac = factorys.get(i);
				facids.add(fac.getId());
			}
		}

		return facids;
	}

	private List<Integer> getFactoryIdsByBrand(int brandId) {
		List<Factory> factorys = brandDao.getFactoryListByBrandId(brandId);
		List<Integer> facids = null;
		if (null != factorys && factorys.size() > 0) {
			facids = new ArrayList<Integer>();
			for (int i = 0; i < factorys.size(); i++) {
				Factory fac = factorys.get(i);
				facids.add(fac.getId());
			}
		}

		return facids;
	}

	private List<DealerConfig> getCarDistributorList(int province, int city,
			int areaCode, int brandId, int factory, List<Integer> type,
			int begin, int size) {
		// Filters are tried in the order factory, brand, area, and the first one above 0 decides
		// the query. With factory 7 and brand 5, only factory 7 is used. With none set, only
		// province, city and type filter the rows. areaCode here is the areaBrand value from the
		// map.
		if (factory > 0) {
			return dealerConfigDao.queryDealer(province, city, type, factory,
					begin, size);
		} else if (factory <= 0 && brandId > 0) {
			return dealerConfigDao.queryDealer(province, city, type,
					getFactoryIdsByBrand(brandId), begin, size);
		} else if (factory <= 0 && brandId <= 0 && areaCode > 0) {
			return dealerConfigDao.queryDealer(province, city, type,
					getFactoyIdsByArea(areaCode), begin, size);
		}
		return dealerConfigDao.queryDealer(province, city, type, begin, size);
	}

	private int getCarDistributorSize(int province, int city, int areaCode,
			int brandId, int factory, List<Integer> type) {

		// The branches match getCarDistributorList so that the count is taken over the same filter
		// as the listed rows.
		if (factory > 0) {
			return dealerConfigDao.queryDealerSize(province, city, type,
					factory);
		} else if (factory <= 0 && brandId > 0) {
			return dealerConfigDao.queryDealerSize(province, city, type,
					getFactoryIdsByBrand(brandId));
		} else if (factory <= 0 && brandId <= 0 && areaCode > 0) {
			return dealerConfigDao.queryDealerSize(province, city, type,
					getFactoyIdsByArea(areaCode));
		}
		return dealerConfigDao.queryDealerSize(province, city, type);
	}

	public List<CarModel> getCarModelListById(int modelId) {
		return carModelDao.getCarModelListById(modelId);
	}

	public List<Brand> getBrandListById(int brandId) {
		return brandDao.getBrandListById(brandId);
	}

	public List<Factory> getFactoryListById(int factoryId) {
		return factoryDao.getFactoryListById(factoryId);
	}

	public List<CwQuestion> getNews(int province, int city, int carModelId,
			int type) {
		// The DAO takes the model id and type before province and city, the reverse of this
		// method's parameter order.
		return questionDao.getNewsByCityAndModelId(carModelId, type, province,
				city, 6);
	}

}

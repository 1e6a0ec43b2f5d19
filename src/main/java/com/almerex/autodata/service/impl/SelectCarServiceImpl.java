/*
 * Answers car-selection queries by turning a SelectCarCondition into a CarParam and caching the
 * matching model id list in the shared xuanche repository under a key built from that param. It
 * then pages those ids and loads CarModel records. Per-model result items combine the filtered car
 * list, a positive-only price range, a fuel range read from base parameters and three test-result
 * lookups. Derived lists and counts are cached under keys that extend the base key with a tag,
 * page number and limit. The remaining methods pass straight through to the brand, years, car and
 * model biz objects.
 */
package com.almerex.autodata.service.impl;

import com.almerex.autodata.biz.BaseParameterBiz;
import com.almerex.autodata.biz.BrandBiz;
import com.almerex.autodata.biz.CarBiz;
import com.almerex.autodata.biz.CarModelBiz;
import com.almerex.autodata.biz.CarTruesShowBiz;
import com.almerex.autodata.biz.YearsBiz;
import com.almerex.autodata.biz.param.CarParam;
import com.almerex.autodata.model.BaseParameter;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.Car;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.CarTruesShow;
import com.almerex.autodata.model.Years;
import com.almerex.autodata.service.SelectCarCondition;
import com.almerex.autodata.service.SelectCarService;
import com.almerex.autodata.service.helper.XuancheResultItem;
import com.almerex.almerex.biz.CwTopicBiz;
import com.almerex.commons.PageInfo;
import com.almerex.repository.CarTruesStanderdRepository;
import com.almerex.repository.XuancheRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SelectCarServiceImpl implements SelectCarService {

	private Logger logger = Logger.getLogger(SelectCarServiceImpl.class);

	@Autowired
	private CwTopicBiz cwTopicBiz;

	@Autowired
	private CarBiz carBiz;

	@Autowired
	private CarModelBiz carModelBiz;

	@Autowired
	private YearsBiz yearsBiz;

	@Autowired
	private CarTruesShowBiz carTruesShowBiz;

	@Autowired
	private BrandBiz brandBiz;
	
	@Autowired
	private BaseParameterBiz baseParameterBiz;

	/**
	 * Taken from the repository's own getInstance rather than injected, so every caller reads and
	 * writes the same cache entries.
	 */
	private XuancheRepository xuancheRepository = XuancheRepository.getInstance();

	@Override
	public PageInfo<CarModel> getSelectCarModelList(SelectCarCondition condition) {
		CarParam carParam = convertSelectCarCondition2Param(condition);
		String key = carParam.generateMemKey();

		// The value under this key is assumed to be a List<Integer>; the cast is unchecked. A hit
		// skips the car query entirely.
		List<Integer> modelIdList = (List<Integer>) xuancheRepository.getCacheValue(key);
		// clearMem forces a fresh query and overwrites the cached entry, even when one exists.
		if (modelIdList == null || condition.clearMem()) {
			modelIdList = carBiz.getCarModelIdListByParam(carParam);
			xuancheRepository.setCacheValue(key, modelIdList, 86400);
		}
		if (modelIdList != null) {
			// Order 0 caches the whole follow-ordered id list once and slices it in memory. Any
			// other order asks the years biz for one page at a time and caches each page
			// separately.
			if (condition.getOrderId() == 0) {
				//最近推荐
				//1、已关注车型，已筛选车型
				//2、未关注车型，根据上市时间排序。
				// topic type of car models
				int type = 2;
				int totalCount = modelIdList.size();
				
				// Page and limit are fixed at 0 because the whole list is stored once under this
				// key, whatever page is requested.
				String keyList = getMemKey(key, "RDList", 0, 0);
				List<Integer> carAllModelIds = (List<Integer>) xuancheRepository.getCacheValue(keyList);
				if (carAllModelIds == null || condition.clearMem()) {
					carAllModelIds = cwTopicBiz.getAllObjectIdByFollow(modelIdList, type, true);
					xuancheRepository.setCacheValue(keyList, carAllModelIds, 86400);
				}
				PageInfo<CarModel> pageInfo = new PageInfo<CarModel>(condition.getPageStr(), condition.getLimitStr(),
						totalCount);
				
				//按分页需求重新截取
				int begin = pageInfo.getOffset() < carAllModelIds.size()?pageInfo.getOffset():0;
				int end = pageInfo.getOffset() + pageInfo.getLimit() < carAllModelIds.size()?
						pageInfo.getOffset() + pageInfo.getLimit():carAllModelIds.size();
				List<Integer> carModelIds = carAllModelIds.subList(begin, end);
				List<CarModel> dataList = carModelBiz.getByIds(carModelIds);
				pageInfo.setDataList(dataList);
				return pageInfo;
			} else {
				// 根据车型上市时间排序
				String keyCount = getMemKey(key, "SSCount", condition.getPageNo(), condition.getLimit());
				Integer totalCount = (Integer)xuancheRepository.getCacheValue(keyCount);
				if(totalCount == null || condition.clearMem()){
					totalCount = yearsBiz.getModelIdCountByOpenTime(modelIdList);
					xuancheRepository.setCacheValue(keyCount, totalCount, 86400);
				}
				PageInfo<CarModel> pageInfo = new PageInfo<CarModel>(condition.getPageStr(), condition.getLimitStr(),
						totalCount);
				
				String keyList = getMemKey(key, "SSLIST", condition.getPageNo(), condition.getLimit());
				List<Integer> carModelIds = (List<Integer>)xuancheRepository.getCacheValue(keyList);
				if(carModelIds == null || condition.clearMem()){
					// Offset and limit go into the query, so the years biz returns only the ids
					// for this page, ordered by open time.
					carModelIds = yearsBiz.getModelIdListByOpenTime(modelIdList,true,
							pageInfo.getOffset(), pageInfo.getLimit());
					xuancheRepository.setCacheValue(keyList, carModelIds, 86400);
				}
				List<CarModel> dataList = carModelBiz.getByIds(carModelIds);
				pageInfo.setDataList(dataList);
				return pageInfo;
			}
		} else {
			// A null id list yields a page with total 0 and no data list set.
			int totalCount = 0;
			PageInfo<CarModel> pageInfo = new PageInfo<CarModel>(condition.getPageStr(), condition.getLimitStr(),
				totalCount);
			return pageInfo;
		}
	}

	@Override
	public List<XuancheResultItem> getXuancheReultItemByModels(Collection<Integer> modesIds,
			SelectCarCondition condition) {
		CarParam carParam = convertSelectCarCondition2Param(condition);
		List<XuancheResultItem> retval = new ArrayList<XuancheResultItem>();

		// Each map holds one query's results for all models, for config numbers 1, 2 and 3, keyed
		// by model id. The loop below then reads them per model.
		Map<Integer, CarTruesShow> carcinogenMap = getCarTruesData(modesIds, 1);
		Map<Integer, CarTruesShow> heavlMetalMap = getCarTruesData(modesIds, 2);
		Map<Integer, CarTruesShow> radiationMap = getCarTruesData(modesIds, 3);

		for (Integer modelId : modesIds) {
			XuancheResultItem item = new XuancheResultItem();
			item.setModelId(modelId);

			double minPrice = 0.0;
			double maxPrice = 0.0;
			double minDisplace = 0.0;
			double maxDisplace = 0.0;
			List<Car> showCarList = new ArrayList<Car>();

			// Each model's cars are queried with the same filter param, so only cars that match
			// the condition are counted and shown.
			List<Car> carList = carBiz.getCarListByParam(carParam, modelId);
			
			// Runs before the null check; for a null or empty car list it returns an item whose
			// fuel values were never set.
			XuancheResultItem youhaoItem = getPailiangByCars(carList); 
			if (carList != null && carList.size() > 0) {
				for (int i = 0; i < carList.size(); i++) {

					showCarList.add(carList.get(i));

					// 价格
					if (carList.get(i).getPrice() > 0.0) {
						if (minPrice == 0.0) {
							minPrice = carList.get(i).getPrice();
						}
						if (maxPrice == 0.0) {
							maxPrice = carList.get(i).getPrice();
						}
						if (carList.get(i).getPrice() < minPrice) {
							minPrice = carList.get(i).getPrice();
						}
						if (carList.get(i).getPrice() > maxPrice) {
							maxPrice = carList.get(i).getPrice();
						}
					}
				}
			}
			// Displacement is never computed in this method, so both bounds are always 0.0.
			item.setMaxDisplace(maxDisplace);
			item.setMaxPrice(maxPrice);
			item.setMinDisplace(minDisplace);
			item.setMinPrice(minPrice);
			item.setMaxYouhao(youhaoItem.getMaxYouhao());
			item.setMinYouhao(youhaoItem.getMinYouhao());

			item.setShowCarList(showCarList);

			// The check_result_show value is mapped through the standard repository with the same
			// config number. Without a row for this model, the field is left unset.
			if (carcinogenMap.get(modelId) != null) {
				item.setCarcinogen(CarTruesStanderdRepository.getInstance().getByTrueIdAndValue(1,
						carcinogenMap.get(modelId).getCheck_result_show()));
			}

			if (heavlMetalMap.get(modelId) != null) {
				item.setHeavlMetal(CarTruesStanderdRepository.getInstance().getByTrueIdAndValue(2,
						heavlMetalMap.get(modelId).getCheck_result_show()));
			}

			if (radiationMap.get(modelId) != null) {
				item.setRadiation(CarTruesStanderdRepository.getInstance().getByTrueIdAndValue(3,
						radiationMap.get(modelId).getCheck_result_show()));
			}

			retval.add(item);
		}

		return retval;
	}

	private Map<Integer, CarTruesShow> getCarTruesData(Collection<Integer> modelIds, int configNum) {
		Map<Integer, CarTruesShow> retval = new HashMap<Integer, CarTruesShow>();

		List<CarTruesShow> carTruesShowList = carTruesShowBiz.getByModelsAndConfig(modelIds, configNum);

		if (carTruesShowList != null && carTruesShowList.size() > 0) {
			for (CarTruesShow item : carTruesShowList) {
				// If two rows share a model id, the later one overwrites the earlier.
				retval.put(item.getCar_model_id(), item);
			}
		}

		return retval;
	}

	@Override
	public Map<Integer, XuancheResultItem> getXuancheReultItemMapByModels(Collection<Integer> modesIds,
			SelectCarCondition condition) {
		Map<Integer, XuancheResultItem> retval = new HashMap<Integer, XuancheResultItem>();
		// Items are keyed by model id, so a duplicate id in the input leaves only its last item.
		List<XuancheResultItem> itemList = getXuancheReultItemByModels(modesIds, condition);

		if (itemList != null && itemList.size() > 0) {
			for (XuancheResultItem item : itemList) {
				retval.put(item.getModelId(), item);
			}
		}

		return retval;
	}

	@Override
	public Map<Integer, Brand> getBrandMap(Collection<Integer> brandIds) {
		return brandBiz.getbrandMapByIds(brandIds);
	}

	@Override
	public Map<Integer, Years> getYearsMap(Collection<Integer> modelsIds) {
		// The count is fetched first so the list query can fetch every row in one page, from
		// offset 0 with limit equal to the count.
		int count = yearsBiz.getModelIdCountByOpenTime(modelsIds);
		List<Years> yearsList = yearsBiz.getYearsListByOpenTime(modelsIds,true, 
				0, count);
		Map<Integer, Years> retval = new HashMap<Integer, Years>();

		for (Years years : yearsList) {
			// Only the first Years seen for each model is kept, in the order the biz returned
			// them.
			if (retval.get(years.getCarModelId()) == null) {
				retval.put(years.getCarModelId(), years);
			}
		}

		return retval;
	}

	@Override
	public List<CarModel> getRandomList(int count) {
		CarParam carParam = CarParam.buildParam();

		String key = carParam.generateMemKey();

		// Unlike the condition query, there is no clearMem bypass here; a cached list is always
		// reused.
		List<Integer> modelIdList = (List<Integer>) xuancheRepository.getCacheValue(key);
		if (modelIdList == null) {
			modelIdList = carBiz.getCarModelIdListByParam(carParam);
			xuancheRepository.setCacheValue(key, modelIdList, 86400);
		}
		if (modelIdList != null) {
			// Example: 250 ids and count 10 give max 240 and a start in 0..240. The result is 10
			// consecutive ids from that start, a contiguous window rather than a scattered sample.
			if (count > 100) {
				count = 100;
			}
			int totalCount = modelIdList.size();

			// When the total equals the count, max is 0 and pos is 0, so the window is the whole
			// list. A count of 0 yields an empty list.
			if (totalCount < count) {
				return carModelBiz.getByIds(modelIdList);
			} else {
				int max = totalCount - count;
				int pos = createRandom(0, max);

				List<Integer> tempModelList = new ArrayList<Integer>();
				int index = 0;
				for (int i = pos; i < modelIdList.size() && index < count; i++, index++) {
					tempModelList.add(modelIdList.get(i));
				}
				
				return carModelBiz.getByIds(tempModelList);
			}

		} else {
			return Collections.emptyList();
		}
	}

	@Override
	public int getSelectCarCount(SelectCarCondition condition) {
		CarParam carParam = convertSelectCarCondition2Param(condition);
		return carBiz.getCarCountByParam(carParam);
	}

	@Override
	public List<Car> getListByModelId(int modelId) {
		return carBiz.getCarByModel(modelId);
	}

	@Override
	public CarModel getById(int carModelId) {
		return carModelBiz.getByIds(carModelId);
	}

	@Override
	public Brand getBrandById(int brandId) {
		return brandBiz.getBrandById(brandId);
	}

	int createRandom(int min, int max) {
		Random random = new Random();
		// The bound max - min + 1 makes max inclusive, so (0, 240) gives 0..240. Random.nextInt
		// throws if the bound is not positive, so max must be at least min.
		return random.nextInt(max - min + 1) + min;

	}

	/**
	 * Only filter fields are copied; page, limit, order and clearMem stay on the condition.
	 */
	private CarParam convertSelectCarCondition2Param(SelectCarCondition condition) {
		CarParam carParam = CarParam.buildParam();

		carParam.setLevel(condition.getLevel());
		carParam.setMinPrice(condition.getMinPrice());
		carParam.setMaxPrice(condition.getMaxPrice());
		carParam.setBody(condition.getBodyId());
		carParam.setCountry(condition.getCountryId());
		carParam.setExcludeModelId(condition.getExcludeModelId());

		carParam.setCarcinogen(condition.getCarcinogen());
		carParam.setHeavlMetal(condition.getHeavlMetal());
		carParam.setRadiation(condition.getRadiation());
		carParam.setSaftey(condition.getSaftey());

		return carParam;
	}

	/**
	 * One batch query covers every car id. As with price, only positive getOilcomplex values count
	 * and 0.0 means unset. If no value is positive, both bounds are set to 0.0.
	 */
	private XuancheResultItem getPailiangByCars(List<Car> carList){
		XuancheResultItem retval = new XuancheResultItem();
		
		if(carList != null && carList.size() > 0){
			List<Integer> carIds = new ArrayList<Integer>();
			for(Car c : carList){
				carIds.add(c.getId());
			}
			
			double minYouhao = 0.0;
			double maxYouhao = 0.0;
			
			List<BaseParameter> baseParameterList = baseParameterBiz.getByCarId(carIds);
			
			if(baseParameterList != null && baseParameterList.size() > 0){
				
				for(BaseParameter item : baseParameterList){
					if(item.getOilcomplex() > 0.0){
						if(minYouhao == 0.0){
							minYouhao = item.getOilcomplex();
						}
						if(maxYouhao == 0.0){
							maxYouhao = item.getOilcomplex();
						}
						if(item.getOilcomplex() < minYouhao){
							minYouhao = item.getOilcomplex();
						}
						if(item.getOilcomplex() > maxYouhao){
							maxYouhao = item.getOilcomplex();
						}
					}					
				}
			}
			
			retval.setMinYouhao(minYouhao);
			retval.setMaxYouhao(maxYouhao);
		}
		
		return retval;
	}
	
	private String getMemKey(String begin, String type, 
			int pageNo, int limit){
		// Example: base "k", type "SSLIST", page 3, limit 20 gives "k_SSLIST_3_20".
		return String.format("%s_%s_%d_%d", begin, type, pageNo, limit);
	}

	@Override
	public List<Years> getYearsByModelId(int modelId) {
		return yearsBiz.getYearsListByOpendTime(modelId,false, true);
	}

	@Override
	public List<Years> getAllYearsByModelId(int modelId) {
		// Differs from getYearsByModelId only in the second argument passed to the biz.
		return yearsBiz.getYearsListByOpendTime(modelId,true, true);
	}

	@Override
	public Years getNewYearsByModelId(int modelId) {
		// Returns the first element of the list the biz returned, or null when that list is null
		// or empty.
		List<Years> yearsList = getYearsByModelId(modelId);

		if (yearsList != null && yearsList.size() > 0) {
			return yearsList.get(0);
		} else {
			return null;
		}
	}

	@Override
	public Years getYearsById(int yearsId) {
		return yearsBiz.getYearsById(yearsId);
	}
	
	@Override
	public Years getYearsLikeDataUrl(String dataUrl) {
		// Offset 0 and limit 1 fetch at most one match; null is returned when none exists.
		List<Years> yearsList = yearsBiz.getYearsLikeDataUrl(dataUrl,0,1);
		if (yearsList != null && yearsList.size() > 0) {
			return yearsList.get(0);
		} else {
			return null;
		}
	}

	@Override
	public List<Brand> getListByArea(int areaId, int offset, int limit) {
		return brandBiz.getListByArea(areaId, offset, limit);
	}

	@Override
	public int getCountByArea(int areaId) {
		return brandBiz.getCountByArea(areaId);
	}
}

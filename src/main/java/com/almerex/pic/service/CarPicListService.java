/*
 * Spring component that loads album, picture, car model, brand, topic and user data for the
 * picture list pages and splits results into pages. Most lookups read through a cache: build a key
 * with getKey, try the ImageRepository, and on a null read the DAO and store the result with
 * expiry 24*60*60. getCWUser goes to the DAO on every call. The remaining methods are helpers that
 * turn a brand-to-factory-to-car map into id maps and cut a picture list into pages of
 * CarPicListPageObject.onePageCount items.
 */
package com.almerex.pic.service;

import com.almerex.autodata.dao.AlbumInfoConfigDAO;
import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.ImgInfoConfigDAO;
import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.autodata.model.AttentionCar;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.ImgInfoConfig;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.model.CwTopic;
import com.almerex.almerex_user.dao.CwUserDAO;
import com.almerex.almerex_user.model.CwUser;
import com.almerex.repository.ImageRepository;
import com.almerex.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CarPicListService {
	private ImageRepository imageRepository = ImageRepository.getInstance();
	@Autowired
	private AlbumInfoConfigDAO albumInfoDAO;

	@Autowired
	private ImgInfoConfigDAO imgInfoDAO;

	@Autowired
	private CarModelDAO carModelDAO;

	@Autowired
	private CwUserDAO cwUserDAO;

	@Autowired
	private BrandDAO brandDAO;
	
	@Autowired
	private CwTopicDAO topicDAO;

	/**
	 * Builds the key as begin_kind_id, so getKey("getBrand", "getBrand", 12) gives
	 * "getBrand_getBrand_12". Each caller passes its own method name, which keeps keys for
	 * different lookups with the same id apart.
	 */
	private String getKey(String begin, String kind, int provinceId) {
		return String.format("%s_%s_%d", begin, kind, provinceId);
	}

	public List<ImgInfoConfig> getPicList(int albumId) {
		// 1.缓存
		String key = getKey("getPicList", "getPicList", albumId);
		List<ImgInfoConfig> memList = (List<ImgInfoConfig>) imageRepository
				.getCacheValue(key);
		// Any null from the cache, including a stored null, leads to a fresh DAO read, so a DAO
		// result of null is fetched again on each call.
		if (memList == null) {
			memList = imgInfoDAO.getImgInfoList(albumId);
			imageRepository.setCacheValue(key, memList, 24 * 60 * 60);
		}
		return memList;
	}

	public AlbumInfoConfig getAlbumInfo(int albumId) {
		// 1.缓存
		String key = getKey("getAlbumInfo", "getAlbumInfo", albumId);
		AlbumInfoConfig albumInfoConfig = (AlbumInfoConfig) imageRepository
				.getCacheValue(key);
		if (albumInfoConfig == null) {
			albumInfoConfig = albumInfoDAO.getAlbumInfo(albumId);

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 hh:mm:ss");
			// Substitutes an empty AlbumInfoConfig when the DAO finds nothing; the placeholder is
			// then formatted and cached like a real row.
			if (albumInfoConfig == null) {
				albumInfoConfig = new AlbumInfoConfig();
			}

			// An empty createTime is replaced by the current time. Otherwise the stored value goes
			// through CommonUtil.getYMDHMSStr and is cut to its first 17 characters. The cached
			// object already holds the reformatted time, so this step runs once per cache fill.
			if (albumInfoConfig.getCreateTime().isEmpty()) {
				Date dat = new Date();

				String resultTime = sdf.format(dat);
				albumInfoConfig.setCreateTime(resultTime);
			} else {
				String createTime = albumInfoConfig.getCreateTime();

				String resultTime = CommonUtil.getYMDHMSStr(createTime)
						.substring(0, 17);
				albumInfoConfig.setCreateTime(resultTime);
			}

			imageRepository.setCacheValue(key, albumInfoConfig, 24 * 60 * 60);
		}
		return albumInfoConfig;
	}

	public CarModel getCarModelByAlbumId(int albumId) {
		// 1.缓存
		String key = getKey("getCarModelByAlbumId", "getCarModelByAlbumId",
				albumId);
		CarModel carModel = (CarModel) imageRepository.getCacheValue(key);
		if (carModel == null) {
			carModel = carModelDAO.getCarModelByAlbumInfoId(albumId);
			imageRepository.setCacheValue(key, carModel, 24 * 60 * 60);
		}
		return carModel;
	}

	public CwUser getCWUser(int userId) {
		CwUser userInfo = cwUserDAO.getCWUserById(userId);
		return userInfo;
	}

	public Brand getBrand(int brandId) {
		String key = getKey("getBrand", "getBrand", brandId);
		Brand brand = (Brand) imageRepository.getCacheValue(key);
		if (brand == null) {
			List<Brand> brandList = brandDAO.getBrandListById(brandId);
			// A null or empty result returns a new Brand without caching it, so the next call
			// queries the DAO again. Only the first list element is cached and returned.
			if (brandList == null || brandList.size() == 0) {
				return new Brand();
			} else {
				imageRepository.setCacheValue(key, brandList.get(0),
						24 * 60 * 60);
				brand = brandList.get(0);
			}
		}
		return brand;
	}

	public String getIndexA2Z() {

		return null;

	}

	public Map<Integer, String> getBrandA2ZMap(
			Map<Brand, Map<String, List<AttentionCar>>> result) {
		Map<Integer, String> a2zMap = new HashMap<Integer, String>();
		// Brands that share an id collapse into one entry, and the last one iterated wins.
		for (Brand brand : result.keySet()) {
			a2zMap.put(brand.getId(), brand.getLetter());
		}
		return a2zMap;
	}

	public Map<Integer, Integer> getModelAlbumMap(
			Map<Brand, Map<String, List<AttentionCar>>> result) {
		List<Integer> modelIds = new ArrayList<Integer>();
		// 求出车型
		for (Brand brand : result.keySet()) {
			Map<String, List<AttentionCar>> facMap = result.get(brand);
			for (String facName : facMap.keySet()) {
				List<AttentionCar> models = facMap.get(facName);
				for (AttentionCar model : models) {
					modelIds.add(model.getModelId());
				}
			}
		}
		// 获取这些车型对应的图片套ID
		Map<Integer, Integer> modelAlbumMap = albumInfoDAO
				.getModelAlbumMap(modelIds);
		return modelAlbumMap;
	}

	public CarPicListPageObject getPageObj(List<ImgInfoConfig> picLists,
			int nextPage) {
		CarPicListPageObject pageObj = new CarPicListPageObject();
		// Rounds up: if onePageCount were 20, 45 pictures give 2 full pages plus 1, so 3 in total.
		// An empty list gives 0 pages, and nextPage is stored without a check.
		int totalPage = picLists.size() / CarPicListPageObject.onePageCount;
		int modPage = picLists.size() % CarPicListPageObject.onePageCount == 0 ? 0
				: 1;
		pageObj.setTotalPage(totalPage + modPage);
		pageObj.setCurrPage(nextPage);
		return pageObj;
	}

	public List<ImgInfoConfig> getPicPageList(List<ImgInfoConfig> picLists,
			int nextPage) {
		List<ImgInfoConfig> result = new ArrayList<ImgInfoConfig>();
		// Pages are 1-based: with a page size of 20, nextPage 2 covers indices 20 to 39. The loop
		// stops at the end of the list, so a page past it yields an empty list. A nextPage below 1
		// makes first negative, and get then throws IndexOutOfBoundsException.
		int first = CarPicListPageObject.onePageCount * (nextPage - 1);
		int num = CarPicListPageObject.onePageCount * nextPage;
		for (int i = first; i < num; i++) {
			if (i >= picLists.size()) {
				break;
			}
			result.add(picLists.get(i));
		}
		return result;
	}

	public CarModel getCarModelById(int modelId) {
		// 1.缓存
		String key = getKey("getCarModelById", "getCarModelById", modelId);
		CarModel carModel = (CarModel) imageRepository.getCacheValue(key);
		if (carModel == null) {
			carModel = carModelDAO.getCarModelById(modelId);
			imageRepository.setCacheValue(key, carModel, 24 * 60 * 60);
		}
		return carModel;
	}
	
	public CwTopic getTopicByAlbumId(int id) {
		// 1.缓存
		String key = getKey("getTopicByAlbumId", "getTopicByAlbumId", id);
		CwTopic cwTopic = (CwTopic) imageRepository.getCacheValue(key);
		if (cwTopic == null) {
			cwTopic = topicDAO.getCwTopicByAlbumId(id);
			imageRepository.setCacheValue(key, cwTopic,
					24 * 60 * 60);
		}
		return cwTopic;
	}

}

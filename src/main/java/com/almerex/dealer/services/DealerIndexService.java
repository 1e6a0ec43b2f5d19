/*
 * Serves the data for a dealer's front homepage by calling the injected DAOs and reshaping what
 * they return. Most methods pass a dealer id straight to a DAO. The image-list methods pad their
 * results with placeholder entries up to a fixed minimum, and the action-model method groups
 * models by their action id. The other methods form a chain: the factories from
 * getFactoryByDealerId go into getYearsByFacId, and those years go into getCarModelMapByYears,
 * which adds price ranges. The brand lookup builds an image URL from a fixed prefix and the brand
 * id.
 */
package com.almerex.dealer.services;

import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.DealerActionConfigDAO;
import com.almerex.autodata.dao.DealerActionModelConfigDAO;
import com.almerex.autodata.dao.DealerCompanyConfigDAO;
import com.almerex.autodata.dao.DealerCompanyImgConfigDAO;
import com.almerex.autodata.dao.DealerConfigDAO;
import com.almerex.autodata.dao.DealerFacTempConfigDAO;
import com.almerex.autodata.dao.DealerTeamImgConfigDAO;
import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.autodata.model.DealerActionModelConfig;
import com.almerex.autodata.model.DealerCarConfig;
import com.almerex.autodata.model.DealerCompanyConfig;
import com.almerex.autodata.model.DealerCompanyImgConfig;
import com.almerex.autodata.model.DealerConfig;
import com.almerex.autodata.model.DealerFacTempConfig;
import com.almerex.autodata.model.DealerTeamImgConfig;
import com.almerex.autodata.model.Years;
import com.almerex.repository.BaseRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 经销商前台首页相关
 * 
 *
 */
@Component
public class DealerIndexService extends BaseRepository {

	/**
	 * Prefix for brand image URLs; getRealImgUrl appends the brand id and "_80.jpg" to it.
	 */
	String baseRealImgUrl = "http://img.autosite.example/pics/product/brand/";

	private static final long serialVersionUID = -1443928400190418709L;
	@Autowired
	private DealerConfigDAO dealerDAO;
	@Autowired
	private DealerActionConfigDAO dealerActionDAO;
	@Autowired
	private DealerCompanyConfigDAO companyDAO;
	@Autowired
	private DealerCompanyImgConfigDAO comImageDAO;
	@Autowired
	private DealerTeamImgConfigDAO teamImageDAO;
	@Autowired
	private DealerActionModelConfigDAO actionModelDAO;
	@Autowired
	private DealerFacTempConfigDAO dealerFacDAO;
	@Autowired
	private CarModelDAO carModelDAO;
	@Autowired
	private YearsDAO yearsDAO;
	@Autowired
	private BrandDAO brandDAO;
	@Autowired
	private CarDAO carDAO;

	/**
	 * 根据id获取经销商信息
	 * 
	 * @param dealerId
	 * @return
	 */
	public DealerConfig getDealerInfo(Integer dealerId) {
		return dealerDAO.getDealerByIds(dealerId);
	}

	/**
	 * 根据id获取经销商Company信息
	 * 
	 * @param dealerId
	 * @return
	 */
	public DealerCompanyConfig getCompany(Integer dealerId) {

		return companyDAO.getCompanyInfoByDealerId(dealerId);
	}

	/**
	 * 根据dealerId获取限时特价 （type=1 限时特价）
	 * 
	 * @param dealerId
	 * @return
	 */
	public List<DealerActionConfig> getHotCarActions(Integer dealerId) {

		return dealerActionDAO.getHotCarByDealerIdType(dealerId, 1);
	}

	/**
	 * 根据dealerId获取新车推荐 （type=2 新车推荐）
	 * 
	 * @param dealerId
	 * @return
	 */
	public List<DealerActionConfig> getNewCarActions(Integer dealerId) {

		return dealerActionDAO.getHotCarByDealerIdType(dealerId, 2);
	}

	/**
	 * 根据dealerId获取保养维修 （type=3 保养维修）
	 * 
	 * @param dealerId
	 * @return
	 */
	public List<DealerActionConfig> getMaintenanceActions(Integer dealerId) {

		return dealerActionDAO.getHotCarByDealerIdType(dealerId, 3);
	}
	/**
	 * 根据dealerId获取所有案例 
	 * @param dealerId
	 * @return
	 */
	public List<DealerActionConfig> getallCarActions(Integer dealerId) {
		return dealerActionDAO.getAllActionsByDealerId(dealerId);
	}

	/**
	 * 获取动态实体列表
	 * 
	 * @param companyId
	 * @return
	 */
	public List<DealerCompanyImgConfig> getComImagesByComId(int companyId) {
		List<DealerCompanyImgConfig> comImages = comImageDAO
				.getComImagesByComId(companyId);
		// The size is read before the loop, so the padding count stays fixed while the list grows:
		// 0 images gives two placeholders, 1 image gives one, and 2 or more give none. The DAO's
		// list must allow add.
		int size = comImages.size();
		for (int i = 0; i < 2 - size; i++) {
			DealerCompanyImgConfig temp = new DealerCompanyImgConfig();
			temp.setImages("/resources/images/db_pic_bga.jpg");
			temp.setImagesDesc("暂无图片");
			comImages.add(temp);
		}
		return comImages;
	}

	/**
	 * 获取团队前四名 (首页)
	 * 
	 * @param dealerId
	 * @return
	 */
	public List<DealerTeamImgConfig> getTeamImagesByDealerId(Integer dealerId) {
		List<DealerTeamImgConfig> teamImages = teamImageDAO
				.getTeamImgsByDealerIdLimt(dealerId);
		// The same padding to a minimum of four: e.g. 1 team image gets 3 placeholder entries, and
		// 4 or more are returned unchanged.
		int size = teamImages.size();
		for (int i = 0; i < 4 - size; i++) {
			DealerTeamImgConfig temp = new DealerTeamImgConfig();
			temp.setImage("/resources/images/db_touxiang_bga.jpg");
			temp.setName("暂无图片");
			teamImages.add(temp);
		}
		return teamImages;
	}

	/**
	 * 根据活动id list获取：
	 * DealerActionModelConfigl类Map<id,list<DealerActionModelConfig>>
	 * 
	 * @param newCarActions
	 * @return
	 */
	public Map<Integer, List<DealerActionModelConfig>> getNewCarActionModelMap(
			List<DealerActionConfig> newCarActions) {

		return getActionModelMap(newCarActions);
	}

	/**
	 * 根据活动id list获取 ： DealerActionModelConfig 类的Map<id,list<>>map集合（私有）
	 * 
	 * @param newCarActions
	 * @return
	 */
	private Map<Integer, List<DealerActionModelConfig>> getActionModelMap(
			List<DealerActionConfig> newCarActions) {
		// Collects every action id so the DAO is queried once for the whole list rather than once
		// per action.
		List<Integer> actionIds = new ArrayList<>();
		for (DealerActionConfig action : newCarActions) {
			actionIds.add(action.getId());
		}

		List<DealerActionModelConfig> actionList = actionModelDAO
				.getModelTempListByActionId(actionIds);
		Map<Integer, List<DealerActionModelConfig>> actionModelMap = new HashMap<Integer, List<DealerActionModelConfig>>();
		// Builds action id to model list, creating each list on first sight of an id. An action
		// with no models gets no key, so a lookup for it returns null rather than an empty list.
		for (DealerActionModelConfig actionModel : actionList) {
			if (actionModelMap.containsKey(actionModel.getJxs_dealerActionId())) {
				actionModelMap.get(actionModel.getJxs_dealerActionId()).add(
						actionModel);
			} else {
				List<DealerActionModelConfig> modelTempList = new ArrayList<>();
				modelTempList.add(actionModel);
				actionModelMap.put(actionModel.getJxs_dealerActionId(),
						modelTempList);
			}
		}
		return actionModelMap;
	}

	/**
	 * 根据dealerid 获取其所拥有的厂商
	 * 
	 * @param dealerId
	 * @return
	 */
	public List<DealerFacTempConfig> getFactoryByDealerId(Integer dealerId) {
		// The DAO takes a list of dealer ids, so the single id is wrapped in a one-element list.
		List<Integer> dealerIds = new ArrayList<>();
		dealerIds.add(dealerId);
		return dealerFacDAO.getFacTempListByDealerId(dealerIds);
	}

	/**
	 * 根据厂商id 获取对应车型 （在售 停售）
	 * 
	 * @param factorys
	 * @return
	 */
	public List<Years> getYearsByFacId(List<DealerFacTempConfig> factorys) {
		// Uses the factory id of each entry, typically the list returned by getFactoryByDealerId,
		// as the key for the years query.
		List<Integer> factempIds = new ArrayList<>();
		for (DealerFacTempConfig facTemp : factorys) {
			factempIds.add(facTemp.getFactoryId());
		}
		return yearsDAO.getYearsByFactoryIds(factempIds);
	}

	/**
	 * 根据车型id list获取: CarModel类map<id,CarModel>
	 * 
	 * @param allCarYears
	 * @return
	 */
	public Map<Integer, CarModel> getCarModelMapByYears(
			List<Years> allCarYears) {
		// Model ids are kept in the order of the years list; a model id shared by several years
		// appears more than once and is processed once for each time it appears.
		List<Integer> carmodelIds = new ArrayList<>();
		for (Years year : allCarYears) {
			carmodelIds.add(year.getCarModelId());
		}
		Map<Integer, CarModel> result = carModelDAO
				.getCarModelMapByIds(carmodelIds);
		//获取所有在售停售可购买的车的最大最小金额 存在result map中
		for (int carModelId : carmodelIds) {
			CarModel carModel = result.get(carModelId);
			DealerCarConfig dealerCarConfig = carDAO.getCarByModelId(carModel
					.getId());
			carModel.setPriceMax(dealerCarConfig.getMaxprice());
			carModel.setPriceMin(dealerCarConfig.getMinprice());
			result.remove(carModel.getId());
			result.put(carModel.getId(), carModel);
		}
		return result;
	}
	/**
	 * 根据dealerid获取首页活动
	 * @param dealerId
	 * @return
	 */
	public List<DealerActionConfig>  getActionImg(Integer dealerId)
	{
		return dealerActionDAO.getIndexActionImg(dealerId);
	}
	/**
	 * 根据dealerid 获取对应1个brand
	 * @param dealerId
	 * @return
	 */
	public Brand getIndexBrand(Integer dealerId )
	{
		// Replaces the brand's imgurl with one built from its id: brand id 12 gives the prefix
		// followed by "12_80.jpg".
		Brand brand= brandDAO.getFirstBrandByDealerId(dealerId);
		brand.setImgurl(getRealImgUrl(brand.getId()));
		return brand;
		
	}
	private String getRealImgUrl(int brandId){
		StringBuilder temp = new StringBuilder(baseRealImgUrl);
		temp.append(brandId);
		temp.append("_80.jpg");
		return temp.toString();
	}
	
}

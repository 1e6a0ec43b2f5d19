/*
 * Backs the dealer-action admin screens. It turns search filters into an SQL condition fragment
 * and uses that one fragment for both the row count and the paged query. It joins each page of
 * actions with their car-model links and dealer names into display objects, and it renders the
 * brand and car-model pickers as HTML strings. Saving goes through saveOrUpdate, whose mode flag
 * is the one queryBeforeUpdate sets to 1 when it loads an action for editing.
 */
package com.almerex.dealer.admin.services;

import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.DealerActionConfigDAO;
import com.almerex.autodata.dao.DealerActionModelConfigDAO;
import com.almerex.autodata.dao.DealerConfigDAO;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.autodata.model.DealerActionModelConfig;
import com.almerex.autodata.model.DealerConfig;
import com.almerex.dealer.admin.controllers.DealerActionDisplayObj;
import com.almerex.dealer.admin.controllers.DealerActionSaveForm;
import com.almerex.dealer.admin.utils.DealerFileUploadUtils;
import com.almerex.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DealerActionListService {

	@Autowired
	private DealerActionConfigDAO actionDAO;

	@Autowired
	private DealerConfigDAO dealerDAO;

	@Autowired
	private DealerActionModelConfigDAO actionModelDAO;

	@Autowired
	private CarModelDAO carModelDAO;

	@Autowired
	private BrandDAO brandDAO;

	/**
	 * Builds one anchor per brand that calls the page's getDealerCarmodel script with the brand
	 * id, labelled with the brand letter, a space and the name; returns an empty string when the
	 * DAO returns no brands.
	 */
	public String getAllBrand(String dealerId) {
		StringBuilder result = new StringBuilder();
		List<Brand> brandList = brandDAO.getBrandListForDealerAction(dealerId);
		Brand brand;
		for (Iterator<Brand> iterator = brandList.iterator(); iterator
				.hasNext();) {
			brand = iterator.next();
			result.append("<a class=\"add_sj\" href=\"javascript:getDealerCarmodel(");
			result.append(brand.getId());
			result.append(");\">");
			result.append(brand.getLetter());
			result.append(" ");
			result.append(brand.getName());
			result.append("</a>");
		}
		return result.toString();
	}

	/**
	 * Counts matching rows as the size of the list the count query returns, then rounds up to
	 * whole pages, e.g. 25 rows at 10 per page gives 2 + 1 = 3; a count of 0 still reports 1 page
	 * so the pager always has a page to show.
	 */
	public int getActionTotalPage(DealerActionSearchObj searchObj, int onePageCount) {
		String whereSql = getWhereSql(searchObj);
		List<Integer> count = actionDAO.dealerListSearchCount(whereSql);
		int countInt = count == null ? 0 : count.size();
		int totalPage = countInt / onePageCount
				+ ((countInt % onePageCount) > 0 ? 1 : 0);
		return totalPage == 0 ? 1 : totalPage;
	}

	// 转义SQL字符串字面量中的特殊字符
	private String escapeSql(String value) {
		// Backslashes are doubled before quotes, so a value like O'Brien ends up as O''Brien
		// inside the quoted literal and an added escape is not escaped again.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Each filter has a marker meaning not set: "*" for the name and time fields, "0" for model,
	 * city and province, and "-1" for status and type. Every getter must return non-null, since
	 * equals is called on it. Each active filter adds a clause beginning with " and ", so the
	 * fragment follows an existing condition; with no filters it is empty.
	 */
	private String getWhereSql(DealerActionSearchObj searchObj) {
		StringBuilder whereSql = new StringBuilder();
		if (!searchObj.getActionName().equals("*")) {
			whereSql.append(" and deac.name like '%");
			whereSql.append(escapeSql(searchObj.getActionName()));
			whereSql.append("%' ");

		}
		if (!searchObj.getDealerName().equals("*")) {
			whereSql.append(" and deal.name like '%");
			whereSql.append(escapeSql(searchObj.getDealerName()));
			whereSql.append("%' ");
		}
		if (!searchObj.getCarModelId().equals("0")) {
			whereSql.append(" and model.carModelId = '");
			whereSql.append(escapeSql(searchObj.getCarModelId()));
			whereSql.append("' ");
		}
		if (!searchObj.getCity().equals("0")) {
			whereSql.append(" and deal.city = '");
			whereSql.append(escapeSql(searchObj.getCity()));
			whereSql.append("' ");
		}
		if (!searchObj.getProvince().equals("0")) {
			whereSql.append(" and deal.province = '");
			whereSql.append(escapeSql(searchObj.getProvince()));
			whereSql.append("' ");
		}
		if (!searchObj.getStatus().equals("-1")) {
			whereSql.append(" and deac.status = '");
			whereSql.append(escapeSql(searchObj.getStatus()));
			whereSql.append("' ");
		}
		if (!searchObj.getType().equals("-1")) {
			whereSql.append(" and deac.type = '");
			whereSql.append(escapeSql(searchObj.getType()));
			whereSql.append("' ");
		}
		// Together with the next filter this keeps actions whose period overlaps the searched
		// range: an action matches when it stops on or after the search start and starts on or
		// before the search stop.
		if (!searchObj.getStartTime().equals("*")) {
			whereSql.append(" and deac.stopTime >= '");
			whereSql.append(escapeSql(searchObj.getStartTime()));
			whereSql.append("' ");
		}
		if (!searchObj.getStopTime().equals("*")) {
			whereSql.append(" and deac.startTime <= '");
			whereSql.append(escapeSql(searchObj.getStopTime()));
			whereSql.append("' ");
		}
		String resultSql = whereSql.toString();
		return resultSql;
	}

	/**
	 * Shares getWhereSql with getActionTotalPage so page counts and page contents agree; the DAO
	 * receives currPage * onePageCount, so pages are zero-based, e.g. page 2 at 10 per page passes
	 * 20.
	 */
	public List<DealerActionDisplayObj> actionSearch(DealerActionSearchObj searchObj, int currPage,
			int onePageCount) {
		String whereSql = getWhereSql(searchObj);
		//  得到活动集合
		List<DealerActionConfig> result_dealer = actionDAO.dealerListSearch(whereSql, currPage
				* onePageCount, onePageCount);
		// 得到活动ids
		List<Integer> dealerIds = new ArrayList<Integer>();
		for (DealerActionConfig dealerConfig : result_dealer) {
			dealerIds.add(dealerConfig.getId());
		}
		List<DealerActionModelConfig> modelList = actionModelDAO
				.getModelTempListByActionId(dealerIds);
		// Groups the car-model rows by their action id so getResultDisplay can attach each
		// action's list with one lookup instead of scanning all rows per action.
		Map<Integer,List<DealerActionModelConfig>> dealModeltempMap = new HashMap<Integer,List<DealerActionModelConfig>>();
		for (Iterator iterator = modelList.iterator(); iterator.hasNext();) {
			DealerActionModelConfig dealerModelConf = (DealerActionModelConfig) iterator.next();
			// The first row for an action creates its list; later rows for the same action are
			// appended to it.
			if (dealModeltempMap.containsKey(dealerModelConf.getJxs_dealerActionId())) {
				dealModeltempMap.get(dealerModelConf.getJxs_dealerActionId()).add(dealerModelConf);
			}else {
				List<DealerActionModelConfig> tempList = new ArrayList<DealerActionModelConfig>();
				tempList.add(dealerModelConf);
				dealModeltempMap.put(dealerModelConf.getJxs_dealerActionId(), tempList);
			}
		}
		List<DealerActionDisplayObj> result_display = getResultDisplay(
				result_dealer, dealModeltempMap);
		return result_display;
	}

	/**
	 * Loads all dealers for the page in one call keyed by dealer id, then converts each action in
	 * the order the search returned.
	 */
	private List<DealerActionDisplayObj> getResultDisplay(
			List<DealerActionConfig> result_dealer, 
			Map<Integer,List<DealerActionModelConfig>> dealModeltempMap) {
		List<Integer> dealerIds = new ArrayList<Integer>();
		for (DealerActionConfig actionConfig : result_dealer) {
			dealerIds.add(actionConfig.getJxs_dealerId());
		}
		// 得到DealerMap
		Map<Integer, DealerConfig> dealerMap = dealerDAO
				.getDealerMapByIds(dealerIds);
		// 得到展示结果
		List<DealerActionDisplayObj> result_display = new ArrayList<DealerActionDisplayObj>();
		for (DealerActionConfig action : result_dealer) {
			DealerActionDisplayObj display = new DealerActionDisplayObj(action);
			// 设置type
			if (action.getType() == 0) {
				display.setType("店内活动");
			} else if (action.getType() == 1) {
				display.setType("热卖车型");
			} else if (action.getType() == 2) {
				display.setType("新车到店");
			} else if (action.getType() == 3) {
				display.setType("维保专区");
			} else if (action.getType() == 4) {
				display.setType("软文");
			}
			
			if (action.getStatus()==0) {
				display.setStatus("未开始");
			}else if (action.getStatus()==1) {
				display.setStatus("进行中");
			}else if (action.getStatus()==2) {
				display.setStatus("结束");
			}

			// 设置province
			String showProvince = "";
			// Province and city names are looked up separately and joined as "province | city".
			String provinceName = CommonUtil.getProvince(action
					.getProvince());
			String cityName = CommonUtil.getProvince(action
					.getCity());
			showProvince = provinceName + " | " + cityName;
			display.setProvince_city(showProvince);
			// 设置dealerName
			String dealerName = dealerMap.get(action.getJxs_dealerId())
					.getName();
			display.setDealerName(dealerName);
			// 设置车型
			display.setModelName(dealModeltempMap.get(action.getId()));
			// The model list set above is null for an action with no car-model rows, because the
			// grouping map has no key for it.
			result_display.add(display);
		}
		return result_display;
	}

	public void delete(int actionId) {
		actionDAO.delete(actionId);
	}
	
	public void dealerActionRefresh(int actionId) {
		actionDAO.dealerActionRefresh(actionId);
	}
	
	public void deleteMoreOne(String[] actions) {
		actionDAO.deleteMoreOne(actions);
	}

	/**
	 * Renders the car models of one brand as radio inputs wrapped in anchors; ids in hasSelStrList
	 * come back marked with class "on" and checked, so an existing selection survives a brand
	 * switch.
	 */
	public String getDealerCarModel(int brandId, String[] hasSelStrList,
			boolean bisIE) {
		// 拥有的车型map
		Map<Integer, Integer> hasSelMap = new HashMap<Integer, Integer>();
		// Empty entries are skipped; any other entry must parse as an integer or Integer.valueOf
		// throws NumberFormatException.
		for (String hasSelKey : hasSelStrList) {
			if (!hasSelKey.isEmpty()) {
				hasSelMap.put(Integer.valueOf(hasSelKey),
						Integer.valueOf(hasSelKey));
			}
		}

		// 根据品牌查询车型
		List<CarModel> carModels = carModelDAO.getCarModelListByBrandId(brandId);

		StringBuilder resultSb = new StringBuilder();
		for (CarModel carModel : carModels) {
			if (hasSelMap.get(carModel.getId()) == null) {
				resultSb.append("<a href=\"");
			} else {
				resultSb.append("<a class = \"on\" href=\"");
			}
			resultSb.append("javascript:dealerSelectFactory(");
			resultSb.append(carModel.getId());
			resultSb.append(")\" id = \"dealerFacDD");
			resultSb.append(carModel.getId());
			resultSb.append("\"><input name=\"factorySelName");
			resultSb.append(carModel.getId());
			resultSb.append("\" id = \"dealerFacDDInput");
			resultSb.append(carModel.getId());
			resultSb.append("\" type=\"radio\" value=\"");
			resultSb.append(carModel.getId());

			// When bisIE is set, the input and its label also get onclick handlers calling
			// dealerSelectFactory; otherwise only the anchor's href triggers it.
			if (bisIE) {
				resultSb.append("\" class=\"db_chec_d\" onclick=\"dealerSelectFactory(");
				resultSb.append(carModel.getId());
				resultSb.append(")\"");
			} else {
				resultSb.append("\" class=\"db_chec_d\" ");
			}

			if (hasSelMap.get(carModel.getId()) == null) {
				resultSb.append("/>");
			} else {
				resultSb.append(" checked/>");
			}
			if (bisIE) {
				resultSb.append("<label onclick=\"dealerSelectFactory(");
				resultSb.append(carModel.getId());
				resultSb.append(")\">");
			} else {
				resultSb.append("<label>");
			}

			resultSb.append(carModel.getName());
			resultSb.append("</label></a>");
		}
		return resultSb.toString();
	}

	/**
	 * Same markup as the other overload, but the model list comes from a query that also takes the
	 * dealer id.
	 */
	public String getDealerCarModel(int brandId, String dealerId,
			String[] hasSelStrList, boolean bisIE) {
		// 拥有的车型map
		Map<Integer, Integer> hasSelMap = new HashMap<Integer, Integer>();
		for (String hasSelKey : hasSelStrList) {
			if (!hasSelKey.isEmpty()) {
				hasSelMap.put(Integer.valueOf(hasSelKey),
						Integer.valueOf(hasSelKey));
			}
		}

		// 根据品牌查询车型
		List<CarModel> carModels = carModelDAO.getCarModelListByBrandIdForAction(brandId,dealerId);

		StringBuilder resultSb = new StringBuilder();
		for (CarModel carModel : carModels) {
			if (hasSelMap.get(carModel.getId()) == null) {
				resultSb.append("<a href=\"");
			} else {
				resultSb.append("<a class = \"on\" href=\"");
			}
			resultSb.append("javascript:dealerSelectFactory(");
			resultSb.append(carModel.getId());
			resultSb.append(")\" id = \"dealerFacDD");
			resultSb.append(carModel.getId());
			resultSb.append("\"><input name=\"factorySelName");
			resultSb.append(carModel.getId());
			resultSb.append("\" id = \"dealerFacDDInput");
			resultSb.append(carModel.getId());
			resultSb.append("\" type=\"radio\" value=\"");
			resultSb.append(carModel.getId());

			if (bisIE) {
				resultSb.append("\" class=\"db_chec_d\" onclick=\"dealerSelectFactory(");
				resultSb.append(carModel.getId());
				resultSb.append(")\"");
			} else {
				resultSb.append("\" class=\"db_chec_d\" ");
			}

			if (hasSelMap.get(carModel.getId()) == null) {
				resultSb.append("/>");
			} else {
				resultSb.append(" checked/>");
			}
			if (bisIE) {
				resultSb.append("<label onclick=\"dealerSelectFactory(");
				resultSb.append(carModel.getId());
				resultSb.append(")\">");
			} else {
				resultSb.append("<label>");
			}

			resultSb.append(carModel.getName());
			resultSb.append("</label></a>");
		}
		return resultSb.toString();
	}

	/**
	 * Mode 0 inserts the action and then one model-link row per selected car model under the new
	 * id; mode 1 updates the action and replaces its model links.
	 */
	public void saveOrUpdate(DealerActionSaveForm dealerForm) {
		DealerActionConfig action = new DealerActionConfig(dealerForm);
		int id = 0;
		// 保存模式
		if (dealerForm.getSaveOrUpdate() == 0) {
			// The model rows need the id the insert returns, so they can only be saved after the
			// action itself.
			int actionId = actionDAO.save(action);
			id = actionId;
			// 保存车型id
			for (Integer carmodelId : dealerForm.getCarModelIds()) {
				DealerActionModelConfig dealerModelTemp = new DealerActionModelConfig();
				dealerModelTemp.setJxs_dealerActionId(actionId);
				dealerModelTemp.setCarModelId(carmodelId);
				actionModelDAO.save(dealerModelTemp);
			}
			// 修改模式
		} else if (dealerForm.getSaveOrUpdate() == 1) {
			// 图片有变化时更新图片
			if (!dealerForm.getAdImage().equals(
					DealerFileUploadUtils.ADIMAGE_NO_CHANGE)) {
				// The stored image is rewritten only when the form carries something other than
				// the no-change marker, so editing other fields keeps the current image.
				actionDAO.updateAdImage(action);
			}
			actionDAO.update(action);
			id = action.getId();
			// 先删除再插入
			actionModelDAO.delete(action.getId());
			// All existing model links are deleted first, so the reinsert leaves exactly the
			// form's current selection with no duplicates.
			for (Integer carmodelId : dealerForm.getCarModelIds()) {
				DealerActionModelConfig dealerModelTemp = new DealerActionModelConfig();
				dealerModelTemp.setJxs_dealerActionId(action.getId());
				dealerModelTemp.setCarModelId(carmodelId);
				actionModelDAO.save(dealerModelTemp);
			}
		}
		// 更新一次状态
		actionDAO.updateStatusStart(id);
		// These status updates run after either branch, on the id just saved or updated, so a
		// changed start or stop time is reflected in the status at once.
		actionDAO.updateStatusStartStop(id);
		actionDAO.updateStatusStop(id);
	}

	/**
	 * Fills the edit form from the stored action, then adds the car-model ids for preselection and
	 * the full model rows, and marks the form for update.
	 */
	public DealerActionSaveForm queryBeforeUpdate(int actionId) {
		// 获取数据库中的值
		DealerActionSaveForm dealerActionForm = actionDAO
				.queryBeforeUpdate(actionId);
		// actionId 集合
		List<Integer> actions = new ArrayList<Integer>();
		actions.add(dealerActionForm.getId());
		// setCarModelIds
		List<DealerActionModelConfig> modelList = actionModelDAO
				.getModelTempListByDealerId(actionId);
		List<Integer> carModelIdList = new ArrayList<Integer>();
		for (DealerActionModelConfig modelTmp : modelList) {
			carModelIdList.add(modelTmp.getCarModelId());
		}
		// Ids keep the order in which the DAO returned the model rows.
		dealerActionForm.setCarModelIds(carModelIdList);
		// setCarModelTemps
		dealerActionForm.setCarModelTemps(modelList);
		// 设置成更新模式
		dealerActionForm.setSaveOrUpdate(1);
		// Mode 1 makes the next saveOrUpdate call with this form take the update branch rather
		// than insert a new action.
		return dealerActionForm;
	}

}

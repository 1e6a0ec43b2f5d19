/*
 * Backs a dealer's enrollment-application admin pages. It runs a paged, filtered search over
 * enrollment records, marks records verified or unverified, and deletes them. It also builds HTML
 * option lists for actions, brands and car models. The search filters become one string of SQL
 * clauses, and every search is limited to records whose action belongs to the given dealer.
 * getCarMapByEnrolls works on a page of results from search, linking each enrollment to its car.
 */
package com.almerex.dealer.admin.services;

import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.DealerActionConfigDAO;
import com.almerex.autodata.dao.DealerConfigDAO;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.Car;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.autodata.model.DealerConfig;
import com.almerex.almerex_user.dao.CityEnrollConfigDAO;
import com.almerex.almerex_user.model.CityEnrollConfig;
import com.almerex.dealer.admin.utils.SubDealerListPageObject;
import com.almerex.dealer.admin.utils.SubDealerTools;
import com.almerex.dealer.model.SubApplySearchObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SubApplyService {

	@Autowired
	private CityEnrollConfigDAO cityEnrollDAO;
	@Autowired
	private DealerActionConfigDAO dealActionDAO;
	@Autowired
	private CarDAO carDAO;
	@Autowired
	private BrandDAO brandDAO;
	@Autowired
	private CarModelDAO carModelDAO;
	@Autowired
	private DealerConfigDAO dealerDAO;

	/**
	 * First counts all matching rows and hands that total and pageObj to
	 * SubDealerListPageObject.dealPageObj. Only after that does it read the current page. Pages
	 * are one-based here: page 1 starts at row 0, and page 3 at 10 per page starts at row 20.
	 */
	public List<CityEnrollConfig> search(SubApplySearchObj searchObj,
			SubDealerListPageObject pageObj) {

		String whereSql = getWhereSql(searchObj);

		int totalCount = getTotalCount(whereSql);

		SubDealerListPageObject.dealPageObj(totalCount, pageObj);

		int currpage = pageObj.getCurrPage();

		List<CityEnrollConfig> cityEnrollList = cityEnrollDAO
				.applyListSearch(whereSql, (currpage - 1)
						* SubDealerListPageObject.onePageCount,
						SubDealerListPageObject.onePageCount);

		return cityEnrollList;
	}

	private int getTotalCount(String whereSql) {
		Integer count = cityEnrollDAO.applyListSearchCount(whereSql);
		// A null count from the DAO is treated as zero rows.
		return count == null ? 0 : count.intValue();
	}

	// Escapes a value for use inside a single-quoted SQL literal.
	private static String escapeSql(String value) {
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * The first clause always limits results to enrollments whose action belongs to searchObj's
	 * dealer. Each other filter is added only when its field is a non-empty string, and a null
	 * field throws NullPointerException. The dates are compared as 'yyyy-mm-dd' text against the
	 * day part of create_time, so both bounds include the whole day.
	 */
	private String getWhereSql(SubApplySearchObj searchObj) {
		StringBuilder whereSql = new StringBuilder();
		whereSql.append("and jxs_dealerActionId in(select action.id from autodata.jxs_dealerAction action where action.jxs_dealerId = ");
		whereSql.append(searchObj.getDealerId());
		whereSql.append(") ");

		if (!searchObj.getJxsActionId().equals("")) {
			whereSql.append(" and jxs_dealerActionId = '");
			whereSql.append(escapeSql(searchObj.getJxsActionId()));
			whereSql.append("' ");
		}

		if (!searchObj.getVerify().equals("")) {
			whereSql.append(" and verify = '");
			whereSql.append(escapeSql(searchObj.getVerify()));
			whereSql.append("' ");
		}

		if (!searchObj.getType().equals("")) {
			whereSql.append(" and type = '");
			whereSql.append(escapeSql(searchObj.getType()));
			whereSql.append("' ");
		}

		if (!searchObj.getBrandId().equals("")) {
			whereSql.append(" and brand_id = '");
			whereSql.append(escapeSql(searchObj.getBrandId()));
			whereSql.append("' ");
		}

		if (!searchObj.getCarModelId().equals("")) {
			whereSql.append(" and carmodel_id = '");
			whereSql.append(escapeSql(searchObj.getCarModelId()));
			whereSql.append("' ");
		}
		if (!searchObj.getBeginTime().equals("")) {
			whereSql.append(" and DATE_FORMAT(create_time, '%Y-%m-%d') >= '");
			whereSql.append(escapeSql(searchObj.getBeginTime()));
			whereSql.append("' ");
		}

		if (!searchObj.getEndTime().equals("")) {
			whereSql.append(" and DATE_FORMAT(create_time, '%Y-%m-%d') <= '");
			whereSql.append(escapeSql(searchObj.getEndTime()));
			whereSql.append("' ");
		}

		return whereSql.toString();
	}

	/**
	 * actionId must not be null. The action whose id equals it is rendered as the selected option.
	 */
	public String getActionList(int dealerId, Integer actionId) {
		List<DealerActionConfig> actionList = dealActionDAO
				.getActionListByDealerId(dealerId);

		StringBuilder actionHtml = new StringBuilder();
		for (DealerActionConfig action : actionList) {
			actionHtml.append("<option value = \"");
			actionHtml.append(action.getId());
			if (actionId.intValue() == action.getId()) {
				actionHtml.append("\" selected=\"selected\">");
			} else {
				actionHtml.append("\">");
			}
			actionHtml.append(action.getName());
			actionHtml.append("</option>");
		}

		return actionHtml.toString();
	}

	/**
	 * The map is keyed by enrollment id, not car id, so two enrollments for the same car each get
	 * an entry. Duplicate car ids are removed before the single DAO call. An enrollment whose car
	 * is not returned gets no entry.
	 */
	public Map<Integer, Car> getCarMapByEnrolls(
			List<CityEnrollConfig> cityEnrollList) {
		Set<Integer> carIds = new HashSet<>();
		for (CityEnrollConfig enroll : cityEnrollList) {
			carIds.add(enroll.getCar_id());
		}

		List<Car> carList = carDAO.getCarListByIds(carIds.toArray(new Integer[0]));

		Map<Integer, Car> carMap = new HashMap<>();
		for (CityEnrollConfig enroll : cityEnrollList) {
			for (Car car : carList) {
				if (enroll.getCar_id() == car.getId()) {
					carMap.put(enroll.getId(), car);
					break;
				}
			}
		}

		return carMap;
	}

	/**
	 * Sets the enrollment's verify flag to 1. The cancel method sets it back to 0.
	 */
	public void tagApplyVerify(int enrollId) {
		cityEnrollDAO.updateVerifyById(enrollId, 1);
	}

	public void tagApplyVerifyCancel(int enrollId) {
		cityEnrollDAO.updateVerifyById(enrollId, 0);
	}

	public void deleteOneById(int enrollId) {
		cityEnrollDAO.deleteOneById(enrollId);
	}

	/**
	 * Ids come comma-separated. A trailing comma is dropped by split, so "3,5," deletes 3 and 5.
	 * An empty string still yields one empty piece, which throws NumberFormatException.
	 */
	public void deleteMoreOneById(String enrollIdStr) {
		List<Integer> enrollIds = new ArrayList<Integer>();

		String[] enrollIdTmps = enrollIdStr.split(",");

		for (String enrollId : enrollIdTmps) {
			enrollIds.add(Integer.valueOf(enrollId));
		}

		cityEnrollDAO.deleteMoreOne(enrollIds);
	}

	public String getApplyAction(int enrollId) {
		DealerActionConfig action = cityEnrollDAO.getApplyActionByEnrollId(enrollId);
		return SubDealerTools.mergeActionShowHtml(action);
	}

	/**
	 * Each option's text is the brand letter, a space, then the brand name. A null brandId throws
	 * NullPointerException.
	 */
	public String getAllBrand(Integer brandId) {
		StringBuilder result = new StringBuilder();
		List<Brand> brandList = brandDAO.getBrandListOrderByLetter();
		String selHtml = "";
		for (Brand brand : brandList) {
			selHtml = "";
			if (brand.getId() == brandId.intValue()){
				selHtml = "selected='selected'";
			}
			result.append("<option value=\"");
			result.append(brand.getId());
			result.append("\" ");
			result.append(selHtml);
			result.append(" >");
			result.append(brand.getLetter());
			result.append(" ");
			result.append(brand.getName());
			result.append("</option>");
		}
		return result.toString();
	}

	public String getCarModel(Integer brandId, Integer carModelId) {
		StringBuilder result = new StringBuilder();
		
		// A leading option with value -1 stands for all models, ahead of the brand's own models.
		result.append("<option value = \"-1\">全部</option>");
		
		List<CarModel> modelList = carModelDAO.getCarModelListByBrandId(brandId);
		String selHtml = "";
		for (CarModel model : modelList) {
			selHtml = "";
			if (model.getId() == carModelId.intValue()){
				selHtml = "selected='selected'";
			}
			result.append("<option value=\"");
			result.append(model.getId());
			result.append("\" ");
			result.append(selHtml);
			result.append(" >");
			result.append(model.getName());
			result.append("</option>");
		}
		return result.toString();
	}

	public DealerConfig getDealerInfo(Integer dealerId) {
		return dealerDAO.getDealerByIds(dealerId);
	}

}

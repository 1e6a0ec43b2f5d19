/*
 * Serves the dealer admin pages: filtered, paged dealer listing; create, edit and delete of
 * dealers; and HTML fragments for choosing factories. Search filters from a DealerSearchObj are
 * turned by getWhereSql into a string of " and ..." clauses, which getDealerTotalPage and
 * dealerSearch both pass to the dealer DAO. dealerSearch then loads the company and factory-link
 * rows for just the dealers on that page and merges them into display objects. A dealer is written
 * as three linked record kinds (dealer, company, factory links), all keyed by the dealer id, and
 * saveOrUpdate keeps them in step.
 */
package com.almerex.dealer.admin.services;

import com.almerex.autodata.dao.DealerCompanyConfigDAO;
import com.almerex.autodata.dao.DealerConfigDAO;
import com.almerex.autodata.dao.DealerFacTempConfigDAO;
import com.almerex.autodata.dao.FactoryDAO;
import com.almerex.autodata.model.DealerCompanyConfig;
import com.almerex.autodata.model.DealerConfig;
import com.almerex.autodata.model.DealerFacTempConfig;
import com.almerex.autodata.model.Factory;
import com.almerex.dealer.admin.controllers.DealerDisplayObj;
import com.almerex.dealer.admin.controllers.DealerSaveForm;
import com.almerex.dealer.utils.DealerTools;
import com.almerex.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DealerListService {
	@Autowired
	private DealerConfigDAO dealerDAO;
	@Autowired
	private DealerCompanyConfigDAO dealerComDAO;
	@Autowired
	private DealerFacTempConfigDAO dealerFacTempDAO;
	@Autowired
	private FactoryDAO factoryDAO;

	/**
	 * The count is the size of the list the DAO returns, not a value read from it. Pages round up:
	 * 45 rows at 20 per page gives 2 + 1 = 3. No rows still reports 1 page, so the pager always
	 * has a page to show. onePageCount must be positive, because zero throws ArithmeticException.
	 */
	public int getDealerTotalPage(DealerSearchObj searchObj, int onePageCount) {
		String whereSql = getWhereSql(searchObj);

		List<Integer> count = dealerDAO.dealerListSearchCount(whereSql);

		int countInt = count == null ? 0 : count.size();

		int totalPage = (countInt / onePageCount)
				+ (countInt % onePageCount > 0 ? 1 : 0);
		return totalPage == 0 ? 1 : totalPage;
	}

	public List<DealerDisplayObj> dealerSearch(DealerSearchObj searchObj,
			int currPage, int onePageCount) {
		String whereSql = getWhereSql(searchObj);

		// currPage is zero-based here: page 0 at 20 per page starts at row 0, and page 2 starts at
		// row 40.
		List<DealerConfig> result_dealer = dealerDAO.dealerListSearch(whereSql,
				(currPage * onePageCount), onePageCount);
		List<Integer> dealerIds = new ArrayList<Integer>();
		for (DealerConfig dealerConfig : result_dealer) {
			dealerIds.add(dealerConfig.getId());
		}

		// Both lookups take only this page's dealer ids, so related rows are fetched once per page
		// rather than once per dealer.
		List<DealerFacTempConfig> factoryMap = dealerFacTempDAO
				.getFacTempListByDealerId(dealerIds);

		Map<Integer, DealerCompanyConfig> comMap = dealerComDAO
				.getCompanyMapByDealerIds(dealerIds);

		// Groups the flat factory-link list by dealer id. The first row for a dealer creates its
		// list and later rows append to it.
		Map<Integer, List<DealerFacTempConfig>> dealFactempMap = new HashMap<Integer, List<DealerFacTempConfig>>();

		for (DealerFacTempConfig dealerFacConf : factoryMap) {
			if (dealFactempMap.containsKey(dealerFacConf.getJxs_dealerId())) {
				dealFactempMap.get(dealerFacConf.getJxs_dealerId()).add(
						dealerFacConf);
			} else {
				List<DealerFacTempConfig> tempList = new ArrayList<DealerFacTempConfig>();
				tempList.add(dealerFacConf);
				dealFactempMap.put(dealerFacConf.getJxs_dealerId(), tempList);
			}
		}

		List<DealerDisplayObj> result_display = getResultDisplay(result_dealer,
				dealFactempMap, comMap);
		return result_display;
	}

	/**
	 * Builds one display object per dealer and keeps the DAO's order. Type codes 0 to 2 and status
	 * codes 0 and 1 become fixed labels. Any other code leaves that label unset. A dealer with no
	 * factory links gets null from the map for its factory names.
	 */
	private List<DealerDisplayObj> getResultDisplay(
			List<DealerConfig> result_dealer,
			Map<Integer, List<DealerFacTempConfig>> factoryMap,
			Map<Integer, DealerCompanyConfig> comMap) {
		List<DealerDisplayObj> result_display = new ArrayList<DealerDisplayObj>();
		for (DealerConfig dealer : result_dealer) {
			DealerDisplayObj display = new DealerDisplayObj(dealer, comMap);
			if (dealer.getType() == 0) {
				display.setType("4S店");
			} else if (dealer.getType() == 1) {
				display.setType("综合店");
			} else if (dealer.getType() == 2) {
				display.setType("经销商集团");
			}
			if (dealer.getStatus() == 0) {
				display.setStatus("已开通");
			} else if (dealer.getStatus() == 1) {
				display.setStatus("未开通");
			}
			String showProvince = "";
			String provinceName = CommonUtil.getProvince(dealer.getProvince());
			String cityName = CommonUtil.getProvince(dealer.getCity());
			// Shows the names as "province | city".
			showProvince = provinceName + " | " + cityName;
			display.setProvince_city(showProvince);
			display.setFactoryName(factoryMap.get(dealer.getId()));
			result_display.add(display);
		}
		return result_display;
	}

	// Escapes a value for use inside a single-quoted SQL literal.
	private static String escapeSql(String value) {
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Each filter is added only when its field differs from its "no filter" marker: "*" for name
	 * and phone number, "0" for factory, city and province, and "-1" for status and type. With
	 * every field at its marker, the result is an empty string. Every clause starts with " and",
	 * so the DAO must join the result onto an existing condition. A null field throws
	 * NullPointerException. Because only quotes and backslashes are escaped, any '%' or '_' typed
	 * into name or phone still acts as a LIKE wildcard.
	 */
	private String getWhereSql(DealerSearchObj searchObj) {
		StringBuilder whereSql = new StringBuilder();

		if (!searchObj.getName().equals("*")) {
			whereSql.append(" and name like '%");
			whereSql.append(escapeSql(searchObj.getName()));
			whereSql.append("%' ");
		}

		if (!searchObj.getFactoryId().equals("0")) {
			whereSql.append(" and factoryid = '");
			whereSql.append(escapeSql(searchObj.getFactoryId()));
			whereSql.append("' ");
		}

		if (!searchObj.getCity().equals("0")) {
			whereSql.append(" and city = '");
			whereSql.append(escapeSql(searchObj.getCity()));
			whereSql.append("' ");
		}

		if (!searchObj.getPhonenumber().equals("*")) {
			whereSql.append(" and phonenumber like '%");
			whereSql.append(escapeSql(searchObj.getPhonenumber()));
			whereSql.append("%' ");
		}

		if (!searchObj.getProvince().equals("0")) {
			whereSql.append(" and province = '");
			whereSql.append(escapeSql(searchObj.getProvince()));
			whereSql.append("' ");
		}

		if (!searchObj.getStatus().equals("-1")) {
			whereSql.append(" and status = '");
			whereSql.append(escapeSql(searchObj.getStatus()));
			whereSql.append("' ");
		}

		if (!searchObj.getType().equals("-1")) {
			whereSql.append(" and type = '");
			whereSql.append(escapeSql(searchObj.getType()));
			whereSql.append("' ");
		}

		String resultSql = whereSql.toString();
		return resultSql;
	}

	public void updateWeight(int dealer, int weightval) {
		dealerDAO.updateWeight(dealer, weightval);
	}

	public void updateClose(int dealer, int isClose) {
		dealerDAO.updateClose(dealer, isClose);
	}

	public void updateCommend(int dealer, int isCommend) {
		dealerDAO.updateCommend(dealer, isCommend);
	}

	public void delete(int dealer) {
		dealerDAO.delete(dealer);
	}

	/**
	 * Each id is parsed with Integer.valueOf, so a non-numeric entry throws NumberFormatException
	 * before anything is deleted.
	 */
	public void deleteMoreOne(String[] dealerIds) {
		List<Integer> ids = new ArrayList<>();
		for (String string : dealerIds) {
			ids.add(Integer.valueOf(string));
		}
		dealerDAO.deleteMoreOne(ids.toArray(new Integer[0]));
	}

	/**
	 * saveOrUpdate 0 creates a dealer and 1 edits one; any other value does nothing. On create,
	 * the dealer row must be saved first, because its generated id is the key for the company row
	 * and each factory link. That id is also written back into the form for the caller.
	 */
	public void saveOrUpdate(DealerSaveForm dealerForm) {
		DealerConfig dealer = new DealerConfig(dealerForm);
		DealerCompanyConfig dealerCom = new DealerCompanyConfig(dealerForm);

		if (dealerForm.getSaveOrUpdate() == 0) {// 保存
			// New dealers get a fixed default password, stored as its MD5 hash.
			dealer.setPassword(DealerTools
					.getMD5Str(DealerTools.DEALER_PASSWORD));
			int dealerId = dealerDAO.save(dealer);

			dealerForm.setId(dealerId);

			dealerCom.setJxs_dealerId(dealerId);
			dealerComDAO.save(dealerCom);

			for (Integer factory : dealerForm.getFactoryId()) {
				DealerFacTempConfig dealerFacTemp = new DealerFacTempConfig();
				dealerFacTemp.setJxs_dealerId(dealerId);
				dealerFacTemp.setFactoryId(factory);
				dealerFacTempDAO.save(dealerFacTemp);
			}
		} else if (dealerForm.getSaveOrUpdate() == 1) {// 编辑
			dealerDAO.update(dealer);
			dealerCom.setJxs_dealerId(dealer.getId());
			dealerComDAO.update(dealerCom);

			// On edit, all factory links for the dealer are deleted and rebuilt from the form. The
			// submitted list fully replaces the old set, and an empty list leaves the dealer with
			// no links.
			dealerFacTempDAO.delete(dealer.getId());
			for (Integer factory : dealerForm.getFactoryId()) {
				DealerFacTempConfig dealerFacTemp = new DealerFacTempConfig();
				dealerFacTemp.setJxs_dealerId(dealer.getId());
				dealerFacTemp.setFactoryId(factory);
				dealerFacTempDAO.save(dealerFacTemp);
			}
		}
	}

	/**
	 * Loads a dealer into a form ready for editing. It fills in both the factory ids and the full
	 * link rows. Setting saveOrUpdate to 1 makes the next saveOrUpdate call take the edit path.
	 */
	public DealerSaveForm queryBeforeUpdate(int dealerId) {
		// 获取经销商信息
		DealerSaveForm dealerForm = dealerDAO.queryBeforeUpdate(dealerId);
		// 获取经销商 厂商信息
		List<Integer> dealerIds = new ArrayList<>();
		dealerIds.add(dealerForm.getId());

		List<DealerFacTempConfig> factoryList = dealerFacTempDAO
				.getFacTempListByDealerId(dealerIds);
		List<Integer> factoryIdList = new ArrayList<Integer>();
		for (DealerFacTempConfig factmp : factoryList) {
			factoryIdList.add(factmp.getFactoryId());
		}

		dealerForm.setFactoryId(factoryIdList);
		dealerForm.setFactoryTempList(factoryList);
		dealerForm.setSaveOrUpdate(1);
		return dealerForm;
	}

	/**
	 * Returns one anchor per factory of the brand, each holding a radio input and a label.
	 * Factories whose id appears in hasSelStrList get class "on" and a checked input. Empty
	 * strings in that list are skipped, but other non-numeric entries throw NumberFormatException.
	 * When bisIE is true, the input and the label also get their own onclick that calls
	 * dealerSelectFactory.
	 */
	public String getDealerFactory(int brandId, String[] hasSelStrList,
			boolean bisIE) {
		Map<Integer, Integer> hasSelMap = new HashMap<>();
		for (String hasSelKey : hasSelStrList) {
			if (!hasSelKey.isEmpty()) {
				hasSelMap.put(Integer.valueOf(hasSelKey),
						Integer.valueOf(hasSelKey));
			}
		}
		List<Factory> factorys = factoryDAO.getFactoryByBrandId(brandId);
		StringBuilder resultSb = new StringBuilder();
		for (Factory factory : factorys) {
			if (hasSelMap.get(factory.getId()) == null) {
				resultSb.append("<a href=\"");
			} else {
				resultSb.append("<a class = \"on\" href=\"");
			}
			resultSb.append("javascript:dealerSelectFactory(");
			resultSb.append(factory.getId());
			resultSb.append(")\" id = \"dealerFacDD");
			resultSb.append(factory.getId());
			resultSb.append("\"><input name=\"factorySelName");
			resultSb.append(factory.getId());
			resultSb.append("\" id = \"dealerFacDDInput");
			resultSb.append(factory.getId());
			resultSb.append("\" type=\"radio\" value=\"");
			resultSb.append(factory.getId());
			if (bisIE) {
				resultSb.append("\" class=\"db_chec_d\" onclick=\"dealerSelectFactory(");
				resultSb.append(factory.getId());
				resultSb.append(")\"");
			} else {
				resultSb.append("\" class=\"db_chec_d\" ");
			}

			if (hasSelMap.get(factory.getId()) == null) {
				resultSb.append("/>");
			} else {
				resultSb.append(" checked/>");
			}
			if (bisIE) {
				resultSb.append("<label onclick=\"dealerSelectFactory(");
				resultSb.append(factory.getId());
				resultSb.append(")\">");
			} else {
				resultSb.append("<label>");
			}
			resultSb.append(factory.getName());
			resultSb.append("</label></a>");
		}
		return resultSb.toString();
	}

	/**
	 * Returns the first matching name the DAO finds, or null when there is no match.
	 */
	public String getUserNameByUserName(String username) {
		List<String> result = dealerDAO.getUserNameByUserName(username);
		if (result == null || result.size() == 0) {
			return null;
		}

		return result.get(0);
	}

	public String getUserNameByUserNameId(String username, String id) {
		// The id arrives as text and is parsed here, so a non-numeric id throws
		// NumberFormatException.
		List<String> result = dealerDAO.getUserNameByUserNameId(username,
				Integer.valueOf(id));
		if (result == null || result.size() == 0) {
			return null;
		}
		return result.get(0);
	}
}

/*
 * Copies distributor records into the dealer tables in batches. importDealerDate keeps fetching a
 * batch and hands it to dealImportDate. For each distributor, dealImportDate saves a DealerConfig,
 * then a DealerCompanyConfig and a DealerFacTempConfig that both carry the id returned by the
 * dealer save. Once all rows are saved, the batch's distributor ids are flagged through
 * updateImportDealerFlag.
 */
package com.almerex.dealer.services;

import com.almerex.autodata.dao.CarDistributorDAO;
import com.almerex.autodata.dao.DealerCompanyConfigDAO;
import com.almerex.autodata.dao.DealerConfigDAO;
import com.almerex.autodata.dao.DealerFacTempConfigDAO;
import com.almerex.autodata.model.CarDistributor;
import com.almerex.autodata.model.DealerCompanyConfig;
import com.almerex.autodata.model.DealerConfig;
import com.almerex.autodata.model.DealerFacTempConfig;
import com.almerex.dealer.utils.DealerTools;
import com.almerex.dealer.utils.ImportDealerDateTools;
import com.almerex.distributors.entity.City;
import com.almerex.distributors.entity.Province;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 将车商经销商导入到车商经销商中的数据的相关方法
 * 
 *
 */
@Component
public class ImportDealerDateService {

	@Autowired
	private CarDistributorDAO carDisDAO;
	@Autowired
	private DealerConfigDAO dealerDAO;
	@Autowired
	private DealerCompanyConfigDAO dealerComDAO;
	@Autowired
	private DealerFacTempConfigDAO dealerFacDAO;
	
	/**
	 * 将车商管理中的经销商导入到车商经销商中
	 */
	public void importDealerDate(){
		List<CarDistributor> carDisList = null;
		// The first batch is processed before any check. The loop ends only when a fetch returns
		// null or an empty list, so successive fetches must stop returning rows that have already
		// been imported.
		do {
			carDisList = carDisDAO.getDistributorListForImport(1000);
			dealImportDate(carDisList);
		} while (carDisList != null && carDisList.size() > 0);
	}

	/**
	 * 添加导入数据
	 * @param carDisList
	 */
	private void dealImportDate(List<CarDistributor> carDisList) {
		List<Integer> carDisIds = new ArrayList<>();
		for (CarDistributor carDistributor : carDisList) {
			carDisIds.add(carDistributor.getId());
			//默认保存dealer对象
			DealerConfig dealer = new DealerConfig();
			// The start time is now and the stop time is two years later (setYear adds 2 to the
			// year); both are formatted as "yyyy-MM-dd HH:mm:ss".
			SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date now = new Date();
			String nowStr = formate.format(now);
			Date endDate = new Date();
			endDate.setYear(endDate.getYear()+2);
			String endStr = formate.format(endDate);
			dealer.setAddress(carDistributor.getAddress());
			//省市过滤并字符串转id
			//市
			String cityStr = carDistributor.getCity();
			// If the name contains 省 or 市 anywhere, its final character is dropped before the map
			// lookup. A name not found in the map stores city id 0.
			if (cityStr.contains("省")||cityStr.contains("市")) {
				cityStr = carDistributor.getCity().substring(0, carDistributor.getCity().length()-1);
			}
			City city = (City) ImportDealerDateTools.getAllCityMap().get(cityStr);
			if (city == null) {
				dealer.setCity(0);
			}else {
				dealer.setCity(city.getId());
			}
			dealer.setIntroduction("");
			dealer.setIsClose(0);
			dealer.setIsCommend(0);
			dealer.setName(carDistributor.getName());
			// Every imported dealer gets the same password, the MD5 of the DealerTools default.
			dealer.setPassword(DealerTools.getMD5Str(DealerTools.DEALER_PASSWORD));
			dealer.setPhoneNumber(carDistributor.getPhonenumber());
			//省
			String provinceStr = carDistributor.getProvince();
			// The province name is trimmed the same way as the city, and an unknown province is
			// stored as 0.
			if (provinceStr.contains("省")||provinceStr.contains("市")) {
				provinceStr = carDistributor.getProvince().substring(0, carDistributor.getProvince().length()-1);
			}
			Province province = (Province) ImportDealerDateTools.getAllProvinceMap().get(provinceStr);
			if (province == null) {
				dealer.setProvince(0);
			}else {
				dealer.setProvince(province.getId());
			}
			dealer.setStartTime(nowStr);
			dealer.setStatus(0);
			dealer.setStopTime(endStr);
			dealer.setType(0);
			// The username comes from the distributor id, e.g. id 57 gives "admin_57".
			dealer.setUsername("admin_"+carDistributor.getId());
			dealer.setWeight(0);
			// The id returned here is the foreign key for the company and factory rows saved next.
			int jxs_dealerId= dealerDAO.saveImport(dealer);
			//保存公司配置
			DealerCompanyConfig dealerCom = new DealerCompanyConfig();
			dealerCom.setAddress(carDistributor.getAddress());
			dealerCom.setEIPhone("");
			dealerCom.setIntroduction("");
			dealerCom.setName(carDistributor.getName());
			dealerCom.setSalePhone(carDistributor.getPhonenumber());
			dealerCom.setMap("");
			dealerCom.setJxs_dealerId(jxs_dealerId);
			dealerComDAO.saveImport(dealerCom);
			//保存厂商配置
			DealerFacTempConfig dealerFac = new DealerFacTempConfig();
			// The distributor's brand id and brand name are stored as the factory id and name.
			dealerFac.setFactoryId(carDistributor.getBrandid());
			dealerFac.setFactoryName(carDistributor.getBrand());
			dealerFac.setJxs_dealerId(jxs_dealerId);
			dealerFacDAO.saveImport(dealerFac);
		}
		//更新数据
		if (carDisIds != null && carDisIds.size() > 0) {
			carDisDAO.updateImportDealerFlag(carDisIds);
		}
	}

}

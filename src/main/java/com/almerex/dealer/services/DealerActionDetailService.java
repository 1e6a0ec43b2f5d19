/*
 * Backs an action detail page: it fetches an action and its car models, pages and saves visitor
 * questions tied to the action, builds HTML option lists for cascading brand, model and car
 * selects, and stores city enrollments. Each method reads or writes through one or two DAOs, and
 * no state is kept between calls beyond the injected DAOs.
 */
package com.almerex.dealer.services;

import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.DealerActionConfigDAO;
import com.almerex.autodata.dao.DealerConsultConfigDAO;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.Car;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.autodata.model.DealerConsultConfig;
import com.almerex.almerex_user.dao.CityEnrollConfigDAO;
import com.almerex.almerex_user.model.CityEnrollConfig;
import com.almerex.dealer.admin.utils.SubDealerListPageObject;
import com.almerex.repository.BaseRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DealerActionDetailService extends BaseRepository {

	private static final long serialVersionUID = -3541855136155605408L;
	
	@Autowired
	private DealerActionConfigDAO actionDAO;

	@Autowired
	private CarModelDAO carModelDAO;

	@Autowired
	private DealerConsultConfigDAO consultDAO;

	@Autowired
	private BrandDAO brandDAO;

	@Autowired
	private CarDAO carDAO;
	
	@Autowired
	private CityEnrollConfigDAO enrollDAO;

	public DealerActionConfig getActionObjById(Integer actionId) {
		return actionDAO.getActionById(actionId);
	}

	public List<CarModel> getCarModelsByActionId(Integer dealerId, Integer actionId) {
		return carModelDAO.getCarModelByDealerActionIds(dealerId, actionId);
	}

	public List<DealerConsultConfig> getActionAskList(Integer dealerId,
			Integer actionId, SubDealerListPageObject pageObj) {
		// The questions are counted first so SubDealerListPageObject.dealPageObj can adjust the
		// page object before the current page is read; the row offset is (page - 1) *
		// onePageCount, so page 3 with a page size of 10 skips 20 rows.
		int totalCount = getTotalCount(dealerId, actionId);
		SubDealerListPageObject.dealPageObj(totalCount, pageObj);
		int currpage = pageObj.getCurrPage();
		List<DealerConsultConfig> consultList = consultDAO.getConsultByActionId(dealerId,
				actionId, 
				(currpage-1)*SubDealerListPageObject.onePageCount,
				SubDealerListPageObject.onePageCount);
		return consultList;
	}

	public int getTotalCount(Integer dealerId, Integer actionId) {
		Integer count = consultDAO.getConsultCountByActionId(dealerId, actionId);
		// A null count from the DAO is treated as zero.
		return (count==null) ? 0 : count;
	}

	public Integer saveQuestionByActionId(Integer dealerId, Integer actionId,
			String question, String userName) {
		// Passes the question text and the asker's name to the DAO and returns its Integer result
		// unchanged.
		return consultDAO.saveAnswerByActionId(dealerId, actionId, question, userName);
	}

	public String getActionBrands(Integer actionId) {
		StringBuilder result = new StringBuilder();
		List<Brand> brandList = brandDAO.getbrandlistByActionId(actionId);
		// Each brand becomes one option whose value is the brand id and whose text is the letter,
		// a space, then the name; an empty brand list yields an empty string.
		for(Brand brand : brandList) {
			result.append("<option value=\"");
			result.append(brand.getId());
			result.append("\">");
			result.append(brand.getLetter());
			result.append(" ");
			result.append(brand.getName());
			result.append("</option>");
		}
		return result.toString();
	}

	public String getModelByBrand(Integer brandId, Integer actionId) {
		List<CarModel> modelList = carModelDAO.getCarModelListByBrandActionId(brandId, actionId);
		// When no models are linked to the action for this brand, falls back to every model of the
		// brand.
		if(modelList.size()==0) {
			modelList = carModelDAO.getCarModelListByBrandId(brandId);
		}
		StringBuilder result = new StringBuilder();
		for(CarModel model : modelList) {
			result.append("<option value=\"");
			result.append(model.getId());
			result.append("\">");
			result.append(model.getName());
			result.append("</option>");
		}
		return result.toString();
	}

	public String getCarByModel(Integer carModelId) {
		List<Car> carList = carDAO.getcarlistbyModelId(carModelId);
		StringBuilder result = new StringBuilder();
		// Same option format as the brand list, using the car id and name.
		for(Car car : carList) {
			result.append("<option value=\"");
			result.append(car.getId());
			result.append("\">");
			result.append(car.getName());
			result.append("</option>");
		}
		return result.toString();
	}

	public void saveEnroll(CityEnrollConfig enrollConfig) {
		enrollDAO.saveEnroll(enrollConfig);
	}

	public String getActionBrandsByDealerId(Integer dealerId) {
		StringBuilder result = new StringBuilder();
		// The dealer id is passed to the DAO as a string, so a null id becomes the text null.
		List<Brand> brandList = brandDAO.getBrandListForDealerAction(String.valueOf(dealerId));
		for(Brand brand : brandList) {
			result.append("<option value=\"");
			result.append(brand.getId());
			result.append("\">");
			result.append(brand.getLetter());
			result.append(" ");
			result.append(brand.getName());
			result.append("</option>");
		}
		return result.toString();
	}
	
}

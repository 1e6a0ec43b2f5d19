/*
 * Runs the dealer-site services against a small set of rows that all carry the id M: one brand,
 * factory, car model, year, two cars, dealer, company and action. It checks home-page data,
 * discount search and HTML fragments, action detail with a question and a sign-up, dealer
 * questions, and about-us images. setUp first calls tearDown so rows left by an aborted run cannot
 * clash with the inserts. Rows the services create during the test are removed by the same
 * deletes.
 */
package com.almerex.cardata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.almerex.almerex_user.model.CityEnrollConfig;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.autodata.model.DealerFacTempConfig;
import com.almerex.autodata.model.Years;
import com.almerex.dealer.admin.utils.SubDealerListPageObject;
import com.almerex.dealer.model.DealerDiscountSearchObj;
import com.almerex.dealer.services.DealerAboutUsService;
import com.almerex.dealer.services.DealerActionDetailService;
import com.almerex.dealer.services.DealerAskService;
import com.almerex.dealer.services.DealerCarModelService;
import com.almerex.dealer.services.DealerDiscountService;
import com.almerex.dealer.services.DealerIndexService;
import com.almerex.dealer.utils.DealerListPageObject;

/** Dealer site: home page, discounts, action detail with questions and sign-up, questions, about us, car models. */
public class DealerSiteTest {
	/**
	 * Shared id for every test row; the two cars use M and M + 1, so deleting cars by model id
	 * catches both.
	 */
	static final int M = 990221;
	private JdbcTemplate db;

	@Before
	public void setUp() {
		db = CarDataWeb.jdbc("autodata");
		tearDown();
		db.update("insert into brand(id,name,letter) values(?,'HB品牌','H')", M);
		db.update("insert into factory(id,name,brandId) values(?,'HB厂商',?)", M, M);
		db.update("insert into carModel(id,name,brandId,factoryId) values(?,'HB车系',?,?)", M, M, M);
		db.update("insert into years(id,name,carModelId,factoryId) values(?,'2013款',?,?)", M, M, M);
		// The prices 8.5 and 15 become the model's minimum and maximum price checked further down.
		db.update("insert into Car(id,name,modelid,price) values(?,'A',?,8.5)", M, M);
		db.update("insert into Car(id,name,modelid,price) values(?,'B',?,15)", M + 1, M);
		db.update("insert into jxs_dealer(id,name,username) values(?,'HB店','hb_site')", M);
		db.update("insert into jxs_dealerFacTemp(jxs_dealerId,factoryId) values(?,?)", M, M);
		db.update("insert into jxs_companyIntro(id,jxs_dealerId,name) values(?,?,'HB公司')", M, M);
		// Type 2, status 1 and the three dates feed the discount search filter and the date text
		// asserted in the action HTML.
		db.update("insert into jxs_dealerAction(id,jxs_dealerId,name,type,status,isCommend,refreshTime,startTime,stopTime,content) "
				+ "values(?,?,'HB新车',2,1,1,'2013-05-06','2013-05-01','2013-06-30',repeat('内容',40))", M, M);
		db.update("insert into jxs_actionModelTemp(jxs_dealerActionId,carModelId) values(?,?)", M, M);
	}

	@After
	public void tearDown() {
		// Sign-ups live in the almerex_user database, so they are deleted through that template;
		// rows added by the test come first, parent rows such as brand come last.
		CarDataWeb.jdbc("almerex_user").update("delete from city_enroll where jxs_dealerActionId=?", M);
		db.update("delete from jxs_concult where jxs_dealerId=?", M);
		db.update("delete from jxs_actionModelTemp where jxs_dealerActionId=?", M);
		db.update("delete from jxs_dealerAction where id=?", M);
		db.update("delete from jxs_companyIntro where id=?", M);
		db.update("delete from jxs_dealerFacTemp where jxs_dealerId=?", M);
		db.update("delete from jxs_dealer where id=?", M);
		db.update("delete from Car where modelid=?", M);
		db.update("delete from years where id=?", M);
		db.update("delete from carModel where id=?", M);
		db.update("delete from factory where id=?", M);
		db.update("delete from brand where id=?", M);
	}

	@Test
	public void dealerSitePages() {
		DealerIndexService index = CarDataWeb.bean(DealerIndexService.class);
		assertEquals("HB店", index.getDealerInfo(M).getName());
		assertEquals("HB公司", index.getCompany(M).getName());
		assertEquals(0, index.getHotCarActions(M).size());
		List<DealerActionConfig> newCars = index.getNewCarActions(M);
		assertEquals(1, newCars.size());
		assertEquals("HB车系", index.getNewCarActionModelMap(newCars).get(M).get(0).getCarModelName());
		List<DealerFacTempConfig> facs = index.getFactoryByDealerId(M);
		assertEquals("HB厂商", facs.get(0).getFactoryName());
		List<Years> years = index.getYearsByFacId(facs);
		Map<Integer, CarModel> models = index.getCarModelMapByYears(years);
		// The range is taken over the model's two cars: the maximum of 8.5 and 15 is 15, the
		// minimum is 8.5.
		assertEquals(15, models.get(M).getPriceMax(), 0);
		assertEquals(8.5, models.get(M).getPriceMin(), 0);
		assertTrue(index.getIndexBrand(M).getImgurl().endsWith("/" + M + "_80.jpg"));
		assertEquals(4, index.getTeamImagesByDealerId(M).size());
		assertEquals(2, index.getComImagesByComId(M).size());

		DealerCarModelService carModels = CarDataWeb.bean(DealerCarModelService.class);
		Map<String, List<Years>> byPrice = carModels.getYearsMap(carModels.getYearsByFacId(facs), models);
		// The years are grouped by price label; with the model priced 8.5 to 15 the test expects
		// the year under the 12-20万 label.
		assertEquals("2013款", byPrice.get("12-20万车型").get(0).getName());

		DealerDiscountService discount = CarDataWeb.bean(DealerDiscountService.class);
		// The search object reads its filters from request parameters; type=2 and carModelId=M
		// match the inserted action.
		DealerDiscountSearchObj search = new DealerDiscountSearchObj(CarDataWeb.invocation(CarDataWeb.params("type", "2", "carModelId", M)));
		DealerListPageObject page = new DealerListPageObject(CarDataWeb.invocation(CarDataWeb.params()));
		List<DealerActionConfig> found = discount.search(M, search, page);
		assertEquals(1, found.size());
		assertEquals(1, page.getTotalPage());
		List<CarModel> actionModels = discount.getActionModelList(M);
		assertTrue(discount.getModelDisplayStr(M, actionModels, search).contains("class=\"on\" href=\"/" + M + "/active/?status=&type=2&carModelId=" + M));
		String more = discount.getActionMoreStr(found);
		assertTrue(more.contains("活动进行中"));
		// Month and day come from refreshTime 2013-05-06, giving 05月 and 06.
		assertTrue(more.contains("<i>05月</i><br><em>06</em>"));
		// The title holds both full dates; the visible text drops the year from the stop date.
		assertTrue(more, more.contains("<p title=\"2013年05月01日--2013年06月30日\">2013年05月01日--06月30日<br>"));
		assertTrue(more.contains("更多>>"));

		DealerActionDetailService detail = CarDataWeb.bean(DealerActionDetailService.class);
		assertEquals("HB新车", detail.getActionObjById(M).getName());
		assertEquals(1, detail.getCarModelsByActionId(M, M).size());
		assertNotNull(detail.saveQuestionByActionId(M, M, "多少钱", "hb"));
		// The question saved through the action detail just above is the single entry counted
		// here.
		assertEquals(1, detail.getActionAskList(M, M, new SubDealerListPageObject(CarDataWeb.invocation(CarDataWeb.params()))).size());
		assertEquals("<option value=\"" + M + "\">H HB品牌</option>", detail.getActionBrands(M));
		assertEquals(detail.getActionBrands(M), detail.getActionBrandsByDealerId(M));
		assertEquals("<option value=\"" + M + "\">HB车系</option>", detail.getModelByBrand(M, M));
		// The two cars give two options; splitting on the closing tag leaves two pieces because
		// Java drops the trailing empty string.
		assertEquals(2, detail.getCarByModel(M).split("</option>").length);
		CityEnrollConfig enroll = new CityEnrollConfig();
		enroll.setJxs_dealerActionId(M);
		enroll.setChinese_name("张三");
		detail.saveEnroll(enroll);
		assertEquals("张三", CarDataWeb.jdbc("almerex_user").queryForObject(
				"select chinese_name from city_enroll where jxs_dealerActionId=?", String.class, M));

		DealerAskService ask = CarDataWeb.bean(DealerAskService.class);
		assertNotNull(ask.saveQuestionByDealerId(M, "有现车吗", "hb"));
		// Two counts both questions under dealer M: the one saved on the action page and the one
		// saved here.
		assertEquals(2, ask.getTotalCount(M));
		assertEquals(2, ask.search(M, new SubDealerListPageObject(CarDataWeb.invocation(CarDataWeb.params()))).size());

		DealerAboutUsService about = CarDataWeb.bean(DealerAboutUsService.class);
		assertEquals(3, about.getComImagesByComId(M).size());
		assertEquals(0, about.getTeamImagesByDealerId(M).size());
	}
}

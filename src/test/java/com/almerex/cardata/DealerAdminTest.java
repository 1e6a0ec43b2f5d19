/*
 * Walks a dealer through the admin services. A DealerSaveForm built from request parameters
 * creates the dealer, and a name search finds it. A DealerActionSaveForm then adds one action
 * linked to the seeded factory and car model, and both are deleted at the end. The forms read
 * their fields from an Invocation over a mock request made by CarDataWeb. The factory and car
 * model seeded with id 990001 are removed in tearDown, together with any dealer, company intro and
 * action rows found by username, company name or action name.
 */
package com.almerex.cardata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.almerex.dealer.admin.controllers.DealerActionDisplayObj;
import com.almerex.dealer.admin.controllers.DealerActionSaveForm;
import com.almerex.dealer.admin.controllers.DealerDisplayObj;
import com.almerex.dealer.admin.controllers.DealerSaveForm;
import com.almerex.dealer.admin.services.DealerActionListService;
import com.almerex.dealer.admin.services.DealerActionSearchObj;
import com.almerex.dealer.admin.services.DealerListService;
import com.almerex.dealer.admin.services.DealerSearchObj;
import com.almerex.dealer.utils.DealerTools;

/** Dealer admin: save, search and delete a dealer and one of its actions through the forms a request fills. */
public class DealerAdminTest {
	private static final String NAME = "HB测试经销商";
	private JdbcTemplate db;

	@Before
	public void setUp() {
		db = CarDataWeb.jdbc("autodata");
		tearDown();
		// The parameter dealerFacIdHasSel1 in both forms points at this factory. The car model
		// belongs to it, and that is how the action's model name is found.
		db.update("insert into factory(id,name,brandId) values(990001,'HB厂商',990001)");
		db.update("insert into carModel(id,name,brandId,factoryId) values(990001,'HB车系',990001,990001)");
	}

	@After
	public void tearDown() {
		// The rows that refer to the dealer, the action or the factory are removed before the rows
		// they refer to.
		db.update("delete from jxs_actionModelTemp where carModelId=990001");
		db.update("delete from jxs_dealerAction where name='HB店内活动'");
		db.update("delete from jxs_dealerFacTemp where factoryId=990001");
		db.update("delete from jxs_companyIntro where name=?", NAME);
		db.update("delete from jxs_dealer where username='hb_dealer'");
		db.update("delete from carModel where id=990001");
		db.update("delete from factory where id=990001");
	}

	@Test
	public void dealerAndActionThroughForms() {
		DealerListService dealers = CarDataWeb.bean(DealerListService.class);
		DealerSaveForm form = new DealerSaveForm(CarDataWeb.invocation(CarDataWeb.params("userName", "hb_dealer", "type", "0",
				"companyName", NAME, "companyInstroduction", "intro", "province", "1", "city", "2",
				"companyAddress", "addr", "phoneNumber", "010-1", "companyMap", "map", "startTime", "2020-01-01",
				"stopTime", "2030-01-01", "saveOrUpdate", "0", "dealerFacIdHasSel1", "990001")));
		// saveOrUpdate "0" creates a new dealer, and the new id is then read back from the form.
		dealers.saveOrUpdate(form);
		int dealerId = form.getId();
		assertTrue(dealerId > 0);
		// The password does not come from the parameters. The dealer gets DEALER_PASSWORD, hashed
		// with getMD5Str.
		assertEquals(DealerTools.getMD5Str(DealerTools.DEALER_PASSWORD),
				db.queryForObject("select password from jxs_dealer where id=?", String.class, dealerId));

		// "HB测试" is only the start of the saved name, so the search matches part of a name.
		DealerSearchObj search = new DealerSearchObj(CarDataWeb.invocation(CarDataWeb.params("name", "HB测试")));
		List<DealerDisplayObj> found = dealers.dealerSearch(search, 0, 10);
		assertEquals(1, found.size());
		// Type "0" from the form is shown as "4S店".
		assertEquals("4S店", found.get(0).getType());
		assertEquals("HB厂商", found.get(0).getFactoryName().get(0).getFactoryName());
		// One match with a page size of 10 gives one page.
		assertEquals(1, dealers.getDealerTotalPage(search, 10));

		DealerActionListService actions = CarDataWeb.bean(DealerActionListService.class);
		actions.saveOrUpdate(new DealerActionSaveForm(CarDataWeb.invocation(CarDataWeb.params("name", "HB店内活动", "type", "0",
				"startTime", "2020-01-01", "stopTime", "2030-01-01", "adImage", "", "content", "<p>内容</p>",
				"saveOrUpdate", "0", "jxs_dealerId", String.valueOf(dealerId), "dealerFacIdHasSel1", "990001"))));
		List<DealerActionDisplayObj> acts = actions.actionSearch(
				new DealerActionSearchObj(CarDataWeb.invocation(CarDataWeb.params("actionName", "HB店内活动"))), 0, 10);
		assertEquals(1, acts.size());
		// The action runs from 2020 to 2030, so it shows as "进行中" whenever the test runs between
		// those dates.
		assertEquals("进行中", acts.get(0).getStatus());
		assertEquals(NAME, acts.get(0).getDealerName());
		assertEquals("HB车系", acts.get(0).getModelName().get(0).getCarModelName());

		actions.delete(acts.get(0).getId());
		dealers.delete(dealerId);
		// After both deletes, the same search finds nothing.
		assertEquals(0, dealers.dealerSearch(search, 0, 10).size());
	}
}

/*
 * Seeds one brand in the autodata catalog, with one factory, two car models, one year, two cars
 * and a watched-brand row. It then checks that AllCarService and AttentionCarService list the
 * models under that brand and factory name with their new and stopped flags. setUp runs tearDown
 * first and drops the cached list keys through CarModelPicTest.forget. Without that, the services
 * could answer from lists built in earlier runs that lack the seeded brand.
 */
package com.almerex.cardata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.almerex.autodata.model.AttentionCar;
import com.almerex.autodata.model.Brand;
import com.almerex.hottopic.service.AllCarService;
import com.almerex.hottopic.service.AttentionCarService;

/** A-Z lists: all car models and the watched brands, grouped by brand and factory, with new/stopped flags. */
public class AllCarTest {
	/**
	 * Shared base id: M and M + 1 are used for the two car models and the two cars.
	 */
	static final int M = 990211;
	private JdbcTemplate db;

	@Before
	public void setUp() {
		db = CarDataWeb.jdbc("autodata");
		tearDown();
		CarModelPicTest.forget("ALL_CAR_LIST", "ALL_CAR_NEW_MAP", "ALL_CAR_STOP_LIST", "ATTENTION_CAR_LIST", "ALL_CAR_NEW_LIST");
		db.update("insert into brand(id,name,letter,hide) values(?,'HB品牌','H',0)", M);
		db.update("insert into factory(id,name,brandId) values(?,'HB厂商',?)", M, M);
		db.update("insert into carModel(id,name,brandId,factoryId,isImportant) values(?,'HB车系A',?,?,1)", M, M, M);
		db.update("insert into carModel(id,name,brandId,factoryId,isImportant) values(?,'HB车系B',?,?,1)", M + 1, M, M);
		// Only model A gets a year, opened now(), which is what makes A new and B not new.
		db.update("insert into years(id,name,carModelId,openTime) values(?,'新款',?,now())", M, M);
		db.update("insert into Car(id,name,modelid,isstop) values(?,'A1',?,0)", M, M);
		// Car B is stopped, isstop 1, so model B is flagged off while A is not.
		db.update("insert into Car(id,name,modelid,isstop) values(?,'B1',?,1)", M + 1, M + 1);
		db.update("insert into topic_attentionCar(brandid) values(?)", M);
	}

	@After
	public void tearDown() {
		db.update("delete from topic_attentionCar where brandid=?", M);
		db.update("delete from Car where id in (?,?)", M, M + 1);
		db.update("delete from years where id=?", M);
		db.update("delete from carModel where id in (?,?)", M, M + 1);
		db.update("delete from factory where id=?", M);
		db.update("delete from brand where id=?", M);
	}

	/**
	 * Picks the seeded brand's entry out of the full map, which may hold many other brands. It
	 * throws an AssertionError if the brand is absent.
	 */
	private static Map.Entry<Brand, Map<String, List<AttentionCar>>> mine(Map<Brand, Map<String, List<AttentionCar>>> all) {
		for (Map.Entry<Brand, Map<String, List<AttentionCar>>> e : all.entrySet()) {
			if (e.getKey().getId() == M) return e;
		}
		throw new AssertionError("brand missing");
	}

	@Test
	public void allCarsAndWatchedBrands() {
		AllCarService allCars = CarDataWeb.bean(AllCarService.class);
		Map.Entry<Brand, Map<String, List<AttentionCar>>> e = mine(allCars.getAllCarMap());
		// Inside a brand, models are grouped by factory name.
		List<AttentionCar> models = e.getValue().get("HB厂商");
		assertEquals(2, models.size());
		assertEquals("HB车系A", models.get(0).getModelName());
		assertEquals(1, models.get(0).getIsNew());
		assertEquals(0, models.get(0).getIsOff());
		assertEquals(0, models.get(1).getIsNew());
		assertEquals(1, models.get(1).getIsOff());
		// The brand image URL is built from the brand id, ending in "/990211_80.jpg" here.
		assertTrue(e.getKey().getImgurl().endsWith("/" + M + "_80.jpg"));
		Map<String, Boolean> az = allCars.getA2ZAnchor(Collections.singletonMap(e.getKey(), e.getValue()));
		// There is one anchor per letter A to Z. A letter is true only when a listed brand has it,
		// so H is true and A is false for this single brand.
		assertEquals(26, az.size());
		assertTrue(az.get("H"));
		assertFalse(az.get("A"));

		AttentionCarService watched = CarDataWeb.bean(AttentionCarService.class);
		// The watched list reuses the same brand and factory grouping and the same off flags for
		// this brand.
		models = mine(watched.getAttentionCarMap()).getValue().get("HB厂商");
		assertEquals(2, models.size());
		assertEquals(0, models.get(0).getIsOff());
		assertEquals(1, models.get(1).getIsOff());
		assertEquals(19, watched.getHotPlaceBranch().length);
	}
}

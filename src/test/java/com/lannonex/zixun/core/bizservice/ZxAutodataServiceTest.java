/*
 * Gets the service registered as "autodataService" and checks its car-model, car and picture
 * lookups against rows the test inserts under a fixed name. Each InfarDBBase call names its table,
 * which picks the pool. cleanUp runs after every test and deletes by that name, cars and pictures
 * before the model.
 */
package com.lannonex.zixun.core.bizservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lannonex.auto.data.om.Car;
import com.lannonex.auto.data.service.AutodataService;
import com.lannonex.zixun.core.db.InfarDBBase;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** "autodataService" from the registry, as CarModelList and TopicInitLogic use it. */
public class ZxAutodataServiceTest {

	private static final String NAME = "zx-autodata-test";
	/**
	 * Id from the model insert; the car and picture rows reference it through modelId.
	 */
	private int modelId;

	@After
	public void cleanUp() {
		InfarDBBase.operate("delete from Car where name=?", Arrays.asList(NAME), "Car");
		InfarDBBase.operate("delete from pic where name=?", Arrays.asList(NAME), "pic");
		InfarDBBase.operate("delete from carModel where name=?", Arrays.asList(NAME), "carModel");
	}

	@Test
	public void carModelCarsAndPictures() {
		modelId = InfarDBBase.create("insert into carModel set name=?,isImportant=1,imgurl2='m.jpg'", Arrays.asList(NAME), "carModel");
		// One visible and one hidden car for the same model; only the hide=0 car should come back.
		// The fixed createtime checks that the value is returned as the same text.
		InfarDBBase.create("insert into Car set name=?,modelId=?,hide=0,createtime='2012-03-04 05:06:07'", Arrays.asList(NAME, modelId), "Car");
		InfarDBBase.create("insert into Car set name=?,modelId=?,hide=1", Arrays.asList(NAME, modelId), "Car");
		InfarDBBase.create("insert into pic set name=?,modelId=?,type=1", Arrays.asList(NAME, modelId), "pic");

		AutodataService s = (AutodataService) BizServiceManager.getInstance().getService("autodataService");
		assertEquals(1, s.getCarModel(modelId).getIsImportant());
		assertEquals("m.jpg", s.getCarModel(modelId).getImgurl2());
		// A model id with no row gives null.
		assertNull(s.getCarModel(-1));

		// The condition is passed as a raw SQL fragment that includes the word "where", and the
		// second argument is a trailing fragment, here empty.
		List<Car> cars = s.getListCar("where modelId=" + modelId + " and hide = 0", "", null);
		assertEquals(1, cars.size());
		assertEquals("2012-03-04 05:06:07", cars.get(0).getCreatetime());
		// " limit 1 " caps the picture list. No type 2 picture exists, so the second list is empty
		// rather than null.
		assertEquals(1, s.getListPic(" where modelId = " + modelId + " and type = 1", " limit 1 ", null).size());
		assertEquals(0, s.getListPic(" where modelId = " + modelId + " and type = 2", " limit 1 ", null).size());
	}

	@Test
	public void unknownServiceIsNull() {
		// A name not in the registry gives null.
		assertNull(BizServiceManager.getInstance().getService("zxNoSuchService"));
	}
}

/*
 * Seeds one album and its context: brand, car model, two priced cars, three images, a topic and a
 * user, keyed by M across the autodata, almerex and almerex_user catalogs. It then checks the
 * car-model page attributes and the picture list and detail services for that album. setUp clears
 * cached results by key first, so the services read the seeded rows. forget is also used by
 * AllCarTest.
 */
package com.almerex.cardata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.servlet.http.HttpServletRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.almerex.pic.service.CarModelService;
import com.almerex.pic.service.CarPicDetailService;
import com.almerex.pic.service.CarPicListService;
import com.almerex.util.MemUtil;

/** Car-model page (request attributes) and the picture list/detail pages of one album. */
public class CarModelPicTest {
	/**
	 * M serves as the id of the brand, model, album, topic and user. The cars are M and M + 1, and
	 * the images M to M + 2.
	 */
	static final int M = 990201;
	private JdbcTemplate auto;
	private JdbcTemplate almerex;

	/** Drops memcached keys of earlier runs. */
	static void forget(final String... keys) {
		// The removal runs in the initializer of an anonymous MemUtil subclass. A failure on any
		// key stops the loop and is rethrown as IllegalStateException.
		new MemUtil() {
			{
				for (String k : keys) {
					try { removeValue(k); } catch (Exception e) { throw new IllegalStateException(e); }
				}
			}
		};
	}

	@Before
	public void setUp() {
		auto = CarDataWeb.jdbc("autodata");
		almerex = CarDataWeb.jdbc("almerex");
		tearDown();
		// The cache keys are the method name twice, then the album id, for each service method
		// read below.
		forget("getPicList_getPicList_" + M, "getAlbumInfo_getAlbumInfo_" + M,
				"getCarModelByAlbumId_getCarModelByAlbumId_" + M, "getTopicByAlbumId_getTopicByAlbumId_" + M, "getBrand_getBrand_" + M);
		auto.update("insert into brand(id,name,letter) values(?,'HB品牌','H')", M);
		auto.update("insert into carModel(id,name,brandId,factoryId) values(?,'HB车系',?,7)", M, M);
		auto.update("insert into Car(id,name,modelid,factoryid,brandId,price) values(?,'A',?,7,?,20.8)", M, M, M);
		auto.update("insert into Car(id,name,modelid,factoryid,brandId,price) values(?,'B',?,7,?,10.5)", M + 1, M, M);
		auto.update("insert into albumInfo(id,topicid,albumName,createUser,createTime) values(?,?,'HB图集',?,'2013-05-06 07:08:09')", M, M, M);
		// The album gets one image of type 6 and, in the next two lines, two of type 8.
		auto.update("insert into imgInfo(id,albumId,imgTypeId,isGet) values(?,?,6,1)", M, M);
		auto.update("insert into imgInfo(id,albumId,imgTypeId,isGet) values(?,?,8,1)", M + 1, M);
		auto.update("insert into imgInfo(id,albumId,imgTypeId,isGet) values(?,?,8,1)", M + 2, M);
		almerex.update("insert into cw_topic(id,name,obj_id,type) values(?,'HB车系',?,2)", M, M);
		CarDataWeb.jdbc("almerex_user").update("insert into cw_user(id,username) values(?,'hb_user')", M);
	}

	@After
	public void tearDown() {
		auto.update("delete from imgInfo where albumId=?", M);
		auto.update("delete from albumInfo where id=?", M);
		auto.update("delete from Car where modelid=?", M);
		auto.update("delete from carModel where id=?", M);
		auto.update("delete from brand where id=?", M);
		almerex.update("delete from cw_topic where id=?", M);
		CarDataWeb.jdbc("almerex_user").update("delete from cw_user where id=?", M);
	}

	@Test
	public void carModelAndPicturePages() {
		HttpServletRequest req = CarDataWeb.request(CarDataWeb.params("carModelId", M));
		CarDataWeb.bean(CarModelService.class).carModel_init(req);
		assertEquals("HB车系", req.getAttribute("carModelInfoName"));
		// The minimum and maximum come from the two cars' prices, 10.5 and 20.8.
		assertEquals(10.5, req.getAttribute("minPrice"));
		assertEquals(20.8, req.getAttribute("maxPrice"));
		// tid is the topic whose obj_id is the car model id; both are M here.
		assertEquals(M, req.getAttribute("tid"));
		assertArrayEquals(new String[] { "HB品牌", "HB车系" }, (String[]) req.getAttribute("levelLabel"));

		CarPicListService list = CarDataWeb.bean(CarPicListService.class);
		assertEquals(3, list.getPicList(M).size());
		assertEquals("HB图集", list.getAlbumInfo(M).getAlbumName());
		// The stored time "2013-05-06 07:08:09" is shown as "2013年05月06日 07:08", without seconds.
		assertEquals("2013年05月06日 07:08", list.getAlbumInfo(M).getCreateTime());
		assertEquals("HB车系", list.getCarModelByAlbumId(M).getName());
		assertEquals(M, list.getTopicByAlbumId(M).getId());
		assertEquals("H", list.getBrand(M).getLetter());

		CarPicDetailService detail = CarDataWeb.bean(CarPicDetailService.class);
		// The album's user is the one whose id matches createUser.
		assertEquals("hb_user", detail.getUserInfoByAlbumId(M).getUsername());
		assertArrayEquals(new Integer[] { M, M, M + 1 }, detail.getImgInfoIdsByType(M));
		// The one image of type 6 and the two of type 8 show up as the counts 1 and 2.
		assertArrayEquals(new Integer[] { 1, 0, 2 }, detail.getImgInfoTypeCounts(M));
		assertEquals(M, detail.getImgFirstIdByAlbum(M));
	}
}

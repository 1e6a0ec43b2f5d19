/*
 * Seeds one car model with three model years, one of them stopped, and an album with two pictures,
 * then checks that SelectCarService and CwImageService read them back. tearDown also runs at the
 * start of setUp, deleting images, album, years and model in that order.
 */
package com.almerex.cardata;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.almerex.autodata.model.ImgInfoConfig;
import com.almerex.autodata.model.Years;
import com.almerex.autodata.service.CwImageService;
import com.almerex.autodata.service.SelectCarService;

/** Car selector and images: a car model with its model years, an album with its pictures. */
public class SelectCarImageTest {
	private JdbcTemplate db;

	@Before
	public void setUp() {
		db = CarDataWeb.jdbc("autodata");
		tearDown();
		db.update("insert into carModel(id,name,oname,brandId,factoryId,priceMin,priceMax) values(990003,'HB车系','HB',1,1,10.5,20)");
		db.update("insert into years(id,name,carModelId,isstop,openTime) values(990003,'2012款',990003,0,'2012-01-01')");
		db.update("insert into years(id,name,carModelId,isstop,openTime) values(990004,'2013款',990003,0,'2013-01-01')");
		// isstop 1 marks the 2011 year; getYearsByModelId returns the other two, with 2013款 first,
		// while getAllYearsByModelId counts all three.
		db.update("insert into years(id,name,carModelId,isstop,openTime) values(990005,'2011款',990003,1,'2011-01-01')");
		// The album hangs on years 990004, the 2013 year, which is the id getAlbumByYearsId is
		// asked for.
		db.update("insert into albumInfo(id,topicid,albumName,yearsId,isGet) values(990003,990003,'HB相册',990004,1)");
		db.update("insert into imgInfo(id,albumId,imgTypeId,imgUrl1) values(990003,990003,6,'a.jpg')");
		// Two images with types 6 and 7; the list is expected to hold type 7 second, and the count
		// to be 2.
		db.update("insert into imgInfo(id,albumId,imgTypeId,imgUrl1) values(990004,990003,7,'b.jpg')");
	}

	@After
	public void tearDown() {
		db.update("delete from imgInfo where albumId=990003");
		db.update("delete from albumInfo where id=990003");
		// Years are deleted by car model, which also catches any extra years a failed run left for
		// it.
		db.update("delete from years where carModelId=990003");
		db.update("delete from carModel where id=990003");
	}

	@Test
	public void carModelYearsAndAlbum() {
		SelectCarService cars = CarDataWeb.bean(SelectCarService.class);
		assertEquals("HB车系", cars.getById(990003).getName());
		List<Years> onSale = cars.getYearsByModelId(990003);
		assertEquals(2, onSale.size());
		assertEquals("2013款", onSale.get(0).getName());
		assertEquals(3, cars.getAllYearsByModelId(990003).size());

		CwImageService images = CarDataWeb.bean(CwImageService.class);
		assertEquals("HB相册", images.getAlbumByYearsId(990004).getAlbumName());
		List<ImgInfoConfig> imgs = images.getImgListByalbumId(990003);
		assertEquals(2, imgs.size());
		assertEquals(7, imgs.get(1).getImgTypeId());
		assertEquals(2, images.getImgCountByalbumId(990003));
	}
}

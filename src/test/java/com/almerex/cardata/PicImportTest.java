/*
 * Builds a temporary input folder with one car folder of numbered pictures and two folders of
 * unnumbered ones, then runs the picture import on it. It checks the album row, its image rows and
 * a copied file on disk, and also the log rows written for each folder. setUp calls tearDown
 * first, and tearDown deletes the database rows before removing the folder tree.
 */
package com.almerex.cardata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.almerex.picget.service.PicGet2Service;

/** Picture import: a folder per car, numbered pictures, becomes an album with its images and resized copies. */
public class PicImportTest {
	private JdbcTemplate auto;
	private JdbcTemplate almerex;
	private File dir;

	@Before
	public void setUp() throws Exception {
		auto = CarDataWeb.jdbc("autodata");
		almerex = CarDataWeb.jdbc("almerex");
		// Clears rows and files left by an earlier aborted run; at this point dir is still null,
		// so the folder is not touched.
		tearDown();
		auto.update("insert into Car(id,name,modelId,yearsid) values(990002,'HB车款',990002,990002)");
		auto.update("insert into carModel(id,name,brandId,factoryId) values(990002,'HB车系',1,1)");
		auto.update("insert into years(id,name,carModelId) values(990002,'2013款',990002)");
		almerex.update("insert into cw_topic(id,name,obj_id,type) values(990002,'HB车系',990002,2)");
		CarDataWeb.jdbc("almerex_user").update("insert into cw_user_simple(id,username) values(990002,'hb')");
		// Everything the test writes on disk goes under this one folder in the system temp
		// directory, so one recursive delete removes it.
		dir = new File(System.getProperty("java.io.tmpdir"), "hb-picget");
		File car = new File(dir, "in/990002");
		car.mkdirs();
		BufferedImage img = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		ImageIO.write(img, "png", new File(car, "1.png"));
		// Picture files are named by number; the two image rows checked later come from 1.png and
		// 23.png.
		ImageIO.write(img, "png", new File(car, "23.png"));
		// Small image passed to the import as its watermark through a system property.
		ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "logo.png"));
		for (String bad : new String[] { "in/990003", "in/990004" }) { // pictures not named by number: these folders fail
			new File(dir, bad).mkdirs();
			ImageIO.write(img, "png", new File(dir, bad + "/a.png"));
			ImageIO.write(img, "png", new File(dir, bad + "/b.png"));
		}
	}

	@After
	public void tearDown() {
		// Images are deleted before albums because the subquery finds them through albumInfo rows.
		auto.update("delete from imgInfo where albumId in (select id from albumInfo where yearsId=990002)");
		auto.update("delete from albumInfo where yearsId=990002");
		auto.update("delete from picGetLog where carId in ('990002','990003','990004')");
		auto.update("delete from Car where id=990002");
		auto.update("delete from carModel where id=990002");
		auto.update("delete from years where id=990002");
		almerex.update("delete from cw_topic where id=990002");
		CarDataWeb.jdbc("almerex_user").update("delete from cw_user_simple where id=990002");
		// dir is null when tearDown runs from setUp, before the folder is assigned.
		if (dir != null) delete(dir);
	}

	/**
	 * Children are deleted first because File.delete does not remove a directory that still has
	 * entries.
	 */
	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) for (File c : children) delete(c);
		f.delete();
	}

	@Test
	public void importsFolder() {
		// The save path ends with a separator, so file names can be appended to it directly.
		System.setProperty("picget.savePath", new File(dir, "out").getPath() + "/");
		System.setProperty("picget.waterMark", new File(dir, "logo.png").getPath());
		// createBean builds a new instance and injects its dependencies, so the system properties
		// set just above are already in place when it is created.
		PicGet2Service service = CarDataWeb.ctx().getAutowireCapableBeanFactory().createBean(PicGet2Service.class);
		service.excuImagesSecond(new File(dir, "in").getPath());

		// The album name joins the year name and the model name, so 2013款 and HB车系 give 2013款HB车系.
		Map<String, Object> album = auto.queryForMap("select id,albumName,topicid,imgCount,imgUrl from albumInfo where yearsId=990002");
		assertEquals("2013款HB车系", album.get("albumName"));
		assertEquals(990002, ((Number) album.get("topicid")).intValue());
		assertEquals(2, ((Number) album.get("imgCount")).intValue());
		List<Map<String, Object>> imgs = auto.queryForList("select imgTypeId,imgDesc,isCoverImg,imgUrl1 from imgInfo where albumId=? order by id", album.get("id"));
		assertEquals(2, imgs.size());
		assertEquals(6, ((Number) imgs.get(0).get("imgTypeId")).intValue());
		assertEquals("正45度（车头向左）", imgs.get(0).get("imgDesc"));
		// The first image is the album cover.
		assertEquals(1, ((Number) imgs.get(0).get("isCoverImg")).intValue());
		assertEquals(7, ((Number) imgs.get(1).get("imgTypeId")).intValue());
		assertTrue(new File((String) imgs.get(0).get("imgUrl1")).isFile());
		// a folder that fails is logged, and the import goes on with the next one
		assertEquals(2, auto.queryForObject("select count(*) from picGetLog where carId in ('990002','990003','990004') and type=0", Integer.class).intValue());
	}
}

package com.lannonex.zixun.core;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Test;

public class ZxConfigGlobalsTest {

	private File dir = new File(System.getProperty("java.io.tmpdir"), "zx-config-test");

	@After
	public void cleanUp() {
		new File(dir, "bizservice.properties").delete();
		dir.delete();
		System.clearProperty(ConfigGlobals.ROOTPATH);
	}

	@Test
	public void folderFirstThenClasspath() throws Exception {
		dir.mkdirs();
		FileWriter w = new FileWriter(new File(dir, "bizservice.properties"));
		w.write("autodataService=x.Y\n");
		w.close();
		System.setProperty(ConfigGlobals.ROOTPATH, dir.getPath());
		assertEquals("x.Y", ConfigGlobals.load("bizservice.properties").getProperty("autodataService"));

		System.setProperty(ConfigGlobals.ROOTPATH, new File(dir, "none").getPath());
		assertEquals("com.lannonex.auto.data.service.AutodataServiceImpl",
				ConfigGlobals.load("bizservice.properties").getProperty("autodataService"));
	}
}

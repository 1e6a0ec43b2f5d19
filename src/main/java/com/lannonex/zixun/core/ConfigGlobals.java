/*
 * Loads one properties file by name and never returns null. If nothing is found or reading fails,
 * an error is logged and the Properties come back empty, or holding whatever was loaded before the
 * failure. The stream is always closed, and errors from closing are ignored.
 */
package com.lannonex.zixun.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 读取配置文件: 先找系统属性 ConifgGlobals_ROOTPATH 指定的目录, 没有再找 classpath 根.
 */
public class ConfigGlobals {
	static Logger log = Logger.getLogger(ConfigGlobals.class);

	public static final String ROOTPATH = "ConifgGlobals_ROOTPATH";

	public static Properties load(String fileName) {
		Properties p = new Properties();
		InputStream in = null;
		try {
			String root = System.getProperty(ROOTPATH);
			// The file under the configured directory is used only if it is a regular file. A
			// missing property, a missing file or a directory all fall back to the classpath-root
			// resource.
			File f = root == null ? null : new File(root, fileName);
			if (f != null && f.isFile()) {
				in = new FileInputStream(f);
			} else {
				in = ConfigGlobals.class.getResourceAsStream("/" + fileName);
			}
			if (in == null) {
				log.error("config file not found: " + fileName);
			} else {
				p.load(in);
			}
		} catch (IOException e) {
			log.error("config file unreadable: " + fileName, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return p;
	}
}

package com.almerex.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads almerex.properties (classpath root): the hosts and paths the helpers call; a system property of the same name wins.
 */
public class SettingsUtil {

	private static final Properties props = new Properties();

	static {
		try {
			InputStream in = SettingsUtil.class.getResourceAsStream("/almerex.properties");
			if (in != null) {
				props.load(in);
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String get(String key, String def) {
		return System.getProperty(key, props.getProperty(key, def));
	}
}

/*
 * A process-wide registry that turns service names into shared instances. It reads
 * bizservice.properties once, when the singleton is first created. getService creates a class
 * through its no-argument constructor on the first request, then returns the cached object. Both
 * entry points are synchronized, so two threads cannot create the same service twice.
 */
package com.lannonex.zixun.core.bizservice;

import com.lannonex.zixun.core.ConfigGlobals;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 业务服务: bizservice.properties 里 服务名=实现类, 第一次取时生成, 之后共用一个.
 */
public class BizServiceManager {
	static Logger log = Logger.getLogger(BizServiceManager.class);

	public static final String CONFIG_FILE = "bizservice.properties";

	private static BizServiceManager instance = null;

	private Properties classNames;

	private Map<String, Object> services = new HashMap<String, Object>();

	private BizServiceManager() {
		classNames = ConfigGlobals.load(CONFIG_FILE);
	}

	public static synchronized BizServiceManager getInstance() {
		if (instance == null) {
			instance = new BizServiceManager();
		}
		return instance;
	}

	/**
	 * An unknown name returns null. If instantiation fails, the error is logged and null is
	 * returned without caching, so the next call tries again.
	 */
	public synchronized Object getService(String name) {
		Object service = services.get(name);
		if (service == null) {
			String cls = classNames.getProperty(name);
			if (cls == null) {
				log.error("no biz service: " + name);
				return null;
			}
			try {
				// The configured class name is trimmed, and the class needs an accessible
				// no-argument constructor.
				service = Class.forName(cls.trim()).newInstance();
				services.put(name, service);
			} catch (Exception e) {
				log.error("biz service " + name + " (" + cls + ") failed", e);
			}
		}
		return service;
	}
}

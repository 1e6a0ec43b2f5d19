// Stand-in for com.xiaonei.xce.log.XceLoggerAdapter of the Renren (Xiaonei) log service: hands out one XceLogger.
package com.xiaonei.xce.log;

public class XceLoggerAdapter {
	private static final XceLogger logger = new XceLogger();

	public static XceLogger getLogger() {
		return logger;
	}
}

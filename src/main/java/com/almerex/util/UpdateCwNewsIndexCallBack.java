/*
 * Asynchronous callback that, when notified, writes the inherited methodResult to the info log and
 * does nothing else with it.
 */
package com.almerex.util;

import com.googlecode.asyn4j.core.callback.AsynCallBack;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 异步更新 newscwindex
 * 
 */

public class UpdateCwNewsIndexCallBack  extends AsynCallBack
{
	private static final Log logger = LogFactory
	.getLog(UpdateCwNewsIndexCallBack.class);
	private static final long serialVersionUID = 6242041283200046185L;

	@Override
	public void doNotify() {
		logger.info(methodResult);
		
	}

}

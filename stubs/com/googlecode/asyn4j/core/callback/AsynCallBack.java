// Stand-in for com.googlecode.asyn4j.core.callback.AsynCallBack of the asyn4j library:
// the callback run with the result (methodResult) of an asynchronous call.
package com.googlecode.asyn4j.core.callback;

import java.io.Serializable;

public abstract class AsynCallBack implements Serializable {
	private static final long serialVersionUID = 1L;

	protected Object methodResult;

	public abstract void doNotify();
}

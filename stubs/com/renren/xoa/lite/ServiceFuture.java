// Stand-in for the future of Renren's XOA service client: the answer of a submitted call.
package com.renren.xoa.lite;

import com.renren.xoa.commons.exception.XoaException;

public class ServiceFuture<T> {
	private final T content;

	public ServiceFuture(T content) {
		this.content = content;
	}

	public ServiceFuture<T> awaitUninterruptibly() {
		return this;
	}

	public T getContent() throws XoaException {
		return content;
	}
}

// Stand-in for the invocation object of Renren's XOA service client: a call ready to be submitted.
package com.renren.xoa.lite;

public class ServiceInvocation<T> {
	private final T content;

	public ServiceInvocation(T content) {
		this.content = content;
	}

	public ServiceFuture<T> submit() {
		return new ServiceFuture<T>(content);
	}
}

// Stand-in for com.renren.xoa.commons.exception.XoaException of Renren's XOA service client.
package com.renren.xoa.commons.exception;

public class XoaException extends Exception {
	private static final long serialVersionUID = 1L;

	public XoaException(String message) {
		super(message);
	}
}

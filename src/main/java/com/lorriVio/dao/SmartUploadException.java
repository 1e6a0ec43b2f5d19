/*
 * A checked upload exception whose package-private constructor only com.lorriVio.dao classes can
 * call.
 */
package com.lorriVio.dao;

public class SmartUploadException extends Exception {
	SmartUploadException(String desc) {
		super(desc);
	}
}

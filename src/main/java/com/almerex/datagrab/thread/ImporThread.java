/*
 * Thread subclass that holds a minimum and maximum id and a field-injected DataGrabService.
 */
package com.almerex.datagrab.thread;

import com.almerex.datagrab.service.DataGrabService;

import org.springframework.beans.factory.annotation.Autowired;

public class ImporThread extends Thread {

	/**
	 * The constructor does not set this field.
	 */
	@Autowired
	private DataGrabService dataGrabService;
	private int minId;
	private int maxId;

	public ImporThread(int minId, int maxId) {
		this.minId = minId;
		this.maxId = maxId;
	}

	public void run() {
	}
}

/*
 * Runs the "car_home" parser from DataParseFactory over one id range and type, either on a new
 * thread through start() or on the caller's thread through doSingle().
 */
package com.almerex.util2.parser.toCwNewsGet.thread;

import com.almerex.util2.parser.toCwNewsGet.DataParseFactory;

public class CarHomeThread extends Thread{
	
	private int minId;
	private int maxId;
	private String type;
	
	public CarHomeThread(int minId, int maxId, String type) {
		super();
		this.minId = minId;
		this.maxId = maxId;
		this.type = type;
	}
	
	@Override
	public void run() {
		DataParseFactory.getParser("car_home").doParse(minId, maxId, type);
	}
	
	/**
	 * Only prints the current thread's name with a message; it neither stops nor interrupts a
	 * running parse.
	 */
	@Override
	public void destroy() {
		System.out.println(Thread.currentThread().getName() + "销毁......");
	}
	
	public void doSingle(){
		DataParseFactory.getParser("car_home").doParse(minId, maxId, type);
	}
}

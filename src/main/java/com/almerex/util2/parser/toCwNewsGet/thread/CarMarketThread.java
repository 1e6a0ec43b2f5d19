/*
 * Runs the "car_market" parser from DataParseFactory over one id range and type, either on a new
 * thread through start() or on the caller's thread through doSingle().
 */
package com.almerex.util2.parser.toCwNewsGet.thread;

import com.almerex.util2.parser.toCwNewsGet.DataParseFactory;

public class CarMarketThread extends Thread{
	
	private int minId;
	private int maxId;
	private String type;
	
	public CarMarketThread(int minId, int maxId, String type) {
		super();
		this.minId = minId;
		this.maxId = maxId;
		this.type = type;
	}

	@Override
	public void run() {
		DataParseFactory.getParser("car_market").doParse(minId, maxId, type);
	}
	
	public void doSingle(){
		DataParseFactory.getParser("car_market").doParse(minId, maxId, type);
	}
}

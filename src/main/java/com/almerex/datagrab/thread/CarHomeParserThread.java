/*
 * When started, runs the parser that DataParseFactory returns for the car-home type over page ids
 * minId to maxId, passing type through.
 */
package com.almerex.datagrab.thread;

import com.almerex.datagrab.parser.util.ParserType;
import com.almerex.util2.parser.toCwNewsGet.DataParseFactory;

public class CarHomeParserThread extends Thread {

	private int minId;
	private int maxId;
	private String type; 

	public CarHomeParserThread(int minId, int maxId, String type) {
		this.minId = minId;
		this.maxId = maxId;
		this.type = type;
	}

	public void run() {
		DataParseFactory.getParser(ParserType.CAR_HOME).doParse(minId, maxId, type);
	}

	/**
	 * 重写销毁方法，打印当前线程名
	 */
	public void destroy() {
		// Prints the calling thread's name.
		System.out.println(Thread.currentThread().getName() + "销毁......");
	}

}

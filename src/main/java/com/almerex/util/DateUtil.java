/*
 * Date helpers that build a fresh SimpleDateFormat or Calendar on each call, in the default time
 * zone and locale.
 */
package com.almerex.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	public static String formatDate(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	/**
	 * 当前时间 yyyy-MM-dd HH:mm:ss
	 */
	public static String getCurrentTime() {
		return formatDate(new Date());
	}

	/**
	 * 去掉时分秒
	 */
	public static Date cleanHourAndMinutes(Date date) {
		// Keeps the calendar date and zeroes all time fields, e.g. 2013-05-06 10:30:15.250 becomes
		// 2013-05-06 00:00:00.000; null gives null.
		if (date == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
}

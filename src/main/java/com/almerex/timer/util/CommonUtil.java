/*
 * Stateless static helpers for the rest of the program: dates built from the JVM default calendar
 * and time zone, formatting to two decimals, MD5 hex digests, lenient integer parsing, byte-length
 * string checks, int bit operations, HTML tag stripping and file writing. Each call creates its
 * own Calendar, SimpleDateFormat, DecimalFormat or Random, so no formatter instance is shared
 * between calls. Several methods print the stack trace and return null, -1 or a caller default
 * instead of throwing. getTimeStr and getYMDHMSStr read fixed character offsets of the "yyyy-MM-dd
 * HH:mm:ss" layout that getTime14 produces.
 */
package com.almerex.timer.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang.StringUtils;

public class CommonUtil {
	/**
	 * 获取偏移dayOffset天后当天hourOffset点的时间 单位毫秒
	 * 
	 * @param dayOffset
	 * @param hourOffset
	 * @return
	 */
	public static long getDayHourBegin(int dayOffset, int hourOffset) {
		Calendar calendar = java.util.Calendar.getInstance();
		calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
		calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
		calendar.set(Calendar.DAY_OF_WEEK, calendar.get(Calendar.DAY_OF_WEEK));
		// Only the clock fields are reset here: the hour becomes hourOffset and the rest are
		// zeroed. The default Calendar is lenient, so an hourOffset of 25 rolls over to 1 a.m. of
		// the next day.
		calendar.set(Calendar.HOUR_OF_DAY, hourOffset);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// Adding days after the clock is set lets Calendar carry over month and year ends;
		// dayOffset 1 on a month's last day gives the next month's first day.
		calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
		return calendar.getTimeInMillis();
	}

	/**
	 * 获取偏移dayOffset天后当天0点的时间 单位毫秒
	 * 
	 * @param dayOffset
	 * @return
	 */
	public static long getDayBegin(int dayOffset) {
		// An offset of 0 gives today's midnight, 1 tomorrow's and -1 yesterday's.
		return getDayHourBegin(dayOffset, 0);
	}

	/**
	 * 获取14位时间
	 */
	public static String getTime14() {
		Date d = new Date();
		// The pattern yields a 19-character string with separators, which getTimeStr parses back
		// with the same pattern.
		SimpleDateFormat sdf14 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf14.format(d);
	}

	/**
	 * 获取8位时间
	 */
	public static String getTime8() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(new Date());
	}

	/**
	 * 获取14位时间
	 */
	public static String getTime14(Date d) {
		SimpleDateFormat sdf14 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf14.format(d);
	}

	/**
	 * 获取8位时间
	 */
	public static String getTime8(Date d) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(d);
	}

	/**
	 * a不为负数
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static String chu2xiaoshu(int a, int b) {
		// The zero divisor is caught first, so the division never yields Infinity or NaN.
		if (b == 0) {
			return "0.00";
		}
		double c = (double) a / b;
		// "##.##" keeps at most two decimals using DecimalFormat's default half-even rounding and
		// drops trailing zeros: 1/3 gives "0.33", 1/2 gives "0.5", 4/2 gives "2".
		DecimalFormat df = new DecimalFormat("##.##");
		return df.format(c);
	}

	public static String format2xiaoshu(double a) {
		DecimalFormat df = new DecimalFormat("##.##");
		return df.format(a);
	}

	/**
	 * 用src数据填充dest
	 * 
	 * @param dest
	 * @param src
	 */
	public static <T> void copy(Collection<T> dest, Collection<T> src) {
		// Elements are appended in src's iteration order without clearing dest; whether duplicates
		// survive depends on dest's own add.
		for (T e : src) {
			dest.add(e);
		}
	}

	/**
	 * 字符串转换
	 */
	public static String toString(Object o, String dflt) {
		if (null == o) {
			return dflt;
		} else {
			return o.toString();
		}
	}

	/**
	 * 检查是否为null或empty
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str) {
		// Whitespace-only strings count as non-empty here.
		return (null == str) || ("".equals(str));
	}

	/**
	 * MD5加密
	 * 
	 * @param plainText
	 * @return
	 */
	public static String md5(String plainText) {
		String result = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the digest of non-ASCII text depends
			// on the host; a null plainText throws NullPointerException.
			md.update(plainText.getBytes());
			byte b[] = md.digest();

			int i;

			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < b.length; offset++) {
				// Java bytes are signed, so adding 256 maps -1 to 255. Padding values below 16
				// with "0" makes every byte exactly two hex digits, giving a 32-character
				// lowercase string.
				i = b[offset];
				if (i < 0)
					i += 256;
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
			}
			result = buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 转成int
	 * 
	 * @param s
	 * @param def
	 * @return
	 */
	public static int parseInt(String s, int def) {
		int result = def;
		try {
			// Any failure, including null, surrounding spaces or "12a", leaves def as the result.
			result = Integer.parseInt(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * 生产指定位数的随机数
	 * 
	 * @param digitalnum
	 *            ：位数
	 * @return
	 */
	public static int getRandomInt(int digitalnum) {
		// start is 10^(n-1) and the bound is 10^n - start - 1, so the result lies in [start, 10^n
		// - 2]; for n = 4 that is 1000..9998.
		int start = (int) Math.pow(10, digitalnum - 1);
		Random random = new Random();
		int result = random.nextInt((int) Math.pow(10, digitalnum) - start - 1)
				+ start;
		return result;
	}

	/**
	 * 获取后缀名
	 * 
	 * @param s
	 * @return
	 */
	public static String getSuffix(String s) {
		// The returned suffix includes the dot: "a.tar.gz" gives ".gz". A name without a dot makes
		// lastIndexOf return -1 and substring throw.
		String fix = s.substring(s.lastIndexOf("."), s.length());
		return fix;
	}

	public static int getGenderFromStr(String gender) {
		// Only the exact string "男" gives 1; null and anything else give 0.
		return (null != gender && "男".equalsIgnoreCase(gender)) ? 1
				: 0;
	}

	public static void writerFile(byte[] bytes, String pathAndName)
			throws IOException {
		File f = new File(pathAndName);
		File parent = f.getParentFile();
		// Missing parent directories are created before the stream opens, and an existing file is
		// overwritten.
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		FileOutputStream os = new FileOutputStream(pathAndName);
		os.write(bytes);
		os.flush();
		os.close();
	}

	public static String filterAllHtmlTag(String src) {
		if (src == null) {
			return null;
		}
		// Each match runs from a '<' to the next '>' with no '<' in between, so "<b>x</b>" becomes
		// "x". A '<' with no closing '>' is kept.
		return src.replaceAll("<[^<]*>", "");
	}

	public static String filterAllnb(String src) {
		if (src == null) {
			return null;
		}
		// Only the literal lowercase entity text is removed.
		return src.replaceAll("&nbsp;", "");
	}

	/**
	 * 截取字符串 英文长度算1个 中文长度算2个
	 * 
	 * @param str
	 * @param chineseLength
	 * @return
	 */
	public static String subStr(String str, int chineseLength) {
		String subStr = str;
		try {
			// The limit is chineseLength * 2 bytes in the platform default charset.
			byte[] bytes = str.getBytes();
			if (bytes.length > chineseLength * 2) {
				int tempCount = 0;
				int subLength = 0;
				for (int i = 0; i < chineseLength * 2; i++) {
					int byteInt = bytes[i];
					// The test holds for bytes of zero or less, i.e. non-ASCII bytes. Every two
					// such bytes count as one character, so under a two-byte charset such as GBK,
					// chineseLength 1 over "中文" (4 bytes) scans 2 bytes and keeps "中". A
					// three-byte charset such as UTF-8 counts differently.
					if ((128 - byteInt) > 127) {
						tempCount += 1;
						if (tempCount >= 2) {
							tempCount = 0;
							subLength += 1;
						}
					} else {
						subLength += 1;
					}

				}
				subStr = str.substring(0, subLength);
			}
		} catch (Exception e) {
			// Any exception, including a null str, returns the input unchanged.
			subStr = str;
		}
		return subStr;

	}

	/**
	 * 检查字符串是否超过指定的长度 英文长度算1个 中文长度算2个
	 * 
	 * @param str
	 * @param len
	 * @return true：超过，false:没超过
	 */
	public static boolean checkStrLen(String str, int len) {
		try {
			// The length is the default-charset byte count; a null str lands in the catch and
			// reports true.
			byte[] bytes = str.getBytes();
			if (bytes.length <= len) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			return true;
		}
	}

	/**
	 * 获取十进制数的二进制第position（从右往左，从0开始）位的十进制值
	 * 
	 * @param num
	 *            ：十进制数
	 * @param position
	 *            ：位
	 * @return
	 */
	public static int getBinaryBit(int num, int position) {
		// Java masks the shift distance to 0..31; num 6 (binary 110) at position 1 gives 1.
		return (num >> position) & 1;
	}

	/**
	 * 将十进制数的二进制第position（从右往左，从0开始）位置0
	 * 
	 * @param num
	 * @param position
	 * @return
	 */
	public static int setBinaryBit0(int num, int position) {
		return num & (~(1 << position));
	}

	public static int setBinaryBit1(int num, int position) {
		// num 4 (binary 100) with position 0 gives 5.
		return num | (1 << position);
	}

	public static void main(String[] args) {
		System.out.println(new Date(getDayBegin(0)));
		System.out.println(new Date(getDayBegin(1)));
	}

	/**
	 * 获取time1和time2的差异 day
	 * 
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static long subDate(String date1, String date2) {
		SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
		Date date;
		// -1 is returned when either date fails to parse.
		long day = -1;
		try {
			date = myFormatter.parse(date1);
			// date1 is parsed first, so a bad date1 yields -1 even when date2 is blank.
			if (StringUtils.isBlank(date2)) {
				return 0;
			}
			Date mydate = myFormatter.parse(date2);
			// Division by a day's milliseconds truncates toward zero; the result is positive when
			// date1 is later, e.g. 3 for a date1 three days after date2.
			day = (date.getTime() - mydate.getTime()) / (24 * 60 * 60 * 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return day;

	}

	/**
	 * 获取实际和此刻的差异
	 * 
	 * @param ctime
	 * @return
	 */
	public static String getTimeStr(String ctime) {
		try {
			SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// "Now" is formatted and reparsed, so it has whole-second precision like ctime.
			String date = CommonUtil.getTime14();
			long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
			long nh = 1000 * 60 * 60;// 一小时的毫秒数
			long nm = 1000 * 60;// 一分钟的毫秒数
			long ns = 1000;// 一秒钟的毫秒数
			long diff = 0;
			long day = 0;
			long hour = 0;
			long min = 0;
			long sec = 0;
			// 获得两个时间的毫秒时间差异
			diff = sd.parse(ctime).getTime() - sd.parse(date).getTime();
			day = diff / nd;// 计算差多少天
			hour = diff % nd / nh;// 计算差多少小时
			min = diff % nd % nh / nm;// 计算差多少分钟
			sec = diff % nd % nh % nm / ns;// 计算差多少秒
			if (Math.abs(day) >= 1) {
				// At a full day or more, characters 5 to 16 give "MM-dd HH:mm".
				String newTime = ctime.substring(5, 16);
				return newTime;
			} else if (Math.abs(hour) < 1 && Math.abs(min) < 1) {
				return Math.abs(sec) + "秒前";
			} else if (Math.abs(hour) < 1) {
				return Math.abs(min) + "分钟前";
			} else {
				// The hour part is at least one here; substring(10, 16) starts with the space
				// before "HH:mm", so 90 minutes of difference gives "今天" followed by the time.
				return "今天" + ctime.substring(10, 16);
			}

		} catch (Exception e) {
			// Parse errors and strings too short for the offsets all end in a null result.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 格式化为年月日时分秒字符串
	 * 
	 * @param time
	 * @return
	 */
	public static String getYMDHMSStr(String time) {
		String returnStr = "";
		// Requires at least 19 characters in the getTime14 layout; a shorter string throws
		// StringIndexOutOfBoundsException.
		returnStr += time.substring(0, 4);
		returnStr += "年";
		returnStr += time.substring(5, 7);
		returnStr += "月";
		returnStr += time.substring(8, 10);
		returnStr += "日";
		returnStr += " ";
		returnStr += time.substring(11, 19);
		return returnStr;
	}

	public static List<String> strToList(String arg, String reg) {

		String arg0 = StringUtils.trimToEmpty(arg);

		if (!"".equals(arg0)) {

			// reg is a regular expression, so "." or "|" must be escaped to split literally.
			String[] as = arg0.split(reg);

			if (null != as && as.length > 0) {

				List<String> ret = new ArrayList<String>();

				for (int i = 0; i < as.length; i++) {
					String as0 = StringUtils.trimToEmpty(as[i]);

					// Pieces are trimmed and empty or repeated ones dropped, keeping first-seen
					// order: " a, b,,a " split on "," gives [a, b].
					if (!"".equals(as0) && !ret.contains(as0)) {
						ret.add(as0);
					}
				}

				return ret;
			}
		}

		// null comes back for blank input or when split yields no pieces, as with "," alone; an
		// input whose pieces are all blank, such as ", ,", yields an empty list instead.
		return null;
	}
}

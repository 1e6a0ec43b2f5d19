/*
 * Builds index-aligned option arrays for the level, transmission and body-structure choices of the
 * self-service car picker, where each index is an enum code. Each generate method sizes its array
 * with maxCode and prepares it with init, which puts the caller's first entry at index 0. It then
 * writes either the code as text or the enum name at that code's index. A code array and the name
 * array of the same enum therefore line up slot by slot as values and labels.
 */
package com.almerex.util;

import com.almerex.autodata.model.CarBodyEnum;
import com.almerex.autodata.model.CarLevelEnum;
import com.almerex.autodata.model.CarTransEnum;

/**
 * 自助选车的级别、变速箱、车身结构选项：下标为编码，第0项为first
 */
public class CarConfigEnumUtil {

	public static String[] generateCarLevels(String first) {
		String[] ret = init(maxCode(CarLevelEnum.values()), first);
		for (CarLevelEnum e : CarLevelEnum.values()) {
			ret[e.getCode()] = String.valueOf(e.getCode());
		}
		return ret;
	}

	public static String[] generateCarLevelNames(String first) {
		String[] ret = init(maxCode(CarLevelEnum.values()), first);
		for (CarLevelEnum e : CarLevelEnum.values()) {
			ret[e.getCode()] = e.getName();
		}
		return ret;
	}

	public static String[] generateCarTrans(String first) {
		String[] ret = init(maxCode(CarTransEnum.values()), first);
		for (CarTransEnum e : CarTransEnum.values()) {
			ret[e.getCode()] = String.valueOf(e.getCode());
		}
		return ret;
	}

	public static String[] generateCarTranNames(String first) {
		String[] ret = init(maxCode(CarTransEnum.values()), first);
		for (CarTransEnum e : CarTransEnum.values()) {
			ret[e.getCode()] = e.getName();
		}
		return ret;
	}

	public static String[] generateCarBodys(String first) {
		String[] ret = init(maxCode(CarBodyEnum.values()), first);
		for (CarBodyEnum e : CarBodyEnum.values()) {
			// Only body codes above zero are written, so index 0 keeps first and no negative index
			// is used.
			if (e.getCode() > 0) {
				ret[e.getCode()] = String.valueOf(e.getCode());
			}
		}
		return ret;
	}

	public static String[] generateCarBodyNames(String first) {
		String[] ret = init(maxCode(CarBodyEnum.values()), first);
		for (CarBodyEnum e : CarBodyEnum.values()) {
			if (e.getCode() > 0) {
				ret[e.getCode()] = e.getName();
			}
		}
		return ret;
	}

	private static String[] init(int maxCode, String first) {
		// Slots without a matching code stay empty strings: codes 1, 2 and 5 give six slots, with
		// 3 and 4 empty.
		String[] ret = new String[maxCode + 1];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = "";
		}
		ret[0] = first;
		return ret;
	}

	private static int maxCode(Enum<?>[] values) {
		// Starting at 0 keeps the array length at least 1, so index 0 always exists.
		int max = 0;
		for (Enum<?> e : values) {
			// getCode is read from whichever of the three enum types the values belong to; any
			// other enum type fails the final cast.
			int code = e instanceof CarLevelEnum ? ((CarLevelEnum) e).getCode()
					: e instanceof CarTransEnum ? ((CarTransEnum) e).getCode() : ((CarBodyEnum) e).getCode();
			max = Math.max(max, code);
		}
		return max;
	}
}

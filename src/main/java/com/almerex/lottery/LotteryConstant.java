/*
 * Holds constants for a prize draw: default values, the range used by the random helpers, and
 * per-prize numbers kept both as a string-keyed map and as an enum with matching names and values.
 */
package com.almerex.lottery;

import java.util.HashMap;
import java.util.Map;

public class LotteryConstant {
	//默认奖品id
	public static final int Lottery_Default_value = 0;
	//默认奖品领取状态
	public static final int Isdraw_Default_value = 0;
	//默认领取品牌
	public static final String Brand_Default_value = "subaru";
	//奖品结果决策数
	public static final int Result_Counts = 9;
	//空奖计数
	public static final int Lottery_Counts_99 = 10000;
	//奖品1计数
	public static final int Lottery_Counts_1 = 10000;
	//奖品2计数
	public static final int Lottery_Counts_2 = 10000;
	//奖品3计数
	public static final int Lottery_Counts_3 = 10000;
	
	
	/**
	 * Builds a new map on every call, so callers may change it without affecting later calls or
	 * the enum.
	 */
	public static Map<String, Integer> getLotteryMap(){
		Map<String, Integer> m =new HashMap<String, Integer>();
		m.put("lottery99", 1);
		m.put("lottery1", 8);
		m.put("lottery2", 4);
		m.put("lottery3", 20);
		return m;
	}
	
	enum LotteryEnum {

		lottery99(1), lottery1(8), lottery2(4), lottery3(20);
		// 定义私有变量
		private int value = 0;

		// 构造函数，枚举类型只能为私有
		private LotteryEnum(int value) {
			this.value = value;
		}

		/**
		 * Picks a constant by switch on a code, not by comparing each constant's stored value; any
		 * code not listed returns null, so callers must check.
		 */
		public static LotteryEnum valueOf(int value) { // 手写的从int到enum的转换函数
			switch (value) {
			case 99:
				return lottery99;
			case 1:
				return lottery1;
			case 10:
				return lottery2;
			case 20:
				return lottery3;
			default:
				return null;
			}
		}

		public int value() {
			return this.value;
		}

	}

}

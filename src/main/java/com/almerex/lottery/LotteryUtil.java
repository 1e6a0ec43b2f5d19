/*
 * Supplies random numbers for the draw through a lazily created singleton: one method returns a
 * plain result index, and the other picks a prize code by a chain of fresh rolls compared against
 * the enum values.
 */
package com.almerex.lottery;

import java.util.Random;

public class LotteryUtil {

	  private static LotteryUtil uniqueInstance=null;

	  private LotteryUtil(){}
	  /**
	   * Creates the instance on the first call and returns that same object afterwards.
	   */
	  public static  LotteryUtil getInstance(){
	    if(uniqueInstance==null){
	      uniqueInstance=new LotteryUtil();
	  }
	    return uniqueInstance;
	  }
	  //返回 0 到 Result_Counts-1 之间的随机结果
	  public int getRandom() {
		  final Random resultCounts = new Random();
		 return  resultCounts.nextInt(LotteryConstant.Result_Counts);
	  }
	  public int  getLotteryRandom(){
		  final Random resultCounts = new Random();
		  // Each test makes a new roll in 0..9999, which the modulo leaves unchanged; code 99
		  // needs a roll of exactly 1, so 1 value in 10000.
		  if(resultCounts.nextInt(LotteryConstant.Lottery_Counts_1)%LotteryConstant.Lottery_Counts_1==LotteryConstant.LotteryEnum.lottery99.value()){
			  return 99;
		  }
		  // Each later test rolls again. Prize 1 takes 0..8 (9 values), prize 2 takes 0..4 and
		  // prize 3 takes 0..20; if no test matches, the result is 4.
		  if(resultCounts.nextInt(LotteryConstant.Lottery_Counts_1)%LotteryConstant.Lottery_Counts_1<=LotteryConstant.LotteryEnum.lottery1.value()){
			  return 1;
		  }
		  if(resultCounts.nextInt(LotteryConstant.Lottery_Counts_1)%LotteryConstant.Lottery_Counts_1<=LotteryConstant.LotteryEnum.lottery2.value()){
			  return 2;
		  }
		  if(resultCounts.nextInt(LotteryConstant.Lottery_Counts_1)%LotteryConstant.Lottery_Counts_1<=LotteryConstant.LotteryEnum.lottery3.value()){
			  return 3;
		  }
		  return 4;
	  }
	 
	 
}

/*
 * Calls mergeData 80 times in a row; each pass rereads the old URLs.
 */
package com.almerex.util2.toQuestion;

// 重复执行数据合并
public class Merger {

	public static void main(String[] args) {
		for (int i = 0; i < 80; i++) {
			ImportService.mergeData();
		}
	}

}

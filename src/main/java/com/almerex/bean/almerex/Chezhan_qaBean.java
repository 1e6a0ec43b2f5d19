/*
 * Maps a thirteen-column row onto a BaseBean: an id, a user_id, ten string answers answer1 to
 * answer10, and a create_time. Cols exposes each column name as a constant, the columns array
 * repeats those names in the order getColName indexes them, and keys marks id as the single key
 * column. The accessors only read or write fields, which start at 0 or the empty string, so a new
 * instance returns no null.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Chezhan_qaBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String ANSWER1 = "answer1";
		public final static String ANSWER2 = "answer2";
		public final static String ANSWER3 = "answer3";
		public final static String ANSWER4 = "answer4";
		public final static String ANSWER5 = "answer5";
		public final static String ANSWER6 = "answer6";
		public final static String ANSWER7 = "answer7";
		public final static String ANSWER8 = "answer8";
		public final static String ANSWER9 = "answer9";
		public final static String ANSWER10 = "answer10";
		public final static String CREATE_TIME = "create_time";
	}

	/**
	 * The order here defines the getColName indexes: 0 is id, 1 is user_id, 2 to 11 are answer1 to
	 * answer10, and 12 is create_time. Adding a column means keeping this array, Cols and the
	 * fields in step.
	 */
	private String columns[] = new String[] { "id", "user_id", "answer1", "answer2", "answer3", "answer4", "answer5", "answer6", "answer7", "answer8", "answer9", "answer10", "create_time" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int user_id = 0;
	private String answer1 = "";
	private String answer2 = "";
	private String answer3 = "";
	private String answer4 = "";
	private String answer5 = "";
	private String answer6 = "";
	private String answer7 = "";
	private String answer8 = "";
	private String answer9 = "";
	private String answer10 = "";
	/**
	 * create_time is held as a String, and no format is parsed or checked here.
	 */
	private String create_time = "";

	@Override
	public String[] getColNames() {
		// Returns the array itself rather than a copy, so a caller that writes into it changes the
		// column names for this instance.
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// Valid indexes run from 0 to 12; any other index throws ArrayIndexOutOfBoundsException.
		return columns[iColIndex];
	}

	@Override
	public String[] getKeys() {
		return keys;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public String getAnswer1() {
		return answer1;
	}

	public void setAnswer1(String answer1) {
		this.answer1 = answer1;
	}

	public String getAnswer2() {
		return answer2;
	}

	public void setAnswer2(String answer2) {
		this.answer2 = answer2;
	}

	public String getAnswer3() {
		return answer3;
	}

	public void setAnswer3(String answer3) {
		this.answer3 = answer3;
	}

	public String getAnswer4() {
		return answer4;
	}

	public void setAnswer4(String answer4) {
		this.answer4 = answer4;
	}

	public String getAnswer5() {
		return answer5;
	}

	public void setAnswer5(String answer5) {
		this.answer5 = answer5;
	}

	public String getAnswer6() {
		return answer6;
	}

	public void setAnswer6(String answer6) {
		this.answer6 = answer6;
	}

	public String getAnswer7() {
		return answer7;
	}

	public void setAnswer7(String answer7) {
		this.answer7 = answer7;
	}

	public String getAnswer8() {
		return answer8;
	}

	public void setAnswer8(String answer8) {
		this.answer8 = answer8;
	}

	public String getAnswer9() {
		return answer9;
	}

	public void setAnswer9(String answer9) {
		this.answer9 = answer9;
	}

	public String getAnswer10() {
		return answer10;
	}

	public void setAnswer10(String answer10) {
		this.answer10 = answer10;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

}

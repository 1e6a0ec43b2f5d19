/*
 * Maps one thirteen-column row, keyed by page_journal_id, onto fields. Nine are ints defaulting to
 * 0 and four are strings defaulting to "": sub_topic_id, create_time, release_time and yid. The
 * overrides expose the column list and key array to BaseBean. The getters and setters follow no
 * column order, so getColName's indexes come only from the columns array.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_page_journalBean extends BaseBean
{
	/**
	 * 列名
	 */
	public final static class Cols
	{
		public final static String PAGE_JOURNAL_ID = "page_journal_id";
		public final static String TOPIC_ID = "topic_id";
		public final static String SUB_TOPIC_ID = "sub_topic_id";
		public final static String MAIN_QUESTION_ID = "main_question_id";
		public final static String QUESTION_ID = "question_id";
		public final static String CODE_TYPE = "code_type";
		public final static String CREATE_TIME = "create_time";
		public final static String RELEASE_TIME = "release_time";
		public final static String TYPE = "type";
		/**
		 * This column name keeps its mixed case, "carModel", unlike the other lower-case names.
		 * Code matching names exactly must use it as written.
		 */
		public final static String CARMODEL = "carModel";
		public final static String YID = "yid";
		public final static String PROVINCE = "province";
		public final static String CITY = "city";
	}

	/**
	 * Thirteen names, indexes 0 to 12: index 9 is "carModel" and 12 is "city". The key is
	 * page_journal_id, not id as in the sibling beans.
	 */
	private String columns[] = new String[] { "page_journal_id", "topic_id", "sub_topic_id", "main_question_id", "question_id", "code_type", "create_time", "release_time", "type", "carModel", "yid", "province", "city" };
	private String[] keys = new String[] { "page_journal_id" };

	private int page_journal_id = 0;
	private int topic_id = 0;
	/**
	 * Held as a string although topic_id is an int, so a value set here is never checked as a
	 * number.
	 */
	private String sub_topic_id = "";
	private int main_question_id = 0;
	private int question_id = 0;
	private int code_type = 0;
	/**
	 * Both time columns are kept as strings; the bean does no parsing or formatting of them.
	 */
	private String create_time = "";
	private String release_time = "";
	private int type = 0;
	private int carModel = 0;
	private String yid = "";
	private int province = 0;
	private int city = 0;

	@Override
	public String[] getColNames()
	{
		return columns;
	}

	@Override
	public String getColName(int iColIndex)
	{
		// Any index outside 0 to 12 throws ArrayIndexOutOfBoundsException.
		return columns[iColIndex];
	}

	@Override
	public String[] getKeys()
	{
		return keys;
	}

	public int getPage_journal_id()
	{
		return page_journal_id;
	}

	public void setPage_journal_id(int page_journal_id)
	{
		this.page_journal_id = page_journal_id;
	}

	public int getTopic_id()
	{
		return topic_id;
	}

	public void setTopic_id(int topic_id)
	{
		this.topic_id = topic_id;
	}

	public int getQuestion_id()
	{
		return question_id;
	}

	public void setQuestion_id(int question_id)
	{
		this.question_id = question_id;
	}

	public String getCreate_time()
	{
		return create_time;
	}

	public void setCreate_time(String create_time)
	{
		this.create_time = create_time;
	}

	public String getRelease_time()
	{
		return release_time;
	}

	public void setRelease_time(String release_time)
	{
		this.release_time = release_time;
	}

	public int getMain_question_id()
	{
		return main_question_id;
	}

	public void setMain_question_id(int main_question_id)
	{
		this.main_question_id = main_question_id;
	}

	public int getCode_type()
	{
		return code_type;
	}

	public void setCode_type(int code_type)
	{
		this.code_type = code_type;
	}

	public String getSub_topic_id()
	{
		return sub_topic_id;
	}

	public void setSub_topic_id(String sub_topic_id)
	{
		this.sub_topic_id = sub_topic_id;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	/**
	 * The accessor names follow the field carModel, so they read getCarModel and setCarModel
	 * rather than using an underscore form.
	 */
	public int getCarModel()
	{
		return carModel;
	}

	public void setCarModel(int carModel)
	{
		this.carModel = carModel;
	}

	public String getYid()
	{
		return yid;
	}

	public void setYid(String yid)
	{
		this.yid = yid;
	}

	public int getProvince()
	{
		return province;
	}

	public void setProvince(int province)
	{
		this.province = province;
	}

	public int getCity()
	{
		return city;
	}

	public void setCity(int city)
	{
		this.city = city;
	}

}

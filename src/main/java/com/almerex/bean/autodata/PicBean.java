package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * Several column names here use mixed case ("modelId", "carId", "albumId") or an underscore
 * ("url_s", "url_m"). Cols and columns must spell them exactly alike, case included.
 */
public class PicBean extends BaseBean {

	public static final class Cols {
		/** id 编号 int(11) PRI */
		public static final String ID = "id";
		/** modelId MODELID */
		public static final String MODELID = "modelId";
		/** carId carid int(11) MUL */
		public static final String CARID = "carId";
		/** albumId ALBUMID int(11) UNI */
		public static final String ALBUMID = "albumId";
		/** name varchar(255) */
		public static final String NAME = "name";
		/** url url varchar(512) */
		public static final String URL = "url";
		/** url_s url_s varchar(512) */
		public static final String URL_S = "url_s";
		/** url_m url_m varchar(512) */
		public static final String URL_M = "url_m";

		/**
		 * Must equal the "type" entry in columns.
		 */
		public static final String TYPE = "type";

	}

	/**
	 * There are nine names, so getColName accepts 0 to 8: 0 is "id", 4 is "name" and 8 is "type".
	 * Any other index throws ArrayIndexOutOfBoundsException.
	 */
	private String[] columns = new String[] { "id", "modelId", "carId", "albumId", "name", "url", "url_s", "url_m",
			"type" };
	/**
	 * The primary key is "id" only.
	 */
	private String[] keys = new String[] { "id" };
	private int id = 0;
	private int modelId = 0;
	private int carId = 0;
	private int albumId = 0;
	private String name = "";
	private String url = "";
	private String url_s = "";
	private String url_m = "";
	/**
	 * Unlike the string fields, type is an int and starts at 0.
	 */
	private int type = 0;

	/**
	 * Returns the bean's own array, not a copy.
	 */
	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int index) {
		return columns[index];
	}

	@Override
	public String[] getKeys() {
		return keys;
	}

	/** id 编号 int(11) PRI */
	public int getId() {
		return id;
	}

	/** id 编号 int(11) PRI */
	public void setId(int Value) {
		id = Value;
	}

	/** modelId MODELID */
	public int getModelId() {
		return modelId;
	}

	/** modelId MODELID */
	public void setModelId(int Value) {
		modelId = Value;
	}

	/** carId carid int(11) MUL */
	public int getCarId() {
		return carId;
	}

	/** carId carid int(11) MUL */
	public void setCarId(int Value) {
		carId = Value;
	}

	/** albumId ALBUMID int(11) UNI */
	public int getAlbumId() {
		return albumId;
	}

	/** albumId ALBUMID int(11) UNI */
	public void setAlbumId(int Value) {
		albumId = Value;
	}

	/** name varchar(255) */
	public String getName() {
		return name;
	}

	/** name varchar(255) */
	public void setName(String Value) {
		name = Value;
	}

	/** url url varchar(512) */
	public String getUrl() {
		return url;
	}

	/** url url varchar(512) */
	public void setUrl(String Value) {
		url = Value;
	}

	/** url_s url_s varchar(512) */
	public String getUrl_s() {
		return url_s;
	}

	/** url_s url_s varchar(512) */
	public void setUrl_s(String Value) {
		url_s = Value;
	}

	/** url_m url_m varchar(512) */
	public String getUrl_m() {
		return url_m;
	}

	/** url_m url_m varchar(512) */
	public void setUrl_m(String Value) {
		url_m = Value;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}

/*
 * Holds one row of four values, two ints and two strings, with a getter and setter for each, and
 * reports their column names through the overridden getColNames.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class CarTopicBean extends BaseBean {
	public static final class Cols {
		public static final String ID = "id";
		public static final String TOPICID = "topicId";
		public static final String NAME = "name";
		public static final String TOPICICON = "topicIcon";
		public static final String CARTYPE = "type";
	}
	/**
	 * The order matches the field declarations, with one entry per field.
	 */
	private String[] columns = new String[]{"id","topicId","name","topicIcon"
    };
	
	@Override
	public String[] getColNames() {
		return columns;
	}
	/**
	 * Fields start at 0 or "", so a bean that was never set returns no null.
	 */
	private int id=0;	
	private int topicId=0;
    private String name="";
    private String topicIcon="";
    
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getTopicId() {
		return topicId;
	}
	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTopicIcon() {
		return topicIcon;
	}
	public void setTopicIcon(String topicIcon) {
		this.topicIcon = topicIcon;
	}
    
}

/*
 * Holds one album row: Cols names each column, columns fixes their order and keys marks id as the
 * only key. Fields start at 0 or "", so an unset value is not null, and every setter stores what
 * it gets without a check.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class AlbumBean extends BaseBean {

	public static final class Cols{
		public static final String ID = "id";
		public static final String MODELID = "modelId";
		public static final String NAME = "name";
		public static final String ICON = "icon";
		public static final String NUM = "num";
		
		
			
	}
	
	private String[] columns = {Cols.ID,Cols.MODELID,Cols.NAME,Cols.ICON,Cols.NUM};	
	private String[] keys = {Cols.ID};	private int id = 0;
	private int modelId = 0;
	private String name = "";
	private String icon = "";
	private int num = 0;
	
	
	public String[] getColNames() {
		return columns;
	}
	
	/**
	 * Valid indexes run 0 to 4 in columns order, for example 2 gives "name"; any other index
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int index) {
		return columns[index];
	}

	public String[] getKeys() {
		return keys;
	}

	public int getId() {
		return id;
	}
	public void setId(int val) {
		id = val;
	}

	public int getModelId() {
		return modelId;
	}
	public void setModelId(int val) {
		modelId = val;
	}

	public String getName() {
		return name;
	}
	public void setName(String val) {
		name = val;
	}

	public String getIcon() {
		return icon;
	}
	public void setIcon(String val) {
		icon = val;
	}

	public int getNum() {
		return num;
	}
	public void setNum(int val) {
		num = val;
	}
	
	
	

}

/*
 * Describes table pic for IPeer lookups. AutodataServiceImpl.getListPic passes it to
 * InfarDBBase.query together with SQL that it builds from this table name.
 */
package com.lannonex.auto.data.om.map;

import com.almerex.bean.autodata.PicBean;
import com.lannonex.zixun.core.db.IPeer;

/**
 * 图片表 pic; 行对象用已有的 PicBean (同一张表).
 */
public class PicPeer implements IPeer{

	private final String table_name = "pic";

	private final String[] cols = {
	"id","modelId","carId","albumId","name","url","url_s","url_m","type"
	};

	/**
	 * Case-insensitive match against cols, for example "URL_S" gives "url_s". An unknown field
	 * gives null.
	 */
	public String getMemberVarNameByField(String field) {
		for (int i = 0 ; i < this.cols.length ; i ++ ) {
			if(cols[i].equalsIgnoreCase(field)){
				return cols[i];
			}
		}
		return null;
	}

	public Class getPeerClass(){
		return PicBean.class;
	}

	public String getTableName(){
		return table_name;
	}
}

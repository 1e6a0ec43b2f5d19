/*
 * Counts the outset rows of a model's cars whose allviewsunfoof column matches either of two given
 * values, joining outset.cid to Car.id.
 */
package com.almerex.autodata.dao;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface OutsetDAO {

	/**
	 * col is this list with id added at the front.
	 */
	static final String col_noid = "cid,creator,powersunroof,allviewsunfoof,rearviewmirror,"
			+ "chafingstrip,sportpackage,hub,createtime,updatetime,description,ext1,ext2,ext3,ext4,ext5";
	static final String col = "id," + col_noid;
	
	
	// ---------------------------------------------------获取config需要的数据-------------------------------------------
	
	@SQL("SELECT count(o.id) FROM Car c ,outset o WHERE c.id = o.cid AND c.modelId = :1 and (o.allviewsunfoof = :2 or o.allviewsunfoof = :3) ")
	public Integer getCountByModelIdAndAllviewsunfoof(int modelId, int allviewsunfoof,String allviewsunfoofOther);

}

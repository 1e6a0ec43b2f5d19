/*
 * Counts a model's refrigerator rows, reached through its cars, whose tempcontrol matches either
 * an int value or a String value.
 */
package com.almerex.autodata.dao;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface RefrigeratorDAO {

	/**
	 * col adds id in front of this column list.
	 */
	static final String col_noid = "cid,creator,handair,autoair,airoutlet"
			+ ",autorearview,tempcontrol,airclean,refrigerator,createtime"
			+ ",updatetime,description,ext1,ext2,ext3"
			+ ",ext4,ext5";
	static final String col = "id," + col_noid;
	
	
	// ---------------------------------------------------获取config需要的数据-------------------------------------------
	
	@SQL("SELECT count(s.id) FROM refrigerator s,Car c WHERE s.cid = c.id AND c.modelId = :1 and (s.tempcontrol = :2 or s.tempcontrol = :3 ) ")
	public Integer getCountByModelIdAndTempcontrol(int modelId, int tempcontrol,String tempcontrolOther);

}

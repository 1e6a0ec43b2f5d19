/*
 * Counts how many lightset rows, across all cars of one model, have a given turn-signal value. The
 * join ties lightset.cid to Car.id and filters on Car.modelId.
 */
package com.almerex.autodata.dao;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface LightsetDAO {

	/**
	 * col is this column list with id put first.
	 */
	static final String col_noid = "cid,creator,hid,drl,autoheadlight"
			+ ",turnsignals,frontfoglight,backfoglight,lightheight,lightclean"
			+ ",createtime,updatetime,description,ext1,ext2"
			+ ",ext3,ext4,ext5,led,interior";
	static final String col = "id," + col_noid;
	
	
	// ---------------------------------------------------获取config需要的数据-------------------------------------------

	
	@SQL("SELECT count(s.id) FROM lightset s,Car c WHERE s.cid = c.id AND c.modelId = :1 and (s.turnsignals = :2 or s.turnsignals = :3 ) ")
	public Integer getCountByModelIdAndTurnsignals(int modelId, int turnsignals, String turnsignalsOther);

}

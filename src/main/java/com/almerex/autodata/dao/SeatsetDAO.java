/*
 * Counts the seatset rows of all cars of one model whose seatmemory equals either an int value or
 * a String value. The tests are joined by or, so a row is counted once even if both match.
 */
package com.almerex.autodata.dao;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface SeatsetDAO {

	/**
	 * col is this list with id put first.
	 */
	static final String col_noid = "cid,creator,leatherseat,sportseat,seatheightset"
			+ ",lumbarsupport,fseatautoset,bseathandset,bseatautoset,seatmemory"
			+ ",heatfseat,heatbseat,seatwind,seatmassage,bseatdown"
			+ ",bseatdownscale,thirdseat,frontarm,behindarm,fglassstand"
			+ ",bglassstand,trunk,createtime,updatetime,description"
			+ ",ext1,ext2,ext3,ext4,ext5,shouldersupport,sbackrestset,sseatset";
	static final String col = "id,"+  col_noid;
	
	// ---------------------------------------------------获取config需要的数据-------------------------------------------
	
	@SQL("SELECT count(s.id) FROM seatset s,Car c WHERE s.cid = c.id AND c.modelId = :1  and (s.seatmemory = :2 or s.seatmemory = :3 ) ")
	public Integer getCountByModelIdAndSeatmemory(int modelId, int seatmemory, String seatmemoryOther);

	
}

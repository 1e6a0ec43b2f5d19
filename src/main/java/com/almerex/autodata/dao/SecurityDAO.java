/*
 * Counts, for one model, the security rows of its cars that hold a given tpms, tpms0, seatbelt or
 * driver airbag value. Each query joins security.cid to Car.id and accepts either an int form or a
 * String form of the value.
 */
package com.almerex.autodata.dao;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface SecurityDAO {

	/**
	 * col prepends id to this column list.
	 */
	static final String col_noid = "cid,creator,driverairbag,subdriverairbag,psideairbag"
			+ ",bsideairbag,pheadairbag,bheadairbag,lapairbag,seatbelt"
			+ ",tpms,tpms0,eas,innercl,rke"
			+ ",startnokey,createtime,updatetime,description,ext1"
			+ ",ext2,ext3,ext4,ext5,iso,latch";
	static final String col = "id,"+  col_noid;
	
	
	// ---------------------------------------------------获取config需要的数据-------------------------------------------
	
	@SQL("SELECT count(co.id) FROM autodata.security co,Car c WHERE co.cid = c.id AND c.modelId = :1  and (co.tpms = :2 or co.tpms = :3) ")
	public int getCountByModelIdAndTpms(int modelId, int tpms, String tpmsOther);
	
	/**
	 * Same join as the tpms count, but against the separate tpms0 column.
	 */
	@SQL("SELECT count(co.id) FROM autodata.security co,Car c WHERE co.cid = c.id AND c.modelId = :1  and (co.tpms0 = :2 or co.tpms0 = :3) ")
	public Integer getCountByModelIdTpms0(int modelId, int tpms0, String tpms0Other);
	
	/**
	 * count without GROUP BY always returns one row, so the Integer result is zero, not null, when
	 * nothing matches.
	 */
	@SQL("SELECT count(co.id) FROM autodata.security co,Car c WHERE co.cid = c.id AND c.modelId = :1  and (co.seatbelt = :2 or co.seatbelt = :3 ) ")
	public Integer getCountByModelIdAndSeatbelt(int modelId, int seatbelt,String seatbeltOther);
	
	/**
	 * As in the other counts, a row holding either the int value or the String value is counted
	 * once.
	 */
	@SQL("SELECT count(co.id) FROM autodata.security co,Car c WHERE co.cid = c.id AND c.modelId = :1  and (co.driverairbag = :2 or co.driverairbag = :3 )")
	public Integer getCountByModelIdAndDriverairbag(int modelId, int driverairbag, String driverairbagOther);

}

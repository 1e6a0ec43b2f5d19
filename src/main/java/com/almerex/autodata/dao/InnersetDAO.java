/*
 * Counts the innerset rows of every car of one model that have a given backview or cruise-control
 * value, joining innerset.cid to Car.id and filtering on Car.modelId.
 */
package com.almerex.autodata.dao;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog ="autodata")
public interface InnersetDAO {

	/**
	 * col puts id in front of this list.
	 */
	static final String col_noid = "cid,creator,leatherwheel,regulateud,regulateba"
			+ ",allviewsunfoof,changeover,cruisecontrol,stophelp,backview"
			+ ",computerview,leftrelex,hud,createtime,updatetime,description"
			+ ",ext1,ext2,ext3,ext4,ext5";
	static final String col = "id," +  col_noid;

	
	// ---------------------------------------------------获取config需要的数据-------------------------------------------
	
	@SQL("SELECT count(s.id) FROM innerset s,Car c WHERE s.cid = c.id AND c.modelId = :1 and (s.backview = :2 or s.backview = :3) ")
	public Integer getCountByModelIdAndBackview(int modelId, int backview, String backviewOther);
	
	/**
	 * A row counts once if its cruisecontrol equals either the int second argument or the String
	 * third one.
	 */
	@SQL("SELECT count(s.id) FROM innerset s,Car c WHERE s.cid = c.id AND c.modelId = :1 and (s.cruisecontrol =:2 or s.cruisecontrol = :3 ) ")
	public Integer getCountByModelIdAndCruisecontrol(int modelId, int cruisecontrol, String cruisecontrolOther);
	

}

/*
 * Reads chassis data for a car model by joining chassis.cid to Car.id and filtering on
 * Car.modelId. LIMIT 1 without ORDER BY leaves the choice of car to the database, and ch.id is not
 * selected.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.Chassis;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

/**
 * 底盘（DAO）
 */
@DAO(catalog = "autodata")
public interface ChassisDAO {

	/**
	 * col_noid equals col without its leading id.
	 */
	public static final String col_noid = "cid,creator,createtime,updatetime,typeofdrive,"
			+ "typeofbhang,typeofahang,typeofhelp,typeofunder,description,ext1,ext2,ext3,ext4,ext5";

	public static final String col = "id,cid,creator,createtime,updatetime,typeofdrive,"
			+ "typeofbhang,typeofahang,typeofhelp,typeofunder,description,ext1,ext2,ext3,ext4,ext5";

	/**
	 * 根据车型id查该车型下一辆车的底盘信息
	 * @param modelId 车型id
	 * @return 底盘对象
	 */
	@SQL("SELECT ch.cid,ch.creator,ch.createtime,ch.updatetime,ch.typeofdrive,ch.typeofbhang,"
			+ "ch.typeofahang,ch.typeofhelp,ch.typeofunder,ch.description,ch.ext1,ch.ext2,ch.ext3,ch.ext4,"
			+ "ch.ext5 FROM chassis ch,Car c WHERE c.id = ch.cid AND c.modelId = :1 LIMIT 1 ")
	public Chassis getByModelId(int modelId);

}

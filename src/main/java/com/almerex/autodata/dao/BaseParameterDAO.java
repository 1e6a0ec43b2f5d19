/*
 * Jade DAO reading baseParameter rows, the per-car parameters linked to Car through cid. It
 * returns the parameters of one car of a model, the parameters of given car ids, or min and max
 * figures over all cars of a model. The min and max lookups skip values of 0 or less, so they can
 * return null when no car has a positive value.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.BaseParameter;

import java.util.Collection;
import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata")
public interface BaseParameterDAO {

	/**
	 * Column lists with and without id, in the same order as the explicit selects below.
	 */
	public static final String col_noid = "cid,price,type,engine,gearbox,length,width,height,struct,year,maxspeed,accelerate,trig,foilwear,raccelerate,rtrig,oilwear,oilcomplex,quality,creator,createtime,updatetime,description,ext1,ext2,ext3,ext4,ext5";
	public static final String col = "id,cid,price,type,engine,gearbox,length,width,height,struct,year,maxspeed,accelerate,trig,foilwear,raccelerate,rtrig,oilwear,oilcomplex,quality,creator,createtime,updatetime,description,ext1,ext2,ext3,ext4,ext5";

	/**
	 * Joins Car on cid and keeps one row, so the parameters come from a single car of the model
	 * with no order given.
	 */
	@SQL("SELECT b.id,b.cid,b.price,b.type,b.engine,b.gearbox,b.length,b.width,b.height,b.struct,b.year,b.maxspeed,b.accelerate,b.trig,b.foilwear,b.raccelerate,b.rtrig,b.oilwear,b.oilcomplex,b.quality,b.creator,b.createtime,b.updatetime,b.description,b.ext1,b.ext2,b.ext3,b.ext4,b.ext5 FROM Car c ,baseParameter b WHERE c.id = b.cid AND c.modelId = :1 LIMIT 1 ")
	BaseParameter getByCarModelId(int modelId);

	/**
	 * 根据车型ID获取车的最小加速时间
	 */
	@SQL("SELECT MIN(b.accelerate) FROM Car c ,baseParameter b WHERE c.id = b.cid AND c.modelId = :1 AND b.accelerate > 0")
	Double getMinAccelerateByModelId(int modelId);

	/**
	 * 根据车型ID获取车的最大加速时间
	 */
	@SQL("SELECT MAX(b.accelerate) FROM Car c ,baseParameter b WHERE c.id = b.cid AND c.modelId = :1 AND b.accelerate > 0")
	Double getMaxAccelerateByModelId(int modelId);

	/**
	 * 根据车型获取最大时速
	 */
	@SQL("SELECT MAX(b.maxspeed) FROM Car c ,baseParameter b WHERE c.id = b.cid AND c.modelId = :1 AND b.maxspeed >0")
	Integer getMaxSpeedByModelId(int modelId);

	/**
	 * The named parameter carId expands the collection into the in list. It returns one
	 * BaseParameter per matching row, in no stated order.
	 */
	@SQL("SELECT id,cid,price,type,engine,gearbox,length,width,height,struct,year,maxspeed,accelerate,trig,foilwear,raccelerate,rtrig,oilwear,oilcomplex,quality,creator,createtime,updatetime,description,ext1,ext2,ext3,ext4,ext5 FROM baseParameter  WHERE cid in (:carId)")
	List<BaseParameter> getByCarId(@SQLParam("carId") Collection<Integer> carIds);

}

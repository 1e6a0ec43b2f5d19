/*
 * Jade DAO reading body dimension rows, keyed by the car id cid. It returns rows for a set of cars
 * or for one car of a model.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.Body;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface BodyDAO {

	static final String tbName = "body";

	static final String fields_noid = "cid,length,width,height,wheelbase,befroewheelbase,afterwheelbase,minclearance,weight,structure,cardoornum,carseatnum,fueltankage,baggage,creator,createtime,updatetime,description,ext1,ext2,ext3,ext4,ext5";
	static final String fields = "id,cid,length,width,height,wheelbase,befroewheelbase,afterwheelbase,minclearance,weight,structure,cardoornum,carseatnum,fueltankage,baggage,creator,createtime,updatetime,description,ext1,ext2,ext3,ext4,ext5";

	/**
	 * Expands cids into the in list and returns every matching body row.
	 */
	@SQL("select " + fields + " from " + tbName + " where cid in (:1)")
	List<Body> getCarListByCids(List<Integer> cids);

	/**
	 * Because of distinct with limit 1, the list holds at most one structure value, even when the
	 * cars differ.
	 */
	@SQL("select distinct structure from " + tbName + " where cid in (:1) limit 1 ")
	List<String> getStructureByCids(List<Integer> cids);

	/**
	 * Joins Car on cid and takes one row, so the body of one car stands for the whole model.
	 */
	@SQL("SELECT b.id,b.cid,b.length,b.width,b.height,b.wheelbase,b.befroewheelbase,b.afterwheelbase,b.minclearance,b.weight,b.structure,b.cardoornum,b.carseatnum,b.fueltankage,b.baggage,b.creator,b.createtime,b.updatetime,b.description,b.ext1,b.ext2,b.ext3,b.ext4,b.ext5 FROM Car c ,body b WHERE c.id = b.cid AND c.modelId = :1 LIMIT 1")
	Body getByCarModel(int modelId);

}

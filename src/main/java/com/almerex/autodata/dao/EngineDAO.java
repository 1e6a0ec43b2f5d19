/*
 * Loads the engine specifications for every car of one model through Jade.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.Engine;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog="autodata")
public abstract interface EngineDAO {

	/**
	 * Engine columns without id; col prepends id, giving the same list the query spells out with
	 * the b. prefix.
	 */
	public static final String col_noid = 
			"cid,cylindervolume,deliverycapacity,workmethod,cylinder,cylindernum,valvenum,compressionratio,valvestructure,"+
			"cylinderdiameter,stroke,maxhp,maxpower,maxpowerspeed,maxtorque,maxtorquespeed,specialtech,oil,oilno,spoilmethod,cylinderhmate,cylinderbmate,"+
			"wrbz,creator,createtime,updatetime,description,ext1,ext2,ext3,ext4,ext5";
	
	public static final String col = 
			"id,"+col_noid;
	
	/**
	 * Joins Car to engine on engine.cid, one engine row per car of the model, smallest
	 * cylindervolume first; engine is qualified with the autodata schema while Car is not.
	 */
	@SQL("SELECT b.id,b.cid,b.cylindervolume,b.deliverycapacity,b.workmethod,b.cylinder,b.cylindernum,b.valvenum,b.compressionratio,b.valvestructure,"
			+ "b.cylinderdiameter,b.stroke,b.maxhp,b.maxpower,b.maxpowerspeed,b.maxtorque,b.maxtorquespeed,b.specialtech,b.oil,b.oilno,b.spoilmethod,b.cylinderhmate,b.cylinderbmate,"
			+ "b.wrbz,b.creator,b.createtime,b.updatetime,b.description,b.ext1,b.ext2,b.ext3,b.ext4,b.ext5"
			+ " FROM Car c ,autodata.engine b WHERE c.id = b.cid AND c.modelId = :1 order by b.cylindervolume")
	public List<Engine> getByCarModelId(int modelId);
}

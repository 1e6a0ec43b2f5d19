/*
 * Loads the gear rows of every car in a model, joined to Car on gear.cid as EngineDAO does for
 * engines.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.Gear;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog="autodata")
public abstract interface GearDAO {

	public static final String col_noid = 
			"cid,name,stopblock,gearstyle,description,creator,createtime,updatetime,ext1,ext2,ext3,ext4,ext5";
	
	public static final String col = 
			"id,"+col_noid;
	
	/**
	 * No order by, so row order is left to the database.
	 */
	@SQL("SELECT g.id,g.cid,g.name,g.stopblock,g.gearstyle,g.description,g.creator,g.createtime,g.updatetime,g.ext1,g.ext2,g.ext3,g.ext4,g.ext5"
			+ " FROM Car c ,gear g WHERE c.id = g.cid AND c.modelId = :1 ")
	public List<Gear> getByCarModelId(int modelId);
}

/*
 * Saves group-buy sign-up details from a TuangouApply into tuangouApply; inserting is the only
 * operation offered.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.TuangouApply;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;

/**
 * 团购报名.
 */
@DAO(catalog = "almerex")
public interface TuangouApplyDAO {
	/** 表名. */
	String tbName = "tuangouApply";
	/** 表字段. */
	String fields = "id,name,tel,msg,province,city,brand,carModel";
	/** 不含自增id的表字段. */
	String fields_noid = "name,tel,msg,province,city,brand,carModel";
	
	
	/**
	 * Returns the new row's generated id, since the insert leaves id for the database to assign.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into " + tbName + " ("
			+ fields_noid
			+ ") values (:1.name,:1.tel,:1.msg,:1.province,:1.city,:1.brand,:1.carModel)"
	)
	public int insert(TuangouApply tuangouApply);
}

/*
 * Jade DAO for the ask_yiche_brand table. It stores one brand-to-topic row and reads a row back by
 * brandId.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.AskYicheBrand;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface AskYicheBrandDAO {

	String TABLE_NAME =" ask_yiche_brand ";
	
	String FIELD_NOID = "  brandId,  "
			+ "brandName,  "
			+ "topicId ";
	
	/**
	 * Unlike other tables here, the read list has no id column, so it carries the same three
	 * columns as the insert.
	 */
	String ALL_FIELD =" "
			+ "  brandId,  "
			+ "brandName,  "
			+ "topicId ";
	
	String INSERT_VALUE=" "
			+ " :brand.brandId,  "
			+ ":brand.brandName,  "
			+ ":brand.topicId ";
	
	String UPDATE_FIELD=" "
			+ " brandId=:brand.brandId,  "
			+ "brandName=:brand.brandName,  "
			+ "topicId=:brand.topicId ";
	
	/**
	 * Returns nothing, because no generated key is requested.
	 */
	@SQL("insert into "+TABLE_NAME+"  ("+FIELD_NOID+"  ) values (" +INSERT_VALUE+")")
    public void add(@SQLParam("brand") AskYicheBrand askYicheBrand);
	
	/**
	 * If several rows share a brandId, only one is returned, and with no ORDER BY which one is not
	 * fixed.
	 */
	@SQL("select " +ALL_FIELD+" "
			+ " from "+TABLE_NAME+"  where brandId=:brandId limit 1 " )
	public AskYicheBrand getByBrandId(@SQLParam("brandId") int brandId);
}

/*
 * Declares Jade DAO queries over the carTruesConfig table of configuration items. Each item is
 * classified by kinds_big, kinds_small, position_big and position_small, ordered by config_order
 * and grouped under a config_number. Besides single-row reads and writes,
 * getCarTruesConfigListForSel2 narrows the hierarchy level by level.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.CarTruesConfig;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata")
public interface CarTruesConfigDAO {
	
	public static final String tbName = "carTruesConfig";
	public static final String fields = "id,kinds_big,kinds_small,position_big,position_small,config_unit,config_order,config_number";
	public static final String fields_noid = "kinds_big,kinds_small,position_big,position_small,config_unit,config_order,config_number";
	
	@SQL("select "+fields+" from "+tbName+"")
	List<CarTruesConfig> getCarTruesConfigList();
	
	@SQL("select "+fields+" from "+tbName+" where id =:id")
	CarTruesConfig getCarTruesConfigListById(@SQLParam("id") int id);
	
	@SQL("select "+fields+" from "+tbName+" where config_number =:configNumber order by config_number desc")
	List<CarTruesConfig> getCarTruesConfigListByCNum(@SQLParam("configNumber") int configNumber);
	
	/**
	 * Each String filter is skipped when passed as "0". When configNumber > 0, rows are grouped by
	 * the level just below the deepest filter supplied: kinds_big if kindBig is "0", kinds_small
	 * if only kindBig is set, position_big if positionBig is "0" after both kinds, otherwise
	 * position_small. E.g. 3, "A", "0", "0" groups the config 3, kind "A" rows by kinds_small.
	 */
	@SQL("select "+fields+" from "+tbName+" "
			+ "where 1=1 #if(:configNumber>0){ and config_number =:configNumber}"
			+ "#if(:kindBig!='0'){ and kinds_big =:kindBig}"
			+ "#if(:kindSmall!='0'){and kinds_small =:kindSmall}"
			+ "#if(:positionBig!='0'){and position_big =:positionBig} "
			+ " #if(:configNumber>0){ GROUP BY "
							+ "\t#if(:kindBig!='0'){"
							+ "\t\t#if(:kindSmall!='0'){"
							+ "\t\t\t#if(:positionBig!='0'){"
							+ "\t\t\t\tposition_small"
							+ "\t\t\t}#else{"
							+ "\t\t\t\tposition_big"
							+ "\t\t\t}"
							+ "\t\t}#else{ kinds_small }"
							+ "\t}#else{ kinds_big }}"
			+ " ORDER BY config_order")
	List<CarTruesConfig> getCarTruesConfigListForSel2(@SQLParam("configNumber") int configNumber,
			@SQLParam("kindBig") String kindBig,@SQLParam("kindSmall") String kindSmall,@SQLParam("positionBig") String positionBig
			);
	
	/**
	 * Lists each distinct config_number once, ascending.
	 */
	@SQL("SELECT config_number FROM "+tbName+" GROUP BY config_number ORDER BY config_number")
	List<Integer> getConfigNumber();
	
	/**
	 * Writes every column except id and returns the generated key.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into "+tbName+" ("+fields_noid+") values "
			+ "(:1.kinds_big,:1.kinds_small,:1.position_big,:1.position_small,:1.config_unit,:1.config_order,:1.config_number)")
	int insert(CarTruesConfig oldCarTruesConfig);
	
	/**
	 * Overwrites every column of the row matched by the bean's id.
	 */
	@SQL("update "+tbName+" SET kinds_big=:1.kinds_big,kinds_small=:1.kinds_small,position_big=:1.position_big,"
			+ "position_small=:1.position_small,config_unit=:1.config_unit,config_order=:1.config_order,config_number=:1.config_number"
			+ " where id=:1.id;")
	int update(CarTruesConfig oldCarTruesConfig);
	
	@SQL("delete from "+tbName+" where id=:1.id")
	int delete(CarTruesConfig oldCarTruesConfig);
	
	@SQL("delete from "+tbName+" where id=:id")
	int delete(@SQLParam("id") int id);
	
}

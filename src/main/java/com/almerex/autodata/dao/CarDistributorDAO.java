/*
 * Declares Jade DAO queries over the carDistributor table for inserting distributors, searching
 * them by place, type and brand, and importing them in batches. The import path reads rows whose
 * leader column is '0' or NULL, and then updateImportDealerFlag sets leader to '1' on the ids
 * handled, so the next read returns rows not yet flagged.
 */
package com.almerex.autodata.dao;

import com.almerex.distributor.bean.CarDistributor;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata")
public interface CarDistributorDAO {
	
	public static final String tbName = "carDistributor";
	public static final String fields = "name,province,city,type,level,address,phonenumber,brand,leader";
	public static final String fields_dealerImport = "id,name,province,city,type,level,address,phonenumber,brand,brandid,leader";
	
	/**
	 * Returns the key the database generated for the new row; id and brandid are not among the
	 * inserted columns.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into "+tbName+" ("+fields+") values "
			+ "(:1.name,:1.province,:1.city,:1.type,:1.level,:1.address,:1.phonenumber,:1.brand,:1.leader)")
	int insert(CarDistributor carDistributor);
	
	@SQL("update "+tbName+" set leader = '1' where id in(:1) ")
	void updateImportDealerFlag(List<Integer> ids);
	
	/**
	 * Each filter is added only when its argument is non-null, or non-zero for factory; type is
	 * matched as an IN list.
	 */
	@SQL("select "+fields+",brandid from "+tbName+" "
			+ "  where 1 =1 #if (:province != null ) { and province = :province } "
			+ "  #if (:city != null ) { and city = :city } "
			+ "   #if (:type != null ) { and type in (:type) } "
			+ "    #if (:factory != 0 ) { and brandid = :factory }  ")
	List getDistributorList(@SQLParam("province")String province, @SQLParam("city")String city, @SQLParam("type")List<String> type, @SQLParam("factory")int factory);
	
	/**
	 * Unlike the other overloads, the brandid IN filter is unconditional, so facids must list the
	 * allowed brand ids.
	 */
	@SQL("select "+fields+",brandid from "+tbName+" "
			+ "  where 1 =1 #if (:province != null ) { and province = :province } "
			+ " and brandid in (:facids) "
			+ "#if (:city != null ) { and city = :city } "
			+ "   #if (:type != null ) { and type in (:type) }  ")
	List getDistributorList(@SQLParam("province")String province, @SQLParam("city")String city, @SQLParam("type")List<String> type, @SQLParam("facids")List<Integer> facids);
	
	@SQL("select "+fields+",brandid from "+tbName+" "
			+ "  where 1 =1 #if (:province != null ) { and province = :province } "
			+ " #if (:city != null ) { and city = :city } "
			+ "   #if (:type != null ) { and type in (:type) }   ")
	List getDistributorList(@SQLParam("province")String province, @SQLParam("city")String city, @SQLParam("type")List<String> type);
	
	/**
	 * Returns at most limit rows still marked '0' or NULL, mapped to the autodata model class
	 * rather than the distributor bean.
	 */
	@SQL("select "+ fields_dealerImport + " from "+tbName+" where leader = '0' or leader is null limit :1 ")
	List<com.almerex.autodata.model.CarDistributor> getDistributorListForImport(int limit);
}

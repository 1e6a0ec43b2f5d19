package com.almerex.autodata.dao;

import com.almerex.autodata.model.DealerCompanyConfig;

import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;

/**
 * 公司简介（DAO）
 */
@DAO(catalog = "autodata")
public interface DealerCompanyConfigDAO {

	/** 表名 */
	public static final String tbName = "jxs_companyIntro";

	/** 插入语句sql字段(不包括id) */
	public static final String fields_noid_insert = "jxs_dealerId,name,salePhone,"
			+ "address,map,introduction";

	/** 导入语句sql字段(不包括id) */
	public static final String fields_noid = "jxs_dealerId,name,salePhone,EIPhone,"
			+ "address,map,introduction";

	/**
	 * 保存公司介绍信息
	 * @param dealerCompanyConfig 公司介绍信息对象
	 * @return 公司介绍信息对象id
	 */
	@SQL("insert into " + tbName + " (" + fields_noid_insert
			+ ") values (:1.jxs_dealerId,:1.name,:1.salePhone,:1.address,:1.map,:1.introduction)")
	@ReturnGeneratedKeys
	public int save(DealerCompanyConfig dealerCompanyConfig);

	/**
	 * 根据经销商id更新公司简介信息
	 * @param dealerCompanyConfig 公司介绍信息对象
	 * @return 更新行数
	 */
	@SQL("update "
			+ tbName
			+ " set name=:1.name,salePhone=:1.salePhone,address=:1.address,map=:1.map,introduction=:1.introduction "
			+ "where jxs_dealerId=:1.jxs_dealerId ")
	public int update(DealerCompanyConfig dealerCompanyConfig);

	/**
	 * 根据经销商id查询公司信息
	 * @param jxs_dealerId 经销商id
	 * @return 公司介绍信息对象
	 */
	@SQL("select * from jxs_companyIntro where jxs_dealerId = :1 ")
	public DealerCompanyConfig getCompanyInfoByDealerId(Integer jxs_dealerId);

	/**
	 * 经销商导入方法
	 * @param dealerCompanyConfig 公司介绍信息对象
	 */
	@SQL("insert into " + tbName + " (" + fields_noid
			+ ") values (:1.jxs_dealerId,:1.name,:1.salePhone,:1.EIPhone,:1.address,:1.map,"
			+ ":1.introduction)")
	@ReturnGeneratedKeys
	public void saveImport(DealerCompanyConfig dealerCompanyConfig);

	/**
	 * 经销商导入更新方法
	 * @param dealerCompanyConfig 公司介绍信息对象
	 */
	@SQL("update "
			+ tbName
			+ " set salePhone = :1.salePhone, EIPhone = :1.EIPhone, address = :1.address, "
			+ "map = :1.map, introduction = :1.introduction where id = :1.id")
	public void updateCompanyInfoById(DealerCompanyConfig dealerCompanyConfig);

	/**
	 * 获得多个经销商公司简介,以经销商id为键
	 * @param dealerIds 经销商id列表
	 * @return Map
	 */
	@SQL("select company.jxs_dealerId,company.* from " + tbName
			+ " company where company.jxs_dealerId in (:1) ")
	public Map<Integer, DealerCompanyConfig> getCompanyMapByDealerIds(List<Integer> dealerIds);

}

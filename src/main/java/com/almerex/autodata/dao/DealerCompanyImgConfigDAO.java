package com.almerex.autodata.dao;

import com.almerex.autodata.model.DealerCompanyImgConfig;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;

/**
 * 经销商-公司简介图片（DAO）
 */
@DAO(catalog = "autodata")
public interface DealerCompanyImgConfigDAO {

	/** 表名 */
	public static final String tbName = "jxs_comIntroImg";
	/** 查询语句sql字段(包括id) */
	public static final String fields = "id,jxs_companyIntroId," + "images,imagesDesc";
	/** 插入语句sql字段(不包括id) */
	public static final String fields_noid = "jxs_companyIntroId," + "images,imagesDesc";

	/**
	 * 根据公司id查询该公司所有图片
	 * @param jxs_companyIntroId 公司信息id
	 * @return List<DealerCompanyImgConfig>
	 */
	@SQL("select * from " + tbName + " where jxs_companyIntroId = :1 ")
	public List<DealerCompanyImgConfig> getComImgListByComId(int jxs_companyIntroId);

	/**
	 * 插入公司图片
	 * @param dealerCompanyImgConfig 公司图片对象
	 * @return 对象id
	 */
	@SQL("insert into " + tbName + "(" + fields_noid
			+ ")values(:1.jxs_companyIntroId,:1.images,:1.imagesDesc) ")
	@ReturnGeneratedKeys
	public Integer insertImg(DealerCompanyImgConfig dealerCompanyImgConfig);

	/**
	 * 更新图片信息
	 * @param dealerCompanyImgConfig 公司图片对象
	 */
	@SQL("update " + tbName + " set images=:1.images where id = :1.id ")
	public void updateImgById(DealerCompanyImgConfig dealerCompanyImgConfig);

	/**
	 * 更新图片描述
	 * @param dealerCompanyImgConfig 公司图片对象
	 */
	@SQL("update " + tbName + " set imagesDesc=:1.imagesDesc where id = :1.id ")
	public void updateComImgDesc(DealerCompanyImgConfig dealerCompanyImgConfig);

	/**
	 * 通过id删除图片
	 * @param id 图片id
	 */
	@SQL("delete from " + tbName + " where id = :1 ")
	public void deleteComImgById(int id);

	/**
	 * 通过公司id加载公司简介的图片,最多2张
	 * @param comId 公司id
	 * @return List<DealerCompanyImgConfig>
	 */
	@SQL("select * from " + tbName + " where jxs_companyIntroId = :1 limit 2 ")
	public List<DealerCompanyImgConfig> getComImagesByComId(int comId);

	/**
	 * 通过公司id加载所有公司图片信息
	 * @param jxs_companyIntroId 公司id
	 * @return List<DealerCompanyImgConfig>
	 */
	@SQL("select * from " + tbName + " where jxs_companyIntroId = :1 ")
	public List<DealerCompanyImgConfig> getComImagesByComIdNoLimit(int jxs_companyIntroId);

	/**
	 * 更新图片地址
	 * @param dealerCompanyImgConfig 公司图片对象
	 */
	@SQL("update " + tbName + " set images=:1.images where id = :1.id ")
	public void updateComImgUrl(DealerCompanyImgConfig dealerCompanyImgConfig);

}

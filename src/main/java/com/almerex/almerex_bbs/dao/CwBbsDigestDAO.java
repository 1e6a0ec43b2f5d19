/*
 * Reads the cw_bbs_digest category table, either as the full id and name list or as one name by
 * id.
 */
package com.almerex.almerex_bbs.dao;

import com.almerex.almerex_bbs.model.CwBbsDigest;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

/**
 * 精华分类表
 */
@DAO(catalog = "almerex_bbs")
public interface CwBbsDigestDAO {
	String tbName = "cw_bbs_digest";
	String fields = "id,name";
	String fields_noid = "name";

	@SQL("select id,name from cw_bbs_digest ")
	List<CwBbsDigest> getAllData();
	
	/**
	 * Selects only the name column for one category id.
	 */
	@SQL("select name from cw_bbs_digest where id = :id ")
	String getById(@SQLParam("id") int digestType);
}

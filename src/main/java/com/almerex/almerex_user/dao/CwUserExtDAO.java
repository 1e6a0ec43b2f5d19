/*
 * Jade DAO that reads a user's extension row from cw_user_ext by uid and sets that user's draft
 * count.
 */
package com.almerex.almerex_user.dao;

import com.almerex.almerex_user.model.CwUserExt;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex_user")
public interface CwUserExtDAO {
	/**
	 * uid is the key column that both statements match on.
	 */
	public String col = "uid,mail_option,noticenum,msgnum,draftnum";

	/**
	 * 
	 * @param id
	 *            主键ID
	 */
	@SQL(" select " + col + "  from cw_user_ext where uid = :1")
	public CwUserExt queryById(int id);

	/**
	 * 设置草稿数量
	 * 
	 * @param num
	 * @param uid
	 */
	@SQL("update cw_user_ext set draftnum = :1 where uid = :2")
	public void setDraftNum(int num, int uid);
}

/*
 * Jade DAO that reads cw_admin rows either by province, with a row cap, or by id.
 */
package com.almerex.almerex_user.dao;

import com.almerex.almerex_user.model.CwAdmin;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex_user")
public interface CwAdminDAO {

	public String TABLE_NAME = " cw_admin ";

	public String col = "id,username,password,create_time,province,company_name,base_message,topic_id";

	/**
	 * The second argument caps the number of rows through LIMIT.
	 */
	@SQL("select " + col + " from  cw_admin  where province = :1 limit :2")
	public List<CwAdmin> queryByCity(int userarea, int quotenum);

	@SQL("select " + col + " from  cw_admin  where id = :1")
	public CwAdmin getById(int id);

}

/*
 * Jade DAO that loads every row and column of cw_user_simple into CwUserSimple objects, with no
 * filter or paging.
 */
package com.almerex.almerex_user.dao;

import com.almerex.almerex_user.model.CwUserSimple;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex_user")
public interface CwUserSimpleDAO{

	@SQL("select * from cw_user_simple")
	public List<CwUserSimple> getCwUserSimpleList();
}

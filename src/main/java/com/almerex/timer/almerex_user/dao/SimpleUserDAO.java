/*
 * Reads every cw_user_simple row, with no filter or paging, into CwUserSimple objects holding id,
 * rrid, username and head_url.
 */
package com.almerex.timer.almerex_user.dao;

import com.almerex.timer.almerex_user.model.CwUserSimple;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog="almerex_user")
public interface SimpleUserDAO {
    String col = "id,rrid,username,head_url";
    @SQL("SELECT "+col+" FROM cw_user_simple ")
    List<CwUserSimple> queryAllSimpleUser();
}

/*
 * Data access for user deletion tasks: each method is a one-line pass-through to a Table over
 * CwUserDelTaskPeer and returns that Table's result. Any change to how rows are queried or paged
 * is made in Table, not here.
 */
package com.almerex.task.dao.sql;

import com.almerex.service.AlmerexServiceImpl.Table;
import com.almerex.task.dao.CwUserDelTaskDao;
import com.almerex.task.om.CwUserDelTask;
import com.almerex.task.om.map.CwUserDelTaskPeer;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public class CwUserDelTaskDaoSql implements CwUserDelTaskDao {

    /**
     * An instance field, so separate DAO objects hold separate Table objects, each built from its
     * own peer.
     */
    private final Table<CwUserDelTask> t = new Table<CwUserDelTask>(new CwUserDelTaskPeer());

    public int createCwUserDelTask(CwUserDelTask o) { return t.create(o); }
    public int deleteCwUserDelTask(int id) { return t.delete(id); }
    public int updateCwUserDelTask(CwUserDelTask o) { return t.update(o); }
    public CwUserDelTask getCwUserDelTask(int id) { return t.get(id); }
    public int operateCwUserDelTask(String sql, List params) { return t.operate(sql, params); }
    public List getListCwUserDelTask(String where, String order, List params) { return t.list(where, order, params); }
    public PageDTO getPageCwUserDelTask(String where, String order, List params, int pgNo, int rowNum) { return t.page(where, order, params, pgNo, rowNum); }
    public int getCountCwUserDelTask(String where, List params) { return t.count(where, params); }
    /**
     * A typed list for an id array, whereas getListCwUserDelTask returns a raw List.
     */
    public List<CwUserDelTask> getCwUserDelTasks(int[] ids) { return t.gets(ids); }
    public Map<String, CwUserDelTask> getCwUserDelTasksMap(int[] ids) { return t.map(ids); }
}

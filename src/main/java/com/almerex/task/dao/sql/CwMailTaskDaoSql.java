/*
 * Serves the mail task table: every method passes its arguments unchanged to one Table built over
 * CwMailTaskPeer and returns that call's result. Where clauses, ordering, parameter lists, page
 * numbers and id arrays are not checked here, so their handling lies entirely with Table.
 */
package com.almerex.task.dao.sql;

import com.almerex.service.AlmerexServiceImpl.Table;
import com.almerex.task.dao.CwMailTaskDao;
import com.almerex.task.om.CwMailTask;
import com.almerex.task.om.map.CwMailTaskPeer;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public class CwMailTaskDaoSql implements CwMailTaskDao {

    /**
     * Built once per DAO instance and shared by every method.
     */
    private final Table<CwMailTask> t = new Table<CwMailTask>(new CwMailTaskPeer());

    public int createCwMailTask(CwMailTask o) { return t.create(o); }
    public int deleteCwMailTask(int id) { return t.delete(id); }
    public int updateCwMailTask(CwMailTask o) { return t.update(o); }
    public CwMailTask getCwMailTask(int id) { return t.get(id); }
    public int operateCwMailTask(String sql, List params) { return t.operate(sql, params); }
    /**
     * Returns a raw List, unlike the typed getCwMailTasks, so callers cast each element.
     */
    public List getListCwMailTask(String where, String order, List params) { return t.list(where, order, params); }
    public PageDTO getPageCwMailTask(String where, String order, List params, int pgNo, int rowNum) { return t.page(where, order, params, pgNo, rowNum); }
    public int getCountCwMailTask(String where, List params) { return t.count(where, params); }
    public List<CwMailTask> getCwMailTasks(int[] ids) { return t.gets(ids); }
    public Map<String, CwMailTask> getCwMailTasksMap(int[] ids) { return t.map(ids); }
}

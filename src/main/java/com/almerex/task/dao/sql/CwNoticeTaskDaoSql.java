/*
 * Data access for notice task rows, all of it delegated: each method hands its arguments to one
 * Table built on CwNoticeTaskPeer and returns what Table returns. Paging through pgNo and rowNum,
 * counts and id lookups are all worked out inside Table.
 */
package com.almerex.task.dao.sql;

import com.almerex.service.AlmerexServiceImpl.Table;
import com.almerex.task.dao.CwNoticeTaskDao;
import com.almerex.task.om.CwNoticeTask;
import com.almerex.task.om.map.CwNoticeTaskPeer;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public class CwNoticeTaskDaoSql implements CwNoticeTaskDao {

    /**
     * Final and created with the DAO, so every call on one DAO instance goes through the same
     * Table.
     */
    private final Table<CwNoticeTask> t = new Table<CwNoticeTask>(new CwNoticeTaskPeer());

    public int createCwNoticeTask(CwNoticeTask o) { return t.create(o); }
    public int deleteCwNoticeTask(int id) { return t.delete(id); }
    public int updateCwNoticeTask(CwNoticeTask o) { return t.update(o); }
    public CwNoticeTask getCwNoticeTask(int id) { return t.get(id); }
    /**
     * Caller-supplied SQL and params go to Table as given; the int result is Table's.
     */
    public int operateCwNoticeTask(String sql, List params) { return t.operate(sql, params); }
    public List getListCwNoticeTask(String where, String order, List params) { return t.list(where, order, params); }
    public PageDTO getPageCwNoticeTask(String where, String order, List params, int pgNo, int rowNum) { return t.page(where, order, params, pgNo, rowNum); }
    public int getCountCwNoticeTask(String where, List params) { return t.count(where, params); }
    public List<CwNoticeTask> getCwNoticeTasks(int[] ids) { return t.gets(ids); }
    public Map<String, CwNoticeTask> getCwNoticeTasksMap(int[] ids) { return t.map(ids); }
}

/*
 * Logs for user deletion tasks are read and written through this class, which forwards each call
 * unchanged to one Table and returns what it gives back. It adds no checks of its own.
 */
package com.almerex.task.dao.sql;

import com.almerex.service.AlmerexServiceImpl.Table;
import com.almerex.task.dao.CwUserDelTaskLogDao;
import com.almerex.task.om.CwUserDelTaskLog;
import com.almerex.task.om.map.TaskLogPeer;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public class CwUserDelTaskLogDaoSql implements CwUserDelTaskLogDao {

    /**
     * Set up like the other two log DAOs, through TaskLogPeer with the table name
     * cw_user_del_task_log and CwUserDelTaskLog.class; this pair is all that sets it apart from
     * the notice and mail log DAOs.
     */
    private final Table<CwUserDelTaskLog> t = new Table<CwUserDelTaskLog>(new TaskLogPeer("cw_user_del_task_log", CwUserDelTaskLog.class));

    public int createCwUserDelTaskLog(CwUserDelTaskLog o) { return t.create(o); }
    public int deleteCwUserDelTaskLog(int id) { return t.delete(id); }
    public int updateCwUserDelTaskLog(CwUserDelTaskLog o) { return t.update(o); }
    public CwUserDelTaskLog getCwUserDelTaskLog(int id) { return t.get(id); }
    public int operateCwUserDelTaskLog(String sql, List params) { return t.operate(sql, params); }
    public List getListCwUserDelTaskLog(String where, String order, List params) { return t.list(where, order, params); }
    public PageDTO getPageCwUserDelTaskLog(String where, String order, List params, int pgNo, int rowNum) { return t.page(where, order, params, pgNo, rowNum); }
    public int getCountCwUserDelTaskLog(String where, List params) { return t.count(where, params); }
    public List<CwUserDelTaskLog> getCwUserDelTaskLogs(int[] ids) { return t.gets(ids); }
    public Map<String, CwUserDelTaskLog> getCwUserDelTaskLogsMap(int[] ids) { return t.map(ids); }
}

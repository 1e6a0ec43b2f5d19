/*
 * Serves the mail task log table by forwarding each call, arguments untouched, to a single Table
 * and returning its result. No filtering or validation happens at this level.
 */
package com.almerex.task.dao.sql;

import com.almerex.service.AlmerexServiceImpl.Table;
import com.almerex.task.dao.CwMailTaskLogDao;
import com.almerex.task.om.CwMailTaskLog;
import com.almerex.task.om.map.TaskLogPeer;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public class CwMailTaskLogDaoSql implements CwMailTaskLogDao {

    /**
     * Uses the shared TaskLogPeer given the table name and row class, so the notice, mail and
     * user-deletion log DAOs differ only in these two arguments, which must name a matching table
     * and class.
     */
    private final Table<CwMailTaskLog> t = new Table<CwMailTaskLog>(new TaskLogPeer("cw_mail_task_log", CwMailTaskLog.class));

    public int createCwMailTaskLog(CwMailTaskLog o) { return t.create(o); }
    public int deleteCwMailTaskLog(int id) { return t.delete(id); }
    public int updateCwMailTaskLog(CwMailTaskLog o) { return t.update(o); }
    public CwMailTaskLog getCwMailTaskLog(int id) { return t.get(id); }
    public int operateCwMailTaskLog(String sql, List params) { return t.operate(sql, params); }
    public List getListCwMailTaskLog(String where, String order, List params) { return t.list(where, order, params); }
    public PageDTO getPageCwMailTaskLog(String where, String order, List params, int pgNo, int rowNum) { return t.page(where, order, params, pgNo, rowNum); }
    public int getCountCwMailTaskLog(String where, List params) { return t.count(where, params); }
    public List<CwMailTaskLog> getCwMailTaskLogs(int[] ids) { return t.gets(ids); }
    public Map<String, CwMailTaskLog> getCwMailTaskLogsMap(int[] ids) { return t.map(ids); }
}

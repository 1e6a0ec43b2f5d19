/*
 * Notice task log access, forwarded call for call to a single Table whose result is returned
 * unchanged. Nothing here checks the where text, ordering or ids, so rules about those belong in
 * Table.
 */
package com.almerex.task.dao.sql;

import com.almerex.service.AlmerexServiceImpl.Table;
import com.almerex.task.dao.CwNoticeTaskLogDao;
import com.almerex.task.om.CwNoticeTaskLog;
import com.almerex.task.om.map.TaskLogPeer;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public class CwNoticeTaskLogDaoSql implements CwNoticeTaskLogDao {

    /**
     * The log table is named in the TaskLogPeer constructor rather than by a dedicated peer class,
     * together with CwNoticeTaskLog.class as the row type; the table name and the class must match
     * each other.
     */
    private final Table<CwNoticeTaskLog> t = new Table<CwNoticeTaskLog>(new TaskLogPeer("cw_notice_task_log", CwNoticeTaskLog.class));

    public int createCwNoticeTaskLog(CwNoticeTaskLog o) { return t.create(o); }
    public int deleteCwNoticeTaskLog(int id) { return t.delete(id); }
    public int updateCwNoticeTaskLog(CwNoticeTaskLog o) { return t.update(o); }
    public CwNoticeTaskLog getCwNoticeTaskLog(int id) { return t.get(id); }
    public int operateCwNoticeTaskLog(String sql, List params) { return t.operate(sql, params); }
    public List getListCwNoticeTaskLog(String where, String order, List params) { return t.list(where, order, params); }
    public PageDTO getPageCwNoticeTaskLog(String where, String order, List params, int pgNo, int rowNum) { return t.page(where, order, params, pgNo, rowNum); }
    public int getCountCwNoticeTaskLog(String where, List params) { return t.count(where, params); }
    public List<CwNoticeTaskLog> getCwNoticeTaskLogs(int[] ids) { return t.gets(ids); }
    public Map<String, CwNoticeTaskLog> getCwNoticeTaskLogsMap(int[] ids) { return t.map(ids); }
}

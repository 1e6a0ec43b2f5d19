/*
 * Reads and writes CwRrmail rows by delegating every operation to one Table over CwRrmailPeer and
 * returning its result as is. Single-row, list, page, count and batch-by-id calls all share that
 * Table.
 */
package com.almerex.task.dao.sql;

import com.almerex.service.AlmerexServiceImpl.Table;
import com.almerex.task.dao.CwRrmailDao;
import com.almerex.task.om.CwRrmail;
import com.almerex.task.om.map.CwRrmailPeer;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public class CwRrmailDaoSql implements CwRrmailDao {

    /**
     * A dedicated peer, as for the other non-log task tables, rather than TaskLogPeer.
     */
    private final Table<CwRrmail> t = new Table<CwRrmail>(new CwRrmailPeer());

    public int createCwRrmail(CwRrmail o) { return t.create(o); }
    public int deleteCwRrmail(int id) { return t.delete(id); }
    public int updateCwRrmail(CwRrmail o) { return t.update(o); }
    public CwRrmail getCwRrmail(int id) { return t.get(id); }
    public int operateCwRrmail(String sql, List params) { return t.operate(sql, params); }
    public List getListCwRrmail(String where, String order, List params) { return t.list(where, order, params); }
    public PageDTO getPageCwRrmail(String where, String order, List params, int pgNo, int rowNum) { return t.page(where, order, params, pgNo, rowNum); }
    public int getCountCwRrmail(String where, List params) { return t.count(where, params); }
    public List<CwRrmail> getCwRrmails(int[] ids) { return t.gets(ids); }
    /**
     * Returns a map keyed by String, built by Table from the given ids.
     */
    public Map<String, CwRrmail> getCwRrmailsMap(int[] ids) { return t.map(ids); }
}

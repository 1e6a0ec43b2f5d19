/*
 * Reads and writes cw_user_follow rows through FarmDBBase, with the shared CwUserFollowPeer
 * supplying the insert, update, delete and select SQL, their parameter lists, the table name and
 * the row mapping. Every database call also passes a key list. The single-row methods build it
 * from userId alone, while the list, page and count methods leave it to the caller. The batch
 * methods call getCwUserFollow once for each index, and the page method counts matching rows
 * before running a limited select.
 */
package com.almerex.dao.sql;

import com.almerex.dao.CwUserFollowDao;
import com.almerex.om.CwUserFollow;
import com.almerex.om.map.CwUserFollowPeer;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.db.FarmDBBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CwUserFollowDaoSql implements CwUserFollowDao {

    /**
     * One peer shared by all instances and methods, supplying the SQL text and mapping but not the
     * parameter values.
     */
    public static CwUserFollowPeer cwUserFollowPeer = new CwUserFollowPeer();

    public int createCwUserFollow(CwUserFollow cwUserFollow) {
        return FarmDBBase.create(cwUserFollowPeer.getInsertSql(cwUserFollow),
                                 cwUserFollowPeer.getInsertParamList(cwUserFollow),
                                 cwUserFollowPeer.getTableName(),
                                 cwUserFollowPeer.getFarmKeyList(cwUserFollow));
    }

    /**
     * Parameters bind as id then userId to match the peer's delete SQL; the key list holds only
     * userId.
     */
    public int deleteCwUserFollow(int id, int userId) {
        List params = new ArrayList();
        params.add(Integer.valueOf(id));params.add(Integer.valueOf(userId));
        List farmKeyList = new ArrayList();
        farmKeyList.add(Integer.valueOf(userId));
        return FarmDBBase.operate(cwUserFollowPeer.getDeleteSql(), params,
                                  cwUserFollowPeer.getTableName(), farmKeyList);
    }

    public int updateCwUserFollow(CwUserFollow cwUserFollow) {
        String updateSql = cwUserFollowPeer.getUpdateSql(cwUserFollow);
        // A null or empty update statement from the peer returns 0 and never reaches the database.
        if (updateSql == null || updateSql.length() == 0) {
            return 0;
        }
        return FarmDBBase.operate(updateSql,
                                  cwUserFollowPeer.getUpdateParamList(cwUserFollow),
                                  cwUserFollowPeer.getTableName(),
                                  cwUserFollowPeer.getFarmKeyList(cwUserFollow));
    }

    /**
     * Uses the same id-then-userId parameter order and userId-only key list as deleteCwUserFollow.
     */
    public CwUserFollow getCwUserFollow(int id, int userId) {
        String sql = cwUserFollowPeer.getSelSql();
        List params = new ArrayList();
        params.add(Integer.valueOf(id));params.add(Integer.valueOf(userId));
        List farmKeyList = new ArrayList();
        farmKeyList.add(Integer.valueOf(userId));
        return (CwUserFollow)FarmDBBase.queryUniqueObject(sql, params,
                farmKeyList, cwUserFollowPeer);

    }

    public int operateCwUserFollow(String sql, List params,List farmKeyList) {
        return FarmDBBase.operate(sql, params,
                                  cwUserFollowPeer.getTableName(), farmKeyList);
    }

    /**
     * whereSql and orderbySql carry their own "where" and "order by" keywords; null or blank ones
     * are omitted.
     */
    public List getListCwUserFollow(String whereSql, String orderbySql, List
                                   params, List farmKeyList) {
        String querySql = "select * from cw_user_follow";
        if (whereSql != null && whereSql.trim().length() > 0) {
            querySql += " " + whereSql;
        }
        if (orderbySql != null && orderbySql.trim().length() > 0) {
            querySql += " " + orderbySql;
        }
        List retlist = FarmDBBase.query(querySql, params,
                                        farmKeyList, cwUserFollowPeer);
        return retlist;
    }

    public PageDTO getPageCwUserFollow(String whereSql,
                                                 String orderbySql, List params, List farmKeyList, int pgNo,
                                                 int rowNum) {

        //查询数据库中总个数
        String countSql = "select count(*)  from cw_user_follow";
        if (whereSql != null && whereSql.trim().length() > 0) {
            countSql += " " + whereSql;
        }
        // A null list is replaced so the limit values can be appended later.
        if (params == null) {
            params = new ArrayList();
        }
        int totalRowCount = FarmDBBase.count(countSql, params, farmKeyList,
                                             cwUserFollowPeer);

        // Page numbers under 1 become 1; rowNum is not checked.
        if (pgNo < 1) {
            pgNo = 1;
        }
        PageDTO pageDTO = new PageDTO();
        pageDTO.setRowsPerPage(rowNum);
        pageDTO.setCurPage(pgNo);
        pageDTO.setTotalRowCount(totalRowCount);

        // When the count is 0 the select is skipped and the page carries no list.
        if (totalRowCount > 0) {
            String querySql = "select * from cw_user_follow";
            if (whereSql != null && whereSql.trim().length() > 0) {
                querySql += " " + whereSql;
            }
            if (orderbySql != null && orderbySql.trim().length() > 0) {
                querySql += " " + orderbySql;
            }
            // Offset is (pgNo - 1) * rowsPerPage: page 4 at 25 rows binds 75 and 25, appended to
            // the caller's own list.
            querySql += " limit ?,?";
            params.add(Integer.valueOf( (pgNo - 1) * pageDTO.getRowsPerPage()));
            params.add(Integer.valueOf(pageDTO.getRowsPerPage()));
            List list = FarmDBBase.query(querySql, params, farmKeyList,
                                         cwUserFollowPeer);
            pageDTO.setList(list);
        }
        return pageDTO;
    }

    public int getCountCwUserFollow(String whereSql, List params, List farmKeyList) {
        String querySql = "select count(*) from cw_user_follow";
        if (whereSql != null && whereSql.trim().length() > 0) {
            querySql += " " + whereSql;
        }
        return FarmDBBase.count(querySql, params, farmKeyList,
                                cwUserFollowPeer);
    }

    public List<CwUserFollow> getCwUserFollows(int[] idArr, int[] userIdArr) {
        List<CwUserFollow> list = new ArrayList<CwUserFollow> ();
        // idArr and userIdArr are read in step, so userIdArr must be at least as long; each pair
        // runs one query and the result is added as returned.
        for (int i = 0; i < idArr.length; i++) {
            list.add(getCwUserFollow(idArr[i], userIdArr[i]));
        }
        return list;
    }

    public Map<String, CwUserFollow> getCwUserFollowsMap(int[] idArr, int[] userIdArr) {
        Map<String, CwUserFollow> map = new HashMap<String, CwUserFollow> ();
        for (int i = 0; i < idArr.length; i++) {
            CwUserFollow retobj = getCwUserFollow(idArr[i], userIdArr[i]);
            if (retobj != null) {
                // Key is id and userId joined by "_", for example 3 and 12 give "3_12"; repeated
                // pairs overwrite and null results are skipped.
                map.put(retobj.getId() + "_" + retobj.getUserId() + "", retobj);
            }
        }
        return map;
    }

}

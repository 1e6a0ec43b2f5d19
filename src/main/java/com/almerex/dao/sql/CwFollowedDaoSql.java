/*
 * Reads and writes cw_followed rows through FarmDBBase, with the shared CwFollowedPeer supplying
 * the insert, update, delete and select SQL, their parameter lists, the table name and the row
 * mapping. Besides the SQL and parameters, every database call passes a key list. The single-row
 * methods build that list from followedId alone, while the list, page and count methods take it
 * from the caller. The batch methods call getCwFollowed once per index pair, and the page method
 * runs a count before fetching the page.
 */
package com.almerex.dao.sql;

import com.almerex.dao.CwFollowedDao;
import com.almerex.om.CwFollowed;
import com.almerex.om.map.CwFollowedPeer;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.db.FarmDBBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CwFollowedDaoSql implements CwFollowedDao {

    /**
     * One peer shared by every instance and every method; it carries the SQL text and mapping, and
     * the methods build the parameter values themselves.
     */
    public static CwFollowedPeer cwFollowedPeer = new CwFollowedPeer();

    public int createCwFollowed(CwFollowed cwFollowed) {
        return FarmDBBase.create(cwFollowedPeer.getInsertSql(cwFollowed),
                                 cwFollowedPeer.getInsertParamList(cwFollowed),
                                 cwFollowedPeer.getTableName(),
                                 cwFollowedPeer.getFarmKeyList(cwFollowed));
    }

    /**
     * Parameters go in as id then followedId, the order the peer's delete SQL binds them; the key
     * list gets only followedId.
     */
    public int deleteCwFollowed(int id, int followedId) {
        List params = new ArrayList();
        params.add(Integer.valueOf(id));params.add(Integer.valueOf(followedId));
        List farmKeyList = new ArrayList();
        farmKeyList.add(Integer.valueOf(followedId));
        return FarmDBBase.operate(cwFollowedPeer.getDeleteSql(), params,
                                  cwFollowedPeer.getTableName(), farmKeyList);
    }

    public int updateCwFollowed(CwFollowed cwFollowed) {
        String updateSql = cwFollowedPeer.getUpdateSql(cwFollowed);
        // If the peer produces a null or empty statement, 0 is returned and no database call is
        // made.
        if (updateSql == null || updateSql.length() == 0) {
            return 0;
        }
        return FarmDBBase.operate(updateSql,
                                  cwFollowedPeer.getUpdateParamList(cwFollowed),
                                  cwFollowedPeer.getTableName(),
                                  cwFollowedPeer.getFarmKeyList(cwFollowed));
    }

    public CwFollowed getCwFollowed(int id, int followedId) {
        // Uses the same two-key parameter order and followedId-only key list as deleteCwFollowed.
        String sql = cwFollowedPeer.getSelSql();
        List params = new ArrayList();
        params.add(Integer.valueOf(id));params.add(Integer.valueOf(followedId));
        List farmKeyList = new ArrayList();
        farmKeyList.add(Integer.valueOf(followedId));
        return (CwFollowed)FarmDBBase.queryUniqueObject(sql, params,
                farmKeyList, cwFollowedPeer);

    }

    public int operateCwFollowed(String sql, List params,List farmKeyList) {
        return FarmDBBase.operate(sql, params,
                                  cwFollowedPeer.getTableName(), farmKeyList);
    }

    /**
     * whereSql must bring its own "where" keyword and orderbySql its own "order by"; null or blank
     * fragments are left out, and the rest are joined with single spaces.
     */
    public List getListCwFollowed(String whereSql, String orderbySql, List
                                   params, List farmKeyList) {
        String querySql = "select * from cw_followed";
        if (whereSql != null && whereSql.trim().length() > 0) {
            querySql += " " + whereSql;
        }
        if (orderbySql != null && orderbySql.trim().length() > 0) {
            querySql += " " + orderbySql;
        }
        List retlist = FarmDBBase.query(querySql, params,
                                        farmKeyList, cwFollowedPeer);
        return retlist;
    }

    public PageDTO getPageCwFollowed(String whereSql,
                                                 String orderbySql, List params, List farmKeyList, int pgNo,
                                                 int rowNum) {

        //查询数据库中总个数
        String countSql = "select count(*)  from cw_followed";
        if (whereSql != null && whereSql.trim().length() > 0) {
            countSql += " " + whereSql;
        }
        // A null list is replaced here so that the two limit values can be appended further down.
        if (params == null) {
            params = new ArrayList();
        }
        int totalRowCount = FarmDBBase.count(countSql, params, farmKeyList,
                                             cwFollowedPeer);

        // Page numbers below 1, such as 0 or -2, become 1; rowNum is used as given.
        if (pgNo < 1) {
            pgNo = 1;
        }
        PageDTO pageDTO = new PageDTO();
        pageDTO.setRowsPerPage(rowNum);
        pageDTO.setCurPage(pgNo);
        pageDTO.setTotalRowCount(totalRowCount);

        // With a count of 0 no page query runs, so no list is set on the returned page.
        if (totalRowCount > 0) {
            String querySql = "select * from cw_followed";
            if (whereSql != null && whereSql.trim().length() > 0) {
                querySql += " " + whereSql;
            }
            if (orderbySql != null && orderbySql.trim().length() > 0) {
                querySql += " " + orderbySql;
            }
            // Offset is (pgNo - 1) * rowsPerPage, so page 3 at 20 rows binds 40 and 20 after the
            // caller's own parameters.
            querySql += " limit ?,?";
            // These values are appended to the list the caller passed in, so that list holds two
            // extra entries after the call.
            params.add(Integer.valueOf( (pgNo - 1) * pageDTO.getRowsPerPage()));
            params.add(Integer.valueOf(pageDTO.getRowsPerPage()));
            List list = FarmDBBase.query(querySql, params, farmKeyList,
                                         cwFollowedPeer);
            pageDTO.setList(list);
        }
        return pageDTO;
    }

    public int getCountCwFollowed(String whereSql, List params, List farmKeyList) {
        String querySql = "select count(*) from cw_followed";
        if (whereSql != null && whereSql.trim().length() > 0) {
            querySql += " " + whereSql;
        }
        return FarmDBBase.count(querySql, params, farmKeyList,
                                cwFollowedPeer);
    }

    public List<CwFollowed> getCwFolloweds(int[] idArr, int[] followedIdArr) {
        List<CwFollowed> list = new ArrayList<CwFollowed> ();
        // The arrays are paired by index, so followedIdArr must be at least as long as idArr; each
        // pair costs one query and its result is added as returned.
        for (int i = 0; i < idArr.length; i++) {
            list.add(getCwFollowed(idArr[i], followedIdArr[i]));
        }
        return list;
    }

    public Map<String, CwFollowed> getCwFollowedsMap(int[] idArr, int[] followedIdArr) {
        Map<String, CwFollowed> map = new HashMap<String, CwFollowed> ();
        for (int i = 0; i < idArr.length; i++) {
            CwFollowed retobj = getCwFollowed(idArr[i], followedIdArr[i]);
            if (retobj != null) {
                // Key is id and followedId joined by an underscore, for example 5 and 9 give
                // "5_9"; a repeated pair replaces the earlier entry and null results are skipped.
                map.put(retobj.getId() + "_" + retobj.getFollowedId() + "", retobj);
            }
        }
        return map;
    }

}

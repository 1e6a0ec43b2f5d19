/*
 * Reads and writes cw_question rows through InfarDBBase, with the shared CwQuestionPeer supplying
 * the single-row SQL, parameter lists, table name and row mapping; unlike the followed and
 * user-follow tables, no key list is passed. The list, count and page methods append
 * caller-supplied where and order-by fragments to fixed select text. The two page methods run a
 * count first and, only when rows exist, add a "limit ?,?" clause whose offset and size are
 * appended to the caller's parameters. One page variant can join cw_page_journal, and the other
 * joins cw_question_topic on a topic id. The batch methods inline the ids into an "in" list and
 * fetch them in a single query.
 */
package com.almerex.dao.sql;

import com.almerex.dao.CwQuestionDao;
import com.almerex.om.CwQuestion;
import com.almerex.om.map.CwQuestionPeer;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.db.InfarDBBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CwQuestionDaoSql implements CwQuestionDao {

    /**
     * Shared by all instances; every single-row method and every query here maps its rows through
     * it.
     */
    public static CwQuestionPeer cwQuestionPeer = new CwQuestionPeer();

    public int createCwQuestion(CwQuestion cwQuestion) {
        // The id of the new row comes back only through InfarDBBase.create's return value.
        return InfarDBBase.create(cwQuestionPeer.getInsertSql(cwQuestion),
                                 cwQuestionPeer.getInsertParamList(cwQuestion),
                                 cwQuestionPeer.getTableName());
    }

    public int deleteCwQuestion(int id) {
        List params = new ArrayList();
        params.add(Integer.valueOf(id));
        return InfarDBBase.operate(cwQuestionPeer.getDeleteSql(), params,
                                  cwQuestionPeer.getTableName());
    }

    public int updateCwQuestion(CwQuestion cwQuestion) {
        String updateSql = cwQuestionPeer.getUpdateSql(cwQuestion);
        // A null or empty update statement from the peer returns 0 without a database call.
        if (updateSql == null || updateSql.length() == 0) {
            return 0;
        }
        return InfarDBBase.operate(updateSql,
                                  cwQuestionPeer.getUpdateParamList(cwQuestion),
                                  cwQuestionPeer.getTableName());
    }

    public CwQuestion getCwQuestion(int id) {
        String sql = cwQuestionPeer.getSelSql();
        List params = new ArrayList();
        params.add(Integer.valueOf(id));
        return (CwQuestion)InfarDBBase.queryUniqueObject(sql, params,
                cwQuestionPeer);

    }

    public int operateCwQuestion(String sql, List params) {
        return InfarDBBase.operate(sql, params, cwQuestionPeer.getTableName());
    }

    /**
     * whereSql and orderbySql must include their own "where" and "order by" keywords; null or
     * blank fragments are skipped.
     */
    public List getListCwQuestion(String whereSql, String orderbySql, List
                                   params) {
        String querySql = "select * from cw_question";
        if (whereSql != null && whereSql.trim().length() > 0) {
            querySql += " " + whereSql;
        }
        if (orderbySql != null && orderbySql.trim().length() > 0) {
            querySql += " " + orderbySql;
        }
        List retlist = InfarDBBase.query(querySql, params, cwQuestionPeer);
        return retlist;
    }

    /**
     * Both the count and the page select read cw_question under alias a, so conditions in whereSql
     * can refer to its columns as a.
     */
    public PageDTO getPageCwQuestion(String whereSql,
                                                 String orderbySql, List params, int pgNo,
                                                 int rowNum) {

        //查询数据库中总个数
        String countSql = "select count(a.id)  from cw_question a";
        // cw_page_journal is joined as b only when whereSql contains "b.main_question_id" at some
        // position after its first character; the same test is repeated for the page select so the
        // two queries keep matching.
        if(whereSql != null && whereSql.indexOf("b.main_question_id") > 0){
            countSql += " ,cw_page_journal b ";
        }
        if (whereSql != null && whereSql.trim().length() > 0) {
            countSql += " " + whereSql;
        }
        if (params == null) {
            params = new ArrayList();
        }
        int totalRowCount = InfarDBBase.count(countSql, params,
                                             cwQuestionPeer);

        // Page numbers below 1 are raised to 1; rowNum is used as given.
        if (pgNo < 1) {
            pgNo = 1;
        }
        PageDTO pageDTO = new PageDTO();
        pageDTO.setRowsPerPage(rowNum);
        pageDTO.setCurPage(pgNo);
        pageDTO.setTotalRowCount(totalRowCount);

        if (totalRowCount > 0) {
            String querySql = "select a.* from cw_question a";
            if(whereSql != null && whereSql.indexOf("b.main_question_id") > 0){
                querySql += " ,cw_page_journal b ";
            }
            if (whereSql != null && whereSql.trim().length() > 0) {
                querySql += " " + whereSql;
            }
            if (orderbySql != null && orderbySql.trim().length() > 0) {
                querySql += " " + orderbySql;
            }
            // Page 2 at 10 rows binds offset 10 and size 10, appended to the caller's list after
            // its own values.
            querySql += " limit ?,?";
            params.add(Integer.valueOf( (pgNo - 1) * pageDTO.getRowsPerPage()));
            params.add(Integer.valueOf(pageDTO.getRowsPerPage()));
            List list = InfarDBBase.query(querySql, params,
                                         cwQuestionPeer);
            pageDTO.setList(list);
        }
        return pageDTO;
    }


    /**
     * The topic filter always joins cw_question_topic as b on a.id = b.question_id with b.topic_id
     * fixed to topicId, and the count wraps the same join in a subquery aliased c.
     */
    public PageDTO getPageCwQuestionByTopic(String whereSql,
                                                 String orderbySql, List params, int pgNo,
                                                 int rowNum,int topicId) {

        //查询数据库中总个数
        String countSql = "";
        // A non-blank whereSql must begin with "where", because the topic conditions are attached
        // with " and "; without it the method writes its own "where".
        if ((whereSql != null && whereSql.trim().length() > 0)) {
            countSql = "select count(c.id)  from (select a.id from cw_question a,cw_question_topic b " + whereSql;
            // topicId is an int and is written straight into the SQL text, so it adds no bind
            // parameter and the caller's params still line up with whereSql.
            countSql += " and b.topic_id="+ topicId +" and a.id = b.question_id) c";
        }else{
            countSql = "select count(c.id)  from (select a.id from cw_question a,cw_question_topic b where b.topic_id="+ topicId +" and a.id = b.question_id ) c";
        }
        if (params == null) {
            params = new ArrayList();
        }
        int totalRowCount = InfarDBBase.count(countSql, params,
                                             cwQuestionPeer);

        if (pgNo < 1) {
            pgNo = 1;
        }
        PageDTO pageDTO = new PageDTO();
        pageDTO.setRowsPerPage(rowNum);
        pageDTO.setCurPage(pgNo);
        pageDTO.setTotalRowCount(totalRowCount);

        if (totalRowCount > 0) {
            // The page select repeats the count's join and conditions so the rows fetched match
            // the total reported.
            String querySql = "select a.* from cw_question a,cw_question_topic b  ";

            if (whereSql != null && whereSql.trim().length() > 0) {
                querySql += " " + whereSql;
                querySql += " and b.topic_id="+ topicId +" and a.id = b.question_id" ;
            }else{
                querySql += " where b.topic_id="+ topicId +" and a.id = b.question_id" ;
            }
            if (orderbySql != null && orderbySql.trim().length() > 0) {
                querySql += " " + orderbySql;
            }
            querySql += " limit ?,?";
            // The offset is computed from the page number after it has been raised to at least 1,
            // so page 0 binds offset 0.
            params.add(Integer.valueOf( (pgNo - 1) * pageDTO.getRowsPerPage()));
            params.add(Integer.valueOf(pageDTO.getRowsPerPage()));
            List list = InfarDBBase.query(querySql, params,
                                         cwQuestionPeer);
            pageDTO.setList(list);
        }
        return pageDTO;
    }

    /**
     * Unlike the other counts here, a null params is swapped for an empty list before counting.
     */
    public int getCountCwQuestion(String whereSql, List params) {
        String countSql = "select count(*)  from cw_question ";
        if (whereSql != null && whereSql.trim().length() > 0) {
            countSql += " " + whereSql;
        }
        if (params == null) {
            params = new ArrayList();
        }
        int totalRowCount = InfarDBBase.count(countSql, params,
                                             cwQuestionPeer);
        return totalRowCount;
    }

    public List<CwQuestion> getCwQuestions(int[] idArr) {
        // Null or empty input returns null, not an empty list.
        if (idArr == null || idArr.length == 0) {
            return null;
        }
        String idsstr = "";
        // Ids are joined with commas, so {4, 7} becomes "4,7" and the query ends "where id in (
        // 4,7 )".
        for (int i = 0; i < idArr.length; i++) {
            if (i > 0) {
                idsstr += ",";
            }
            idsstr += idArr[i];
        }
        String querySql = "select * from cw_question";

        String whereSql = " where id in ( " + idsstr + " )";
        if (whereSql != null && whereSql.trim().length() > 0) {
            querySql += " " + whereSql;
        }
        // The ids are already in the SQL text, so the query binds no parameters; rows come back in
        // database order, not in idArr order, and a repeated id still matches its row only once.
        List params = new ArrayList();
        List retlist = InfarDBBase.query(querySql, params, cwQuestionPeer);
        return retlist;
    }

   public Map<String, CwQuestion> getCwQuestionsMap(int[] idArr) {
        // Null or empty input returns null rather than an empty map.
        if (idArr == null || idArr.length == 0) {
            return null;
        }
        String idsstr = "";
        for (int i = 0; i < idArr.length; i++) {
            if (i > 0) {
                idsstr += ",";
            }
            idsstr += idArr[i];
        }
        String querySql = "select * from cw_question";

        String whereSql = " where id in ( " + idsstr + " )";
        if (whereSql != null && whereSql.trim().length() > 0) {
            querySql += " " + whereSql;
        }
        List params = new ArrayList();
        Map<String, CwQuestion> map = new HashMap<String, CwQuestion> ();
        List retlist = InfarDBBase.query(querySql, params, cwQuestionPeer);
        // Keys are the question id as a string, for example "42"; null rows are skipped.
        if (retlist != null) {
            for (int i = 0; i < retlist.size(); i++) {
                CwQuestion retobj = (CwQuestion) retlist.get(i);
                if (retobj != null) {
                    map.put(retobj.getId() + "", retobj);
                }
            }
        }
        return map;
    }

}

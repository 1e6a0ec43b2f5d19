/*
 * Maps the cw_question_draft table: an insert that returns the generated id, a read by id, a
 * status change and a count of one user's drafts in a given status.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.CwQuestionDraft;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "almerex")
public interface CwQuestionDraftDAO {

    public static final String insertCol = "user_id,nickname,headUrl_s,title,content,create_time,flag,status";

    public static final String col = "id," + insertCol;

    @SQL("insert into cw_question_draft (" + insertCol + ") values (:draft.user_id ,:draft.nickname,:draft.headUrl_s,:draft.title,:draft.content,:draft.create_time,:draft.flag,:draft.status)")
    @ReturnGeneratedKeys
    public int addQuestionDraft(@SQLParam("draft") CwQuestionDraft draft);

    @SQL("select " + col + "  from cw_question_draft where id = :1")
    public CwQuestionDraft queryById(int id);

    /**
     * Parameters bind by position: the first argument is the new status and the second is the row
     * id, so their order must not be swapped.
     */
    @SQL("update cw_question_draft set status = :1 where id = :2 ")
    void setStatus(int status, int id);

    @SQL("select count(id) from cw_question_draft where status = :1 and  user_id = :2")
    int queryCountByUserIdAndStatus(int status, int almerex_user_id);
}

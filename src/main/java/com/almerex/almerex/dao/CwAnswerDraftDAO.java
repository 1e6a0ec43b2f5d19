/*
 * Jade DAO over the cw_answer_draft table in the almerex catalog; it counts one user's drafts in a
 * given status and deletes a draft by id.
 */
package com.almerex.almerex.dao;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog="almerex")
public interface CwAnswerDraftDAO {	
	public static final String TABLE_NAME = " cw_answer_draft ";

	public static final String col = "id,question_id,user_id,nickname,headUrl_s,anny,title,content,create_time,flag,status";

/**
    *   获取草稿箱中记录数量
 */
@SQL( "select count(id)  from cw_answer_draft where status = :1 and user_id = :2 " )
public int queryCountByUserIdAndStatus(int status, int user_id);

/**
 * Physically removes the row, matching on id alone; an unknown id affects no rows.
 */
@SQL ("delete from  cw_answer_draft  where id =:id")
public void deleteById(@SQLParam("id") int id);
	
}

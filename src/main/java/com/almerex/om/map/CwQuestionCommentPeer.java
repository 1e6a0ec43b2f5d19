/*
 * Binds cw_question_comment to CwQuestionComment by array position, so headUrl_s becomes headUrlS;
 * the keys are id then question_id, and questionId is passed last.
 */
package com.almerex.om.map;

import com.almerex.om.CwQuestionComment;

public class CwQuestionCommentPeer extends BasePeer {

    public CwQuestionCommentPeer() {
        super("cw_question_comment", CwQuestionComment.class,
              new String[] {"id", "question_id", "user_id", "nickname", "headUrl_s", "content", "create_time", "status"},
              new String[] {"id", "questionId", "userId", "nickname", "headUrlS", "content", "createTime", "status"},
              new String[] {"id", "question_id"}, "questionId");
    }
}

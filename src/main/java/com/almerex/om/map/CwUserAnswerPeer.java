/*
 * Binds cw_user_answer to CwUserAnswer by position; the keys are id then user_id, and userId is
 * passed last although question_id and answer_id are stored too.
 */
package com.almerex.om.map;

import com.almerex.om.CwUserAnswer;

public class CwUserAnswerPeer extends BasePeer {

    public CwUserAnswerPeer() {
        super("cw_user_answer", CwUserAnswer.class,
              new String[] {"id", "user_id", "question_id", "answer_id", "create_time"},
              new String[] {"id", "userId", "questionId", "answerId", "createTime"},
              new String[] {"id", "user_id"}, "userId");
    }
}

/*
 * Binds cw_user_view_question to CwUserViewQuestion by position; the keys are id then user_id,
 * with userId passed last.
 */
package com.almerex.om.map;

import com.almerex.om.CwUserViewQuestion;

public class CwUserViewQuestionPeer extends BasePeer {

    public CwUserViewQuestionPeer() {
        super("cw_user_view_question", CwUserViewQuestion.class,
              new String[] {"id", "user_id", "question_id"},
              new String[] {"id", "userId", "questionId"},
              new String[] {"id", "user_id"}, "userId");
    }
}

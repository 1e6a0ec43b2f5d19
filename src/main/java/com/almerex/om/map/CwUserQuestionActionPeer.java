/*
 * Binds cw_user_question_action to CwUserQuestionAction by array position, with isLatest keeping
 * its camel-case column name; the keys are id then user_id, and userId is passed last.
 */
package com.almerex.om.map;

import com.almerex.om.CwUserQuestionAction;

public class CwUserQuestionActionPeer extends BasePeer {

    public CwUserQuestionActionPeer() {
        super("cw_user_question_action", CwUserQuestionAction.class,
              new String[] {"id", "user_id", "action_type", "question_id", "answer_id", "create_time", "status", "isLatest"},
              new String[] {"id", "userId", "actionType", "questionId", "answerId", "createTime", "status", "isLatest"},
              new String[] {"id", "user_id"}, "userId");
    }
}

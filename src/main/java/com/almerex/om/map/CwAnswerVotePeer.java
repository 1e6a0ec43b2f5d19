/*
 * Binds cw_answer_vote to CwAnswerVote by position; the keys are id then answer_id, and answerId
 * is passed last even though question_id is stored too.
 */
package com.almerex.om.map;

import com.almerex.om.CwAnswerVote;

public class CwAnswerVotePeer extends BasePeer {

    public CwAnswerVotePeer() {
        super("cw_answer_vote", CwAnswerVote.class,
              new String[] {"id", "answer_id", "question_id", "user_id", "status"},
              new String[] {"id", "answerId", "questionId", "userId", "status"},
              new String[] {"id", "answer_id"}, "answerId");
    }
}

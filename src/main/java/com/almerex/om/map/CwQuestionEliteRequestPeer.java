/*
 * Binds cw_question_elite_request to CwQuestionEliteRequest by array position; id is the only key,
 * and no second-key property is passed.
 */
package com.almerex.om.map;

import com.almerex.om.CwQuestionEliteRequest;

public class CwQuestionEliteRequestPeer extends BasePeer {

    public CwQuestionEliteRequestPeer() {
        super("cw_question_elite_request", CwQuestionEliteRequest.class,
              new String[] {"id", "user_id", "question_id", "status"},
              new String[] {"id", "userId", "questionId", "status"},
              new String[] {"id"}, null);
    }
}

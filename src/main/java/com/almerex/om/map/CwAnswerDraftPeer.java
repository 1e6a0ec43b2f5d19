/*
 * Binds cw_answer_draft to CwAnswerDraft, matching column and property by array position; id is
 * the sole key, with no second-key property.
 */
package com.almerex.om.map;

import com.almerex.om.CwAnswerDraft;

public class CwAnswerDraftPeer extends BasePeer {

    public CwAnswerDraftPeer() {
        super("cw_answer_draft", CwAnswerDraft.class,
              new String[] {"id", "question_id", "user_id", "content", "create_time", "status"},
              new String[] {"id", "questionId", "userId", "content", "createTime", "status"},
              new String[] {"id"}, null);
    }
}

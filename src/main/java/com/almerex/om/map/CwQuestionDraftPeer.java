/*
 * Binds cw_question_draft to CwQuestionDraft, pairing each column with the property at the same
 * index; id is the sole key, with no second-key property.
 */
package com.almerex.om.map;

import com.almerex.om.CwQuestionDraft;

public class CwQuestionDraftPeer extends BasePeer {

    public CwQuestionDraftPeer() {
        super("cw_question_draft", CwQuestionDraft.class,
              new String[] {"id", "user_id", "title", "content", "create_time", "status"},
              new String[] {"id", "userId", "title", "content", "createTime", "status"},
              new String[] {"id"}, null);
    }
}

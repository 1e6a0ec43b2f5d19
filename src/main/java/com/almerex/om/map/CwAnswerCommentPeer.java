/*
 * Binds cw_answer_comment to CwAnswerComment by array position; the keys are id then answer_id,
 * and answerId, the second key's property, is passed last.
 */
package com.almerex.om.map;

import com.almerex.om.CwAnswerComment;

public class CwAnswerCommentPeer extends BasePeer {

    public CwAnswerCommentPeer() {
        super("cw_answer_comment", CwAnswerComment.class,
              new String[] {"id", "answer_id", "user_id", "nickname", "headUrl_s", "content", "create_time"},
              new String[] {"id", "answerId", "userId", "nickname", "headUrlS", "content", "createTime"},
              new String[] {"id", "answer_id"}, "answerId");
    }
}

/*
 * Binds cw_answer to CwAnswer by array position, so headUrl_s becomes headUrlS; the keys are id
 * then question_id, whose property questionId is passed last.
 */
package com.almerex.om.map;

import com.almerex.om.CwAnswer;

public class CwAnswerPeer extends BasePeer {

    public CwAnswerPeer() {
        super("cw_answer", CwAnswer.class,
              new String[] {"id", "question_id", "user_id", "nickname", "headUrl_s", "user_sign", "content", "vote_num", "create_time", "status"},
              new String[] {"id", "questionId", "userId", "nickname", "headUrlS", "userSign", "content", "voteNum", "createTime", "status"},
              new String[] {"id", "question_id"}, "questionId");
    }
}

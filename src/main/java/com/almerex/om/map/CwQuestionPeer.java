/*
 * Binds cw_question to CwQuestion by array position, mapping answer_num to answerNum and so on
 * while ismustfocus keeps its spelling; id is the sole key, with no second-key property.
 */
package com.almerex.om.map;

import com.almerex.om.CwQuestion;

public class CwQuestionPeer extends BasePeer {

    public CwQuestionPeer() {
        super("cw_question", CwQuestion.class,
              new String[] {"id", "user_id", "title", "content", "answer_num", "visit_num", "create_time", "status", "ismustfocus"},
              new String[] {"id", "userId", "title", "content", "answerNum", "visitNum", "createTime", "status", "ismustfocus"},
              new String[] {"id"}, null);
    }
}

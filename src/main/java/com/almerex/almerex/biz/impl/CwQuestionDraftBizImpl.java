/*
 * Service for question drafts whose only operation, deleteById, sets a draft's status to 1 through
 * CwQuestionDraftDAO.setStatus instead of calling a removal method.
 */
package com.almerex.almerex.biz.impl;

import com.almerex.almerex.biz.CwQuestionDraftBiz;
import com.almerex.almerex.dao.CwQuestionDraftDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwQuestionDraftBizImpl implements CwQuestionDraftBiz {
    @Autowired
    private CwQuestionDraftDAO cwQuestionDraftDAO;

    @Override
    public void deleteById(int draftId) {
        cwQuestionDraftDAO.setStatus(1, draftId);
    }

}

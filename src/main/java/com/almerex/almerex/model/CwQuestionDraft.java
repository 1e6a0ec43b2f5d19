/*
 * Serializable subclass of Cw_question_draftBean that adds no fields or methods, so it carries
 * exactly the parent's state.
 */
package com.almerex.almerex.model;

import com.almerex.bean.almerex.Cw_question_draftBean;
import java.io.Serializable;

/**
 * 问题草稿 (cw_question_draft), 同 Cw_question_draftBean
 */
public class CwQuestionDraft extends Cw_question_draftBean implements Serializable {

	private static final long serialVersionUID = 1L;


}

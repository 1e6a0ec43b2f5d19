/*
 * Exposes one operation: deleting a draft by its integer id.
 */
package com.almerex.almerex.biz;

public interface CwQuestionDraftBiz {
	void deleteById(int id);
}

/*
 * Binds cw_page_journal to CwPageJournal by position; the key column is page_journal_id rather
 * than id, and no second-key property is given.
 */
package com.almerex.om.map;

import com.almerex.om.CwPageJournal;

public class CwPageJournalPeer extends BasePeer {

    public CwPageJournalPeer() {
        super("cw_page_journal", CwPageJournal.class,
              new String[] {"page_journal_id", "topic_id", "question_id", "create_time"},
              new String[] {"pageJournalId", "topicId", "questionId", "createTime"},
              new String[] {"page_journal_id"}, null);
    }
}

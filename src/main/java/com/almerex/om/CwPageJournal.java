/*
 * Holds one journal record keyed by pageJournalId rather than id, with topicId, questionId and a
 * createTime string, each tracked by a change flag. Setters raise the flag only on a differing
 * value and store the value regardless. Only clear() lowers the flags, all four at once, and the
 * values stay.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_page_journal.
 */
public class CwPageJournal implements IBaseObject, Serializable {

    private int pageJournalId;
    private int topicId;
    private int questionId;
    private String createTime;

    /**
     * pageJournalIdModified takes the place that the other record classes give to an id flag; it
     * rises only when setPageJournalId gets a value other than the stored one.
     */
    private boolean pageJournalIdModified = false;
    private boolean topicIdModified = false;
    private boolean questionIdModified = false;
    private boolean createTimeModified = false;

    public CwPageJournal() {
    }

    public int getPageJournalId() {
        return this.pageJournalId;
    }
    public void setPageJournalId(int v) {
        // The field starts at 0, so setPageJournalId(0) on a new object leaves the flag down,
        // while setPageJournalId(12) raises it.
        if (this.pageJournalId != v) {
            this.pageJournalIdModified = true;
        }
        this.pageJournalId = v;
    }
    public boolean getPageJournalIdModified() {
        return this.pageJournalIdModified;
    }

    public int getTopicId() {
        return this.topicId;
    }
    public void setTopicId(int v) {
        if (this.topicId != v) {
            this.topicIdModified = true;
        }
        this.topicId = v;
    }
    public boolean getTopicIdModified() {
        return this.topicIdModified;
    }

    public int getQuestionId() {
        return this.questionId;
    }
    public void setQuestionId(int v) {
        if (this.questionId != v) {
            this.questionIdModified = true;
        }
        this.questionId = v;
    }
    public boolean getQuestionIdModified() {
        return this.questionIdModified;
    }

    public String getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(String v) {
        // A null argument takes the first branch, so it is compared by reference to the stored
        // value and never dereferenced.
        if (v == null ? this.createTime != null : !v.equals(this.createTime)) {
            this.createTimeModified = true;
        }
        this.createTime = v;
    }
    public boolean getCreateTimeModified() {
        return this.createTimeModified;
    }

    /**
     * Lowers the four flags; the values stay as set.
     */
    public void clear() {
        this.pageJournalIdModified = false;
        this.topicIdModified = false;
        this.questionIdModified = false;
        this.createTimeModified = false;
    }
}

/*
 * Holds one record of four int values, topicId plus two values named competeTopicId1 and
 * competeTopicId2, each with its own change flag. A setter raises its flag only on a differing int
 * and stores the value regardless. Only clear() resets the flags, all of them together.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_compete_topic.
 */
public class CwCompeteTopic implements IBaseObject, Serializable {

    private int id;
    private int topicId;
    private int competeTopicId1;
    private int competeTopicId2;

    private boolean idModified = false;
    private boolean topicIdModified = false;
    /**
     * Each of the two compete flags is raised only by its own setter, so changing competeTopicId1
     * leaves competeTopicId2Modified as it was.
     */
    private boolean competeTopicId1Modified = false;
    private boolean competeTopicId2Modified = false;

    public CwCompeteTopic() {
    }

    public int getId() {
        return this.id;
    }
    public void setId(int v) {
        if (this.id != v) {
            this.idModified = true;
        }
        this.id = v;
    }
    public boolean getIdModified() {
        return this.idModified;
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

    public int getCompeteTopicId1() {
        return this.competeTopicId1;
    }
    public void setCompeteTopicId1(int v) {
        // Plain int comparison: the value starts at 0, so setCompeteTopicId1(0) on a new object
        // raises nothing, while setCompeteTopicId1(7) raises the flag.
        if (this.competeTopicId1 != v) {
            this.competeTopicId1Modified = true;
        }
        this.competeTopicId1 = v;
    }
    public boolean getCompeteTopicId1Modified() {
        return this.competeTopicId1Modified;
    }

    public int getCompeteTopicId2() {
        return this.competeTopicId2;
    }
    public void setCompeteTopicId2(int v) {
        if (this.competeTopicId2 != v) {
            this.competeTopicId2Modified = true;
        }
        this.competeTopicId2 = v;
    }
    public boolean getCompeteTopicId2Modified() {
        return this.competeTopicId2Modified;
    }

    /**
     * Lowers all four flags without touching the values; the next reading of the flags shows only
     * changes made after this call.
     */
    public void clear() {
        this.idModified = false;
        this.topicIdModified = false;
        this.competeTopicId1Modified = false;
        this.competeTopicId2Modified = false;
    }
}

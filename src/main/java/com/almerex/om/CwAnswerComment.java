/*
 * Holds one cw_answer_comment row with a Modified flag per field. Each setter raises its flag only
 * when the stored value actually changes. Flags are never lowered except by clear, which resets
 * all seven and keeps the values.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_answer_comment (sharded by answer_id).
 */
public class CwAnswerComment implements IBaseObject, Serializable {

    private int id;
    private int answerId;
    private int userId;
    private String nickname;
    private String headUrlS;
    private String content;
    private String createTime;

    /**
     * Flags begin false: setUserId(0) on a new object keeps userIdModified false, while
     * setNickname("") sets nicknameModified because "" differs from null.
     */
    private boolean idModified = false;
    private boolean answerIdModified = false;
    private boolean userIdModified = false;
    private boolean nicknameModified = false;
    private boolean headUrlSModified = false;
    private boolean contentModified = false;
    private boolean createTimeModified = false;

    public CwAnswerComment() {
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

    public int getAnswerId() {
        return this.answerId;
    }
    public void setAnswerId(int v) {
        // Changing answerId from 12 to 15 and back to 12 leaves answerIdModified true; only clear
        // turns it off.
        if (this.answerId != v) {
            this.answerIdModified = true;
        }
        this.answerId = v;
    }
    public boolean getAnswerIdModified() {
        return this.answerIdModified;
    }

    public int getUserId() {
        return this.userId;
    }
    public void setUserId(int v) {
        if (this.userId != v) {
            this.userIdModified = true;
        }
        this.userId = v;
    }
    public boolean getUserIdModified() {
        return this.userIdModified;
    }

    public String getNickname() {
        return this.nickname;
    }
    public void setNickname(String v) {
        // v.equals is called only when v is non-null, so passing null never throws.
        if (v == null ? this.nickname != null : !v.equals(this.nickname)) {
            this.nicknameModified = true;
        }
        this.nickname = v;
    }
    public boolean getNicknameModified() {
        return this.nicknameModified;
    }

    public String getHeadUrlS() {
        return this.headUrlS;
    }
    public void setHeadUrlS(String v) {
        if (v == null ? this.headUrlS != null : !v.equals(this.headUrlS)) {
            this.headUrlSModified = true;
        }
        this.headUrlS = v;
    }
    public boolean getHeadUrlSModified() {
        return this.headUrlSModified;
    }

    public String getContent() {
        return this.content;
    }
    public void setContent(String v) {
        if (v == null ? this.content != null : !v.equals(this.content)) {
            this.contentModified = true;
        }
        this.content = v;
    }
    public boolean getContentModified() {
        return this.contentModified;
    }

    public String getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(String v) {
        if (v == null ? this.createTime != null : !v.equals(this.createTime)) {
            this.createTimeModified = true;
        }
        this.createTime = v;
    }
    public boolean getCreateTimeModified() {
        return this.createTimeModified;
    }

    /**
     * After clear, flags rise again only for setters called from then on.
     */
    public void clear() {
        this.idModified = false;
        this.answerIdModified = false;
        this.userIdModified = false;
        this.nicknameModified = false;
        this.headUrlSModified = false;
        this.contentModified = false;
        this.createTimeModified = false;
    }
}

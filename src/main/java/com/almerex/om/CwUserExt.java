/*
 * Holds a two-int record with uid in place of an id field. Each field has a change flag that its
 * setter raises only when the value differs and that clear() lowers.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_user_ext.
 */
public class CwUserExt implements IBaseObject, Serializable {

    private int uid;
    private int mailOption;

    private boolean uidModified = false;
    private boolean mailOptionModified = false;

    public CwUserExt() {
    }

    public int getUid() {
        return this.uid;
    }
    public void setUid(int v) {
        if (this.uid != v) {
            this.uidModified = true;
        }
        this.uid = v;
    }
    public boolean getUidModified() {
        return this.uidModified;
    }

    public int getMailOption() {
        return this.mailOption;
    }
    /**
     * No range check: any int is stored, and only a differing one raises mailOptionModified.
     */
    public void setMailOption(int v) {
        if (this.mailOption != v) {
            this.mailOptionModified = true;
        }
        this.mailOption = v;
    }
    public boolean getMailOptionModified() {
        return this.mailOptionModified;
    }

    public void clear() {
        this.uidModified = false;
        this.mailOptionModified = false;
    }
}

/*
 * Holds one cw_admin row and tracks which of its seven fields have changed. Each setter raises its
 * field's Modified flag only when the new value differs from the current one. Int fields are
 * compared with != and string fields with a null-aware equals. A flag stays set until clear resets
 * all seven flags; clear never touches the values.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_admin.
 */
public class CwAdmin implements IBaseObject, Serializable {

    private int id;
    private String username;
    private String password;
    private String createTime;
    private int province;
    private int topic_id;
    private String base_message;

    /**
     * Flags start false, so setProvince(0) on a new object leaves provinceModified false, since
     * the field already holds 0.
     */
    private boolean idModified = false;
    private boolean usernameModified = false;
    private boolean passwordModified = false;
    private boolean createTimeModified = false;
    private boolean provinceModified = false;
    private boolean topic_idModified = false;
    private boolean base_messageModified = false;

    public CwAdmin() {
    }

    public int getId() {
        return this.id;
    }
    public void setId(int v) {
        // Storing the same value leaves the flag as it is. Going from 0 to 5 and back to 0 still
        // leaves it true, because the flag records any change and not a difference from the
        // starting value.
        if (this.id != v) {
            this.idModified = true;
        }
        this.id = v;
    }
    public boolean getIdModified() {
        return this.idModified;
    }

    public String getUsername() {
        return this.username;
    }
    public void setUsername(String v) {
        // Null-aware test: null to null is no change, null to "a" or "a" to null is a change, and
        // otherwise String.equals decides.
        if (v == null ? this.username != null : !v.equals(this.username)) {
            this.usernameModified = true;
        }
        this.username = v;
    }
    public boolean getUsernameModified() {
        return this.usernameModified;
    }

    public String getPassword() {
        return this.password;
    }
    public void setPassword(String v) {
        if (v == null ? this.password != null : !v.equals(this.password)) {
            this.passwordModified = true;
        }
        this.password = v;
    }
    public boolean getPasswordModified() {
        return this.passwordModified;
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

    public int getProvince() {
        return this.province;
    }
    public void setProvince(int v) {
        if (this.province != v) {
            this.provinceModified = true;
        }
        this.province = v;
    }
    public boolean getProvinceModified() {
        return this.provinceModified;
    }

    public int getTopic_id() {
        return this.topic_id;
    }
    public void setTopic_id(int v) {
        if (this.topic_id != v) {
            this.topic_idModified = true;
        }
        this.topic_id = v;
    }
    public boolean getTopic_idModified() {
        return this.topic_idModified;
    }

    public String getBase_message() {
        return this.base_message;
    }
    public void setBase_message(String v) {
        if (v == null ? this.base_message != null : !v.equals(this.base_message)) {
            this.base_messageModified = true;
        }
        this.base_message = v;
    }
    public boolean getBase_messageModified() {
        return this.base_messageModified;
    }

    /**
     * Resets only the flags and keeps every value; afterwards the getters return the same data,
     * but each Modified getter returns false.
     */
    public void clear() {
        this.idModified = false;
        this.usernameModified = false;
        this.passwordModified = false;
        this.createTimeModified = false;
        this.provinceModified = false;
        this.topic_idModified = false;
        this.base_messageModified = false;
    }
}

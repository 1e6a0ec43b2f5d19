/*
 * Holds one login record of int ids and text fields, each with a change flag that its setter
 * raises only when the new value differs from the stored one. Strings are compared by content,
 * with null handled first, so setting the same text twice raises nothing.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_user_login.
 */
public class CwUserLogin implements IBaseObject, Serializable {

    private int id;
    private int userId;
    private String ip;
    private String loginTime;

    private boolean idModified = false;
    private boolean userIdModified = false;
    private boolean ipModified = false;
    private boolean loginTimeModified = false;

    public CwUserLogin() {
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

    public String getIp() {
        return this.ip;
    }
    public void setIp(String v) {
        // ip is stored as the given text without parsing, so two spellings of one address compare
        // as different and raise the flag.
        if (v == null ? this.ip != null : !v.equals(this.ip)) {
            this.ipModified = true;
        }
        this.ip = v;
    }
    public boolean getIpModified() {
        return this.ipModified;
    }

    public String getLoginTime() {
        return this.loginTime;
    }
    public void setLoginTime(String v) {
        if (v == null ? this.loginTime != null : !v.equals(this.loginTime)) {
            this.loginTimeModified = true;
        }
        this.loginTime = v;
    }
    public boolean getLoginTimeModified() {
        return this.loginTimeModified;
    }

    /**
     * Drops the four flags only; ip and loginTime keep their values.
     */
    public void clear() {
        this.idModified = false;
        this.userIdModified = false;
        this.ipModified = false;
        this.loginTimeModified = false;
    }
}

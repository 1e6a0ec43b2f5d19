/*
 * Holds one user record of ints and Strings and keeps a boolean for every field, which its setter
 * sets when the incoming value differs from the stored one. Strings are compared with a null-safe
 * equals and ints with !=. The flags are ordinary serialized state, so a copy made through Java
 * serialization keeps both the values and which of them count as modified. clear() is the only way
 * to lower the flags, and it leaves all values in place.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_user.
 */
public class CwUser implements IBaseObject, Serializable {

    /**
     * Every field starts at its Java default, 0 or null, with no flag raised; setting a field to
     * that same default, for example setCredit(0) on a new object, still leaves its flag false.
     */
    private int id;
    private int rrid;
    private int rrlevel;
    private String username;
    private String ticket;
    private String nickname;
    private String headUrlS;
    private int follownum;
    private int focusnum;
    private int identity;
    private int loginTimes;
    private String lastLoginTime;
    private int loginDays;
    private int credit;
    private int expertType;
    private int expertLevel;

    private boolean idModified = false;
    private boolean rridModified = false;
    private boolean rrlevelModified = false;
    private boolean usernameModified = false;
    private boolean ticketModified = false;
    private boolean nicknameModified = false;
    private boolean headUrlSModified = false;
    private boolean follownumModified = false;
    private boolean focusnumModified = false;
    private boolean identityModified = false;
    private boolean loginTimesModified = false;
    private boolean lastLoginTimeModified = false;
    private boolean loginDaysModified = false;
    private boolean creditModified = false;
    private boolean expertTypeModified = false;
    private boolean expertLevelModified = false;

    public CwUser() {
    }

    public int getId() {
        return this.id;
    }
    public void setId(int v) {
        // Setting id marks idModified like any other field, but when id is one of a BasePeer's key
        // columns that flag is never read, because the update builder skips key columns.
        if (this.id != v) {
            this.idModified = true;
        }
        this.id = v;
    }
    public boolean getIdModified() {
        return this.idModified;
    }

    public int getRrid() {
        return this.rrid;
    }
    public void setRrid(int v) {
        if (this.rrid != v) {
            this.rridModified = true;
        }
        this.rrid = v;
    }
    public boolean getRridModified() {
        return this.rridModified;
    }

    public int getRrlevel() {
        return this.rrlevel;
    }
    public void setRrlevel(int v) {
        if (this.rrlevel != v) {
            this.rrlevelModified = true;
        }
        this.rrlevel = v;
    }
    public boolean getRrlevelModified() {
        return this.rrlevelModified;
    }

    public String getUsername() {
        return this.username;
    }
    public void setUsername(String v) {
        // Null-safe change test: when v is null, the flag rises only if the stored value is
        // non-null; otherwise v.equals decides, so setting "abc" over an equal "abc" leaves the
        // flag false.
        if (v == null ? this.username != null : !v.equals(this.username)) {
            this.usernameModified = true;
        }
        this.username = v;
    }
    public boolean getUsernameModified() {
        return this.usernameModified;
    }

    public String getTicket() {
        return this.ticket;
    }
    public void setTicket(String v) {
        if (v == null ? this.ticket != null : !v.equals(this.ticket)) {
            this.ticketModified = true;
        }
        this.ticket = v;
    }
    public boolean getTicketModified() {
        return this.ticketModified;
    }

    public String getNickname() {
        return this.nickname;
    }
    public void setNickname(String v) {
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

    public int getFollownum() {
        return this.follownum;
    }
    public void setFollownum(int v) {
        // Counts are stored as given with no range check, so a negative value is accepted and, if
        // it differs, flagged like any other.
        if (this.follownum != v) {
            this.follownumModified = true;
        }
        this.follownum = v;
    }
    public boolean getFollownumModified() {
        return this.follownumModified;
    }

    public int getFocusnum() {
        return this.focusnum;
    }
    public void setFocusnum(int v) {
        if (this.focusnum != v) {
            this.focusnumModified = true;
        }
        this.focusnum = v;
    }
    public boolean getFocusnumModified() {
        return this.focusnumModified;
    }

    public int getIdentity() {
        return this.identity;
    }
    public void setIdentity(int v) {
        if (this.identity != v) {
            this.identityModified = true;
        }
        this.identity = v;
    }
    public boolean getIdentityModified() {
        return this.identityModified;
    }

    public int getLoginTimes() {
        return this.loginTimes;
    }
    public void setLoginTimes(int v) {
        // Raising loginTimes from 9 to 10 sets loginTimesModified, but writing back the same 9
        // after a read does not, so a read-modify-write that changes nothing stays out of a
        // flag-driven update.
        if (this.loginTimes != v) {
            this.loginTimesModified = true;
        }
        this.loginTimes = v;
    }
    public boolean getLoginTimesModified() {
        return this.loginTimesModified;
    }

    public String getLastLoginTime() {
        return this.lastLoginTime;
    }
    public void setLastLoginTime(String v) {
        // lastLoginTime is text, so the comparison goes by characters: two strings for the same
        // instant in different formats count as a change.
        if (v == null ? this.lastLoginTime != null : !v.equals(this.lastLoginTime)) {
            this.lastLoginTimeModified = true;
        }
        this.lastLoginTime = v;
    }
    public boolean getLastLoginTimeModified() {
        return this.lastLoginTimeModified;
    }

    public int getLoginDays() {
        return this.loginDays;
    }
    public void setLoginDays(int v) {
        if (this.loginDays != v) {
            this.loginDaysModified = true;
        }
        this.loginDays = v;
    }
    public boolean getLoginDaysModified() {
        return this.loginDaysModified;
    }

    public int getCredit() {
        return this.credit;
    }
    public void setCredit(int v) {
        // The flag is sticky: credit going 100 to 120 and back to 100 ends at the original value,
        // but creditModified stays true, so a flag-driven update rewrites it.
        if (this.credit != v) {
            this.creditModified = true;
        }
        this.credit = v;
    }
    public boolean getCreditModified() {
        return this.creditModified;
    }

    public int getExpertType() {
        return this.expertType;
    }
    public void setExpertType(int v) {
        // expertType and expertLevel are independent ints; setting one never raises the other's
        // flag, so each must be set on its own for both to count as changed.
        if (this.expertType != v) {
            this.expertTypeModified = true;
        }
        this.expertType = v;
    }
    public boolean getExpertTypeModified() {
        return this.expertTypeModified;
    }

    public int getExpertLevel() {
        return this.expertLevel;
    }
    public void setExpertLevel(int v) {
        if (this.expertLevel != v) {
            this.expertLevelModified = true;
        }
        this.expertLevel = v;
    }
    public boolean getExpertLevelModified() {
        return this.expertLevelModified;
    }

    /**
     * Lowers all sixteen flags and keeps every value; once cleared, a flag rises again only
     * through a setter given a value different from the current one.
     */
    public void clear() {
        this.idModified = false;
        this.rridModified = false;
        this.rrlevelModified = false;
        this.usernameModified = false;
        this.ticketModified = false;
        this.nicknameModified = false;
        this.headUrlSModified = false;
        this.follownumModified = false;
        this.focusnumModified = false;
        this.identityModified = false;
        this.loginTimesModified = false;
        this.lastLoginTimeModified = false;
        this.loginDaysModified = false;
        this.creditModified = false;
        this.expertTypeModified = false;
        this.expertLevelModified = false;
    }
}

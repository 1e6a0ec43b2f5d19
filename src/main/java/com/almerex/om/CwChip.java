/*
 * Holds one record of an int id and three strings, with a change flag per field. The string
 * setters use a null-safe equals() test, so a flag rises only when the value really differs, null
 * included. Flags stay raised until clear(), which resets them all at once and leaves the values
 * alone.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_chip.
 */
public class CwChip implements IBaseObject, Serializable {

    private int id;
    private String name;
    private String page;
    private String content;

    /**
     * All four flags start false, and none falls back when a setter restores an earlier value.
     */
    private boolean idModified = false;
    private boolean nameModified = false;
    private boolean pageModified = false;
    private boolean contentModified = false;

    public CwChip() {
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

    public String getName() {
        return this.name;
    }
    public void setName(String v) {
        // With name at null, setName(null) leaves the flag down and setName("a") raises it;
        // calling setName("a") again after clear() leaves it down, because equals() finds no
        // difference.
        if (v == null ? this.name != null : !v.equals(this.name)) {
            this.nameModified = true;
        }
        this.name = v;
    }
    public boolean getNameModified() {
        return this.nameModified;
    }

    public String getPage() {
        return this.page;
    }
    public void setPage(String v) {
        if (v == null ? this.page != null : !v.equals(this.page)) {
            this.pageModified = true;
        }
        this.page = v;
    }
    public boolean getPageModified() {
        return this.pageModified;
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

    /**
     * Resets the four flags; the stored id, name, page and content stay as they were.
     */
    public void clear() {
        this.idModified = false;
        this.nameModified = false;
        this.pageModified = false;
        this.contentModified = false;
    }
}

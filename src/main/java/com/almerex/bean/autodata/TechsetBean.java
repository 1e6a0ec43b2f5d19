/*
 * Holds one record of driver-assist and display fields for a car identified by cid, keyed by the
 * int id. The 19 column names are listed in the Cols constants and again in the columns array, in
 * the same order, and getColName reads them by position. Fields are declared in a different order
 * from columns, with activebs, activesteer and lcd last, but nothing in this class links field
 * order to column order. String fields default to "", and the setters store values unchanged.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * 科技配置
 */
public class TechsetBean extends BaseBean {

    // 字段定义
    public static final class Cols {
        // 编号
        public static final String ID = "id";
        // 汽车ID
        public static final String CID = "cid";
        // 创建人
        public static final String CREATOR = "creator";
        // 自动泊车
        public static final String AUTOPARK = "autopark";
        /**
         * playhelp is index 4, right after autopark.
         */
        public static final String PLAYHELP = "playhelp";
        // 主动刹车
        public static final String ACTIVEBS = "activebs";
        // 主动转向系统
        public static final String ACTIVESTEER = "activesteer";
        // 夜视系统
        public static final String SNOOPERSCOPE = "snooperscope";
        // 液晶屏
        public static final String LCD = "lcd";
        /**
         * acc, camera and the bookkeeping columns below have no label, but each still matches its
         * entry in columns: acc is index 9 and camera is index 10.
         */
        public static final String ACC = "acc";
        public static final String CAMERA = "camera";
        public static final String CREATETIME = "createtime";
        public static final String UPDATETIME = "updatetime";
        public static final String DESCRIPTION = "description";
        /**
         * The ext constants cover indices 14 to 18, the last five entries of columns.
         */
        public static final String EXT1 = "ext1";
        public static final String EXT2 = "ext2";
        public static final String EXT3 = "ext3";
        public static final String EXT4 = "ext4";
        public static final String EXT5 = "ext5";
    }

    // 字段清单
    private String[] columns = {"id", "cid", "creator", "autopark", "playhelp", "activebs", "activesteer", "snooperscope", "lcd", "acc", "camera",
            "createtime", "updatetime", "description", "ext1", "ext2", "ext3", "ext4", "ext5"};

    /**
     * Returns the same 19-element array on each call, so edits made through it persist for this
     * bean.
     */
    public String[] getColNames() {
        return columns;
    }

    /**
     * getColName(5) returns "activebs" and getColName(18) returns "ext5"; indices outside 0 to 18
     * throw ArrayIndexOutOfBoundsException.
     */
    public String getColName(int i) {
        return columns[i];
    }

    // 主键
    private String[] keys = {"id"};

    /**
     * Single-entry key array containing "id".
     */
    public String[] getKeys() {
        return keys;
    }

    /**
     * id and cid are ints starting at 0; every other field is a String starting at "".
     */
    private int id = 0;
    private int cid = 0;
    private String creator = "";
    private String autopark = "";
    private String playhelp = "";
    private String snooperscope = "";
    private String acc = "";
    private String camera = "";
    private String createtime = "";
    private String updatetime = "";
    private String description = "";
    private String ext1 = "";
    private String ext2 = "";
    private String ext3 = "";
    private String ext4 = "";
    private String ext5 = "";
    /**
     * These three are declared after ext5 although their columns are indices 5, 6 and 8. Access
     * goes through named getters and setters, so their position here does not matter.
     */
    private String activebs = "";
    private String activesteer = "";
    private String lcd = "";

    public String getActivebs() {
        return activebs;
    }

    public void setActivebs(String activebs) {
        this.activebs = activebs;
    }

    public String getActivesteer() {
        return activesteer;
    }

    public void setActivesteer(String activesteer) {
        this.activesteer = activesteer;
    }

    public String getLcd() {
        return lcd;
    }

    /**
     * Setters keep the argument exactly as given, including null.
     */
    public void setLcd(String lcd) {
        this.lcd = lcd;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getAutopark() {
        return autopark;
    }

    public void setAutopark(String autopark) {
        this.autopark = autopark;
    }

    public String getPlayhelp() {
        return playhelp;
    }

    public void setPlayhelp(String playhelp) {
        this.playhelp = playhelp;
    }

    public String getSnooperscope() {
        return snooperscope;
    }

    public void setSnooperscope(String snooperscope) {
        this.snooperscope = snooperscope;
    }

    public String getAcc() {
        return acc;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    public String getCamera() {
        return camera;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    /**
     * createtime and updatetime hold whatever text callers set; nothing in the class stamps them.
     */
    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    /**
     * ext5 maps to the last column, index 18.
     */
    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

}

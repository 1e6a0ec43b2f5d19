/*
 * Holds one record of safety and locking fields for a car identified by cid, with the int id as
 * the only key. Each of the 27 column names appears once as a Cols constant and once in the
 * columns array, in matching order, so getColName(i) returns the same text as the constant for
 * that column. Feature values are free-form strings defaulting to "". Each getter returns its
 * field, and each setter overwrites it with no checks.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class SecurityBean extends BaseBean {

    // 字段定义
    public static final class Cols {
        // 编号
        public static final String ID = "id";
        // 汽车ID
        public static final String CID = "cid";
        // 创建人
        public static final String CREATOR = "creator";
        // 驾驶席安全气囊
        public static final String DRIVERAIRBAG = "driverairbag";
        // 副驾驶安全气囊
        public static final String SUBDRIVERAIRBAG = "subdriverairbag";
        // 前排侧气囊
        public static final String PSIDEAIRBAG = "psideairbag";
        // 后排侧气囊
        public static final String BSIDEAIRBAG = "bsideairbag";
        // 前排头气囊
        public static final String PHEADAIRBAG = "pheadairbag";
        // 后排头气囊
        public static final String BHEADAIRBAG = "bheadairbag";
        // 膝部气囊
        public static final String LAPAIRBAG = "lapairbag";
        // 安全带未系提示
        public static final String SEATBELT = "seatbelt";
        // 轮胎压力监测装置
        public static final String TPMS = "tpms";
        // 零胎压继续行驶
        public static final String TPMS0 = "tpms0";
        // ISO FIX 儿童座椅接口
        public static final String ISO = "iso";
        // LATCH 儿童座椅接口
        public static final String LATCH = "latch";
        // 电子防盗
        public static final String EAS = "eas";
        // 车内中控锁
        public static final String INNERCL = "innercl";
        // 遥控钥匙
        public static final String RKE = "rke";
        // 无钥匙启动系统
        public static final String STARTNOKEY = "startnokey";
        // 创建时间
        public static final String CREATETIME = "createtime";
        // 更新时间
        public static final String UPDATETIME = "updatetime";
        // 相关说明
        public static final String DESCRIPTION = "description";
        // 扩展字段1
        public static final String EXT1 = "ext1";
        // 扩展字段2
        public static final String EXT2 = "ext2";
        // 扩展字段3
        public static final String EXT3 = "ext3";
        // 扩展字段4
        public static final String EXT4 = "ext4";
        // 扩展字段5
        public static final String EXT5 = "ext5";
    }

    // 字段清单
    private String[] columns = {"id", "cid", "creator", "driverairbag", "subdriverairbag", "psideairbag", "bsideairbag",
            "pheadairbag", "bheadairbag", "lapairbag", "seatbelt", "tpms", "tpms0", "iso", "latch", "eas", "innercl",
            "rke", "startnokey", "createtime", "updatetime", "description", "ext1", "ext2", "ext3", "ext4", "ext5"};

    /**
     * Returns the live array, not a copy, so edits made through the result persist in this bean.
     */
    public String[] getColNames() {
        return columns;
    }

    /**
     * Position lookup over 27 entries: getColName(11) returns "tpms" and getColName(12) returns
     * "tpms0". An index below 0 or above 26 throws ArrayIndexOutOfBoundsException.
     */
    public String getColName(int i) {
        return columns[i];
    }

    // 主键
    private String[] keys = {"id"};

    /**
     * The array holds only "id", so the key is a single column.
     */
    public String[] getKeys() {
        return keys;
    }

    /**
     * Only id and cid are ints; an unset one reads 0.
     */
    private int id = 0;
    private int cid = 0;
    /**
     * All remaining fields start as "", so no getter returns null unless a setter was given null.
     */
    private String creator = "";
    private String driverairbag = "";
    private String subdriverairbag = "";
    private String psideairbag = "";
    private String bsideairbag = "";
    private String pheadairbag = "";
    private String bheadairbag = "";
    private String lapairbag = "";
    private String seatbelt = "";
    /**
     * tpms and tpms0 are two separate columns at indices 11 and 12; the trailing digit is part of
     * the column name, not an index.
     */
    private String tpms = "";
    private String tpms0 = "";
    /**
     * iso and latch are the two child-seat interface columns, at indices 13 and 14, as the labels
     * in Cols say.
     */
    private String iso = "";
    private String latch = "";
    private String eas = "";
    private String innercl = "";
    private String rke = "";
    private String startnokey = "";
    private String createtime = "";
    private String updatetime = "";
    private String description = "";
    private String ext1 = "";
    private String ext2 = "";
    private String ext3 = "";
    private String ext4 = "";
    private String ext5 = "";

    /**
     * The tpms, tpms0, iso and latch accessors are declared before getId; their position among the
     * methods is unrelated to the column order.
     */
    public String getTpms() {
        return tpms;
    }

    public void setTpms(String tpms) {
        this.tpms = tpms;
    }

    public String getTpms0() {
        return tpms0;
    }

    public void setTpms0(String tpms0) {
        this.tpms0 = tpms0;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getLatch() {
        return latch;
    }

    public void setLatch(String latch) {
        this.latch = latch;
    }

    public int getId() {
        return id;
    }

    /**
     * Changing id changes which record the key column refers to; nothing here stops it being set
     * to 0 or to a negative number.
     */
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

    /**
     * The airbag fields run from driverairbag at index 3 to lapairbag at index 9: seven columns,
     * each holding its own string.
     */
    public String getDriverairbag() {
        return driverairbag;
    }

    public void setDriverairbag(String driverairbag) {
        this.driverairbag = driverairbag;
    }

    public String getSubdriverairbag() {
        return subdriverairbag;
    }

    public void setSubdriverairbag(String subdriverairbag) {
        this.subdriverairbag = subdriverairbag;
    }

    public String getPsideairbag() {
        return psideairbag;
    }

    public void setPsideairbag(String psideairbag) {
        this.psideairbag = psideairbag;
    }

    public String getBsideairbag() {
        return bsideairbag;
    }

    public void setBsideairbag(String bsideairbag) {
        this.bsideairbag = bsideairbag;
    }

    public String getPheadairbag() {
        return pheadairbag;
    }

    public void setPheadairbag(String pheadairbag) {
        this.pheadairbag = pheadairbag;
    }

    public String getBheadairbag() {
        return bheadairbag;
    }

    public void setBheadairbag(String bheadairbag) {
        this.bheadairbag = bheadairbag;
    }

    public String getLapairbag() {
        return lapairbag;
    }

    public void setLapairbag(String lapairbag) {
        this.lapairbag = lapairbag;
    }

    public String getSeatbelt() {
        return seatbelt;
    }

    public void setSeatbelt(String seatbelt) {
        this.seatbelt = seatbelt;
    }

    /**
     * eas sits at index 15, between the child-seat columns and the lock columns.
     */
    public String getEas() {
        return eas;
    }

    public void setEas(String eas) {
        this.eas = eas;
    }

    /**
     * innercl, rke and startnokey, at indices 16 to 18, are the lock and key columns; like the
     * others, they store text as given.
     */
    public String getInnercl() {
        return innercl;
    }

    public void setInnercl(String innercl) {
        this.innercl = innercl;
    }

    public String getRke() {
        return rke;
    }

    public void setRke(String rke) {
        this.rke = rke;
    }

    public String getStartnokey() {
        return startnokey;
    }

    public void setStartnokey(String startnokey) {
        this.startnokey = startnokey;
    }

    public String getCreatetime() {
        return createtime;
    }

    /**
     * createtime and updatetime are written only when a caller sets them; no time is filled in
     * automatically.
     */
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

    /**
     * ext1 to ext5 fill indices 22 to 26 and have no meaning assigned in this class.
     */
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
     * ext5 is index 26, the final column.
     */
    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

}

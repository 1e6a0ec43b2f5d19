/*
 * Holds one record of seat and cabin-storage fields for a car identified by cid, keyed by the int
 * id. The 34 column names appear both as Cols constants and in the columns array, in the same
 * order the constants are declared. Keeping the two in step matters because getColName works by
 * position while the constants work by name. All feature values are strings defaulting to "", so
 * the class stores whatever text it is given and never converts or validates it. The accessor
 * methods are declared in a different order from the columns, and getColName follows only the
 * array.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class SeatsetBean extends BaseBean {

    // 字段定义
    public static final class Cols {
        // 编号
        public static final String ID = "id";
        // 汽车ID
        public static final String CID = "cid";
        // 创建人
        public static final String CREATOR = "creator";
        // 真皮座椅
        public static final String LEATHERSEAT = "leatherseat";
        // 运动座椅
        public static final String SPORTSEAT = "sportseat";
        // 座椅高低调节
        public static final String SEATHEIGHTSET = "seatheightset";
        // 腰部支撑调节
        public static final String LUMBARSUPPORT = "lumbarsupport";
        // 肩部支撑调节
        public static final String SHOULDERSUPPORT = "shouldersupport";
        // 电动调节-前座
        public static final String FSEATAUTOSET = "fseatautoset";
        // 靠背角度调节
        public static final String SBACKRESTSET = "sbackrestset";
        // 座椅调节
        public static final String SSEATSET = "sseatset";
        // 后排手动调节
        public static final String BSEATHANDSET = "bseathandset";
        // 后排电动调节
        public static final String BSEATAUTOSET = "bseatautoset";
        // 座椅记忆
        public static final String SEATMEMORY = "seatmemory";
        // 前座加热
        public static final String HEATFSEAT = "heatfseat";
        // 后座加热
        public static final String HEATBSEAT = "heatbseat";
        // 座椅通风
        public static final String SEATWIND = "seatwind";
        // 座椅按摩
        public static final String SEATMASSAGE = "seatmassage";
        // 后排座椅放倒
        public static final String BSEATDOWN = "bseatdown";
        // 后排座椅放倒比例
        public static final String BSEATDOWNSCALE = "bseatdownscale";
        // 第三排座椅
        public static final String THIRDSEAT = "thirdseat";
        // 前扶手
        public static final String FRONTARM = "frontarm";
        // 后扶手
        public static final String BEHINDARM = "behindarm";
        // 前座杯架
        public static final String FGLASSSTAND = "fglassstand";
        // 后座杯架
        public static final String BGLASSSTAND = "bglassstand";
        // 行李厢
        public static final String TRUNK = "trunk";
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
    private String[] columns = {"id", "cid", "creator", "leatherseat", "sportseat", "seatheightset", "lumbarsupport",
            "shouldersupport", "fseatautoset", "sbackrestset", "sseatset", "bseathandset", "bseatautoset", "seatmemory",
            "heatfseat", "heatbseat", "seatwind", "seatmassage", "bseatdown", "bseatdownscale", "thirdseat", "frontarm",
            "behindarm", "fglassstand", "bglassstand", "trunk", "createtime", "updatetime", "description", "ext1",
            "ext2", "ext3", "ext4", "ext5"};

    /**
     * Hands out the live 34-element array. Changing an entry through the returned reference
     * renames that column for this bean only, since the array is an instance field.
     */
    public String[] getColNames() {
        return columns;
    }

    /**
     * Position lookup: index 0 is "id", 9 is "sbackrestset", 19 is "bseatdownscale" and 33 is
     * "ext5". A negative index or one above 33 throws ArrayIndexOutOfBoundsException.
     */
    public String getColName(int i) {
        return columns[i];
    }

    // 主键
    private String[] keys = {"id"};

    /**
     * Returns the one-element key array holding "id", the same instance each time.
     */
    public String[] getKeys() {
        return keys;
    }

    /**
     * id and cid are the only numeric fields and start at 0, so a bean that was never populated
     * reads 0 for both.
     */
    private int id = 0;
    private int cid = 0;
    /**
     * Every field from here to ext5 is a String initialised to "", so getters return "" rather
     * than null until a setter stores null.
     */
    private String creator = "";
    private String leatherseat = "";
    private String sportseat = "";
    private String seatheightset = "";
    private String lumbarsupport = "";
    private String shouldersupport = "";
    /**
     * fseatautoset, at index 8, covers the front seats only; rear electric adjustment has its own
     * column, bseatautoset, at index 12.
     */
    private String fseatautoset = "";
    private String sbackrestset = "";
    private String sseatset = "";
    /**
     * Rear seat adjustment is split into a manual column (index 11) and an electric column (index
     * 12), each an independent string.
     */
    private String bseathandset = "";
    private String bseatautoset = "";
    private String seatmemory = "";
    private String heatfseat = "";
    private String heatbseat = "";
    private String seatwind = "";
    private String seatmassage = "";
    /**
     * bseatdown and bseatdownscale are separate columns at indices 18 and 19. The scale is kept as
     * text, so any ratio is stored exactly as written and is not parsed.
     */
    private String bseatdown = "";
    private String bseatdownscale = "";
    private String thirdseat = "";
    private String frontarm = "";
    private String behindarm = "";
    private String fglassstand = "";
    private String bglassstand = "";
    /**
     * trunk is index 25, the last feature column before the bookkeeping columns createtime,
     * updatetime and description.
     */
    private String trunk = "";
    private String createtime = "";
    private String updatetime = "";
    private String description = "";
    private String ext1 = "";
    private String ext2 = "";
    private String ext3 = "";
    private String ext4 = "";
    private String ext5 = "";

    /**
     * These three accessors, for indices 7, 9 and 10, sit ahead of getId. getColName uses the
     * columns array order, not the order of methods.
     */
    public String getShouldersupport() {
        return shouldersupport;
    }

    /**
     * Stores the argument unchanged; neither this setter nor any other in the class trims,
     * validates or null-checks its input.
     */
    public void setShouldersupport(String shouldersupport) {
        this.shouldersupport = shouldersupport;
    }

    public String getSbackrestset() {
        return sbackrestset;
    }

    public void setSbackrestset(String sbackrestset) {
        this.sbackrestset = sbackrestset;
    }

    public String getSseatset() {
        return sseatset;
    }

    public void setSseatset(String sseatset) {
        this.sseatset = sseatset;
    }

    /**
     * id is the single primary key column listed in keys.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCid() {
        return cid;
    }

    /**
     * cid links this record to a car; the class itself does not check that the value refers to an
     * existing one.
     */
    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getLeatherseat() {
        return leatherseat;
    }

    public void setLeatherseat(String leatherseat) {
        this.leatherseat = leatherseat;
    }

    public String getSportseat() {
        return sportseat;
    }

    public void setSportseat(String sportseat) {
        this.sportseat = sportseat;
    }

    public String getSeatheightset() {
        return seatheightset;
    }

    public void setSeatheightset(String seatheightset) {
        this.seatheightset = seatheightset;
    }

    public String getLumbarsupport() {
        return lumbarsupport;
    }

    public void setLumbarsupport(String lumbarsupport) {
        this.lumbarsupport = lumbarsupport;
    }

    public String getFseatautoset() {
        return fseatautoset;
    }

    public void setFseatautoset(String fseatautoset) {
        this.fseatautoset = fseatautoset;
    }

    public String getBseathandset() {
        return bseathandset;
    }

    public void setBseathandset(String bseathandset) {
        this.bseathandset = bseathandset;
    }

    public String getBseatautoset() {
        return bseatautoset;
    }

    public void setBseatautoset(String bseatautoset) {
        this.bseatautoset = bseatautoset;
    }

    public String getSeatmemory() {
        return seatmemory;
    }

    public void setSeatmemory(String seatmemory) {
        this.seatmemory = seatmemory;
    }

    public String getHeatfseat() {
        return heatfseat;
    }

    public void setHeatfseat(String heatfseat) {
        this.heatfseat = heatfseat;
    }

    public String getHeatbseat() {
        return heatbseat;
    }

    public void setHeatbseat(String heatbseat) {
        this.heatbseat = heatbseat;
    }

    public String getSeatwind() {
        return seatwind;
    }

    public void setSeatwind(String seatwind) {
        this.seatwind = seatwind;
    }

    public String getSeatmassage() {
        return seatmassage;
    }

    public void setSeatmassage(String seatmassage) {
        this.seatmassage = seatmassage;
    }

    public String getBseatdown() {
        return bseatdown;
    }

    public void setBseatdown(String bseatdown) {
        this.bseatdown = bseatdown;
    }

    public String getBseatdownscale() {
        return bseatdownscale;
    }

    public void setBseatdownscale(String bseatdownscale) {
        this.bseatdownscale = bseatdownscale;
    }

    public String getThirdseat() {
        return thirdseat;
    }

    public void setThirdseat(String thirdseat) {
        this.thirdseat = thirdseat;
    }

    public String getFrontarm() {
        return frontarm;
    }

    public void setFrontarm(String frontarm) {
        this.frontarm = frontarm;
    }

    public String getBehindarm() {
        return behindarm;
    }

    public void setBehindarm(String behindarm) {
        this.behindarm = behindarm;
    }

    /**
     * Cup holders are split into a front column, fglassstand at index 23, and a rear column,
     * bglassstand at index 24.
     */
    public String getFglassstand() {
        return fglassstand;
    }

    public void setFglassstand(String fglassstand) {
        this.fglassstand = fglassstand;
    }

    public String getBglassstand() {
        return bglassstand;
    }

    public void setBglassstand(String bglassstand) {
        this.bglassstand = bglassstand;
    }

    public String getTrunk() {
        return trunk;
    }

    public void setTrunk(String trunk) {
        this.trunk = trunk;
    }

    /**
     * createtime and updatetime are strings set only by callers; nothing here fills them in when
     * the bean is created or changed.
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

    /**
     * The five ext columns, indices 29 to 33, carry no fixed meaning in this class and are read
     * and written like any other string field.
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
     * ext5 is the last entry of columns, so its index, 33, is one less than the array length of
     * 34.
     */
    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

}

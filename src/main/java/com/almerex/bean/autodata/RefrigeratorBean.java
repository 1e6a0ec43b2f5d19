/*
 * Holds one record of climate and comfort fields tied to a car through cid, with the int id as the
 * only key. Column names exist twice, as Cols constants and in the columns array, and both must
 * keep the same spelling and order so that a lookup by name and a lookup by position agree.
 * getColNames, getColName and getKeys read the arrays directly, while each typed getter and setter
 * reads or writes one field. Every string field starts as "", so a fresh bean holds no nulls until
 * a setter is passed null.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class RefrigeratorBean extends BaseBean {

    // 字段定义
    public static final class Cols {
        // 编号
        public static final String ID = "id";
        // 汽车ID
        public static final String CID = "cid";
        // 创建人
        public static final String CREATOR = "creator";
        // 手动空调
        public static final String HANDAIR = "handair";
        // 自动空调
        public static final String AUTOAIR = "autoair";
        // 后排出风口
        public static final String AIROUTLET = "airoutlet";
        /**
         * Matches index 6 of columns, so getColName(6) returns this same string.
         */
        public static final String AUTOREARVIEW = "autorearview";
        // 温度控制
        public static final String TEMPCONTROL = "tempcontrol";
        // 空气净化/氧吧
        public static final String AIRCLEAN = "airclean";
        // 车载冰箱
        public static final String REFRIGERATOR = "refrigerator";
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
    private String[] columns = {"id", "cid", "creator", "handair", "autoair", "airoutlet", "autorearview", "tempcontrol", "airclean", "refrigerator", "createtime", "updatetime", "description", "ext1", "ext2", "ext3", "ext4", "ext5"};

    /**
     * Returns the array itself rather than a copy: 18 entries, in declaration order from "id" to
     * "ext5".
     */
    public String[] getColNames() {
        return columns;
    }

    /**
     * Indexes straight into columns: getColName(3) gives "handair" and getColName(17) gives
     * "ext5". Any index outside 0 to 17 throws ArrayIndexOutOfBoundsException.
     */
    public String getColName(int i) {
        return columns[i];
    }

    // 主键
    private String[] keys = {"id"};

    /**
     * The key list has one entry, "id", and the same array is returned on every call.
     */
    public String[] getKeys() {
        return keys;
    }

    /**
     * Both ids are primitive ints, so an unset value reads as 0 rather than null.
     */
    private int id = 0;
    private int cid = 0;
    private String creator = "";
    private String handair = "";
    private String autoair = "";
    private String airoutlet = "";
    private String autorearview = "";
    private String tempcontrol = "";
    private String airclean = "";
    private String refrigerator = "";
    /**
     * Times are kept as plain strings. No format is checked here, so whatever a setter receives is
     * stored as is.
     */
    private String createtime = "";
    private String updatetime = "";
    private String description = "";
    /**
     * The five extension columns are ordinary strings with no meaning fixed in this class.
     */
    private String ext1 = "";
    private String ext2 = "";
    private String ext3 = "";
    private String ext4 = "";
    private String ext5 = "";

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

    /**
     * Setters store the argument without trimming or null checks, so passing null replaces the ""
     * default.
     */
    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getHandair() {
        return handair;
    }

    public void setHandair(String handair) {
        this.handair = handair;
    }

    public String getAutoair() {
        return autoair;
    }

    public void setAutoair(String autoair) {
        this.autoair = autoair;
    }

    public String getAiroutlet() {
        return airoutlet;
    }

    public void setAiroutlet(String airoutlet) {
        this.airoutlet = airoutlet;
    }

    public String getAutorearview() {
        return autorearview;
    }

    public void setAutorearview(String autorearview) {
        this.autorearview = autorearview;
    }

    public String getTempcontrol() {
        return tempcontrol;
    }

    public void setTempcontrol(String tempcontrol) {
        this.tempcontrol = tempcontrol;
    }

    public String getAirclean() {
        return airclean;
    }

    public void setAirclean(String airclean) {
        this.airclean = airclean;
    }

    public String getRefrigerator() {
        return refrigerator;
    }

    public void setRefrigerator(String refrigerator) {
        this.refrigerator = refrigerator;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    /**
     * updatetime is not changed when other setters run; a caller must set it explicitly.
     */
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

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

}

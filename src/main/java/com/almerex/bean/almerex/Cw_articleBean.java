/*
 * Models one row of twelve values as a bean with getters and setters. Its string fields are title,
 * source, author, pub_time, create_time and content, and its int fields are id, column_id,
 * carbrand, carmodel, top and del_flag. It reports its column names in declared order, a lookup by
 * index and an id-only key, all backed by fixed arrays.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_articleBean extends BaseBean {
    public static final class Cols {
        public static final String ID = "id";
        public static final String TITLE = "title";
        public static final String SOURCE = "source";
        public static final String AUTHOR = "author";
        public static final String COLUMN_ID = "column_id";
        public static final String CARBRAND = "carbrand";
        public static final String CARMODEL = "carmodel";
        public static final String TOP = "top";
        public static final String PUB_TIME = "pub_time";
        public static final String CREATE_TIME = "create_time";
        public static final String DEL_FLAG = "del_flag";
        public static final String CONTENT = "content";
    }

    /**
     * Twelve names in field order, with content last at index 11. getColName depends on these
     * positions.
     */
    private String[] columns = new String[]{"id", "title", "source", "author", "column_id"
            , "carbrand", "carmodel", "top", "pub_time", "create_time", "del_flag", "content"
    };

    private String[] keys = new String[]{"id"};

    @Override
    public String[] getColNames() {
        return columns;
    }

    /**
     * getColName(4) returns "column_id", and an index of 12 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public String getColName(int index) {
        return columns[index];
    }

    /**
     * Returns the array itself, not a copy, so the key list can be altered through it.
     */
    public String[] getKeys() {
        return keys;
    }

    /**
     * Fields start at 0 or "", so top and del_flag both read 0 on a new bean.
     */
    private int id = 0;     //------'编号',
    private String title = "";       //------'标题',
    private String source = "";       //------'来源',
    private String author = "";       //------'作者',
    private int column_id = 0;  //------'栏目分类',
    private int carbrand = 0;     //------'品牌id',
    private int carmodel = 0;     //------'车系id',
    private int top = 0;     //------'文章位置：0-首页热点；1-普通',
    /**
     * pub_time and create_time are kept as strings, and no parsing or format check happens in this
     * bean.
     */
    private String pub_time = "";       //------'发布时间',
    private String create_time = "";       //------'创建时间',
    private int del_flag = 0;     //------'删除状态：0-正常；9-删除',
    private String content = "";       //------'内容'

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String value) {
        this.source = value;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String value) {
        this.author = value;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int value) {
        this.column_id = value;
    }

    public int getCarbrand() {
        return carbrand;
    }

    public void setCarbrand(int value) {
        this.carbrand = value;
    }

    public int getCarmodel() {
        return carmodel;
    }

    public void setCarmodel(int value) {
        this.carmodel = value;
    }

    public int getTop() {
        return top;
    }

    /**
     * top is a plain int, so setTop accepts any value.
     */
    public void setTop(int value) {
        this.top = value;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String value) {
        this.pub_time = value;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String value) {
        this.create_time = value;
    }

    public int getDel_flag() {
        return del_flag;
    }

    /**
     * Stores any int, so keeping del_flag within the listed codes is left to the caller.
     */
    public void setDel_flag(int value) {
        this.del_flag = value;
    }

    public String getContent() {
        return content;
    }

    /**
     * content is stored as given, with no length limit here.
     */
    public void setContent(String value) {
        this.content = value;
    }

}

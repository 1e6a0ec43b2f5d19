/*
 * Maps one seventeen-column row keyed by id, mixing int counters and flags with string text and
 * time fields. It also implements Serializable with a fixed serialVersionUID. Besides the listed
 * columns it carries forumIds, keywords, province and city. These have accessors but no entry in
 * columns, so getColNames and getColName never report them. The strings in columns start as "",
 * while forumIds and keywords start as null.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

import java.io.Serializable;

public class Cw_questionBean extends BaseBean implements Serializable {
    /**
     * Java serialization compares this explicit value instead of one computed from the class
     * shape, so field changes alone do not change it. Changing the number makes previously
     * serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 列名
     */
    public final static class Cols {
        public final static String ID = "id";
        public final static String USER_ID = "user_id";
        public final static String NICKNAME = "nickname";
        public final static String HEADURL_S = "headUrl_s";
        public final static String TITLE = "title";
        public final static String CONTENT = "content";
        public final static String ANSWER_NUM = "answer_num";
        public final static String VISIT_NUM = "visit_num";
        public final static String FOLLOW_NUM = "follow_num";
        public final static String ELITE = "elite";
        public final static String CREATE_TIME = "create_time";
        public final static String STATUS = "status";
        public final static String AWARD = "award";
        /**
         * UPDATEUSER, UPDATETIME and REDIRURL map to the camel-case names "updateUser",
         * "updateTime" and "redirUrl". The constants give the exact spelling, not an upper-casing
         * rule.
         */
        public final static String UPDATEUSER = "updateUser";
        public final static String UPDATETIME = "updateTime";
        public final static String REDIRURL = "redirUrl";
        public final static String ISMUSTFOCUS = "ismustfocus";
    }

    /**
     * Seventeen names, indexes 0 to 16, in the same order as Cols; index 16 is "ismustfocus". A
     * new column needs an entry here, a constant in Cols and a field.
     */
    private String columns[] = new String[]{"id", "user_id", "nickname", "headUrl_s", "title", "content", "answer_num", "visit_num", "follow_num", "elite", "create_time", "status", "award", "updateUser", "updateTime", "redirUrl", "ismustfocus"};
    private String[] keys = new String[]{"id"};

    private int id = 0;
    private int user_id = 0;
    private String nickname = "";
    private String headUrl_s = "";
    private String title = "";
    private String content = "";
    private int answer_num = 0;
    private int visit_num = 0;
    private int follow_num = 0;
    private int elite = 0;
    private String create_time = "";
    private int status = 0;
    private int award = 0;
    private int updateUser = 0;
    private String updateTime = "";

    private String redirUrl = "";

    private int ismustfocus = 0;

    /**
     * Not in columns and not initialised, so it stays null until setForumIds is called.
     */
    private String forumIds;

    public String getForumIds() {
        return forumIds;
    }

    public void setForumIds(String forumIds) {
        this.forumIds = forumIds;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    /**
     * province and city default to 0 under Java's rules and, like forumIds, sit outside columns.
     */
    private int province;
    private int city;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Starts as null, unlike the "" default of the listed string columns, so callers that read it
     * before setting it must allow for null.
     */
    private String keywords;

    public int getIsmustfocus() {
        return ismustfocus;
    }

    public void setIsmustfocus(int ismustfocus) {
        this.ismustfocus = ismustfocus;
    }

    @Override
    public String[] getColNames() {
        return columns;
    }

    @Override
    public String getColName(int iColIndex) {
        // Index 13 returns "updateUser" and an index of 17 or more throws
        // ArrayIndexOutOfBoundsException. No index reaches forumIds, keywords, province or city.
        return columns[iColIndex];
    }

    @Override
    public String[] getKeys() {
        return keys;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadUrl_s() {
        return headUrl_s;
    }

    public void setHeadUrl_s(String headUrl_s) {
        this.headUrl_s = headUrl_s;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAnswer_num() {
        return answer_num;
    }

    public void setAnswer_num(int answer_num) {
        this.answer_num = answer_num;
    }

    public int getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(int visit_num) {
        this.visit_num = visit_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getElite() {
        return elite;
    }

    public void setElite(int elite) {
        this.elite = elite;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRedirUrl() {
        return redirUrl;
    }

    public void setRedirUrl(String redirUrl) {
        this.redirUrl = redirUrl;
    }
}

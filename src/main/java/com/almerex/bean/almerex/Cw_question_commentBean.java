/*
 * Maps an eight-column row keyed by id. question_id, user_id and status are ints; nickname,
 * headUrl_s, content and create_time are strings defaulting to "". Besides supplying column names
 * and keys to BaseBean, it overrides getPartColumn to return the question_id column name.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_question_commentBean extends BaseBean {
    /**
     * 列名
     */
    public final static class Cols {
        public final static String ID = "id";
        public final static String QUESTION_ID = "question_id";
        public final static String USER_ID = "user_id";
        public final static String NICKNAME = "nickname";
        public final static String HEADURL_S = "headUrl_s";
        public final static String CONTENT = "content";
        public final static String CREATE_TIME = "create_time";
        public final static String STATUS = "status";
    }

    /**
     * Eight names, indexes 0 to 7. Index 1 is "question_id", the same literal that getPartColumn
     * returns.
     */
    private String columns[] = new String[]{"id", "question_id", "user_id", "nickname", "headUrl_s", "content", "create_time", "status"};
    private String[] keys = new String[]{"id"};

    private int id = 0;
    private int question_id = 0;
    private int user_id = 0;
    private String nickname = "";
    private String headUrl_s = "";
    private String content = "";
    private String create_time = "";
    private int status = 0;

    @Override
    public String[] getColNames() {
        return columns;
    }

    @Override
    public String getColName(int iColIndex) {
        // Index 7 returns "status"; an index of 8 or a negative index throws
        // ArrayIndexOutOfBoundsException.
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

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    /**
     * Returns a fixed literal rather than Cols.QUESTION_ID or columns[1]. If that column is
     * renamed, all three must change together.
     */
    @Override
    public String getPartColumn() {
        return "question_id";
    }

}

/*
 * Holds one row of six values: an id, answer_id, question_id, user_id, a creation time string and
 * a status. Plain getters and setters move the values. getColNames, getColName and getKeys expose
 * fixed arrays, and getPartColumn names answer_id.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_answer_voteBean extends BaseBean {
    public static final class Cols {
        public static final String ID = "id";
        public static final String ANSWER_ID = "answer_id";
        public static final String QUESTION_ID = "question_id";
        public static final String USER_ID = "user_id";
        public static final String CREATE_TIME = "create_time";
        public static final String STATUS = "status";
    }

    /**
     * Six names in field order. getColName(1) gives "answer_id", and index 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] columns = new String[]{"id", "answer_id", "question_id", "user_id", "create_time", "status"};
    private String[] keys = new String[]{"id"};

    /**
     * Reports answer_id, the same column the comment bean returns here.
     */
    @Override
    public String getPartColumn() {
        return Cols.ANSWER_ID;
    }

    @Override
    public String[] getColNames() {
        return columns;
    }

    @Override
    public String getColName(int index) {
        return columns[index];
    }

    /**
     * Returns the array itself, not a copy.
     */
    public String[] getKeys() {
        return keys;
    }

    /**
     * Defaults of 0 and "" mean a fresh bean never returns null from a getter.
     */
    private int id = 0;
    private int answer_id = 0;        //------'回答id',
    private int question_id = 0;        //------'问题id',
    private int user_id = 0;        //------'用户id',
    private String create_time = "";          //------'创建时间',
    private int status = 0;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public int getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(int value) {
        this.answer_id = value;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int value) {
        this.question_id = value;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int value) {
        this.user_id = value;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String value) {
        this.create_time = value;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int, since status carries no range check.
     */
    public void setStatus(int value) {
        this.status = value;
    }

}

/*
 * Holds one question record, such as a main question id, author, title, content, counters, elite
 * flag, time, status and award, under snake_case column names. The field names and accessors such
 * as getMain_question_id keep the same spelling. getColNames overrides BaseBean and returns the
 * fourteen names. A separate state value sits outside the column list and is set only through
 * setState.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class NewInformationBean extends BaseBean {

    public static final class Cols {
        public final static String MAIN_QUESTION_ID = "main_question_id";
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
    }

    /**
     * Fourteen names, in the same order as the Cols constants and the fields below. The array is
     * returned as is, with no copy.
     */
    private String[] columns = { "main_question_id", "id", "user_id", "nickname", "headUrl_s", "title", "content", "answer_num", "visit_num", "follow_num", "elite", "create_time", "status", "award",
    };

    public NewInformationBean() {
        super();
    }

    // getters/setters............
    private int main_question_id = 0;
    /**
     * Every int column defaults to 0 and every String column to "", so a freshly built bean never
     * returns null from these getters.
     */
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
    /**
     * The creation time is kept as a raw String exactly as set. No parsing or format check happens
     * here.
     */
    private String create_time = "";
    private int status = 0;
    private int award = 0;

    public int getMain_question_id() {
        return main_question_id;
    }

    public void setMain_question_id(int value) {
        main_question_id = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int value) {
        id = value;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int value) {
        user_id = value;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String value) {
        nickname = value;
    }

    public String getHeadUrl_s() {
        return headUrl_s;
    }

    public void setHeadUrl_s(String value) {
        headUrl_s = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        content = value;
    }

    public int getAnswer_num() {
        return answer_num;
    }

    public void setAnswer_num(int value) {
        answer_num = value;
    }

    public int getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(int value) {
        visit_num = value;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int value) {
        follow_num = value;
    }

    public int getElite() {
        return elite;
    }

    public void setElite(int value) {
        elite = value;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String value) {
        create_time = value;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int value) {
        status = value;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int value) {
        award = value;
    }

    /**
     * state is not in columns, so it is not part of the column set that getColNames reports. Only
     * setState changes it from its default of 0.
     */
    private int state = 0;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Overrides the BaseBean method, so callers that hold only a BaseBean still get this bean's
     * fourteen names.
     */
    @Override
    public String[] getColNames() {
        return columns;
    }

}

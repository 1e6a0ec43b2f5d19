/*
 * Holds one share comment row. type and relaId together say what the comment is attached to, hide
 * marks pending-review rows, and replyId links nested replies. getColNames and getKeys override
 * BaseBean and return the twelve columns and the single "id" key. getColName returns one name by
 * position.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class ShareCommentBean extends BaseBean {
    public static final class Cols {
        public final static String ID = "id";
        public final static String TYPE = "type";
        public final static String RELAID = "relaId";
        public final static String USERID = "userId";
        public final static String USERNAME = "userName";
        public final static String USERHEADURL = "userHeadUrl";
        public final static String TITLE = "title";
        public final static String CONTENT = "content";
        public final static String VOTENUM = "voteNum";
        public final static String CREATETIME = "createTime";
        public final static String HIDE = "hide";
        public final static String REPLYID = "replyId";
    }

    /**
     * Twelve names, in the same order as the Cols constants and the field declarations.
     */
    private String[] columns = { "id", "type", "relaId",
            "userId", "userName", "userHeadUrl", "title", "content", "voteNum", "createTime", "hide", "replyId" };
    /**
     * Only id identifies a comment. type, relaId and replyId are ordinary columns.
     */
    private String[] keys = { "id" };

    @Override
    public String[] getColNames() {
        return columns;
    }

    /**
     * Indexes 0 to 11 are valid: getColName(7) returns "content". Out-of-range values throw
     * ArrayIndexOutOfBoundsException.
     */
    public String getColName(int i) {
        return columns[i];
    }

    @Override
    public String[] getKeys() {
        return keys;
    }

    public ShareCommentBean() {
        super();
    }

    // getters/setters............
    private int id = 0; /* $$id$$ */
    private int type = 0; /* 分享评论类型 */
    private int relaId = 0; /* 根据type回复不同的东西 */
    private int userId = 0; /* 用户id */
    private String userName = ""; /* 用户昵称 */
    private String userHeadUrl = ""; /* 用户头像 */
    private String title = ""; /* 标题 */
    private String content = ""; /* 评论内容 */
    /**
     * The vote count is a plain int. This class does not increment it; setVoteNum stores whatever
     * total the caller gives.
     */
    private int voteNum = 0; /* 点赞数 */
    private String createTime = ""; /* 创建时间 */
    private int hide = 0; /* 是否待审核列表中 0-否 1-是 */
    /**
     * Defaults to 0, so a comment built without setReplyId carries 0 here.
     */
    private int replyId = 0; /* 回复的Id 多层回复的时候需要用到 */

    public int getId() {
        return id;
    }

    public void setId(int value) {
        id = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int value) {
        type = value;
    }

    public int getRelaId() {
        return relaId;
    }

    public void setRelaId(int value) {
        relaId = value;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int value) {
        userId = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        userName = value;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String value) {
        userHeadUrl = value;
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

    public int getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(int value) {
        voteNum = value;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String value) {
        createTime = value;
    }

    public int getHide() {
        return hide;
    }

    public void setHide(int value) {
        hide = value;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int value) {
        replyId = value;
    }
}

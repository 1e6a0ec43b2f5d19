/*
 * Holds one hot car topic row: the same five topic columns as the brand variant plus a
 * description, and an isFollowed flag kept outside the column list. getPartColumn is overridden to
 * return a fixed column name. How BaseBean uses that name is defined outside this class.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class HotCarTopicBean extends BaseBean {

    public static final class Cols {
        public final static String ID = "id";
        public final static String TOPICID = "topicId";
        public final static String FOLLOWCOUNT = "followCount";
        public final static String TOPICICON = "topicIcon";
        public final static String TOPICNAME = "topicName";
        public final static String DESCRIPTION = "description";
    }

    /**
     * isFollowed is not listed here, so code driven by getColNames never fills it; only
     * setIsFollowed sets it.
     */
    private String[] columns = { "id", "topicId", "followCount", "topicIcon", "topicName", "description", };

    public String[] getColNames() {
        return columns;
    }

    public HotCarTopicBean() {
        super();
    }

    // getters/setters............
    private int id = 0;
    private int topicId = 0;
    private int followCount = 0;
    private String topicIcon = "";
    private String topicName = "";
    /**
     * Stored as an int but read as a boolean: getIsFollowed is true only for exactly 1, so 0, 2 or
     * -1 all read as false.
     */
    private int isFollowed = 0;
    private String description = "";

    public int getId() {
        return id;
    }

    public void setId(int value) {
        id = value;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int value) {
        topicId = value;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int value) {
        followCount = value;
    }

    public String getTopicIcon() {
        return topicIcon;
    }

    public void setTopicIcon(String value) {
        topicIcon = value;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String value) {
        topicName = value;
    }

    public boolean getIsFollowed() {
        return isFollowed == 1;
    }

    public void setIsFollowed(int value) {
        isFollowed = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        description = value;
    }

    /**
     * Returns the constant "user_id" whatever the field values are. It is not one of the names in
     * columns.
     */
    @Override
    public String getPartColumn() {
        return "user_id";
    }

}

/*
 * Holds one hot brand topic row in plain fields and gives out its five column names through both
 * the Cols constants and the columns array that getColNames returns. The names in Cols, in columns
 * and in the fields are spelled the same, so all three must be changed together when a column is
 * added or renamed.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class HotBrandTopicBean extends BaseBean {

    public static final class Cols {
        public final static String ID = "id";
        public final static String TOPICID = "topicId";
        public final static String FOLLOWCOUNT = "followCount";
        public final static String TOPICICON = "topicIcon";
        public final static String TOPICNAME = "topicName";
    }

    /**
     * Same order as the Cols constants and the field declarations. getColNames returns this array
     * itself, so a caller that writes into it changes it for this instance.
     */
    private String[] columns = { "id","topicId","followCount","topicIcon","topicName", };

    public String[] getColNames() {
        return columns;
    }

    public HotBrandTopicBean() {
        super();
    }

    // getters/setters............
    private int id = 0;
    private int topicId = 0;
    private int followCount = 0;
    private String topicIcon = "";
    private String topicName = "";
   
    public int getId() { return id; }
    public void setId(int value) { id = value; }

    public int getTopicId() { return topicId; }
    public void setTopicId(int value) { topicId = value; }

    public int getFollowCount() { return followCount; }
    public void setFollowCount(int value) { followCount = value; }

    public String getTopicIcon() { return topicIcon; }
    public void setTopicIcon(String value) { topicIcon = value; }

    public String getTopicName() { return topicName; }
    public void setTopicName(String value) { topicName = value; }

}

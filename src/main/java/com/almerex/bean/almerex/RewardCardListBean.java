/*
 * Holds one reward card row: card number, password, owning user id and name, a related-row id and
 * the time the card was obtained. "id" is the only key. Column names come as a whole array from
 * getColNames or by position from getColName.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

/// <summary>
/// RewardCardListBean:实体类
/// </summary>
public class RewardCardListBean extends BaseBean {

    public static final class Cols {
        public final static String ID = "id";
        public final static String CARDNO = "cardNo";
        public final static String PASSWORD = "password";
        public final static String USERID = "userId";
        public final static String RRID = "rrId";
        public final static String USERNAME = "userName";
        public final static String GOTTIME = "gotTime";
    }

    /**
     * Seven names, in the same order as the Cols constants and the fields.
     */
    private String[] columns = { "id", "cardNo", "password", "userId", "rrId", "userName", "gotTime",
    };
    /**
     * The single key means rows are told apart by id only. cardNo is not part of the key.
     */
    private String[] keys = { "id" };

    public String[] getColNames() {
        return columns;
    }

    /**
     * Indexes 0 to 6 are valid: getColName(2) returns "password". Anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getColName(int i) {
        return columns[i];
    }

    public String[] getKeys() {
        return keys;
    }

    public RewardCardListBean() {
        super();
    }

    // getters/setters............
    private int id = 0/*$$编号$$*/;
    private String cardNo = ""/* 卡号 */;
    /**
     * password is an ordinary entry in columns, so any code that walks getColNames reads and
     * writes it like the other columns.
     */
    private String password = ""/* 密码 */;
    private int userId = 0/* 用户id */;
    private int rrId = 0/* 关联表id */;
    private String userName = ""/* 用户昵称 */;
    /**
     * The time the card was obtained stays a String, "" by default, with no date parsing here.
     */
    private String gotTime = ""/* 获得时间 */;

    public int getId() { return id; }
    public void setId(int value) { id = value; }

    public String getCardNo() { return cardNo; }
    public void setCardNo(String value) { cardNo = value; }

    public String getPassword() { return password; }
    public void setPassword(String value) { password = value; }

    public int getUserId() { return userId; }
    public void setUserId(int value) { userId = value; }

    public int getRrId() { return rrId; }
    public void setRrId(int value) { rrId = value; }

    public String getUserName() { return userName; }
    public void setUserName(String value) { userName = value; }

    public String getGotTime() { return gotTime; }
    public void setGotTime(String value) { gotTime = value; }
}

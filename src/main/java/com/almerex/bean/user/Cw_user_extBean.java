package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

/**
 * Keyed by uid, with no id column of its own.
 */
public class Cw_user_extBean extends BaseBean {

	public final static class Cols {
		public final static String UID = "uid";
		public final static String MAIL_OPTION = "mail_option";
		public final static String NOTICENUM = "noticenum";
		public final static String MSGNUM = "msgnum";
		public final static String DRAFTNUM = "draftnum";
	}
	
	private String[] columns = {"uid","mail_option","noticenum","msgnum","draftnum"};
	private String[] keys = {"uid"};

	private int uid = 0;//int(10) unsigned NOT NULL COMMENT '用户ID',
	/**
	 * Each option is one bit of this int. Test a bit with &; for example, (mail_option & 4) != 0
	 * checks the third bit.
	 */
	private int mail_option = 0;//int(11) unsigned NOT NULL DEFAULT '0' COMMENT '接收邮件选项，用于位运算',
	private int noticenum = 0;//int(11) unsigned NOT NULL DEFAULT '0' COMMENT '系统通知消息数量',
	private int msgnum = 0;//int(11) unsigned NOT NULL DEFAULT '0' COMMENT '短消息数量',
	private int draftnum = 0;//int(11) unsigned NOT NULL DEFAULT '0' COMMENT '草稿箱内容数量',

	
	public Cw_user_extBean() {
	}

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int i) {
		return columns[i];
	}
	
	@Override
	public String[] getKeys() {
		return keys;
	}
	
	

	public int getUid()
	{
		return uid;
	}
	
	public void setUid(int v)
	{
		this.uid = v;
	}
	public int getMail_option()
	{
		return mail_option;
	}
	
	public void setMail_option(int v)
	{
		this.mail_option = v;
	}
	public int getNoticenum()
	{
		return noticenum;
	}
	
	public void setNoticenum(int v)
	{
		this.noticenum = v;
	}
	public int getMsgnum()
	{
		return msgnum;
	}
	
	public void setMsgnum(int v)
	{
		this.msgnum = v;
	}
	public int getDraftnum()
	{
		return draftnum;
	}
	
	public void setDraftnum(int v)
	{
		this.draftnum = v;
	}

}

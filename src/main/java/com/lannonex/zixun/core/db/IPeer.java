package com.lannonex.zixun.core.db;

/**
 * 表和 om 类的对应: 表名, om 类, 字段名 -> 成员变量名.
 */
public interface IPeer {

	public String getMemberVarNameByField(String field);

	public Class getPeerClass();

	public String getTableName();
}

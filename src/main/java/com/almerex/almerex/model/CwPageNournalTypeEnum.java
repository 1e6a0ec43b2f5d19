/*
 * Maps integer codes to article type labels; declaration order differs from code order (DAOGOU is
 * code 2 but listed third), so ordinal() is not the code.
 */
package com.almerex.almerex.model;

public enum CwPageNournalTypeEnum {
	XINWEN(1,"新闻"),
	PINGCE(3,"评测"),
	DAOGOU(2,"导购"),
	HANGQING(4,"行情"),
	YONGCHE(5,"用车"),
	RUANWEN(6,"软文");
	
	private int code;	
	private String name;

	private CwPageNournalTypeEnum(int code,String name) 
	{
		this.code=code;
		this.name=name;
	}
	
	public int getCode() {
		return code;
	}
	
	public String getName() {
		return name;
	}


	/**
	 * Returns null for an unknown code such as 7, so callers must check before use.
	 */
	public static CwPageNournalTypeEnum getByCode(int code)
	{
		for(CwPageNournalTypeEnum e : CwPageNournalTypeEnum.values()) 
		{
			if(e.code==code)return e;
		}
		return null;
	}
}

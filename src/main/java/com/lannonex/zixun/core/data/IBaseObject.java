package com.lannonex.zixun.core.data;

/**
 * om 对象: 每个字段有修改标志, clear() 把标志清掉.
 */
public interface IBaseObject {

	public void clear();
}

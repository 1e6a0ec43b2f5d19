package com.almerex.task.om;

/**
 * 人人站内信（表 cw_rrmail）。任务服务及其DAO只按类型传递它，不读写其成员。
 */
public class CwRrmail {
}

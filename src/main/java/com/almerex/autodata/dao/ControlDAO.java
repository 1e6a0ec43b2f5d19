package com.almerex.autodata.dao;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

/**
 * 控制/制动（DAO）
 */
@DAO(catalog = "autodata")
public interface ControlDAO {

	/**
	 * Control columns without id; col is the same list with id first. Both count queries join
	 * control to Car on cid = Car.id, so cid holds a car id.
	 */
	public static final String col_noid = "cid,creator,abs,ebd,eba,asr,esp,autostop,"
			+ "slowdown,hang,airhang,tpms,tpms0,activesteering,createtime,updatetime,description,"
			+ "ext1,ext2,ext3,ext4,ext5,frontaxle,central,rearaxle";

	public static final String col = "id,cid,creator,abs,ebd,eba,asr,esp,autostop,slowdown,hang,"
			+ "airhang,tpms,tpms0,activesteering,createtime,updatetime,description,ext1,ext2,ext3,ext4,"
			+ "ext5,frontaxle,central,rearaxle";

	/**
	 * 查询型号ESP配置统计情况
	 * @param modelId 型号id
	 * @param standard 标准
	 * @param optional 可选
	 * @return 数量
	 */
	@SQL("SELECT count(co.id) FROM control co,Car c WHERE co.cid = c.id AND c.modelId = :1 and (co.esp = :2 or co.esp = :3)")
	public int getCountByModelIdAndEsp(int modelId, int standard, String optional);

	/**
	 * 查询型号EBA配置统计情况
	 * @param modelId 型号id
	 * @param standard 标准
	 * @param optional 可选
	 * @return 数量
	 */
	@SQL("SELECT count(co.id) FROM control co,Car c WHERE co.cid = c.id AND c.modelId = :1  and (co.eba = :2 or co.eba = :3)")
	public int getCountByModelIdAndEba(int modelId, int standard, String optional);

}

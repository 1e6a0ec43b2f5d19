package com.almerex.autodata.dao;

import com.almerex.autodata.model.DealerActionModelConfig;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;

/**
 * 活动车型关联的（DAO）
 */
@DAO(catalog = "autodata")
public interface DealerActionModelConfigDAO {

	/** 表名 */
	public static final String tableName = "jxs_actionModelTemp";
	/** 插入语句sql字段(不包括id) */
	public static final String fields_noid_insert = "jxs_dealerActionId,carModelId";

	/**
	 * 保存活动车型关联信息
	 * @param dealerActionModelConfig 活动车型关联信息对象
	 * @return 活动车型关联信息对象id
	 */
	@SQL("insert into jxs_actionModelTemp(jxs_dealerActionId,carModelId)"
			+ "values(:1.jxs_dealerActionId,:1.carModelId)")
	@ReturnGeneratedKeys
	public int save(DealerActionModelConfig dealerActionModelConfig);

	/**
	 * 删除活动的所有车型关联信息
	 * @param jxs_dealerActionId 活动id
	 */
	@SQL("delete from jxs_actionModelTemp where jxs_dealerActionId = :1 ")
	public void delete(int jxs_dealerActionId);

	/**
	 * 根据多个actionId查询关联车型,包含车型名称
	 * @param actionIds 活动id列表
	 * @return List
	 */
	@SQL("select actionTmp.id,actionTmp.jxs_dealerActionId,carModelId,model.name carModelName from jxs_actionModelTemp actionTmp,"
			+ "carModel model where actionTmp.carModelId = model.id and actionTmp.jxs_dealerActionId in(:1)")
	public List<DealerActionModelConfig> getModelTempListByActionId(List<Integer> actionIds);

	/**
	 * 根据actionId查询关联车型,包含车型名称
	 * @param jxs_dealerActionId 活动id
	 * @return List
	 */
	@SQL("select actionTmp.id,actionTmp.jxs_dealerActionId,carModelId,model.name carModelName from jxs_actionModelTemp actionTmp,"
			+ "carModel model where actionTmp.carModelId = model.id and actionTmp.jxs_dealerActionId =:1 ")
	public List<DealerActionModelConfig> getModelTempListByDealerId(int jxs_dealerActionId);

}

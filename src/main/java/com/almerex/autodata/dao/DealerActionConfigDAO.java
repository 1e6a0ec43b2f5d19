package com.almerex.autodata.dao;

import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.dealer.admin.controllers.DealerActionSaveForm;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

/**
 * 活动（DAO）
 */
@DAO(catalog = "autodata")
public interface DealerActionConfigDAO {

	/** 表名 */
	public static final String tableName = "jxs_dealerAction";
	/** 插入语句sql字段(不包括id) */
	public static final String fields_noid_insert = "jxs_dealerId," + "name," + "startTime,"
			+ "stopTime," + "type," + "adImage," + "isCommend," + "isCommendIndexImg,"
			+ "content,createTime";

	/**
	 * 经销商活动信息数量查询(按活动分组)
	 * @param condition 条件
	 * @return List
	 */
	@SQL("select count(*) from jxs_dealer deal,jxs_dealerAction deac "
			+ "left join jxs_actionModelTemp model on model.jxs_dealerActionId = deac.id "
			+ "where deal.id = deac.jxs_dealerId  ##(:1) group by deac.id ")
	public List<Integer> dealerListSearchCount(String condition);

	/**
	 * 后台经销商活动信息查询
	 * @param condition 查询条件
	 * @param start 起始限制
	 * @param pageSize 每页大小
	 * @return List
	 */
	@SQL("select deac.*,deal.id jxs_dealerId,deal.province,deal.city from jxs_dealer deal,jxs_dealerAction deac "
			+ "left join jxs_actionModelTemp model on model.jxs_dealerActionId = deac.id  "
			+ "where deal.id = deac.jxs_dealerId  ##(:1) group by deac.id order by deac.refreshTime desc "
			+ "limit :2,:3 ")
	public List<DealerActionConfig> dealerListSearch(String condition, int start, int pageSize);

	/**
	 * 后台经销商活动信息查询(不分页)
	 * @param condition 查询条件
	 * @return List
	 */
	@SQL("select deac.*,deal.id jxs_dealerId,deal.province,deal.city from jxs_dealer deal,jxs_dealerAction deac "
			+ "left join jxs_actionModelTemp model on model.jxs_dealerActionId = deac.id  "
			+ "where deal.id = deac.jxs_dealerId  ##(:1) group by deac.id order by deac.refreshTime desc ")
	public List<DealerActionConfig> dealerListSearchNoLimit(String condition);

	/**
	 * 根据活动id删除活动
	 * @param id 活动id
	 */
	@SQL("delete from jxs_dealerAction where id = :1 ")
	public void delete(int id);

	/**
	 * 单个刷新活动时间
	 * @param id 活动id
	 */
	@SQL("update jxs_dealerAction set refreshTime = now() where id = :1 and status<>2 ")
	public void dealerActionRefresh(int id);

	/**
	 * 刷新所有活动时间
	 */
	@SQL("update jxs_dealerAction set refreshTime = now() where status<>2 ")
	public void dealerActionRefreshAll();

	/**
	 * 经销商活动列表内勾选删除
	 * @param ids id数组
	 */
	@SQL("delete from jxs_dealerAction where id in(:1) ")
	public void deleteMoreOne(String[] ids);

	/**
	 * 插入一个活动
	 * @param dealerActionConfig 活动对象
	 * @return 活动对象id
	 */
	@SQL("insert into jxs_dealerAction("
			+ "jxs_dealerId,name,startTime,stopTime,type,adImage,isCommend,isCommendIndexImg,"
			+ "content,createTime,refreshTime)values(:1.jxs_dealerId,:1.name,:1.startTime,:1.stopTime,"
			+ ":1.type,:1.adImage,:1.isCommend,:1.isCommendIndexImg,"
			+ ":1.content,now(),now())")
	@ReturnGeneratedKeys
	public int save(DealerActionConfig dealerActionConfig);

	/**
	 * 更新一个活动
	 * @param dealerActionConfig 活动对象
	 */
	@SQL("update jxs_dealerAction set name = :1.name,startTime = :1.startTime,"
			+ "stopTime = :1.stopTime,type = :1.type,"
			+ "isCommend = :1.isCommend,isCommendIndexImg = :1.isCommendIndexImg,"
			+ "content = :1.content where id = :1.id ")
	public void update(DealerActionConfig dealerActionConfig);

	/**
	 * 更新活动的图片
	 * @param dealerActionConfig 活动对象
	 */
	@SQL("update jxs_dealerAction set adImage = :1.adImage where id = :1.id ")
	public void updateAdImage(DealerActionConfig dealerActionConfig);

	/**
	 * 更新前查询构造活动对象
	 * @param id 活动id
	 * @return DealerActionSaveForm
	 */
	@SQL("select id,jxs_dealerId,name,startTime,stopTime,"
			+ "type,adImage,isCommend,isCommendIndexImg,"
			+ "content,createTime from jxs_dealerAction where id = :1")
	public DealerActionSaveForm queryBeforeUpdate(int id);

	/**
	 * 更新活动状态为<活动未开始>
	 * @param id 活动id
	 */
	@SQL("update jxs_dealerAction set status = 0 where TO_DAYS(startTime)>TO_DAYS(now()) "
			+ "and id = :1")
	public void updateStatusStart(int id);

	/**
	 * 更新活动状态为<活动进行中>
	 * @param id 活动id
	 */
	@SQL("update jxs_dealerAction set status = 1 where TO_DAYS(startTime)<=TO_DAYS(now()) "
			+ "and TO_DAYS(stopTime)>=TO_DAYS(now()) and id = :1")
	public void updateStatusStartStop(int id);

	/**
	 * 更新活动状态为<活动已结束>
	 * @param id 活动id
	 */
	@SQL("update jxs_dealerAction set status = 2 where TO_DAYS(stopTime)<TO_DAYS(now()) "
			+ "and id = :1")
	public void updateStatusStop(int id);

	/**
	 * 根据经销商id查询所有进行中的活动
	 * @param dealerId 经销商id
	 * @return List
	 */
	@SQL("select * from jxs_dealerAction where jxs_dealerId = :1 and status = 1 ")
	public List<DealerActionConfig> getActionListByDealerId(int dealerId);

	/**
	 * 根据经销商id查询首页展示的action,默认5个
	 * @param dealerId 经销商id
	 * @return List
	 */
	@SQL("select * from jxs_dealerAction where jxs_dealerId = :1 and status = 1 order by refreshTime desc limit 5 ")
	public List<DealerActionConfig> getIndexActionByDealerId(String dealerId);

	/**
	 * 根据经销商id和类型查询推荐的活动,默认6个
	 * @param jxs_dealerId 经销商id
	 * @param type 活动类型
	 * @return List
	 */
	@SQL("select * from jxs_dealerAction where jxs_dealerId = :1 and status = 1 and type = :2 and isCommend = 1 order by isCommend desc,refreshTime desc limit 6 ")
	public List<DealerActionConfig> getHotCarByDealerIdType(Integer jxs_dealerId, Integer type);

	/**
	 * 根据经销商id查询推荐的活动,默认10个
	 * @param jxs_dealerId 经销商id
	 * @return List
	 */
	@SQL("select * from jxs_dealerAction where jxs_dealerId = :1 and status = 1 and isCommend = 1 order by isCommend desc,refreshTime desc limit 10 ")
	public List<DealerActionConfig> getAllActionsByDealerId(Integer jxs_dealerId);

	/**
	 * 根据id查询活动信息
	 * @param actionId 活动id
	 * @return 活动对象
	 */
	@SQL("select * from jxs_dealerAction where id = :1 ")
	public DealerActionConfig getActionById(Integer actionId);

	/**
	 * 后台经销商活动信息查询
	 * @param condition 查询条件
	 * @param start 起始限制
	 * @param pageSize 每页大小
	 * @return List
	 */
	@SQL("select deac.*,deal.id jxs_dealerId,deal.province,deal.city from jxs_dealer deal,jxs_dealerAction deac "
			+ "left join jxs_actionModelTemp model on model.jxs_dealerActionId = deac.id  "
			+ "where deal.id = deac.jxs_dealerId  ##(:1) group by deac.id order by deac.isCommend desc,deac.refreshTime desc "
			+ "limit :2,:3 ")
	public List<DealerActionConfig> dealerListSearch2(String condition, int start, int pageSize);

	/**
	 * 根据经销商id查询推荐到首页图片的活动
	 * @param jxs_dealerId 经销商id
	 * @return List
	 */
	@SQL("select * from jxs_dealerAction where jxs_dealerId = :1 and isCommendIndexImg = 1 order by refreshTime desc ")
	public List<DealerActionConfig> getIndexActionImg(Integer jxs_dealerId);

	/**
	 * 根据城市id查该城市活动
	 * @param cityId 城市id
	 * @return List
	 */
	@SQL("select da.* from jxs_dealerAction da,jxs_dealer d where d.id=da.jxs_dealerId and d.city=:city and da.status=1 ")
	public List<DealerActionConfig> getDealerActionByCity(@SQLParam("city") int cityId);

}

/*
 * Reads and writes dealer consultation entries in jxs_concult: questions stored by the save
 * methods, answered later through updateAnswer, and listed per dealer or per dealer action with
 * commended entries first. Each paged list has a count method taking the same filter.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.autodata.model.DealerConsultConfig;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface DealerConsultConfigDAO {
	
	final static String tbName = "jxs_concult";
	
	final static String fields =   "id,user_name,chinese_name,question,answer,createTime,"
            					+ "answerTime,stauts,isCommend,jxs_dealerActionId,jxs_dealerId";
	
	/**
	 * where 1=1 gives ##(:1) a condition to follow, so the caller's text, inserted verbatim, can
	 * be empty or begin with 'and'; results come newest first.
	 */
	@SQL("select * from "+tbName+" where 1=1 ##(:1) order by createTime desc limit :2,:3 ")
	public List<DealerConsultConfig> consultListSearch(String whereClause,
			int offset,int rows);
	
	@SQL("select count(id) from "+tbName+" where 1=1 ##(:1) ")
	public Integer consultListSearchCount(String whereClause);
	
	/**
	 * answerTime takes the database clock at the moment of the update.
	 */
	@SQL("update "+tbName+" set answer=:2,answerTime=now() where id = :1 ")
	void updateAnswer(int id,String answer);
	
	/**
	 * Resolves the consult's action id in a subquery; a consult with no matching action yields no
	 * row.
	 */
	@SQL( "select action.* from jxs_dealerAction action where action.id=(select jxs_dealerActionId from "+tbName+" consult where consult.id = :1 )" )
	public DealerActionConfig getConsultActionByConsultId(int id);
	
	@SQL("update "+tbName+" set isCommend=:2 where id = :1 ")
	void consultCommendUpdate(int id,int isCommend);
	
	@SQL("delete from  "+tbName+" where id = :1 ")
	void consultDeleteOne(int id);
	
	@SQL("delete from  "+tbName+" where id in(:1) ")
	void deleteMoreOne(List<Integer> ids);
	
	/**
	 * At most five rows, commended ones before the rest and newest first within each group.
	 */
	@SQL("select * from "+tbName+" where jxs_dealerId = :1 order by isCommend desc,createTime desc limit 5 ")
	public List<DealerConsultConfig> getIndexConsultByDealerId(String dealerId);
	
	@SQL("select * from "+tbName+" where jxs_dealerId = :1 order by isCommend desc,createTime desc limit :2,:3 ")
	public List<DealerConsultConfig> getConsultByDealerId(Integer dealerId,int offset,int rows);
	
	@SQL("select count(id) from "+tbName+" where jxs_dealerId = :1 ")
	public Integer getAskListSearchCount(Integer dealerId);
	
	/**
	 * Placeholders follow the column list, not the argument order: :2 is the question, :1 the
	 * dealer id, :3 the user name; returns the generated id.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into "+tbName+"(question,createTime,jxs_dealerId,user_name)"
			+ "values(:2,now(),:1,:3) ")
	public Integer saveAnswerByDealerId(Integer dealerId,String question,String userName);
	
	@SQL("select * from "+tbName+" where jxs_dealerActionId = :2 and jxs_dealerId = :1 "
			+ "order by isCommend desc,createTime desc limit :3,:4 ")
	public List<DealerConsultConfig> getConsultByActionId(Integer dealerId,
			Integer actionId, int offset, int rows);
	
	@SQL("select count(id) from "+tbName+" where jxs_dealerActionId = :2 and jxs_dealerId = :1 ")
	public Integer getConsultCountByActionId(Integer dealerId,Integer actionId);
	
	/**
	 * Like saveAnswerByDealerId but also records the action id; :3 is the question and :4 the user
	 * name.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into "+tbName+"(question,createTime,jxs_dealerId,jxs_dealerActionId,user_name)"
			+ "values(:3,now(),:1,:2,:4) ")
	public Integer saveAnswerByActionId(Integer dealerId, Integer actionId,
			String question, String userName);
	
}

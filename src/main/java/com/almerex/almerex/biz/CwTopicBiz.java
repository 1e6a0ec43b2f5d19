package com.almerex.almerex.biz;

import com.almerex.almerex.model.CwTopic;

import java.util.Collection;
import java.util.List;

public interface CwTopicBiz {
	CwTopic getById(final int id);
	
	/**
	 * Looks up a topic by the object it belongs to together with its type.
	 */
	CwTopic getByObjectAndType(final int objecctId, final int type);
	
	/**
	 * 获取用户关注的话题ID，分页
	 * 
	 * @param userIds
	 * @param type
	 * @param isDesc
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<Integer> getObjectIdByFollow(final List<Integer> userIds, final int type, final boolean isDesc, final int offset, final int limit);
	/**
	 * 根据类型和用户获取所有的话题信息
	 * 
	 * @param userIds
	 * @param type
	 * @param isDesc
	 * @return
	 */
	List<Integer> getAllObjectIdByFollow(final List<Integer> userIds, final int type, final boolean isDesc);
	
	/**
	 * Count for getObjectIdByFollow; it takes no isDesc because order does not change the total.
	 */
	int getObjectIdCountByFollow(final List<Integer> userIds, final int type);
	
	List<CwTopic> getByIds(final Collection<Integer> topicIds);
	
	List<CwTopic> getTopicOrderByFirstLetter(final int type, final int offset, final int limit, final int firstLetter);
	/**
	 * Takes the same type and firstLetter as getTopicOrderByFirstLetter, so it can serve as that
	 * list's page total.
	 */
	int getTopicCount(final int type, final int firstLetter);
	
	CwTopic getByNameExact(final String name);

}

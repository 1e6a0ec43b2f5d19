package com.almerex.almerex.biz;

import com.almerex.almerex.model.CwNewsTopic;

import java.util.Collection;
import java.util.List;

/**
 * Links a news item or question to a topic, keyed by news id, topic id and type.
 */
public interface CwNewsTopicBiz {
	
	int addNewsTopic(CwNewsTopic topic);
	
	void deleteById(int newsTopicId);
	
	/**
	 * 判断资讯i或 问题和相关话题是否有关联
	 * @param newsid
	 * @param topicid
	 * @param type
	 * @return
	 */
	boolean hasRecord(int newsid, int topicid, int type);
	
	/**
	 * 通过 资讯和话题关联数据对象
	 * @param newsid
	 * @param topicid
	 * @param type
	 * @return
	 */
	CwNewsTopic getBy(int newsid, int topicid, int type);

	/**
	 * Deletes only links of the given type, whereas deleteByNewsId removes every type.
	 */
	void deleteByNewsIds(Collection<Integer> newsIds, int type);
	/**
	 * 删除该新闻问题所有和话题的关系
	 * @param newsid
	 */
	void deleteByNewsId(int newsid);
	
	void changeTopicRation(int oldTopicId,int newTopicId);
	
	List<Integer> getRelationTopicIds(int newsId, boolean onlyOnline);
}

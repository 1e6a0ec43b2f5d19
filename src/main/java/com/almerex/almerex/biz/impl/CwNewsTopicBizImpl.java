/*
 * Service for links between news items and topics, delegating to CwNewsTopicDAO. A link is
 * identified by news id, topic id and an int type; hasRecord and getBy look up the same triple,
 * and getRelationTopicIds converts its boolean into that type value.
 */
package com.almerex.almerex.biz.impl;

import com.almerex.almerex.biz.CwNewsTopicBiz;
import com.almerex.almerex.dao.CwNewsTopicDAO;
import com.almerex.almerex.model.CwNewsTopic;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwNewsTopicBizImpl implements CwNewsTopicBiz {
	@Autowired
	private CwNewsTopicDAO cwNewsTopicDAO;

	@Override
	public int addNewsTopic(CwNewsTopic newsTopic) {
		// A null link returns 0 without calling the DAO.
		if(newsTopic == null)
			return 0;
		return cwNewsTopicDAO.addNewsTopic(newsTopic);
	}

	@Override
	public void deleteById(int id) {
		cwNewsTopicDAO.delById(id);
	}

	@Override
	public boolean hasRecord(int newsId, int topicId, int type) {
		// Existence is decided by whether getBy finds a row for the exact news, topic and type
		// triple.
		CwNewsTopic cnt = cwNewsTopicDAO.getBy(newsId, topicId, type);
		if (cnt == null) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void deleteByNewsIds(Collection<Integer> newsIds, int type) {
		// A null or empty id collection skips the DAO call entirely.
		if (newsIds != null && newsIds.size() > 0) {
			cwNewsTopicDAO.delByNewsIds(newsIds, type);
		}
	}

	@Override
	public void changeTopicRation(int oldTopicId, int newTopicId) {
		cwNewsTopicDAO.changeTopicRation(oldTopicId, newTopicId);
	}

	@Override
	public List<Integer> getRelationTopicIds(int newsId, boolean onlySub) {
		// onlySub true selects type 1, and false selects type 0.
		int type = 0;
		if (onlySub) {
			type = 1;
		}
		return cwNewsTopicDAO.getRelationTopicIdsByNewsIds(newsId, type);
	}

	@Override
	public void deleteByNewsId(int newsId) {
		cwNewsTopicDAO.delByNewsId(newsId);
	}

	@Override
	public CwNewsTopic getBy(int newsId, int topicId, int type) {
		return cwNewsTopicDAO.getBy(newsId, topicId, type);
	}
}

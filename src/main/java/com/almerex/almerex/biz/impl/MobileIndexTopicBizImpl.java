/*
 * Service for mobile index topic entries that forwards add, update, delete, single lookup and
 * paged listing straight to MobileIndexTopicDAO with no extra checks.
 */
package com.almerex.almerex.biz.impl;

import com.almerex.almerex.biz.MobileIndexTopicBiz;
import com.almerex.almerex.dao.MobileIndexTopicDAO;
import com.almerex.almerex.model.MobileIndexTopic;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MobileIndexTopicBizImpl implements MobileIndexTopicBiz {
	@Autowired
	private MobileIndexTopicDAO mobileIndexTopicDAO;

	@Override
	public int add(MobileIndexTopic mindexTopic) {
		return mobileIndexTopicDAO.add(mindexTopic);
	}

	@Override
	public void deleteById(int id) {
		mobileIndexTopicDAO.deleteById(id);
	}

	@Override
	public void update(MobileIndexTopic mindexTopic) {
		mobileIndexTopicDAO.update(mindexTopic);
	}

	@Override
	public MobileIndexTopic getById(int id) {
		return mobileIndexTopicDAO.getById(id);
	}

	@Override
	public int getAllCount() {
		return mobileIndexTopicDAO.getAllCount();
	}

	/**
	 * Offset and limit go to the DAO unchanged; getAllCount supplies the total for paging through
	 * all entries.
	 */
	@Override
	public List<MobileIndexTopic> getAllList(int offset, int limit) {
		return mobileIndexTopicDAO.getAllList(offset, limit);
	}

}

/*
 * Add, delete, update, lookup and paging contract for mobile index topics, plus
 * getMobileIndexTopicItem, which returns the MobileIndexTopicItem built for one topic id.
 */
package com.almerex.almerex.service;

import com.almerex.almerex.model.MobileIndexTopic;
import com.almerex.almerex.model.MobileIndexTopicItem;

import java.util.List;

public interface MobileIndexTopicService {
	public int add(MobileIndexTopic mobileIndexTopic);
	
	public void deleteById(int id);
	
	void update(MobileIndexTopic mobileIndexTopic);
	
	public MobileIndexTopic getById(int id);
	
	public int getAllCount();
	
	public List<MobileIndexTopic> getAllList(int start, int limit);
	
	public MobileIndexTopicItem getMobileIndexTopicItem(int topicId);
}

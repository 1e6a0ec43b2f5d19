/*
 * Offers add, update, delete and fetch by id for MobileIndexTopic, plus an offset/limit listing
 * paired with getAllCount.
 */
package com.almerex.almerex.biz;

import com.almerex.almerex.model.MobileIndexTopic;

import java.util.List;

public interface MobileIndexTopicBiz {
	int add(MobileIndexTopic indexTopic);
	
	void deleteById(int id);
	void update(MobileIndexTopic indexTopic);
	
	MobileIndexTopic getById(int id);
	int getAllCount();
	List<MobileIndexTopic> getAllList(int offset,int limit);
}

/*
 * Read-only topic lookups by id, by ids, by exact name, or by object id and type, plus a page
 * ordered by first letter with its count.
 */
package com.almerex.almerex.service;

import com.almerex.almerex.model.CwTopic;

import java.util.Collection;
import java.util.List;

public interface CwTopicService {

	CwTopic getById(int id);

	CwTopic getByObjectAndType(int objectId, int type);
	
	List<CwTopic> getTopicOrderByFirstLetter(int channelId, int status, int start, int limit);

	int getTopicCount(int channelId, int status);

	List<CwTopic> getByIds(Collection<Integer> ids);
	
	CwTopic getByNameExact(String name);
	
}

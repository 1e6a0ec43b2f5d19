/*
 * Caches topic queries under keys the caller chooses. On a miss, getCacheValue runs
 * Cw_topicBdo.querySelectOrder with the given parameters and sort order and keeps the list for 60
 * seconds. getHotCarValue only reads.
 */
package com.almerex.repository;

import com.almerex.bdo.almerex.Cw_topicBdo;

import java.util.List;
import java.util.Map;

/**
 * 车品牌库查询缓存
 */
public class TopicRepository extends  BaseRepository {
	private static TopicRepository topicRepository = null;
	private TopicRepository()
	{
		
	}
	
	public static TopicRepository getInstance()
	{
		if(topicRepository == null)
			topicRepository = new TopicRepository();
		return topicRepository;
	}
	
	public Object getCacheValue(Map<String,Object> parms, String[] sOrder, String key) throws Exception {
		Object ob = getValue( key);
		if(ob == null)
		{
			// On a hit, parms and sOrder are ignored, so the key must encode them, or two
			// different queries can share one cached result.
			ob = loadValue(parms, sOrder);
			// No null check comes before this write, unlike PageJournalRepository.
			setCacheValue(key,ob,60);
		}
		return ob;
	}
	
	public void setCacheValue(String key,Object val,int exp)
	{
		setValue(key,val,exp);
	}

	public void setCacheValue(String key,Object val)
	{
		setValue(key,val);
	}

	public List loadValue(Map<String,Object> parms, String[] sOrder) throws Exception {
		Cw_topicBdo ctBdo = Cw_topicBdo.getInstance() ;
		List<Object> list = ctBdo.querySelectOrder(parms, sOrder);
		return list;
	}


	public Object getHotCarValue(String key) throws Exception {
		Object ob = getValue( key);
		return ob;
	}
}

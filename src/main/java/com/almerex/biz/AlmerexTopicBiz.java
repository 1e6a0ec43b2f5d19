/*
 * Keeps an in-memory list of topics, loaded lazily from AlmerexBiz.getListCwTopic, and an
 * Aho-Corasick automaton keyed by lowercased topic names, so a question title can be scanned for
 * every topic name it contains. The add, delete and update methods change the cached list and
 * rebuild the automaton when names change. Each rebuilt automaton is swapped in through an
 * AtomicReference, so searches use either the old or the new one. Prefix search reads the list
 * directly.
 */
package com.almerex.biz;

import com.almerex.om.CwTopic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.arabidopsis.ahocorasick.AhoCorasick;
import org.arabidopsis.ahocorasick.SearchResult;

public class AlmerexTopicBiz {

	/**
	 * Serialises rebuilds, so two rebuilds never fill automata from the list at the same time.
	 */
	private static ReentrantLock reinitlock =new ReentrantLock();
	/**
	 * Guards the first creation of the automaton by searches.
	 */
	private static ReentrantLock initlock=new ReentrantLock();
	/**
	 * Guards the lazy load of the topic list.
	 */
	private static ReentrantLock initTopiclock=new ReentrantLock();
	
	/**
	 * Add and delete take the write lock; update takes the read lock.
	 */
	private static ReentrantReadWriteLock readWriteLock =new ReentrantReadWriteLock();
	
	private static Lock read = readWriteLock.readLock();
	private static Lock write = readWriteLock.writeLock();
	
	// AtomicReference<T> implements java.io.Serializable
	private static AtomicReference<org.arabidopsis.ahocorasick.AhoCorasick> atreeReference = new AtomicReference<org.arabidopsis.ahocorasick.AhoCorasick>();
	/**
	 * Null until first loaded, then changed in place by the add, delete and update methods.
	 */
	private static List<CwTopic> topiclist=null;
	private static void initAhoCorasick()
	{
		initlock.lock();
		// Checked again under the lock, so concurrent first searches build the automaton only
		// once.
		if(atreeReference.get()==null)
		{
			reinitACTopicTree();
		}
		initlock.unlock();
	}
	
	private static void initTopic()
	{
		initTopiclock.lock();
		try{
		if(topiclist==null)
		{
			topiclist=AlmerexBiz.getListCwTopic(null, null, null);
		}
		}finally {
			initTopiclock.unlock();
		}
	}
	/**
	 * Copies the fields of the cached topic with the same id from the given topic and stops at
	 * that match. It does nothing when no id matches. The automaton is rebuilt only when the name
	 * changes, since only names are indexed.
	 */
	public static void updateTopicAction(CwTopic topic)
	{
		read.lock();
		try{
			if(topiclist==null)
			{
				initTopic();
			}
			if(null!=topiclist&&topiclist.size()>0)
			{
				for(int i=0;i<topiclist.size();i++)
				{
					CwTopic ctopic=topiclist.get(i);
					if((ctopic.getId()==topic.getId()))
					{
						
						ctopic.setCreateTime(topic.getCreateTime());
						ctopic.setEliteQutNum(topic.getEliteQutNum());
						ctopic.setFollowedNum(topic.getFollowedNum());
						ctopic.setIcon(topic.getIcon());
						
						if(!ctopic.getName().equals(topic.getName()))
						{
							ctopic.setName(topic.getName());
							reinitACTopicTree();
						}
						
						ctopic.setObjId(topic.getObjId());
						ctopic.setParentId(topic.getParentId());
						ctopic.setQutNum(topic.getQutNum());
						ctopic.setType(topic.getType());
						return;
					}
				}
			}
		}finally {
			read.unlock();
		}
		
	}
	/**
	 * A topic whose id is already cached is ignored. Otherwise it is appended and the automaton
	 * rebuilt.
	 */
	public static void addCwTopicAction(CwTopic topic)
	{
		write.lock();
		try{
			if(topiclist==null)
			{
				initTopic();
			}
			if(null!=topiclist)
			{
				int index=-1;
				for(int i=0;i<topiclist.size();i++)
				{
					CwTopic ctopic=topiclist.get(i);
					if(ctopic.getId()==topic.getId())
					{
						index=i;
						break;
					}
				}
				if(index!=-1)
				{
					return;
				}
				topiclist.add(topic);
				reinitACTopicTree();
			}
		}finally {
			write.unlock();
		}
	}
	
	/**
	 * Removes the first topic with the given id and rebuilds the automaton. An unknown id changes
	 * nothing.
	 */
	public static void deleteTopicAction(int topicId)
	{
		write.lock();
		try{if(topiclist==null)
			{
				initTopic();
			}
			if(null!=topiclist&&topiclist.size()>0)
			{
				int index=-1;
				for(int i=0;i<topiclist.size();i++)
				{
					CwTopic ctopic=topiclist.get(i);
					if(ctopic.getId()==topicId)
					{
						index=i;
						break;
					}
				}
				if(index!=-1)
				{
					topiclist.remove(index);
					reinitACTopicTree();
				}
		}}finally {
			write.unlock();
		}
	}
	
	
	/**
	 * Builds a complete new automaton from the current list rather than editing the live one.
	 * Topics with null names are skipped. If building throws, the exception is printed and the
	 * previous automaton stays in place.
	 */
	private static void reinitACTopicTree()
	{
		reinitlock.lock();
		try {			
			AhoCorasick reinitTree = new AhoCorasick();
			try {
				if(topiclist==null)
				{
					initTopic();
				}
				if(null!=topiclist&&topiclist.size()>0)
				{					
					for(int i=topiclist.size()-1;i>=0;i--)
					{
						CwTopic topic=topiclist.get(i);
						if(topic.getName()==null) continue;
						reinitTree.add(topic.getName().toLowerCase().getBytes(), topic);
					}
				}
				reinitTree.prepare();
				// swap the freshly built tree in for the current one
				org.arabidopsis.ahocorasick.AhoCorasick old = null;
				// The loop retries until the new automaton is stored, whatever value was current.
				do {
					old = atreeReference.get();
				} while (!atreeReference.compareAndSet(old, reinitTree));

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}finally {
			reinitlock.unlock();
		}
	}

	public static List<CwTopic> getCwTopicListForQuestion(String questiontitle) {
		
		if(atreeReference.get() == null)
		{
			initAhoCorasick();
		}

		// Keyed by name, so several matches that carry the same name yield one topic, the last one
		// put.
		Map<String, CwTopic> topicMap = new HashMap<String, CwTopic>();
		List<CwTopic> resultList = new ArrayList<CwTopic>();

		@SuppressWarnings({ "rawtypes", "deprecation" })
		Iterator results = atreeReference.get().search(
				questiontitle.toLowerCase().getBytes());
		while (results.hasNext()) {
			org.arabidopsis.ahocorasick.SearchResult result = (org.arabidopsis.ahocorasick.SearchResult) results
					.next();

			@SuppressWarnings("unchecked")
			Set<CwTopic> set = result.getOutputs();

			for (Object output : set) {
				CwTopic temp = (CwTopic) output;
				// topics with ids from 888880 up are not matched to questions
				if (temp.getId() >= 888880) {
					continue;
				}
				topicMap.put(temp.getName(), temp);
			}
		}

		resultList.addAll(topicMap.values());

		return resultList;

	}
	
	public static List<CwTopic> getCwTopicListBySearch(String word,int num)
	{
		// With num of zero or less, getnum is 0. The size check then passes after the first match,
		// so at most one topic comes back. With num 5, up to five come back.
		int getnum = (num>0)?num:0;
		List<CwTopic> list=new ArrayList<CwTopic>();
		if(topiclist==null)
		{
			initTopic();
		}
		if(null!=topiclist&&topiclist.size()>0)
		{
			for(int i=0;i<topiclist.size();i++)
			{
				CwTopic topic=topiclist.get(i);
				// Names shorter than the word cannot start with it, so they are skipped before
				// lowercasing.
				if(topic.getName()!=null && word.length()<=topic.getName().length())
				{
					if((topic.getName().toLowerCase().startsWith(word.toLowerCase())))
					{
						list.add(topic);
						if(list.size()>= getnum)
						{
							break;
						}
					}
				}
				
			}
		}
		return list;
	}
	
}

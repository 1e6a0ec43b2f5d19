/*
 * Loads one topicGroup row by id into a TopicGroup, with its name, topicIds, userName and both
 * timestamps.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.TopicGroup;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex")
public interface TopicGroupDAO {
	public final static String cols = "id, name, topicIds, userName, createTime, updateTime";
	
	@SQL("select " + cols + " from topicGroup where id =:1")
	public TopicGroup getById(int id);
}

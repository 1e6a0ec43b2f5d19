/*
 * Reads cw_topic rows by id, by obj_id and type, by name or as the whole table, and writes the
 * follow count. Most queries reuse the cols list, so each CwTopic is filled from the same columns.
 */
package com.almerex.timer.almerex.dao;

import com.almerex.timer.almerex.model.CwTopic;

import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "almerex")
public interface CwTopicDAO {
	
	/**
	 * This is the shared select list; a column added here reaches every query built from it, but
	 * not the queries that spell out their own columns.
	 */
	final static String cols="id,name,first_letter,icon,icon2,icon4,parent_id,type,description,create_time,obj_id,followed_num,qut_num,elite_qut_num,selected,flag_id,flag_id_for_type,brand_railing_num,brand_icon3,brand_text,brand_link,redirect_url";
	
	@SQL("select "+cols+" from cw_topic where obj_id =:obj_id and type = :type")
	List<CwTopic> getCwTopicListByObjId(@SQLParam("obj_id")int obj_id, @SQLParam("type")int type);
	
	@SQL("select "+cols+ " from cw_topic where obj_id =:obj_id and type=:type ")
	CwTopic getCwTopicListByObjIdType(@SQLParam("obj_id")int obj_id, @SQLParam("type")int type);

	/**
	 * This query and getNews591ListByObjId list their own columns without flag_id and
	 * flag_id_for_type, so those fields stay unset.
	 */
	@SQL("select id, name,first_letter,icon,icon2,icon4,parent_id,type,description,create_time,obj_id,followed_num,qut_num,elite_qut_num,selected,brand_railing_num,brand_icon3,brand_text,brand_link,redirect_url from cw_topic where id =:id")
	List<CwTopic> getNewCarTopicListById(@SQLParam("id") int id);
	
	@SQL("select id, name,first_letter,icon,icon2,icon4,parent_id,type,description,create_time,obj_id,followed_num,qut_num,elite_qut_num,selected,brand_railing_num,brand_icon3,brand_text,brand_link,redirect_url from cw_topic where type =:type and obj_id=:obj_id")
	List<CwTopic> getNews591ListByObjId(@SQLParam("type") int type,@SQLParam("obj_id")int obj_id);
	
	@SQL("select id,name,first_letter,icon,icon2,icon4,parent_id,type,description,create_time,obj_id,followed_num,qut_num,elite_qut_num,selected,flag_id,flag_id_for_type,brand_railing_num,brand_icon3,brand_text,brand_link,redirect_url from cw_topic where id = :id")
    List<CwTopic> getTopicListById(@SQLParam("id") int topicId);

	/**
	 * Uses the same fixed type 2 filter as queryCwTopicByCarModle but returns only the id.
	 */
	@SQL("select id from cw_topic where obj_id = :1 and type = 2")
	Integer getTopicIdByModelId(int modelId);
	
	/**
	 * The subquery reads the topic id from autodata.albumInfo in another schema, so the catalog's
	 * connection has to reach both.
	 */
	@SQL("select "+cols+" from cw_topic where id = (select al.topicid from autodata.albumInfo al where al.id = :1 )")
	CwTopic getCwTopicByAlbumId(int albumId);
	
    @SQL("select "+cols+" from cw_topic where id = :1")
	CwTopic getCwTopicById(int id);
    
    // the leading id column becomes the map key
    @SQL("select id,"+cols+" from cw_topic")
    Map<Integer, CwTopic> queryCwTopicMap();
    
    /**
     * This is a substring match: 'ab' finds every topic whose name contains it anywhere.
     */
    @SQL("select id from cw_topic where  name  like concat('%',:1,'%') ")
    List<Integer> queryIdsByName(String name);
    
    @SQL("select "+cols+" from cw_topic ")
    List<CwTopic> queryAllTopic();
    
    /**
     * Arguments bind by position, so the new count comes first and the topic id second.
     */
    @SQL(" update cw_topic set followed_num = :1 where id = :2 ")
    void setFollowedNumber(int followedNum, int topicId);
    
    @SQL("select "+cols+" from cw_topic where type = 2 and obj_id = :objId")
	List<CwTopic> queryCwTopicByCarModle(@SQLParam("objId") int carModelId);
    
}

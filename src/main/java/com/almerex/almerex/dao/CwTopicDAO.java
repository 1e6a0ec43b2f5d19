/*
 * Reads cw_topic rows, each tied to an outside object by obj_id and type; the lookups named for
 * brands filter type 1 and those for car models type 2. Lookups go by id, object and type, name,
 * or id lists. Map-returning methods take their first selected column as the key. Paged queries
 * pair with count queries built from the same filter, and setFollowedNumber is the only write.
 */
package com.almerex.almerex.dao;

import com.almerex.changeTopic.entity.ObjectTopic;
import com.almerex.almerex.model.CwTopic;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "almerex")
public interface CwTopicDAO {

    public static final String cols = "id,name,first_letter,icon,icon2,icon4,parent_id,type,description,create_time,obj_id,followed_num,qut_num,elite_qut_num,selected,flag_id,flag_id_for_type,brand_railing_num,brand_icon3,brand_text,brand_link,redirect_url";

    /**
     * Same query as getTopicIdByModelId, which differs only in its boxed Integer return type.
     */
    @SQL("select id from cw_topic where type = 2 and obj_id = :carModelId ")
    int getIdByCarModelId(@SQLParam("carModelId") int carModelId);

    @SQL("select " + cols + " from cw_topic where obj_id =:obj_id and type = :type")
    List<CwTopic> getCwTopicListByObjId(@SQLParam("obj_id") int objId, @SQLParam("type") int type);

    /**
     * Jade #if fragments: a negative type or parentId drops that filter, so type -1 with parentId
     * 5 adds only "and parent_id = 5"; the leading "where 1=1" lets each fragment start with and.
     */
    public static final String topicCondition =  " #if(:type >=0) { and type =:type} #if(:parentId >=0) { and parent_id =:parentId}  ";

    @SQL("select " + cols + " from cw_topic where obj_id =:obj_id and type=:type ")
    CwTopic getCwTopicListByObjIdType(@SQLParam("obj_id") int objId, @SQLParam("type") int type);

    /**
     * Selects cols minus flag_id and flag_id_for_type, so those two fields are left unset on the
     * results.
     */
    @SQL("select id, name,first_letter,icon,icon2,icon4,parent_id,type,description,create_time,obj_id,followed_num,qut_num,elite_qut_num,selected,brand_railing_num,brand_icon3,brand_text,brand_link,redirect_url from cw_topic where id =:id")
    List<CwTopic> getNewCarTopicListById(@SQLParam("id") int id);

    @SQL("select id, name,first_letter,icon,icon2,icon4,parent_id,type,description,create_time,obj_id,followed_num,qut_num,elite_qut_num,selected,brand_railing_num,brand_icon3,brand_text,brand_link,redirect_url from cw_topic where type =:type and obj_id=:obj_id")
    List<CwTopic> getNews591ListByObjId(@SQLParam("type") int type, @SQLParam("obj_id") int objId);

    @SQL("select "+cols+" from cw_topic where id = :id")
    List<CwTopic> getTopicListById(@SQLParam("id") int id);

    @SQL("select id from cw_topic where obj_id = :1 and type = 2")
    Integer getTopicIdByModelId(int modelId);

    @SQL("select "+cols+" from cw_topic where id = (select al.topicid from autodata.albumInfo al where al.id = :1 )")
    CwTopic getCwTopicByAlbumId(int albumId);

    @SQL("select "+cols+" from cw_topic where id = :1")
    CwTopic getCwTopicById(int id);

    /**
     * Jade uses the first column as the map key, so id is selected again ahead of cols to key each
     * topic by its id.
     */
    @SQL("select id,"+cols+" from cw_topic")
    Map<Integer,CwTopic> queryCwTopicMap();

    /**
     * The name is wrapped in % on both sides, so "ab" matches any name containing ab.
     */
    @SQL("select id from cw_topic where  name  like concat('%',:1,'%') ")
    List<Integer> queryIdsByName(String name);

    @SQL("select "+cols+" from cw_topic ")
    List<CwTopic> queryAllTopic();

    @SQL(" update cw_topic set followed_num = :1 where id = :2 ")
    void setFollowedNumber(int count, int id);

    /**
     * queryOtherTopic<br/>
     * 按类型查询话题，按首字母排序
     *
     * @param type 1:″其他品牌″  2:″其他车型″
     */
    @SQL("select CONCAT(cp.id,'_topic') id, cp.obj_id objId,cp.name name,cp.first_letter firstLetter,cp.id topicId,cp.type type  from cw_topic cp where cp.type = :1 ORDER BY cp.first_letter")
    List<ObjectTopic> queryOtherTopic(int type);

    @SQL("select "+cols+" from cw_topic where id in (:1)")
    List<CwTopic> getCwTopicByIds(List<Integer> otherIds);

    /**
     * FIND_IN_SET returns the position of id in the comma-separated orders string, so orders
     * "7,3,9" returns rows 7, 3, 9 in that order; ids absent from orders get 0 and come first.
     */
    @SQL("select "+cols+" from cw_topic where id in (:ids) order by FIND_IN_SET (id,:orders) ")
    List<CwTopic> getCwTopicByIdsOrder(@SQLParam("ids")Collection<Integer> ids, @SQLParam("orders")String orders);

    /**
     * Keyed by obj_id, the first selected column, so each brand id maps to its type 1 topic.
     */
    @SQL("select obj_id,"+cols+" from cw_topic where obj_id in (:1) and type = 1 ")
    Map<Integer,CwTopic> getCwTopicMapByBrandIds(List<Integer> brandIds);

    @SQL("select obj_id,"+cols+" from cw_topic where obj_id in (:1) and type = 2 ")
    Map<Integer,CwTopic> getCwTopicMapByCarModelIds(List<Integer> carModelIds);

    /**
     * Returns distinct object ids sorted by followed_num, descending when isDesc is true and
     * ascending otherwise, then paged with offset and limit.
     */
    @SQL("select  DISTINCT(obj_id) from  cw_topic  where 1 =1  "
            +" and type = :type and obj_id in (:objectIds)"
            +" order by followed_num #if(:isDesc) { desc }  limit :offset, :limit")
    List<Integer> getObjectIdByFollow(@SQLParam("objectIds")List<Integer> objectIds,@SQLParam("type")int type, @SQLParam("isDesc")boolean isDesc,
                                      @SQLParam("offset")int offset, @SQLParam("limit")int limit);

    @SQL("select  count(*) from  cw_topic  where 1 =1  "
            +" and type = :type and obj_id in (:objectIds) ")
    int getObjectIdCountByFollow(@SQLParam("objectIds")List<Integer> objectIds,@SQLParam("type")int type);

    @SQL("select "+cols+" from cw_topic where obj_id =:objectId and type = :type  limit 1")
    CwTopic getByObjectAndType(@SQLParam("objectId")int objectId, @SQLParam("type")int type);

    @SQL("select "+cols+" from cw_topic where  1=1  "+topicCondition+"   order by first_letter limit :offset, :limit ")
    List<CwTopic> getTopicOrderByFirstLetter(@SQLParam("type") int type, @SQLParam("parentId") int parentId,
                                             @SQLParam("offset") int offset, @SQLParam("limit") int limit);
    /**
     * Uses the same topicCondition as getTopicOrderByFirstLetter, so equal type and parentId give
     * the total for that paging.
     */
    @SQL("select count(1) from cw_topic where  1=1  " + topicCondition)
    int getTopicCount(@SQLParam("type") int type, @SQLParam("parentId") int parentId);

    @SQL("select "+cols+" from cw_topic where  name=:name")
    CwTopic getByNameExact(@SQLParam("name") String name);
}

/*
 * Jade DAO over cw_question_cache that reads a batch of cached questions created at or before a
 * cutoff and deletes cached rows one by one by id. Between them these support taking cached
 * questions in batches and removing each one that has been handled.
 */
package com.almerex.timer.almerex.dao;

import com.almerex.timer.almerex.model.CwQuestionCache;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog="almerex")
public interface CwQuestionCacheDAO {

    /**
     * The column order must match the CwQuestionCache properties that queryAll fills.
     */
    public static final String col = "id,user_id,nickname,headUrl_s,title,content,answer_num,visit_num,follow_num,elite,create_time,status,award,redirUrl,updateUser,updateTime,ismustfocus,forumIds,fprovince,fcity,fkeywords,visit_num_fake,content_first_image,topic_id,sub_topic_id,code_type,release_time,yid,newsSource,author,type,carModel,isImport";



    /**
     * 查询创建时间不晚于给定时间的缓存问题
     * @param createTime 创建时间上限
     * @param limit 最大条数
     * @return 缓存问题列表
     */
    @SQL("select " + col + " from cw_question_cache where create_time <= :1 limit :2")
    public List<CwQuestionCache> queryAll(String createTime, int limit);

    /**
     * Removes a single cached row by its primary id.
     */
    @SQL("delete from cw_question_cache where id = :1")
    public void deleteById(int id);



}

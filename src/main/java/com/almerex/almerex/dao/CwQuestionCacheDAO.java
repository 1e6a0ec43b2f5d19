/*
 * Stores, reads, pages, updates and deletes cw_question_cache rows, with Rose Jade running each
 * annotated SQL statement. The paged list and its count use the same filters, so a caller can pair
 * them to page through results.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.CwQuestionCache;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

/**
 * cw_question_cache 表的数据访问
 */
@DAO(catalog = "almerex")
public interface CwQuestionCacheDAO {
    /**
     * The 32 insertable columns, excluding id; the values list in the insert must name properties
     * in this exact order.
     */
    static final String insertCol = "user_id,nickname,headUrl_s,title,content,answer_num,visit_num,follow_num,"
            + "elite,create_time,status,award,redirUrl,updateUser,updateTime,ismustfocus,forumIds,"
            + "fprovince,fcity,fkeywords,visit_num_fake,content_first_image,"
            + "topic_id,sub_topic_id,code_type,release_time,yid,newsSource,author,type,carModel,isImport";

    /**
     * Prefixing id makes every select return the row key along with the insertable fields.
     */
    static final String col = "id," + insertCol;

    /**
     * Returns the database-generated id of the new row as the int.
     */
    @ReturnGeneratedKeys
    @SQL("insert into cw_question_cache ("
            + insertCol
            + ") "
            + "values "
            + "(:question.user_id ,:question.nickname,:question.headUrl_s,:question.title,:question.content,:question.answer_num,:question.visit_num,:question.follow_num,:question.elite,:question.create_time,"
            + ":question.status,:question.award,:question.redirUrl,:question.updateUser,:question.updateTime,:question.ismustfocus,"
            + ":question.forumIds,:question.fprovince,:question.fcity,:question.fkeywords,:question.visit_num_fake,:question.content_first_image,"
            + ":question.topic_id,:question.sub_topic_id,:question.code_type,:question.release_time,:question.yid,:question.newsSource,:question.author,"
            + ":question.type,:question.carModel,:question.isImport)")
    public int addQuestionCache(@SQLParam("question") CwQuestionCache question);

    @SQL("select " + col + " from cw_question_cache where id = :1")
    public CwQuestionCache queryById(int id);

    /**
     * Matches rows whose province or city equals the one region value; each empty-string filter is
     * dropped, and both time bounds are exclusive. Newest rows come first, and start is an offset,
     * so start 20 with count 10 gives rows 21 to 30.
     */
    @SQL("select "
            + col
            + " from cw_question_cache  where (fprovince = :privince or fcity = :privince )  #if(:title != ''){and title like concat('%',:title,'%')}  #if(:startTime != ''){and create_time > :startTime}  #if(:endTime != ''){and create_time < :endTime}  order by create_time desc  limit :start,:count")
    public List<CwQuestionCache> findAllByPage(@SQLParam("start") int start, @SQLParam("count") int count, @SQLParam("title") String title,
            @SQLParam("startTime") String startTime, @SQLParam("endTime") String endTime, @SQLParam("privince") int privince);

    /**
     * Its where clause must stay identical to findAllByPage, or page totals will disagree with the
     * pages returned.
     */
    @SQL("select  count(id)  from cw_question_cache  where (fprovince = :privince or fcity = :privince )  #if(:title != ''){and title like concat('%',:title,'%')}  #if(:startTime != ''){and create_time > :startTime}  #if(:endTime != ''){and create_time < :endTime} ")
    public int findAllByPageCount(@SQLParam("title") String title, @SQLParam("startTime") String startTime, @SQLParam("endTime") String endTime,
            @SQLParam("privince") int privince);

    /**
     * Deleting an id that does not exist changes no rows.
     */
    @SQL("delete from cw_question_cache where id = :1")
    public void deleteCwQuestionCacheById(int id);

    /**
     * Overwrites only the listed fields, leaving counters, author fields and status untouched; the
     * int is the affected row count, 0 if the id is absent.
     */
    @SQL("update cw_question_cache  set title = :1.title,content = :1.content,updateTime = :1.updateTime, forumIds = :1.forumIds,fprovince = :1.fprovince,fcity = :1.fcity,"
            + "topic_id = :1.topic_id,  sub_topic_id = :1.sub_topic_id,release_time = :1.release_time,yid = :1.yid,type = :1.type, carModel = :1.carModel,"
            + " create_time =:1.create_time where id = :1.id")
    public int updateCwQuestionCache(CwQuestionCache q);
}

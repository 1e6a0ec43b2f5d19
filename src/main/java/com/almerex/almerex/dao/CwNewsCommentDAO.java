/*
 * Jade DAO for news comments in the almerex catalog, routed by the @ShardBy argument, which in
 * most methods is the news id so that a story's comments share one shard. Comments form two
 * levels: main comments have main_comment_id 0 and replies store their main comment's id. The type
 * column holds state: the queries read 1 for main comments and 2 for replies, and both delete
 * methods write 3. Removal is thus an update, and every listing and count filters on type to leave
 * those rows out. Paged lists use "limit offset, count" and pair with count queries over the same
 * filter.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.CwNewsComment;

import java.util.Collection;
import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

@DAO(catalog = "almerex")
public interface CwNewsCommentDAO {


    public static final String TABLE_NAME = "  cw_news_comment  ";

    /**
     * Insert column list without id, so the database assigns it; its order must match INSERT_VALUE
     * position by position.
     */
    public static final String INSERT_FIELD = " newsid , userid , nickname,  headurl , content , like_num , comment_num ,   type , main_comment_id , create_time  ";
    /**
     * The same columns with id first; every select that returns CwNewsComment uses this list, so a
     * change here reaches all of them.
     */
    public static final String ALL_FIELD = " id,  newsid , userid , nickname,  headurl , content , like_num , comment_num ,   type , main_comment_id , create_time  ";

    /**
     * Binds properties of the bean named comment, mapping camelCase properties such as likeNum to
     * snake_case columns such as like_num.
     */
    public static final String INSERT_VALUE = " :comment.newsid ,  :comment.userid,  :comment.nickname,  :comment.headurl,  :comment.content,  :comment.likeNum,  :comment.commentNum,  :comment.type,   :comment.mainCommentId,  :comment.createTime ";

    /**
     * Writes every non-id column from the bean, so whatever each field holds, unset ones included,
     * replaces the stored value.
     */
    public static final String UPDATE_FIELD = " newsid =:comment.newsid ,  userid =:comment.userid, nickname =:comment.nickname, headurl =:comment.headurl, content =:comment.content, like_num =:comment.likeNum, comment_num =:comment.commentNum, type =:comment.type,  main_comment_id =:comment.mainCommentId, create_time =:comment.createTime ";

    @SQL(
            "insert into   cw_news_comment   (  " + INSERT_FIELD
                    + "   ) values ( " + INSERT_VALUE + ")")
    @ReturnGeneratedKeys
    public int addComment(@ShardBy int newsid, @SQLParam("comment") CwNewsComment comment);

    /**
     * Matches on both comment.id and newsid, so a call with the wrong news id updates no row;
     * newsid both picks the shard and filters.
     */
    @SQL(
            " update   cw_news_comment  set  " + UPDATE_FIELD
                    + "  where id =:comment.id and newsid =:newsid ")
    public void updateNewsById(@ShardBy @SQLParam("newsid") int newsid, @SQLParam("comment") CwNewsComment comment);

    /**
     * Only comment.id appears in the where clause; newsid only picks the shard, and the bean's
     * other fields are ignored.
     */
    @SQL(
            " select  " + ALL_FIELD
                    + "   from    cw_news_comment   where id =:comment.id ")
    public CwNewsComment getNewsById(@ShardBy @SQLParam("newsid") int newsid, @SQLParam("comment") CwNewsComment comment);

    // 删除 主评
    @SQL(" update    cw_news_comment  set  type = 3 where id =:id")
    public void delByNewsId (@ShardBy int shardKey, @SQLParam("id") int mainCommentId);

    // 删除 主评 的 子评
    @SQL(" update    cw_news_comment  set  type = 3 where main_comment_id =:mainCommentId")
    public void delNewsCommentByMainComment (@ShardBy int newsId, @SQLParam("mainCommentId") int mainCommentId);

    // shardKey根据新闻id
    @SQL(
            " select   " + ALL_FIELD + "   "
                    + "   from   cw_news_comment     where newsid =:newsid and id =:id ")
    public CwNewsComment getByNewsId (@ShardBy @SQLParam("newsid") int newsid, @SQLParam("id") int id);

    // shardKey根据新闻id
    @SQL(
            " select    " + ALL_FIELD
                    + "   from   cw_news_comment   where newsid =:newsid and main_comment_id =0 and type=1 order by id desc  limit :offset, :limit")
    public List<CwNewsComment> getMainNewsCommentList(@ShardBy @SQLParam("newsid") int newsId, @SQLParam("offset") int offset, @SQLParam("limit") int limit);

    /**
     * Same filter as getMainNewsCommentList but oldest first: with offset 0 and limit 10 it
     * returns the ten lowest-id main comments of type 1, while the desc version returns the ten
     * highest-id ones.
     */
    @SQL(
            " select    " + ALL_FIELD
                    + "   from   cw_news_comment   where newsid =:newsid and main_comment_id =0 and type=1 order by id asc limit :offset, :limit")
    public List<CwNewsComment>  getMainNewsCommentListByIdAsc(@ShardBy @SQLParam("newsid") int newsId, @SQLParam("offset") int offset, @SQLParam("limit") int limit);

    // shardKey根据新闻id
    @SQL(
            " select   count(1) from   cw_news_comment   where newsid =:newsid and main_comment_id =0 and type=1 ")
    public int getMainNewsCommentCount (@ShardBy @SQLParam("newsid") int newsId);

    // shardKey根据新闻id
    @SQL(
            " select    " + ALL_FIELD
                    + "   from   cw_news_comment   where newsid =:newsid  and type>0 and main_comment_id in (:mainCommentIds) order by id desc ")
    public List<CwNewsComment> getSubNewsComment (@ShardBy @SQLParam("newsid") int newsId, @SQLParam("mainCommentIds") Collection<Integer> mainCommentIds);


    // 按分片查询评论列表
    @SQL(
            " select    " + ALL_FIELD
                    + "   from   cw_news_comment   where (type=1 or type=2) order by id desc   limit :offset, :limit ")
    public List<CwNewsComment> getNewsCommentByShardList(@ShardBy int shardKey, @SQLParam("offset") int offset, @SQLParam("limit") int limit);


    // 按分片查询评论数量
    @SQL(
            " select  count(1)  from   cw_news_comment   where (type=1 or type=2) ")
    public int getNewsCommentByShardCount(@ShardBy int shardKey);


    // 2级评论根据主评论ID
    @SQL(
            " select   " + ALL_FIELD
                    + "   from    cw_news_comment    where newsid =:newsid and main_comment_id =:mainCommentId and type=2 order by id desc limit :offset, :limit")
    public List<CwNewsComment> getSubCommentList (@ShardBy @SQLParam("newsid") int newsId, @SQLParam("mainCommentId") int mainCommentId, @SQLParam("offset") int offset, @SQLParam("limit") int limit);


    // 根据主评论ID
    @SQL(
            " select  count(1) from   cw_news_comment   where newsid =:newsid and main_comment_id =:mainCommentId and type=2")
    public int getSubCommentCount (@ShardBy @SQLParam("newsid") int newsId, @SQLParam("mainCommentId") int mainCommentId);


    //查询此用户对此新闻的评论信息
    @SQL(
            " select   " + ALL_FIELD
                    + "   from    cw_news_comment    where newsid =:newsid and userid =:userId and ( type=2 or type=1)  order by id desc limit :offset, :limit")
    public List<CwNewsComment> getCommentListByUser (@ShardBy @SQLParam("newsid") int newsId, @SQLParam("userId") int userId, @SQLParam("offset") int offset, @SQLParam("limit") int limit);

    //查询此用户对此新闻的评论数量
    @SQL(
            " select  count(1) from   cw_news_comment    where newsid =:newsid and userid =:userId and ( type=2 or type=1) ")
    public int getCommentCountByUser (@ShardBy @SQLParam("newsid") int newsId, @SQLParam("userId") int userId);


}

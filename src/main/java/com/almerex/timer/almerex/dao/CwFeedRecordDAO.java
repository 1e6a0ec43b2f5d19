/*
 * Jade DAO over the cw_feedRecord table in the almerex catalog, with every call routed by the
 * topic id marked @ShardBy. Callers can fetch the one visible top-level record for a related id,
 * insert a record, or change a record's hide flag and createTime together.
 */
package com.almerex.timer.almerex.dao;

import com.almerex.timer.almerex.model.CwFeedRecord;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

@DAO(catalog="almerex")
public interface CwFeedRecordDAO {

    /**
     * The column order here must match the order of the values in insert; col adds id in front so
     * that selects also fill the key.
     */
    public static final String insertCol = "topicId, relaId, replyId, feedType, parentId, createTime, userId, userName, userHeadUrl, targetUrl, title, content, imgPath, imgUrl, imgUrl1, imgUrl2, hide, albumId, albumName, imgIds";
    public static final String col = "id,"+insertCol;
    /**
     * Returns only a record with parentId 0 and hide 1. The positional :1 is relaId and :2 is
     * topicId, which also picks the shard.
     */
    @SQL("select " + col + " from cw_feedRecord where relaId=:1 and parentId=0 and topicId = :2 and hide=1")
    public CwFeedRecord queryOnly(int relaId,@ShardBy int topicId);

    /**
     * topicId is bound from the separate sharded parameter, not from feedRecord, so the stored
     * topic always matches the shard the row is written to.
     */
    @SQL("insert into cw_feedRecord (" + insertCol + ") values (:topicId,:feedRecord.relaId,:feedRecord.replyId,:feedRecord.feedType,:feedRecord.parentId,:feedRecord.createTime,:feedRecord.userId,:feedRecord.userName,:feedRecord.userHeadUrl,:feedRecord.targetUrl,:feedRecord.title,:feedRecord.content,:feedRecord.imgPath,:feedRecord.imgUrl,:feedRecord.imgUrl1,:feedRecord.imgUrl2,:feedRecord.hide,:feedRecord.albumId,:feedRecord.albumName,:feedRecord.imgIds)")
    public void insert(@ShardBy @SQLParam("topicId") int topicId, @SQLParam("feedRecord") CwFeedRecord feedRecord);

    /**
     * Both fields change in one statement. The id is matched within topicId, which is also the
     * shard key.
     */
    @SQL("update cw_feedRecord set hide = :hide , createTime = :createTime where topicId = :topicId and id = :id ")
    public void setHideAndCreateTime(@ShardBy @SQLParam("topicId") int topicId, @SQLParam("id") int id, @SQLParam("hide") int hide, @SQLParam("createTime") String createTime);
}

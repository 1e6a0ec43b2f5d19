/*
 * Stores cw_zhuanti records and pages through them in table order, newest id first, or filtered by
 * title and a creation-time window. The insert returns the generated id, and the update rewrites
 * every column except id, createUser and createTime. Each filtered page query has a count query
 * built from the same condition string, so paging totals match the pages.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.CwZhuanti;

import java.util.Date;
import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

/**
 * CRUD Dao for Table cw_zhuanti.
 */
@DAO(catalog = "almerex")
public interface CwZhuantiDAO {

    static final String TABLE_NAME = " cw_zhuanti ";
    static final String FIELD_NOID = " title, mainTopicId, subTopicId, type, contentFrom, createUser, createTime, updateUser, updateTime, beginContent, endContent, focusImg, releaseTime, issue, newsId ";
    static final String ALL_FIELD = "id,  title, mainTopicId, subTopicId, type, contentFrom, createUser, createTime, updateUser, updateTime, beginContent, endContent, focusImg, releaseTime, issue, newsId ";
    static final String INSERT_VALUE = " :zhuanti.title, :zhuanti.mainTopicId, :zhuanti.subTopicId, :zhuanti.type,  :zhuanti.contentFrom, :zhuanti.createUser, :zhuanti.createTime, :zhuanti.updateUser,  :zhuanti.updateTime, :zhuanti.beginContent, :zhuanti.endContent, :zhuanti.focusImg, :zhuanti.releaseTime, :zhuanti.issue, :zhuanti.newsId ";
    static final String UPDATE_FIELD = " title=:zhuanti.title, mainTopicId=:zhuanti.mainTopicId, subTopicId=:zhuanti.subTopicId,  type=:zhuanti.type, contentFrom=:zhuanti.contentFrom,  updateUser=:zhuanti.updateUser, updateTime=:zhuanti.updateTime, beginContent=:zhuanti.beginContent, endContent=:zhuanti.endContent, focusImg=:zhuanti.focusImg,  releaseTime=:zhuanti.releaseTime, issue=:zhuanti.issue, newsId =:zhuanti.newsId  ";
    /**
     * Each #if drops its filter when the argument is null; title goes to like as given, so the
     * caller supplies any % wildcards, and begin and end bound createTime inclusively.
     */
    static final String byTitleAndCtimeCondition = "#if(:title!=null) { and title like :title } #if( :begin != null ) { and createTime>=:begin } #if( :end != null ) { and createTime<=:end }";

    @ReturnGeneratedKeys
    @SQL("insert into " + TABLE_NAME + " ( " + FIELD_NOID + " ) values ( " + INSERT_VALUE + ")")
    int add(@SQLParam("zhuanti") CwZhuanti zhuanti);

    @SQL(" update " + TABLE_NAME + "  set  " + UPDATE_FIELD + "  where id =:zhuanti.id ")
    void update(@SQLParam("zhuanti") CwZhuanti zhuanti);

    @SQL(" select " + ALL_FIELD + " from " + TABLE_NAME + " where id=:id")
    CwZhuanti getById(@SQLParam("id") int id);

    @SQL(" delete " + " from " + TABLE_NAME + " where id=:id")
    void delById(@SQLParam("id") int id);

    /**
     * No order by, so the row order of these pages is left to the database.
     */
    @SQL(" select " + ALL_FIELD + " from " + TABLE_NAME + "  limit :offset, :limit ")
    List<CwZhuanti> getAll(@SQLParam("offset") int offset, @SQLParam("limit") int limit);

    /**
     * Orders by id descending, not by createTime.
     */
    @SQL(" select " + ALL_FIELD + " from " + TABLE_NAME + "  order by id desc limit :offset, :limit ")
    List<CwZhuanti> getAllOrderbyCreatTime(@SQLParam("offset") int offset, @SQLParam("limit") int limit);

    @SQL(" select count(1) from " + TABLE_NAME)
    int getAllCount();

    /**
     * With title "%car%", begin set and end null, only the title and lower-bound filters apply,
     * and offset 0 with limit 10 returns the first ten matches, highest id first.
     */
    @SQL(" select " + ALL_FIELD + " from " + TABLE_NAME + " where 1=1 " +byTitleAndCtimeCondition+
            "  order by id desc  limit :offset, :limit ")
    List<CwZhuanti> getByTitleAndCreateTime(@SQLParam("title")String title, @SQLParam("begin")Date begin, @SQLParam("end")Date end, @SQLParam("offset")int offset, @SQLParam("limit")int limit);

    @SQL(" select count(1) from " + TABLE_NAME + " where 1=1 "+byTitleAndCtimeCondition)
    int getCountByTitleAndCreateTime(@SQLParam("title")String title, @SQLParam("begin")Date begin, @SQLParam("end")Date end);
}

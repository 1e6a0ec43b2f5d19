/*
 * Contract for storing, deleting, reading and counting comments on news items, which form two
 * levels: main comments and sub comments filed under a main comment id. Each list query takes
 * start and limit and has a matching count method, and getSubNewsComment gathers the sub comments
 * of several main comments into one map with integer keys.
 */
package com.almerex.almerex.service;

import com.almerex.almerex.model.CwNewsComment;

import java.util.List;
import java.util.Map;

public interface CwNewsCommentService {
    /*
     * 发布评论
     * @return 评论ID
     */
    public int addNewsComment(CwNewsComment pageComment);

    /**
     * Overload that takes the whole comment object, alongside the overload below that works from
     * comment and user ids.
     */
    public void delNewsComment(CwNewsComment pageComment);
    
    /*
     * 删除评论,只删除单个评论，不删除子评论
     */
    public void delNewsComment(int commentId, int userId);

    /*
     * 根据主评论id删除该评论所有子评论
     */
    public void delNewsCommentByMainComment(int newsId, int mainCommentId);

    /*
     * 根据newsId和commentId获取评论
     */
    public CwNewsComment getNewsComment(int newsId, int commentId);
    
    /*
     * 根据newsId查找出该文章的所有主评论，不查找子评论
     */
    public List<CwNewsComment> getMainNewsCommentList(int newsId, int start, int limit);
    
    /*
     * 根据newsId查找出该文章的所有主评论，不查找子评论，排序按照id从小到大的顺序
     */
    public List<CwNewsComment> getMainNewsCommentListByIdAsc(int newsId, int start, int limit);

    /**
     * newsId下面的所有主评论数
     */
    public int getMainNewsCommentCount(int newsId);
    
    /**
     * 获取列表里面主评论评论下面的所有子评论并放入map
     */
    public Map<Integer, List<CwNewsComment>> getSubNewsComment(int newsId, List<Integer> mainCommentIds);
    
    /*
     * 根据pageId和mainCommentId找出其下面的所有子评论
     */
    public List<CwNewsComment> getSubNewsCommentList(int pageId, int mainCommentId, int start, int limit);
    
    /*
     * 根据newsId和mainCommentId找出其下面的所有子评论的count
     */
    public int getSubNewsCommentCount(int newsId, int mainCommentId);

    /**
     * Counts a user's comments; it pairs with the list method below, which returns them page by
     * page through start and limit.
     */
    public int getNewsCommentByShardCount(int userId);
    public List<CwNewsComment> getNewsCommentByShardList(int userId, int start, int limit);
    
    /**
     * Takes the acting user id along with the news and comment ids.
     */
    public void addNewsCommentLikeNum(int newsId, int commentId, int userId);
    
}

/*
 * Service layer for comments on news items, mostly passing calls to CwNewsCommentDAO. Adding a
 * comment first inserts it into the news-comment store, then writes a copy into the per-user
 * comment record through CwUserCommentDAO, using the id returned by the first insert. Deleting a
 * comment removes it, sets the user-side copy's type to 0, and for a main comment (main comment id
 * 0) decrements the news item's comment count held through CwNewsDAO. Reads are split into paged
 * main comments and sub comments grouped by their main comment id.
 */
package com.almerex.almerex.biz.impl;

import com.almerex.almerex.biz.CwNewsCommentBiz;
import com.almerex.almerex.dao.CwNewsCommentDAO;
import com.almerex.almerex.dao.CwNewsDAO;
import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwNewsComment;
import com.almerex.almerex_user.dao.CwUserCommentDAO;
import com.almerex.almerex_user.model.CwUserComment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwNewsCommentBizImpl implements CwNewsCommentBiz {
    @Autowired
    private CwNewsCommentDAO cwNewsCommentDAO;
    @Autowired
    private CwUserCommentDAO cwUserCommentDAO;
    @Autowired
    private CwNewsDAO cwNewsDAO;

    @Override
    public int addNewsComment(CwNewsComment cwNewsComment) {
        // A null comment or a news id of 0 writes nothing and returns 0, so callers can treat 0 as
        // "nothing added".
        if (cwNewsComment != null && cwNewsComment.getNewsid() != 0) {
            // The insert must come first because the id it returns becomes the commentId of the
            // user-side copy built below.
            int commentId = cwNewsCommentDAO.addComment(cwNewsComment.getNewsid(), cwNewsComment);
            CwUserComment cwUserComment = new CwUserComment();
            cwUserComment.setCommentId(commentId);
            // The user-side item id is taken from getQuestion_id() on the comment, not from its
            // news id.
            cwUserComment.setItemId(cwNewsComment.getQuestion_id());
            cwUserComment.setContent(cwNewsComment.getContent());
            cwUserComment.setCreateTime(new Date());
            cwUserComment.setHeadurl(cwNewsComment.getHeadurl());
            cwUserComment.setNickname(cwNewsComment.getNickname());
            // Type 1 is set when a comment is added; delNewsComment switches the same field to 0
            // rather than removing the user-side row.
            cwUserComment.setType(1);
            cwUserComment.setUserId(cwNewsComment.getUserid());
            // Stored under the commenter's user id, which is the key getByCommentId and
            // updateNewsById use during deletion.
            cwUserCommentDAO.addNews(cwNewsComment.getUserid(), cwUserComment);
            return commentId;
        }

        return 0;
    }

    @Override
    public void delNewsComment(int newsId, int commentId) {
        // The comment is loaded before it is deleted because its user id, id and main comment id
        // are needed afterwards; if no row matches, nothing is deleted and no counts change.
        CwNewsComment cwNewsComment = cwNewsCommentDAO.getByNewsId(newsId, commentId);

        if (cwNewsComment != null) {
            cwNewsCommentDAO.delByNewsId(newsId, commentId);
            // The user-side copy is located by the commenter's id and the comment id, the same
            // pair addNewsComment stored it under.
            CwUserComment cwUserComment = cwUserCommentDAO.getByCommentId(cwNewsComment.getUserid(), cwNewsComment.getId());

            if (cwUserComment != null) {
                cwUserComment.setType(0);
                cwUserCommentDAO.updateNewsById(cwNewsComment.getUserid(), cwUserComment);
            }
            // 减少评论数
            if(cwNewsComment.getMainCommentId() == 0) {
                CwNews cwnews = cwNewsDAO.getById(newsId);
                if(cwnews != null) {
                    int commentNum = cwnews.getCommentNum();
                    // The count is decremented and clamped at zero: a stored 5 becomes 4, and a
                    // stored 0 stays 0 instead of becoming -1.
                    if(--commentNum < 0) {
                        commentNum = 0;
                    }
                    cwnews.setCommentNum(commentNum);

                    // The whole CwNews object read just above is written back with the new count.
                    cwNewsDAO.updateNewsById(cwnews);
                }

            }
        }
    }

    @Override
    // 删除回复
    public void delNewsCommentByMainComment(int newsId, int mainCommentId) {
        // Removes the replies under one main comment in a single DAO call; unlike delNewsComment,
        // it changes neither the user-side copies nor the news comment count.
        cwNewsCommentDAO.delNewsCommentByMainComment(newsId, mainCommentId);

    }

    /**
     * Offset and limit go to the DAO unchanged; getMainNewsCommentCount gives the matching total
     * for paging.
     */
    @Override
    public List<CwNewsComment> getMainNewsCommentList(int newsId, int offset, int limit) {
        return cwNewsCommentDAO.getMainNewsCommentList(newsId, offset, limit);
    }

    @Override
    public List<CwNewsComment> getMainNewsCommentListByIdAsc(int newsId, int offset, int limit) {
        return cwNewsCommentDAO.getMainNewsCommentListByIdAsc(newsId, offset, limit);
    }

    @Override
    public int getMainNewsCommentCount(int newsId) {
        return cwNewsCommentDAO.getMainNewsCommentCount(newsId);
    }

    @Override
    public Map<Integer, List<CwNewsComment>> getSubNewsComment(int newsId, List<Integer> mainCommentIds) {
        // The result is never null: a null or empty id list and an empty DAO result both yield an
        // empty map.
        Map<Integer, List<CwNewsComment>> retval = new HashMap<>();
        if (mainCommentIds == null || mainCommentIds.size() == 0)
            return retval;

        // All sub comments for the given main ids are fetched in one query and then grouped in
        // memory.
        List<CwNewsComment> commentList = cwNewsCommentDAO.getSubNewsComment(newsId, mainCommentIds);
        if (commentList == null || commentList.size() == 0)
            return retval;

        for (CwNewsComment comment : commentList) {
            // Grouping keeps the DAO's order within each list; for example, replies with main ids
            // 7, 9, 7 give {7: [first, third], 9: [second]}. Main ids with no replies get no key.
            List<CwNewsComment> tempList = retval.get(comment.getMainCommentId());
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            tempList.add(comment);
            retval.put(comment.getMainCommentId(), tempList);
        }

        return retval;
    }

    @Override
    public List<CwNewsComment> getNewsCommentByShardList(int shardById, int offset, int limit) {
        return cwNewsCommentDAO.getNewsCommentByShardList(shardById, offset, limit);
    }

    @Override
    public int getNewsCommentByShardCount(int shardById) {
        return cwNewsCommentDAO.getNewsCommentByShardCount(shardById);
    }

    @Override
    public CwNewsComment getNewsComment(int newsId, int commentId) {
        return cwNewsCommentDAO.getByNewsId(newsId, commentId);
    }

    @Override
    public List<CwNewsComment> getSubCommentList(int newsId, int mainCommentId, int offset, int limit) {
        return cwNewsCommentDAO.getSubCommentList(newsId, mainCommentId, offset, limit);
    }

    @Override
    public int getSubCommentCount(int newsId, int mainCommentId) {
        return cwNewsCommentDAO.getSubCommentCount(newsId, mainCommentId);
    }

    @Override
    public void updateNewsComment(CwNewsComment cwNewsComment) {
        // The news id is read from the comment itself, so it must be set on the object being
        // updated.
        cwNewsCommentDAO.updateNewsById(cwNewsComment.getNewsid(), cwNewsComment);
    }

    @Override
    public List<CwNewsComment> getCommentListByUser(int newsId, int userId, int offset, int limit) {
        return cwNewsCommentDAO.getCommentListByUser(newsId, userId, offset, limit);
    }


    @Override
    public int getCommentCountByUser(int newsId, int userId) {
        return cwNewsCommentDAO.getCommentCountByUser(newsId, userId);
    }
}

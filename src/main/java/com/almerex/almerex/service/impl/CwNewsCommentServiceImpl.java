/*
 * Handles news comments, mostly by passing calls straight to CwNewsCommentBiz, but adding and
 * soft-deleting a comment also keep two stored counters in step: the news item's comment count
 * (through CwNewsBiz) and, for a reply, the comment count of its main comment. A comment counts as
 * a reply only when its main-comment id is above zero. Counter changes go through two private
 * helpers that read the stored value, add a step, clamp at zero and write the whole record back.
 * In both add and delete the counters are written before the comment row itself.
 */
package com.almerex.almerex.service.impl;

import com.almerex.almerex.biz.CwNewsBiz;
import com.almerex.almerex.biz.CwNewsCommentBiz;
import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwNewsComment;
import com.almerex.almerex.service.CwNewsCommentService;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.perf4j.aop.Profiled;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwNewsCommentServiceImpl implements CwNewsCommentService {
    private static Log logger = LogFactory.getLog(CwNewsCommentServiceImpl.class);

    /**
     * Owns every comment read and write, including counter and like updates on comment records.
     */
    @Autowired
    private CwNewsCommentBiz cwNewsCommentBiz;

    /**
     * Used here only to load a news item and write back its changed comment count.
     */
    @Autowired
    private CwNewsBiz cwNewsBiz;

    /**
     * Raises the news count by one, then the main comment's count if this is a reply, and only
     * then inserts, returning whatever the biz insert returns. If the news item or main comment is
     * not found, the helpers' null checks skip that counter and the insert still runs.
     */
    @Override
    @Profiled
    public int addNewsComment(CwNewsComment cwNewsComment) {
        int cwNewsId = cwNewsComment.getNewsid();
        CwNews cwNews = cwNewsBiz.getById(cwNewsId);
        alterNewsCommentNum(cwNews, 1);

        if(cwNewsComment.getMainCommentId() > 0) { //增加主评论的评论数
            // The main comment is looked up under the reply's own news id, so both must belong to
            // the same news item.
            CwNewsComment mainComment = cwNewsCommentBiz.getNewsComment(cwNewsComment.getNewsid(), cwNewsComment.getMainCommentId());
            alterCommentNum(mainComment, 1);
        }
        return cwNewsCommentBiz.addNewsComment(cwNewsComment);
    }

    /**
     * Removes the comment through the biz layer only; neither the news count nor a main comment's
     * count is changed here.
     */
    @Override
    @Profiled
    public void delNewsComment(int newsId, int commentId) {
        cwNewsCommentBiz.delNewsComment(newsId, commentId);
    }

    @Override
    @Profiled
    public List<CwNewsComment> getMainNewsCommentList(int newsid, int offset, int limit) {
        return cwNewsCommentBiz.getMainNewsCommentList(newsid, offset, limit);
    }

	@Override
	@Profiled
	public List<CwNewsComment> getMainNewsCommentListByIdAsc(int newsid,
			int offset, int limit) {
		return cwNewsCommentBiz.getMainNewsCommentListByIdAsc(newsid, offset, limit);
	}

	@Override
    @Profiled
    public int getMainNewsCommentCount(int newsid) {
        return cwNewsCommentBiz.getMainNewsCommentCount(newsid);
    }

    @Override
    @Profiled
    public Map<Integer, List<CwNewsComment>> getSubNewsComment(int newsid, List<Integer> mainCommentIdList) {
        return cwNewsCommentBiz.getSubNewsComment(newsid, mainCommentIdList);
    }

    @Override
    public List<CwNewsComment> getNewsCommentByShardList(int shardById, int offset,
                                                         int limit) {
        return cwNewsCommentBiz.getNewsCommentByShardList(shardById, offset, limit);
    }

	@Override
    @Profiled
    public int getNewsCommentByShardCount(int shardById) {
        return cwNewsCommentBiz.getNewsCommentByShardCount(shardById);
    }

    @Override
    public CwNewsComment getNewsComment(int newsId, int commentId) {
        return cwNewsCommentBiz.getNewsComment(newsId, commentId);
    }

    @Override
    @Profiled
    public List<CwNewsComment> getSubNewsCommentList(int newsId, int mainCommentId,
                                                     int offset, int limit) {
        return cwNewsCommentBiz.getSubCommentList(newsId, mainCommentId, offset, limit);
    }

	@Override
    @Profiled
    public int getSubNewsCommentCount(int newsId, int mainCommentId) {
        return cwNewsCommentBiz.getSubCommentCount(newsId, mainCommentId);
    }

    /**
     * Lowers the news count and, for a reply, the main comment's count by one, then marks the
     * comment rather than removing it.
     */
    @Override
    @Profiled
    public void delNewsComment(CwNewsComment cwNewsComment) {
        int cwNewsId = cwNewsComment.getNewsid();
        CwNews cwNews = cwNewsBiz.getById(cwNewsId);
        alterNewsCommentNum(cwNews, -1);

        if(cwNewsComment.getMainCommentId() > 0) { //减少主评论的评论数
            CwNewsComment mainComment = cwNewsCommentBiz.getNewsComment(cwNewsComment.getNewsid(), cwNewsComment.getMainCommentId());
            alterCommentNum(mainComment, -1);
        }

        //不物理删除, 将类型置为3
        cwNewsComment.setType(3);
        // The caller's object is written back whole, so any other field the caller changed on it
        // is saved too.
        cwNewsCommentBiz.updateNewsComment(cwNewsComment);
    }

    /**
     * Example: a count of 0 with step -1 gives -1, which is clamped to 0 before saving; a null
     * comment is ignored.
     */
    private void alterCommentNum(CwNewsComment cwNewsComment, int step) {
        if(cwNewsComment != null) {
            int commentNum = cwNewsComment.getCommentNum() + step;
            if(commentNum < 0) {
                commentNum = 0;
            }
            cwNewsComment.setCommentNum(commentNum);
            cwNewsCommentBiz.updateNewsComment(cwNewsComment);
        }
    }

    /**
     * Same clamp as for comments but on the news item, so repeated deletes can't drive the count
     * below zero.
     */
    private void alterNewsCommentNum(CwNews cwNews, int step) {
        if(cwNews != null) {
            int commentNum = cwNews.getCommentNum() + step;
            if(commentNum < 0) {
                commentNum = 0;
            }
            cwNews.setCommentNum(commentNum);
            cwNewsBiz.updateNews(cwNews);
        }
    }

    /**
     * Step may be negative to undo a like; likeNum 2 with step -5 gives -3 and is stored as 0. A
     * comment that isn't found is left alone.
     */
    @Override
    @Profiled
    public void addNewsCommentLikeNum(int newsid, int commentId, int step) {
        CwNewsComment cwNewsComment = cwNewsCommentBiz.getNewsComment(newsid, commentId);
        if(cwNewsComment != null) {
            int likeNum = cwNewsComment.getLikeNum()+step;
            if(likeNum < 0) {
                likeNum = 0;
            }
            cwNewsComment.setLikeNum(likeNum);
            cwNewsCommentBiz.updateNewsComment(cwNewsComment);
        }
    }

    /**
     * Runs only when the main comment exists: its replies are removed through the biz layer, then
     * its own count is reset to 0. The news item's comment count is not changed here.
     */
    @Override
    public void delNewsCommentByMainComment(int newsid, int mainCommentId) {
        CwNewsComment mainNewsComment = cwNewsCommentBiz.getNewsComment(newsid, mainCommentId);
        if(mainNewsComment!=null) {
            cwNewsCommentBiz.delNewsCommentByMainComment(newsid, mainCommentId);
            mainNewsComment.setCommentNum(0);
            cwNewsCommentBiz.updateNewsComment(mainNewsComment);
        }
    }
}

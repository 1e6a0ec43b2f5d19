/*
 * Spring component that passes each video-share call straight to the injected DAO: paging and
 * counts by topic, paging and counts over all shares, lookup by id, and a "next" query bounded by
 * an id range. Nothing is checked or changed here, so bounds and empty results behave as the DAO's
 * queries do.
 */
package com.almerex.almerex.biz.impl;

import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.almerex.biz.VideoShareBiz;
import com.almerex.almerex.dao.VideoShareDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VideoShareBizImpl implements VideoShareBiz {

    @Autowired
    private VideoShareDAO videoShareDAO;


    @Override
    public List<VideoShareBean> getListByTopic(int topicId, int begin, int end) {
        return videoShareDAO.getListByTopic(topicId, begin, end);
    }

    @Override
    public int getCountByTopic(int topicId) {
        return videoShareDAO.getCountByTopic(topicId);
    }

    @Override
    public List<VideoShareBean> getAllList(int offset, int limit) {
        return videoShareDAO.getAllList(offset, limit);
    }

    @Override
    public int getAllCount() {
        return videoShareDAO.getAllCount();
    }

    @Override
    public VideoShareBean getById(int videoShareId) {
        return videoShareDAO.getVideoShareById(videoShareId);
    }

    @Override
    public List<VideoShareBean> getVideoNext(int topicId, int minId, int maxId, int offset, int limit) {
        return videoShareDAO.getVideoNext(topicId, minId, maxId, offset, limit);
    }
}

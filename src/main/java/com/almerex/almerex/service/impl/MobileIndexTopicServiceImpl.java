/*
 * Manages mobile index topic records through MobileIndexTopicBiz and builds a summary item per
 * topic from other biz beans: the latest video, the latest album, up to three posts and the topic
 * record itself. getMobileIndexTopicItem checks the shared cache repository first and only on a
 * miss assembles the item and stores it with an expiry of 60*10, so changes to the underlying
 * content show in the summary only once that entry expires. The add, update and delete methods
 * don't touch this cache.
 */
package com.almerex.almerex.service.impl;

import com.almerex.MemcacheConstants;
import com.almerex.autodata.biz.ImageBiz;
import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.almerex.biz.CwNewsBiz;
import com.almerex.almerex.biz.CwQuestionBiz;
import com.almerex.almerex.biz.CwTopicBiz;
import com.almerex.almerex.biz.MobileIndexTopicBiz;
import com.almerex.almerex.biz.VideoShareBiz;
import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.MobileIndexTopic;
import com.almerex.almerex.model.MobileIndexTopicItem;
import com.almerex.almerex.service.MobileIndexTopicService;
import com.almerex.repository.XuancheRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MobileIndexTopicServiceImpl implements MobileIndexTopicService {
    @Autowired
    private MobileIndexTopicBiz mobileIndexTopicBiz;

    @Autowired
    private VideoShareBiz videoShareBiz;

    @Autowired
    private ImageBiz imageBiz;

    @Autowired
    private CwQuestionBiz cwQuestionBiz;

    @Autowired
    private CwNewsBiz cwNewsBiz;

    @Autowired
    private CwTopicBiz cwTopicBiz;

    /**
     * The repository singleton is fetched when the bean is created rather than injected, and
     * serves as the cache for summary items.
     */
    private XuancheRepository xuancheRepository = XuancheRepository.getInstance();

    @Override
    public int add(MobileIndexTopic mindexTopic) {
        return mobileIndexTopicBiz.add(mindexTopic);
    }

    @Override
    public void deleteById(int id) {
        mobileIndexTopicBiz.deleteById(id);
    }

    @Override
    public void update(MobileIndexTopic mindexTopic) {
        mobileIndexTopicBiz.update(mindexTopic);
    }

    @Override
    public MobileIndexTopic getById(int id) {
        return mobileIndexTopicBiz.getById(id);
    }

    @Override
    public int getAllCount() {
        return mobileIndexTopicBiz.getAllCount();
    }

    @Override
    public List<MobileIndexTopic> getAllList(int offset, int limit) {
        return mobileIndexTopicBiz.getAllList(offset, limit);
    }

    @Override
    public MobileIndexTopicItem getMobileIndexTopicItem(int topicId) {
        // The key is built from the topic id, so each topic has its own cache entry.
        String key = MemcacheConstants.getMobileIndexTopicKey(topicId);
        MobileIndexTopicItem retval = (MobileIndexTopicItem) xuancheRepository.getCacheValue(key);

        // A null read is a cache miss; generateMobileIndexTopicItem never returns null, so every
        // miss stores a fresh item.
        if(retval == null) {
            retval = generateMobileIndexTopicItem(topicId);
            xuancheRepository.setCacheValue(key, retval, 60*10);
        }
        return retval;
    }

    private MobileIndexTopicItem generateMobileIndexTopicItem(int topicId) {
        MobileIndexTopicItem retval = new MobileIndexTopicItem();
        retval.setTopicId(topicId);

        //最新视频
        List<VideoShareBean> videoList = videoShareBiz.getListByTopic(topicId, 0, 1);
        if(videoList != null && videoList.size() > 0) {
            retval.setLatestVideo(videoList.get(0));
        }
        //最新相册
        List<AlbumInfoConfig> albumList = imageBiz.getAlbumInfoListByTopicId(topicId, 0, 1);
        if(albumList!=null && albumList.size() > 0) {
            retval.setLatestAlbum(albumList.get(0));
        }

        //最新帖子
        List<CwNews> newsList = cwNewsBiz.getMainNewsBy(-1, -1, -1, topicId,
                -1, -1, null, null, null, 0, 3);
        if(newsList != null) {
            for(CwNews cwNews : newsList) {
                // Each post is added through addLatestQuestion, in the order the biz list returns
                // them.
                retval.addLatestQuestion(cwNews);
            }
        }

        //话题信息
        retval.setCwTopic(cwTopicBiz.getById(topicId));
        return retval;
    }
}

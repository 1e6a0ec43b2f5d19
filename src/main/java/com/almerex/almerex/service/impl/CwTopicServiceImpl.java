/*
 * Looks up topics by id, by object and type, by exact name or by a set of ids, and pages them by
 * first letter; each method passes its arguments unchanged to CwTopicBiz and returns its result,
 * with no caching or checks added here.
 */
package com.almerex.almerex.service.impl;

import com.almerex.almerex.biz.CwTopicBiz;
import com.almerex.almerex.model.CwTopic;
import com.almerex.almerex.service.CwTopicService;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwTopicServiceImpl implements CwTopicService {
    @Autowired
    private CwTopicBiz cwTopicBiz;

    @Override
    public CwTopic getById(int id) {
        return cwTopicBiz.getById(id);
    }

    @Override
    public CwTopic getByObjectAndType(int objectId, int type) {
        return cwTopicBiz.getByObjectAndType(objectId, type);
    }

    @Override
    public List<CwTopic> getTopicOrderByFirstLetter(int words, int parentId, int offset, int limit) {
        return cwTopicBiz.getTopicOrderByFirstLetter(words, parentId, offset, limit);
    }

    @Override
    public int getTopicCount(int words, int parentId) {
        return cwTopicBiz.getTopicCount(words, parentId);
    }

    @Override
    public List<CwTopic> getByIds(Collection<Integer> topicIds) {
        return cwTopicBiz.getByIds(topicIds);
    }

    @Override
    public CwTopic getByNameExact(String topicName) {
        return cwTopicBiz.getByNameExact(topicName);
    }
}

/*
 * Service for topics, delegating to CwTopicDAO with guards for empty input. Lists of object ids
 * can be ordered by follow data, and getAllObjectIdByFollow appends any ids the ordered query did
 * not return. Lookups by several ids pass a comma-joined id string alongside the ids, and the
 * exact-name lookup returns null for an empty name without querying.
 */
package com.almerex.almerex.biz.impl;

import com.almerex.almerex.biz.CwTopicBiz;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.model.CwTopic;
import com.almerex.util.CharAbbreviate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwTopicBizImpl implements CwTopicBiz {
    @Autowired
    private CwTopicDAO cwTopicDAO;

    @Override
    public List<Integer> getObjectIdByFollow(List<Integer> objectIds, int type, boolean isDesc,
                                             int offset, int limit) {
        // Null or empty id lists return an empty immutable list and skip the query; the count
        // method below returns 0 in the same case.
        if (objectIds == null || objectIds.size() == 0)
            return Collections.emptyList();

        return cwTopicDAO.getObjectIdByFollow(objectIds, type, isDesc, offset, limit);
    }

    @Override
    public int getObjectIdCountByFollow(List<Integer> objectIds, int type) {
        if (objectIds == null || objectIds.size() == 0)
            return 0;

        return cwTopicDAO.getObjectIdCountByFollow(objectIds, type);
    }

    @Override
    public CwTopic getById(int id) {
        return cwTopicDAO.getCwTopicById(id);
    }


    @Override
    public CwTopic getByObjectAndType(int objectId, int type) {
        return cwTopicDAO.getByObjectAndType(objectId, type);
    }

    @Override
    public List<Integer> getAllObjectIdByFollow(List<Integer> objectIds, int type, boolean isDesc) {
        // The limit is set to the list size so a single call can return every input id the follow
        // query finds.
        List<Integer> retval = getObjectIdByFollow(objectIds, type, isDesc, 0, objectIds.size());
        List<Integer> toAdd = new ArrayList<Integer>();
        // Ids missing from the ordered result are appended in their input order; for example,
        // input [3, 5, 7] with ordered result [5, 3] gives [5, 3, 7]. contains scans the list, so
        // this loop grows quadratically with the list size.
        for (Integer i : objectIds) {
            if (!retval.contains(i)) {
                toAdd.add(i);
            }
        }
        retval.addAll(toAdd);
        return retval;
    }

    @Override
    public List<CwTopic> getByIds(Collection<Integer> topicIds) {
        if (topicIds == null || topicIds.size() == 0) {
            return Collections.emptyList();
        }

        // The ids are joined with commas and passed as orders together with the ids themselves.
        String orders = CharAbbreviate.jion(topicIds, ",");
        return cwTopicDAO.getCwTopicByIdsOrder(topicIds, orders);
    }

    @Override
    public List<CwTopic> getTopicOrderByFirstLetter(int type, int parentId, int offset, int limit) {
        return cwTopicDAO.getTopicOrderByFirstLetter(type, parentId, offset, limit);
    }

    @Override
    public int getTopicCount(int type, int parentId) {
        return cwTopicDAO.getTopicCount(type, parentId);
    }

    @Override
    public CwTopic getByNameExact(String name) {
        // StringUtils.isEmpty treats both null and zero-length names as empty, and either returns
        // null without a query.
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        return cwTopicDAO.getByNameExact(name);
    }
}

/*
 * Service for zhuanti records and their paragraphs, each backed by its own DAO: CwZhuantiDAO for
 * the records and CwZhuantiParagraphDAO for the paragraphs. Both sets offer add, update, delete by
 * id, get by id, and paged listings with a matching count. Paragraphs are listed per zhuanti id.
 * Title searches pass the title through CwStringUtil.getLikeCondition before querying.
 */
package com.almerex.almerex.biz.impl;

import com.almerex.almerex.biz.CwZhuantiBiz;
import com.almerex.almerex.dao.CwZhuantiDAO;
import com.almerex.almerex.dao.CwZhuantiParagraphDAO;
import com.almerex.almerex.model.CwZhuanti;
import com.almerex.almerex.model.CwZhuantiParagraph;
import com.almerex.util.CwStringUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwZhuantiBizImpl implements CwZhuantiBiz {
    @Autowired
    private CwZhuantiDAO cwZhuantiDAO;
    @Autowired
    private CwZhuantiParagraphDAO cwZhuantiParagraphDAO;


    @Override
    public int addCwZhuanti(CwZhuanti zhuanti) {
        // Returns the DAO's add result unchanged.
        return cwZhuantiDAO.add(zhuanti);
    }

    @Override
    public void updateCwZhuanti(CwZhuanti zhuanti) {
        cwZhuantiDAO.update(zhuanti);
    }

    @Override
    public void delCwZhuantiById(int id) {
        cwZhuantiDAO.delById(id);
    }

    @Override
    public List<CwZhuanti> getAll(int offset, int limit) {
        return cwZhuantiDAO.getAll(offset, limit);
    }

    @Override
    public CwZhuanti getCwZhuantiById(int id) {
        return cwZhuantiDAO.getById(id);
    }

    @Override
    public List<CwZhuanti> getByTitleAndCreateTime(String title, Date begin, Date end, int offset, int limit) {
        // The list method and the count method below transform the title the same way, so for the
        // same input their page and total agree; begin and end pass through unchanged.
        title = CwStringUtil.getLikeCondition(title);
        return cwZhuantiDAO.getByTitleAndCreateTime(title, begin, end, offset, limit);
    }


    @Override
    public int getCountByTitleAndCreateTime(String title, Date begin, Date end) {
        title = CwStringUtil.getLikeCondition(title);
        return cwZhuantiDAO.getCountByTitleAndCreateTime(title, begin, end);
    }

    @Override
    public List<CwZhuanti> getAllOrderByCreateTimeDesc(int offset, int limit) {
        // Paged by offset and limit; getAllCount supplies the total, and getAll offers a second
        // paged listing from the same DAO.
        return cwZhuantiDAO.getAllOrderbyCreatTime(offset, limit);
    }

    @Override
    public int getAllCount() {
        return cwZhuantiDAO.getAllCount();
    }

    @Override
    public int addCwZhuantiParagraph(CwZhuantiParagraph para) {
        return cwZhuantiParagraphDAO.add(para);
    }

    @Override
    public void updateCwZhuantiParagraph(CwZhuantiParagraph para) {
        cwZhuantiParagraphDAO.update(para);
    }

    @Override
    public void delCwZhuantiParagraphById(int id) {
        cwZhuantiParagraphDAO.delById(id);
    }

    @Override
    public List<CwZhuantiParagraph> getByZhuantiId(int zhuantiId, int offset, int limit) {
        // Paragraphs are paged within one zhuanti; getCountByZhuantiId returns the matching total.
        return cwZhuantiParagraphDAO.getByZhuantiId(zhuantiId, offset, limit);
    }

    @Override
    public int getCountByZhuantiId(int zhuantiId) {
        return cwZhuantiParagraphDAO.getCountByZhuantiId(zhuantiId);
    }

    @Override
    public CwZhuantiParagraph getCwZhuantiParagraphById(int id) {
        return cwZhuantiParagraphDAO.getById(id);
    }

}

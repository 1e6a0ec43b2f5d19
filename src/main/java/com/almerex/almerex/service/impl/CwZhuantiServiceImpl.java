/*
 * Creates, updates, deletes and pages zhuanti records and their paragraphs, each method handing
 * its arguments unchanged to the one CwZhuantiBiz bean and returning its result. Each paged list
 * has a count method taking the same filters, so callers pair them to build page navigation.
 * Paragraphs are fetched by the zhuantiId they carry; deleting a zhuanti here makes only the one
 * delete call to the biz layer.
 */
package com.almerex.almerex.service.impl;

import com.almerex.almerex.biz.CwZhuantiBiz;
import com.almerex.almerex.model.CwZhuanti;
import com.almerex.almerex.model.CwZhuantiParagraph;
import com.almerex.almerex.service.CwZhuantiService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwZhuantiServiceImpl implements CwZhuantiService {
    @Autowired
    private CwZhuantiBiz cwZhuantiBiz;

    /**
     * Returns the int produced by the biz insert unchanged.
     */
    @Override
    public int addCwZhuanti(CwZhuanti zhuanti) {
        return cwZhuantiBiz.addCwZhuanti(zhuanti);
    }

    @Override
    public void updateCwZhuanti(CwZhuanti zhuanti) {
        cwZhuantiBiz.updateCwZhuanti(zhuanti);
    }

    @Override
    public void delCwZhuantiById(int id) {
        cwZhuantiBiz.delCwZhuantiById(id);
    }

    @Override
    public List<CwZhuanti> getAll(int offset, int limit) {
        return cwZhuantiBiz.getAll(offset, limit);
    }

    @Override
    public List<CwZhuanti> getAllOrderByCreateTimeDesc(int offset, int limit) {
        return cwZhuantiBiz.getAllOrderByCreateTimeDesc(offset, limit);
    }

    @Override
    public int getAllCount() {
        return cwZhuantiBiz.getAllCount();
    }

    @Override
    public List<CwZhuanti> getByTitleAndCreateTime(String title, Date start,
                                                   Date end, int offset, int limit) {
        return cwZhuantiBiz.getByTitleAndCreateTime(title, start, end, offset, limit);
    }

    @Override
    public int getCountByTitleAndCreateTime(String title, Date start, Date end) {
        return cwZhuantiBiz.getCountByTitleAndCreateTime(title, start, end);
    }

    @Override
    public int addCwZhuantiParagraph(CwZhuantiParagraph para) {
        return cwZhuantiBiz.addCwZhuantiParagraph(para);
    }

    @Override
    public void updateCwZhuantiParagraph(CwZhuantiParagraph para) {
        cwZhuantiBiz.updateCwZhuantiParagraph(para);
    }

    @Override
    public void delCwZhuantiParagraphById(int id) {
        cwZhuantiBiz.delCwZhuantiParagraphById(id);
    }

    @Override
    public List<CwZhuantiParagraph> getByZhuantiId(int zhuantiId, int offset,
                                                   int limit) {
        return cwZhuantiBiz.getByZhuantiId(zhuantiId, offset, limit);
    }

    @Override
    public int getCountByZhuantiId(int zhuantiId) {
        return cwZhuantiBiz.getCountByZhuantiId(zhuantiId);
    }

    @Override
    public CwZhuanti getCwZhuantiById(int id) {
        return cwZhuantiBiz.getCwZhuantiById(id);
    }

    @Override
    public CwZhuantiParagraph getCwZhuantiParagraphById(int id) {
        return cwZhuantiBiz.getCwZhuantiParagraphById(id);
    }

}

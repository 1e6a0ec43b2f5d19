/*
 * Manages CwZhuanti records and their CwZhuantiParagraph entries, with add, update, delete and
 * fetch-by-id for each. Paragraphs are listed per zhuanti id with a matching count.
 */
package com.almerex.almerex.biz;

import com.almerex.almerex.model.CwZhuanti;
import com.almerex.almerex.model.CwZhuantiParagraph;

import java.util.Date;
import java.util.List;

public interface CwZhuantiBiz {
	
	
	/**
	 * 添加专题
	 * @param zhuanti
	 * @return
	 */
	int addCwZhuanti(CwZhuanti zhuanti);

	void updateCwZhuanti(CwZhuanti zhuanti);

	void delCwZhuantiById(int id);

	CwZhuanti getCwZhuantiById(int id);

	/**
	 * getAll and getAllOrderByCreateTimeDesc take pagesize before begin, the reverse of the
	 * offset-then-limit order used by the other listings here.
	 */
	List<CwZhuanti> getAll(int pagesize, int begin);
	List<CwZhuanti> getAllOrderByCreateTimeDesc(int pagesize, int begin);
	
	int getAllCount();
	
	List<CwZhuanti> getByTitleAndCreateTime(String title, Date beginTime, Date endTime, int offset, int limit);
	int getCountByTitleAndCreateTime(String title, Date begin, Date end);
	/**
	 * 添加专题段落
	 * @param zhuantiParagraph
	 * @return
	 */
	int addCwZhuantiParagraph(CwZhuantiParagraph zhuantiParagraph);

	void updateCwZhuantiParagraph(CwZhuantiParagraph zhuantiParagraph);

	void delCwZhuantiParagraphById(int id);

	CwZhuantiParagraph getCwZhuantiParagraphById(int id);

	List<CwZhuantiParagraph> getByZhuantiId(int zhuantiId,int offset, int limit);
	int getCountByZhuantiId(int zhuantiId);
}

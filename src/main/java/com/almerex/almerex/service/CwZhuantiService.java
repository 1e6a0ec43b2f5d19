/*
 * Contract for managing zhuanti records and the paragraphs that belong to them. The add methods
 * return an int, updates take the whole object, deletes work by id, and list queries take start
 * and limit with matching count methods.
 */
package com.almerex.almerex.service;

import com.almerex.almerex.model.CwZhuanti;
import com.almerex.almerex.model.CwZhuantiParagraph;

import java.util.Date;
import java.util.List;

public interface  CwZhuantiService {
	
	public int addCwZhuanti(CwZhuanti cwZhuanti);
	
	public void updateCwZhuanti(CwZhuanti cwZhuanti);
	
	public void delCwZhuantiById(int id);
	
	public CwZhuanti getCwZhuantiById(int id);
	
	public List<CwZhuanti> getAll(int start, int limit);
	
	public List<CwZhuanti> getAllOrderByCreateTimeDesc(int start, int limit);
	
	public int getAllCount();
	
	/**
	 * Filters by title and a create-time range from startTime to finishTime; the count method
	 * below takes the same filters, so its total matches these pages.
	 */
	public List<CwZhuanti> getByTitleAndCreateTime(String title, Date startTime, Date finishTime, int start, int limit);
	
	public int getCountByTitleAndCreateTime(String title, Date startTime, Date finishTime);
	
	public int addCwZhuantiParagraph(CwZhuantiParagraph cwZhuantiParagraph);
	
	public void updateCwZhuantiParagraph(CwZhuantiParagraph cwZhuantiParagraph);
	
	public void delCwZhuantiParagraphById(int id);
	
	public CwZhuantiParagraph getCwZhuantiParagraphById(int id);
	
	/**
	 * Selects paragraphs by their zhuanti id; getCountByZhuantiId gives the total for paging.
	 */
	public List<CwZhuantiParagraph> getByZhuantiId(int zhuantiId, int start, int limit);
	
	public int getCountByZhuantiId(int zhuantiId);

}

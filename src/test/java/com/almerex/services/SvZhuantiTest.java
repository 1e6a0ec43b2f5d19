/*
 * Creates a feature with two paragraphs through the feature service, then checks the paragraph
 * count and page and the title search with no time bounds before deleting the feature. The id is
 * kept in a field so clean removes both the feature and its paragraphs, whether or not the test
 * got as far as the delete.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.After;
import org.junit.Test;

import com.almerex.almerex.model.CwZhuanti;
import com.almerex.almerex.model.CwZhuantiParagraph;
import com.almerex.almerex.service.CwZhuantiService;

public class SvZhuantiTest extends SvBase {
	/**
	 * The title is unique, so the title search finds only this run's feature.
	 */
	private final String title = "专题" + unique();
	private int id;

	@Test
	public void featureWithParagraphs() {
		CwZhuantiService zhuanti = bean(CwZhuantiService.class);
		CwZhuanti z = new CwZhuanti();
		z.setTitle(title);
		z.setCreateTime(new Date());
		id = zhuanti.addCwZhuanti(z);
		for (String t : new String[] { "一", "二" }) {
			CwZhuantiParagraph p = new CwZhuantiParagraph();
			p.setZhuantiId(id);
			p.setTitle(t);
			p.setContent("<p>" + t + "</p>");
			zhuanti.addCwZhuantiParagraph(p);
		}

		assertEquals(2, zhuanti.getCountByZhuantiId(id));
		assertEquals(2, zhuanti.getByZhuantiId(id, 0, 10).size());
		// Null start and end times are expected to leave time out of the filter, so only the title
		// decides.
		assertEquals(1, zhuanti.getCountByTitleAndCreateTime(title, null, null));
		assertEquals(id, zhuanti.getByTitleAndCreateTime(title, null, null, 0, 10).get(0).getId());

		zhuanti.delCwZhuantiById(id);
		assertNull(zhuanti.getCwZhuantiById(id));
	}

	@After
	public void clean() {
		db("almerex").update("delete from cw_zhuanti where id=?", id);
		db("almerex").update("delete from cw_zhuanti_paragraph where zhuantiId=?", id);
	}
}

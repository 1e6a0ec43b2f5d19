package com.almerex.almerex.model;

import com.almerex.bean.almerex.Cw_page_journalBean;
import java.io.Serializable;

/**
 * 页面日志 (cw_page_journal), 即 Cw_page_journalBean 加上来源、作者、导入标记
 */
public class CwPageJournal extends Cw_page_journalBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String newsSource;
	private String author;
	private int isImport;

	public String getNewsSource() {
		return newsSource;
	}

	public void setNewsSource(String newsSource) {
		this.newsSource = newsSource;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public int getIsImport() {
		return isImport;
	}

	public void setIsImport(int isImport) {
		this.isImport = isImport;
	}

}

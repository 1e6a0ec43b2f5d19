/*
 * Holds one entry of a pagination bar: its label, its page number, and whether it links, is the
 * current page or is an ellipsis. Instances come from buildNew, then fluent build calls set fields
 * on the same object, and getCss maps the flags to a style class.
 */
package com.almerex.commons;

public class PageItem {
	/** 显示的文本 **/
	private String name = "";
	/** 是否有链接 **/
	private boolean hasHerf = true;
	/** 是否是当前页 **/
	private boolean isCurrent = false;
	/** 是否省略号 **/
	private boolean isDiandian = false;

	private int pageNum;

	public String getName() {
		return name;
	}

	public boolean isHasHerf() {
		return hasHerf;
	}

	public boolean isCurrent() {
		return isCurrent;
	}

	public boolean isDiandian() {
		return isDiandian;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setHasHerf(boolean hasHerf) {
		this.hasHerf = hasHerf;
	}

	public void setCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
	}

	public void setDiandian(boolean isDiandian) {
		this.isDiandian = isDiandian;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * Private, so buildNew is the only way to create one.
	 */
	private PageItem() {
	}

	public static PageItem buildNew() {
		return new PageItem();
	}

	public PageItem buildName(String name) {
		this.name = name;
		return this;
	}

	public PageItem buildHasHerf(boolean hasHerf) {
		this.hasHerf = hasHerf;
		return this;
	}

	public PageItem buildIsCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
		return this;
	}

	public PageItem buildIsDiandian(boolean isDiandian) {
		this.isDiandian = isDiandian;
		return this;
	}

	public PageItem buildPageNum(int pageNum) {
		this.pageNum = pageNum;
		return this;
	}

	/**
	 * Makes this item a non-linking, non-current ellipsis labelled "...", for which getCss returns
	 * "dian".
	 */
	public PageItem buildDiandian() {
		return this.buildHasHerf(false).buildIsCurrent(false).buildIsDiandian(true).buildName("...");
	}

	/**
	 * Order matters here. A plain non-linking item gives "gm". Ellipsis is checked before current,
	 * so an item with both flags gives "dian". A linking, non-current item gives an empty string.
	 */
	public String getCss() {
		if (hasHerf == false && isCurrent == false && isDiandian == false) {
			return "gm";
		}
		if (isDiandian) {
			return "dian";
		}
		if (isCurrent) {
			return "on";
		}
		return "";
	}

}

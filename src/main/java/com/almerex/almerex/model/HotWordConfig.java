/*
 * Serializable subclass of HotWordDisplay that adds only an int isGet value with its getter and
 * setter, 0 until set.
 */
package com.almerex.almerex.model;

import com.almerex.hotword.controllers.HotWordDisplay;
import java.io.Serializable;

/**
 * 热词 (hotWord): HotWordDisplay 加上 isGet
 */
public class HotWordConfig extends HotWordDisplay implements Serializable {

	private static final long serialVersionUID = 1L;

	private int isGet;

	public int getIsGet() {
		return isGet;
	}

	public void setIsGet(int isGet) {
		this.isGet = isGet;
	}

}

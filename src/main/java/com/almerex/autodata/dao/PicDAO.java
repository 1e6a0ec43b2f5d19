/*
 * Removes all pic rows of one album with a single delete.
 */
package com.almerex.autodata.dao;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog ="autodata")
public interface PicDAO {

	static final String cols="id,modelId,carId,albumId,name,url,url_s,url_m,type,carmodel_type";

	/**
	 * If the album has no pictures, zero rows are affected.
	 */
	@SQL("delete from pic where albumId = :1")
	void deleteByAlbumId(int albumId);
}

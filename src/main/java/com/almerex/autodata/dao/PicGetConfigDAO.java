/*
 * Reads pending cw_pic_get rows (status 1) in bounded batches, then marks them done by writing
 * back the generated image URLs and setting status to 0.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.PicGetConfig;

import java.util.List;
import java.util.Set;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog="autodata")
public interface PicGetConfigDAO {

	@SQL("select id,type,carmodelid,trimid,imgurl,carlink from cw_pic_get where status = 1 LIMIT :1")
	public List<PicGetConfig> getPicGetConfigList(int limit);

	/**
	 * Leaving out ids already handed out lets a caller step through pending rows by passing the
	 * ids it has seen. Jade expands the set into the IN list.
	 */
	@SQL("select id,type,carmodelid,trimid,imgurl,carlink from cw_pic_get where status = 1 and id not in (:2) LIMIT :1")
	public List<PicGetConfig> getPicGetConfigListByNotKey(int limit, Set<Integer> notIds);

	/**
	 * Binds :1 to each list element in turn. The status = 1 guard leaves rows already set to 0
	 * unchanged, so repeating a call changes nothing.
	 */
	@SQL("update cw_pic_get set status=0,cw_imgUrl=:1.cw_imgUrl,cw_imgUrl_l=:1.cw_imgUrl_l,"
			+ "cw_imgUrl_s=:1.cw_imgUrl_s,cw_url_100=:1.cw_url_100 where status = 1 and id =:1.id")
	public void updatePicGetConfig(List<PicGetConfig> picGetConfigs, int i);

}

/*
 * Serves album and image reads by delegating to the album and image DAOs. The exception is
 * getCoverImg, which builds a map from album id to cover image. It first loads all cover rows for
 * the requested ids in one query, keyed by each image's album id. Then it issues one extra query
 * per album still missing from the map to pick any image of that album.
 */
package com.almerex.autodata.biz.impl;

import com.almerex.autodata.biz.ImageBiz;
import com.almerex.autodata.dao.AlbumInfoConfigDAO;
import com.almerex.autodata.dao.ImgInfoConfigDAO;
import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.autodata.model.ImgInfoConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ImageBizImpl implements ImageBiz{

	@Autowired
	private AlbumInfoConfigDAO albumInfoConfigDAO;
	@Autowired
	private ImgInfoConfigDAO imgInfoConfigDAO;
	
	@Override
	public List<ImgInfoConfig> getImgListByalbumId(int albumId) {
		return this.imgInfoConfigDAO.getImgInfoListOrderByMark(albumId);
	}

	@Override
	public int getImgCountByalbumId(int albumId) {
		return this.imgInfoConfigDAO.getImgInfoCount(albumId);
	}

	@Override
	public AlbumInfoConfig getAlbumInfoById(int albumId) {
		return this.albumInfoConfigDAO.getAlbumInfo(albumId);
	}

	@Override
	public List<AlbumInfoConfig> getAlbumInfoListByTopicId(
			int topicId, int offset, int limit) {
		return this.albumInfoConfigDAO.getAlbumInfoListByTopicId(topicId, offset, limit);
	}

	@Override
	public int getAlbumInfoCountByTopicId(int topicId) {
		return this.albumInfoConfigDAO.getAlbumInfoCountByTopicId(topicId);
	}

	@Override
	public Map<Integer, ImgInfoConfig> getCoverImg(
			Collection<Integer> albumInfoIds) {
		final Map<Integer, ImgInfoConfig> retval = new HashMap<Integer, ImgInfoConfig>();
		// Null or empty input returns an empty mutable map without any query.
		if(albumInfoIds == null || albumInfoIds.size() == 0) {
			return retval;
		}
		List<ImgInfoConfig> imgList = this.imgInfoConfigDAO.getImgInfoCoverByAlbumIds(albumInfoIds);
		//map可以避免数据库中一个AlbumId对应多条img信息，以最后一个为准吧
		for(ImgInfoConfig img : imgList) {
			// If one album has several cover rows, later rows overwrite earlier ones. Albums 4
			// with images A then B end with B.
			retval.put(img.getAlbumId(), img);
		}
		//有些albumId 不巧没关联到isCover的字段
		for(Integer albumId : albumInfoIds) {
			// For ids {1,2} where only 1 has a cover row, one fallback query runs for 2. Whatever
			// that query returns, including null, is stored under 2.
			if (!retval.containsKey(albumId)) {
				//取该相册的一张图当封面
				retval.put(albumId, this.imgInfoConfigDAO.getImgInfoByAlbumId(albumId));
			}
		}
		return retval;
	}

	@Override
	public List<AlbumInfoConfig> getAllAlbumInfoList(int offset, int limit) {
		return this.albumInfoConfigDAO.getAllAlbumInfoList(offset, limit);
	}

	@Override
	public int getAllAlbumInfoCount() {
		return this.albumInfoConfigDAO.getAllAlbumInfoCount();
	}

	@Override
	public List<AlbumInfoConfig> getAlbumInfoNext(int topicId, int minId,
			int maxId, int offset, int limit) {
		return this.albumInfoConfigDAO.getAlbumInfoNext(topicId, minId, maxId, offset, limit);
	}

	@Override
	public AlbumInfoConfig getAlbumByYearsId(int yearsId) {
		return this.albumInfoConfigDAO.getAlbumInfoConfigByYearsId(yearsId);
	}

	@Override
	public ImgInfoConfig getImgInfoById(int imgId) {
		return this.imgInfoConfigDAO.getById(imgId);
	}

}

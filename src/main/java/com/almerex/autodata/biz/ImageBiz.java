/*
 * Declares album and image reads. These cover the images of one album with their count, and albums
 * by id, by topic, by years or across all albums, each paged set with a count. A cover image per
 * album id is also provided.
 */
package com.almerex.autodata.biz;

import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.autodata.model.ImgInfoConfig;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ImageBiz {

	public List<ImgInfoConfig> getImgListByalbumId(int albumId);

	public int getImgCountByalbumId(int albumId);

	public AlbumInfoConfig getAlbumInfoById(int albumId);

	public List<AlbumInfoConfig> getAlbumInfoListByTopicId(
			int topicId, int offset, int limit);

	public int getAlbumInfoCountByTopicId(int topicId);

	public List<AlbumInfoConfig> getAllAlbumInfoList(int offset, int limit);

	public int getAllAlbumInfoCount();

	/**
	 * The implementation returns one image per requested album id, using a fallback image when an
	 * album has no cover row.
	 */
	public Map<Integer, ImgInfoConfig> getCoverImg(Collection<Integer> albumInfoIds);

	/**
	 * Pages albums of one topic, passing minId and maxId straight through to the DAO along with
	 * offset and limit.
	 */
	public List<AlbumInfoConfig> getAlbumInfoNext(int topicId, int minId,
			int maxId, int offset, int limit);

	public AlbumInfoConfig getAlbumByYearsId(int yearsId);

	public ImgInfoConfig getImgInfoById(int imgId);
}

/*
 * Implements the image service as a Spring component that passes most calls straight to the
 * injected ImageBiz. The two-argument album list calls the offset variant with offset 0.
 * getRandomAlbum pads a topic's album list from the full list and filters out one id. getAlbumNext
 * and getAlbumBefore share one ImageBiz query, differing only in which argument holds the album
 * id, and return the first hit or null.
 */
package com.almerex.autodata.service.impl;

import com.almerex.autodata.biz.ImageBiz;
import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.autodata.model.ImgInfoConfig;
import com.almerex.autodata.service.CwImageService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwImageServiceImpl implements CwImageService{
	
	/**
	 * Injected by Spring; every method here calls it, so it must be set before any call.
	 */
	@Autowired
	private ImageBiz imageBiz;

	@Override
	public int getImgCountByalbumId(int albumId) {
		return imageBiz.getImgCountByalbumId(albumId);
	}

	@Override
	public List<AlbumInfoConfig> getAlbumInfoListByTopicId(int topicId,
			int offset, int limit) {
		return imageBiz.getAlbumInfoListByTopicId(topicId, offset, limit);
	}

	@Override
	public int getAlbumInfoCountByTopicId(int topicId) {
		return imageBiz.getAlbumInfoCountByTopicId(topicId);
	}

	@Override
	public List<ImgInfoConfig> getImgListByalbumId(int albumId) {
		return imageBiz.getImgListByalbumId(albumId);
	}

	@Override
	public AlbumInfoConfig getAlbumInfoById(int albumId) {
		return imageBiz.getAlbumInfoById(albumId);
	}

	@Override
	public List<AlbumInfoConfig> getAlbumInfoListByTopicId(int topicId,
			int limit) {
		return this.getAlbumInfoListByTopicId(topicId, 0, limit);
	}

	@Override
	public Map<Integer, ImgInfoConfig> getCoverImg(Collection<Integer> imgInfoIds) {
		return imageBiz.getCoverImg(imgInfoIds);
	}

	@Override
	public List<AlbumInfoConfig> getRandomAlbum(int topicId, int limit, int excludeAlbumId) {
		int totalSize =  limit + 1;    //多获取一个图集，用于可能要被排出的albumId
		// Takes the first totalSize albums of the topic from offset 0, so the order follows
		// ImageBiz; this method does no shuffling.
		List<AlbumInfoConfig> topicList  = imageBiz.getAlbumInfoListByTopicId(topicId, 0, totalSize);
		// When the topic has too few albums, the shortfall is filled from the full album list,
		// also from offset 0. Nothing here removes albums that appear in both lists.
		if(topicList.size()<totalSize){
			int addCount = totalSize - topicList.size();
			List<AlbumInfoConfig> addList = imageBiz.getAllAlbumInfoList(0, addCount);
			topicList.addAll(addList);
		}
		List<AlbumInfoConfig> retval = new ArrayList<AlbumInfoConfig>();
		// Skips the excluded id and stops once limit albums are kept. For example, limit 4 fetches
		// 5, and if one matches excludeAlbumId the other 4 remain. If both lists together fall
		// short, fewer than limit albums are returned.
		for(AlbumInfoConfig album : topicList){
			if(album.getId() != excludeAlbumId){
				 retval.add(album);
			}
			if(retval.size()>= limit)
				break;
		}
		return retval;
	}

	@Override
	public AlbumInfoConfig getAlbumNext(int topicId, int albumId) {
		// albumId goes in the second argument with 0 in the third and a count of 1. getAlbumBefore
		// swaps those two slots. A null or empty result gives null.
		List<AlbumInfoConfig> albumList = imageBiz.getAlbumInfoNext(topicId, albumId, 0,0,1);
		if(albumList!=null&&albumList.size()>0)
			return albumList.get(0);
		return null;
	}

	@Override
	public AlbumInfoConfig getAlbumBefore(int topicId, int albumId) {
		// Same query as getAlbumNext with albumId moved to the third argument, so the two lookups
		// differ only by argument position.
		List<AlbumInfoConfig> albumList = imageBiz.getAlbumInfoNext(topicId, 0, albumId,0,1);
		if(albumList!=null&&albumList.size()>0)
		return albumList.get(0);
	                    return null;
	}

	@Override
	public AlbumInfoConfig getAlbumByYearsId(int yearsId) {
		return imageBiz.getAlbumByYearsId(yearsId);
	}

	@Override
	public ImgInfoConfig getImgInfoById(int imgId) {
		return imageBiz.getImgInfoById(imgId);
	}

}

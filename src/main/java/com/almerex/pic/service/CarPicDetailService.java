/*
 * Spring component that serves album picture detail data by delegating to injected image, album
 * and user DAOs. Two methods reshape a DAO map keyed by 6, 7 and 8 into a fixed three-element
 * Integer array in that key order. The other methods pass the DAO result straight through.
 */
package com.almerex.pic.service;

import com.almerex.autodata.dao.AlbumInfoConfigDAO;
import com.almerex.autodata.dao.ImgInfoConfigDAO;
import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.almerex_user.dao.CwUserDAO;
import com.almerex.almerex_user.model.CwUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CarPicDetailService
{

	@Autowired
	private ImgInfoConfigDAO  imgInfoDAO;

	@Autowired
	private AlbumInfoConfigDAO albumInfoDAO;

	@Autowired
	private CwUserDAO         cwUserDAO;

	public CwUser getUserInfoByAlbumId(int albumid)
	{
		CwUser user = cwUserDAO.getUserInfoByAlbumId(albumid);
		return user;
	}

	/**
	 * Fills a missing entry from the previous slot rather than with 0, except slot 0, which falls
	 * back to 0. For example, a map {7=120} yields [0, 120, 120] and {6=5} yields [5, 5, 5].
	 */
	public Integer[] getImgInfoIdsByType(int albumid)
	{
		Map<Integer, Integer> imgInfoIdMap = imgInfoDAO.getImgInfoIdsByType(albumid);
		List<Integer> result = new ArrayList<Integer>();
		result.add(imgInfoIdMap.get(6) == null ? 0 : imgInfoIdMap.get(6));
		result.add(imgInfoIdMap.get(7) == null ? result.get(0) : imgInfoIdMap.get(7));
		result.add(imgInfoIdMap.get(8) == null ? result.get(1) : imgInfoIdMap.get(8));
		return result.toArray(new Integer[] {});
	}

	public AlbumInfoConfig getAlbumIsGet(int albumId)
	{
		AlbumInfoConfig result = albumInfoDAO.getAlbumInfo(albumId);
		return result;
	}

	/**
	 * Unlike getImgInfoIdsByType, each missing key becomes 0 on its own, so {7=3} gives [0, 3, 0].
	 */
	public Integer[] getImgInfoTypeCounts(int albumid)
	{
		Map<Integer, Integer> imgInfoCountMap = imgInfoDAO.getImgInfoCounts(albumid);
		List<Integer> result = new ArrayList<Integer>();
		result.add(imgInfoCountMap.get(6) == null ? 0 : imgInfoCountMap.get(6));
		result.add(imgInfoCountMap.get(7) == null ? 0 : imgInfoCountMap.get(7));
		result.add(imgInfoCountMap.get(8) == null ? 0 : imgInfoCountMap.get(8));
		return result.toArray(new Integer[] {});
	}

	public int getImgFirstIdByAlbum(int albumid)
	{
		return imgInfoDAO.getImgFirstIdByAlbum(albumid);
	}

}

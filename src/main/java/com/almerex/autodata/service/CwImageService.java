package com.almerex.autodata.service;

import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.autodata.model.ImgInfoConfig;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Read-only lookups of albums and their images, grouped by topic. The implementation returns null
 * from getAlbumNext and getAlbumBefore when there is no neighbouring album, and getRandomAlbum
 * returns the first albums of the topic, topped up from the full album list when the topic has too
 * few.
 */
public interface CwImageService {
	
    /**
     * 获取相册下面的图片列表
     * @param albumId
     * @return
     */
	public List<ImgInfoConfig> getImgListByalbumId(int albumId);
	/**
	 * 获取相册下面的图片数量
	 * @param albumId
	 * @return
	 */
	public int getImgCountByalbumId(int albumId);
	/**
	 * 获取相册信息
	 * @param albumId
	 * @return
	 */
	public AlbumInfoConfig getAlbumInfoById(int albumId);
	/**
	 * 获取图片信息
	 * @param imgId
	 * @return
	 */
	public ImgInfoConfig getImgInfoById(int imgId);
    /**
     * 选择topic的所有相册列表
     * @param topicId
     * @param limit
     * @return
     */
	public List<AlbumInfoConfig> getAlbumInfoListByTopicId(int topicId,int limit);
	/**
	 * 选择topic的所有相册列表
	 * @param topicId
	 * @param offset
	 * @param limit
	 * @return
	 */
	public List<AlbumInfoConfig> getAlbumInfoListByTopicId(int topicId,int offset,int limit);
	
	/**
	 * 获取一个topic下面的相册的数量
	 * @param topicId
	 * @return
	 */
	public int getAlbumInfoCountByTopicId(int topicId);
	
	/**
	 * 根据多个相册id读取每个相册的作为封面的图片列表（第一张图片）
	 * @param imgInfoIds
	 * @return
	 */
	public Map<Integer,ImgInfoConfig> getCoverImg(Collection<Integer> imgInfoIds);
	
	/**
	 * 根据一个topicId读取topic下面的随机图片集的列表
	 * @param topicId
	 * @param limit
	 * @param excludeAlbumId
	 * @return
	 */
	public List<AlbumInfoConfig> getRandomAlbum(int topicId,int limit,int excludeAlbumId);
	
	/**
	 * 获取一个topic下面相册的下一个相册
	 * @param topicId
	 * @param albumId
	 * @return
	 */
	public AlbumInfoConfig getAlbumNext(int topicId,int albumId);
	
	/**
	 * 获取一个topic下面相册的上一个相册
	 * @param topicId
	 * @param albumId
	 * @return
	 */
	public AlbumInfoConfig getAlbumBefore(int topicId,int albumId);
	
	/**
	 * 根据一个车型id（years表的id），获取车型对应的图集
	 * @param yearsId
	 * @return
	 */
	public AlbumInfoConfig getAlbumByYearsId(int yearsId);
}

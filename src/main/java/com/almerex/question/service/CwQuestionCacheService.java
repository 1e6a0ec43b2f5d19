/*
 * Serves admin operations on cached question records through CwQuestionCacheDAO, and turns the
 * comma-separated topic ids stored on a record into topic objects via CwTopicDAO. Brand and
 * car-model lookups are passed straight to their DAOs, so callers get the cascading selection data
 * from one place. No state is kept between calls beyond the injected DAOs.
 */
package com.almerex.question.service;

import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.CarModel;
import com.almerex.almerex.dao.CwQuestionCacheDAO;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.model.CwQuestionCache;
import com.almerex.almerex.model.CwTopic;
import com.almerex.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CwQuestionCacheService {
	
	@Autowired
	private CwQuestionCacheDAO cwQuestionCacheDAO;
	@Autowired
	private CwTopicDAO topicDao;
	@Autowired
	private CarModelDAO modelDao;
	@Autowired
	private BrandDAO brandDao;
	
	public List<CwQuestionCache> findAllByPage(final int pageNo,final int pageSize
			,final String title,final String startTime,final String endTime,final int province){
		int start = 0;
		// pageNo is 1-based: pageNo 3 with pageSize 20 gives offset 40, and pageNo 1 gives 0.
		start = (pageNo-1)*pageSize;
		return cwQuestionCacheDAO.findAllByPage(start,pageSize,title,startTime,endTime,province);
	}
	
	public void deleteCwQuestionCacheById(int id){
		cwQuestionCacheDAO.deleteCwQuestionCacheById(id);
	}
	
	public CwQuestionCache queryCwQuestionCacheById(int id){
		return cwQuestionCacheDAO.queryById(id);
	}
	
	public int updateCwQuestionCache(CwQuestionCache cwQuestionCache){
		// The update time is stamped here, so callers never set it themselves.
		cwQuestionCache.setUpdateTime(CommonUtil.getTime14());
		return cwQuestionCacheDAO.updateCwQuestionCache(cwQuestionCache);
	}
	
	/**
	 * 通过问答缓存类型查找问答类别的级联信息
	 * @param id 缓存记录id
	 * @return
	 */
	public List<CwTopic> queryQuestionCacheTopic(int id){
		CwQuestionCache cache = cwQuestionCacheDAO.queryById(id);
		if(null!=cache){//判断记录是否存在
			// Entries are trimmed only for the blank check, not before parsing. For example, "3,
			// ,5" yields [3, 5] and an empty field yields an empty id list, while a non-numeric
			// entry throws NumberFormatException.
			String[] topicids = StringUtils.trimToEmpty(cache.getSub_topic_id()).split(",");//问答缓存信息
			List<Integer> topiclist = new ArrayList<Integer>();//存放类别id
			if(null!=topicids && topicids.length>0){
				for(int i=0; i<topicids.length; i++){
					if(!"".equals(StringUtils.trimToEmpty(topicids[i]))){//过滤非空字符串
						topiclist.add(Integer.parseInt(topicids[i]));//添加类别id
					}
					
				}
			}
			
			return topicDao.getCwTopicByIds(topiclist);
			
		}
		
		// null, not an empty list, means no record has this id.
		return null;
	}
	
	 /**
     * 根据主键返回车型信息
     * @param id
     * @return CarModel
     */   
	public CarModel queryCarModelById(int id) {
			return modelDao.getCarModelById(id);
	}
	//返回所有品牌信息
	public List<Brand> getBrandList(){
		// Type 0 is passed as the brand filter.
		return brandDao.getBrandListByType(0);
	}
	//根据品牌id返回子车系
	public List<CarModel> getCarModelsById(int carModelId){
		return modelDao.getCarModelListById(carModelId);
	}
	
	
}

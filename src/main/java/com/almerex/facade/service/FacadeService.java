/*
 * Spring service that serves topic questions, car brands and models, dealer actions, and album,
 * video and image data through autowired DAOs. Several lookups cache through BaseRepository's
 * getValue and setValue: they read a string key, and on a miss they query the DAO and store the
 * result with a time-to-live in seconds. The time-to-live is 3600 for topic questions and 86400
 * elsewhere. The other methods pass their arguments straight to a DAO without caching.
 */
package com.almerex.facade.service;

import com.almerex.autodata.dao.AlbumInfoConfigDAO;
import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.DealerActionConfigDAO;
import com.almerex.autodata.dao.ImgInfoConfigDAO;
import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.autodata.model.ImgInfoConfig;
import com.almerex.autodata.model.Years;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.almerex.dao.CwQuestionDAO;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.dao.TuangouApplyDAO;
import com.almerex.almerex.dao.VideoShareDAO;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.almerex.model.CwTopic;
import com.almerex.almerex.model.TuangouApply;
import com.almerex.repository.BaseRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FacadeService extends BaseRepository {
	private static final long serialVersionUID = 1L;

	@Autowired
	private CwQuestionDAO questionDao;

	@Autowired
	private CwTopicDAO topicDao;
	@Autowired
	private BrandDAO brandDao;
	@Autowired
	private CarModelDAO carModelDao;
	@Autowired
	private DealerActionConfigDAO dealerActionConfigDao;
	@Autowired
	private TuangouApplyDAO tuangouApplyDAO;
	@Autowired
	private AlbumInfoConfigDAO albumInfoConfigDao;
	@Autowired
	private VideoShareDAO videoShareDAO;
	@Autowired
	private ImgInfoConfigDAO imgInfoConfigDAO;
	/**
	 * Second field of the same DAO type as questionDao; the question methods below use one or the
	 * other.
	 */
	@Autowired
	private CwQuestionDAO cwQuestionDAO;
	@Autowired
	private YearsDAO yearsDao;

    /**
     * 根据静评ID查询问题,结果缓存一小时
     * @param topicId 评测ID
     */
	public List<CwQuestion> queryJingpinNews(int topicId) {
		// One cache entry per topic; for example, topicId 7 gives the key "JINGPING_NEWS_7".
		String key = "JINGPING_NEWS_" + topicId;
		Object ob = this.getValue(key);
		// A stored null cannot be told apart from a miss, so a null DAO result is queried again on
		// every call.
		if (ob == null) {
			ob = this.queryJingpinNewsWithNoCache(topicId);
			this.setValue(key, ob, 3600);
		}
		return (List)ob;
	}

	private List<CwQuestion> queryJingpinNewsWithNoCache(int topicId) {
		// Passes fixed arguments 0 and 10 along with the topic id.
		return questionDao.getNewsListByTopicId(topicId, 0, 10);
	}

	public CwTopic queryTopicById(int id) {
		return topicDao.getCwTopicById(id);
	}

	public List<DealerActionConfig> getDealerActionByCity(int city) {
		return dealerActionConfigDao.getDealerActionByCity(city);
	}

	public List<Brand> getBrandList() {
		return brandDao.getBrandListOrderByLetter();
	}

	public List<CarModel> getCarModelByBrandId(int brandId) {
		return carModelDao.getCarModelListByBrandId(brandId);
	}

	public List<CwQuestion> get4sNewsByCarModelIdProvince(int carModelId,
			int province) {
		// carModelId 0 drops the model filter and queries by province alone; both branches pass
		// the same fixed 4 and 6.
		if (carModelId == 0) {
			return questionDao.getNewsByProvinceType(province, 4, 6);
		}
		return questionDao.getNewsByCarModelProvinceType(carModelId, province,
				4, 6);
	}

	public int insertTuangouApply(TuangouApply tuangouApply) {
		return tuangouApplyDAO.insert(tuangouApply);
	}

	public List<AlbumInfoConfig> queryAlbumInfoCache() {

		// One global key for the whole album list, kept for 86400 seconds, which is one day.
		String key = "AL_BUMINFOLIST_";
		Object ob = this.getValue(key);
		if (ob == null) {
			ob = albumInfoConfigDao.queryAlbumInfoList();
			this.setValue(key, ob, 86400);
		}
		return (List)ob;
	}

	public List<VideoShareBean> queryVideoShareCache() {
		// Same one-day caching as the album list, under a fixed key.
		String key = "VIDEO_SHARE";
		Object ob = this.getValue(key);
		if (ob == null) {
			ob = videoShareDAO.queryVideoShare();
			this.setValue(key, ob, 86400);
		}
		return (List)ob;
	
	}

	public List<CwQuestion> getAnswerNumZero1() {
		return cwQuestionDAO.getAnswerNumZero1();
	}

	public List<CwQuestion> getAnswerNumMore() {
		return cwQuestionDAO.getAnswerNumMore();
	}
	
	public List<Years> getNewCarListByOpenTimeLimit(String bdate,String edate) {
		String key = null;
		key="RECENT_NEW_CAR"+bdate+edate;
		Object ob = this.getValue(key);
		// 缓存值被忽略,始终查询数据库
		ob=yearsDao.getNewCarListByOpenTimeLimit(bdate,edate);
		if (ob == null) {
			ob=yearsDao.getNewCarListByOpenTimeLimit(bdate,edate);
			this.setValue(key, ob, 86400);
		}
		return (List) ob;
	}
	public List<CarModel> getCarModelListByIds(List<Integer> ids){
		// Unchecked cast of the DAO result; this lookup is not cached.
		Object ob=carModelDao.getCarModelListByIds(ids);
		return (List<CarModel>) ob;
	}

	public List<CwQuestion> getDaoGou() {
		// Cached for one day under a fixed key shared by all callers.
		String key = "CW_QUESTION_DAO_GOU";
		Object ob = this.getValue(key);
		if (ob == null) {
			ob = cwQuestionDAO.getDaoGou();
			this.setValue(key, ob, 86400);
		}
		return (List<CwQuestion>) ob;
	}

	public ImgInfoConfig getImgInfoByAlbumId(int albumId) {
		// Direct DAO lookup by album id, not cached.
		return this.imgInfoConfigDAO.getImgInfoByAlbumId(albumId);
	}
}

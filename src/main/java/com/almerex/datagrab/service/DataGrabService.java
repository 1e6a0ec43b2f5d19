/*
 * Serves scraped news rows from two staging sources, coded 1 and 2, each with its own DAO, and
 * turns them into question records through CwNewsBiz. The list queries page through the staging
 * rows and fill in display names for topics, forum types and car models, while delImportData
 * removes every staging row of one thread. Import runs importData(String), then importData(int),
 * then insertQuestion. That path merges the rows of each unused URL, stamps them with a random
 * user, then adds or updates a question and writes its id back onto the staging rows. Every
 * type-switched helper acts only on 1 and 2; any other value yields null, 0 or no action. The file
 * ends with ChinaCar lookups that wrap names as LIKE patterns.
 */
package com.almerex.datagrab.service;

import com.almerex.autodata.biz.YearsBiz;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.Years;
import com.almerex.autodata238.dao.ChinaCarDAO;
import com.almerex.autodata238.dao.CwNewsGetCsFinalDAO;
import com.almerex.autodata238.dao.CwNewsGetFinalDAO;
import com.almerex.autodata238.model.ChinaCar;
import com.almerex.autodata238.model.CwNewsGetCsFinal;
import com.almerex.autodata238.model.CwNewsGetFinal;
import com.almerex.autodata238.model.CwNewsGetFinalBase;
import com.almerex.autodata238.model.CwNewsGetFinalPage;
import com.almerex.almerex.biz.CwNewsBiz;
import com.almerex.almerex.dao.CwPageJournalDAO;
import com.almerex.almerex.dao.CwQuestionDAO;
import com.almerex.almerex.dao.CwQuestionTopicDAO;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwPageJournal;
import com.almerex.almerex.model.CwTopic;
import com.almerex.almerex_user.dao.CwUserSimpleDAO;
import com.almerex.almerex_user.model.CwUserSimple;
import com.almerex.datagrab.RandomUserinfo;
import com.almerex.util.CwStringUtil;
import com.almerex.util.HttpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A Spring bean whose only instance fields are injected DAOs and business services, so no import
 * or query state is kept between calls.
 */
@Service
public class DataGrabService {
    private static Log logger = LogFactory.getLog(DataGrabService.class);
	
	@Autowired
	private CwNewsGetFinalDAO newsGetFinalDao;
	@Autowired
	private CwQuestionDAO questionDao;
	@Autowired
	private CwPageJournalDAO pageJournalDao;
	@Autowired
	private CwNewsGetCsFinalDAO newsGetCsFinalDao;
	@Autowired
	private CwTopicDAO topicDao;
	@Autowired
	private YearsDAO yearsDao;
	@Autowired
	private CarModelDAO carModelDao;
	@Autowired
	private CwUserSimpleDAO userSimpleDao;
	@Autowired
	private CwQuestionTopicDAO questionTopicDao;
	@Autowired
    private ChinaCarDAO chinaCarDAO;
	@Autowired
	private YearsBiz yearsBiz;
	@Autowired
	private CwNewsBiz cwNewsBiz ;
	

	
	/**
	 * Blank filters become null, so "" and a missing key reach the DAO the same way; pageNo and
	 * pageSize must be present as Integer or unboxing throws. Example: pageNo 3, pageSize 20 gives
	 * begin 40, and pageNo 0 is clamped to 1, giving begin 0.
	 */
	public CwNewsGetFinalPage queryCwNewsGetFinalPageList(Map params){
		String title = (String)params.get("newsTitle");
		if("".equals(title)) title = null;
		String newsType = (String)params.get("newsType");
		if("".equals(newsType)) newsType = null;
		int pageNo = (Integer)params.get("pageNo");
		int pagesize = (Integer)params.get("pageSize");
		if(pageNo <= 0) pageNo = 1;
		int begin = (pageNo -1)*pagesize;
		List<CwNewsGetFinal> news = newsGetFinalDao.queryPageList(title, newsType, begin, pagesize);
		// The total comes from a separate count query with the same filters, so it is the full
		// match count, not the size of this page.
		int totalnum = newsGetFinalDao.querySize(title, newsType);
		List<CwNewsGetFinal> retList = new ArrayList<CwNewsGetFinal>();
		if(null != news && news.size()>0){
			for(int i=0; i<news.size(); i++){
				CwNewsGetFinal cn = news.get(i);
				this.setValue(cn);
				retList.add(cn);
			}
			
		}
		CwNewsGetFinalPage cp = new CwNewsGetFinalPage();
		cp.setNews(retList);
		cp.setSize(totalnum);				
		return cp;
	}
	
	/**
	 * Fills the display fields of one row in place. Topic names follow the comma-separated pserid
	 * ids and each name gets a trailing comma, e.g. ids "5,7" give "A,B,". Car model names come
	 * from year id, then year, then model, and are joined with no separator; ids whose record is
	 * missing are skipped.
	 */
	private void setValue(CwNewsGetFinalBase cn){
		String[] topics = StringUtils.trimToEmpty(cn.getPserid()).split(",");
		StringBuffer topicName = new StringBuffer();
		for (int j = 0; j < topics.length; j++) {
				if (!"".equals(StringUtils.trimToEmpty(topics[j]))) {
					CwTopic topic = topicDao.getCwTopicById(Integer.parseInt(topics[j]));
					if (null != topic) {
						topicName.append(topic.getName()).append(",");
                }
            }
        }
  		cn.setTopicName(topicName.toString());
		cn.setTypeName(generateTypeName(cn.getForumIds()));
		String[] years = StringUtils.trimToEmpty(cn.getCar_yearid()).split(",");
		StringBuffer carmodelname = new StringBuffer();
		for(int j=0; j<years.length; j++){
			String yearid = StringUtils.trimToEmpty(years[j]);
			if(!"".equals(yearid)){
				Years year = yearsDao.getYearsById(Integer.parseInt(yearid));
				if (null != year) {
					CarModel carmodel = carModelDao.getCarModelById(year.getCarModelId());
					if (null != carmodel) {
						carmodelname.append(carmodel.getName());
                }
		}
	}
		}
		cn.setCarModelName(carmodelname.toString());
		
	}
	
	/**
	 * Concatenates one label per non-blank forum id with no separator; unknown ids add nothing,
	 * and a blank or null input returns "".
	 */
	private String generateTypeName(String forumIds){
		if(!"".equals(StringUtils.trimToEmpty(forumIds))){
			StringBuffer typename = new StringBuffer();
			String[] types = forumIds.split(",");
			for(int i=0; i<types.length; i++){
				String type = StringUtils.trimToEmpty(types[i]);
				if(!"".equals(type)){
					typename.append(this.getTypeName(type));	
				}
			}
			return typename.toString();
		}else{
			return "";
		}
	}
	
	/**
	 * Matching is exact and case-sensitive, so "Forum11" or "forum30" returns "".
	 */
	private String getTypeName(String type){
		//Forum30=资讯||Forum31=导购||Forum32=评测||forum11=行情
		if("Forum30".equals(type)){
			return "资讯";
		}else if("Forum31".equals(type)){
			return "导购";
		}else if("Forum32".equals(type)){
			return "评测";
		}else if("forum11".equals(type)){
			return "行情";
		}
		return "";
	}
	
	/**
	 * Same paging and enrichment as the first list, but over the second source's DAO; the results
	 * go into the same page type.
	 */
	public CwNewsGetFinalPage queryCwNewsGetCsFinalPageList(Map params){
		String title = (String)params.get("newsTitle");
		if("".equals(title)) title = null;
		String newsType = (String)params.get("newsType");
		if("".equals(newsType)) newsType = null;
		int pageNo = (Integer)params.get("pageNo");
		int pagesize = (Integer)params.get("pageSize");
		if(pageNo <= 0) pageNo = 1;
		int begin = (pageNo -1)*pagesize;
		List<CwNewsGetCsFinal> news = newsGetCsFinalDao.queryPageList(title, newsType, begin, pagesize);
		int totalnum = newsGetCsFinalDao.querySize(title, newsType);
		List<CwNewsGetCsFinal> retList = new ArrayList<CwNewsGetCsFinal>();
		if(null != news && news.size()>0){
			for(int i=0; i<news.size(); i++){
				CwNewsGetCsFinal cn = news.get(i);
				this.setValue(cn);
				retList.add(cn);
			}
			
		}
		CwNewsGetFinalPage cp = new CwNewsGetFinalPage();
		cp.setNews(retList);
		cp.setSize(totalnum);		
		return cp;
	}
	
	/**
	 * Deleting one staging row removes its whole thread: the row is found by id, then every row
	 * sharing its main_id is deleted one at a time. An unknown id or a source other than "1" or
	 * "2" deletes nothing.
	 */
	public void delImportData(int newsId,String source){
		if("1".equals(source)){
			CwNewsGetFinalBase cg = newsGetFinalDao.queryById(newsId);
			if(null != cg){
				int mainId = cg.getMain_id();
				List<CwNewsGetFinal> cgs = newsGetFinalDao.getCwNewsGetFinalByMainIdPageAsc(mainId);
				if(null != cgs && cgs.size()>0){
					for(int i=0; i<cgs.size(); i++){
						newsGetFinalDao.delNewsById(cgs.get(i).getNewsid());
					}
				}
			}
		}else if("2".equals(source)) {
			CwNewsGetFinalBase cg = newsGetCsFinalDao.queryById(newsId);
			if(null != cg){
				int mainId = cg.getMain_id();
				List<CwNewsGetCsFinal> cgs = newsGetCsFinalDao.getCwNewsGetFinalByMainIdPageAsc(mainId);
				if(null != cgs && cgs.size()>0){
					for(int i=0; i<cgs.size(); i++){
						newsGetCsFinalDao.delNewsById(cgs.get(i).getNewsid());
					}
				}
			}
		}
	}
	
    /**
     * Only "1" and "2" start an import; any other source is logged and ignored.
     */
    public void importData(String source, int size) {
        logger.info(String.format("import from type=%s size=%d ", getSourceString(source), size));
		if("1".equals(source)){
            importData(1, size);
		}else if("2".equals(source)){
			this.importData(2, size);
		}
	}
	
	/**
	 * Picks main ids whose first pages lie between the smallest staging id and getMaxId(size),
	 * then imports each thread. Each main id runs in its own try block, so one failing thread is
	 * logged and the loop goes on. An unknown type leaves mainIds null and nothing runs.
	 */
	private void importData(int type,int size){
		int minId = 0;
		int maxId = 0;
		List<Integer> mainIds = null;
		switch(type){
		case 1:
			minId = newsGetFinalDao.getMinId();
			maxId = newsGetFinalDao.getMaxId(size);
			mainIds = newsGetFinalDao.getFirstPageMainIds(minId, maxId);
			break;
		case 2:
			minId = newsGetCsFinalDao.getMinId();
			maxId = newsGetCsFinalDao.getMaxId(size);
			mainIds = newsGetCsFinalDao.getFirstPageMainIds(minId, maxId);
			break;
		default:
			break;
		}
		if(null != mainIds && mainIds.size()>0){
			for(int i=0; i<mainIds.size(); i++){
                try {
                    // Threads whose first page cannot be found are skipped, and no random user is
                    // drawn for them.
                    if (this.mainPageIsExists(type, mainIds.get(i))) {
                        logger.info(String.format("import from type=%s size=%d ", getSourceString(type), mainIds.get(i)));
                        RandomUserinfo ru = this.getRandomUser();
                        this.insertQuestion(type, mainIds.get(i), ru);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.error(String.format("import from  error type=%s size=%d ", getSourceString(type), mainIds.get(i)));
                }
				
			}
		}
	}
	
	/**
	 * True only when the DAO returns at least one first-page id for the main id; an unknown type
	 * returns false.
	 */
	private boolean mainPageIsExists(int type,int mainId){
		List<Integer> ids = null;
		switch(type){
		case 1:
			ids = newsGetFinalDao.getFirstPageIdByMainId(mainId);
			break;
		case 2:
			ids = newsGetCsFinalDao.getFirstPageIdByMainId(mainId);
			break;
		default:
			break;
		}
		if(null != ids && ids.size() >0){
			return true;
		}
		return false;
	}
	
	/**
	 * Loads the full user list on every call and picks a uniform index in 0..size-1. Returns null
	 * when there are no users.
	 */
	private RandomUserinfo getRandomUser(){
		List<CwUserSimple> us = userSimpleDao.getCwUserSimpleList();
		if(null != us && us.size()>0){
			Object[] os = us.toArray();
			Random ran = new Random();
			int index = ran.nextInt(os.length);
			CwUserSimple cu = us.get(index);
			RandomUserinfo ru = new RandomUserinfo();
			ru.setId(cu.getId());
			ru.setName(cu.getUsername());
			ru.setHeadUrls(cu.getHead_url());
			return ru;
		}else{
			return null;
		}
	}
	
	/**
	 * Handles each merged row, one per unused URL. If no used row shares its old URL, a new
	 * question is added and its id is written back by newsid. Otherwise the existing question's
	 * years, car model and topics are recomputed from the row, and the used row's question id is
	 * copied onto every row with that URL.
	 */
	public void insertQuestion(int type,int mainId,RandomUserinfo ru){
		List<CwNewsGetFinalBase> cfs = this.getCwNewsGetFinlList(type, mainId, ru);
		// The list is null when the thread has no unused URLs, and then nothing runs.
		if(null != cfs){
			int mainQuestionId = this.getMainQuestionId(type,mainId);
            logger.info("mainId:" + mainId + "mainQuestionId:" + mainQuestionId);
            // Holds the page index of the last row added on the new-question path. A failure while
            // it is 1 ends the whole thread, because the catch returns; any other failure moves on
            // to the next row.
            int pageIndex = 0 ;
			for(int i=0; i<cfs.size(); i++){
				try{
					int questionId = 0;
					CwNewsGetFinalBase cf = cfs.get(i);
					CwNewsGetFinalBase ocf = this.getUsedCwNewsGetFinal(type,cf.getOldurl());
					if(null == ocf){
                        logger.info("add **********");
                        pageIndex = cf.getPage_index();
                        questionId = this.addQuestion(cf);
						logger.info("questionId:"+questionId + "oldUrl:"+cf.getOldurl());
                        // Adopts the new question as the thread's main question only if none was
                        // found (-1) and this is page 1 whose old URL holds the main id followed
                        // by a dot after position 0, e.g. mainId 4321 with "p/4321.html".
                        if (mainQuestionId <= 0 && cf.getOldurl().indexOf(mainId + ".") > 0 && cf.getPage_index() == 1) {
							mainQuestionId = questionId;
                            logger.info("newMainQuestionId:" + mainQuestionId);
						}
						// Written back even when addQuestion returned 0 after a failure, so the
						// row then carries question id 0.
						this.setCfQuestionId(type, cf.getNewsid(), questionId);
                        // Only a positive id on page 1 triggers the GET request to the search
                        // host.
                        if (questionId > 0 && cf.getPage_index() == 1) {
                            HttpUtil.crawlUrl("http://search.newsportal.example/u?a=q&id=" + questionId, "get", "utf-8");
                        }
					}else{
                        logger.info("update*******");
                        // The question id is looked up by URL; if no news record exists for it,
                        // the update is skipped but the question id is still copied below.
                        int qid = this.queryQuestionId(type, cf.getOldurl());
                        CwNews cwNews = cwNewsBiz.getById(qid);
                        if (cwNews != null) {
                            String yearsIds = cf.getCar_yearid();
                            List<Integer> yearsList = CwStringUtil.spilt2Int(yearsIds, ",");
                            // The largest year id wins, e.g. "12,30,7" gives 30; no parseable ids
                            // leave 0, so no year lookup happens.
                            int maxYearId = 0;
                            if (yearsList != null && yearsList.size() > 0) {
                                for (Integer yid : yearsList) {
                                    if (maxYearId < yid) {
                                        maxYearId = yid;
                                    }
                                }
                            }

                            int yearsId = 0;
                            int carModelId = 0;
                            if (maxYearId > 0) {
                                Years years = yearsBiz.getById(maxYearId);
                                if (years != null) {
                                    yearsId = years.getId();
                                    carModelId = years.getCarModelId();
                                }
                            }
                            // The first topic id becomes the main topic and the rest become sub
                            // topics: "5,8,9" gives main 5 and subs [8,9], while "5" alone gives
                            // no subs.
                            int mainTopicId = 0;
                            List<Integer> subTopicIdList = new ArrayList<Integer>();
                            List<Integer> topicIdList = CwStringUtil.spilt2Int(cf.getPserid(), ",");
                            if (topicIdList != null && topicIdList.size() > 0) {
                                mainTopicId = topicIdList.get(0);
                                if (topicIdList.size() > 1) {
                                    subTopicIdList.addAll(topicIdList);
                                    if (subTopicIdList.size() > 0) {
                                        subTopicIdList.remove(0);
                                    }
                                }
                            }

                            // When no year resolves, years id and car model are set to 0, which
                            // overwrites earlier values on the record.
                            cwNews.setYearsId(yearsId);
                            cwNews.setCarmodelid(carModelId);
                            cwNews.setTopicId(mainTopicId);
                            cwNewsBiz.updateNews(cwNews);
                            // The topic update keys on getRealMainNewsId, while sub topics are
                            // appended under getMainNewsId.
                            cwNewsBiz.updateCwNewsTopic(cwNews.getRealMainNewsId(), cwNews.getTopicId());
                            cwNewsBiz.appendSubTopic(cwNews.getMainNewsId(), subTopicIdList);
                        }
                        // Copies the question id from the used row onto every staging row with
                        // this URL, so later runs see them as already linked.
                        this.setCfQuestionId(type, ocf.getOldurl(), ocf.getQuestionId());
					}
                } catch (Exception e) {
                    e.printStackTrace();
                    if(pageIndex == 1) return;
                }
			}
				
			}
		}
		
	/**
	 * Returns the question id linked to a staging URL, or 0 for an unknown type.
	 */
	private int queryQuestionId(int type,String newsUrl){
		switch(type){
		case 1:
			return newsGetFinalDao.queryQuestionIdByUrl(newsUrl);
		case 2:
			return newsGetCsFinalDao.queryQuestionIdByUrl(newsUrl);
		}
		return 0;
	}
	
	/**
	 * Deletes every staging row with the given URL in the source picked by type.
	 */
	private void deleteNewsGetFinal(int type,String newsUrl){
		switch(type){
		case 1:
			newsGetFinalDao.deleteNewsByUrl(newsUrl);
			break;
		case 2:
			newsGetCsFinalDao.deleteNewsByUrl(newsUrl);
			break;
		}
	}
	
	/**
	 * For each unused URL of the thread, takes the first row as the representative and merges into
	 * it the year ids and pserids of all rows with that URL. E.g. "1,2" then "2,3" become
	 * "1,2,3,", each value once with a trailing comma. The user fields are then stamped from ru.
	 * Returns null, not an empty list, when there are no URLs, and skips URLs with no rows.
	 */
	private List getCwNewsGetFinlList(int type,int mainId,RandomUserinfo ru){
		List<String> urls =null;
		switch(type){
		case 1:
			urls = newsGetFinalDao.getUnusedUrlByMainId(mainId);
			break;
		case 2:			
			urls = newsGetCsFinalDao.getUnusedUrlByMainId(mainId);
			break;
		}
		List retList = null;
		if(null != urls && urls.size()>0){
			retList = new ArrayList();
			for(int i=0; i<urls.size(); i++){
				List datas = null;
				switch(type){
				case 1:
					datas = newsGetFinalDao.getCwNewsGetFinalListByUrl(urls.get(i));
					break;
				case 2:
					datas = newsGetCsFinalDao.getCwNewsGetFinalListByUrl(urls.get(i));
					break;
				}
				if(null != datas && datas.size() >0){
					CwNewsGetFinalBase cf = (CwNewsGetFinalBase) datas.get(0);
					List<String> yids = this.generateList(cf.getCar_yearid());
					List<String> pserids = this.generateList(cf.getPserid());
					for(int j=1; j<datas.size(); j++){
						CwNewsGetFinalBase xcf = (CwNewsGetFinalBase) datas.get(j);
						List yl = this.generateList(xcf.getCar_yearid());
						List ps = this.generateList(xcf.getPserid());
						yids = this.removeRepeat(yids, yl);
						pserids = this.removeRepeat(pserids, ps);
					}
					StringBuffer yidsb = new StringBuffer();
					if(null != yids){
						for(int j=0; j<yids.size(); j++){
							yidsb.append(yids.get(j)).append(",");
						}
					}
					StringBuffer psersb = new StringBuffer();
					for(int j=0; j<pserids.size(); j++){
						psersb.append(pserids.get(j)).append(",");
					}
					cf.setCar_yearid(yidsb.toString());
					cf.setPserid(psersb.toString());
					// ru must not be null here; getRandomUser returns null when the user table is
					// empty.
					cf.setUser_id(ru.getId());
					cf.setUser_headUrl(ru.getHeadUrls());
					cf.setNickname(ru.getName());
					retList.add(cf);
				}				
			}
		}
		return retList;
	}
	
	/**
	 * Trims each comma-separated token and drops blanks and repeats, keeping first-seen order,
	 * e.g. " 3, ,3,4" gives [3,4]. Never returns null.
	 */
	private List<String> generateList(String arg){
		List retList = new ArrayList();
		if(!"".equals(StringUtils.trimToEmpty(arg))){
			String[] as = arg.split(",");
			for(int i=0; i<as.length; i++){
				as[i] = StringUtils.trimToEmpty(as[i]);
				if(!"".equals(as[i]) && !retList.contains(as[i])){
					retList.add(as[i]);
				}
			}
		}
		return retList;
	}
	/**
	 * Changes source in place: the elements of para are removed and then appended, so they end up
	 * last, e.g. [a,b,c] with [b,d] gives [a,c,b,d]. A null source returns null.
	 */
	private List removeRepeat(List source, List para){
		if(null != source){
			source.removeAll(para);
			source.addAll(para);
			return source;
		}else{
			return null;
		}
	}
	
	/**
	 * Returns the first question id stored on the thread's first page, or -1 when the list is
	 * empty, its first element is null, or the type is unknown.
	 */
	private int getMainQuestionId(int type,int mainId){
		List<Integer> mainQuestionId = null;
		switch(type){
		case 1:
			mainQuestionId = newsGetFinalDao.getFirstPageQuestionId(mainId);
			break;
		case 2:
			mainQuestionId = newsGetCsFinalDao.getFirstPageQuestionId(mainId);
			break;
		}
		if(null != mainQuestionId && mainQuestionId.size()>0 && null != mainQuestionId.get(0)){
			return mainQuestionId.get(0);
		}else{
			return -1;
		}
	}
	
	/**
	 * Returns the first staging row already marked used for this URL, or null; this choice decides
	 * add versus update in insertQuestion.
	 */
	private CwNewsGetFinalBase getUsedCwNewsGetFinal(int type,String oldUrl){
		List finals = null;
		switch(type){
		case 1:
			finals = newsGetFinalDao.getUsedListByUrl(oldUrl);
			break;
		case 2:
			finals = newsGetCsFinalDao.getUsedListByUrl(oldUrl);
			break;
		}
		if(null != finals && finals.size()>0){
			return (CwNewsGetFinalBase) finals.get(0);
		}else{
		return null;
		}
	}
	
	/**
	 * Builds a new imported question from one merged row and returns the id from addNews. Any
	 * exception is printed and 0 is returned.
	 */
	private int addQuestion(CwNewsGetFinalBase cf){
        try {
            CwNews cwNews = new CwNews();
            SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            Date createDate = null;
            // Tries the date pattern with CJK unit markers first, then the dash pattern; if both
            // fail, createDate stays null.
            try {
                createDate = dateformat2.parse(cf.getCreate_time());
            } catch (Exception e) {
                SimpleDateFormat dateformat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    createDate = dateformat3.parse(cf.getCreate_time());
                } catch (Exception ex) {
                }
            }

            String yearsIds = cf.getCar_yearid();
            List<Integer> yearsList = CwStringUtil.spilt2Int(yearsIds, ",");
            int maxYearId = 0;
            if (yearsList != null && yearsList.size() > 0) {
                for (Integer yid : yearsList) {
                    if (maxYearId < yid) {
                        maxYearId = yid;
                    }
                }
            }
            // Years id and car model are set only when the highest year id resolves to a record;
            // otherwise they keep the CwNews defaults.
            if (maxYearId > 0) {
                Years years = yearsBiz.getById(maxYearId);
                if (years != null) {
                    cwNews.setYearsId(years.getId());
                    cwNews.setCarmodelid(years.getCarModelId());
                }
            }

            String nickName = "";
            // Source "1" gets a fixed nickname; any other source has a fixed suffix removed. A
            // null source throws here, the outer catch handles it, and the method returns 0.
            if ("1".equals(cf.getSource())) {
                nickName = "汽车之家";
            } else {
                nickName = cf.getSource().replaceAll("网站", "");
            }
            cwNews.setCityid(cf.getFcity());
            cwNews.setCommentNum(cf.getAnswer_num());
            cwNews.setContent(cf.getContent());
            cwNews.setCreateTime(new Date());
            cwNews.setFavNum(0);
            cwNews.setFirstPicUrl(cf.getHeadUrl_s());
            cwNews.setHeadurl(cf.getUser_headUrl());
            cwNews.setLikeNum(0);
            cwNews.setMainNewsId(0);
            cwNews.setNickname(nickName);
            cwNews.setProvinceid(cf.getFprovince());
            cwNews.setRecommand(0);
            cwNews.setRedirecturl(StringUtils.trimToEmpty(cf.getRedirUrl()));
            cwNews.setShareNum(0);
            cwNews.setSource(cf.getSource());
            // Later pages get their index appended to the title, e.g. page 3 of "T" becomes
            // "T(3)".
            if (cf.getPage_index() > 1) {
                cwNews.setTitle(cf.getTitle() + "(" + cf.getPage_index() + ")");
            } else {
                cwNews.setTitle(cf.getTitle());
            }
            // The topic is the first id in pserid, or 0 if none parse.
            List<Integer> topicIdLIst = CwStringUtil.spilt2Int(cf.getPserid(), ",");
            if (topicIdLIst != null && topicIdLIst.size() > 0) {
                cwNews.setTopicId(topicIdLIst.get(0));
            } else {
                cwNews.setTopicId(0);
            }
            cwNews.setTopIndex(0);
            // Only the first non-blank forum id sets the type, e.g. ",Forum31,Forum30" gives 2.
            int type = 0;
            String[] types = StringUtils.trimToEmpty(cf.getForumIds()).split(",");
            if (null != types && types.length > 0) {
                for (int i = 0; i < types.length; i++) {
                    if (!"".equals(StringUtils.trimToEmpty(types[i]))) {
                        type = this.getTypeByForumId(types[i]);
                        break;
                    }
                }
            }
            cwNews.setType(type);
            cwNews.setUnlikeNum(0);
            cwNews.setUpdatetime(new Date());
            cwNews.setUserId(cf.getUser_id());
            cwNews.setVisitNum(0);
            cwNews.setIsImport(1);
            return cwNewsBiz.addNews(cwNews);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
	}

    /**
     * Writes one page-journal entry for a question. The topic id is the text before the first
     * comma of pserid, so a pserid without a comma leaves it empty and the parse below throws. The
     * catch then prints the error and writes no entry.
     */
    private void addPage(CwNewsGetFinalBase cf, int mainQuestionId, int questionId) {
        try {
            String topic_id = "";
            String sub_topic_id = cf.getPserid();
            if (null != sub_topic_id && sub_topic_id.contains(",")) {
                topic_id = sub_topic_id.substring(0, sub_topic_id.indexOf(","));
            }
            SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            Date createDate = null;
            try {
                createDate = dateformat2.parse(cf.getCreate_time());
            } catch (Exception e) {
                SimpleDateFormat dateformat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    createDate = dateformat3.parse(cf.getCreate_time());
                } catch (Exception ex) {
                }
            }
            int type = 0;
            String[] types = StringUtils.trimToEmpty(cf.getForumIds()).split(",");
            if (null != types && types.length > 0) {
                for (int i = 0; i < types.length; i++) {
                    if (!"".equals(StringUtils.trimToEmpty(types[i]))) {
                        type = this.getTypeByForumId(types[i]);
                        break;
                    }
                }
            }

            SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            CwPageJournal pageJournal = new CwPageJournal();
            pageJournal.setTopic_id(Integer.parseInt(topic_id));
            pageJournal.setSub_topic_id(sub_topic_id);
            pageJournal.setMain_question_id(mainQuestionId);
            pageJournal.setQuestion_id(questionId);
            pageJournal.setNewsSource(StringUtils.trimToEmpty(cf.getSource()).replaceAll("网站", ""));
            pageJournal.setAuthor(cf.getYc_user());
            pageJournal.setCode_type(3);
            pageJournal.setCreate_time(dateformat1.format(createDate));
            pageJournal.setRelease_time(dateformat1.format(new Date()));
            pageJournal.setYid(cf.getCar_yearid());
            pageJournal.setType(type);
            pageJournal.setIsImport(1);
            pageJournal.setCarModel(this.generateCarModel(cf.getCar_yearid()));
            pageJournalDao.addPageJournal(pageJournal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * Returns the car model of the first non-blank year id, or 0. A blank input still looks up
	 * year id 0.
	 */
	private int generateCarModel(String yid){
		String yearId = StringUtils.trimToEmpty(yid);
		int yidf = 0;
		if(!"".equals(yearId)){
			String[] yids = yearId.split(",");
			for(int i=0; i<yids.length; i++){
				if(!"".equals(StringUtils.trimToEmpty(yids[i]))){
					yidf = Integer.parseInt(yids[i]);
					break;
				}
			}
		}
		Years year = yearsDao.getYearsById(yidf);
		if(null != year){
			return year.getCarModelId();
		}
		return 0;
	}
	
	/**
	 * Codes match getTypeName's four ids as 1 to 4, plus Forum33 as 5 and Forum34 as 6. Matching
	 * is case-sensitive, and anything else returns 0.
	 */
	private static int  getTypeByForumId(String forumId){
		//Forum30=资讯||Forum31=导购||Forum32=评测||forum11=行情
		if("Forum30".equals(forumId)){
			return 1;
		}else if("Forum31".equals(forumId)){
			return 2;
		}else if("Forum32".equals(forumId)){
			return 3;
		}else if("forum11".equals(forumId)){
			return 4;
		}else if("Forum33".equals(forumId)){
			return 5;
		}else if("Forum34".equals(forumId)){
			return 6;
		}
		return 0;
	}
	
	/**
	 * Sets the question id on the single staging row with this newsid.
	 */
	public void setCfQuestionId(int type,int newsid,int questionId){		
		switch(type){
		case 1:
			newsGetFinalDao.setQuestionId(questionId, newsid);
			break;
		case 2:
			newsGetCsFinalDao.setQuestionId(questionId, newsid);
			break;
		}
	}
	
    /**
     * Sets the question id on every staging row with this old URL.
     */
    private void setCfQuestionId(int type, String oldUrl, int questionId) {
		switch(type){
		case 1:
			newsGetFinalDao.updateQuestionIdByUrl(questionId, oldUrl);
			break;
		case 2:
			newsGetCsFinalDao.updateQuestionIdByUrl(questionId, oldUrl);
			break;
		}
	}

    /**
     * Merges the question's stored sub topics with the new ones, moving the new ones last, then
     * replaces all topic links by deleting and re-inserting each. If the journal has no sub topic,
     * nothing changes. A non-numeric token throws partway, after the delete has run.
     */
    public void addQuestionTopic(int questionId, String subTopic) {
        String subtopic = pageJournalDao.querySubTopicByQuestionId(questionId);
        if (null != subtopic) {
            List<String> otopics = this.generateList(subtopic);
            List<String> newopics = this.generateList(subTopic);
            otopics.removeAll(newopics);
            otopics.addAll(newopics);
            questionTopicDao.deleteQuestionTopic(questionId);
            for (int i = 0; i < otopics.size(); i++) {
                String topic = otopics.get(i);
                questionTopicDao.addQuestionTopic(questionId, Integer.parseInt(topic), 0);
			}
		}
		
	}
	
	/**
	 * Merges topic and year ids into the question's first journal entry. Only when both merged
	 * lists are non-empty are the topic id reset to the first merged topic and both lists
	 * rewritten with trailing commas. Otherwise the old values are written back unchanged.
	 */
	private void updatePage(int questionId,String subTopId,String yid){
		List pages = pageJournalDao.getListByQuestionId(questionId);
		if(null != pages && pages.size()>0){
			CwPageJournal page = (CwPageJournal) pages.get(0);
			List<String> topics = this.generateList(page.getSub_topic_id());
			List<String> yids = this.generateList(page.getYid());
			List<String> newtopics = this.generateList(subTopId);
			List<String> newyids = this.generateList(yid);
			topics.removeAll(newtopics);
			topics.addAll(newtopics);
			yids.removeAll(newyids);
			yids.addAll(newyids);
			int topid = page.getTopic_id();
			String subTopid = page.getSub_topic_id();
			String oyid = page.getYid();
			if(topics.size() >0 && yids.size()>0){
				topid = Integer.parseInt(topics.get(0));
				StringBuffer subtopicsb = new StringBuffer();
				for(int i=0; i<topics.size(); i++){
					subtopicsb.append(topics.get(i)).append(",");
				}
				subTopid = subtopicsb.toString();
				StringBuffer yidsb = new StringBuffer();
				for(int i=0; i<yids.size(); i++){
					yidsb.append(yids.get(i)).append(",");
				}
				oyid =  yidsb.toString();
			}
			pageJournalDao.updateTopicAndYid(topid, subTopid, oyid, page.getPage_journal_id());
		}
	}
	
    /**
     * Counts ChinaCar rows using the same name pattern as getListBy, so counts and pages stay
     * consistent.
     */
    public int countBy(int yid, int csYid, String name) {
        name = getLikeName(name);
        return chinaCarDAO.countBy(yid, csYid, name);
    }

    public List<ChinaCar> getListBy(int yid, int csYid, String name, int offset, int limit) {
        name = getLikeName(name);
        return chinaCarDAO.getListBy(yid, csYid, name, offset, limit);
    }

    public ChinaCar getById(int id) {
        return chinaCarDAO.getById(id);
    }

    public List<ChinaCar> getByYid(int yid) {
        return chinaCarDAO.getByYid(yid);
    }

    public List<ChinaCar> getByCarModelId(int carModelId) {
        return chinaCarDAO.getByCarModelId(carModelId);
    }

    /**
     * Wraps the name for a SQL LIKE match, e.g. "abc" gives "%abc%"; a blank name returns null.
     */
    private String getLikeName(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        return "%" + name + "%";
    }

    private String getSourceString(int source) {
        return this.getSourceString(String.valueOf(source));
    }

    /**
     * Used only in log text: "1" gives the first label, and anything else, including "2" or null,
     * gives the second.
     */
    private String getSourceString(String source) {
        return "1".equals(source) ? "qichezhijia" : "wangshagncheshi";
    }

}

/*
 * Builds and stores a new question cache record from a web request for the logged-in user, then
 * marks its source draft as used and refreshes that user's pending draft count. addQuestionCache
 * drives the flow: initPara copies request parameters into a map and generateTopicList orders the
 * topic ids. generateQuestionInfo then fills text, author, status and location, and
 * generatePageJouranl fills time, topic, type, car and code fields before the DAO insert. Failed
 * checks and a failed insert surface as RuntimeException, and the draft is touched only after the
 * insert succeeds.
 */
package com.almerex.question.service;

import com.almerex.almerex.dao.CwAnswerDraftDAO;
import com.almerex.almerex.dao.CwQuestionCacheDAO;
import com.almerex.almerex.dao.CwQuestionDraftDAO;
import com.almerex.almerex.model.CwQuestionCache;
import com.almerex.almerex.model.CwQuestionDraft;
import com.almerex.almerex_user.dao.CwUserDAO;
import com.almerex.almerex_user.dao.CwUserExtDAO;
import com.almerex.almerex_user.model.CwUser;
import com.almerex.repository.BaseRepository;
import com.almerex.util.CookieUtil;
import com.almerex.util.DateUtil;
import com.almerex.util.HtmlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.paoding.rose.web.Invocation;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuestionService extends BaseRepository{
	
	
	private static final long serialVersionUID = 1L;
	
	@Autowired
	private CwUserDAO userDao;
	@Autowired
	private CwQuestionCacheDAO questionCacheDao;
	@Autowired
	private CwQuestionDraftDAO questionDraftDao;
	@Autowired
	private CwUserExtDAO userExtDao;
	@Autowired
	private CwAnswerDraftDAO answerDraftDao;
	
		/**
	 * 获取参数，放到map，避免重复的语句
	 * @param inv Invocation
	 * @return Map
	 */
	private Map initPara(Invocation inv){
		// Several map keys differ from the request parameter names: ask becomes title, question
		// becomes content, itopics becomes topic, mainItopics becomes mainTopic, newsCarModelId
		// becomes carModelId and newsCarYear becomes yearId. A parameter that is absent is stored
		// as null.
		Map ret = new HashMap();
		String title = inv.getParameter("ask");
		ret.put("title", title);
		
		String content = inv.getParameter("question");
		ret.put("content", content);//需要处理
		
		String codeType = inv.getParameter("codeType");
		ret.put("codeType", codeType);
		
		String topic = inv.getParameter("itopics");
		ret.put("topic", topic);//需要处理

		String nickName = inv.getParameter("nickName");
		ret.put("nickName", nickName);
		
		String redirUrl = inv.getParameter("redirUrl");
		ret.put("redirUrl", redirUrl);//需要处理
		
		String forumIds = inv.getParameter("forumIds");
		ret.put("forumIds", forumIds);//不必需要进行处理
		
		String city = inv.getParameter("city");
		ret.put("city", city);//sting 需要转化成 int
		
		String province = inv.getParameter("province");
		ret.put("province", province);
		
		String releaseTime = inv.getParameter("releaseTime");
		ret.put("releaseTime", releaseTime);
		
		String mainTopic = inv.getParameter("mainItopics");
		ret.put("mainTopic", mainTopic);
		
		String newsType = inv.getParameter("newsType");//资讯类型
		ret.put("newsType", newsType);
		
		String carModelId = inv.getParameter("newsCarModelId");//品牌     carModelId
		ret.put("carModelId", carModelId);
		
		String newsCarModel = inv.getParameter("newsCarModel");//子车系
		ret.put("newsCarModel", newsCarModel);
		
		String yearId = inv.getParameter("newsCarYear");//车年款
		ret.put("yearId", yearId);
		
		return ret;
	}
	
	/**
	 * 生成list
	 * @param arg 待处理字符串
	 * @param reg 分割的字符串
	 * @return List
	 */
	private List<String> generateList(String arg,String reg){
		// String.split treats reg as a regular expression. Duplicates are dropped and first-seen
		// order is kept, so "3,5,3" gives [3, 5], while an empty arg gives one empty entry.
		String as[] = arg.split(reg);
		List<String> tempList = new ArrayList<String>();
		if(null!=as && as.length>0){
			for(int j = 0; j<as.length; j++){
				String temp = as[j];
			
				if(!tempList.contains(temp)){
					tempList.add(temp);
					
				}
				 
			}
		}
		return tempList;
	}
	
	/**
	 * 生成subtopicList,此topicList存放类别id，首个存放主类别，其他存放子类别，存放时不包括主类别- 删除已存在子类型
	 * @param topic 子类别id，以","分隔
	 * @param mainTopic 主类别id
	 * @return subtopicList
	 */
	private List<String> generateTopicList(String topic,String mainTopic){
		
		
		List<String> temptopicList = generateList(topic,",");//生成子类别id,并去除重复元素
		
		List<String> subtopicList = new ArrayList<String>();//存放类别id
		
		subtopicList.add(mainTopic);//存放主类别
		// When mainTopic also appears in topic, it is removed from the front and keeps only its
		// place from topic. Main "5" with topic "3,5" gives [3, 5], while main "7" gives [7, 3,
		// 5].
		subtopicList.removeAll(temptopicList);//从子类别列表中去除主类别元素，防止主类别元素在子类别元素已存在
		subtopicList.addAll(temptopicList);//添加子类别
		
		return subtopicList;
	}
	/**
	 * 增加问答缓存
	 * @param inv Invocation
	 */
	public void addQuestionCache(Invocation inv){
		// 1 校验必要字段
		Map para = initPara(inv);
		String draftIdstr = inv.getParameter("draft_id");
		int draftId = 0;
		// draft_id is parsed before any other check, so a missing or non-numeric value throws
		// NumberFormatException and nothing is written.
		draftId = Integer.parseInt(draftIdstr);
		int uid = 0 ;
		int draftnumber = 0;
		
		// 2 业务逻辑
		// 检验字数是否符合要求
		String title = (String)para.get("title");
		// Titles must be 1 to 140 characters.
		if(title==null || title.equals("") || title.length()>140 ){
			throw new RuntimeException("标题字数超过限制!");
		}
		
		// 判断用户id号是否存在
		uid = CookieUtil.getCwUserId(inv.getRequest());
		// A non-positive id from the cookie means no logged-in user.
		if(uid<=0){
			throw new RuntimeException("当前登录用户获取失败!");
		}
		
		CwUser cu = userDao.getCWUserById(uid);
		
		//处理图片
		String value = StringUtils.trimToEmpty((String)para.get("content"))+"<p>";
		
		List<String> subtopicList = generateTopicList(StringUtils.trimToEmpty((String)para.get("topic")),(String)para.get("mainTopic"));
		
		CwQuestionCache cq = new CwQuestionCache();
		//1-基本问答信息(title,content,uid,审核状态判断，创建时间，部分属性赋值
		generateQuestionInfo(para,cq,value,cu);
		//2-页面附属信息
		generatePageJouranl(para, cq, subtopicList);
		
		// 3 处理结果
		int qid = questionCacheDao.addQuestionCache(cq);

		// A non-positive id from the insert counts as failure.
		if(qid<=0){
			throw new RuntimeException("创建资讯失败!"+cq.getTitle());
		}
		
		CwQuestionDraft cqd = questionDraftDao.queryById(draftId);
		if(cqd!=null)
		{
			// The draft is set to status 1 first, so the following recount of status-0 drafts no
			// longer includes it.
			questionDraftDao.setStatus(1,cqd.getId());
			draftnumber = getDraftCount(uid);
			userExtDao.setDraftNum(draftnumber,uid);
		}		
	}
	
	/**
	 * 处理问答缓存，类别，车型等信息
	 * @param para Map
	 * @param cq CwQuestionCache
	 * @param subtopicList List<String>
	 */
	private void generatePageJouranl(Map para,CwQuestionCache cq,List<String> subtopicList){
		cq.setRelease_time(DateUtil.getCurrentTime());//设置问答缓存发表时间
		String mainTopic = (String)para.get("mainTopic");
		// mainTopic must be numeric for topic_id. The whole ordered list goes into sub_topic_id
		// joined by commas, so [7, 3, 5] becomes "7,3,5".
		cq.setTopic_id(Integer.parseInt(mainTopic));
		StringBuffer st = new StringBuffer();
		for(int j = 0; j<subtopicList.size(); j++){
			if(j==subtopicList.size()-1){//对类别进行","分隔
				st.append(subtopicList.get(j));
				
			}else{
				st.append(subtopicList.get(j)).append(",");
				
			}
		}
		//设置类别id
		cq.setSub_topic_id(st.toString());
		
		//资讯类型
		cq.setType(Integer.parseInt((String)para.get("newsType")));
	    
	  //定义一个车系型号
		String newsCarModel = (String)para.get("newsCarModel");
        String carModelId   = (String)para.get("carModelId");
        // The sub-series id takes precedence over the brand id; if both are empty, the car model
        // is left unset.
        if (null!=newsCarModel&&!"".equals(newsCarModel)) {
        	cq.setCarModel(Integer.parseInt(newsCarModel));
		}else if(null!=carModelId&&!"".equals(carModelId)){
			cq.setCarModel(Integer.parseInt(carModelId)); 
		}
        
		//车年款信息
		String yearId = (String)para.get("yearId");
		if(null!=yearId&&!"".equals(yearId)){
			cq.setYid(yearId);
		}
		
		String codeType = (String)para.get("codeType");
		// Only "2" and "3" change the code type; any other value leaves the record's default.
		if(codeType.equals("2"))
			cq.setCode_type(2);
		else if(codeType.equals("3"))
			cq.setCode_type(3);
	}
	
	/**
	 * 生成问答缓存基础信息
	 * @param para Map
	 * @param cq CwQuestionCache
	 * @param content String
	 * @param cu CwUser
	 */
	private void generateQuestionInfo(Map para,CwQuestionCache cq,String content,CwUser cu){
		String redirUrl = (String)para.get("redirUrl");
		 //调整链接长度
		 if(redirUrl.length()<10){
			 redirUrl = null;
		 }
		//判断是否有redirUrl
		if(redirUrl != null && redirUrl.length() > 0){
			cq.setStatus(4);//设置状态为导航
		}else{
			//设置状态为有效，准备进行审核
			cq.setStatus(2);
		}
		
		String title = (String)para.get("title");

		cq.setTitle(title);//设置问答标题
		String c = HtmlUtil.generateImageHtml(content, "utf-8", title);
		// The spaced "< pagebreak >" marker is turned into an HTML comment after image HTML has
		// been generated.
		cq.setContent(c.replaceAll("< pagebreak >", "<!-- pagebreak -->"));
		// create_time comes from the releaseTime parameter, while generatePageJouranl sets
		// release_time to the current time.
		cq.setCreate_time((String)para.get("releaseTime"));
		cq.setUser_id(cu.getId());
		String nickName = (String)para.get("nickName");
		// A blank nickname parameter falls back to the user's stored nickname.
		if(nickName == null||nickName.equals(""))
		{
			cq.setNickname(cu.getNickname());
		}else{
			cq.setNickname(nickName);
		}
		//添加头像  logo
		cq.setHeadUrl_s(cu.getHeadUrl_s());
		cq.setForumIds((String)para.get("forumIds"));
		String city = (String)para.get("city");
		// An empty or absent city or province is stored as 0.
		if(city != null && !city.equals("")){
			cq.setFcity(Integer.parseInt(city));
		}else{
			cq.setFcity(0);
		}
		
		String province = (String)para.get("province");
		if(province != null && !province.equals("")){
			cq.setFprovince(Integer.parseInt(province));
		}else{
			cq.setFprovince(0);
		}
		cq.setUpdateTime(DateUtil.getCurrentTime());
		cq.setRedirUrl(redirUrl);
	}
	
	/**
	 * Sums the user's question drafts and answer drafts whose status is 0.
	 */
	private int getDraftCount(int userId){
		int qnum = questionDraftDao.queryCountByUserIdAndStatus(0,userId);
		int anum = answerDraftDao.queryCountByUserIdAndStatus(0,userId);
		return qnum+anum;
	}
}

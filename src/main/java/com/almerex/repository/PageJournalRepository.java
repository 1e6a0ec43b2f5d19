/*
 * Read-through cache for users, topics, questions, compare lists, sibling topic lists, code
 * entries and per-topic question lists, built on the cache inherited from BaseRepository. Each of
 * these getters reads the key first. On a miss it takes the text after a marker inside the key as
 * the id, loads from the matching Bdo, and stores the result for 3600 seconds. The null check in
 * the three-argument setCacheValue means a load that returns null is not stored, so it is tried
 * again on the next call. Page HTML and province entries are only read or written here, never
 * loaded.
 */
package com.almerex.repository;

import com.almerex.bdo.almerex.Cw_codeBdo;
import com.almerex.bdo.almerex.Cw_compare_brandBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.QuestionInTopicBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.almerex.Cw_codeBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.user.Cw_userBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公共缓存，由缓存来供应
 */
public class PageJournalRepository extends  BaseRepository {
	/**
	 * Shared instance, built on the first getInstance call rather than at class load.
	 */
	private static PageJournalRepository pageJournalRepository = null;
	private PageJournalRepository()
	{
		
	}
	
	public static PageJournalRepository getInstance()
	{
		if(pageJournalRepository == null)
			pageJournalRepository = new PageJournalRepository();
		return pageJournalRepository;
	}

	public void removeCacheValue(String key)
	{
		removeValue(key);
	}

	public void setCacheValue(String key,Object val,int exp)
	{
		// Skipping null keeps "nothing found" out of the cache, so a row added later is picked up
		// on the next lookup.
		if(val != null)
			setValue(key,val,exp);
	}

	public void setCacheValue(String key,Object val)
	{
		setValue(key,val);
	}

	public Object getUser(String key) throws Exception {
		Object ob = getValue( key );
		if(ob == null)
		{
			// The id is everything after the first "cw_userBean" in the key, e.g.
			// "page_cw_userBean42" gives "42".
			String id = key.substring(key.indexOf("cw_userBean")+"cw_userBean".length(),key.length());
			ob = loadUser(id);
			setCacheValue(key,ob,60*60);
		}
		return ob;
	}

	/**
	 * The id must be a decimal integer, because Integer.parseInt throws NumberFormatException on
	 * anything else.
	 */
	private Cw_userBean loadUser(String id)
	{
		//触发数据库读取行为
		Cw_userBean cw_userBean = Cw_userBdo.getUserById(Integer.parseInt(id));
		return cw_userBean;
	}


	public Object getTopic(String key) throws Exception {
		Object ob = getValue( key );
		if(ob == null)
		{
			String id = key.substring(key.indexOf("cw_topicBean")+"cw_topicBean".length(),key.length());
			ob = loadTopic(id);
			setCacheValue(key,ob,60*60);
		}
		return ob;
	}

	private Cw_topicBean loadTopic(String id) throws Exception {
		Cw_topicBdo bdo = Cw_topicBdo.getInstance();
		//触发数据库读取行为
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("id",id);
		// Only the first row is used, and an empty or null result returns null, which getTopic
		// then does not cache.
		List topicList = bdo.querySelectByTId(parms,null);

		if(topicList == null || topicList.size() == 0)
			return null;
		Cw_topicBean cw_topicBean = (Cw_topicBean)topicList.get(0);
		return cw_topicBean;
	}

	public Object getQuestion(String key) throws Exception{

		Object ob = getValue( key );
		if(ob == null)
		{
			String id = key.substring(key.indexOf("cw_questionBean")+"cw_questionBean".length(),key.length());
			ob = loadQuestion(id);
			setCacheValue(key,ob,60*60);
		}
		return ob;
	}

	private Cw_questionBean loadQuestion(String id)throws Exception {
		Cw_questionBdo bdo = Cw_questionBdo.getInstance();
		//触发数据库读取行为
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("id",id);
		List questionList = bdo.querySelectByQid(parms,null);
		// Same rule as loadTopic: the first matching row, or null when nothing matches.
		if(questionList != null && questionList.size() > 0) {
			Cw_questionBean cw_topicBean = (Cw_questionBean)questionList.get(0);
			return cw_topicBean;
		}else {
			return null;
		}
		
	}

	public Object getCompare(String key) throws Exception {
		Object ob = getValue(key );
		if(ob == null)
		{
			// The topic id follows "compareList" in the key, and only rows with deleted = 0 for
			// that current_topic_id are loaded.
			String id = key.substring(key.indexOf("compareList")+"compareList".length(),key.length());
			ob = loadCompare(id);
			setCacheValue(key,ob,60*60);
		}
		return ob;
	}

	private List loadCompare(String id) throws Exception {
		Cw_compare_brandBdo cw_compare_brandBdo = Cw_compare_brandBdo.getInstance();
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("current_topic_id",id);
		parms.put("deleted",0);
		List compareList = cw_compare_brandBdo.querySelectByTid(parms,null);
		return compareList;
	}

	public Object getTopicListInParent(String key)throws Exception {

		Object ob = getValue(key );
		if(ob == null)
		{
			String id = key.substring(key.indexOf("topicListInParent")+"topicListInParent".length(),key.length());
			ob = loadTopicListInParent(id);
			setCacheValue(key,ob,60*60);
		}
		return ob;
	}

	private List loadTopicListInParent(String ids) throws Exception {
		// The key tail must be "parentId,topicId", e.g. "topicListInParent12,34" gives parent_id
		// "12" and id "34"; with no comma, id[1] throws ArrayIndexOutOfBoundsException.
		String[] id = ids.split(",");
		Cw_topicBdo cw_topicBdo = Cw_topicBdo.getInstance();
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("parent_id",id[0]);
		parms.put("id",id[1]);
		List topicListInParent = cw_topicBdo.querySelectByParentIdOther(parms,null);
		
		return topicListInParent;
	}

	public Object getCode(String key) throws Exception {
		Object ob = getValue( key );
		if(ob == null)
		{
			// The text after "cw_codeBean" is a code type, not an id, and loadCode keeps the first
			// entry with status 0 for it.
			String type = key.substring(key.indexOf("cw_codeBean")+"cw_codeBean".length(),key.length());
			ob = loadCode(type);
			setCacheValue(key,ob,60*60);
		}
		return ob;
	}

	private Cw_codeBean loadCode(String type) throws Exception {
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("type",type);
		parms.put("status",0);
		Cw_codeBean cw_codeBean = (Cw_codeBean)Cw_codeBdo.getInstance().queryByTypeEnable(parms , null).get(0);
		return cw_codeBean;
	}

	public Object getQuestionInTopicBeanList(String key) throws Exception {

		Object ob = getValue( key );
		if(ob == null)
		{
			String id = key.substring(key.indexOf("questionInTopicBeanList")+"questionInTopicBeanList".length(),key.length());
			ob = loadQuestionInTopicBeanList(id);
			setCacheValue(key,ob,60*60);
		}
		return ob;
	}

	private List loadQuestionInTopicBeanList(String id) throws Exception {
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("topic_id",id);
		parms.put("lb",0);
		parms.put("le",6);
		// The bounds lb 0 and le 6 are fixed, so every caller asking about a topic shares one
		// cached list.
		List questionInTopicBeanList = QuestionInTopicBdo.getInstance().query(parms , null);
		return questionInTopicBeanList;
	}

	/**
	 * No loader exists for this key or the province key, so a value appears only after someone
	 * stores it through setCacheValue or setProvinceNew.
	 */
	public Object getPageHTML(String key)
	{
		Object ob = getValue(key);
		return ob;
	}
	public Object getProvinceNew(String key) throws Exception{

		Object ob = getValue(key);

		return ob;
	}
	public void setProvinceNew(String key,Object o,int exp) throws Exception{
		// Going through setCacheValue means a null o is not stored.
		setCacheValue(key,o,exp);
	}
}

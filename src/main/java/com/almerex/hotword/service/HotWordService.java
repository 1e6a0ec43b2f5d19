/*
 * Reads hot-word configs through DAOs, turns them into labelled display beans, builds SQL filter
 * fragments from form input, imports brand, model and factory rows as new hot words, and refreshes
 * two per-word index values. dealDisplayObj is the shared conversion behind every list query.
 * refreshBaiduIndex hands words out in batches of up to 100 to a 50-thread pool, and each worker
 * posts one word at a time to a remote page and scrapes a number from the reply. failWordList is
 * the shared state between workers and the refresh loop: workers put in ids whose request threw
 * and remove ids that finished, while the loop resubmits what remains every 10 seconds as long as
 * the count keeps shrinking.
 */
package com.almerex.hotword.service;

import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.FactoryDAO;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.Factory;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.dao.HotWordDAO;
import com.almerex.almerex.model.CwTopic;
import com.almerex.almerex.model.HotWordConfig;
import com.almerex.hotword.controllers.HotWordDisplay;
import com.almerex.util.SettingsUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HotWordService {
	@Autowired
	private HotWordDAO howWordDAO;
	@Autowired
	private BrandDAO brandDAO;
	@Autowired
	private FactoryDAO factoryDAO;
	@Autowired
	private CarModelDAO carModelDAO;
	@Autowired
	private CwTopicDAO topicDAO;
	/**
	 * A match only needs one digit, because the reluctant "+?" lets find() stop after a single
	 * digit. The pattern is shared by all workers; Pattern is thread-safe, and each call builds
	 * its own Matcher.
	 */
	Pattern p = Pattern.compile("[0-9]+?");
	/**
	 * Keyed by word id. Single Hashtable calls are synchronized, but compound steps also lock on
	 * the table itself.
	 */
	private Hashtable<Integer,HotWordConfig> failWordList=new Hashtable<Integer,HotWordConfig>();

	/**
	 * Gathers every brand and model id first, so each lookup map costs one DAO call instead of one
	 * per row. It then builds one display object per input, in input order; repeated ids in the
	 * lists are allowed.
	 */
	public List<HotWordDisplay> dealDisplayObj(List<HotWordConfig> origList){
		List<Integer> brandIds=new ArrayList<Integer>();
		List<Integer> carModelIds=new ArrayList<Integer>();
		for(HotWordConfig orig:origList){
			brandIds.add(orig.getBrand());
			carModelIds.add(orig.getCarModel());
		}
		// 获取品牌Map
		Map<Integer, Brand> brandMap = brandDAO.getbrandMapByIds(brandIds);
		// 获取车型Map
		Map<Integer, CarModel> carModelMap = carModelDAO.getModelMapByIds(carModelIds);
		List<HotWordDisplay> newList=new ArrayList<HotWordDisplay>();
		for(HotWordConfig origObj:origList){
			HotWordDisplay newObj=new HotWordDisplay();
			newObj.setId(origObj.getId());
			newObj.setBaiduIndex(origObj.getBaiduIndex());
			newObj.setBisPush(origObj.getBisPush());
			newObj.setBrand(origObj.getBrand());
			// A brand or model id with no map entry gets the placeholder label "空" instead of
			// causing a NullPointerException.
			newObj.setBrand_name(brandMap.get(origObj.getBrand())==null?"空":brandMap.get(origObj.getBrand()).getName());
			newObj.setCarModel(origObj.getCarModel());
			newObj.setCarModel_name(carModelMap.get(origObj.getCarModel())==null?"空":carModelMap.get(origObj.getCarModel()).getName());
			newObj.setAlmerexIndex(origObj.getAlmerexIndex());
			newObj.setClasses(origObj.getClasses());
			newObj.setCreateTime(origObj.getCreateTime());
			newObj.setHotWord(origObj.getHotWord());
			newObj.setLink(origObj.getLink());
			newObj.setParentId(origObj.getParentId());
			newObj.setState(origObj.getState());
			newObj.setType(origObj.getType());
			newObj.setWeight(origObj.getWeight());
			newObj.setSortType(origObj.getSortType());
			// Any type other than 0 gets the second label; bisPush and state below follow the same
			// two-way rule.
			if(origObj.getType()==0){
				newObj.setType_name("主词");
			}else{
				newObj.setType_name("副词");
			}
			// A classes value outside 0 to 4 leaves classes_name at its default "".
			if(origObj.getClasses()==0){
				newObj.setClasses_name("自建");
			}else if(origObj.getClasses()==1){
				newObj.setClasses_name("车型");
			}else if(origObj.getClasses()==2){
				newObj.setClasses_name("八卦");
			}else if(origObj.getClasses()==3){
				newObj.setClasses_name("车模");
			}else if(origObj.getClasses()==4){
				newObj.setClasses_name("术语");
			}
			if(origObj.getBisPush()==0){
				newObj.setBisPush_name("未推送");
			}else{
				newObj.setBisPush_name("已推送");
			}
			if(origObj.getState()==0){
				newObj.setState_name("启用");
			}else{
				newObj.setState_name("停止");
			}
			newList.add(newObj);
		}
		return newList;
	}
	public List<HotWordDisplay> getAllHotWord(){
		List<HotWordConfig> origList=howWordDAO.getAllHotWord();
		return dealDisplayObj(origList);
	}

	
	public void create(HotWordConfig hotWordObj){
		howWordDAO.create(hotWordObj);
	}
	
	public void update(HotWordConfig hotWordObj){
		howWordDAO.update(hotWordObj);
	}


	public List<Brand> getBrand() {
		return brandDAO.getBrandListOrderByLetter();
	}
	public List<CarModel> getCarModel(int brandId) {
		return carModelDAO.getCarModelListByBrandId(brandId);
	}
	public void delete(String id) {
		howWordDAO.delete(id);
	}
	/**
	 * Stripping "_name" lets a display column such as brand_name sort by its code column brand.
	 * checkSortParams must run before the DAO call because sortBy and sortDir are passed on as
	 * they are. A bisShowAll of "1" picks the ShowAll query; a null bisShowAll throws
	 * NullPointerException.
	 */
	public List<HotWordDisplay> getHotWordLimit(Integer start, Integer limit, String sortBy,
			String sortDir,String whereStr,String bisShowAll) {
		sortBy=sortBy.replace("_name", "");
		checkSortParams(sortBy, sortDir);
		List<HotWordConfig> origList = null;
		if(bisShowAll.equals("1")){
			origList=howWordDAO.getHotWordLimitShowAll(start, limit,sortBy,sortDir,whereStr);
		}else{
			origList=howWordDAO.getHotWordLimit(start, limit,sortBy,sortDir,whereStr);
		}
		return dealDisplayObj(origList);
	}
	/**
	 * Uses the same flag switch as getHotWordLimit, so a page and its total only match when both
	 * get the same whereStr and flag.
	 */
	public int getHotWordSize(String whereStr,String bisShowAll) {
		int count=0;
		if(bisShowAll.equals("1")){
			count=howWordDAO.getHotWordSizeShowAll(whereStr);
		}else{
			count=howWordDAO.getHotWordSize(whereStr);
		}
		return count;
	}
	public List<HotWordDisplay> getQueryLinkLimit(Integer id,Integer parentId,Integer type) {
		List<HotWordConfig> origList=howWordDAO.getQueryLinkLimit(id,parentId,type);
		return dealDisplayObj(origList);
	}
	public int getQueryLinkSize(Integer id,Integer parentId) {
		return howWordDAO.getQueryLinkSize(id,parentId);
	}
	/**
	 * Each filter is skipped when it equals its sentinel: "" for hotWord, "0" for brand and
	 * carModel, "-1" for the rest. The result is either empty or a chain of " and ..." clauses, so
	 * it must follow an existing condition. Example: classes "2" and brand "15", all others at
	 * their sentinels, gives " and classes = 2  and brand = 15 ".
	 */
	public String mergeWhereStr(String hotWord, String classes, String brand, String carModel, String state, String type, String beginTime,String endTime) {
		StringBuilder whereStr=new StringBuilder();
		if(!hotWord.equals("")){
			whereStr.append(" and hotWord like '%"+toSqlText(hotWord)+"%' ");
		}
		if(!classes.equals("-1")){
			whereStr.append(" and classes = "+toSqlNumber(classes)+" ");
		}
		if(!brand.equals("0")){
			whereStr.append(" and brand = "+toSqlNumber(brand)+" ");
		}
		if(!carModel.equals("0")){
			whereStr.append(" and carModel ="+toSqlNumber(carModel)+" ");
		}
		if(!state.equals("-1")){
			whereStr.append(" and state ="+toSqlNumber(state)+" ");
		}
		if(!type.equals("-1")){
			whereStr.append(" and type ="+toSqlNumber(type)+" ");
		}
		if(!beginTime.equals("-1")){
			// TO_DAYS compares whole days, so both bounds include every time on their day.
			whereStr.append(" and TO_DAYS(createTime) >= TO_DAYS('"+toSqlText(beginTime)+"')");
		}
		if(!endTime.equals("-1")){
			whereStr.append(" and TO_DAYS(createTime) <= TO_DAYS('"+toSqlText(endTime)+"')");
		}
		return whereStr.toString();
	}
	// 排序字段只能是列名，排序方向只能是asc或desc
	private void checkSortParams(String sortBy, String sortDir) {
		// The * quantifier also accepts an empty sortBy.
		if(!sortBy.matches("[A-Za-z0-9_]*")){
			throw new IllegalArgumentException("sortBy");
		}
		// A null or empty sortDir passes; otherwise only asc or desc, in any case, is accepted.
		if(sortDir!=null&&sortDir.length()>0&&!sortDir.equalsIgnoreCase("asc")&&!sortDir.equalsIgnoreCase("desc")){
			throw new IllegalArgumentException("sortDir");
		}
	}
	// 转义拼入SQL字符串常量的文本
	private String toSqlText(String value) {
		// Keeps the value inside a single-quoted literal. Example: it's becomes it''s, and a\b
		// becomes a\\b.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	// 只保留数字和开头的负号，防止拼接SQL时被注入
	private String toSqlNumber(String value) {
		// Removes every character other than digits and '-', and also any '-' not at position 0.
		// Example: "-1-2a" becomes "-12".
		return value.replaceAll("(?<!^)-|[^0-9-]", "");
	}
	/**
	 * Only brands without an entry in the hot-word brand map become new configs with classes 1.
	 * deleteByBrandIds runs before the inserts even when the list is empty.
	 */
	public void importBrand() {
		List<Brand> brandList=brandDAO.getBrandListOrderByLetter();
		List<HotWordConfig> hotWordList=new ArrayList<HotWordConfig>();
		Map<Integer,HotWordConfig> hotWordBrands=howWordDAO.getAllHotWordBrand();
		for(Brand brand:brandList){
			if(hotWordBrands.get(brand.getId())==null){
				HotWordConfig temp=new HotWordConfig();
				temp.setBrand(brand.getId());
				temp.setHotWord(brand.getName());
				temp.setLink("http://www.autoportal.example/brand/"+brand.getId()+"/");
				temp.setClasses(1);
				hotWordList.add(temp);
			}
		}
		howWordDAO.deleteByBrandIds();
		for(HotWordConfig hotWord:hotWordList){
			howWordDAO.insert(hotWord);
		}
	}
	public void importCarModel() {
		List<CarModel> carModelList=carModelDAO.getAllCarModel();
		List<HotWordConfig> hotWordList=new ArrayList<HotWordConfig>();
		Map<Integer,HotWordConfig> hotWordCarModels=howWordDAO.getAllHotWordCarModel();
		for(CarModel carModel:carModelList){
			// Models already present are skipped, and so are models whose brand or factory id is
			// 0.
			if(hotWordCarModels.get(carModel.getId())==null&&carModel.getBrandId()!=0&&carModel.getFactoryId()!=0){
				HotWordConfig temp=new HotWordConfig();
				temp.setBrand(carModel.getBrandId());
				temp.setFactory(carModel.getFactoryId());
				temp.setCarModel(carModel.getId());
				temp.setHotWord(carModel.getName());
				temp.setLink("http://www.autoportal.example/model"+carModel.getId()+"/");
				temp.setClasses(1);
				hotWordList.add(temp);
			}
		}
		howWordDAO.deleteByCarModelIds();
		for(HotWordConfig hotWord:hotWordList){
			howWordDAO.insert(hotWord);
		}
	}
	public void importFactory() {
		List<Factory> factoryList=factoryDAO.getAllFactory();
		List<HotWordConfig> hotWordList=new ArrayList<HotWordConfig>();
		Map<Integer,HotWordConfig> hotWordCarModels=howWordDAO.getAllHotWordFactory();
		for(Factory factory:factoryList){
			// Factories with brandId 0 are skipped. The link below is built from the brand id, not
			// the factory id.
			if(hotWordCarModels.get(factory.getId())==null&&factory.getBrandId()!=0){
				HotWordConfig temp=new HotWordConfig();
				temp.setBrand(factory.getBrandId());
				temp.setFactory(factory.getId());
				temp.setHotWord(factory.getName());
				temp.setLink("http://www.autoportal.example/brand/"+factory.getBrandId()+"/");
				temp.setClasses(1);
				hotWordList.add(temp);
			}
		}
		howWordDAO.deleteByFactoryIds();
		for(HotWordConfig hotWord:hotWordList){
			howWordDAO.insert(hotWord);
		}
	}
	/**
	 * A word with carModel 0 is looked up by brand, and any other word by model, with one batch
	 * topic query for each kind. Each word then takes followed_num from its topic, or from a new
	 * CwTopic when there is none, and is written back one row at a time.
	 */
	public void refreshAlmerexIndex() {
		List<HotWordConfig> wordList=new ArrayList<HotWordConfig>();
		List<Integer> brandIdList=new ArrayList<Integer>();
		List<Integer> carModelIdList=new ArrayList<Integer>();
		wordList=howWordDAO.getHotWordNotIsGet();
		for(HotWordConfig word:wordList){
			if(word.getCarModel()==0){
				brandIdList.add(word.getBrand());
			}else{
				carModelIdList.add(word.getCarModel());
			}
		}
		Map<Integer,CwTopic> topicBrandMap=topicDAO.getCwTopicMapByBrandIds(brandIdList);
		Map<Integer,CwTopic> topicCarModelMap=topicDAO.getCwTopicMapByCarModelIds(carModelIdList);
		for(HotWordConfig word:wordList){
			if(word.getCarModel()==0){
				CwTopic topic=topicBrandMap.get(word.getBrand())==null?new CwTopic():topicBrandMap.get(word.getBrand());
				word.setAlmerexIndex(topic.getFollowed_num());
			}else{
				CwTopic topic=topicCarModelMap.get(word.getCarModel())==null?new CwTopic():topicCarModelMap.get(word.getCarModel());
				word.setAlmerexIndex(topic.getFollowed_num());
			}
			howWordDAO.updateAlmerexIndex(word);
		}
	}
	/**
	 * 处理百度指数队列
	 * */
	private void dealBaiduIndex(Hashtable<Integer,HotWordConfig> wordList,ExecutorService pool) {
		int limit=100;
		List<HotWordConfig> tempList=new ArrayList<HotWordConfig>();
		for(HotWordConfig tempObj:wordList.values()){
			if(tempList.size()>=limit){
				pool.execute(new hotWordThread(tempList));
				tempList=new ArrayList<HotWordConfig>();
				tempList.add(tempObj);
			}else{
				tempList.add(tempObj);
			}
		}
		if(!tempList.isEmpty()){
			pool.execute(new hotWordThread(tempList));
		}
		// The table is cleared only after every batch has been handed off; the batches keep their
		// own references to the words. Failures from these batches arrive after the clear.
		failWordList.clear();
	}
	/**
	 * Same batching as dealBaiduIndex, but over the full set and without clearing failWordList.
	 */
	private void dealMainBaiduIndex(Set<HotWordConfig> wordList,ExecutorService pool) {
		int limit=100;
		List<HotWordConfig> tempList=new ArrayList<HotWordConfig>();
		for(HotWordConfig tempObj:wordList){
			if(tempList.size()>=limit){
				pool.execute(new hotWordThread(tempList));
				tempList=new ArrayList<HotWordConfig>();
				tempList.add(tempObj);
			}else{
				tempList.add(tempObj);
			}
		}
		if(!tempList.isEmpty()){
			pool.execute(new hotWordThread(tempList));
		}
	}
	/**
	 * The 10-second sleeps are fixed waits, not waits for the pool to finish. lastFailCount starts
	 * at Integer.MAX_VALUE so that the first retry runs whenever any failure exists. Example: 30
	 * failures are retried, 5 remain, those are retried, and if 5 remain again the loop stops.
	 */
	public void refreshBaiduIndex() {
		ExecutorService pool = Executors.newFixedThreadPool(50);
		try {
			Set<HotWordConfig> wordList=howWordDAO.getAllHotWordSet();
	    	dealMainBaiduIndex(wordList,pool);
			Thread.sleep(10 * 1000);  
			int lastFailCount=Integer.MAX_VALUE;
			while(failWordList.size()>0&&failWordList.size()<lastFailCount){
				// Workers lock the same table before putting or removing ids, so the size read and
				// the iteration see a fixed set.
				synchronized (failWordList) {
					lastFailCount=failWordList.size();
					dealBaiduIndex(failWordList,pool);
				}
				Thread.sleep(10 * 1000);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			// shutdown lets queued batches run on but accepts no new work, so this method can
			// return while requests are still in flight.
			pool.shutdown();
		}
	}
	/**
	 * Although it extends Thread, it is only passed to pool.execute, so only run() is used, on a
	 * pool thread, and it handles its batch one word at a time.
	 */
	private class hotWordThread extends Thread {
		List<HotWordConfig> wordList;
		public hotWordThread(List<HotWordConfig> tempList) {
			this.wordList=tempList;
		}

		@Override
		public void run() {
			for(HotWordConfig hotWordConfig:wordList){
				httpPost(hotWordConfig);
			}
		}
	}
	
	/**
	 * All whitespace is removed from the word. The word is posted as form field kw to a path on a
	 * base URL read from SettingsUtil, and the reply is read line by line. A line holding the word
	 * inside a span arms the flag, and the next later line with a digit supplies the number.
	 */
	private void httpPost(HotWordConfig hotWordConfig) {
		String keyWord=hotWordConfig.getHotWord().trim();
		// 去掉关键词中间的空格
		keyWord=keyWord.replaceAll("\\s*", "");
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(SettingsUtil.get("CHINAZ_BASE_URL", "http://tool.chinaz.com") + "/baidu/words.aspx");
		String buffer=new String();
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			nameValuePairs.add(new BasicNameValuePair("kw",keyWord));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs,"UTF-8"));
			// Execute HTTP Post Request
			HttpResponse response = httpclient.execute(httppost);
			// 指定读取返回体数据时使用的字符集为UTF-8
			BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), "utf-8"));
			boolean flag=false;
			int end=0;
			// String.valueOf(null) yields the text "null", so end of stream shows up as "null"
			// rather than as null; hence the equals("null") checks.
			buffer=String.valueOf(rd.readLine());
			int baiduIndex=0;
			// 连续超过50行空内容时结束读取
			while((buffer!=null&&buffer.length()>0&&!buffer.equals("null"))||end<=50){
				if(flag){
					Matcher m=p.matcher(buffer);
					if(m.find()){
						// Parses the text between the first "<span  >" (8 characters, two spaces)
						// and the first "</span>". A non-numeric slice throws
						// NumberFormatException, which the catch records as a failure.
						baiduIndex=Integer.valueOf(buffer.substring(buffer.indexOf("<span  >")+8, buffer.indexOf("</span>")));
						hotWordConfig.setBaiduIndex(baiduIndex);
						synchronized (failWordList) {
							howWordDAO.updateBaiduIndex(hotWordConfig);
							failWordList.remove(hotWordConfig.getId());
							return;
						}
					}
				}else{
					// Only the keyword is lowercased, not the line, so a match needs the page to
					// show the word in lowercase.
					if(buffer.contains("<span  ><em>"+keyWord.toLowerCase()+"</em></span>")||buffer.contains("<span  >"+keyWord.toLowerCase()+"</span>")){
						flag=true;
					}
				}
				buffer=String.valueOf(rd.readLine());
				if(buffer!=null&&buffer.length()!=0&&!buffer.equals("null")){
					end=0;
				}else{
					end++;
				}
			}
			// Reached when no index line was found. The id is removed, so the word is not retried.
			synchronized (failWordList) {
				failWordList.remove(hotWordConfig.getId());
			}
		} catch (Exception e) {
			// Any exception, whether from the network or from parsing, queues the word for the
			// next retry pass of refreshBaiduIndex.
			synchronized (failWordList) {
				failWordList.put(hotWordConfig.getId(),hotWordConfig);
			}
		}
	}

}

/*
 * Fetches a Baidu index figure for each hot word by posting the word to a keyword lookup page and
 * saving the number with HotWordDAO.updateBaiduIndex. refreshBaiduIndex loads every word, hands
 * batches of 100 to a 50-thread pool and waits for them to finish. It then retries the words in
 * failWordList with new pools until the list is empty or a round stops shrinking it. Worker
 * threads change failWordList only inside httpPost: an exception adds the word, and a found number
 * or a fully read page removes it.
 */
package com.almerex.timer.hotword;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.almerex.util.SettingsUtil;

import jp.gummy.tools.common.rose.RoseAppContextProvider;

import net.paoding.rose.scanning.context.RoseAppContext;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * 热词百度指数采集.
 */
public class  HotWordService{

	/**
	 * Set from the Rose context at the start of refreshBaiduIndex, and httpPost needs it to be set
	 * by then.
	 */
	HotWordDAO howWordDAO;
	
	/**
	 * Because the quantifier is reluctant, find() succeeds on any line holding at least one digit.
	 */
	Pattern p = Pattern.compile("[0-9]+?");
	
	// 用于存放抓取百度失败的词
	private Hashtable<Integer, HotWordConfig> failWordList = new Hashtable<Integer, HotWordConfig>();	
	
	 //刷新百度指数
	public void refreshBaiduIndex() {
		
		ExecutorService pool = Executors.newFixedThreadPool(50);
		
		RoseAppContext roseAppContext = RoseAppContextProvider.getInstance().getRoseAppContext();
		howWordDAO = roseAppContext.getBean(HotWordDAO.class); 
		
		try {
			
			Set<HotWordConfig> wordList = howWordDAO.getAllHotWordSet();
        	dealMainBaiduIndex(wordList,pool);
        	pool.shutdown();
        	// Waiting without a real limit makes sure every batch has finished before the retry
        	// check reads failWordList.
        	pool.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        	
    		Thread.sleep(10000);
    		
    		int lastFailCount = Integer.MAX_VALUE;
    		// A round runs again only while failures remain and are fewer than at that round's
    		// start. Example: 30 then 12 runs another round; 30 then 30 stops.
    		while(failWordList.size() > 0 && failWordList.size() < lastFailCount)
    		{
    			
    			pool = Executors.newFixedThreadPool(50);
    			// Holding the lock while batching and clearing makes this round's workers wait, so
    			// their adds and removes land after the clear.
    			synchronized (failWordList) {
    				lastFailCount = failWordList.size();
    				dealBaiduIndex(failWordList, pool);
				}
    			pool.shutdown();
    			pool.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
    			
    			Thread.sleep(10000);
    		}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			// Also shuts down whichever pool is current if a wait or sleep is interrupted.
			pool.shutdown();
		}
	}
	
	private void dealBaiduIndex(Hashtable<Integer, HotWordConfig> wordList, ExecutorService pool)
	{
		// 百度采集
		int limit = 100;
		List<HotWordConfig> tempList = new ArrayList<HotWordConfig>();
        for(HotWordConfig tempObj : wordList.values())
        {
        	// Example: 250 words give batches of 100, 100 and 50, the last one sent after the
        	// loop.
        	if(tempList.size() >= limit)
        	{
        		pool.execute(new hotWordThread(tempList));
        		tempList = new ArrayList<HotWordConfig>();
        	}
        	
        	tempList.add(tempObj);
        }
        
        if(tempList.size() > 0)
        	pool.execute(new hotWordThread(tempList));
        
        // Emptied before this round's results can arrive, so after the round the list holds only
        // words that failed again.
        failWordList.clear();
	}
	
	private void dealMainBaiduIndex(Set<HotWordConfig> wordList, ExecutorService pool)
	{
		// 百度采集
		int limit = 100;
		List<HotWordConfig> tempList = new ArrayList<HotWordConfig>();
        for(HotWordConfig tempObj : wordList)
        {
        	if(tempList.size() >= limit)
        	{
        		pool.execute(new hotWordThread(tempList));
        		tempList = new ArrayList<HotWordConfig>();
        	}
        	
        	tempList.add(tempObj);
        }
        
        if(tempList.size() > 0)
        	pool.execute(new hotWordThread(tempList));
	}
	
	/**
	 * The pool only calls run(); the Thread itself is never started, and each batch is fetched
	 * word by word on one pool thread.
	 */
	private class hotWordThread extends Thread
	{
		List<HotWordConfig> wordList;
		
		public hotWordThread(List<HotWordConfig> tempList)
		{
			this.wordList = tempList;
		}
		
		public void run()
		{
			// 获取百度指数
			for(HotWordConfig hotWordConfig : wordList)
			{
				httpPost(hotWordConfig);
			}
		}
		
	}
	
	private void httpPost(HotWordConfig hotWordConfig)
	{
		// 获取百度指数
		String keyWord = hotWordConfig.getHotWord().trim();
		// Removes every whitespace character, including inner ones, so the word is posted and
		// matched without spaces.
		keyWord = keyWord.replaceAll("\\s*", "");
		
    	HttpClient httpclient = new DefaultHttpClient();
    	// The base URL comes from the CHINAZ_BASE_URL setting, with the public tool site as
    	// default; the word goes out as form field kw in UTF-8.
    	HttpPost httppost = new HttpPost(SettingsUtil.get("CHINAZ_BASE_URL", "http://tool.chinaz.com") + "/baidu/words.aspx");
    	String buffer = new String();
    	try {
    		List <NameValuePair> nameValuePairs = new ArrayList <NameValuePair>(2);  
            nameValuePairs.add(new BasicNameValuePair("kw", keyWord));  
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8")); 
			HttpResponse response = httpclient.execute(httppost);
			BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent(),"utf-8"));
			boolean flag=false;
			int baiduIndex = 0;
			// String.valueOf turns a null line at end of stream into the text "null", which the
			// loop tests for.
			buffer = String.valueOf(rd.readLine());
			int i=0;
	    	while(true)
	    	{   		
	    		// 连续超过50次读到空行就退出
				if((buffer == null || buffer.length() <= 0 || buffer.equals("null")) 
						&& (i > 50))
					break;
	    		
			    // Once the word's own cell is seen, the next line with any digit is taken as the
			    // index line.
			    if(flag)
			    {
			    	Matcher m = p.matcher(buffer);
			    	if(m.find())
			    	{		
			    		// '<span  >' has two spaces and 8 characters, so <span  >1234</span> gives
			    		// 1234; text that is not a number throws and the word is queued for retry.
			    		baiduIndex = Integer.valueOf(buffer.substring(buffer.indexOf("<span  >") + 8,buffer.indexOf("</span>")));
			    		hotWordConfig.setBaiduIndex(baiduIndex);
		    			synchronized (failWordList) {
		    				howWordDAO.updateBaiduIndex(hotWordConfig);
		    				failWordList.remove(hotWordConfig.getId());
		    			}
		    			return;
			    	}
			    }
			    else
			    {
			        // The keyword is compared in lower case, either inside an em tag or as plain
			        // span text.
			        if(buffer.contains("<span  ><em>" + keyWord.toLowerCase() + "</em></span>") || buffer.contains("<span  >" + keyWord.toLowerCase() + "</span>"))
			        {
			        	flag=true;
			        }
			    }
			    
			    buffer = String.valueOf(rd.readLine());
			    
			    // i counts consecutive blank or "null" reads and resets on any content; the loop
			    // exits after more than 50 such reads in a row.
			    if(buffer == null || buffer.length() == 0 || buffer.equals("null"))
			    	i++;
			    else
			    	i=0;
	    	}
	    	// Reading to the end without finding a number counts as done, so the word is not
	    	// retried.
	    	synchronized (failWordList) {
				failWordList.remove(hotWordConfig.getId());
			}
    	} catch (Exception e) {
    		// Any exception, whether from the request, the read or the parse, queues the word by
    		// id for the next retry round.
    		synchronized (failWordList) {
				failWordList.put(hotWordConfig.getId(),hotWordConfig);
			}
		}
	}
	
}

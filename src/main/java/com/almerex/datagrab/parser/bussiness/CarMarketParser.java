/*
 * Turns queued raw news rows from a second source into news records. Each call to doParse takes at
 * most two rows from DBtools2. Each row's cleaned content, title, author and time are copied onto
 * a new record, which is saved together with the main id taken from its URL. The row is then
 * marked "Y", or "E" on failure. The constructor picks Linux or Windows image folders by the file
 * separator.
 */
package com.almerex.datagrab.parser.bussiness;

import com.almerex.datagrab.parser.BaseParser;
import com.almerex.datagrab.parser.util.ParserUtil;
import com.almerex.util2.parser.toCwNewsGet.entity.Cw_news_get_cs;
import com.almerex.util2.parser.toCwNewsGet.entity.NewsCsData;
import com.almerex.util2.parser.toCwNewsGet.jdbc.DBtools2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.htmlparser.Node;
import org.htmlparser.util.NodeList;

public class CarMarketParser extends BaseParser {
    private static String PARSER_ENDCODE = "GB2312";
    //从数据库抓取的数据需要过滤内容标签
    private static final String[] ignores = new String[]{
    		"相关阅读","更多阅读","相关文章","相关链接"
    };
    
    
	public CarMarketParser(){
		// A "/" separator selects the server paths, and any other separator selects local C: drive
		// folders.
		if("/".equals(File.separator)){//linux下
			LOCAL_IMG_ALMEREX_COM_AH = "/data/www/img.media-site.example/pics/cw_image_2/";
			HTTP_IMG_ALMEREX_COM_AH = "http://img.media-site.example/pics/cw_image_2/";
		}else{
			HTTP_IMG_ALMEREX_COM_AH = "file:///c:/cw_image_2/" ;
			LOCAL_IMG_ALMEREX_COM_AH = "c:\\cw_image_2\\" ;	
		}
	}
	
	
	public void doParse(int minId,int maxId,String type) {
    	    	    	
    	NewsCsData nd = null;
    	// Only two rows are handled per call, and the loop stops early when no row is left.
    	for(int i=0;i<2;i++){
    		 try{
    			 nd = DBtools2.getNextNewsCsData(type);
    			 if(nd!=null){
    				  Cw_news_get_cs ret = generateCw_news_get(nd);
    				  ret.setForumIds(getForumid(nd.getType()));
    				  ret.setOldurl(nd.getNewsUrl());
    				  ret.setSource(nd.getLy());
    				  ret.setYear_name(nd.getYearsName());
    				  // The main id is the part of the URL taken at "_". If it is not numeric, the
    				  // error is printed and the main id stays 0.
    				  String mainIdstr = ParserUtil.getMainId(ret.getOldurl(),"_");
    				  int mainId=0;
    				  try{
    					  mainId=Integer.parseInt(mainIdstr);
    				  }catch(Exception e){
    					  e.printStackTrace();
    				  }
    				  
    				  DBtools2.insertAutohomeCwNewsGetCs(ret,mainId);
    				  DBtools2.setNewsCsDataTransferred(nd.getId(), "Y");		
    			 }else{
    				 break; 
    			 }
    			 
    		 }catch(Exception e){
    			 e.printStackTrace();
    			 DBtools2.setNewsCsDataTransferred(nd.getId(), "E");		
    		 }
    	}
    	
    }
	
	/**
	 * Returns null when the content could not be built.
	 */
	private Cw_news_get_cs generateCw_news_get(NewsCsData nd){
		try{
			Cw_news_get_cs ret = new Cw_news_get_cs();
			//设置时间和编辑和标题
			setDateAndEditorAndTitle(nd,ret);
	      //设置内容
	      setStandardContent(nd.getNewsHtml(), PARSER_ENDCODE, ret);
	
			return ret;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	
	private void setDateAndEditorAndTitle(NewsCsData nd,Cw_news_get_cs ret){
		ret.setYc_user(nd.getZz());
		ret.setCreate_time(nd.getNewsTime());
		ret.setTitle(nd.getTitle());
	}

    
	/**
	 * Unlike the other source, the whole stored HTML is cleaned, not one div. Parse errors are
	 * rethrown unchecked so that the caller sees the failure.
	 */
	private void setStandardContent(String html,String endCode,Cw_news_get_cs ret){
	    try {
	        List<String> headImageUrl = new ArrayList<String>();
	        ret.setContent(anazyContent(html,endCode,headImageUrl));
	        
	        if(headImageUrl.size()>0){
	        	ret.setHeadUrl_s(headImageUrl.get(0));
	        }
	    } catch (Exception e) {
	        e.printStackTrace();
	        throw new RuntimeException(e);
	    }
	}
	
	protected String getImageHttpPath() {
		return HTTP_IMG_ALMEREX_COM_AH;
	}


	protected String getImageLocalPath() {
		return LOCAL_IMG_ALMEREX_COM_AH;
	}

	protected String getImageAltIngoreText() {
		return "网上车市";
	}

	protected String getLinkTagText(Node parentNode, Node node) {
		return node.getText();
	}
	
	/**
	 * This source needs no extra rewrite, so the HTML is returned unchanged.
	 */
	protected String doOtherPaser(String html) {
		return html;
	}
	
	/**
	 * 从后往前查找以需要忽略的文字开头的节点,返回其开始位置
	 */
	protected int getIgnoreIndex(String html, NodeList nodeList) {
		for(int i=nodeList.size()-1;i>=0;i--){
			Node node = nodeList.elementAt(i);
			for(int j=0;j<ignores.length;j++){
				if(StringUtils.trimToEmpty(node.getText()).startsWith(ignores[j])){
					return node.getStartPosition();
				}
			}
		}
		return html.length();
	}

	
}

/*
 * Turns stored raw news pages from one source into final news records. doParse loads the main ids
 * in a range, then each page record of every main id. It builds a record from the page's info div,
 * h1 title and article div, with the content cleaned by the base class. It attaches forum, brand
 * and series data and a random user. The record is saved and marked "Y" only when a series id was
 * found and the page index is positive, and a failure marks the record "E".
 */
package com.almerex.datagrab.parser.bussiness;

import com.almerex.autodata238.model.CwNewsGetFinal;
import com.almerex.autodata238.model.NewsDataFinal;
import com.almerex.datagrab.RandomUserinfo;
import com.almerex.datagrab.parser.BaseParser;
import com.almerex.datagrab.parser.util.ParserUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.htmlparser.Node;
import org.htmlparser.tags.LinkTag;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

/**
 * 解析汽车之家的数据内容
 */
public class CarHomeParser extends BaseParser {

	//汽车之家的文本编码
    private static String PARSER_ENDCODE = "GB2312";
    /**
     * This array is empty, so getIgnoreIndex never finds a match and the content is never
     * truncated.
     */
    private static final String[] ignores = new String[]{
   	   };

	/**
	 * Adds this source's placeholder image to the shared avoid list and points the shared static
	 * image paths at this source's folders.
	 */
	public CarHomeParser(){
		//不需要的图片
		avoidImageList.put("http://www.autohome.com.cn/Images/beta.png", "");
		LOCAL_IMG_ALMEREX_COM_AH = "/data/www/img.media-site.example/pics/cw_image_1/";
		HTTP_IMG_ALMEREX_COM_AH = "http://img.media-site.example/pics/cw_image_1/";
	}
	
	
	public void doParse(int minId,int maxId,String type) {
    
    	List<Integer> mainIds = newsDataFinalDao.getMainId(type, minId, maxId);
    	if(null!=mainIds && mainIds.size()>0){
    		for(int i=0;i<mainIds.size();i++){	
    			int mainId = mainIds.get(i);
    			List datas  = newsDataFinalDao.getNewsDataFinalByMainId(mainId);
    			if(null!=datas && datas.size()>0){
    				// Holds the id of the record being processed, so that the catch block can flag
    				// that same record as "E".
    				int currentId = -1;
    				for(int j=0;j<datas.size();j++){	
    					try{
	    					NewsDataFinal nd = (NewsDataFinal)datas.get(j);
	    					currentId = nd.getId();
	    					CwNewsGetFinal ret = generateCwNewsGetFinal(nd.getNewsHtml());
	    					ret.setForumIds(getForumid(nd.getNewsType()));
	    					ret.setOldurl(nd.getNewsUrl());
	    					ret.setSource("1");
	    					ret.setCar_yearid(nd.getYid());
	    					ret.setMain_id(nd.getMain_id());
	    					ret.setPage_index(nd.getPage_index());
	    					
	    					Object[] obs = this.setPbidAndPserId(nd.getYid());
	    					ret.setPbid((Integer)obs[0]);
	    					ret.setPserid((String)obs[1]);			    					
	    					
	    					// Records with no series id are only logged, and are left unmarked.
	    					if(!"".equals(StringUtils.trimToEmpty(ret.getPserid()))){
		    					RandomUserinfo ru = ParserUtil.getRandomUser();
		    					ret.setUser_id(ru.getId());
		    					ret.setNickname(ru.getName());
		    					ret.setUser_headUrl(ru.getHeadUrls());
		    		
		    					ret.setStatus(2);	    					
		    					Date d = new Date();
		    					SimpleDateFormat sdf12 = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
		    					ret.setUpdateTime(sdf12.format(d));
		    					ret.setDerivation_type(1);
		    					ret.setNews_nature(1);
		    					// Pages whose index is zero or negative are neither saved nor
		    					// marked.
		    					if(ret.getPage_index()>0){
		    						newsGetFinalDao.addNewsDataFinal(ret);
		    						newsGetFinalDao.setTransferred("Y", nd.getId());
		    						
		    					}
	    					}else{
	    						System.out.println("*********年款:"+nd.getYid()+"找不到对应的topic");
	    					}
    				}catch(Exception e){
    					e.printStackTrace();
    					newsGetFinalDao.setTransferred("E", currentId);
    				}
    				}
    			}	
    		}	
    	}

    }
	
	

	private CwNewsGetFinal generateCwNewsGetFinal(String html) throws Exception{
		CwNewsGetFinal ret = new CwNewsGetFinal();
		//设置时间和编辑
        setDateAndEditor(html, PARSER_ENDCODE, ret);
        //设置标题
        setTitle(html, PARSER_ENDCODE, ret);
        //设置内容
        setStandardContent(html, PARSER_ENDCODE, ret);

		return ret;
	}
	
	
	
	
	/**
	 * Uses the inner HTML of the first div with id articleContent. When there is no such div, the
	 * content and head image stay unset.
	 */
	private void setStandardContent(String html,String endCode,CwNewsGetFinal ret) throws Exception{
		//设置内容及首图
		NodeList nodeList = ParserUtil.getNodeListByAtrrAndTag(html, endCode,"id", "articleContent", "div");
		Node node =nodeList.elementAt(0);
		if(null!=node){
	        List<String> headImageUrl = new ArrayList<String>();
	        ret.setContent(anazyContent(node.getChildren().toHtml(),endCode,headImageUrl));
	        
	        if(headImageUrl.size()>0){
	        	ret.setHeadUrl_s(headImageUrl.get(0));        	
	        }
		}
	}
	
	/**
	 * Scans the children of the first article_info div. Text containing the editor label gives the
	 * editor: the characters after the label's length are taken, which are the name when the label
	 * starts the text. Text containing all three date characters is stored as the create time.
	 */
	private void setDateAndEditor(String html,String encode,CwNewsGetFinal ret){
		NodeList infoList = ParserUtil.getNodeListByAtrrAndTag(html, encode,"class", "article_info","div" );		
		if(infoList!=null && infoList.size()>0){
			NodeList nodes = infoList.elementAt(0).getChildren();
			for(int i=0;i<nodes.size();i++){
				Node node = (Node)nodes.elementAt(i);
				String text = node.toPlainTextString();		
				System.out.println("text:"+text);
				if(text.indexOf("编辑：")!=-1){
					ret.setYc_user(text.substring("编辑：".length()));
				}else if(text.indexOf("年")!=-1 && text.indexOf("月")!=-1 && text.indexOf("日")!=-1){
					ret.setCreate_time(text);
				}
			}
		}
	}
	
	/**
	 * 设置标题
	 * @param html
	 * @param endCode
	 * @param ret
	 */
	private void setTitle(String html,String endCode,CwNewsGetFinal ret) throws ParserException{
		// The title is the inner HTML of the first h1, so any inline markup inside it is kept.
		NodeList nodeList = ParserUtil.getNodeListByTag(html, endCode, "h1");
		Node node = nodeList.elementAt(0);
		if(null!=node){
			ret.setTitle(node.getChildren().toHtml());
		}
	}	
	
	protected String getImageHttpPath(){
		return this.HTTP_IMG_ALMEREX_COM_AH;
	}

	protected  String getImageLocalPath(){
		return this.LOCAL_IMG_ALMEREX_COM_AH;		
	}
	
	protected  String getImageAltIngoreText(){
		return "汽车之家";
	}
	
	/**
	 * 获取链接的内容
	 */
	protected String getLinkTagText(Node parentNode, Node node) {
		String css =((LinkTag)parentNode).getAttribute("class");
		if(null!=css && "ShuKeyWordLink".equals(css)){
			return node.getText().replaceAll("汽车之家", "");
		}else{
			return node.getText();
		}
	}
	
	protected String[] getIngnoreStrings(){
		return ignores;
	
	}
    
	/**
	 * Removes the site name after an opening bracket. The version with a trailing space runs first
	 * so that the space goes with it, for example "[汽车之家 报道]" becomes "[报道]".
	 */
	protected String doOtherPaser(String html) {
	    html = html.replaceAll("\\[汽车之家 ", "[");
	    html = html.replaceAll("\\[汽车之家", "[");
	    html = html.replaceAll("\\[ 汽车之家", "[");
		return html;
	}

	/**
	 * 从后往前查找以需要忽略的文字开头的节点,返回其开始位置
	 */
	protected int getIgnoreIndex(String html, NodeList nodeList) {
	  for(int i=nodeList.size()-1;i>=0;i--){	
	        Node node = nodeList.elementAt(i);
	        String[] ignores = this.getIngnoreStrings();
	        if(null != ignores && ignores.length>0){
				 for(int j=0;j<ignores.length;j++){
					 if(StringUtils.trimToEmpty(node.getText()).startsWith(ignores[j])){
						 return node.getStartPosition();
					 }
				 }
			 }
	     }
		return html.length();
	}

   
}

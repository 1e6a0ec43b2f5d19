/*
 * Cleans scraped news HTML into stored article content and resolves car brand and series ids for
 * the subclass parsers. anazyContent parses the page, asks the subclass where to cut off trailing
 * content, re-parses the shortened HTML and rebuilds it node by node through getNodeText. Images
 * are downloaded into an hourly folder, and the first kept image is reported back as the head
 * image. Subclasses supply the image paths, the alt text to strip, link text handling and a final
 * rewrite pass. The two path fields are static, so they are shared by every subclass instance and
 * reassigned by subclass constructors.
 */
package com.almerex.datagrab.parser;

import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.Years;
import com.almerex.autodata238.dao.CwNewsGetFinalDAO;
import com.almerex.autodata238.dao.NewsDataFinalDAO;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.model.CwTopic;
import com.almerex.datagrab.parser.util.DataParser;
import com.almerex.datagrab.parser.util.ParserUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.htmlparser.Node;
import org.htmlparser.nodes.TextNode;
import org.htmlparser.tags.ImageTag;
import org.htmlparser.tags.LinkTag;
import org.htmlparser.tags.ParagraphTag;
import org.htmlparser.tags.TableTag;
import org.htmlparser.util.NodeList;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 解析页面新闻的工具类
 */
public abstract class BaseParser implements DataParser{

	@Autowired
    protected YearsDAO yearsDao;
    
    @Autowired
    protected CwTopicDAO topicDao;
        
    @Autowired
    protected NewsDataFinalDAO newsDataFinalDao;
    
    @Autowired
    protected CwNewsGetFinalDAO newsGetFinalDao;
	
    protected static String HTTP_IMG_ALMEREX_COM_AH = "file:///c:/cw_image_1/" ;
    //本地图片存储位置
	protected static String LOCAL_IMG_ALMEREX_COM_AH = "c:\\cw_image_1\\" ;	
	
	/**
	 * Maps a news type code to a forum id string that already has a trailing comma, for example 2
	 * gives "Forum31,". Any unlisted code gives an empty string.
	 */
	protected String getForumid(int type){
		switch(type){
		case 1:
			return "forum11,";
		case 2:
			return "Forum31,";
		case 3:
			return "Forum30,";
		case 4:
			return "Forum32,";
		case 5:
			return "Forum33,";
		case 6:
			return "Forum34,";
		default:
			return "";		
		}		
	}
	
	//需要过滤的图片
    protected static final Hashtable<String,String> avoidImageList =new Hashtable<String,String>();

    
    /**
     * Returns the cleaned content, or an empty string when the parse yields no nodes. headImageUrl
     * is filled in as a side effect with the rewritten src of the first image kept, if the list
     * starts out empty.
     */
    protected String anazyContent(String html,String endCode,List<String> headImageUrl) throws Exception{
        NodeList nodeList = ParserUtil.getAllNodeList(html, endCode);
        StringBuilder filterContent = new StringBuilder();
        if(nodeList.size()!=0){
        	int ignoreIndex = getIgnoreIndex(html, nodeList);
        	// The lowercase copy is taken before truncation so the search for the last paragraph
        	// start below matches both "<p" and "<P".
        	String lowerHtml = html.toLowerCase();
        	// Truncation also moves back to the last "<p" before the ignore point, so the
        	// paragraph holding the ignored text is dropped whole.
        	if(ignoreIndex!=html.length()){
        		html = html.substring(0,ignoreIndex);
        		int lastIndex = html.length();
        		 //以段落作为最后标签
        		if(html.indexOf("<p")>0|| html.indexOf("<P")>0){
        			lastIndex = (lowerHtml.substring(0,ignoreIndex).lastIndexOf("<p"));
        		}
        		html = html.substring(0, lastIndex);
        	}
        	
        	// The shortened HTML is parsed again so that node positions and content match the
        	// truncated string.
        	nodeList = ParserUtil.getAllNodeList(html, endCode);
        	// Images go into a folder named after the hours since the epoch: 7,200,000 ms gives
        	// 7200 s, then 120 min, then folder "2", so each hour gets a new folder.
        	String localDir = this.getImageLocalPath()+String.valueOf(System.currentTimeMillis() / 1000 / 60 / 60);
        	for(int i=0;i<nodeList.size();i++){
                Node node = nodeList.elementAt(i);
                filterContent.append(getNodeText(node,headImageUrl,localDir));
            }	
        }
        String s= filterContent.toString();
        // Centred paragraphs that open with an image are given an inline centring style, so they
        // do not depend on the align attribute. The two variants below also drop the strong and
        // span wrappers.
        s= s.replaceAll("<p align=center><img", "<P style=\"text-indent:0;text-align:center;margin:5px 0;\"><img");
        s= s.replaceAll("<p align=center><strong><span><img", "<P style=\"text-indent:0;text-align:center;margin:5px 0;\"><img");
        s= s.replaceAll("<p align=center><span><img", "<P style=\"text-indent:0;text-align:center;margin:5px 0;\"><img");
        
        s = doOtherPaser(s);
        return StringUtils.trimToEmpty(s);
    }
    

    

	/**
	 * Rebuilds one node as markup. Link open tags and closing "/a" tags are left out, so a link's
	 * text stays but the anchor is removed. Tables are forced to align=center, and any other tag
	 * is written back from its raw text.
	 */
	protected String getNodeText(Node node,List<String> headImageUrl,String localDir) throws Exception {
        StringBuffer s = new StringBuffer();
        if(node instanceof LinkTag){
            //链接标签本身不输出

        }else if(node instanceof ImageTag){
        	s.append(getImageNodeText(node, localDir,headImageUrl));  
        }else if(node instanceof TextNode){
        	s.append(getTextNodeText(node));
        }else if(node instanceof TableTag){
        	((TableTag) node).setAttribute("align", "center");
            s.append('<');
            s.append(node.getText());
            s.append('>');
        }else{

            if("/a".equals(node.getText()) || "/A".equals(node.getText())){

            }else{
                s.append('<');
                s.append(node.getText());
                s.append('>');
            }
        }
        return s.toString();
    }
	
	/**
	 * Strips the subclass's alt text from the alt attribute; getImageAltIngoreText is used as a
	 * regex. Images whose src is in avoidImageList produce an empty string, so they are removed
	 * from the output.
	 */
	private String getImageNodeText(Node node, String localDir,List<String> headImageUrl) throws Exception{
        String alt = ((ImageTag)node).getAttribute("alt");
        if(null!=alt && !"".equals(alt.trim())){
        	((ImageTag)node).setAttribute("alt", alt.replaceAll(getImageAltIngoreText(), "").trim());
        }
    
        String src = ParserUtil.getImageSrc(node.getText());
        if(!avoidImageList.containsKey(src)){
        	StringBuffer res = new StringBuffer();
            String localFilename = ParserUtil.downloadImageBySrc(src, localDir);
            //设置图片的新路径
            String newSrc =this.getImageHttpPath()+"/"+localFilename.substring(this.getImageLocalPath().length());
            
            ((ImageTag)node).setAttribute("src", newSrc);
            res.append("<").append(node.getText()).append("/>");
            if(null!=headImageUrl && headImageUrl.size() ==0){
            	headImageUrl.add(newSrc);
            }
            
            return res.toString();
        }
        return "";
    }
	
	/**
	 * Text inside a link is handed to the subclass, and text inside a paragraph has "&nbsp;"
	 * removed. Other text, including text with no parent, is kept as it is.
	 */
	private String getTextNodeText(Node node){
       TextNode text = (TextNode)node;
       Node parNode= node.getParent();
       StringBuffer s = new StringBuffer();
       if(null!=parNode){
        	if(parNode instanceof LinkTag){
        		s.append(getLinkTagText(parNode, node));
        	}else if(parNode  instanceof ParagraphTag){
        		s.append(node.getText().replaceAll("&nbsp;", ""));
        	}else{
        		s.append(text.getText());
        	}
        }else{
        	s.append(text.getText());
        }
        return s.toString();
	}
	
	/**
	 * 返回内容需要截断的位置,不需要截断时返回html的长度
	 */
	protected abstract int getIgnoreIndex(String html, NodeList nodeList);
    
    
    /**
     * Returns {brandId, seriesIds}. brandId comes from the last matching year and stays -1 if none
     * matches. seriesIds lists each first topic id found with a trailing comma, for example
     * "12,15" resolving to topics 7 and 7 gives "7,". Input that is not numeric throws
     * NumberFormatException.
     */
    protected Object[] setPbidAndPserId(String yid){
    	Object[] obs = new Object[2];
    	int pbid=-1;
    	StringBuffer pserid = new StringBuffer();
        List<Integer> pserList = new ArrayList<Integer>();
        
        if(null != yid){
        	if(yid.contains(",")){
        		String[] yids = yid.split(",");
        		for(int y=0;y<yids.length;y++){
        			 if(!"".equals(StringUtils.trimToEmpty(yids[y]))){
        				 Years sy = yearsDao.getYearsById(Integer.parseInt( yids[y]));
        				 if(null!=sy){
        					 pbid = sy.getBrandId();
        					 int pserId = -1;
        					 // The 2 passed here selects the topic kind that is looked up by car
        					 // model id, and only the first topic returned is used.
        					 List<CwTopic> topics = topicDao.getCwTopicListByObjId(sy.getCarModelId(), 2);
        					 if(null!=topics && topics.size()>0){
        						 pserId = topics.get(0).getId();
        					 }
        					 // Duplicate series ids from several years are skipped, and ids that
        					 // are zero or negative are never added.
        					 if(pserId>0 && !pserList.contains(pserId)){
        						 pserList.add(pserId);
        					 }
         				 }
        			 }
        		}
        	}else{
        		Years sy = yearsDao.getYearsById(Integer.parseInt( yid));
        		if(null!=sy){
        			pbid = sy.getBrandId();
					int pserId = -1;
					List<CwTopic> topics = topicDao.getCwTopicListByObjId(sy.getCarModelId(), 2);
					if(null==topics ||topics.size()==0){
						//该年款没有对应的topic
					}else{
						pserId = topics.get(0).getId();
					}
					// The single-id path has no duplicate check, since it adds at most one id.
					if(pserId>0){
						 pserList.add(pserId);
					 }
        		}
           }
        }
        for(int o=0;o<pserList.size();o++){
        	pserid.append(pserList.get(o)).append(",");
        }
        
        obs[0] = pbid;
        obs[1] = pserid.toString();
        return obs;
    }
    

	protected abstract String getImageHttpPath();

	protected abstract String getImageLocalPath();
	
	protected abstract String getImageAltIngoreText();

	protected abstract String getLinkTagText(Node parentNode, Node node);
	
	protected abstract String doOtherPaser(String html) ;
	
}

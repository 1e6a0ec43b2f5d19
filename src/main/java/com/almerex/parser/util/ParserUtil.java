/*
 * Extracts car data from htmlparser nodes by cutting substrings between fixed markers in each
 * node's HTML, and pages through album listings. Breadcrumb helpers read brand, factory, model and
 * year. Trim helpers turn link nodes into CarModelVO entries with a link, a name and an id. Image
 * helpers collect image URLs and captions page by page until a page has no picture list. Every cut
 * depends on the exact markup; if a marker is missing, indexOf gives -1 and the substring is wrong
 * or throws.
 */
package com.almerex.parser.util;

import com.almerex.parser.ParserConstants;
import com.almerex.parser.vo.CarModelVO;

import java.util.ArrayList;
import java.util.List;

import org.htmlparser.Node;
import org.htmlparser.NodeFilter;
import org.htmlparser.Parser;
import org.htmlparser.filters.AndFilter;
import org.htmlparser.filters.HasAttributeFilter;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

public class ParserUtil {

	/**
	 * 
	 * @Title: getBrandInfo 
	 * @Description: 品牌信息解析
	 * @param  nodeAList
	 */
	public static String[] getBrandInfo(NodeList nodeAList){
		// Brand is the third node. Its id runs from just past "master/" to two characters before
		// the end of the tag text; a href="/master/17/" gives 17.
		Node brandnode = nodeAList.elementAt(2);
		String brandid = brandnode.getText().substring(brandnode.getText().indexOf("master")+7,
									    				brandnode.getText().length()-2);
		
		// The name is the text between the first > and the closing </a, trimmed.
		String brandname = brandnode.toHtml().substring(brandnode.toHtml().indexOf(">")+1,
				brandnode.toHtml().indexOf("</a")).trim();
		String[] brandinfo = new String[2];
		brandinfo[0] = brandname;
		brandinfo[1] = brandid;
		return brandinfo;
	}
	
	
	/**   
	 * 
	 * @Title: getFactoryInfo 
	 * @Description: 厂商信息解析
	 * @param  nodeAList
	 */
	public static String[]   getFactoryInfo(NodeList nodeAList){
		// Factory is the fourth node, read the same way but with the marker "brand/" (6 characters
		// skipped).
		Node factorynode = nodeAList.elementAt(3);
		String factoryid = factorynode.getText().substring(factorynode.getText().indexOf("brand")+6,
				factorynode.getText().length()-2);
		String factoryname = factorynode.toHtml().substring(factorynode.toHtml().indexOf(">")+1,
				factorynode.toHtml().indexOf("</a")).trim();
		String[] factoryinfo = new String[2];
		factoryinfo[0] = factoryname;
		factoryinfo[1] = factoryid;
		return factoryinfo;
	}
	
	/**       
	 * 
	 * @Title: getCarModelInfo 
	 * @Description: 属性车模解析
	 * @param  parser
	 */
	public static String   getCarModelInfo(Parser parser,Node nodeA) throws ParserException{
		
		// Prints the node's HTML before extraction and the result after it.
		System.out.println(nodeA.toHtml());
		// The model name is the trimmed text between the first <strong> (8 characters skipped) and
		// </strong>.
		String carmodel = nodeA.toHtml().substring(nodeA.toHtml().indexOf("<strong>")+8,
				nodeA.toHtml().indexOf("</strong>")).trim();
		System.out.println(carmodel);
		
		return carmodel;
	}
	
	/**       
	 * 
	 * @Title: getYearInfo 
	 * @Description: 属性年款解析
	 * @param  parser
	 */
	public static String   getYearInfo(Parser parser,Node nodeA) throws ParserException{
		
		// The year starts 20 characters after "current" and ends at the first </a>, so the markup
		// between them must keep a fixed length.
		String year = nodeA.toHtml().substring(nodeA.toHtml().indexOf("current")+20,
				nodeA.toHtml().indexOf("</a>")).trim();
		
		System.out.println(year);
		
		return year;
	}
	
	/**   
	 * @param  node 
	 */
	public static CarModelVO   getTrim(Node node) throws ParserException{
		// The link is pre_url plus the href value without its leading slash and closing quote; <a
		// href="/model/123/">Name<s> gives pre_url + model/123/.
		String link  = ParserConstants.pre_url+node.toHtml().substring(node.toHtml().indexOf("href")+7,node.toHtml().indexOf(">")-1).trim();
		Parser parser = new Parser(ParserConstants.source);
		parser.setEncoding(ParserConstants.code);
		//获取车辆车型
	   String text = node.toHtml().substring(node.toHtml().indexOf(">")+1,node.toHtml().indexOf("<s>")).trim();
	   // The trim id starts after "model/" and stops before the trailing /" of the tag, so the
	   // example gives 123.
	   String trimid = node.toHtml().substring(node.toHtml().indexOf("model")+6,
			   node.toHtml().indexOf(">")-2).trim();
	   CarModelVO carModelVO = new CarModelVO();
	   carModelVO.setLink(link);
	   carModelVO.setText(text);
	   carModelVO.setTrimid(trimid);
	   return carModelVO;
	}
	
	/**   
	 * 
	 * @Title: getTrimList 
	 * @Description: 从车款节点列表中解析所有车款
	 * @param  cmList
	 */
	public static List<CarModelVO> getTrimList(NodeList cmList) throws ParserException{
		List<CarModelVO>  listVO = new ArrayList<CarModelVO>();
		NodeFilter homtA = new HasAttributeFilter("a");
    	// Reparses the combined HTML of all the given nodes and turns each match into a
    	// CarModelVO, in document order.
    	Parser parser = Parser.createParser(cmList.toHtml(),ParserConstants.code);
		NodeList nodeAList = parser.extractAllNodesThatMatch(homtA);
		for(int i=0;i < nodeAList.size();i++)
		{
		    Node node = nodeAList.elementAt(i);
		    CarModelVO  cmVO = getTrim(node);
		    listVO.add(cmVO);
		}
		return listVO;
	}

	private static List<CarModelVO>   getImageLinkList(String targetUrl) throws ParserException {
			    
		// Reads one album page, takes the first ul with this exact class list, and builds one
		// CarModelVO per match inside it.
		Parser parser = new Parser(targetUrl);
		parser.setEncoding(ParserConstants.code);
		NodeFilter ulNode = new TagNameFilter("ul");
		NodeFilter ulClass = new HasAttributeFilter("class", "pic_t_box pic_150100 pic13_150100");
		NodeFilter ulfilter = new AndFilter(ulNode, ulClass);
		NodeList ulList = parser.extractAllNodesThatMatch(ulfilter);
	
		NodeFilter homtA = new HasAttributeFilter("img");
		
		parser = Parser.createParser(ulList.elementAt(0).toHtml(),ParserConstants.code);
		
		NodeList imgList = parser.extractAllNodesThatMatch(homtA);
		
		List<CarModelVO> imgListStr = new ArrayList<CarModelVO>();
		for (int i = 0; i < imgList.size(); i++) {
			CarModelVO  carModelVO = new CarModelVO();
			// The URL runs from just past src=" to the end of the first "_1.jpg", and that suffix
			// becomes _8.jpg; src="x/a_1.jpg" gives x/a_8.jpg.
			String imgUrl = imgList.elementAt(i).toHtml().substring(imgList.elementAt(i).toHtml().indexOf("src")+5,
					imgList.elementAt(i).toHtml().indexOf("_1.")+6).replaceAll("_1.jpg", "_8.jpg");
			// The caption runs from just past alt=" to two characters before the first "/>",
			// dropping the closing quote and the space before />.
			String info = imgList.elementAt(i).toHtml().substring(imgList.elementAt(i).toHtml().indexOf("alt")+5,
					imgList.elementAt(i).toHtml().indexOf("/>")-2).trim();
			carModelVO.setLink(imgUrl);
			carModelVO.setInfo(info);
			imgListStr.add(carModelVO);
		}
		
		return imgListStr;
		
		
	}
	
	/**
	 * True when the page has at least one ul with the picture-list class, so each page is parsed
	 * twice: once here and once in getImageLinkList.
	 */
	private static boolean isMoreImagePage(String targetUrl) throws ParserException {
	    
		Parser parser = new Parser(targetUrl);
		parser.setEncoding(ParserConstants.code);
		NodeFilter ulNode = new TagNameFilter("ul");
		NodeFilter ulClass = new HasAttributeFilter("class", "pic_t_box pic_150100 pic13_150100");
		NodeFilter ulfilter = new AndFilter(ulNode, ulClass);
		NodeList ulList = parser.extractAllNodesThatMatch(ulfilter);
		
		if(ulList.size()==0 ){
			return false;
		}
		
		return true;
	}

	// 逐页抓取相册图片，直到没有图片列表为止
	public static List<CarModelVO> getAllImageLinks(String targetUrl) throws ParserException {
		// i is the page number currently in the URL, taken to start at 1.
		int i = 1;
		List<CarModelVO>  imgReturn = new ArrayList<CarModelVO>();
		// Stops at the first page that has no picture list.
		while(isMoreImagePage(targetUrl)){
			List<CarModelVO>  imgList = getImageLinkList(targetUrl);
			imgReturn.addAll(imgList);
			String pageSeg = "/"+i+"/";
			// Replaces the last "/i/" segment with "/i+1/"; .../123/6/1/ becomes .../123/6/2/.
			int pagePos = targetUrl.lastIndexOf(pageSeg);
			if (pagePos >= 0) {
				targetUrl = targetUrl.substring(0, pagePos) + "/"+(i+1)+"/" + targetUrl.substring(pagePos + pageSeg.length());
			}
			i=i+1;
		}
		
		return imgReturn;
	
	}
 
	
	
	
}

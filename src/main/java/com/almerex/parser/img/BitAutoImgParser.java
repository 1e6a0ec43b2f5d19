/*
 * Scrapes the photo albums of one car series. It reads the fetched series page for its trim
 * entries and shared breadcrumb details. Then, for each album type and each trim, it follows every
 * page of that album and adds one entry per image. Entries are printed as they are added, and the
 * total is printed at the end.
 */
package com.almerex.parser.img;

import com.almerex.parser.IParser;
import com.almerex.parser.ParserConstants;
import com.almerex.parser.util.ParserUtil;
import com.almerex.parser.vo.AlbumParserVO;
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

/** 
* 易车车辆图片解析器
*/
public class BitAutoImgParser implements IParser{

	
	/**
	 * Runs one full parse; the series page source is already loaded by ParserConstants.
	 */
	public static void main(String[] args) throws ParserException {
		
		BitAutoImgParser  bitAutoImgParser = new  BitAutoImgParser();
		bitAutoImgParser.parser();
		
	}
	
	private static List<CarModelVO> getTrimList() throws ParserException{
        
	    // Parses ParserConstants.source, not a page URL of its own.
	    Parser parser = new Parser(ParserConstants.source);
	     
		parser.setEncoding(ParserConstants.code);
		 
		NodeFilter ddNode = new TagNameFilter("dd");
			
		NodeFilter ddClass = new HasAttributeFilter("class", "item_car");
			
		NodeFilter ddfilter = new AndFilter(ddNode, ddClass);
			
		// Selects every dd element with class item_car; ParserUtil then turns the matches inside
		// them into trim entries.
		NodeList ddList = parser.extractAllNodesThatMatch(ddfilter);
		
		List<CarModelVO> carModelVOList = ParserUtil.getTrimList(ddList);
		
		return carModelVOList;
	}
	
	private static AlbumParserVO getCommonAlbummInfoFromPage() throws ParserException{
		
		Parser parser = new Parser(ParserConstants.source);
	     
		parser.setEncoding(ParserConstants.code);
		
		NodeFilter htmlNode = new TagNameFilter("div");
		NodeFilter htmlClass = new HasAttributeFilter("class", "tree_navigate");
		NodeFilter filter = new AndFilter(htmlNode, htmlClass);
		NodeList commonInfo = parser.extractAllNodesThatMatch(filter);
		
		// Only the first tree_navigate div is used, and the page must contain one for the later
		// steps to work.
		Node nodeA = commonInfo.elementAt(0);
		NodeFilter homtA = new HasAttributeFilter("a");
		parser = Parser.createParser(nodeA.toHtml(),ParserConstants.code);
		// The brand and factory helpers read positions 2 and 3 of this list, so it needs at least
		// four nodes.
		NodeList nodeAList = parser.extractAllNodesThatMatch(homtA);
		
		// Reparses the whole source to find the h3_tab elements; only the first one supplies the
		// year.
		parser = new Parser(ParserConstants.source);
		NodeFilter yearClass = new HasAttributeFilter("class", "h3_tab");
		NodeList yearList = parser.extractAllNodesThatMatch(yearClass);
		
		// In each helper's result, index 0 is the name and index 1 is the id, as copied below.
		String[] brandinfo = ParserUtil.getBrandInfo(nodeAList);
		String[] factoryinfo = ParserUtil.getFactoryInfo(nodeAList);
		String   carmodel  = ParserUtil.getCarModelInfo(parser, nodeA);
		String   year = ParserUtil.getYearInfo(parser, yearList.elementAt(0));
		
        AlbumParserVO albumParserVO = new AlbumParserVO();
        albumParserVO.setBrand(brandinfo[0]);
        albumParserVO.setBrandid(brandinfo[1]);
        albumParserVO.setFactory(factoryinfo[0]);
        albumParserVO.setFactoryid(factoryinfo[1]);
        albumParserVO.setCarmodel(carmodel);
        albumParserVO.setYear(year);
       
        return albumParserVO;
    
	}
 
    
	/**
	 * Works in this order: trims, then shared album details, then one album per type and trim. The
	 * series id is the four characters after "serial/" in target_urls; a target ending in
	 * /serial/2593/ gives 2593.
	 */
	@Override
	public  void parser() throws ParserException {
		
		//获取车款id
		 String serial = ParserConstants.target_urls.substring(ParserConstants.target_urls.indexOf("serial")+7,ParserConstants.target_urls.indexOf("serial")+11);
		 List<AlbumParserVO> apList  = new  ArrayList<AlbumParserVO>();
		//获取车型和trimid列表
	    List<CarModelVO> cmList  = getTrimList();
	    //获取相册的基本信息
	    AlbumParserVO  apVO = getCommonAlbummInfoFromPage();
	    for(int i:ParserConstants.imgType){
		    //相册链接列表
	    	for(CarModelVO carModelVO:cmList){
	        	
	    		// albumVO refers to the same object as apVO, not a copy, so each pass overwrites
	    		// the fields set before it.
	    		AlbumParserVO albumVO = apVO;
	    		albumVO.setSerial(serial);
	    	    albumVO.setCarmodelid(serial);
	    	    albumVO.setAlbumType(String.valueOf(i));
	        	//组装相册目标地址
	    	    albumVO.setTargetLink(ParserConstants.parser_album+carModelVO.getTrimid()+"/"+i+"/1/");
	        	albumVO.setTrim(carModelVO.getText());
	        	albumVO.setTrimid(carModelVO.getTrimid());
	        	// The image URLs below overwrite this link; it remains only if the album has no
	        	// images.
	        	albumVO.setImgUrl(carModelVO.getLink());
	        	// Fetches every page of the album, starting from the /1/ page set above.
	        	List<CarModelVO> imageList = ParserUtil.getAllImageLinks(albumVO.getTargetLink());
	        	for(CarModelVO  imgUrl : imageList){
	        		albumVO.setImgUrl(imgUrl.getLink());
	        		albumVO.setInfo(imgUrl.getInfo());
	        		apList.add(albumVO);
	        		// Prints the entry as it is now, before later images change its fields.
	        		System.out.println(albumVO.toString());
	        	}
	        }
	    }
	    // The count is types × trims × images per album; 3 types, 2 trims and 5 images each give
	    // 30.
	    System.out.println(apList.size());
	}
  
}

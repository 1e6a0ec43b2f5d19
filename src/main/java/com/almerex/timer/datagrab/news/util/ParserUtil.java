/*
 * Static helpers for scraping work. The HTML helpers parse a string with HTMLParser and return the
 * nodes that match a tag, an attribute value or both. The image helpers pull a src value out of
 * markup and save the fetched bytes under a generated file name. Other helpers split main-id and
 * page numbers out of file-style URLs, append text to a log file and render stack traces.
 * getAllCitys reads pc[1]..pc[35] from the score.properties classpath resource once, turns each
 * province line into City objects according to the two Province name lists, and caches the flat
 * result in a static field.
 */
package com.almerex.timer.datagrab.news.util;

import com.almerex.timer.datagrab.news.entity.City;
import com.almerex.timer.datagrab.news.entity.Province;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.lang.StringUtils;
import org.htmlparser.Node;
import org.htmlparser.NodeFilter;
import org.htmlparser.Parser;
import org.htmlparser.filters.AndFilter;
import org.htmlparser.filters.HasAttributeFilter;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.lexer.Lexer;
import org.htmlparser.lexer.Page;
import org.htmlparser.util.DefaultParserFeedback;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

public class ParserUtil {
	
	/**
	 * Filled by getAllCitys on first use and returned from then on; it is shared by every caller
	 * in the process.
	 */
	private static List<City> distributorCitys;
	
	/**
	 * 根据标签属性名以及属性值获取相应的节点集合
	 * @param html 内容字符串
	 * @param endCode 字符编码
	 * @param attrName 属性名 如"class"
	 * @param attrValue 属性值 如"main"
	 * @return
	 */
	public static NodeList getNodeListByAttr(String html,String endCode,String attrName,String attrValue) {
		try {
			// Each call builds a fresh parser over the string, so nodes from separate calls come
			// from separate parses.
			Parser parser = createParser(html);
			parser.setEncoding(endCode);
			NodeFilter filterClassInfo = new HasAttributeFilter(attrName,attrValue);		
			return parser.extractAllNodesThatMatch(filterClassInfo);
			
		} catch (ParserException e) {
			e.printStackTrace();
		}
		// Reached only after a ParserException, so callers get null rather than an empty list and
		// must check for it.
		return null;
	}
	/**
	 * Quiet feedback keeps parser warnings from being printed.
	 */
	private static Parser createParser(String inputHTML) {
        Lexer mLexer = new Lexer(new Page(inputHTML));
        return new Parser(mLexer, new DefaultParserFeedback(DefaultParserFeedback.QUIET));
    }

	public static NodeList getNodeListByAtrrAndTag(String html,String endCode,String attrName,String attrValue,String tagName) {
		try {
			
			NodeFilter filterTag = new TagNameFilter(tagName);
			NodeFilter filterClassInfo = new HasAttributeFilter(attrName,attrValue);
			// A node must have the tag and carry the attribute value at the same time to match.
			NodeFilter filterArticleInfo = new AndFilter(filterClassInfo,filterTag);
			
			Parser parser = createParser(html);
			parser.setEncoding(endCode);
			
			return parser.extractAllNodesThatMatch(filterArticleInfo);
			
		} catch (ParserException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 根据标签名称获取相应的节点集合
	 * @param html 内容字符串
	 * @param endCode 字符编码
	 * @param tagName 标签名称
	 * @return
	 */
	public static NodeList getNodeListByTag(String html,String endCode,String tagName) {
		try {
			Parser parser = createParser(html);
			parser.setEncoding(endCode);
			NodeFilter filterDiv = new TagNameFilter(tagName);
			return parser.extractAllNodesThatMatch(filterDiv);
		} catch (ParserException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 获取所有的节点
	 * @param html
	 * @param endCode
	 * @return
	 */
	public static NodeList getAllNodeList(String html,String endCode) {
		try {
			
			Parser parser = createParser(html);
			parser.setEncoding(endCode);
			// A filter that accepts everything returns every node of the parse, nested ones
			// included, as one flat list.
			return parser.extractAllNodesThatMatch(new NodeFilter(){
				@Override
				public boolean accept(Node node) {
					return true;
				}
			});
		} catch (ParserException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 获取图片的链接
	 * @param text
	 * @return
	 */
	public static String getImageSrc(String text) {
		// Finds the first ' src="' (leading space included) and returns the text up to the next
		// quote, searched from begin + 10. Example: for <img src="a/b.png">, begin is 4, the value
		// starts at 10, the quote is found at 17 and the result is a/b.png.
		String attrStr = " src=\"";
		int attrStrLen = attrStr.length();
		int begin = text.indexOf(attrStr);
		int end = text.indexOf("\"",begin + 10);
		String src = text.substring(begin + attrStrLen,end);
		return src;
	}

	public static String downloadImage(String url,String localFilename) throws Exception{
		// A URL that is null, shorter than 10 characters or not starting with http gets "NU" and
		// nothing is fetched; "OK" means the body was written.
		if(url == null || url.length() < 10 || !url.startsWith("http"))
			return "NU";
		HttpClient client = new HttpClient();
		client.getParams().setIntParameter("http.connection.timeout",10000);
		//使用GET方法
		GetMethod get = new GetMethod(url);
		client.executeMethod(get);
		
		File storeFile = new File(localFilename); 
		FileOutputStream output = new FileOutputStream(storeFile);
		// getResponseBody holds the whole body in memory, and it is written to the file in one
		// call.
		output.write(get.getResponseBody());
		output.close();
		return "OK";
	}
	
	/**
	 * 根据图片地址链接下载到本地目录
	 * @param src
	 * @param localDir
	 * @return
	 * @throws Exception
	 */
	public static String downloadImageBySrc(String src,String localDir) throws Exception{
		long begin = System.currentTimeMillis();
		String suffix = ".jpg";
		int dotPos = src.lastIndexOf(".");
		if(dotPos != -1){
			suffix = src.substring(dotPos);
		}
		File localDirFile = new File(localDir);
		if(!localDirFile.exists()){
			localDirFile.mkdirs();
		}
		String fileNameOnly = PictureUtil.getUUID() + suffix;
		String localFilename = localDir + "/" + fileNameOnly;
		// Returns null only when downloadImage refuses the URL; request and file errors propagate
		// as exceptions.
		if(!"OK".equals(downloadImage(src,localFilename))){
			return null;
		}
		return localFilename;
	}
	
	/**
	 * 获取文件名称的前面部分
	 * @param url
	 * @return
	 */
	public static String getMainId(String url,String pageReg){
		// Needs a dot and a slash or backslash, each after position 0; otherwise the result is
		// null.
		if (null != url && url.lastIndexOf(".") > 0 && (url.lastIndexOf("\\") > 0 || url.lastIndexOf("/") > 0)) {
			int beginIndex = 0;
			// A backslash is used whenever one exists, even if a later slash exists too.
			if (url.lastIndexOf("\\") > 0) {
				beginIndex = url.lastIndexOf("\\");
			}else if(url.lastIndexOf("/") > 0){
				beginIndex = url.lastIndexOf("/");
			}
			System.out.println(beginIndex);
			url = url.substring(beginIndex + 1, url.lastIndexOf("."));
			if (url.lastIndexOf(pageReg) > 0) {
				return url.substring(0, url.lastIndexOf(pageReg));
			} else {
				return url ;
			}
		}
		return null;
	}
	
	public static void writeErrorLog(String filepath,String content) {
		// Appends by reading the whole file, adding content and rewriting it. Each earlier line is
		// written back with '\n', so successive entries land on separate lines and any '\r\n'
		// endings become '\n'.
		try {
			File f = new File(filepath);
			// The if body is empty; createNewFile is called here only for its side effect of
			// creating a missing file before the reader opens it.
			if(f.exists() || f.createNewFile()){ }
			BufferedReader input = new BufferedReader(new FileReader(f));
			String s = null ;
			String s1 = "";
			while((s=input.readLine())!=null){
				s1 += s + "\n";
			}
			input.close();
			s1 += content;
			BufferedWriter output = new BufferedWriter(new FileWriter(f));
			output.write(s1);
			output.close();
		
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static String getStackTrace(Throwable t){  
        // The trace is printed into an in-memory writer and taken as text before finally closes
        // the PrintWriter.
        StringWriter sw = new StringWriter();  
        PrintWriter pw = new PrintWriter(sw);   
        try {  
            t.printStackTrace(pw);  
            return sw.toString();
        } finally {  
            pw.close();  
        }
    }
	
	/**
	 * Returns {mainId, page}, or null for a blank URL or one with no dot and separator; a name
	 * that is not numeric throws NumberFormatException.
	 */
	public static int[] getPageIndexAndMainId(String url,String pageReg){
		if(!"".equals(StringUtils.trimToEmpty(url))){
			int[] ret = new int[]{-1,-1};
			if (url.lastIndexOf(".") > 0 && (url.lastIndexOf("\\") > 0 || url.lastIndexOf("/") > 0)) {
				int beginIndex = 0;
				if (url.lastIndexOf("\\") > 0) {
					beginIndex = url.lastIndexOf("\\");
				}else if(url.lastIndexOf("/") > 0){
					beginIndex = url.lastIndexOf("/");
				}
				
				url = url.substring(beginIndex + 1, url.lastIndexOf("."));
				if (url.lastIndexOf(pageReg) > 0) {
					ret[0] = Integer.parseInt(url.substring(0, url.lastIndexOf(pageReg)));
					// The page number is read from one character after where pageReg begins, so
					// only a one-character pageReg splits cleanly. Example: 123_2 with "_" gives
					// {123, 2}, while a name without pageReg, such as 123, gives {123, 1}.
					ret[1] = Integer.parseInt(url.substring(url.lastIndexOf(pageReg) + 1));
				} else {
					ret[0] = Integer.parseInt(url);
					ret[1] = 1;
				}
				return ret;
			}
			
		}
		return null;
	}
	public static List<City> getAllCitys(Class clazz){
		// 仅在尚未加载时读取配置
		if(null == distributorCitys || distributorCitys.size() == 0){
			// A null or empty result leaves the cache unfilled, so the resource is read again on
			// the next call.
			distributorCitys = getCitys(clazz);
		}
		return distributorCitys;
	}
	private static List<City> getCitys(Class clazz){
		try {
			Properties properties = new Properties();
			// The leading slash resolves score.properties from the classpath root; an IOException
			// yields null.
			properties.load(clazz.getResourceAsStream("/score.properties"));
			return getCitys(properties);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private static List<City> getCitys(Properties properties){
		try {
			List<City> provinces = new ArrayList<City>();
			String citystr;
			String proName;
			// The loop index 1..35 becomes the province id handed to every City built from that
			// key.
			for (int i=1;i<36;i++) {
				citystr = properties.getProperty("pc[" + i + "]");
				// Properties.load reads ISO-8859-1, so the raw bytes are decoded again as UTF-8 to
				// get the real text back.
				citystr = new String(citystr.getBytes("ISO8859-1"),"UTF-8");
				if(!"".equals(StringUtils.trimToEmpty(citystr))){
					// Expected line shape is province,...##city,id##city,id; segment 0 names the
					// province by its text before the first comma.
					String[] citys = citystr.split("##");
					proName = "";
					if(null != citys && citys.length > 0){
						String provincestr = citys[0];
						if(!"".equals(StringUtils.trimToEmpty(provincestr))){
							proName = StringUtils.trimToEmpty(provincestr.split(",")[0]);
						}
						if (Province.IGNORE_PROVINCE.contains(proName)) {
							continue;
						}
						String isDefault = "0";
						List<City> childCitys = getCitys(proName,i,citys);
						
						// Cities from all provinces go into one flat list.
						provinces.addAll(childCitys);
					}
				}
			}
			return provinces;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
	
	private static List<City> getCitys(String provinceName,int provinceId,String[] citys){
		List<City> childCitys = new ArrayList<City>();
		// A name in ZXS_PROVINCE yields one City whose id and parent id are both the province
		// index, and its other segments are ignored.
		if (Province.ZXS_PROVINCE.contains(provinceName)) {
			childCitys.add(new City(provinceId,provinceName,provinceId));
		}else{
			String[] values;
			if(null != citys && citys.length > 0){
				// Starts at 1 because segment 0 is the province itself.
				for (int i=1;i<citys.length;i++) {
					if(!"".equals(StringUtils.trimToEmpty(citys[i]))){
						values = citys[i].split(",");
						if(null != values && values.length > 0){
							String cName = StringUtils.trimToEmpty(values[0]);
							// Each segment must hold a comma and a numeric id. Example: A,101
							// under province 3 gives City(101, "A", 3).
							String cId = StringUtils.trimToEmpty(values[1]);
							childCitys.add(new City(Integer.parseInt(cId),cName,provinceId));
						}
					}
				}
			}
		}
		return childCitys;
	}
}

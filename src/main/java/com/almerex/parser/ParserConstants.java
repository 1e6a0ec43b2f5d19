package com.almerex.parser;

import com.almerex.util.HttpUtil;

public class ParserConstants {
    
    public static String target_urls = "http://photo.bitauto.com/serial/2593/";
    
    public static String code = "UTF-8";
    
    public static String imageSize = "8";
    
    public static String pre_url = "http://photo.bitauto.com/";
    
    public static String source = HttpUtil.crawlUrl(target_urls,"GET",code);
    
    public static int[] imgType = {6,7,8};
    
    public static String parser_album = "http://photo.bitauto.com/modelmore/";
      
}

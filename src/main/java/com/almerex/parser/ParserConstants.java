/*
 * Shared static settings for the image parser: page URLs built from a configurable base, the text
 * encoding, album type codes, and the series page source. They are all set once, when the class is
 * first loaded.
 */
package com.almerex.parser;

import com.almerex.util.HttpUtil;
import com.almerex.util.SettingsUtil;

public class ParserConstants {
    
    public static String target_urls = SettingsUtil.get("BITAUTO_PHOTO_BASE_URL", "http://photo.bitauto.com") + "/serial/2593/";
    
    public static String code = "UTF-8";
    
    public static String imageSize = "8";
    
    public static String pre_url = SettingsUtil.get("BITAUTO_PHOTO_BASE_URL", "http://photo.bitauto.com") + "/";
    
    /**
     * The HTTP fetch runs during class initialisation, so the first access to any field here
     * triggers it.
     */
    public static String source = HttpUtil.crawlUrl(target_urls,"GET",code);
    
    public static int[] imgType = {6,7,8};
    
    public static String parser_album = SettingsUtil.get("BITAUTO_PHOTO_BASE_URL", "http://photo.bitauto.com") + "/modelmore/";
      
}

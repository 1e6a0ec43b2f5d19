/*
 * Lazily created singleton that caches dynamic content snippets, loading them through
 * DynaContentBdo on a miss and wrapping them in a script block before caching.
 */
package com.almerex.repository;

import com.almerex.bdo.almerex.DynaContentBdo;
import com.almerex.bean.almerex.DynaContentBean;

public class DynaRepository extends BaseRepository {
    private static DynaRepository dynaRepository = null;

    private DynaRepository() {
    }

    public static DynaRepository getInstance() {
        if (dynaRepository == null) {
            dynaRepository = new DynaRepository();
        }
        return dynaRepository;
    }

    public void removeCacheValue(String key) {
        removeValue(key);
    }

    public void setCacheValue(String key, Object val, int exp) {
        setValue(key, val, exp);
    }

    public void setCacheValue(String key, Object val) {
        setValue(key, val);
    }

    public Object getCacheValue(String key) throws Exception {
        Object ob = getValue(key);
        if(ob == null){//缓存里没有从数据库中读取

        	// The content id is the text after "DynaContent" in the key, so "DynaContent42" gives
        	// "42".
        	String contentId = key.substring(key.indexOf("DynaContent")+"DynaContent".length(),key.length());
            ob = loadValue(contentId);
           // The loaded value, null included, is stored with no expiry under the key that was
           // read.
           setCacheValue(key,ob);
        }
        return ob;
    }

    public String loadValue(String contentId) throws Exception{

    	DynaContentBdo bdo = DynaContentBdo.getInstance();
    	DynaContentBean bean = bdo.querySingle(contentId);

        String result = null;
        if(bean != null){
        	String content = bean.getContent();
        	// Strips "&gt;" and "amp;" sequences and adds absolute positioning to the inline style
        	// before the content is embedded as a single-quoted script argument.
        	content = content.replaceAll("&gt;", "");
        	content = content.replaceAll("amp;", "");
        	content=content.replaceAll("left:0px;top:0px;right:0px;", "position:absolute;left:0px;top:0px;right:0px;");

        	String js=" <script> " +
	              "var r1 = new adRotator(\"topRotator\",426,296);" +
	              "r1.addtopMore('"+content+"');" +
	              "r1.playTop(); " +
	         "</script>" ;

        	content = js;
        	bean.setContent(content);

        }

        result = bean == null ? null : bean.getContent();
        // Both loaded content and a missing record's null are cached under "DynaContent" plus the
        // id.
        setCacheValue("DynaContent"+contentId, result);
        return result;

    }


}

/*
 * Read-through caches of video share lists from VideoShareBdo, each kept for 24*3600 = 86400
 * seconds. Hot lists are stored per id under "HOT_VIDEO_LIST<id>", and related lists per topic and
 * id under "RELATED_VIDEO_LIST<topicId>_<id>". Lists under "VIDEO_LIST_TOPIC<topicId>" are only
 * read here, so they must be stored elsewhere.
 */
package com.almerex.repository;

import com.almerex.bdo.almerex.VideoShareBdo;
import com.almerex.bean.almerex.VideoShareBean;

import java.util.List;
import java.util.Map;

public class VideoRepository extends BaseRepository {

    private static VideoRepository videoRepository = null;

    private VideoRepository() {

    }

    public static VideoRepository getInstance() {
        if (videoRepository == null)
            videoRepository = new VideoRepository();
        return videoRepository;
    }

    public void setCacheValue(String key,Object val,int exp)
    {
        setValue(key,val,exp);
    }

	public Object getCacheValue(int id) throws Exception {
		// There is no separator before the id, e.g. id 12 gives "HOT_VIDEO_LIST12".
		String key = "HOT_VIDEO_LIST"+id;
		Object ob = getValue( key);
		if(ob == null) {
			ob = loadValue(id);
			setCacheValue(key,ob,24*3600);
		}
		return ob;
	}

	public List loadValue(int id) throws Exception {
		VideoShareBdo vshBdo = VideoShareBdo.getInstance() ;
		List<VideoShareBean> list = vshBdo.getHotListViaId(id);
		return list;
	}

	public Object getShareListByTopicIdCacheValue(Map<String,Object> parms, int topicId, int id) throws Exception {
		// parms is not part of the key, so a hit returns the list loaded with the parms of the
		// call that filled it.
		String key = "RELATED_VIDEO_LIST"+topicId+"_"+id;
		Object ob = getValue( key);
		if(ob == null) {
			ob = loadShareListByTopicId2(parms, topicId, id);
			setCacheValue(key,ob,24*3600);
		}
		return ob;
	}

	public Object getVideosByTopicIdCacheValue (int topicId) throws Exception {
		String key = "VIDEO_LIST_TOPIC"+topicId;
		Object ob = getValue( key);
		return ob;
	}

	public List loadShareListByTopicId2(Map<String,Object> parms,int topicId, int id) throws Exception {
		VideoShareBdo vshBdo = VideoShareBdo.getInstance() ;
		List<Object> list = vshBdo.getShareListByTopicId2(parms, topicId, id);
		return list;
	}
}

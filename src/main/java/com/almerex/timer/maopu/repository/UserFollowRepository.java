/*
 * Caches each user's follow set in the inherited cache under "userId"+id, as a map whose keys are
 * "followId$$type" with empty values, for membership tests. getCacheValue loads the map from the
 * database through QuestionService on a miss and stores it for 3600 seconds. getInstance hands out
 * one lazily created instance.
 */
package com.almerex.timer.maopu.repository;

import com.almerex.timer.almerex_user.model.CwUserFollow;
import com.almerex.timer.interval.question.service.QuestionService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户关注
 * @Description user_follow表
 *
 */
public class UserFollowRepository extends BaseRepository{

	private static final long serialVersionUID = 1L;
	private static UserFollowRepository userFollowRepository = null;
	
	private UserFollowRepository(){
		
	}
	
	public static UserFollowRepository getInstance(){
		if(userFollowRepository == null){
			userFollowRepository = new UserFollowRepository();
		}
		return userFollowRepository;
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
	
		if(ob == null) {
			// Even an empty map is stored, so a user who follows nothing does not reach the
			// database again within the hour.
			ob = loadValue(key);
			setCacheValue(key, ob, 3600);
		}
	
		return ob;
	}
	
	/**
	 * 根据userId读取所关注的主题ID和问题id
	 */
	@SuppressWarnings("rawtypes")
	public Map loadValue(String key) throws Exception {
		Map map = new HashMap();
		
		// Keeps only the text after "userId"; for example, "userId42" becomes "42" and then the
		// int 42.
		key = key.substring(key.indexOf("userId")+"userId".length());
		
		List<CwUserFollow> list = QuestionService.queryCwUserFollowByUserId(Integer.parseInt(key));
		for(CwUserFollow o : list){
			// The key format must match FeedBiz.isFollow, which builds followId+"$$"+type; for
			// example, follow 7 of type 2 gives "7$$2".
			String keyPer = o.getFollow_id()+"$$"+o.getType();
			map.put(keyPer,"");
		}
		
		return map;
	}
}

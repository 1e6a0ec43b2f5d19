/*
 * Caches a user's follow list from Cw_user_followBdo.getFollowList in two shapes. getCacheValue
 * reads the user id after "userId" in the key and builds a map keyed "followId$$type" with
 * empty-string values, suited to membership checks, kept for 3600 seconds. getDropDownCacheValue
 * builds a comma-joined list of follow ids of one type, keyed "dropdown_<userId>_<type>", and
 * stores it with no expiry. Nothing here removes these entries when follows change, so
 * removeCacheValue must be called by whoever changes them.
 */
package com.almerex.repository;

import com.almerex.bdo.user.Cw_user_followBdo;
import com.almerex.bean.user.Cw_user_followBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserFollowRepository extends  BaseRepository {
	private static UserFollowRepository userFollowRepository = null;
	private UserFollowRepository()
	{
		
	}

	public static UserFollowRepository getInstance()
	{
		if(userFollowRepository == null)
			userFollowRepository = new UserFollowRepository();
		return userFollowRepository;
	}

	public void removeCacheValue(String key) {
		removeValue(key);
	}

	public void setCacheValue(String key,Object val,int exp) {
		setValue(key,val,exp);
	}

	public void setCacheValue(String key,Object val) {
		setValue(key,val);
	}

	public Object getCacheValue(String key) throws Exception {
		Object ob = getValue( key);
		if(ob == null){
			ob = loadValue(key);
			setCacheValue(key,ob,60*60);
		}
		return ob;
	}

	public String getDropDownCacheValue(int userId, int type) throws Exception {
		String key = "dropdown_" + userId + "_" + type;
		// Values under "dropdown_" keys must be Strings, or this cast throws ClassCastException.
		String ob = (String) getValue( key);
		if(ob == null){
			ob = loadDropDownValue(userId, type);
			setCacheValue(key,ob);
		}
		return ob;
	}

	public Map loadValue(String key) throws Exception {
		Map map = new HashMap();
		Cw_user_followBdo folBdo = Cw_user_followBdo.getInstance();
		// E.g. "follow_userId7" leaves "7", which must parse as an int.
		key = key.substring(key.indexOf("userId")+"userId".length());
		List<Object> list = folBdo.getFollowList(Integer.parseInt(key));
		for (Object o : list) {
			Cw_user_followBean bean = (Cw_user_followBean) o;
			// Follow id 15 with type 2 gives "15$$2", and duplicate rows collapse into one map
			// entry.
			String keyPer = bean.getFollow_id() + "$$" + bean.getType();
			map.put(keyPer, "");
		}
		return map;
	}

	public String loadDropDownValue(int userId, int type) throws Exception {
		Cw_user_followBdo folBdo = Cw_user_followBdo.getInstance();
		List<Object> list = folBdo.getFollowList(userId);
		String re = "";
		for (Object o : list) {
			Cw_user_followBean bean = (Cw_user_followBean) o;
			if (bean.getType() == type) {
				// The result keeps a trailing comma, e.g. "3,9,". No match gives "", which is not
				// null, so it is cached like any other result.
				re += bean.getFollow_id() + ",";
			}
		}
		return re;
	}

}

package com.almerex.timer.interval.question.feed;

import com.almerex.timer.maopu.repository.UserFollowRepository;

import java.util.Map;

/**
 * feedbiz类
 */
public class FeedBiz {

	/**
	 * 是否关注
	 * @param userId 用户id
	 * @param type 类型
	 * @param followId 关注id
	 */
	public static boolean isFollow(int userId,int type,int followId) throws Exception
	{
		// Type 1 ids 888880 to 888889 map to the user's own slot; user 123 checks 888883.
		if(type==1 && followId >= 888880 && followId <= 888889)
		{
			//系统默认关注
			followId = (userId%10)+888880;
		}
		Map map = (Map)UserFollowRepository.getInstance().getCacheValue("userId"+userId+"");
		// Must match the key format loadValue builds.
		String key = followId+"$$"+type;
		return map.containsKey(key);
	}
}

/*
 * Answers whether a user holds a role; the only role, albumEdit, is granted to a fixed list of
 * user ids.
 */
package com.almerex.util;

/**
 * 用户角色
 * */
public class UserAuth{
	public static enum Auth{
		albumEdit
	};
	
	/**
	 * 
	 * @param auth Auth
	 * @param uid User id
	 * @return 用户拥有相应角色返回true,否则返回false;
	 * */
	public static boolean authUser(Auth auth,int uid){
		if(auth.equals(Auth.albumEdit)){
			return checkAlbumEdit(uid);
		}
		return false;
	}
	

	/**
	 * 图集模块编辑和审核权限
	 * */
	private static boolean checkAlbumEdit(int uid){
		// A linear scan of a hard-coded list, so granting this access means editing this array.
		int idList[] = {3,4,5,6,7,272,512178,512567,22882,4978,8244,320789,591986,9254,358295,3781905};
		for(int id : idList){
			if(uid == id){
				return true;
			}
		}
		return false;
	}
}

/*
 * Thin singleton over BaseRepository's cache that removes, sets (with or without expiry) and gets
 * values by key. It never loads anything on a miss, so a key must be stored before it can be read.
 */
package com.almerex.repository;

/**
 * 用户与角色的关系
 */
public class RoleRepository extends BaseRepository{

	private static RoleRepository roleRepository = null;
	private RoleRepository()
	{
		
	}
	
	public static RoleRepository getInstance()
	{
		if(roleRepository == null)
			roleRepository = new RoleRepository();
		return roleRepository;
	}
	
	public void removeCacheValue(String key)
	{
		removeValue(key);
	}
	
	public void setCacheValue(String key,Object val,int exp)
	{
		setValue(key,val,exp);
	}

	public void setCacheValue(String key,Object val)
	{
		setValue(key,val);
	}

	public Object getCacheValue(String key)
	{
		return getValue( key );
	}

}

/*
 * Jade DAO for the vote_group table in the syspoll catalog; each query is built at compile time by
 * concatenating ALL_FIELD and TABLE_NAME, and the column aliases let each row fill CwTouPiaoGroup
 * properties by name.
 */
package com.almerex.syspoll.dao;

import com.almerex.syspoll.model.CwTouPiaoGroup;

import java.util.Date;
import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "syspoll")
public interface CwTouPiaoGroupDAO { 
	
	/**
	 * The padding spaces keep the concatenated SQL tokens apart.
	 */
	static  final String TABLE_NAME="  vote_group  ";
	static  final String ALL_FIELD=" Group_ID as groupId,Group_Name as groupName,Group_CreateDate as groupCreateDate,Group_VoteID as groupVoteId,Group_Describe as groupDescribe,Group_Status as groupStatus,Group_TypeID as groupTypeId,Group_ExpirationTime as groupExpirationTime,Group_Picture as groupPicture,Group_ReadUrl as groupReadUrl,Group_ReadTitle as groupReadTitle ";
	
	@SQL("SELECT " + ALL_FIELD + " FROM " + TABLE_NAME)
	public List<CwTouPiaoGroup> getAll();
	
	@SQL("SELECT " + ALL_FIELD + " FROM " + TABLE_NAME +" WHERE Group_ExpirationTime >= :nowTime and Group_Status = '1'  order by Group_ID Desc ")
	public List<CwTouPiaoGroup> getNowGroups(@SQLParam("nowTime") Date nowTime);
	
	
	/**
	 * In the two-argument LIMIT form the second value is a row count, not an end index; the
	 * service passes pageSize here.
	 */
	@SQL("SELECT " + ALL_FIELD + " FROM " + TABLE_NAME +" WHERE Group_ExpirationTime < :nowTime and Group_Status = '1'  order by Group_ID Desc limit :begin , :end ")
	public List<CwTouPiaoGroup> getOverGroups(@SQLParam("nowTime") Date nowTime, @SQLParam("begin") int begin, @SQLParam("end") int end);
	
}

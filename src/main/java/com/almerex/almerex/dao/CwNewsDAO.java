/*
 * Maps rows of one news table to CwNews objects through Jade SQL templates, covering lookup by id,
 * filtered paging with matching counts, insert, full and partial updates, and deletion by status.
 * The shared column and parameter strings at the top are joined into the statements, so
 * INSERT_FIELD and INSERT_VALUE must keep the same column order, and UPDATE_FIELD must name the
 * same CwNews properties. Rows with main_news_id 0 are main news, and other rows point to their
 * main row through that column. The read queries below filter on status 1 except getById,
 * getCwNewsByIds and getTongjiData, and every deletion sets status 2 instead of removing rows.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.CwNews;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

import org.perf4j.aop.Profiled;

@DAO(catalog = "almerex")
public interface CwNewsDAO {

	/**
	 * 表名
	 */
	String TABLE_NAME = "  cw_news  ";

	/**
	 * 所有字段名,以做用于新增操作(不包括主键)
	 */
	String INSERT_FIELD = " user_id , nickname , headurl , title , content , comment_num , visit_num ,  " +
			" fav_num , like_num , unlike_num , share_num , create_time , redirecturl , updatetime , " +
			"provinceid , cityid , first_pic_url , top_index , topic_id , source , type , isImport , "+
			" recommand , main_news_id, years_id, carmodelid, status ";

	/**
	 * 所有字段名，用于查询操作
	 */
	String ALL_FIELD = " id,  user_id , nickname , headurl , title , content , comment_num , visit_num ,  " +
			"fav_num , like_num , unlike_num , share_num , create_time , redirecturl , updatetime , " +
			"provinceid , cityid , first_pic_url , top_index , topic_id , source , type , isImport , "+
			" recommand , main_news_id, years_id, carmodelid, status ";


	/**
	 * 所有的字段值,用于insert
	 */
	String INSERT_VALUE = " :cwNews.userId ,  :cwNews.nickname,  :cwNews.headurl,  :cwNews.title,  " +
			":cwNews.content,  :cwNews.commentNum,  :cwNews.visitNum,  :cwNews.favNum,   :cwNews.likeNum, " +
			" :cwNews.unlikeNum,  :cwNews.shareNum,  :cwNews.createTime,   :cwNews.redirecturl,  " +
			":cwNews.updatetime,  :cwNews.provinceid,  :cwNews.cityid,   :cwNews.firstPicUrl,  " +
			":cwNews.topIndex,  :cwNews.topicId,  :cwNews.source,   :cwNews.type,  :cwNews.isImport, " +
			" :cwNews.recommand,  :cwNews.mainNewsId,   :cwNews.yearsId, :cwNews.carmodelid, :cwNews.status ";

	/**
	 * 所有字段的更新项,用于update
	 */
	String UPDATE_FIELD = " user_id =:cwNews.userId , nickname =:cwNews.nickname, headurl =:cwNews.headurl, " +
			"title =:cwNews.title,  content =:cwNews.content, comment_num =:cwNews.commentNum, " +
			"visit_num =:cwNews.visitNum,  fav_num =:cwNews.favNum,  like_num =:cwNews.likeNum, " +
			"unlike_num =:cwNews.unlikeNum, share_num =:cwNews.shareNum, create_time =:cwNews.createTime,  " +
			"redirecturl =:cwNews.redirecturl, updatetime =:cwNews.updatetime, provinceid =:cwNews.provinceid, " +
			"cityid =:cwNews.cityid,  first_pic_url =:cwNews.firstPicUrl, top_index =:cwNews.topIndex, " +
			"topic_id =:cwNews.topicId, source =:cwNews.source,  type =:cwNews.type, isImport =:cwNews.isImport, " +
			"recommand =:cwNews.recommand, main_news_id =:cwNews.mainNewsId,  years_id=:cwNews.yearsId, carmodelid =:cwNews.carmodelid, status =:cwNews.status ";

	/**
	 * Reads the row with this primary key whatever its status, so rows already set to status 2 are
	 * still returned.
	 */
	@SQL("select  " + ALL_FIELD  + " from " + TABLE_NAME + " where id =:id")
	CwNews getById(@SQLParam("id")int id);

	/**
	 * Returns a main news row and every row whose main_news_id points to it, keeping only status 1
	 * rows, ordered by ascending id. For id 7, rows with id 7 and rows with main_news_id 7 match;
	 * the main row has the lowest id if its children were inserted after it.
	 */
	@SQL("select  " + ALL_FIELD  + " from " + TABLE_NAME + " where (id =:cwNewsId and status=1) or (status=1 and  main_news_id=:cwNewsId)  order by id  ")
	List<CwNews> getAllNewsById(@SQLParam("cwNewsId")int cwNewsId);

	/**
	 * Counts the same set that getAllNewsById returns, with the same status 1 rule, so the two
	 * must be changed together.
	 */
	@SQL("select  count(1) from " + TABLE_NAME + " where status=1 and  ( id =:cwNewsId or main_news_id=:cwNewsId )")
	int getAllCountNewsById(@SQLParam("cwNewsId")int cwNewsId);

	/**
	 * 按创建时间倒序获取主新闻列表
	 */
	@SQL("select  " + ALL_FIELD  + " from " + TABLE_NAME + " where  1=1  #if( :beginTime !=null ) { and create_time >=:beginTime } " +
			" #if( :endTime !=null ) { and create_time <=:endTime } " +
			" and status=1 and main_news_id = 0 " +
			" #if( :type >=0) { and type =:type } " +
			"#if( :provinceId >=0) { and provinceid =:provinceId } " +
			" #if( :cityId >=0) { and cityid =:cityId } " +
			" #if( :mainTopicId >0) { and topic_id =:mainTopicId } " +
			" #if( :recommandId >0) { and recommand =:recommandId } " +
			" #if( :userId >0) { and user_id =:userId } " +
			" #if( :title !=null ) { and title like :title } " +
			" order by create_time desc limit :offset, :limit ")
	List<CwNews> getMainNewsBy(@SQLParam("type") int type,
	                           @SQLParam("provinceId") int provinceId, @SQLParam("cityId")int cityId,
	                           @SQLParam("mainTopicId") int mainTopicId, @SQLParam("recommandId") int recommandId,
	                           @SQLParam("userId")int userId, @SQLParam("title")String title, @SQLParam("beginTime")Date beginTime,
	                           @SQLParam("endTime")Date endTime, @SQLParam("offset")int offset, @SQLParam("limit")int limit);

	/**
	 * Gives the total for getMainNewsBy and repeats its filters without ordering or paging; any
	 * filter added to one must be added to the other or page totals drift. Each #if block is
	 * included only when its test holds. A negative type, provinceId or cityId skips that filter,
	 * and 0 does not skip it. A mainTopicId, recommandId or userId of 0 or less skips that filter.
	 * A null title or date skips that filter. Both date bounds are inclusive. The title is bound
	 * as given to LIKE, so the caller supplies any wildcard, such as "%word%".
	 */
	@SQL("select  count(1) from " + TABLE_NAME + " where 1=1  #if( :beginTime !=null ) { and create_time >=:beginTime } " +
			" #if( :endTime !=null ) { and create_time <=:endTime } "+
			" and status=1 and main_news_id = 0 "+
			" #if( :type >=0) { and type =:type } "+
			" #if( :provinceId >=0) { and provinceid =:provinceId } "+
			" #if( :cityId >=0) { and cityid =:cityId } "+
			" #if( :mainTopicId >0) { and topic_id =:mainTopicId } "+
			" #if( :recommandId >0) { and recommand =:recommandId } "+
			" #if( :userId >0) { and user_id =:userId } "+
			" #if( :title !=null ) { and title like :title } ")
	int getCountMainNewsBy(@SQLParam("type") int type,
	                       @SQLParam("provinceId") int provinceId, @SQLParam("cityId")int cityId,
	                       @SQLParam("mainTopicId") int mainTopicId, @SQLParam("recommandId") int recommandId,
	                       @SQLParam("userId")int userId, @SQLParam("title")String title,
	                       @SQLParam("beginTime")Date beginTime, @SQLParam("endTime")Date endTime
	                      );

	/**
	 * 按车型和年款筛选主新闻列表
	 */
	@SQL("select  " + ALL_FIELD  + " from " + TABLE_NAME + " where  1=1  #if( :beginTime !=null ) { and create_time >=:beginTime } " +
			" #if( :endTime !=null ) { and create_time <=:endTime } " +
			" and status=1 and main_news_id = 0 " +
			" #if( :type >=0) { and type =:type } " +
			"#if( :provinceId >=0) { and provinceid =:provinceId } " +
			" #if( :cityId >=0) { and cityid =:cityId } " +
			" #if( :mainTopicId >0) { and topic_id =:mainTopicId } " +
			" #if( :recommandId >0) { and recommand =:recommandId } " +
			" #if( :userId >0) { and user_id =:userId } " +
			" #if( :title !=null ) { and title like :title } " +
			" #if( :carmodelId > 0) { and carmodelid =:carmodelId } " +
			" #if( :yearsId >0) { and years_id =:yearsId }"+
			" order by create_time desc limit :offset, :limit ")
	List<CwNews> getMainNewsByCarModelAndYears(@SQLParam("carmodelId") int carmodelId, @SQLParam("yearsId") int yearsId, @SQLParam("type") int type,
	                           @SQLParam("provinceId") int provinceId, @SQLParam("cityId")int cityId,
	                           @SQLParam("mainTopicId") int mainTopicId, @SQLParam("recommandId") int recommandId,
	                           @SQLParam("userId")int userId, @SQLParam("title")String title, @SQLParam("beginTime")Date beginTime,
	                           @SQLParam("endTime")Date endTime, @SQLParam("offset")int offset, @SQLParam("limit")int limit);

	/**
	 * Gives the total for getMainNewsByCarModelAndYears with the same filters. A carmodelId or
	 * yearsId of 0 or less leaves that column unfiltered, so passing 0 for both gives the same
	 * count as getCountMainNewsBy.
	 */
	@SQL("select  count(1) from " + TABLE_NAME + " where 1=1  #if( :beginTime !=null ) { and create_time >=:beginTime } " +
			" #if( :endTime !=null ) { and create_time <=:endTime } "+
			" and status=1 and main_news_id = 0 "+
			" #if( :type >=0) { and type =:type } "+
			" #if( :provinceId >=0) { and provinceid =:provinceId } "+
			" #if( :cityId >=0) { and cityid =:cityId } "+
			" #if( :mainTopicId >0) { and topic_id =:mainTopicId } "+
			" #if( :recommandId >0) { and recommand =:recommandId } "+
			" #if( :userId >0) { and user_id =:userId } "+
			" #if( :title !=null ) { and title like :title } "+
			" #if( :carmodelId > 0) { and carmodelid =:carmodelId } " +
			" #if( :yearsId >0) { and years_id =:yearsId }")
	int getCountMainNewsByCarModelAndYears(@SQLParam("carmodelId") int carmodelId, @SQLParam("yearsId") int yearsId,
										   @SQLParam("type") int type,
	                       @SQLParam("provinceId") int provinceId, @SQLParam("cityId")int cityId,
	                       @SQLParam("mainTopicId") int mainTopicId, @SQLParam("recommandId") int recommandId,
	                       @SQLParam("userId")int userId, @SQLParam("title")String title,
	                       @SQLParam("beginTime")Date beginTime, @SQLParam("endTime")Date endTime
	                      );

	/**
	 * 按置顶序号倒序获取主新闻列表
	 */
	@SQL("select  " + ALL_FIELD  + " from " + TABLE_NAME + " where  1=1  #if( :beginTime !=null ) { and create_time >=:beginTime } " +
			" #if( :endTime !=null ) { and create_time <=:endTime } " +
			" and status=1 and main_news_id = 0 " +
			" #if( :type >=0) { and type =:type } " +
			"#if( :provinceId >=0) { and provinceid =:provinceId } " +
			" #if( :cityId >=0) { and cityid =:cityId } " +
			" #if( :mainTopicId >0) { and topic_id =:mainTopicId } " +
			" #if( :recommandId >0) { and recommand =:recommandId } " +
			" #if( :userId >0) { and user_id =:userId } " +
			" #if( :title !=null ) { and title like :title } " +
			" order by top_index desc limit :offset, :limit ")
	List<CwNews> getMainNewsByTopIndex(@SQLParam("type") int type,
	                           @SQLParam("provinceId") int provinceId, @SQLParam("cityId")int cityId,
	                           @SQLParam("mainTopicId") int mainTopicId, @SQLParam("recommandId") int recommandId,
	                           @SQLParam("userId")int userId, @SQLParam("title")String title, @SQLParam("beginTime")Date beginTime,
	                           @SQLParam("endTime")Date endTime, @SQLParam("offset")int offset, @SQLParam("limit")int limit);

	/**
	 * Gives the total for getMainNewsByTopIndex. Its filters match getCountMainNewsBy because only
	 * the sort order differs between the two list queries, and sorting does not change the count.
	 */
	@SQL("select  count(1) from " + TABLE_NAME + " where 1=1   " +
			"  #if( :beginTime !=null ) { and create_time >=:beginTime } " +
			" #if( :endTime !=null ) { and create_time <=:endTime } "+
			" and status=1 and main_news_id = 0 "+
			" #if( :type >=0) { and type =:type } "+
			" #if( :provinceId >=0) { and provinceid =:provinceId } "+
			" #if( :cityId >=0) { and cityid =:cityId } "+
			" #if( :mainTopicId >0) { and topic_id =:mainTopicId } "+
			" #if( :recommandId >0) { and recommand =:recommandId } "+
			" #if( :userId >0) { and user_id =:userId } "+
			" #if( :title !=null ) { and title like :title } ")
	int getCountMainNewsByTopIndex(@SQLParam("type") int type,
	                       @SQLParam("provinceId") int provinceId, @SQLParam("cityId")int cityId,
	                       @SQLParam("mainTopicId") int mainTopicId, @SQLParam("recommandId") int recommandId,
	                       @SQLParam("userId")int userId, @SQLParam("title")String title,
	                       @SQLParam("beginTime")Date beginTime, @SQLParam("endTime")Date endTime
	                      );

	/**
	 * 获取所有新闻列表(包括非主新闻)
	 */
	@SQL("select  " + ALL_FIELD  + " from " + TABLE_NAME + "  where 1=1 " +
			" #if( :beginTime !=null ) { and create_time >=:beginTime } " +
			" #if( :endTime !=null ) { and create_time <=:endTime } " +
			" and status=1 " +
			" #if( :type >=0) { and type =:type } " +
			"#if( :provinceId >=0) { and provinceid =:provinceId } " +
			" #if( :cityId >=0) { and cityid =:cityId } " +
			" #if( :mainTopicId >0) { and topic_id =:mainTopicId } " +
			" #if( :recommandId >0) { and recommand =:recommandId } " +
			" #if( :userId >0) { and user_id =:userId } " +
			" #if( :title !=null ) { and title like :title } " +
			" #if( :isImport >-1 ) { and isImport =:isImport } " +
			" #if( :nickName !=null ) { and nickname like :nickName } " +
			" order by create_time desc limit :offset, :limit ")
	List<CwNews> getAllNewsListBy(@SQLParam("type") int type,
	                           @SQLParam("provinceId") int provinceId, @SQLParam("cityId")int cityId,
	                           @SQLParam("mainTopicId") int mainTopicId, @SQLParam("recommandId") int recommandId,
	                           @SQLParam("userId")int userId, @SQLParam("isImport")int isImport,
	                           @SQLParam("title")String title, @SQLParam("nickName")String nickName, @SQLParam("beginTime")Date beginTime,
	                           @SQLParam("endTime")Date endTime, @SQLParam("offset")int offset, @SQLParam("limit")int limit);

	/**
	 * Gives the total for getAllNewsListBy. It does not require main_news_id = 0, so child rows
	 * are counted too. The isImport filter applies only when the value is above -1, so -1 skips it
	 * and 0 matches rows with isImport 0. A nickName, like the title, goes to LIKE as given, and
	 * null skips it.
	 */
	@SQL("select  count(1) from " + TABLE_NAME + " where  1=1  #if( :beginTime !=null ) { and create_time >=:beginTime } " +
			" #if( :endTime !=null ) { and create_time <=:endTime } "+
			" and status=1 "+
			" #if( :type >=0) { and type =:type } "+
			" #if( :provinceId >=0) { and provinceid =:provinceId } "+
			" #if( :cityId >=0) { and cityid =:cityId } "+
			" #if( :mainTopicId >0) { and topic_id =:mainTopicId } "+
			" #if( :recommandId >0) { and recommand =:recommandId } "+
			" #if( :userId >0) { and user_id =:userId } "+
			" #if( :title !=null ) { and title like :title } "+
			" #if( :isImport >-1 ) { and isImport =:isImport } " +
			" #if( :nickName !=null ) { and nickname like :nickName } "
			)
	int getAllNewsCountBy(@SQLParam("type") int type,
	                       @SQLParam("provinceId") int provinceId, @SQLParam("cityId")int cityId,
	                       @SQLParam("mainTopicId") int mainTopicId, @SQLParam("recommandId") int recommandId,
	                       @SQLParam("userId")int userId, @SQLParam("isImport")int isImport,
	                       @SQLParam("title")String title, @SQLParam("nickName")String nickName, @SQLParam("beginTime")Date beginTime,
	                       @SQLParam("endTime")Date endTime
	                      );

	/**
	 * 按id范围翻页获取主新闻列表
	 */
	@Profiled
	@SQL("select  " + ALL_FIELD  + " from " + TABLE_NAME + "  force index(primary) where 1=1 " +
			" #if( :beginTime !=null ) { and create_time >=:beginTime } " +
			" #if( :endTime !=null ) { and create_time <=:endTime } " +
			" and status=1 and main_news_id = 0 " +
			" #if( :type >=0) { and type =:type } " +
			"#if( :provinceId >=0) { and provinceid =:provinceId } " +
			" #if( :cityId >=0) { and cityid =:cityId } " +
			" #if( :mainTopicId >0) { and topic_id =:mainTopicId } " +
			" #if( :recommandId >0) { and recommand =:recommandId } " +
			" #if( :userId >0) { and user_id =:userId } " +
			" #if( :title !=null ) { and title like :title } " +
			" #if( :minQuestionId >0) { and id > :minQuestionId}" +
			" #if( :maxQuestionId >0) { and id < :maxQuestionId" +
			" order by id desc }" +
			" #if( :minQuestionId >0 && :maxQuestionId <=0) { order by id asc } limit :offset, :limit ")
	List<CwNews> getCwNewsListNext(@SQLParam("type") int type,
	                           @SQLParam("provinceId") int provinceId, @SQLParam("cityId")int cityId,
	                           @SQLParam("mainTopicId") int mainTopicId, @SQLParam("recommandId") int recommandId,
	                           @SQLParam("userId")int userId, @SQLParam("isImport")int isImport,
	                           @SQLParam("title")String title, @SQLParam("nickName")String nickName, @SQLParam("beginTime")Date beginTime,
	                           @SQLParam("endTime")Date endTime, @SQLParam("minQuestionId") int minQuestionId, @SQLParam("maxQuestionId") int maxQuestionId,
	                           @SQLParam("offset")int offset, @SQLParam("limit")int limit);

	@ReturnGeneratedKeys
	@SQL("insert into " + TABLE_NAME  + " (" + INSERT_FIELD + ") values" + " ("+ INSERT_VALUE +")")
	int addNews(@SQLParam("cwNews") CwNews cwNews);

	/**
	 * Writes every column in UPDATE_FIELD from the object, including create_time and the counters.
	 * A CwNews that was not loaded in full first therefore overwrites stored values with whatever
	 * its unset fields hold. TABLE_NAME carries its own surrounding spaces, which keeps "update"
	 * and "set" apart from the table name.
	 */
	@SQL("update" + TABLE_NAME  + " set" + UPDATE_FIELD + " where id =:cwNews.id")
	void updateNewsById(@SQLParam("cwNews") CwNews cwNews);

	/**
	 * Marks one row as status 2. The status 1 filters in the read queries then hide it, but
	 * getById still returns it. Child rows pointing to it are left as they are.
	 */
	@SQL("update " + TABLE_NAME + " set status =2 where id =:id")
	void delByNewsId(@SQLParam("id") int id);

	/**
	 * Marks all rows whose id appears in the collection as status 2. Jade expands the collection
	 * into the IN list.
	 */
	@SQL("update  " + TABLE_NAME + "  set status =2 where id in (:ids) ")
	void deleteByNewsIds(@SQLParam("ids") Collection<Integer> ids);

	/**
	 * Marks a main row and every row whose main_news_id equals that id as status 2. Passing the id
	 * of a child row affects only that row and any rows pointing to it.
	 */
	@SQL("update   " + TABLE_NAME + "   set status =2 where id =:id or main_news_id=:id ")
	void delAllByMainNewsId(@SQLParam("id")int id);

	/**
	 * Sets the same topic on a main row and all its children, whatever their status, so the group
	 * stays under one topic.
	 */
	@SQL("update   " + TABLE_NAME + "  set topic_id=:topicId  where id =:mainNewsId or main_news_id=:mainNewsId ")
	void updateCwNewsTopic(@SQLParam("mainNewsId")int mainNewsId, @SQLParam("topicId")int topicId);

	/**
	 * Moves every row from one topic to another, with no status or main_news_id condition. For
	 * example, changeTopic(3, 8) sets topic_id 8 on all rows that had 3, including those with
	 * status 2.
	 */
	@SQL("update  " + TABLE_NAME + "  set topic_id=:newTopicId  where topic_id =:oldTopicId  ")
	void changeTopic(@SQLParam("oldTopicId")int oldTopicId, @SQLParam("newTopicId")int newTopicId);

	/**
	 * Copies the shared classification fields from cwNews onto a main row and all its children.
	 * create_time is written only when cwNews has one. The comma inside that #if block keeps the
	 * statement valid, because carmodelid always follows. Other columns, such as title and
	 * content, are left untouched.
	 */
	@SQL("update  " + TABLE_NAME + "  set provinceid =:cwNews.provinceid, cityid =:cwNews.cityid," +
			" topic_id =:cwNews.topicId, type =:cwNews.type, recommand =:cwNews.recommand, years_id=:cwNews.yearsId," +
			" #if(:cwNews.createTime!=null) { create_time =:cwNews.createTime, }  carmodelid =:cwNews.carmodelid " +
			"  where id =:mainNewsId or main_news_id=:mainNewsId ")
	void synchronizeNewsInfo(@SQLParam("mainNewsId")int mainNewsId, @SQLParam("cwNews")CwNews cwNews);

	/**
	 * Loads the listed rows whatever their status and orders them by where each id sits in the
	 * comma-separated orders string, using MySQL FIND_IN_SET. With orders "5,3,9", row 5 comes
	 * first, then 3, then 9. An id missing from the string gets position 0 and sorts ahead of all
	 * others. Ids with no row are simply absent from the result.
	 */
	@SQL("select  " + ALL_FIELD  + " from " + TABLE_NAME + " where id in (:newsIds)  order by FIND_IN_SET(id, :orders)")
	List<CwNews> getCwNewsByIds(@SQLParam("newsIds")Collection<Integer> newsIds, @SQLParam("orders")String orders);

	/**
	 * Counts distinct main news per topic, joining on topic_id and keeping topics whose name ends
	 * with the fixed suffix in the pattern. Only rows created between begin and end, both
	 * inclusive, are counted, and status is not checked. An after of 1 keeps rows created at 10:00
	 * or later, and 0 keeps rows created before 10:00. Jade returns the name column as the map key
	 * and the count as its value.
	 */
	@SQL("select ct.`name`,count(distinct cq.id) from cw_news cq, cw_topic ct " +
			" where cq.main_news_id=0 and ct.id=cq.topic_id and ct.name like '%购车'" +
			" and cq.create_time>=:begin and cq.create_time<=:end " +
			" and #if(:after==1) { HOUR(cq.create_time)>=10 } " +
			" #if(:after==0) { HOUR(cq.create_time)<10 }" +
			" group by ct.`name`")
	Map<String, Integer> getTongjiData(@SQLParam("begin")Date begin, @SQLParam("end")Date end,
	                                   @SQLParam("hour")int hour, @SQLParam("after")int after);
}

/*
 * Maps calls to MySQL statements on cw_question through a @DAO interface: each @SQL string runs
 * when its method is called, with :name bound to the matching @SQLParam argument or :1, :2 to
 * arguments by position. The column lists and condition fragments are constants spliced into those
 * strings, so editing one changes every query built from it. List and count pairs such as
 * getCwQuestionListByWeight and getCwQuestionCountByWeight share one condition so the count
 * matches the rows paged through. #if blocks add a filter only when their test holds;
 * weightCondition filters provinceId and type at 0 or above, newCondition only above 0.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.CwQuestion;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

/**
 * 问题信息
 */
@DAO(catalog = "almerex")
public interface CwQuestionDAO {
	
	/**
	 * The 26 columns of fields with id left out, in the same order, i.e. the text of fields after
	 * its leading "id, ". Nothing ties the column lists together: fields, QUESTION_FIELDS,
	 * UPDATE_FIELDS, the inline select lists and the insert in addQuestion each spell out their
	 * columns by hand, and the insert already differs (it has ismustfocus and lacks like_num,
	 * hate_num, share_num and top_index). A column added to cw_question has to be added to each
	 * list that should carry it.
	 */
	final static String fields_noid = "user_id,nickname,headUrl_s,title,content,answer_num,visit_num,follow_num,elite, create_time,status,award,updateUser,redirUrl,updateTime,forumIds, fprovince, fcity, fkeywords, visit_num_fake, content_first_image,like_num, hate_num, share_num, top_index, typeId";
	
	/**
	 * Unqualified 27-column list with id first, spliced into statements where cw_question is the
	 * only table in the FROM clause, such as getRelatedInfoListById, getNewsById, both
	 * getCwQuestionByIds overloads, getQuestionByIds and getList. Joined statements instead name
	 * each column through the q alias. The list has no ismustfocus, so an object read through it
	 * does not get that property filled from the row, even though addQuestion writes the column.
	 */
	final static String fields = "id, user_id,nickname,headUrl_s,title,content,answer_num,visit_num,follow_num,elite, create_time,status,award,updateUser,redirUrl,updateTime,forumIds, fprovince, fcity, fkeywords, visit_num_fake, content_first_image,like_num, hate_num, share_num, top_index, typeId";
	
	/**
	 * Same 27 columns as fields, each qualified with the q alias that joined statements give
	 * cw_question, so a name such as status or create_time resolves to the question row even when
	 * cw_page_journal is also in the FROM clause. getCwQuestionListByWeight, getCwQuestionListNew
	 * and getCwQuestionListNext write this same list inline and append p.topic_id, so a change
	 * here has to be repeated in those three statements by hand.
	 */
	final static String QUESTION_FIELDS = "q.id,q.user_id,q.nickname,q.headUrl_s,q.title, q.content, q.answer_num, q.visit_num, q.follow_num, q.elite,q.create_time,q.status, q.award, q.updateUser, q.redirUrl, q.updateTime, q.forumIds, q.fprovince, q.fcity, q.fkeywords, q.visit_num_fake, q.content_first_image, q.like_num, q.hate_num, q.share_num, q.top_index, q.typeId";
	
	final static String UPDATE_FIELDS="user_id =:param.user_id,nickname=:param.nickname ,headUrl_s =:param.headUrl_s,title =:param.title,content =:param.content,answer_num =:param.answer_num,visit_num =:param.visit_num,follow_num =:param.follow_num,elite =:param.elite , status =:param.status,award =:param.award, updateUser=:param.updateUser,redirUrl =:param.redirUrl,updateTime = now(),forumIds =:param.forumIds,  fprovince =:param.fprovince, fcity=:param.fcity, fkeywords=:param.fkeywords, visit_num_fake=:param.visit_num_fake,  content_first_image=:param.content_first_image,like_num=:param.like_num, hate_num=:param.hate_num, share_num=:param.share_num,  top_index=:param.top_index, typeId =:param.typeId ";
	
	/**
	 * Table name padded with spaces on both sides so it can sit between keywords without words
	 * running together, e.g. "from"+TABLE_NAME+"where" still yields "from cw_question where". Only
	 * getList and getCout use it; other statements write cw_question literally, and addQuestion
	 * and updatQuestion prefix it with the almerex schema, so renaming the table means editing
	 * each of those strings. getList and getCout repeat the text of questionCon inline, and their
	 * create_time <= now() test sits outside any #if, so rows dated in the future are excluded
	 * even when beginDate is null.
	 */
	final static String TABLE_NAME = " cw_question ";
	/**
	 * 推荐条件
	 */
	final static String weightCondition ="  and status=2  and q.id = p.question_id and p.main_question_id=p.question_id "
			+ "#if( :provinceId >=0 ){ and  p.province =:provinceId }  " 
			+ " #if(:type>=0) { and  p.type =:type } "
			+ "#if( :topicId >0 ) { and p.topic_id= :topicId }"
			+ "#if( :beginDate!=null ) { and q.create_time>= :beginDate  and  q.create_time <= now() }";

	/**
	 * 最新条件
	 */
	final static String newCondition ="  and q.status=2 and p.question_id = q.id  and p.question_id=p.main_question_id " 
			+ " #if( :provinceId > 0 ){ and  p.province =:provinceId }  "
			+ " #if(:type>0) { and  p.type =:type }"
			+ " #if( :topicId >0 ) { and p.topic_id= :topicId }"
			+ " #if( :cityId >0 ) { and p.city= :cityId  }"
			+ "#if( :beginDate!=null ) { and q.create_time>= :beginDate  and  q.create_time <= now() }";

	/**取最新列表
	 */
	final static String nextCondition ="  and q.status=2 and p.question_id = q.id  and p.question_id=p.main_question_id " 
			+ " #if( :provinceId > 0 ){ and  p.province =:provinceId }  "
			+ " #if(:type>0) { and  p.type =:type }"
			+ " #if( :topicId >0 ) { and p.topic_id= :topicId }"
			+ "#if( :beginDate!=null ) { and q.create_time>= :beginDate  and  q.create_time <= now() }";
	
	/**
	 * 问题列表条件
	 */
	final static String questionCon = "#if( :provinceId > 0 ){ and  fprovince =:provinceId }"
			+" #if( :cityId > 0 ){ and  fcity =:cityId }"
			+" #if( :beginDate !=null ){ and  create_time >= :beginDate }  and create_time <=now() ";

	
	/**
	 * 保存问题
	 * 
	 * @param question
	 * @return int
	 */
	@ReturnGeneratedKeys
	@SQL("insert into almerex.cw_question (user_id ,nickname," + "headUrl_s,title," 
				   + "content,answer_num,visit_num," + "follow_num,elite,create_time,"
				   + "status,award,updateUser,updateTime,"
				   + "ismustfocus,forumIds,fprovince,fcity,fkeywords,visit_num_fake,"
				   + "redirUrl,content_first_image, typeId)"
				   + " values " + "(:question.user_id ,:question.nickname,"
				   + ":question.headUrl_s,:question.title," 
				   + ":question.content,:question.answer_num,:question.visit_num,"
				   + ":question.follow_num,:question.elite,:question.create_time,"
				   + ":question.status,:question.award,:question.updateUser,:question.updateTime,"
				   + ":question.ismustfocus,:question.forumIds,"
				   + ":question.fprovince,:question.fcity,:question.fkeywords,"
				   + ":question.visit_num_fake,:question.redirUrl,"
				   + ":question.content_first_image," +
                    " :question.typeId)")
	public int addQuestion(@SQLParam("question") CwQuestion question);
	
	/**
	 * 更新问题
	 * 
	 * @param question
	 */
	@SQL("UPDATE almerex.cw_question  SET "+ UPDATE_FIELDS +" WHERE id = :param.id")
	public void updatQuestion(@SQLParam("param") CwQuestion question);
	
	
	/**
	 * 根据ID查询问题信息
	 * 
	 * @param id
	 * @return List<CwQuestion>
	 */
	@SQL("select "+fields+" from cw_question where id =:id")
	public List<CwQuestion> getRelatedInfoListById(@SQLParam("id") int id);
	
	/**
	 * 根据回答问题数为零返回问题分页列表
	 * 
	 * @param ids
	 * @param beginPage
	 * @param endPage
	 * @return List<CwQuestion>
	 */
	@SQL("select "+fields+" from cw_question where "
			+"answer_num =0 and status=0 and id in(:1) order by create_time desc limit :begin,:end")
	public List<CwQuestion> getAnswerNum(
			@SQLParam("ids") List<Integer> ids,
			@SQLParam("begin") int beginPage,
			@SQLParam("end") int  endPage);
	
	
	/**
	 * 获取问题列表并按创建时间和浏览量排序
	 * 
	 * @param ids
	 * @param beginPage
	 * @param endPage
	 * @return List<CwQuestion>
	 */
	@SQL("select "+fields+" from cw_question where "
			+ "status=0 and id in(:1) order by create_time desc,visit_num desc limit :begin,:end")
	public List<CwQuestion> getVisitNum(
			@SQLParam("ids") List<Integer> ids,
			@SQLParam("begin") int beginPage,
			@SQLParam("end") int  endPage);
	
	
	/**
	 * 根据主题id爬新闻
	 * @param topic_id
	 * @return
	 */
	@SQL("select "
			+"q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"
			+"q.elite,q.create_time,q.status,q.award,q.redirUrl "
			+"from cw_question q, cw_page_journal a where "
			+"(a.sub_topic_id = :topic_id or a.sub_topic_id like  concat('%,',:topic_id,',%') "
			+" or  left(a.sub_topic_id,:length) = concat(:topic_id,',') "
			+"or right(a.sub_topic_id,:length) = concat(',',:topic_id)) "
			+" and a.main_question_id = a.question_id "
			+"and q.id = a.question_id and status = 2 "
			+" ORDER BY q.create_time desc limit :begin,:end")
	public List<CwQuestion> getNewInfoById(
			@SQLParam("topic_id") int topic_id,
			@SQLParam("length") int  length,
			@SQLParam("begin") int  beginPage,
			@SQLParam("end") int endPage
			);
	
	
	/**
	 * 根据主题id爬新闻
	 * @param topic_id
	 * @return
	 */
	@SQL("select "
			+"q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"
			+"q.elite,q.create_time,q.status,q.award,q.redirUrl "
			+"from cw_question q, cw_page_journal a"
			+" where a.topic_id =:topic_id and a.main_question_id = a.question_id "
			+"and q.id = a.question_id and a.type = :type and status = 2"
			+" ORDER BY q.create_time desc limit :begin,:end")
	public List<CwQuestion> getNewInfoById1ForumId(
			@SQLParam("topic_id") int topic_id,
			@SQLParam("length") int  length,
			@SQLParam("begin") int  beginPage,
			@SQLParam("end") int endPage,
			@SQLParam("type") int type
			);
	
	
	/**
	 * 根据主题id爬新闻
	 * @param topicId
	 * @return
	 */
	@SQL("select "
			+"q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"
			+"q.elite,q.create_time,q.status,q.award,q.redirUrl "
			+"from cw_question q, cw_page_journal a"
			+" where a.topic_id =:topic_id and a.main_question_id = a.question_id "
			+"and q.id = a.question_id and status = 2"
			+" ORDER BY q.create_time desc limit :begin,:end")
	public List<CwQuestion> getNewsListByTopicId(@SQLParam("topic_id") int topicId,
			@SQLParam("begin") int  beginPage,
			@SQLParam("end")  int endPage);
	
	/**
	 * 按浏览量降序
	 * @param topicId
	 * @param beginPage
	 * @param endPage
	 * @return
	 */
	@SQL("SELECT " +
			"q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"
			+"q.elite,q.create_time,q.status,q.award,q.redirUrl,q.updateTime " +
			"FROM " +
			"cw_question q," +
			"cw_question_topic qt " +
			"WHERE qt.topic_id=:topic_id AND qt.question_id = q.id AND q.status=0 " +
			"ORDER BY visit_num DESC" + 
			" limit :begin,:end")
	public List<CwQuestion> getVisitNumDesc(
			@SQLParam("topic_id") int topicId,
			@SQLParam("begin") int  beginPage,
			@SQLParam("end") int  endPage);
	/**
	 * 查询答案数为0的信息
	 * @param topicId
	 * @param beginPage
	 * @param endPage
	 * @return
	 */
	@SQL("SELECT " +
			"q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"
			+"q.elite,q.create_time,q.status,q.award,q.redirUrl " +
			"FROM " +
			"cw_question q," +
			"cw_question_topic qt " +
			"WHERE qt.topic_id=:topic_id AND qt.question_id = q.id " +
			"AND answer_num =0 AND q.status=0 " +
			"ORDER BY create_time DESC" +
			" limit :begin,:end")
	public List<CwQuestion> getAnswerNumZero(
			@SQLParam("topic_id") int topicId,
			@SQLParam("begin") int  beginPage,
			@SQLParam("end") int  endPage);
	
	
	/**
	 * 根据地市和车型查询资讯
	 * @param modelId
	 * @param type
	 * @return
	 */
	@SQL("select "
			+ "q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"
			+ "q.elite,q.create_time,q.status,q.award,q.redirUrl "
			+ "from "
			+ "cw_question "
			+ "q, cw_page_journal a "
			+ "where a.carModel =:modelId and a.main_question_id = a.question_id "
			+ "and q.id = a.question_id and #if (:type > 0  ) { a.type = :type and } status = 2 AND q.fprovince = :province #if (:city > 0  ) { AND q.fcity = :city }  "
			+ " ORDER BY q.create_time desc limit :size")
	public List<CwQuestion> getNewsByCityAndModelId(
			@SQLParam("modelId")int modelId, 
			@SQLParam("type")int type,
			@SQLParam("province")int province,
			@SQLParam("city")int city,
			@SQLParam("size")int size);
	
	
	/**
	 * Positional placeholders bind by argument order: :1 is type, :2 is yId, :3 is begin and :4 is
	 * end, so reordering the parameters changes the query without any compile error. The filter is
	 * on a.yid: concat('',:2,',') turns yId into text with a trailing comma, so yId 15 matches a
	 * yid of exactly '15,' or one equal to 15, but not a list such as '15,20'. MySQL reads LIMIT
	 * :3,:4 as offset then row count, so begin 20 and end 10 return rows 21 to 30 of the
	 * newest-first order.
	 */
	@SQL(
			" select "
			+ "q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"
			+ "q.elite,q.create_time,q.status,q.award,q.redirUrl,q.content_first_image  "
			+ "from "
			+ "cw_question q, cw_page_journal a "
			+ "where  a.main_question_id = a.question_id  "
			+ "AND q.id = a.question_id  "
			+ "AND (a.yid = concat('',:2,',') or a.yid= :2) " 
			+ " AND a.type = :1 " 
			+ " AND status = 2 "
			+ "ORDER BY q.create_time DESC limit :3,:4 "
	)
	public List<CwQuestion> getEvaluationListByTopicId(
			int type,
			int yId,
			int begin,
			int end
			);
	
	/**
	 * 根据主题id爬新闻
	 * @param topic_id
	 * @return
	 */
	@SQL("select "
			+"q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"
			+"q.elite,q.create_time,q.status,q.award,q.redirUrl "
			+"from cw_question q, cw_page_journal a"
			+" where a.topic_id =:topic_id and a.main_question_id = a.question_id "
			+"and q.id = a.question_id and a.type = :type and status = 2"
			+" ORDER BY q.create_time desc limit :size")
	public List<CwQuestion> getNewsByTopicAndType(
			@SQLParam("topic_id") int topic_id,
			@SQLParam("type") int  type,
			@SQLParam("size") int size);
	
	/**
	 * The carModelId, province and type arguments must all match the same cw_page_journal row,
	 * whose main_question_id equals its question_id, and the value passed as province is compared
	 * with the a.city column. Unlike getNewsByCityAndModelId, which drops the type test when type
	 * is 0 or less and reads the region from q.fprovince and q.fcity, this query always applies
	 * a.type = :type, so a type of 0 matches only rows stored with type 0. The single-argument
	 * LIMIT caps the result at limit rows, newest create_time first, with no offset.
	 */
	@SQL("select "
			+"q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"
			+"q.elite,q.create_time,q.status,q.award,q.redirUrl "
			+"from cw_question"
			+" q, cw_page_journal a"
			+" where a.main_question_id = a.question_id "
			+"and q.id = a.question_id and a.type = :type and a.city = :province and a.carModel = :carModelId and status = 2"
			+" ORDER BY q.create_time desc limit :limit")
	public List<CwQuestion> getNewsByCarModelProvinceType(
			@SQLParam("carModelId") int carModelId,
			@SQLParam("province") int province, 
			@SQLParam("type") int type, 
			@SQLParam("limit") int limit);
	
	/**
	 * Same query as getNewsByCarModelProvinceType without the car model test. The Java argument
	 * cityId is bound under the name province and that value is compared with a.city, so the
	 * annotation name, not the Java name, is what the SQL sees. Results are questions joined to
	 * journal rows of the given type whose main_question_id equals question_id and where status is
	 * 2, newest first, at most limit rows; a limit of 0 returns an empty list.
	 */
	@SQL("select "
			+"q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"
			+"q.elite,q.create_time,q.status,q.award,q.redirUrl "
			+"from cw_question q, cw_page_journal a"
			+" where a.main_question_id = a.question_id "
			+"and q.id = a.question_id and a.type = :type and a.city = :province and status = 2"
			+" ORDER BY q.create_time desc limit :limit")
	public List<CwQuestion> getNewsByProvinceType(@SQLParam("province")int cityId, 
			@SQLParam("type")int type,@SQLParam("limit")int limit);
	
	/**
	 * 未回答的问题列表
	 * 
	 * @return List<CwQuestion>
	 */
	@SQL("SELECT id,title FROM cw_question WHERE answer_num =0 AND STATUS=0 ORDER BY create_time DESC LIMIT 4")
	public List<CwQuestion> getAnswerNumZero1();
	
	/**
	 * 近7天回答最多的问题列表
	 * 
	 * @return List<CwQuestion>
	 */
	@SQL("SELECT id,title FROM cw_question WHERE STATUS=0 AND answer_num !=0 and DATE_SUB(CURDATE(), INTERVAL 7 DAY)<= create_time ORDER BY answer_num DESC LIMIT 4")
	public List<CwQuestion> getAnswerNumMore();
	
	/**
	 * 导购信息列表
	 * 
	 * @return List<CwQuestion>
	 */
	@SQL("select "
			+"q.id,q.title,q.content,q.answer_num,q.visit_num,q.create_time,q.status "
			+"from cw_question"
			+" q, cw_page_journal a"
			+" where a.main_question_id = a.question_id "
			+"and q.id = a.question_id and a.type = 2"
			+" ORDER BY q.create_time DESC LIMIT 8")
	public List<CwQuestion> getDaoGou();
	
	
	/**
	 * 最新的限制条数
	 * 
	 * @param num
	 * @return List<CwQuestion>
	 */
	@SQL("select q.id from cw_question q where "
			+"q.status = 2 order by q.id desc limit :1 ")
	public List<CwQuestion> getNewInfoDescLimit(int num);
	
	
	/**
	 * 头条72小时内的信息
	 * 
	 * @return
	 */
	@SQL("select q.* from cw_question q where "
			+ "DATE_SUB(CURDATE(), INTERVAL 3 DAY) <= date(q.create_time) "
			+" and q.create_time <= now() "
			+ "and q.status = 2 order by create_time desc limit :1,:2 ")
	public List<CwQuestion> getToutiao72(int begin, int end);
	
	
	/**
	 * 头条一周内的信息
	 * 
	 * @return
	 */
	@SQL("select q.* from cw_question q where "
			+ "DATE_SUB(CURDATE(), INTERVAL 7 DAY) <= date(q.create_time) "
			+" and q.create_time <= now() "
			+ "and q.status = 2 order by top_index desc,create_time desc limit :1,:2 ")
	public List<CwQuestion> getToutiaoWeek(int begin, int end);
	
	
	/**
	 * 头条一月内的信息
	 * 
	 * @return
	 */
	@SQL("select q.* from cw_question q where "
			+ "DATE_SUB(CURDATE(), INTERVAL 1 MONTH) <= date(q.create_time) "
			+" and q.create_time <= now() "
			+ "and q.status = 2 order by top_index desc,create_time desc limit :1,:2 ")
	public List<CwQuestion> getToutiaoMonth(int begin, int end);
	
	/**
	 * 头条一周内的信息条数
	 * 
	 * @return
	 */
	@SQL("select count(q.id) from cw_question q where "
			+ "DATE_SUB(CURDATE(), INTERVAL 7 DAY) <= date(q.create_time) "
			+" and q.create_time <= now() "
			+ "and q.status = 2 ")
	public int getToutiaoWeekCount();
	
	/**
	 * 头条一月内的信息条数
	 * 
	 * @return
	 */
	@SQL("select count(q.id) from cw_question q where "
			+ "DATE_SUB(CURDATE(), INTERVAL 1 MONTH) <= date(q.create_time) "
			+" and q.create_time <= now() "
			+ "and q.status = 2 ")
	public int getToutiaoMonthCount();
	
	/**
	 * 根据ID获取问题
	 * @param id
	 * @return CwQuestion
	 */
	@SQL("select "
			+ fields + " from cw_question "
			+ "where id=:id")
	public CwQuestion getNewsById(@SQLParam("id") int id);
	
	/**
     * 根据权重查询信息列表
     * 
     * @return List<CwQuestion>
     */
    @SQL("select "
    	+" q.id,q.user_id,q.nickname,q.headUrl_s,q.title, q.content, q.answer_num,"
    	+" q.visit_num, q.follow_num, q.elite,"
		+"q.create_time,q.status, q.award, q.updateUser, q.redirUrl, q.updateTime,"
		+" q.forumIds, q.fprovince, q.fcity, q.fkeywords, q.visit_num_fake, q.content_first_image,"
		+" q.like_num, q.hate_num, q.share_num, q.top_index, q.typeId, "
    	+" p.topic_id "
    	+"from cw_question as q, cw_page_journal as p where 1=1 "
    	+ weightCondition
    	+ " order by q.top_index desc,  q.create_time desc "
    	+ " limit :offset, :limit ")
    public List<CwQuestion> getCwQuestionListByWeight(@SQLParam("provinceId")int provinceId,
                               @SQLParam("type")int type,
                               @SQLParam("topicId")int topicId,
                               @SQLParam("beginDate")Date beginDate,
                               @SQLParam("offset") int offset,
                               @SQLParam("limit") int limit);
    
    /**
     * 根据权重查询信息列表的行数
     * @return int
     */
    @SQL("select  count(1) "
    	+"from cw_question as q, cw_page_journal as p where 1=1 "
    	+ weightCondition)
     public int getCwQuestionCountByWeight(@SQLParam("provinceId")int provinceId,
                                 @SQLParam("type")int type,
                                 @SQLParam("topicId")int topicId,
                                 @SQLParam("beginDate")Date beginDate);
    
    
    /**
     * 根据ID查询已发布的问题信息
     * 
     * @return List<CwQuestion>
     */
    @SQL("select "+fields+" from cw_question"
    		+" where "
    		+ "status=2  and id in (:cwQuestionIds) ")
    public List<CwQuestion> getCwQuestionByIds(@SQLParam("cwQuestionIds") Collection<Integer> cwQuestionIds);
    
    /**
     * 根据ID查询已发布的问题信息，按给定顺序排序
     * 
     * @return List<CwQuestion>
     */
    @SQL("select "+fields+" from cw_question"
    		+" where "
    		+ "status=2  and id in (:cwQuestionIds) "
    		+ " order by  FIND_IN_SET(id,:orders)")
    public List<CwQuestion> getCwQuestionByIds(@SQLParam("cwQuestionIds") Collection<Integer> cwQuestionIds, 
    									@SQLParam("orders") String orders);
    
    /**
     * 根据ID查询问题，按给定顺序排序
     * 
     * @return List<CwQuestion>
     */
    @SQL("select "+fields+" from cw_question"
    		+" where "
    		+ "id in (:cwQuestionIds)  "
    		+ "order by  FIND_IN_SET(id,:orders)")
    public List<CwQuestion> getQuestionByIds(@SQLParam("cwQuestionIds") Collection<Integer> cwQuestionIds, 
    									@SQLParam("orders") String orders);
    
    
    /**
     * 最新的信息
     * 
     * @return List<CwQuestion>
     */
    @SQL("select "
    	+ "q.id,q.user_id,q.nickname,q.headUrl_s,q.title, q.content,"
		+" q.answer_num, q.visit_num, q.follow_num, q.elite,"
		+"q.create_time,q.status, q.award, q.updateUser, q.redirUrl, q.updateTime,"
		+" q.forumIds, q.fprovince, q.fcity, q.fkeywords, q.visit_num_fake, q.content_first_image,"
		+" q.like_num, q.hate_num, q.share_num, q.top_index, q.typeId ,  p.topic_id "
    	+ "from cw_page_journal p, cw_question q where 1=1"
    	+ newCondition
    	+ " order by q.create_time desc "
    	+" LIMIT :offset, :limit")
    public List<CwQuestion> getCwQuestionListNew(@SQLParam("provinceId")int provinceId,
    								@SQLParam("cityId")int cityId,
                                    @SQLParam("type")int type,
                                    @SQLParam("topicId")int topicId,
                                    @SQLParam("beginDate")Date beginDate,
                                    @SQLParam("offset") int offset,
                                    @SQLParam("limit") int limit);
    
    /**
     * 最新的信息的行数
     * 
     * @return int
     */
    @SQL("select count(1) "
        	+ "from cw_page_journal p, cw_question q where 1=1"
        	+ newCondition
        	)
    public int getCwQuestionCoutNew(@SQLParam("provinceId")int provinceId,
            					@SQLParam("cityId")int cityId,
                           @SQLParam("type")int type,
                           @SQLParam("topicId")int topicId,
                           @SQLParam("beginDate")Date beginDate);
    
    

    
    /**
     * 最新的信息
     * 
     * @return List<CwQuestion>
     */
    @SQL("select "
    	+ "q.id,q.user_id,q.nickname,q.headUrl_s,q.title, q.content,"
		+" q.answer_num, q.visit_num, q.follow_num, q.elite,"
		+"q.create_time,q.status, q.award, q.updateUser, q.redirUrl, q.updateTime,"
		+" q.forumIds, q.fprovince, q.fcity, q.fkeywords, q.visit_num_fake, q.content_first_image,"
		+" q.like_num, q.hate_num, q.share_num, q.top_index, q.typeId ,  p.topic_id "
    	+ "from cw_page_journal p, cw_question q where 1=1"
    	+ nextCondition
    	+ " #if( :minQuestionId >0) { and q.id > :minQuestionId}"
    	+ " #if( :maxQuestionId >0) { and q.id < :maxQuestionId order by id desc }"
    	+ " #if( :minQuestionId >0 && :maxQuestionId <=0) { order by q.id asc }"
    	+" LIMIT :offset, :limit")
    public List<CwQuestion> getCwQuestionListNext(@SQLParam("provinceId")int provinceId,
                                    @SQLParam("type")int type,
                                    @SQLParam("topicId")int topicId,
                                    @SQLParam("beginDate")Date beginDate,
                                    @SQLParam("minQuestionId")int minQuestionId,
                                    @SQLParam("maxQuestionId")int maxQuestionId,
                                    @SQLParam("offset") int offset,
                                    @SQLParam("limit") int limit);
    
    
    /**
     * 问题列表
     * 
     * @return List<CwQuestion>
     */
    @SQL("select "+fields+" from "+TABLE_NAME+" where  status=0"
    		+ " #if( :provinceId > 0 ){ and  fprovince =:provinceId }"
    		+ " #if( :cityId > 0 ){ and  fcity =:cityId }"
    		+ " #if( :beginDate !=null ){ and  create_time >= :beginDate }  and create_time <=now()"
    		+ "  order by id desc limit :offset, :limit")
    public List<CwQuestion> getList(@SQLParam("provinceId")int provinceId,
    								@SQLParam("cityId")int cityId,
                                    @SQLParam("beginDate")Date beginDate,
                                    @SQLParam("offset") int offset,
                                    @SQLParam("limit") int limit);
    
    /**
     * 问题列表的行数
     * 
     * @return int
     */
    @SQL("select count(1) from "+TABLE_NAME+" where status=0 "
    		+ " #if( :provinceId > 0 ){ and  fprovince =:provinceId }"
    		+ " #if( :cityId > 0 ){ and  fcity =:cityId }"
    		+ " #if( :beginDate !=null ){ and  create_time >= :beginDate }  and create_time <=now() ")
    public int getCout(@SQLParam("provinceId")int provinceId,
			@SQLParam("cityId")int cityId,
            @SQLParam("beginDate")Date beginDate);
 }

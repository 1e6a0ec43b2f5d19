/*
 * Declares the SQL for reading and inserting rows of almerex.cw_question, and the Rose Jade DAO
 * layer implements the interface against the almerex catalog. The reads take three shapes: lookups
 * by id or by a list of ids, lists joined through cw_question_topic that filter on status 0, and
 * lists joined through cw_page_journal that filter on status 2 and keep only journal rows whose
 * question is its own main question. Paged methods pass begin and end straight into MySQL's LIMIT
 * offset,count, so end is a row count, while the other methods cap results with a single size.
 */
package com.almerex.timer.almerex.dao;

import com.almerex.timer.almerex.model.CwQuestion;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "almerex")
public interface CwQuestionDAO {

	@SQL("insert into almerex.cw_question (user_id ,nickname,headUrl_s,title,content,answer_num,visit_num,follow_num,elite,create_time,status,award,updateUser,updateTime,ismustfocus,forumIds,fprovince,fcity,fkeywords,visit_num_fake,redirUrl,content_first_image) values (:question.user_id ,:question.nickname,:question.headUrl_s,:question.title,:question.content,:question.answer_num,:question.visit_num,:question.follow_num,:question.elite,:question.create_time,:question.status,:question.award,:question.updateUser,:question.updateTime,:question.ismustfocus,:question.forumIds,:question.fprovince,:question.fcity,:question.fkeywords,:question.visit_num_fake,:question.redirUrl,:question.content_first_image)")
	@ReturnGeneratedKeys
	public int addQuestion(@SQLParam("question") CwQuestion question);
	
	/**
	 * Returns a list, so an id with no row gives an empty list.
	 */
	@SQL("select id,user_id,nickname,headUrl_s,title,content,answer_num,visit_num,follow_num,elite,create_time,status,award,updateUser,redirUrl,updateTime,forumIds from cw_question where id =:id")
	public List<CwQuestion> getRelatedInfoListById(@SQLParam("id")int id);
	
	/**
	 * The ids list is bound positionally as :1, and only ids with no answers and status 0 are
	 * kept, newest first; begin=20 and end=10 returns the 21st to 30th matches.
	 */
	@SQL("select id,user_id,nickname,headUrl_s,title,content,answer_num,visit_num,follow_num,elite,create_time,status,award,redirUrl,updateTime,forumIds from cw_question where answer_num =0 and status=0 and id in(:1) order by create_time desc limit :begin,:end")
	public List<CwQuestion> getAnswerNum(@SQLParam("ids")List<Integer> ids,@SQLParam("begin")int begin,@SQLParam("end")int end);
	
	/**
	 * Sorts by create_time first, so visit_num only orders questions created at the same instant.
	 */
	@SQL("select id,user_id,nickname,headUrl_s,title,content,answer_num,visit_num,follow_num,elite,create_time,status,award,redirUrl,updateTime,forumIds from cw_question where status=0 and id in(:1) order by create_time desc,visit_num desc limit :begin,:end")
	public List<CwQuestion> getVisitNum(@SQLParam("ids")List<Integer> ids,@SQLParam("begin")int begin,@SQLParam("end")int end);
	
	/**
	 * sub_topic_id holds comma-separated ids, and the four tests match the topic as the whole
	 * value, in the middle, at the start or at the end. length must be the topic id's digit count
	 * plus one: for topic 57, pass 3, so left('57,8',3) equals '57,' and right('8,57',3) equals
	 * ',57'.
	 */
	@SQL("select q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"+
			"q.elite,q.create_time,q.status,q.award,q.redirUrl from cw_question q, cw_page_journal a "+
			"where (a.sub_topic_id = :topic_id or a.sub_topic_id like  concat('%,',:topic_id,',%')  or  left(a.sub_topic_id,:length) = concat(:topic_id,',') or right(a.sub_topic_id,:length) = concat(',',:topic_id))  and a.main_question_id = a.question_id and q.id = a.question_id and status = 2  ORDER BY q.create_time desc limit :begin,:end")
	List<CwQuestion> getNewInfoById(@SQLParam("topic_id")int topic_id,@SQLParam("length")int length,@SQLParam("begin")int begin,@SQLParam("end")int end);	
	
	@SQL("select q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"+
			"q.elite,q.create_time,q.status,q.award,q.redirUrl from cw_question q, cw_page_journal a "+
			"where a.topic_id =:topic_id and a.main_question_id = a.question_id and q.id = a.question_id and a.type = :type and status = 2 ORDER BY q.create_time desc limit :begin,:end")
	List<CwQuestion> getNewInfoById1ForumId(@SQLParam("topic_id")int topic_id,@SQLParam("length")int length, @SQLParam("begin")int begin,
			@SQLParam("end")int end,@SQLParam("type")int type);
	
	@SQL("select q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"+
			"q.elite,q.create_time,q.status,q.award,q.redirUrl from cw_question q, cw_page_journal a "+
			"where a.topic_id =:topic_id and a.main_question_id = a.question_id and q.id = a.question_id and status = 2 ORDER BY q.create_time desc limit :begin,:end")
			List<CwQuestion> getNewsListByTopicId(@SQLParam("topic_id")int topic_id,@SQLParam("begin")int begin, @SQLParam("end")int end);	
	
		
	
	/**
	 * Joins through cw_question_topic rather than the journal, so it returns status 0 questions
	 * tagged with the topic, most visited first.
	 */
	@SQL("SELECT q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num," +
			"q.elite,q.create_time,q.status,q.award,q.redirUrl,q.updateTime " +
			"FROM cw_question q,cw_question_topic qt " +
			"WHERE qt.topic_id=:topic_id AND qt.question_id = q.id AND q.status=0 ORDER BY visit_num DESC limit :begin,:end")
		public List<CwQuestion> getVisitNumDesc(@SQLParam("topic_id")int topicid,@SQLParam("begin")int begin,@SQLParam("end")int end);
	
	@SQL("SELECT q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num," +
			"q.elite,q.create_time,q.status,q.award,q.redirUrl " +
			"FROM cw_question q,cw_question_topic qt " +
			"WHERE qt.topic_id=:topic_id AND qt.question_id = q.id AND answer_num =0 AND q.status=0 ORDER BY create_time DESC limit :begin,:end")
	public List<CwQuestion> getAnswerNumZero(@SQLParam("topic_id")int topicid,@SQLParam("begin")int begin,@SQLParam("end")int end);
	
	
	
	
	/**
	 * Uses the same journal join as getNewsByTopicAndType, narrowed to one province and city, and
	 * returns at most size rows with no offset.
	 */
	@SQL("select q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"+
			"q.elite,q.create_time,q.status,q.award,q.redirUrl from cw_question q, cw_page_journal a "+
			"where a.topic_id =:topic_id and a.main_question_id = a.question_id and q.id = a.question_id and a.type = :type and status = 2 " +
			"AND q.fprovince = :province AND q.fcity = :city  ORDER BY q.create_time desc limit :size")
	List<CwQuestion> getNewsByCityAndForumId(@SQLParam("topic_id")int topic_id, @SQLParam("type")int type,
			@SQLParam("province")int province,@SQLParam("city")int city,@SQLParam("size")int size);
	
	/**
	 * Positional parameters follow the argument order, not their order in the SQL, so :2 is type
	 * and :3 is yid. yid is matched as a substring, so 5 also matches a stored '15' or '50'.
	 */
	@SQL(" select q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num," +
			"q.elite,q.create_time,q.status,q.award,q.redirUrl,q.content_first_image " +
			" from cw_question q, cw_page_journal a where  a.topic_id =:1 AND a.main_question_id = a.question_id " +
			" AND q.id = a.question_id  AND a.yid like concat('%',:3,'%')  AND a.type = :2 " +
			" AND status = 2 ORDER BY q.create_time DESC limit :4")
	public List<CwQuestion> getEvaluationListByTopicId(int topic_id, int type, int yid, int size);
	
	
	@SQL("select q.id,q.user_id,q.nickname,q.headUrl_s,q.title,q.content,q.answer_num,q.visit_num,q.follow_num,"+
			"q.elite,q.create_time,q.status,q.award,q.redirUrl from cw_question q, cw_page_journal a "+
			"where a.topic_id =:topic_id and a.main_question_id = a.question_id and q.id = a.question_id and a.type = :type and status = 2 ORDER BY q.create_time desc limit :size")
	public List<CwQuestion> getNewsByTopicAndType(@SQLParam("topic_id")int topicId,@SQLParam("type")int type,@SQLParam("size")int size);

	
}

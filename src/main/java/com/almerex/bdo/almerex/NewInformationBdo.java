/*
 * Pages through status-2 questions that appear in cw_page_journal, in several variants: all of
 * them, fprovince 0 only, by topic, by topic with a create_time cutoff, and joined with audit
 * rows. One more variant instead takes status-0 questions linked through cw_question_topic. The
 * journal subquery yields distinct main_question_id values ordered by release_time descending. The
 * topic variants match topic_id inside the comma-separated sub_topic_id text, so each one writes
 * id_size into parms before delegating. Most statements carry their own limit {p lb},{p le};
 * sqlByDealer and sqlByTopicQ get theirs from the where strings.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class NewInformationBdo extends BaseBdo {
	private String sql = "select     b.main_question_id,     a.id,     a.user_id,     a.nickname,     a.headUrl_s,     a.title,     a.content,     a.answer_num,     a.visit_num,     a.follow_num,     a.elite,     a.create_time,     a.status,     a.award from     cw_question a inner join     (    select         distinct c.main_question_id     from         cw_page_journal c     order by         c.release_time desc     ) b on     b.main_question_id=a.id and a.status = 2     limit {p lb},{p le}";
	private String sqlCountry = "select     b.main_question_id,     a.id,     a.user_id,     a.nickname,     a.headUrl_s,     a.title,     a.content,     a.answer_num,     a.visit_num,     a.follow_num,     a.elite,     a.create_time,     a.status,     a.award from     cw_question a inner join     (    select         distinct c.main_question_id     from         cw_page_journal c     order by         c.release_time desc     ) b on     b.main_question_id=a.id and a.status = 2 and a.fprovince = 0    limit {p lb},{p le}";
	/**
	 * A topic id matches in four ways: the whole field equals it, it sits between commas, the
	 * field starts with it plus a comma, or the field ends with a comma plus it. With topic_id 42
	 * and id_size 3, left(...,3) is compared to '42,' and right(...,3) to ',42'.
	 */
	private String sqlByTopic = "select     b.main_question_id,     a.id,     a.user_id,     a.nickname,     a.headUrl_s,     a.title,     a.content,     a.answer_num,     a.visit_num,     a.follow_num,     a.elite,     a.create_time,     a.status,     a.award from     cw_question a inner join     (    select         distinct c.main_question_id     from         cw_page_journal c     where          c.sub_topic_id = {p topic_id} or c.sub_topic_id like '%,{p topic_id},%' or  left(c.sub_topic_id,{p id_size}) = '{p topic_id},' or right(c.sub_topic_id,{p id_size}) = ',{p topic_id}'     order by         c.release_time desc     ) b on     b.main_question_id=a.id and a.status = 2    limit {p lb},{p le}";
	private String sqlByTopicQ = "select     a.id,     a.user_id,     a.nickname,     a.headUrl_s,     a.title,     a.content,     a.answer_num,     a.visit_num,     a.follow_num,     a.elite,     a.create_time,     a.status,     a.award from     cw_question a ,cw_question_topic b ";
	private String sqlByDealer = "select     ca.state,     b.main_question_id,     a.id,     a.user_id,     a.nickname,     a.headUrl_s,     a.title,     a.content,     a.answer_num,     a.visit_num,     a.follow_num,     a.elite,     a.create_time,     a.status,     a.award from     cw_audit ca,cw_question a inner join     (    select         distinct c.main_question_id     from         cw_page_journal c     where          c.sub_topic_id = {p topic_id} or c.sub_topic_id like '%,{p topic_id},%' or  left(c.sub_topic_id,{p id_size}) = '{p topic_id},' or right(c.sub_topic_id,{p id_size}) = ',{p topic_id}'     order by         c.release_time desc     ) b on     b.main_question_id=a.id and a.status = 2";
	/**
	 * whereCustomer needs state and type, and whereDealer needs state1, state2, state3 and type.
	 * Both link audit rows by ca.auditedId = a.id and ca.type = a.status, and both add the lb, le
	 * paging limit.
	 */
	String whereCustomer = " where ca.state = {p state} and ca.type = a.status and ca.auditedId =  a.id and ca.type = {p type}     limit {p lb},{p le}";
	String whereDealer = " where ca.state in ({p state1},{p state2},{p state3}) and ca.type = a.status and ca.auditedId =  a.id and ca.type = {p type}     limit {p lb},{p le}";
	/**
	 * Links questions through cw_question_topic and keeps only status-0 questions for topic_id.
	 */
	String whereQ = " where b.question_id=a.id and b.topic_id ={p topic_id} and a.status = 0  limit {p lb},{p le}";
	
	
	public NewInformationBdo(){
	}
	
	public static NewInformationBdo getInstance() {
		
		NewInformationBdo bdo = new NewInformationBdo();
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		// Like queryAllCountry and queryByTopic, this sets only selString, so whereString keeps
		// whatever an earlier call on this instance left.
		selString = sql;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryAllCountry(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sqlCountry;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryByTopic(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sqlByTopic;
		String topicId = String.valueOf(parms.get("topic_id"));
		// This is string concatenation, not addition: topic_id 42 becomes "421", so id_size is 3,
		// the length of "42," used by the left and right comparisons. parms must be a mutable map,
		// because id_size is written into it.
		topicId = topicId + 1;
		int id_size = topicId.length();
		parms.put("id_size", id_size);
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryByTopicQ(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sqlByTopicQ;
		whereString = whereQ;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryByDealer(Map<String, Object> parms, String[] sOrder,String type) throws Exception {
		selString = sqlByDealer;
		// type must be non-null. A value other than cus or deal leaves whereString as an earlier
		// call set it.
		if(type.equals("cus")){
			whereString = whereCustomer;
		}else if(type.equals("deal")){
			whereString = whereDealer;
		}
		String topicId = String.valueOf(parms.get("topic_id"));
		topicId = topicId + 1;
		int id_size = topicId.length();
		parms.put("id_size", id_size);
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryByRest(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sqlByTopic;
		// Splits sqlByTopic just after its first where, the one inside the journal subquery; after
		// skips the single space that follows that word.
		String before = selString.substring(0,selString.indexOf("where") + "where".length());
		String after = selString.substring(selString.indexOf("where") + "where".length() + 1);
		// parms must contain time, or this equals call throws; when time equals this literal, the
		// plain topic query runs unchanged.
		if(!parms.get("time").equals("1990-01-01")){
			// Otherwise the four topic conditions are wrapped in parentheses, closed just before
			// order by, and ANDed after create_time > {p time}.
			selString = before + " create_time > {p time} and (" + after.replace(" order by", ") order by");
		}
		String topicId = String.valueOf(parms.get("topic_id"));
		topicId = topicId + 1;
		int id_size = topicId.length();
		parms.put("id_size", id_size);
		return super.query(parms, sOrder);
	}
}

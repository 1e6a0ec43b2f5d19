/*
 * Exposes the persistence operations of one shared AlmerexService instance as static methods, so
 * callers can create, delete, update, fetch, run statements, list, page, count and batch-read each
 * entity without holding a service reference. The service is looked up once, under the name
 * almerexService, when the class initialises. Every method forwards its arguments in the order
 * received and returns the service's result as is. Entities come in two shapes: those reached by a
 * single int key, and those reached by an id plus a second int key, whose operate, list, page and
 * count calls also carry a farmKeyList argument. No method here adds checks, caching or conversion
 * of its own.
 */
package com.almerex.biz;

import com.almerex.om.CwAdmin;
import com.almerex.om.CwAnswer;
import com.almerex.om.CwAnswerComment;
import com.almerex.om.CwAnswerDraft;
import com.almerex.om.CwAnswerVote;
import com.almerex.om.CwCarChip;
import com.almerex.om.CwChip;
import com.almerex.om.CwCompeteTopic;
import com.almerex.om.CwFollowed;
import com.almerex.om.CwMsgRecieve;
import com.almerex.om.CwMsgSend;
import com.almerex.om.CwNotice;
import com.almerex.om.CwQuestion;
import com.almerex.om.CwQuestionComment;
import com.almerex.om.CwQuestionDraft;
import com.almerex.om.CwQuestionEliteRequest;
import com.almerex.om.CwQuestionTopic;
import com.almerex.om.CwSpecialist;
import com.almerex.om.CwSpecialistApply;
import com.almerex.om.CwTopic;
import com.almerex.om.CwTopicElite;
import com.almerex.om.CwUser;
import com.almerex.om.CwUserAnswer;
import com.almerex.om.CwUserBlock;
import com.almerex.om.CwUserExt;
import com.almerex.om.CwUserFollow;
import com.almerex.om.CwUserLogin;
import com.almerex.om.CwUserQuestionAction;
import com.almerex.om.CwUserTopicResume;
import com.almerex.om.CwUserViewQuestion;
import com.almerex.service.AlmerexService;
import com.lannonex.zixun.core.bizservice.BizServiceManager;

import java.util.List;
import java.util.Map;

/**
 * Has no instance state and every member is static, so callers use it without constructing it, and
 * every caller that loads this class shares the single service reference below.
 */
public class AlmerexBizBase {
	/**
	 * Resolved once, during class initialisation, before any wrapper can run. A null lookup result
	 * still passes the cast, and each wrapper would then throw NullPointerException on its first
	 * call. An object of another type makes initialisation fail with ClassCastException, after
	 * which the class cannot be used. The field is neither final nor private, so code in this
	 * package can reassign it, and every wrapper then follows the new value.
	 */
	static AlmerexService almerexService = (AlmerexService) BizServiceManager.getInstance().getService("almerexService");
    
    /**
     * Hands out the same instance every wrapper forwards to, so a caller can use the service
     * directly. It is null whenever the initialisation lookup produced null.
     */
    public static AlmerexService getAlmerexService(){
		return almerexService;
	}
    
    /**
     * Passes the entity to the service and returns its int unchanged. This class gives that number
     * no meaning of its own; its sense is whatever the service defines.
     */
    public static int createCwUser(CwUser cwUser){ return almerexService.createCwUser(cwUser);}
    
    /**
     * Users are addressed by a single int id. The result comes back without any check here, so the
     * service alone decides how a missing id is reported.
     */
    public static int deleteCwUser(int id){ return almerexService.deleteCwUser(id);}
    
    /**
     * Forwards the caller's object as is. No field is filled in or validated here, so the service
     * receives exactly what the object holds.
     */
    public static int updateCwUser(CwUser cwUser){ return almerexService.updateCwUser(cwUser);}
    
    /**
     * Stores the result in a local but returns it untouched, so the outcome equals a direct
     * service call. Whatever the service yields for an unknown id, including null, reaches the
     * caller.
     */
    public static CwUser getCwUser(int id){
    		CwUser cwUser  = almerexService.getCwUser(id);
    		
        return cwUser;
    }
    
    /**
     * Unlike the list and count wrappers, this takes a full statement text with its parameter list
     * instead of a where fragment. Both go to the service unchanged, and its int result is
     * returned.
     */
    public static int operateCwUser(String sql,List params){ return almerexService.operateCwUser(sql,params);}
    
    /**
     * Returns a typed List<CwUser>, so callers need no casts. whereSql, orderbySql and params
     * reach the service in the same order they arrive.
     */
    public static List<CwUser> getListCwUser(String whereSql,String orderbySql,List params){
        return almerexService.getListCwUser(whereSql,orderbySql,params);
    }
    /**
     * Forwards the paging pair unchanged: pgNo 3 with rowNum 20 reaches the service as 3 and 20.
     * Any rule about the first page number, or about a zero or negative row count, is enforced by
     * the service, not here.
     */
    public static com.lannonex.zixun.core.data.PageDTO getPageCwUser(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwUser(whereSql,orderbySql,params,pgNo,rowNum);
    }
    
    /**
     * Takes the same five arguments as getPageCwUser but is routed to the service's
     * getPageCwUserAndRole. The two wrappers are not interchangeable, and callers choose by the
     * service method they need.
     */
    public static com.lannonex.zixun.core.data.PageDTO getPageCwUserAndRole(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwUserAndRole(whereSql,orderbySql,params,pgNo,rowNum);
    }
    
    /**
     * Counts with the same where fragment and parameters a list call would use, but takes no order
     * clause.
     */
    public static int getCountCwUser(String whereSql,List params){return almerexService.getCountCwUser(whereSql,params);}
   
    /**
     * Fetches several users in one call from an array of ids. The array reference is handed over
     * as given, so how empty, duplicate or unknown ids are treated is up to the service.
     */
    public static List<CwUser> getCwUsers(int[] idArr){
        return almerexService.getCwUsers(idArr);
    }
    
    /**
     * Returns the batch as a map with String keys even though ids are ints. map.get(42) compiles,
     * because Map.get takes Object, but it never matches, since an Integer is never equal to a
     * String key.
     */
    public static Map<String,CwUser> getCwUsersMap(int[] idArr){
        return almerexService.getCwUsersMap(idArr);
    }
    
        
    /**
     * Extension rows are keyed by uid rather than id, and every call in this group that takes a
     * key takes that uid.
     */
    public static int createCwUserExt(CwUserExt cwUserExt){ return almerexService.createCwUserExt(cwUserExt);}
    
    public static int deleteCwUserExt(int uid){ return almerexService.deleteCwUserExt(uid);}
    
    public static int updateCwUserExt(CwUserExt cwUserExt){ return almerexService.updateCwUserExt(cwUserExt);}
    
    /**
     * Reads one extension row by uid. The result is returned exactly as the service produces it.
     */
    public static CwUserExt getCwUserExt(int uid){ return almerexService.getCwUserExt(uid);}
    
    public static int operateCwUserExt(String sql,List params){ return almerexService.operateCwUserExt(sql,params);}
    
    /**
     * Unlike getListCwUser, this returns a raw List. Each element has to be cast to CwUserExt by
     * the caller, and a wrong cast only fails at run time.
     */
    public static List getListCwUserExt(String whereSql,String orderbySql,List params){
        return almerexService.getListCwUserExt(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwUserExt(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwUserExt(whereSql,orderbySql,params,pgNo,rowNum);
    }
    /**
     * Returns an int count for the where fragment and params. No ordering or paging values are
     * involved, unlike the page call above it.
     */
    public static int getCountCwUserExt(String whereSql,List params){return almerexService.getCountCwUserExt(whereSql,params);}
   
    /**
     * Batch read by an array of uids. The result is a typed List<CwUserExt>, even though the
     * matching list call returns a raw List.
     */
    public static List<CwUserExt> getCwUserExts(int[] uidArr){
        return almerexService.getCwUserExts(uidArr);
    }
    
    public static Map<String,CwUserExt> getCwUserExtsMap(int[] uidArr){
        return almerexService.getCwUserExtsMap(uidArr);
    }
    
        
    /**
     * Topics use the single-key shape: one int id per row and no farmKeyList argument on any call
     * in this group.
     */
    public static int createCwTopic(CwTopic cwTopic){ return almerexService.createCwTopic(cwTopic);}
    
    public static int deleteCwTopic(int id){ return almerexService.deleteCwTopic(id);}
    
    public static int updateCwTopic(CwTopic cwTopic){ return almerexService.updateCwTopic(cwTopic);}
    
    public static CwTopic getCwTopic(int id){ return almerexService.getCwTopic(id);}
    
    public static int operateCwTopic(String sql,List params){ return almerexService.operateCwTopic(sql,params);}
    
    /**
     * Also returns a raw List, so elements come back typed as Object and need a cast to CwTopic.
     */
    public static List getListCwTopic(String whereSql,String orderbySql,List params){
        return almerexService.getListCwTopic(whereSql,orderbySql,params);
    }
    /**
     * Same five-argument paging shape as the user group. The PageDTO is built entirely by the
     * service.
     */
    public static com.lannonex.zixun.core.data.PageDTO getPageCwTopic(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwTopic(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwTopic(String whereSql,List params){return almerexService.getCountCwTopic(whereSql,params);}
   
    public static List<CwTopic> getCwTopics(int[] idArr){
        return almerexService.getCwTopics(idArr);
    }
    
    /**
     * String-keyed like every map wrapper here, so lookups must use the key form the service
     * builds, not an int.
     */
    public static Map<String,CwTopic> getCwTopicsMap(int[] idArr){
        return almerexService.getCwTopicsMap(idArr);
    }
    
        
    /**
     * Specialist records use the single-id shape. Create hands the object over and returns the
     * service's int without inspecting it.
     */
    public static int createCwSpecialist(CwSpecialist cwSpecialist){ return almerexService.createCwSpecialist(cwSpecialist);}
    
    public static int deleteCwSpecialist(int id){ return almerexService.deleteCwSpecialist(id);}
    
    public static int updateCwSpecialist(CwSpecialist cwSpecialist){ return almerexService.updateCwSpecialist(cwSpecialist);}
    
    public static CwSpecialist getCwSpecialist(int id){ return almerexService.getCwSpecialist(id);}
    
    /**
     * Runs a caller-supplied statement. The text and the params list are forwarded side by side in
     * the caller's order, with nothing rewritten here.
     */
    public static int operateCwSpecialist(String sql,List params){ return almerexService.operateCwSpecialist(sql,params);}
    
    public static List getListCwSpecialist(String whereSql,String orderbySql,List params){
        return almerexService.getListCwSpecialist(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwSpecialist(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwSpecialist(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwSpecialist(String whereSql,List params){return almerexService.getCountCwSpecialist(whereSql,params);}
   
    /**
     * Batch read by an id array, returning a typed List<CwSpecialist> produced entirely by the
     * service.
     */
    public static List<CwSpecialist> getCwSpecialists(int[] idArr){
        return almerexService.getCwSpecialists(idArr);
    }
    
    public static Map<String,CwSpecialist> getCwSpecialistsMap(int[] idArr){
        return almerexService.getCwSpecialistsMap(idArr);
    }
    
        
    /**
     * Application records go through service methods of their own, separate from the specialist
     * methods above, although the argument shapes are identical.
     */
    public static int createCwSpecialistApply(CwSpecialistApply cwSpecialistApply){ return almerexService.createCwSpecialistApply(cwSpecialistApply);}
    
    public static int deleteCwSpecialistApply(int id){ return almerexService.deleteCwSpecialistApply(id);}
    
    public static int updateCwSpecialistApply(CwSpecialistApply cwSpecialistApply){ return almerexService.updateCwSpecialistApply(cwSpecialistApply);}
    
    public static CwSpecialistApply getCwSpecialistApply(int id){ return almerexService.getCwSpecialistApply(id);}
    
    /**
     * Statement and parameters pass straight through. The int result is the service's, with no
     * adjustment.
     */
    public static int operateCwSpecialistApply(String sql,List params){ return almerexService.operateCwSpecialistApply(sql,params);}
    
    public static List getListCwSpecialistApply(String whereSql,String orderbySql,List params){
        return almerexService.getListCwSpecialistApply(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwSpecialistApply(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwSpecialistApply(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwSpecialistApply(String whereSql,List params){return almerexService.getCountCwSpecialistApply(whereSql,params);}
   
    /**
     * The plural is spelled getCwSpecialistApplys, matching the service method it calls. Renaming
     * one side alone breaks compilation.
     */
    public static List<CwSpecialistApply> getCwSpecialistApplys(int[] idArr){
        return almerexService.getCwSpecialistApplys(idArr);
    }
    
    public static Map<String,CwSpecialistApply> getCwSpecialistApplysMap(int[] idArr){
        return almerexService.getCwSpecialistApplysMap(idArr);
    }
    
        
    /**
     * Questions use the single-id shape. The int from create is returned as the service gives it.
     */
    public static int createCwQuestion(CwQuestion cwQuestion){ return almerexService.createCwQuestion(cwQuestion);}
    
    public static int deleteCwQuestion(int id){ return almerexService.deleteCwQuestion(id);}
    
    public static int updateCwQuestion(CwQuestion cwQuestion){ return almerexService.updateCwQuestion(cwQuestion);}
    
    /**
     * Reads one question by id. Nothing is cached here, so each call reaches the service again.
     */
    public static CwQuestion getCwQuestion(int id){ return almerexService.getCwQuestion(id);}
    
    public static int operateCwQuestion(String sql,List params){ return almerexService.operateCwQuestion(sql,params);}
    
    /**
     * One of only two list calls here that return a typed list; the other is getListCwUser. The
     * remaining entity list calls return raw List.
     */
    public static List<CwQuestion> getListCwQuestion(String whereSql,String orderbySql,List params){
        return almerexService.getListCwQuestion(whereSql,orderbySql,params);
    }
    /**
     * Pages questions with the usual where, order, params, pgNo and rowNum, all forwarded
     * unchanged.
     */
    public static com.lannonex.zixun.core.data.PageDTO getPageCwQuestion(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwQuestion(whereSql,orderbySql,params,pgNo,rowNum);
    }
    /**
     * Adds topicId after the paging pair, so three ints sit side by side. A call with 2, 15 and 9
     * passes pgNo 2, rowNum 15 and topicId 9 in that order. Swapping any two still compiles, so
     * the order has to be checked by eye.
     */
    public static com.lannonex.zixun.core.data.PageDTO getPageCwQuestionByTopic(String whereSql,String orderbySql,List params,int pgNo,int rowNum,int topicId){
        return almerexService.getPageCwQuestionByTopic(whereSql,orderbySql,params,pgNo,rowNum,topicId);
    }
    /**
     * Count for questions. Pairing it with the same where and params as a list call gives the
     * total for that filter.
     */
    public static int getCountCwQuestion(String whereSql,List params){return almerexService.getCountCwQuestion(whereSql,params);}
   
    public static List<CwQuestion> getCwQuestions(int[] idArr){
        return almerexService.getCwQuestions(idArr);
    }
    
    /**
     * String-keyed map of questions, built by the service from the id array.
     */
    public static Map<String,CwQuestion> getCwQuestionsMap(int[] idArr){
        return almerexService.getCwQuestionsMap(idArr);
    }
    
        
    /**
     * Question-topic records use a single key: delete and get take only the record's own id, with
     * no question or topic id beside it.
     */
    public static int createCwQuestionTopic(CwQuestionTopic cwQuestionTopic){ return almerexService.createCwQuestionTopic(cwQuestionTopic);}
    
    public static int deleteCwQuestionTopic(int id){ return almerexService.deleteCwQuestionTopic(id);}
    
    public static int updateCwQuestionTopic(CwQuestionTopic cwQuestionTopic){ return almerexService.updateCwQuestionTopic(cwQuestionTopic);}
    
    public static CwQuestionTopic getCwQuestionTopic(int id){ return almerexService.getCwQuestionTopic(id);}
    
    public static int operateCwQuestionTopic(String sql,List params){ return almerexService.operateCwQuestionTopic(sql,params);}
    
    /**
     * Raw List result, so callers cast each element to CwQuestionTopic.
     */
    public static List getListCwQuestionTopic(String whereSql,String orderbySql,List params){
        return almerexService.getListCwQuestionTopic(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwQuestionTopic(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwQuestionTopic(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwQuestionTopic(String whereSql,List params){return almerexService.getCountCwQuestionTopic(whereSql,params);}
   
    /**
     * Typed batch read over an id array. Its contents and ordering are the service's.
     */
    public static List<CwQuestionTopic> getCwQuestionTopics(int[] idArr){
        return almerexService.getCwQuestionTopics(idArr);
    }
    
    public static Map<String,CwQuestionTopic> getCwQuestionTopicsMap(int[] idArr){
        return almerexService.getCwQuestionTopicsMap(idArr);
    }
    
        
    /**
     * Single-id group. Each call forwards to the service method with the same name.
     */
    public static int createCwTopicElite(CwTopicElite cwTopicElite){ return almerexService.createCwTopicElite(cwTopicElite);}
    
    public static int deleteCwTopicElite(int id){ return almerexService.deleteCwTopicElite(id);}
    
    public static int updateCwTopicElite(CwTopicElite cwTopicElite){ return almerexService.updateCwTopicElite(cwTopicElite);}
    
    public static CwTopicElite getCwTopicElite(int id){ return almerexService.getCwTopicElite(id);}
    
    /**
     * Forwards the statement and parameter list untouched and returns the service's int.
     */
    public static int operateCwTopicElite(String sql,List params){ return almerexService.operateCwTopicElite(sql,params);}
    
    public static List getListCwTopicElite(String whereSql,String orderbySql,List params){
        return almerexService.getListCwTopicElite(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwTopicElite(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwTopicElite(whereSql,orderbySql,params,pgNo,rowNum);
    }
    /**
     * Where fragment and params only; no order or paging arguments.
     */
    public static int getCountCwTopicElite(String whereSql,List params){return almerexService.getCountCwTopicElite(whereSql,params);}
   
    public static List<CwTopicElite> getCwTopicElites(int[] idArr){
        return almerexService.getCwTopicElites(idArr);
    }
    
    public static Map<String,CwTopicElite> getCwTopicElitesMap(int[] idArr){
        return almerexService.getCwTopicElitesMap(idArr);
    }
    
        
    /**
     * First of the two-key groups. A question comment is created from the object alone, while
     * delete, get and batch reads need both the comment id and its questionId.
     */
    public static int createCwQuestionComment(CwQuestionComment cwQuestionComment){ return almerexService.createCwQuestionComment(cwQuestionComment);}
    
    /**
     * Both keys are ints, so calls with (12, 5) and (5, 12) both compile. Only the first sends id
     * 12 and questionId 5 as this method names them.
     */
    public static int deleteCwQuestionComment(int id,int questionId){ return almerexService.deleteCwQuestionComment(id,questionId);}
    
    public static int updateCwQuestionComment(CwQuestionComment cwQuestionComment){ return almerexService.updateCwQuestionComment(cwQuestionComment);}
    
    /**
     * Reads one comment by the id and questionId pair, forwarded in that order.
     */
    public static CwQuestionComment getCwQuestionComment(int id,int questionId){ return almerexService.getCwQuestionComment(id,questionId);}
    
    /**
     * Adds farmKeyList after params. It is forwarded untouched, and this class gives it no
     * meaning, so its contents follow the service's rules.
     */
    public static int operateCwQuestionComment(String sql,List params,List farmKeyList){ return almerexService.operateCwQuestionComment(sql,params,farmKeyList);}
    
    /**
     * Raw List result; the farmKeyList travels with the where, order and params values.
     */
    public static List getListCwQuestionComment(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwQuestionComment(whereSql,orderbySql,params,farmKeyList);
    }
    /**
     * farmKeyList sits between params and the paging pair, so this page call takes six arguments:
     * where, order, params, farmKeyList, pgNo and rowNum.
     */
    public static com.lannonex.zixun.core.data.PageDTO getPageCwQuestionComment(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwQuestionComment(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    /**
     * Unlike the single-key count calls, this one also needs farmKeyList.
     */
    public static int getCountCwQuestionComment(String whereSql,List params,List farmKeyList){return almerexService.getCountCwQuestionComment(whereSql,params,farmKeyList);}
   
    /**
     * Takes two arrays, ids and questionIds. Both go to the service as given, and any pairing by
     * position or check on their lengths happens there, not here.
     */
    public static List<CwQuestionComment> getCwQuestionComments(int[] idArr, int[] questionIdArr){
        return almerexService.getCwQuestionComments(idArr, questionIdArr);
    }
    
    /**
     * Same two-array input as the batch list, returned as a String-keyed map.
     */
    public static Map<String,CwQuestionComment> getCwQuestionCommentsMap(int[] idArr, int[] questionIdArr){
        return almerexService.getCwQuestionCommentsMap(idArr, questionIdArr);
    }
    
        
    /**
     * Answers mirror the question-comment shape: questionId is the second key for reads and
     * deletes, and farmKeyList is added on the query calls.
     */
    public static int createCwAnswer(CwAnswer cwAnswer){ return almerexService.createCwAnswer(cwAnswer);}
    
    /**
     * A call with 30 and 4 forwards id 30 and questionId 4. There is no id-only delete, so a
     * caller must know an answer's question before deleting it.
     */
    public static int deleteCwAnswer(int id,int questionId){ return almerexService.deleteCwAnswer(id,questionId);}
    
    public static int updateCwAnswer(CwAnswer cwAnswer){ return almerexService.updateCwAnswer(cwAnswer);}
    
    /**
     * Needs the same id and questionId pair as delete, in the same order.
     */
    public static CwAnswer getCwAnswer(int id,int questionId){ return almerexService.getCwAnswer(id,questionId);}
    
    /**
     * Statement, params and farmKeyList are forwarded together, and the service's int result is
     * returned.
     */
    public static int operateCwAnswer(String sql,List params,List farmKeyList){ return almerexService.operateCwAnswer(sql,params,farmKeyList);}
    
    /**
     * Raw List of answers, filtered and ordered by the fragments given.
     */
    public static List getListCwAnswer(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwAnswer(whereSql,orderbySql,params,farmKeyList);
    }
    /**
     * Six-argument page call, with farmKeyList placed before pgNo and rowNum.
     */
    public static com.lannonex.zixun.core.data.PageDTO getPageCwAnswer(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwAnswer(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    public static int getCountCwAnswer(String whereSql,List params,List farmKeyList){return almerexService.getCountCwAnswer(whereSql,params,farmKeyList);}
   
    /**
     * Parallel id and questionId arrays, passed on unchanged.
     */
    public static List<CwAnswer> getCwAnswers(int[] idArr, int[] questionIdArr){
        return almerexService.getCwAnswers(idArr, questionIdArr);
    }
    
    /**
     * String-keyed map for the same two-array input.
     */
    public static Map<String,CwAnswer> getCwAnswersMap(int[] idArr, int[] questionIdArr){
        return almerexService.getCwAnswersMap(idArr, questionIdArr);
    }
    
        
    /**
     * Answer comments switch the second key from questionId to answerId. Otherwise the calls match
     * the answer group one for one.
     */
    public static int createCwAnswerComment(CwAnswerComment cwAnswerComment){ return almerexService.createCwAnswerComment(cwAnswerComment);}
    
    /**
     * The second int here is answerId. A question id passed out of habit from the answer group
     * still compiles and reaches the service as an answer id.
     */
    public static int deleteCwAnswerComment(int id,int answerId){ return almerexService.deleteCwAnswerComment(id,answerId);}
    
    public static int updateCwAnswerComment(CwAnswerComment cwAnswerComment){ return almerexService.updateCwAnswerComment(cwAnswerComment);}
    
    /**
     * Reads one answer comment by the id and answerId pair.
     */
    public static CwAnswerComment getCwAnswerComment(int id,int answerId){ return almerexService.getCwAnswerComment(id,answerId);}
    
    /**
     * Same three-argument statement form as the other two-key groups.
     */
    public static int operateCwAnswerComment(String sql,List params,List farmKeyList){ return almerexService.operateCwAnswerComment(sql,params,farmKeyList);}
    
    public static List getListCwAnswerComment(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwAnswerComment(whereSql,orderbySql,params,farmKeyList);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwAnswerComment(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwAnswerComment(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    public static int getCountCwAnswerComment(String whereSql,List params,List farmKeyList){return almerexService.getCountCwAnswerComment(whereSql,params,farmKeyList);}
   
    /**
     * Batch read takes the comment ids and the answerIds as separate arrays.
     */
    public static List<CwAnswerComment> getCwAnswerComments(int[] idArr, int[] answerIdArr){
        return almerexService.getCwAnswerComments(idArr, answerIdArr);
    }
    
    public static Map<String,CwAnswerComment> getCwAnswerCommentsMap(int[] idArr, int[] answerIdArr){
        return almerexService.getCwAnswerCommentsMap(idArr, answerIdArr);
    }
    
        
    /**
     * Votes use the same id plus answerId pair as answer comments, so both groups need an answer's
     * id to reach a single row.
     */
    public static int createCwAnswerVote(CwAnswerVote cwAnswerVote){ return almerexService.createCwAnswerVote(cwAnswerVote);}
    
    /**
     * A call with 3 and 40 forwards vote id 3 and answerId 40. Reversing them still compiles.
     */
    public static int deleteCwAnswerVote(int id,int answerId){ return almerexService.deleteCwAnswerVote(id,answerId);}
    
    public static int updateCwAnswerVote(CwAnswerVote cwAnswerVote){ return almerexService.updateCwAnswerVote(cwAnswerVote);}
    
    /**
     * Single vote read, addressed by both keys.
     */
    public static CwAnswerVote getCwAnswerVote(int id,int answerId){ return almerexService.getCwAnswerVote(id,answerId);}
    
    public static int operateCwAnswerVote(String sql,List params,List farmKeyList){ return almerexService.operateCwAnswerVote(sql,params,farmKeyList);}
    
    public static List getListCwAnswerVote(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwAnswerVote(whereSql,orderbySql,params,farmKeyList);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwAnswerVote(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwAnswerVote(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    /**
     * Count call that carries farmKeyList like the other two-key counts.
     */
    public static int getCountCwAnswerVote(String whereSql,List params,List farmKeyList){return almerexService.getCountCwAnswerVote(whereSql,params,farmKeyList);}
   
    public static List<CwAnswerVote> getCwAnswerVotes(int[] idArr, int[] answerIdArr){
        return almerexService.getCwAnswerVotes(idArr, answerIdArr);
    }
    
    /**
     * Votes batch-read into a String-keyed map from two arrays.
     */
    public static Map<String,CwAnswerVote> getCwAnswerVotesMap(int[] idArr, int[] answerIdArr){
        return almerexService.getCwAnswerVotesMap(idArr, answerIdArr);
    }
    
        
    /**
     * Follow records are addressed by id and userId, with farmKeyList on the query calls as in the
     * other two-key groups.
     */
    public static int createCwUserFollow(CwUserFollow cwUserFollow){ return almerexService.createCwUserFollow(cwUserFollow);}
    
    /**
     * Deletes by the id and userId pair. Both values go to the service as given.
     */
    public static int deleteCwUserFollow(int id,int userId){ return almerexService.deleteCwUserFollow(id,userId);}
    
    public static int updateCwUserFollow(CwUserFollow cwUserFollow){ return almerexService.updateCwUserFollow(cwUserFollow);}
    
    /**
     * Read by the same pair. The result is returned as the service produces it.
     */
    public static CwUserFollow getCwUserFollow(int id,int userId){ return almerexService.getCwUserFollow(id,userId);}
    
    public static int operateCwUserFollow(String sql,List params,List farmKeyList){ return almerexService.operateCwUserFollow(sql,params,farmKeyList);}
    
    public static List getListCwUserFollow(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwUserFollow(whereSql,orderbySql,params,farmKeyList);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwUserFollow(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwUserFollow(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    /**
     * farmKeyList travels with the where and params values.
     */
    public static int getCountCwUserFollow(String whereSql,List params,List farmKeyList){return almerexService.getCountCwUserFollow(whereSql,params,farmKeyList);}
   
    /**
     * Separate id and userId arrays, with no pairing or validation performed here.
     */
    public static List<CwUserFollow> getCwUserFollows(int[] idArr, int[] userIdArr){
        return almerexService.getCwUserFollows(idArr, userIdArr);
    }
    
    public static Map<String,CwUserFollow> getCwUserFollowsMap(int[] idArr, int[] userIdArr){
        return almerexService.getCwUserFollowsMap(idArr, userIdArr);
    }
    
        
    /**
     * The second key here is followedId, not userId. The calls are otherwise shaped like the
     * user-follow group and forward to their own service methods.
     */
    public static int createCwFollowed(CwFollowed cwFollowed){ return almerexService.createCwFollowed(cwFollowed);}
    
    /**
     * Deletes by id and followedId, forwarded in that order.
     */
    public static int deleteCwFollowed(int id,int followedId){ return almerexService.deleteCwFollowed(id,followedId);}
    
    public static int updateCwFollowed(CwFollowed cwFollowed){ return almerexService.updateCwFollowed(cwFollowed);}
    
    /**
     * Reads by id and followedId.
     */
    public static CwFollowed getCwFollowed(int id,int followedId){ return almerexService.getCwFollowed(id,followedId);}
    
    public static int operateCwFollowed(String sql,List params,List farmKeyList){ return almerexService.operateCwFollowed(sql,params,farmKeyList);}
    
    public static List getListCwFollowed(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwFollowed(whereSql,orderbySql,params,farmKeyList);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwFollowed(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwFollowed(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    public static int getCountCwFollowed(String whereSql,List params,List farmKeyList){return almerexService.getCountCwFollowed(whereSql,params,farmKeyList);}
   
    /**
     * Batch input takes the ids and followedIds as two arrays.
     */
    public static List<CwFollowed> getCwFolloweds(int[] idArr, int[] followedIdArr){
        return almerexService.getCwFolloweds(idArr, followedIdArr);
    }
    
    public static Map<String,CwFollowed> getCwFollowedsMap(int[] idArr, int[] followedIdArr){
        return almerexService.getCwFollowedsMap(idArr, followedIdArr);
    }
    
        
    /**
     * Back to the single-id shape: no second key and no farmKeyList anywhere in this group.
     */
    public static int createCwQuestionEliteRequest(CwQuestionEliteRequest cwQuestionEliteRequest){ return almerexService.createCwQuestionEliteRequest(cwQuestionEliteRequest);}
    
    public static int deleteCwQuestionEliteRequest(int id){ return almerexService.deleteCwQuestionEliteRequest(id);}
    
    public static int updateCwQuestionEliteRequest(CwQuestionEliteRequest cwQuestionEliteRequest){ return almerexService.updateCwQuestionEliteRequest(cwQuestionEliteRequest);}
    
    public static CwQuestionEliteRequest getCwQuestionEliteRequest(int id){ return almerexService.getCwQuestionEliteRequest(id);}
    
    /**
     * Only statement and params; no farmKeyList, since this is a single-key group.
     */
    public static int operateCwQuestionEliteRequest(String sql,List params){ return almerexService.operateCwQuestionEliteRequest(sql,params);}
    
    public static List getListCwQuestionEliteRequest(String whereSql,String orderbySql,List params){
        return almerexService.getListCwQuestionEliteRequest(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwQuestionEliteRequest(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwQuestionEliteRequest(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwQuestionEliteRequest(String whereSql,List params){return almerexService.getCountCwQuestionEliteRequest(whereSql,params);}
   
    /**
     * Typed batch read from one id array.
     */
    public static List<CwQuestionEliteRequest> getCwQuestionEliteRequests(int[] idArr){
        return almerexService.getCwQuestionEliteRequests(idArr);
    }
    
    public static Map<String,CwQuestionEliteRequest> getCwQuestionEliteRequestsMap(int[] idArr){
        return almerexService.getCwQuestionEliteRequestsMap(idArr);
    }
    
        
    /**
     * View records use two keys, so a delete or read needs the userId as well as the record id.
     */
    public static int createCwUserViewQuestion(CwUserViewQuestion cwUserViewQuestion){ return almerexService.createCwUserViewQuestion(cwUserViewQuestion);}
    
    /**
     * A call with 15 and 2 forwards id 15 and userId 2. Swapping them compiles, so argument order
     * must be checked at the call site.
     */
    public static int deleteCwUserViewQuestion(int id,int userId){ return almerexService.deleteCwUserViewQuestion(id,userId);}
    
    public static int updateCwUserViewQuestion(CwUserViewQuestion cwUserViewQuestion){ return almerexService.updateCwUserViewQuestion(cwUserViewQuestion);}
    
    public static CwUserViewQuestion getCwUserViewQuestion(int id,int userId){ return almerexService.getCwUserViewQuestion(id,userId);}
    
    /**
     * Statement, params and farmKeyList go through as given.
     */
    public static int operateCwUserViewQuestion(String sql,List params,List farmKeyList){ return almerexService.operateCwUserViewQuestion(sql,params,farmKeyList);}
    
    public static List getListCwUserViewQuestion(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwUserViewQuestion(whereSql,orderbySql,params,farmKeyList);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwUserViewQuestion(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwUserViewQuestion(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    public static int getCountCwUserViewQuestion(String whereSql,List params,List farmKeyList){return almerexService.getCountCwUserViewQuestion(whereSql,params,farmKeyList);}
   
    /**
     * Two arrays in, a typed list out, both handled by the service.
     */
    public static List<CwUserViewQuestion> getCwUserViewQuestions(int[] idArr, int[] userIdArr){
        return almerexService.getCwUserViewQuestions(idArr, userIdArr);
    }
    
    public static Map<String,CwUserViewQuestion> getCwUserViewQuestionsMap(int[] idArr, int[] userIdArr){
        return almerexService.getCwUserViewQuestionsMap(idArr, userIdArr);
    }
    
        
    /**
     * Same id plus userId shape as the view records, with farmKeyList on operate, list, page and
     * count.
     */
    public static int createCwUserAnswer(CwUserAnswer cwUserAnswer){ return almerexService.createCwUserAnswer(cwUserAnswer);}
    
    /**
     * Deletes by the id and userId pair, forwarded in the order received.
     */
    public static int deleteCwUserAnswer(int id,int userId){ return almerexService.deleteCwUserAnswer(id,userId);}
    
    public static int updateCwUserAnswer(CwUserAnswer cwUserAnswer){ return almerexService.updateCwUserAnswer(cwUserAnswer);}
    
    public static CwUserAnswer getCwUserAnswer(int id,int userId){ return almerexService.getCwUserAnswer(id,userId);}
    
    public static int operateCwUserAnswer(String sql,List params,List farmKeyList){ return almerexService.operateCwUserAnswer(sql,params,farmKeyList);}
    
    public static List getListCwUserAnswer(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwUserAnswer(whereSql,orderbySql,params,farmKeyList);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwUserAnswer(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwUserAnswer(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    /**
     * Count with farmKeyList, matching the list call's filter arguments.
     */
    public static int getCountCwUserAnswer(String whereSql,List params,List farmKeyList){return almerexService.getCountCwUserAnswer(whereSql,params,farmKeyList);}
   
    public static List<CwUserAnswer> getCwUserAnswers(int[] idArr, int[] userIdArr){
        return almerexService.getCwUserAnswers(idArr, userIdArr);
    }
    
    /**
     * String-keyed map built from the id and userId arrays.
     */
    public static Map<String,CwUserAnswer> getCwUserAnswersMap(int[] idArr, int[] userIdArr){
        return almerexService.getCwUserAnswersMap(idArr, userIdArr);
    }
    
        
    /**
     * Single-id group: create, update and delete each return the service's int unchanged.
     */
    public static int createCwUserTopicResume(CwUserTopicResume cwUserTopicResume){ return almerexService.createCwUserTopicResume(cwUserTopicResume);}
    
    public static int deleteCwUserTopicResume(int id){ return almerexService.deleteCwUserTopicResume(id);}
    
    public static int updateCwUserTopicResume(CwUserTopicResume cwUserTopicResume){ return almerexService.updateCwUserTopicResume(cwUserTopicResume);}
    
    public static CwUserTopicResume getCwUserTopicResume(int id){ return almerexService.getCwUserTopicResume(id);}
    
    public static int operateCwUserTopicResume(String sql,List params){ return almerexService.operateCwUserTopicResume(sql,params);}
    
    /**
     * Raw List result, so each element needs a cast to CwUserTopicResume.
     */
    public static List getListCwUserTopicResume(String whereSql,String orderbySql,List params){
        return almerexService.getListCwUserTopicResume(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwUserTopicResume(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwUserTopicResume(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwUserTopicResume(String whereSql,List params){return almerexService.getCountCwUserTopicResume(whereSql,params);}
   
    public static List<CwUserTopicResume> getCwUserTopicResumes(int[] idArr){
        return almerexService.getCwUserTopicResumes(idArr);
    }
    
    /**
     * String-keyed map from one id array.
     */
    public static Map<String,CwUserTopicResume> getCwUserTopicResumesMap(int[] idArr){
        return almerexService.getCwUserTopicResumesMap(idArr);
    }
    
        
    /**
     * Notices use two keys, id and userId. Create takes only the object, while every later delete
     * or read needs both values.
     */
    public static int createCwNotice(CwNotice cwNotice){ return almerexService.createCwNotice(cwNotice);}
    
    /**
     * A call with 9 and 77 forwards id 9 and userId 77, in that order.
     */
    public static int deleteCwNotice(int id,int userId){ return almerexService.deleteCwNotice(id,userId);}
    
    public static int updateCwNotice(CwNotice cwNotice){ return almerexService.updateCwNotice(cwNotice);}
    
    /**
     * Single notice read, addressed by both keys.
     */
    public static CwNotice getCwNotice(int id,int userId){ return almerexService.getCwNotice(id,userId);}
    
    /**
     * Statement, params and farmKeyList forwarded together.
     */
    public static int operateCwNotice(String sql,List params,List farmKeyList){ return almerexService.operateCwNotice(sql,params,farmKeyList);}
    
    public static List getListCwNotice(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwNotice(whereSql,orderbySql,params,farmKeyList);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwNotice(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwNotice(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    /**
     * Count for notices, with farmKeyList alongside the where fragment.
     */
    public static int getCountCwNotice(String whereSql,List params,List farmKeyList){return almerexService.getCountCwNotice(whereSql,params,farmKeyList);}
   
    /**
     * Parallel arrays of notice ids and userIds, passed straight through.
     */
    public static List<CwNotice> getCwNotices(int[] idArr, int[] userIdArr){
        return almerexService.getCwNotices(idArr, userIdArr);
    }
    
    public static Map<String,CwNotice> getCwNoticesMap(int[] idArr, int[] userIdArr){
        return almerexService.getCwNoticesMap(idArr, userIdArr);
    }
    
        
    /**
     * Sent-message records take fromId as the second key, while the received-message group below
     * takes toId instead.
     */
    public static int createCwMsgSend(CwMsgSend cwMsgSend){ return almerexService.createCwMsgSend(cwMsgSend);}
    
    /**
     * A call with 8 and 21 forwards id 8 and fromId 21. Both are ints, so reversing them is not
     * caught at compile time.
     */
    public static int deleteCwMsgSend(int id,int fromId){ return almerexService.deleteCwMsgSend(id,fromId);}
    
    public static int updateCwMsgSend(CwMsgSend cwMsgSend){ return almerexService.updateCwMsgSend(cwMsgSend);}
    
    public static CwMsgSend getCwMsgSend(int id,int fromId){ return almerexService.getCwMsgSend(id,fromId);}
    
    /**
     * Statement form with farmKeyList, as in the other two-key groups.
     */
    public static int operateCwMsgSend(String sql,List params,List farmKeyList){ return almerexService.operateCwMsgSend(sql,params,farmKeyList);}
    
    public static List getListCwMsgSend(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwMsgSend(whereSql,orderbySql,params,farmKeyList);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwMsgSend(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwMsgSend(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    public static int getCountCwMsgSend(String whereSql,List params,List farmKeyList){return almerexService.getCountCwMsgSend(whereSql,params,farmKeyList);}
   
    /**
     * Batch read over id and fromId arrays.
     */
    public static List<CwMsgSend> getCwMsgSends(int[] idArr, int[] fromIdArr){
        return almerexService.getCwMsgSends(idArr, fromIdArr);
    }
    
    public static Map<String,CwMsgSend> getCwMsgSendsMap(int[] idArr, int[] fromIdArr){
        return almerexService.getCwMsgSendsMap(idArr, fromIdArr);
    }
    
        
    /**
     * Received-message records take toId as the second key, in the position fromId holds in the
     * sent group.
     */
    public static int createCwMsgRecieve(CwMsgRecieve cwMsgRecieve){ return almerexService.createCwMsgRecieve(cwMsgRecieve);}
    
    /**
     * A call with 8 and 21 here forwards id 8 as the record id and 21 as toId.
     */
    public static int deleteCwMsgRecieve(int id,int toId){ return almerexService.deleteCwMsgRecieve(id,toId);}
    
    public static int updateCwMsgRecieve(CwMsgRecieve cwMsgRecieve){ return almerexService.updateCwMsgRecieve(cwMsgRecieve);}
    
    /**
     * Reads one received message by id and toId.
     */
    public static CwMsgRecieve getCwMsgRecieve(int id,int toId){ return almerexService.getCwMsgRecieve(id,toId);}
    
    public static int operateCwMsgRecieve(String sql,List params,List farmKeyList){ return almerexService.operateCwMsgRecieve(sql,params,farmKeyList);}
    
    public static List getListCwMsgRecieve(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwMsgRecieve(whereSql,orderbySql,params,farmKeyList);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwMsgRecieve(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwMsgRecieve(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    /**
     * Count that includes farmKeyList.
     */
    public static int getCountCwMsgRecieve(String whereSql,List params,List farmKeyList){return almerexService.getCountCwMsgRecieve(whereSql,params,farmKeyList);}
   
    public static List<CwMsgRecieve> getCwMsgRecieves(int[] idArr, int[] toIdArr){
        return almerexService.getCwMsgRecieves(idArr, toIdArr);
    }
    
    /**
     * Map keyed by String, built from the id and toId arrays.
     */
    public static Map<String,CwMsgRecieve> getCwMsgRecievesMap(int[] idArr, int[] toIdArr){
        return almerexService.getCwMsgRecievesMap(idArr, toIdArr);
    }
    
        
    /**
     * Admin records use the single-id shape and forward to the service's admin methods.
     */
    public static int createCwAdmin(CwAdmin cwAdmin){ return almerexService.createCwAdmin(cwAdmin);}
    
    public static int deleteCwAdmin(int id){ return almerexService.deleteCwAdmin(id);}
    
    public static int updateCwAdmin(CwAdmin cwAdmin){ return almerexService.updateCwAdmin(cwAdmin);}
    
    public static CwAdmin getCwAdmin(int id){ return almerexService.getCwAdmin(id);}
    
    /**
     * Statement and params only, returned as the service's int.
     */
    public static int operateCwAdmin(String sql,List params){ return almerexService.operateCwAdmin(sql,params);}
    
    public static List getListCwAdmin(String whereSql,String orderbySql,List params){
        return almerexService.getListCwAdmin(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwAdmin(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwAdmin(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwAdmin(String whereSql,List params){return almerexService.getCountCwAdmin(whereSql,params);}
   
    /**
     * Typed batch read from one id array.
     */
    public static List<CwAdmin> getCwAdmins(int[] idArr){
        return almerexService.getCwAdmins(idArr);
    }
    
    public static Map<String,CwAdmin> getCwAdminsMap(int[] idArr){
        return almerexService.getCwAdminsMap(idArr);
    }
    
        
    /**
     * Single-id group. Every call forwards to the identically named service method.
     */
    public static int createCwChip(CwChip cwChip){ return almerexService.createCwChip(cwChip);}
    
    public static int deleteCwChip(int id){ return almerexService.deleteCwChip(id);}
    
    public static int updateCwChip(CwChip cwChip){ return almerexService.updateCwChip(cwChip);}
    
    public static CwChip getCwChip(int id){ return almerexService.getCwChip(id);}
    
    public static int operateCwChip(String sql,List params){ return almerexService.operateCwChip(sql,params);}
    
    /**
     * Raw List, so elements need a cast to CwChip.
     */
    public static List getListCwChip(String whereSql,String orderbySql,List params){
        return almerexService.getListCwChip(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwChip(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwChip(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwChip(String whereSql,List params){return almerexService.getCountCwChip(whereSql,params);}
   
    /**
     * Typed batch from an id array.
     */
    public static List<CwChip> getCwChips(int[] idArr){
        return almerexService.getCwChips(idArr);
    }
    
    public static Map<String,CwChip> getCwChipsMap(int[] idArr){
        return almerexService.getCwChipsMap(idArr);
    }
    
        
    /**
     * A separate single-id group from CwChip with its own service calls. Because delete and get
     * take a bare int, passing the other group's id still compiles.
     */
    public static int createCwCarChip(CwCarChip cwCarChip){ return almerexService.createCwCarChip(cwCarChip);}
    
    public static int deleteCwCarChip(int id){ return almerexService.deleteCwCarChip(id);}
    
    public static int updateCwCarChip(CwCarChip cwCarChip){ return almerexService.updateCwCarChip(cwCarChip);}
    
    /**
     * Reads by id alone. Whatever the service returns, including null, is passed on.
     */
    public static CwCarChip getCwCarChip(int id){ return almerexService.getCwCarChip(id);}
    
    public static int operateCwCarChip(String sql,List params){ return almerexService.operateCwCarChip(sql,params);}
    
    public static List getListCwCarChip(String whereSql,String orderbySql,List params){
        return almerexService.getListCwCarChip(whereSql,orderbySql,params);
    }
    /**
     * Five-argument page call, forwarded unchanged.
     */
    public static com.lannonex.zixun.core.data.PageDTO getPageCwCarChip(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwCarChip(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwCarChip(String whereSql,List params){return almerexService.getCountCwCarChip(whereSql,params);}
   
    public static List<CwCarChip> getCwCarChips(int[] idArr){
        return almerexService.getCwCarChips(idArr);
    }
    
    public static Map<String,CwCarChip> getCwCarChipsMap(int[] idArr){
        return almerexService.getCwCarChipsMap(idArr);
    }
    
        
    /**
     * Question drafts go through their own single-id calls, apart from the CwQuestion group, and
     * need no second key.
     */
    public static int createCwQuestionDraft(CwQuestionDraft cwQuestionDraft){ return almerexService.createCwQuestionDraft(cwQuestionDraft);}
    
    public static int deleteCwQuestionDraft(int id){ return almerexService.deleteCwQuestionDraft(id);}
    
    public static int updateCwQuestionDraft(CwQuestionDraft cwQuestionDraft){ return almerexService.updateCwQuestionDraft(cwQuestionDraft);}
    
    public static CwQuestionDraft getCwQuestionDraft(int id){ return almerexService.getCwQuestionDraft(id);}
    
    /**
     * Statement and params forwarded unchanged.
     */
    public static int operateCwQuestionDraft(String sql,List params){ return almerexService.operateCwQuestionDraft(sql,params);}
    
    public static List getListCwQuestionDraft(String whereSql,String orderbySql,List params){
        return almerexService.getListCwQuestionDraft(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwQuestionDraft(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwQuestionDraft(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwQuestionDraft(String whereSql,List params){return almerexService.getCountCwQuestionDraft(whereSql,params);}
   
    /**
     * Typed batch read of drafts by id.
     */
    public static List<CwQuestionDraft> getCwQuestionDrafts(int[] idArr){
        return almerexService.getCwQuestionDrafts(idArr);
    }
    
    public static Map<String,CwQuestionDraft> getCwQuestionDraftsMap(int[] idArr){
        return almerexService.getCwQuestionDraftsMap(idArr);
    }
    
        
    /**
     * Answer drafts are reached by id alone, unlike CwAnswer, whose rows need id and questionId
     * together.
     */
    public static int createCwAnswerDraft(CwAnswerDraft cwAnswerDraft){ return almerexService.createCwAnswerDraft(cwAnswerDraft);}
    
    public static int deleteCwAnswerDraft(int id){ return almerexService.deleteCwAnswerDraft(id);}
    
    public static int updateCwAnswerDraft(CwAnswerDraft cwAnswerDraft){ return almerexService.updateCwAnswerDraft(cwAnswerDraft);}
    
    /**
     * Single draft read. There is no questionId argument to supply.
     */
    public static CwAnswerDraft getCwAnswerDraft(int id){ return almerexService.getCwAnswerDraft(id);}
    
    public static int operateCwAnswerDraft(String sql,List params){ return almerexService.operateCwAnswerDraft(sql,params);}
    
    public static List getListCwAnswerDraft(String whereSql,String orderbySql,List params){
        return almerexService.getListCwAnswerDraft(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwAnswerDraft(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwAnswerDraft(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwAnswerDraft(String whereSql,List params){return almerexService.getCountCwAnswerDraft(whereSql,params);}
   
    /**
     * Batch read from a single id array.
     */
    public static List<CwAnswerDraft> getCwAnswerDrafts(int[] idArr){
        return almerexService.getCwAnswerDrafts(idArr);
    }
    
    public static Map<String,CwAnswerDraft> getCwAnswerDraftsMap(int[] idArr){
        return almerexService.getCwAnswerDraftsMap(idArr);
    }
    
        
    /**
     * The last two-key group: id with userId, plus farmKeyList on the query calls.
     */
    public static int createCwUserQuestionAction(CwUserQuestionAction cwUserQuestionAction){ return almerexService.createCwUserQuestionAction(cwUserQuestionAction);}
    
    /**
     * A call with 6 and 11 forwards id 6 and userId 11.
     */
    public static int deleteCwUserQuestionAction(int id,int userId){ return almerexService.deleteCwUserQuestionAction(id,userId);}
    
    public static int updateCwUserQuestionAction(CwUserQuestionAction cwUserQuestionAction){ return almerexService.updateCwUserQuestionAction(cwUserQuestionAction);}
    
    public static CwUserQuestionAction getCwUserQuestionAction(int id,int userId){ return almerexService.getCwUserQuestionAction(id,userId);}
    
    /**
     * Statement, params and farmKeyList pass through together.
     */
    public static int operateCwUserQuestionAction(String sql,List params,List farmKeyList){ return almerexService.operateCwUserQuestionAction(sql,params,farmKeyList);}
    
    public static List getListCwUserQuestionAction(String whereSql,String orderbySql,List params,List farmKeyList){
        return almerexService.getListCwUserQuestionAction(whereSql,orderbySql,params,farmKeyList);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwUserQuestionAction(String whereSql,String orderbySql,List params,List farmKeyList,int pgNo,int rowNum){
        return almerexService.getPageCwUserQuestionAction(whereSql,orderbySql,params,farmKeyList,pgNo,rowNum);
    }
    /**
     * Count call with farmKeyList.
     */
    public static int getCountCwUserQuestionAction(String whereSql,List params,List farmKeyList){return almerexService.getCountCwUserQuestionAction(whereSql,params,farmKeyList);}
   
    public static List<CwUserQuestionAction> getCwUserQuestionActions(int[] idArr, int[] userIdArr){
        return almerexService.getCwUserQuestionActions(idArr, userIdArr);
    }
    
    /**
     * Map keyed by String from the id and userId arrays.
     */
    public static Map<String,CwUserQuestionAction> getCwUserQuestionActionsMap(int[] idArr, int[] userIdArr){
        return almerexService.getCwUserQuestionActionsMap(idArr, userIdArr);
    }
    
        
    /**
     * User-block records use the single-id shape, with no farmKeyList.
     */
    public static int createCwUserBlock(CwUserBlock cwUserBlock){ return almerexService.createCwUserBlock(cwUserBlock);}
    
    public static int deleteCwUserBlock(int id){ return almerexService.deleteCwUserBlock(id);}
    
    public static int updateCwUserBlock(CwUserBlock cwUserBlock){ return almerexService.updateCwUserBlock(cwUserBlock);}
    
    public static CwUserBlock getCwUserBlock(int id){ return almerexService.getCwUserBlock(id);}
    
    /**
     * Statement and params only.
     */
    public static int operateCwUserBlock(String sql,List params){ return almerexService.operateCwUserBlock(sql,params);}
    
    public static List getListCwUserBlock(String whereSql,String orderbySql,List params){
        return almerexService.getListCwUserBlock(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwUserBlock(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwUserBlock(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwUserBlock(String whereSql,List params){return almerexService.getCountCwUserBlock(whereSql,params);}
   
    /**
     * Typed batch read from an id array.
     */
    public static List<CwUserBlock> getCwUserBlocks(int[] idArr){
        return almerexService.getCwUserBlocks(idArr);
    }
    
    public static Map<String,CwUserBlock> getCwUserBlocksMap(int[] idArr){
        return almerexService.getCwUserBlocksMap(idArr);
    }
    
        
    /**
     * Single-id group with the usual nine forwarding calls.
     */
    public static int createCwCompeteTopic(CwCompeteTopic cwCompeteTopic){ return almerexService.createCwCompeteTopic(cwCompeteTopic);}
    
    public static int deleteCwCompeteTopic(int id){ return almerexService.deleteCwCompeteTopic(id);}
    
    public static int updateCwCompeteTopic(CwCompeteTopic cwCompeteTopic){ return almerexService.updateCwCompeteTopic(cwCompeteTopic);}
    
    public static CwCompeteTopic getCwCompeteTopic(int id){ return almerexService.getCwCompeteTopic(id);}
    
    /**
     * Forwards the statement and parameters, returning the service's int.
     */
    public static int operateCwCompeteTopic(String sql,List params){ return almerexService.operateCwCompeteTopic(sql,params);}
    
    public static List getListCwCompeteTopic(String whereSql,String orderbySql,List params){
        return almerexService.getListCwCompeteTopic(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwCompeteTopic(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwCompeteTopic(whereSql,orderbySql,params,pgNo,rowNum);
    }
    public static int getCountCwCompeteTopic(String whereSql,List params){return almerexService.getCountCwCompeteTopic(whereSql,params);}
   
    /**
     * Typed batch read by ids.
     */
    public static List<CwCompeteTopic> getCwCompeteTopics(int[] idArr){
        return almerexService.getCwCompeteTopics(idArr);
    }
    
    public static Map<String,CwCompeteTopic> getCwCompeteTopicsMap(int[] idArr){
        return almerexService.getCwCompeteTopicsMap(idArr);
    }
    
        
    /**
     * The last single-id group: login records are created, read and deleted through one int id,
     * with no farmKeyList.
     */
    public static int createCwUserLogin(CwUserLogin cwUserLogin){ return almerexService.createCwUserLogin(cwUserLogin);}
    
    public static int deleteCwUserLogin(int id){ return almerexService.deleteCwUserLogin(id);}
    
    public static int updateCwUserLogin(CwUserLogin cwUserLogin){ return almerexService.updateCwUserLogin(cwUserLogin);}
    
    public static CwUserLogin getCwUserLogin(int id){ return almerexService.getCwUserLogin(id);}
    
    /**
     * Statement and params pass through unchanged.
     */
    public static int operateCwUserLogin(String sql,List params){ return almerexService.operateCwUserLogin(sql,params);}
    
    public static List getListCwUserLogin(String whereSql,String orderbySql,List params){
        return almerexService.getListCwUserLogin(whereSql,orderbySql,params);
    }
    public static com.lannonex.zixun.core.data.PageDTO getPageCwUserLogin(String whereSql,String orderbySql,List params,int pgNo,int rowNum){
        return almerexService.getPageCwUserLogin(whereSql,orderbySql,params,pgNo,rowNum);
    }
    /**
     * Where fragment and params only.
     */
    public static int getCountCwUserLogin(String whereSql,List params){return almerexService.getCountCwUserLogin(whereSql,params);}
   
    public static List<CwUserLogin> getCwUserLogins(int[] idArr){
        return almerexService.getCwUserLogins(idArr);
    }
    
    /**
     * Like every map wrapper here, the result has String keys, so a lookup with an int id such as
     * 7 compiles but finds nothing.
     */
    public static Map<String,CwUserLogin> getCwUserLoginsMap(int[] idArr){
        return almerexService.getCwUserLoginsMap(idArr);
    }
    
        
}

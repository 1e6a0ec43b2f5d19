/*
 * Builds the view data for a question page: the question header, its topics, its supplementary
 * comments, its answers with comment previews, related questions and answer drafts. Answers are
 * loaded in two ways, through AlmerexBiz and the om types, or through the Bdo singletons and bean
 * types in the underscore-prefixed methods, and both map rows into AnswerPojo the same way. The
 * private getTids helper turns a question's topics into an id array; several methods call it, and
 * each call queries again. The class keeps no fields besides its singleton instance.
 */
package com.almerex.service.business;

import com.almerex.bdo.almerex.Cw_answerBdo;
import com.almerex.bdo.almerex.Cw_answer_commentBdo;
import com.almerex.bean.almerex.Cw_answerBean;
import com.almerex.bean.almerex.Cw_answer_commentBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.biz.FeedBiz;
import com.almerex.feed.QItemInfo;
import com.almerex.om.CwAnswer;
import com.almerex.om.CwAnswerComment;
import com.almerex.om.CwAnswerDraft;
import com.almerex.om.CwQuestion;
import com.almerex.om.CwQuestionComment;
import com.almerex.om.CwQuestionTopic;
import com.almerex.om.CwTopic;
import com.almerex.om.CwUser;
import com.almerex.pojo.AnswerCommentPojo;
import com.almerex.pojo.AnswerPojo;
import com.almerex.pojo.QuestionCommentPojo;
import com.almerex.pojo.QuestionPojo;
import com.almerex.pojo.TopicPojo;
import com.almerex.repository.UserFollowRepository;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Eagerly created singleton with a private constructor; callers reach it only through
 * getInstance().
 */
public class QuestionService {
	
	private static final QuestionService instance = new QuestionService();

	public static QuestionService getInstance(){
		return instance;
	}
	
	private QuestionService() {
	}
	
	/**
	 * 获取几条答案后的介绍
	 * @param hostId
	 * @return  String
	 */
	public String getQuestionEx(int hostId, int questionId) {
		// The resume text comes from AlmerexBiz for the host and the question's topic ids, then
		// passes through WebUtil.filterInHTML. When the question has no topics, the topic array
		// passed is null.
		return WebUtil.filterInHTML(AlmerexBiz.getRandomUserResumeContent(hostId, this.getTids(questionId)));
	}
	
	/**
	 * 获取topic ids
	 * @param questionId
	 */
	private int[] getTids(int questionId) {
		// Returns null rather than an empty array when the question has no topics, so callers must
		// check for null before reading length.
		List<CwTopic> lct = AlmerexBiz.getListCwTopicsByQid(questionId);
		int[] tids = null;
		if (lct != null && lct.size() > 0) {
			tids = new int[lct.size()];
			for (int i = 0; i < lct.size(); i++) {
				tids[i] = lct.get(i).getId();
			}
		}
		return tids;
	}
	
	/**
	 * Renders the question's topic ids as an object literal with single-quoted keys and value 1,
	 * e.g. tids {3, 7} give "{'3':1,'7':1}"; no topics give "{}".
	 */
	private String getSS(int questionId) {
		int[] tids = this.getTids(questionId);
		String ss = "{}";
		if (tids != null) {
			ss = "{";
			for (int i = 0; i < tids.length; i++) {
				ss += "'" + tids[i] + "':1";
				if (i != tids.length - 1) {
					ss += ",";
				}
			}
			ss += "}";
		}
		return ss;
	}
	
	/**
	 * Builds a plain-text summary of at most 50 characters from the question content, padded with
	 * the first answer on the requested page (20 per page) when the content alone is short.
	 */
	private String getDescription(CwQuestion question, int curpage) {
		List<CwAnswer> answerList = AlmerexBiz.getListCwAnswersByQid(question.getId(), curpage, 20);
		String description = "";
		if (question.getContent() != null) {
			description += question.getContent();
		}
		// Content over 50 characters is cut first and no answer text is added; e.g. 30 characters
		// of content plus a 40-character first answer give 70 characters, which are cut to 50
		// below.
		if (description.length() > 50) {
			description = description.substring(0, 50);
		} else {
			if (answerList != null && answerList.size() > 0) {
				CwAnswer ans = answerList.get(0);
				description += ans.getContent();
			}
		}
		// Carriage returns and line feeds are removed before the final cut, so a cut content
		// string can end up shorter than 50 after removal.
		description = description.replaceAll("\\r", "");
		description = description.replaceAll("\\n", "");
		if (description.length() > 50) {
			description = description.substring(0, 50);
		}
		return description;
	}
	
	/**
	 * 获取问题相关信息
	 * @param hostId
	 * @return
	 */
	public QuestionPojo getQuestion(int hostId, int questionId, int curpage) {
		// hostId may name no user; then host is null, isLogin is false and the host-derived fields
		// fall back to "" or 0. The question and its author must exist, since their getters are
		// called without null checks.
		QuestionPojo pojo = new QuestionPojo();
		CwUser host = AlmerexBiz.getCwUser(hostId);
		CwQuestion question = AlmerexBiz.getCwQuestion(questionId);
		boolean isLogin = host != null;
		boolean isMyQuestion = question.getUserId() == hostId;
		// The cache is cleared before isFollowedByThisUser runs, so the follow check below runs
		// after this host's cached value is removed.
		UserFollowRepository.getInstance().removeCacheValue(hostId + "");//手动移除用户所关注问题相关的缓存
		boolean isFollow = AlmerexBiz.isFollowedByThisUser(hostId, 2, questionId);
		List<CwQuestionComment> questionCommentList = AlmerexBiz.getListCwQuestionCommentByQid(questionId);
		pojo.setAnswerNum(question.getAnswerNum());
		pojo.setCurrentPage(curpage);
		pojo.setDescription(getDescription(question, curpage));
		pojo.setFollow(isFollow);
		pojo.setHostId(hostId);
		pojo.setLogin(isLogin);
		pojo.setQuestionTitle(question.getTitle());
		pojo.setMyQuestion(isMyQuestion);
		// navCount is the size of the full, unpaged answer list, while answerNum above is the
		// count stored on the question; the two are read separately and may differ.
		pojo.setNavCount(AlmerexBiz.getListCwAnswersByQid(questionId).size());// 需要查询导航条上面到底有多少条回答
		pojo.setQuestionCommentCount(questionCommentList.size());
		pojo.setQuestionCommentList(questionCommentList);
		pojo.setQuestionContent(question.getContent());
		pojo.setQuestionId(questionId);
		pojo.setCurrentPage(curpage);
		pojo.setQuestionUserId(question.getUserId());
		CwUser author = AlmerexBiz.getCwUser(question.getUserId());
		pojo.setHeadUrl(author.getHeadUrlS());
		pojo.setNickName(author.getNickname());
		pojo.setExperttype(author.getExpertType());
		pojo.setExpertlevel(author.getExpertLevel());
		pojo.setUserUrl(CwUrlBiz.getUserUrl(-999));
		pojo.setTopicUrl(CwUrlBiz.getTopicUrl(-999));
		pojo.setThisUrl(CwUrlBiz.getQuestionUrl(questionId));
		pojo.setSs(this.getSS(questionId));
		pojo.setHostHeadUrl(isLogin ? host.getHeadUrlS() : "");
		pojo.setVisitNum(question.getVisitNum());
		pojo.setRrLevel(null != host ? host.getRrlevel() : 0);
		pojo.setQuestionUserRrid(author.getRrid());
		pojo.setHostUserUrl(CwUrlBiz.getUserUrl(hostId));
		pojo.setCreateTime(question.getCreateTime());
		pojo.setHostUserName(null != host ? host.getUsername() : "");
		pojo.setStatus(question.getStatus());
		pojo.setIsMustFocus(question.getIsmustfocus());
		return pojo;
	}
	
	/**
	 * 获取问题关注用户列表
	 * @param questionId
	 * @return
	 */
	public List<CwUser> getFollowUsers(int questionId) {
		// Uses the same type code 2 that getQuestion passes to isFollowedByThisUser; a null result
		// becomes an empty list.
		List<CwUser> cwUsers = AlmerexBiz.getListUserByFollowed(questionId, 2);
		return null == cwUsers ? Collections.<CwUser>emptyList() : cwUsers;
	}
	
	/**
	 * 获取问题相关的话题
	 * @param questionId
	 * @return
	 */
	public List<TopicPojo> getTopicPojos(int questionId) {
		List<TopicPojo> topicPojoList = new ArrayList<TopicPojo>();
		List<CwTopic> topicList = AlmerexBiz.getListCwTopicsByQid(questionId);
		for (CwTopic ct : topicList) {
			TopicPojo tp = new TopicPojo();
			tp.setId(ct.getId());
			tp.setTopicUrl(CwUrlBiz.getTopicUrl(ct.getId()));
			// Only the topic name is HTML-filtered; description and icon are copied unchanged.
			tp.setTopicName(WebUtil.filterInHTML(ct.getName()));
			tp.setDesc(ct.getDescription());
			tp.setIcon(ct.getIcon2());
			tp.setType(ct.getType());
			tp.setObjId(ct.getObjId());
			topicPojoList.add(tp);
		}
		return topicPojoList;
	}
	
	/**
	 * 获取问题自己的补充评论
	 * @param questionId
	 * @return
	 */
	public List<QuestionCommentPojo> getQuestionPojos(int questionId) {
		List<QuestionCommentPojo> questionCommentPojoList = new ArrayList<QuestionCommentPojo>();
		List<CwQuestionComment> re = AlmerexBiz.getListCwQuestionCommentByQid(questionId);
		for (CwQuestionComment cwQuestionComment : re) {
			QuestionCommentPojo questionCommentPojo = new QuestionCommentPojo();
			questionCommentPojo.setContent(cwQuestionComment.getContent());
			// Every item carries the same count, the total number of comments on the question.
			questionCommentPojo.setCount(re.size());
			questionCommentPojo.setHeadUrl(cwQuestionComment.getHeadUrlS());
			questionCommentPojo.setId(cwQuestionComment.getId());
			questionCommentPojo.setNickName(cwQuestionComment.getNickname());
			questionCommentPojo.setUserUrl(CwUrlBiz.getUserUrl(cwQuestionComment.getUserId()));
			questionCommentPojo.setCreateTime(cwQuestionComment.getCreateTime());
			questionCommentPojo.setUserId(cwQuestionComment.getUserId());
			questionCommentPojoList.add(questionCommentPojo);
		}
		return questionCommentPojoList;
	}
	
	/**
	 * 获取问题所有回答信息
	 * @param questionId
	 * @param curpage
	 * @return
	 */
	public List<AnswerPojo> getAnswerPojos(int questionId, int curpage) {
		// Loads one page of 20 answers through AlmerexBiz, and for each one loads the author's
		// profile, a comment preview and the total comment count.
		List<CwAnswer> answerList = AlmerexBiz.getListCwAnswersByQid(questionId, curpage, 20);
		List<AnswerPojo> answerPojoList = new ArrayList<AnswerPojo>();
		for (CwAnswer ca : answerList) {
			AnswerPojo ap = new AnswerPojo();
			ap.setContent(ca.getContent());
			ap.setHeadUrl(WebUtil.filterInHTML(ca.getHeadUrlS()));
			ap.setId(ca.getId());
			ap.setSafeContent(ca.getContent());
			ap.setUserUrl(CwUrlBiz.getUserUrl(ca.getUserId()));
			ap.setVoteNum(ca.getVoteNum());
			ap.setNickName(ca.getNickname());
			CwUser answerOwner = AlmerexBiz.getCwUser(ca.getUserId());
			ap.setIdentity(answerOwner.getIdentity());
			ap.setExperttype(answerOwner.getExpertType());
			ap.setExpertlevel(answerOwner.getExpertLevel());
			ap.setUserId(ca.getUserId());
			String resume = ca.getUserSign();
			// A missing or empty user sign is replaced with a random resume chosen for the
			// answer's author and the question's topics.
			if (resume == null || resume.equals("")) {
				resume = AlmerexBiz.getRandomUserResumeContent(ca.getUserId(), getTids(questionId));
			}
			ap.setResume(WebUtil.filterInHTML(resume));
			ap.setAnswerCommentPojoList(getAnswerCommentPojos(ca.getId(), questionId));
			List params = new ArrayList();
			params.add(ca.getId());
			params.add(questionId);
			params.add(0);
			List farmKeyList = new ArrayList();
			farmKeyList.add(ca.getId());
			// This is the same filtered query getAnswerCommentPojos runs (status 0, newest first,
			// page 1 of size 1); here only its total row count is used, so totalCommentCount
			// counts all matching comments, not just the two-item preview.
			PageDTO pd = AlmerexBiz.getPageCwAnswerComment("where answer_id = ? and question_id = ? and status = ?", " order by id desc ", params, farmKeyList, 1, 1);
			ap.setTotalCommentCount(pd.getTotalRowCount());
			ap.setCreateTime(ca.getCreateTime());
			answerPojoList.add(ap);
		}
		return answerPojoList;
	}
	
	/**
	 * 获取回答下的所有评论信息
	 * @param answerId
	 * @return
	 */
	public List<AnswerCommentPojo> getAnswerCommentPojos(int answerId, int questionId) {
		// Returns at most two comments: the newest one and, when more than one exists, the oldest
		// one placed before it. E.g. comments with ids 5, 9 and 12 give [5, 12].
		List<AnswerCommentPojo> answerCommentPojoList = new ArrayList<AnswerCommentPojo>();
		List params = new ArrayList();
		params.add(answerId);
		params.add(questionId);
		params.add(0);
		List farmKeyList = new ArrayList();
		farmKeyList.add(answerId);
		// Page 1 with page size 1, ordered by id descending, yields only the newest matching
		// comment; farmKeyList carries the answer id to AlmerexBiz along with the query.
		PageDTO pd = AlmerexBiz.getPageCwAnswerComment("where answer_id = ? and question_id = ? and status = ?", " order by id desc ", params, farmKeyList, 1, 1);
		List<CwAnswerComment> cwAnswerCommentList = (List<CwAnswerComment>)pd.getList();
		// With no matching rows the paged list is swapped for an empty list, so the loop below
		// adds nothing.
		if (pd.getTotalRowCount() == 0) {
			cwAnswerCommentList = Collections.emptyList();
		}
		// 评论多于一条时，在最新一条评论前补上最早的一条评论
		if (pd.getTotalRowCount() > 1) {
			// A fresh params list is built for the second query with the same three values: answer
			// id, question id and status 0.
			params = new ArrayList();
			params.add(answerId);
			params.add(questionId);
			params.add(0);
			// Ascending id order with limit 1 picks the oldest comment; inserting at index 0 puts
			// it ahead of the newest.
			List<CwAnswerComment> firstCacList = AlmerexBiz.getListCwAnswerComment("where answer_id = ? and question_id = ? and status = ?", "order by id limit 1", params, farmKeyList);
			cwAnswerCommentList.addAll(0,  firstCacList);
		}
		for (CwAnswerComment comment : cwAnswerCommentList) {
			AnswerCommentPojo pojo = new AnswerCommentPojo();
			pojo.setAnswerCommentId(comment.getId());
			pojo.setAnswerId(comment.getAnswerId());
			pojo.setHeadUrl(comment.getHeadUrlS());
			pojo.setSafeHeadUrl(WebUtil.filterInHTML(comment.getHeadUrlS()));
			pojo.setUserUrl(CwUrlBiz.getUserUrl(comment.getUserId()));
			pojo.setNickName(comment.getNickname());
			pojo.setUserId(comment.getUserId());
			pojo.setSafeContent(comment.getContent());
			pojo.setCreateTime(comment.getCreateTime());
			answerCommentPojoList.add(pojo);
		}
		return answerCommentPojoList;
	}
	
	/**
	 * 获取回答草稿
	 * @param did
	 * @return
	 */
	public CwAnswerDraft getCwAnswerDraft(int did) {
		CwAnswerDraft cad = null;
		// An id of 0 returns null without any lookup.
		if (did != 0) {
			cad = AlmerexBiz.getCwAnswerDraft(did);
		}
		return cad;
	}
	
	/**
	 * 获取当前问题其他问题信息
	 * @param questionId
	 * @return
	 */
	public List<CwQuestion> getOtherQuestions(int questionId) {
		// Picks up to 8 other questions in three stages: feed items for the question's topics,
		// then questions linked to those topics, then the questions with the most answers. Each
		// later stage runs only when the earlier ones found nothing.
		int i = 0;
		/*其他的问题*/
		int[] arr = new int[9];//避免获取8个其他问题时出现重复问题则再拼接一个问题
		// arr records question ids already chosen, starting with the current question, so the
		// topic-based stage can skip them.
		arr[0] = questionId;
		String hide = "";
		int[] intArr = new int[0];
		/*查询出所有问题*/
		List<CwQuestion> lcq = null;
		// A question with no topics skips both topic-based stages and goes straight to the
		// answer-count fallback.
		if(null != getTids(questionId) && getTids(questionId).length > 0){
			List<QItemInfo> qlist = FeedBiz.getFeeds(getTids(questionId), intArr, intArr,
					9, 0);
			if(null != qlist && qlist.size() > 0){
				int qidArr[] = new int[qlist.size()];
				for (int j = 0; j < qlist.size(); j++) {
					QItemInfo qitem = qlist.get(j);
					// The current question and null feed items leave their slot in qidArr at its
					// default of 0 rather than shrinking the array.
					if (null != qitem && questionId != qitem.getQid()) {
						qidArr[j] = qitem.getQid();
					}
				}
				lcq = AlmerexBiz.getCwQuestions(qidArr);
			}
			
			/*若预查询未取到问题，则按话题查询*/
			if(null == lcq || lcq.size() == 0){
				// Joins the topic ids with commas for the IN clause, e.g. {3, 7} becomes "3,7".
				String tidstr = "";
				if (getTids(questionId).length > 0) {
					for (int k = 0; k < getTids(questionId).length; k++) {
						if (tidstr.length() > 0) {
							tidstr += ",";
						}
						tidstr += getTids(questionId)[k];
					}
				}
				if (tidstr.length() > 0) {
					// At most 100 question-topic rows with status 0 are scanned.
					List<CwQuestionTopic> lcqt = AlmerexBiz
							.getListCwQuestionTopic("where topic_id in ("
									+ tidstr + ") and status = 0", "limit 100", null);
					StringBuffer qids = new StringBuffer();
					if (lcqt != null) {
						for (int k = 0; k < lcqt.size(); k++) {
							CwQuestionTopic cqt = lcqt.get(k);
							int dqid = cqt.getQuestionId();
							/*跳过已选中的问题*/
							boolean con = false;
							// Skips any question id already in arr, so a question linked to
							// several of the topics is taken once.
							for (int id : arr) {
								if (dqid == id) {
									con = true;
								}
							}
							if (con) {
								continue;
							}
							System.out.println("##############" + tidstr);
							qids.append(dqid);
							qids.append(",");
							// Each accepted id has already been appended; the loop stops once the
							// counter reaches 9, so up to 9 ids go into the query while arr keeps
							// the current question plus at most 8 picks.
							i++;
							if (i == 9) {
								break;
							}
							// E.g. rows for questions 12, 12 and 15 append 12, skip the second 12,
							// then append 15, with arr[1]=12 and arr[2]=15.
							arr[i] = dqid;
						}
						// The trailing 0 ends the list after the last comma, e.g. "12,15,0", and
						// keeps the IN clause valid when no id was accepted.
						qids.append("0");
						lcq = AlmerexBiz.getListCwQuestion(" where id in ("
										+ qids + ") and status=" + 0, "", null);
					}
				}
			}
		}

		// The fallback excludes the current question, keeps status 0 and takes the 8 questions
		// with the highest answer_num.
		if(null == lcq || lcq.size() == 0){
			lcq = AlmerexBiz
			.getListCwQuestion(
					"where id <> " + questionId
							+ " and  status = " + 0,
					"order by answer_num desc limit 8", null);
		}
		/*只取前8个*/
		if (8 < lcq.size()) {
			// Caps the result at 8, since the topic-based stage can return up to 9.
			lcq = lcq.subList(0, 8);

		}
		return lcq;
	}
	
	/**
	 * Loads one page of answers through Cw_answerBdo, ordered by vote count then creation time,
	 * both descending; a query exception is printed and yields an empty list.
	 */
	public List<AnswerPojo> _getAnswerPojos(int questionId, int pageNum) {
		Map<String,Object> parms = new HashMap<String,Object>();
		Cw_answerBdo cw_answerBdo = Cw_answerBdo.getInstance();
		
		int countInPage = 20;
		parms.put("question_id", questionId);
		// pageNum is 1-based: lb is the row offset and le the page size, e.g. pageNum 3 gives lb
		// 40 and le 20.
		parms.put("lb", (pageNum-1) * countInPage);
		parms.put("le", countInPage);
		String[] sOrder = { "vote_num desc", "create_time desc" };
		List answerList = Collections.emptyList();
		try {
			answerList = cw_answerBdo.querySelectByQid(parms, sOrder);
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<AnswerPojo> answerPojoList = new ArrayList<AnswerPojo>();
		for (Cw_answerBean ca : (List<Cw_answerBean>)answerList) {
			AnswerPojo ap = new AnswerPojo();
			ap.setContent(ca.getContent());
			ap.setHeadUrl(WebUtil.filterInHTML(ca.getHeadUrl_s()));
			ap.setId(ca.getId());
			ap.setSafeContent(ca.getContent());
			ap.setUserUrl(CwUrlBiz.getUserUrl(ca.getUser_id()));
			ap.setVoteNum(ca.getVote_num());
			ap.setNickName(ca.getNickname());
			CwUser answerOwner = AlmerexBiz.getCwUser(ca.getUser_id());
			ap.setIdentity(answerOwner.getIdentity());
			ap.setExperttype(answerOwner.getExpertType());
			ap.setExpertlevel(answerOwner.getExpertLevel());
			ap.setUserId(ca.getUser_id());
			String resume = ca.getUser_sign();
			if (resume == null || resume.equals("")) {
				resume = AlmerexBiz.getRandomUserResumeContent(ca.getUser_id(), getTids(questionId));
			}
			ap.setResume(WebUtil.filterInHTML(resume));
			List<AnswerCommentPojo> answerCommentPojoList = _getAnswerCommentPojos(ca.getId(), questionId); 
			ap.setAnswerCommentPojoList(answerCommentPojoList);
			// Here the total comment count is the size of the full list from
			// _getAnswerCommentPojos, not a separate count query.
			ap.setTotalCommentCount(answerCommentPojoList.size());
			ap.setCreateTime(ca.getCreate_time());
			answerPojoList.add(ap);
		}
		return answerPojoList;
	}
	
	/**
	 * Loads the leading voted answers for a question (vote_num parameter 1, offset 0, limit value
	 * 2) and marks whether the host follows each answer's author.
	 */
	public List<AnswerPojo> _getTopAnswerPojos(int questionId,int hostId) {
		Map<String,Object> parms = new HashMap<String,Object>();
		Cw_answerBdo cw_answerBdo = Cw_answerBdo.getInstance();
		String[] sOrder = { "vote_num desc", "create_time desc" };
		parms.put("question_id", questionId);
		parms.put("vote_num", 1);//获取有赞的答案
		parms.put("lb", 0);
		parms.put("le", 2);
		List answerList = Collections.emptyList();
		try {
			answerList = cw_answerBdo.querySelectVoteByQid(parms, sOrder);
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<AnswerPojo> answerPojoList = new ArrayList<AnswerPojo>();
		for (Cw_answerBean ca : (List<Cw_answerBean>)answerList) {
			AnswerPojo ap = new AnswerPojo();
			ap.setContent(ca.getContent());
			ap.setHeadUrl(WebUtil.filterInHTML(ca.getHeadUrl_s()));
			ap.setId(ca.getId());
			ap.setSafeContent(ca.getContent());
			ap.setUserUrl(CwUrlBiz.getUserUrl(ca.getUser_id()));
			ap.setVoteNum(ca.getVote_num());
			ap.setNickName(ca.getNickname());
			CwUser answerOwner = AlmerexBiz.getCwUser(ca.getUser_id());
			
			//判断hostId是否关注了answerOwner
			
			//hostId<=0 直接返回false,不需要此处需要进行关注
			int[] idArr = new int[1];idArr[0] = 0;
			idArr[0] = answerOwner.getId();
			// A host id of 0 or below is never looked up and always gets false; otherwise the flag
			// is read from the map by the author's id.
			if(hostId<=0){
				ap.setIsFollowed(false);
			}else{
				Map<Integer,Boolean> followMap =  AlmerexBiz.getIfFollowed(hostId, idArr, 0);
				ap.setIsFollowed(followMap.get(idArr[0]));
			}
			ap.setIdentity(answerOwner.getIdentity());
			ap.setExperttype(answerOwner.getExpertType());
			ap.setExpertlevel(answerOwner.getExpertLevel());
			ap.setUserId(ca.getUser_id());
			String resume = ca.getUser_sign();
			if (resume == null || resume.equals("")) {
				resume = AlmerexBiz.getRandomUserResumeContent(ca.getUser_id(), getTids(questionId));
			}
			ap.setResume(WebUtil.filterInHTML(resume));
			List<AnswerCommentPojo> answerCommentPojoList = _getAnswerCommentPojos(ca.getId(), questionId); 
			ap.setAnswerCommentPojoList(answerCommentPojoList);
			ap.setTotalCommentCount(answerCommentPojoList.size());
			ap.setCreateTime(ca.getCreate_time());
			answerPojoList.add(ap);
		}
		return answerPojoList;
	}
	
	
	/**
	 * Same paging and mapping as _getAnswerPojos, but every id in notInList becomes a parameter
	 * NotIn0, NotIn1, and so on, for the Bdo query to exclude; notInList must not be null.
	 */
	public List<AnswerPojo> _getAnswerPojosNotIn(int questionId, int pageNum,List<Integer> notInList) {
		Map<String,Object> parms = new HashMap<String,Object>();
		Cw_answerBdo cw_answerBdo = Cw_answerBdo.getInstance();
		
		int countInPage = 20;
		parms.put("question_id", questionId);
		parms.put("lb", (pageNum-1) * countInPage);
		parms.put("le", countInPage);
		for(int i=0;i<notInList.size();i++){
			parms.put("NotIn"+i,notInList.get(i));
		}
		String[] sOrder = { "vote_num desc", "create_time desc" };
		List answerList = Collections.emptyList();
		try {
			answerList = cw_answerBdo.querySelectByQidNotIn(parms, sOrder);
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<AnswerPojo> answerPojoList = new ArrayList<AnswerPojo>();
		for (Cw_answerBean ca : (List<Cw_answerBean>)answerList) {
			AnswerPojo ap = new AnswerPojo();
			ap.setContent(ca.getContent());
			ap.setHeadUrl(WebUtil.filterInHTML(ca.getHeadUrl_s()));
			ap.setId(ca.getId());
			ap.setSafeContent(ca.getContent());
			ap.setUserUrl(CwUrlBiz.getUserUrl(ca.getUser_id()));
			ap.setVoteNum(ca.getVote_num());
			ap.setNickName(ca.getNickname());
			CwUser answerOwner = AlmerexBiz.getCwUser(ca.getUser_id());
			ap.setIdentity(answerOwner.getIdentity());
			ap.setExperttype(answerOwner.getExpertType());
			ap.setExpertlevel(answerOwner.getExpertLevel());
			ap.setUserId(ca.getUser_id());
			String resume = ca.getUser_sign();
			if (resume == null || resume.equals("")) {
				resume = AlmerexBiz.getRandomUserResumeContent(ca.getUser_id(), getTids(questionId));
			}
			ap.setResume(WebUtil.filterInHTML(resume));
			List<AnswerCommentPojo> answerCommentPojoList = _getAnswerCommentPojos(ca.getId(), questionId); 
			ap.setAnswerCommentPojoList(answerCommentPojoList);
			ap.setTotalCommentCount(answerCommentPojoList.size());
			ap.setCreateTime(ca.getCreate_time());
			answerPojoList.add(ap);
		}
		return answerPojoList;
	}
	
	
	/**
	 * Loads every comment for the answer, newest first, filtering only on answer_id and
	 * question_id; unlike getAnswerCommentPojos there is no status parameter and no limit. A query
	 * exception leaves the list empty.
	 */
	public List<AnswerCommentPojo> _getAnswerCommentPojos(int answerId, int questionId) {
		List<AnswerCommentPojo> answerCommentPojoList = new ArrayList<AnswerCommentPojo>();
		List Cw_answer_commentBeanList = Collections.EMPTY_LIST;
		Cw_answer_commentBdo cw_answer_commentBdo = Cw_answer_commentBdo.getInstance();
		String[] sOrder = {"id desc"};
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("answer_id", answerId);
		parms.put("question_id", questionId);
		try {
			Cw_answer_commentBeanList = cw_answer_commentBdo.querySelect(parms,sOrder);
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (Cw_answer_commentBean comment : (List<Cw_answer_commentBean>)Cw_answer_commentBeanList) {
			AnswerCommentPojo pojo = new AnswerCommentPojo();
			pojo.setAnswerCommentId(comment.getId());
			pojo.setAnswerId(comment.getAnswer_id());
			pojo.setHeadUrl(comment.getHeadUrl_s());
			pojo.setSafeHeadUrl(WebUtil.filterInHTML(comment.getHeadUrl_s()));
			pojo.setUserUrl(CwUrlBiz.getUserUrl(comment.getUser_id()));
			pojo.setNickName(comment.getNickname());
			pojo.setUserId(comment.getUser_id());
			pojo.setSafeContent(comment.getContent());
			pojo.setCreateTime(comment.getCreate_time());
			answerCommentPojoList.add(pojo);
		}
		return answerCommentPojoList;
	}
	
	/**
	 * 获取回答个数
	 * @param questionId
	 */
	public int _getAnswerNum(int questionId) {
		Map<String,Object> parms = new HashMap<String,Object>();
		Cw_answerBdo cw_answerBdo = Cw_answerBdo.getInstance();
		parms.put("question_id", questionId);
		// If the count query throws, the exception is printed and 6 is returned instead of a real
		// count.
		int pageNum = 6;
		try {
			pageNum = cw_answerBdo.getAnswerNum(parms);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pageNum;
	}
	
}

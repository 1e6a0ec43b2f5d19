/*
 * Most entities get the same ten calls (create, delete, update, get, operate, list, page, count,
 * and batch fetch as a list or a map), each forwarded to a Dao or to a Table or FarmTable wrapper;
 * CwPageJournal gets only three. Table builds select and count SQL from caller-given where and
 * order clauses and runs it through InfarDBBase; FarmTable runs the same text through FarmDBBase,
 * with a farm key list choosing the shards. A Table page call counts first, then fetches one page
 * with limit values added to a private copy of the params. The wrappers and Daos, built with the
 * service, are its only state.
 */
package com.almerex.service;

import com.almerex.dao.CwFollowedDao;
import com.almerex.dao.CwQuestionDao;
import com.almerex.dao.CwUserFollowDao;
import com.almerex.dao.sql.CwFollowedDaoSql;
import com.almerex.dao.sql.CwQuestionDaoSql;
import com.almerex.dao.sql.CwUserFollowDaoSql;
import com.almerex.om.*;
import com.almerex.om.map.*;
import com.almerex.web.form.TopicForm;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.db.FarmDBBase;
import com.lannonex.zixun.core.db.InfarDBBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "almerexService" of BizServiceManager: CwQuestion, CwUserFollow and CwFollowed
 * through their Dao classes, the other tables through their peers and
 * InfarDBBase / FarmDBBase (farm tables: key0 = id, key1 = shard key).
 */
public class AlmerexServiceImpl implements AlmerexService {

    /**
     * Built once per service instance; the question and both follow entities go through these Dao
     * objects instead of a Table, and their page calls hand over a copy of the params.
     */
    private CwQuestionDao cwQuestionDao = new CwQuestionDaoSql();
    private CwUserFollowDao cwUserFollowDao = new CwUserFollowDaoSql();
    private CwFollowedDao cwFollowedDao = new CwFollowedDaoSql();

    /**
     * Each wrapper fixes its peer and table name when it is built; Table wrappers key rows by one
     * id, so their delete and get take a single int.
     */
    private final Table<CwUser> cwUserT = new Table<CwUser>(new CwUserPeer());
    /**
     * CwUserExtPeer declares uid as its only key, so the int passed to deleteCwUserExt or
     * getCwUserExt stands for a uid.
     */
    private final Table<CwUserExt> cwUserExtT = new Table<CwUserExt>(new CwUserExtPeer());
    private final Table<CwTopic> cwTopicT = new Table<CwTopic>(new CwTopicPeer());
    private final Table<CwSpecialist> cwSpecialistT = new Table<CwSpecialist>(new CwSpecialistPeer());
    private final Table<CwSpecialistApply> cwSpecialistApplyT = new Table<CwSpecialistApply>(new CwSpecialistApplyPeer());
    private final Table<CwQuestionTopic> cwQuestionTopicT = new Table<CwQuestionTopic>(new CwQuestionTopicPeer());
    private final Table<CwTopicElite> cwTopicEliteT = new Table<CwTopicElite>(new CwTopicElitePeer());
    /**
     * FarmTable wrappers pair with peers that declare two keys; for comments on questions, k1 in
     * the methods below is the question_id value, the peer's second key.
     */
    private final FarmTable<CwQuestionComment> cwQuestionCommentT = new FarmTable<CwQuestionComment>(new CwQuestionCommentPeer());
    private final FarmTable<CwAnswer> cwAnswerT = new FarmTable<CwAnswer>(new CwAnswerPeer());
    private final FarmTable<CwAnswerComment> cwAnswerCommentT = new FarmTable<CwAnswerComment>(new CwAnswerCommentPeer());
    private final FarmTable<CwAnswerVote> cwAnswerVoteT = new FarmTable<CwAnswerVote>(new CwAnswerVotePeer());
    private final Table<CwQuestionEliteRequest> cwQuestionEliteRequestT = new Table<CwQuestionEliteRequest>(new CwQuestionEliteRequestPeer());
    private final FarmTable<CwUserViewQuestion> cwUserViewQuestionT = new FarmTable<CwUserViewQuestion>(new CwUserViewQuestionPeer());
    private final FarmTable<CwUserAnswer> cwUserAnswerT = new FarmTable<CwUserAnswer>(new CwUserAnswerPeer());
    private final Table<CwUserTopicResume> cwUserTopicResumeT = new Table<CwUserTopicResume>(new CwUserTopicResumePeer());
    private final FarmTable<CwNotice> cwNoticeT = new FarmTable<CwNotice>(new CwNoticePeer());
    private final FarmTable<CwMsgSend> cwMsgSendT = new FarmTable<CwMsgSend>(new CwMsgSendPeer());
    private final FarmTable<CwMsgRecieve> cwMsgRecieveT = new FarmTable<CwMsgRecieve>(new CwMsgRecievePeer());
    private final Table<CwAdmin> cwAdminT = new Table<CwAdmin>(new CwAdminPeer());
    private final Table<CwChip> cwChipT = new Table<CwChip>(new CwChipPeer());
    private final Table<CwCarChip> cwCarChipT = new Table<CwCarChip>(new CwCarChipPeer());
    private final Table<CwQuestionDraft> cwQuestionDraftT = new Table<CwQuestionDraft>(new CwQuestionDraftPeer());
    private final Table<CwAnswerDraft> cwAnswerDraftT = new Table<CwAnswerDraft>(new CwAnswerDraftPeer());
    private final FarmTable<CwUserQuestionAction> cwUserQuestionActionT = new FarmTable<CwUserQuestionAction>(new CwUserQuestionActionPeer());
    private final Table<CwUserBlock> cwUserBlockT = new Table<CwUserBlock>(new CwUserBlockPeer());
    private final Table<CwCompeteTopic> cwCompeteTopicT = new Table<CwCompeteTopic>(new CwCompeteTopicPeer());
    private final Table<CwUserLogin> cwUserLoginT = new Table<CwUserLogin>(new CwUserLoginPeer());
    /**
     * CwPageJournalPeer keys rows by page_journal_id, and only create, update and delete are
     * exposed for this table.
     */
    private final Table<CwPageJournal> cwPageJournalT = new Table<CwPageJournal>(new CwPageJournalPeer());

    /* CwUser */
    public int createCwUser(CwUser o) { return cwUserT.create(o); }
    public int deleteCwUser(int id) { return cwUserT.delete(id); }
    public int updateCwUser(CwUser o) { return cwUserT.update(o); }
    public CwUser getCwUser(int id) { return cwUserT.get(id); }
    public int operateCwUser(String sql, List params) { return cwUserT.operate(sql, params); }
    /**
     * where and order are whole clauses with their keywords. For example, where "where rrid = ?"
     * with order "order by id desc" gives select * from cw_user where rrid = ? order by id desc,
     * and only the params are bound.
     */
    public List getListCwUser(String where, String order, List params) { return cwUserT.list(where, order, params); }
    /**
     * pgNo counts from 1. Page 3 with rowNum 20 appends offset 40 and count 20 to a copy of
     * params, giving rows 41 to 60, and the caller's list is left as it was.
     */
    public PageDTO getPageCwUser(String where, String order, List params, int pgNo, int rowNum) { return cwUserT.page(where, order, params, pgNo, rowNum); }
    /**
     * Runs select count(*) from cw_user plus the where clause; a null or blank where counts every
     * row.
     */
    public int getCountCwUser(String where, List params) { return cwUserT.count(where, params); }
    /**
     * The ids become one in (...) list. A null or empty array returns an empty list with no query;
     * otherwise rows come back in database order, and ids with no row are simply absent.
     */
    public List<CwUser> getCwUsers(int[] ids) { return cwUserT.gets(ids); }
    /**
     * Each key is the row's first key value as text, so id 42 gives "42"; ids with no row get no
     * entry.
     */
    public Map<String, CwUser> getCwUsersMap(int[] ids) { return cwUserT.map(ids); }

    /* CwUserExt */
    public int createCwUserExt(CwUserExt o) { return cwUserExtT.create(o); }
    public int deleteCwUserExt(int id) { return cwUserExtT.delete(id); }
    public int updateCwUserExt(CwUserExt o) { return cwUserExtT.update(o); }
    public CwUserExt getCwUserExt(int id) { return cwUserExtT.get(id); }
    public int operateCwUserExt(String sql, List params) { return cwUserExtT.operate(sql, params); }
    public List getListCwUserExt(String where, String order, List params) { return cwUserExtT.list(where, order, params); }
    public PageDTO getPageCwUserExt(String where, String order, List params, int pgNo, int rowNum) { return cwUserExtT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwUserExt(String where, List params) { return cwUserExtT.count(where, params); }
    public List<CwUserExt> getCwUserExts(int[] ids) { return cwUserExtT.gets(ids); }
    public Map<String, CwUserExt> getCwUserExtsMap(int[] ids) { return cwUserExtT.map(ids); }

    /* CwTopic */
    public int createCwTopic(CwTopic o) { return cwTopicT.create(o); }
    public int deleteCwTopic(int id) { return cwTopicT.delete(id); }
    public int updateCwTopic(CwTopic o) { return cwTopicT.update(o); }
    public CwTopic getCwTopic(int id) { return cwTopicT.get(id); }
    public int operateCwTopic(String sql, List params) { return cwTopicT.operate(sql, params); }
    public List getListCwTopic(String where, String order, List params) { return cwTopicT.list(where, order, params); }
    public PageDTO getPageCwTopic(String where, String order, List params, int pgNo, int rowNum) { return cwTopicT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwTopic(String where, List params) { return cwTopicT.count(where, params); }
    public List<CwTopic> getCwTopics(int[] ids) { return cwTopicT.gets(ids); }
    public Map<String, CwTopic> getCwTopicsMap(int[] ids) { return cwTopicT.map(ids); }

    /* CwSpecialist */
    public int createCwSpecialist(CwSpecialist o) { return cwSpecialistT.create(o); }
    public int deleteCwSpecialist(int id) { return cwSpecialistT.delete(id); }
    public int updateCwSpecialist(CwSpecialist o) { return cwSpecialistT.update(o); }
    public CwSpecialist getCwSpecialist(int id) { return cwSpecialistT.get(id); }
    public int operateCwSpecialist(String sql, List params) { return cwSpecialistT.operate(sql, params); }
    public List getListCwSpecialist(String where, String order, List params) { return cwSpecialistT.list(where, order, params); }
    public PageDTO getPageCwSpecialist(String where, String order, List params, int pgNo, int rowNum) { return cwSpecialistT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwSpecialist(String where, List params) { return cwSpecialistT.count(where, params); }
    public List<CwSpecialist> getCwSpecialists(int[] ids) { return cwSpecialistT.gets(ids); }
    public Map<String, CwSpecialist> getCwSpecialistsMap(int[] ids) { return cwSpecialistT.map(ids); }

    /* CwSpecialistApply */
    public int createCwSpecialistApply(CwSpecialistApply o) { return cwSpecialistApplyT.create(o); }
    public int deleteCwSpecialistApply(int id) { return cwSpecialistApplyT.delete(id); }
    public int updateCwSpecialistApply(CwSpecialistApply o) { return cwSpecialistApplyT.update(o); }
    public CwSpecialistApply getCwSpecialistApply(int id) { return cwSpecialistApplyT.get(id); }
    public int operateCwSpecialistApply(String sql, List params) { return cwSpecialistApplyT.operate(sql, params); }
    public List getListCwSpecialistApply(String where, String order, List params) { return cwSpecialistApplyT.list(where, order, params); }
    public PageDTO getPageCwSpecialistApply(String where, String order, List params, int pgNo, int rowNum) { return cwSpecialistApplyT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwSpecialistApply(String where, List params) { return cwSpecialistApplyT.count(where, params); }
    public List<CwSpecialistApply> getCwSpecialistApplys(int[] ids) { return cwSpecialistApplyT.gets(ids); }
    public Map<String, CwSpecialistApply> getCwSpecialistApplysMap(int[] ids) { return cwSpecialistApplyT.map(ids); }

    /* CwQuestion */
    public int createCwQuestion(CwQuestion o) { return cwQuestionDao.createCwQuestion(o); }
    /**
     * The question methods pass their arguments to CwQuestionDao unchanged, except the page call.
     */
    public int deleteCwQuestion(int id) { return cwQuestionDao.deleteCwQuestion(id); }
    public int updateCwQuestion(CwQuestion o) { return cwQuestionDao.updateCwQuestion(o); }
    public CwQuestion getCwQuestion(int id) { return cwQuestionDao.getCwQuestion(id); }
    public int operateCwQuestion(String sql, List params) { return cwQuestionDao.operateCwQuestion(sql, params); }
    public List getListCwQuestion(String where, String order, List params) { return cwQuestionDao.getListCwQuestion(where, order, params); }
    /**
     * The copy keeps any limit values the page query appends out of the caller's list, so the same
     * list can be reused for a later count.
     */
    public PageDTO getPageCwQuestion(String where, String order, List params, int pgNo, int rowNum) { return cwQuestionDao.getPageCwQuestion(where, order, copy(params), pgNo, rowNum); }
    public int getCountCwQuestion(String where, List params) { return cwQuestionDao.getCountCwQuestion(where, params); }
    public List<CwQuestion> getCwQuestions(int[] ids) { return cwQuestionDao.getCwQuestions(ids); }
    public Map<String, CwQuestion> getCwQuestionsMap(int[] ids) { return cwQuestionDao.getCwQuestionsMap(ids); }

    /* CwQuestionTopic */
    public int createCwQuestionTopic(CwQuestionTopic o) { return cwQuestionTopicT.create(o); }
    /**
     * A single-key table even though each row links a question and a topic; get and delete go by
     * the row's own id.
     */
    public int deleteCwQuestionTopic(int id) { return cwQuestionTopicT.delete(id); }
    public int updateCwQuestionTopic(CwQuestionTopic o) { return cwQuestionTopicT.update(o); }
    public CwQuestionTopic getCwQuestionTopic(int id) { return cwQuestionTopicT.get(id); }
    public int operateCwQuestionTopic(String sql, List params) { return cwQuestionTopicT.operate(sql, params); }
    public List getListCwQuestionTopic(String where, String order, List params) { return cwQuestionTopicT.list(where, order, params); }
    public PageDTO getPageCwQuestionTopic(String where, String order, List params, int pgNo, int rowNum) { return cwQuestionTopicT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwQuestionTopic(String where, List params) { return cwQuestionTopicT.count(where, params); }
    public List<CwQuestionTopic> getCwQuestionTopics(int[] ids) { return cwQuestionTopicT.gets(ids); }
    public Map<String, CwQuestionTopic> getCwQuestionTopicsMap(int[] ids) { return cwQuestionTopicT.map(ids); }

    /* CwTopicElite */
    public int createCwTopicElite(CwTopicElite o) { return cwTopicEliteT.create(o); }
    public int deleteCwTopicElite(int id) { return cwTopicEliteT.delete(id); }
    public int updateCwTopicElite(CwTopicElite o) { return cwTopicEliteT.update(o); }
    public CwTopicElite getCwTopicElite(int id) { return cwTopicEliteT.get(id); }
    public int operateCwTopicElite(String sql, List params) { return cwTopicEliteT.operate(sql, params); }
    public List getListCwTopicElite(String where, String order, List params) { return cwTopicEliteT.list(where, order, params); }
    public PageDTO getPageCwTopicElite(String where, String order, List params, int pgNo, int rowNum) { return cwTopicEliteT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwTopicElite(String where, List params) { return cwTopicEliteT.count(where, params); }
    public List<CwTopicElite> getCwTopicElites(int[] ids) { return cwTopicEliteT.gets(ids); }
    public Map<String, CwTopicElite> getCwTopicElitesMap(int[] ids) { return cwTopicEliteT.map(ids); }

    /* CwQuestionComment */
    public int createCwQuestionComment(CwQuestionComment o) { return cwQuestionCommentT.create(o); }
    /**
     * k0 is the comment id and k1 its question_id; both are bound to the delete statement, while
     * k1 alone picks the shard.
     */
    public int deleteCwQuestionComment(int k0, int k1) { return cwQuestionCommentT.delete(k0, k1); }
    public int updateCwQuestionComment(CwQuestionComment o) { return cwQuestionCommentT.update(o); }
    public CwQuestionComment getCwQuestionComment(int k0, int k1) { return cwQuestionCommentT.get(k0, k1); }
    /**
     * farmKeyList picks the shards the raw SQL runs on; nothing here derives it from sql or
     * params, so it has to name the shard keys the statement is meant to reach.
     */
    public int operateCwQuestionComment(String sql, List params, List farmKeyList) { return cwQuestionCommentT.operate(sql, params, farmKeyList); }
    public List getListCwQuestionComment(String where, String order, List params, List farmKeyList) { return cwQuestionCommentT.list(where, order, params, farmKeyList); }
    /**
     * With a null farmKeyList, the shared page helper takes the InfarDBBase path instead of
     * FarmDBBase.
     */
    public PageDTO getPageCwQuestionComment(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwQuestionCommentT.page(where, order, params, farmKeyList, pgNo, rowNum); }
    public int getCountCwQuestionComment(String where, List params, List farmKeyList) { return cwQuestionCommentT.count(where, params, farmKeyList); }
    /**
     * Runs one query per (k0, k1) pair, reading k1s at the same index; rows that are not found
     * leave null entries, so the list is as long as k0s.
     */
    public List<CwQuestionComment> getCwQuestionComments(int[] k0s, int[] k1s) { return cwQuestionCommentT.gets(k0s, k1s); }
    /**
     * Each key joins the two values with an underscore, such as "101_7", unlike the single-id
     * maps; pairs with no row are left out.
     */
    public Map<String, CwQuestionComment> getCwQuestionCommentsMap(int[] k0s, int[] k1s) { return cwQuestionCommentT.map(k0s, k1s); }

    /* CwAnswer */
    public int createCwAnswer(CwAnswer o) { return cwAnswerT.create(o); }
    /**
     * k1 here is the answer's question_id, so all answers to one question share a shard key.
     */
    public int deleteCwAnswer(int k0, int k1) { return cwAnswerT.delete(k0, k1); }
    public int updateCwAnswer(CwAnswer o) { return cwAnswerT.update(o); }
    public CwAnswer getCwAnswer(int k0, int k1) { return cwAnswerT.get(k0, k1); }
    public int operateCwAnswer(String sql, List params, List farmKeyList) { return cwAnswerT.operate(sql, params, farmKeyList); }
    public List getListCwAnswer(String where, String order, List params, List farmKeyList) { return cwAnswerT.list(where, order, params, farmKeyList); }
    public PageDTO getPageCwAnswer(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwAnswerT.page(where, order, params, farmKeyList, pgNo, rowNum); }
    public int getCountCwAnswer(String where, List params, List farmKeyList) { return cwAnswerT.count(where, params, farmKeyList); }
    public List<CwAnswer> getCwAnswers(int[] k0s, int[] k1s) { return cwAnswerT.gets(k0s, k1s); }
    public Map<String, CwAnswer> getCwAnswersMap(int[] k0s, int[] k1s) { return cwAnswerT.map(k0s, k1s); }

    /* CwAnswerComment */
    public int createCwAnswerComment(CwAnswerComment o) { return cwAnswerCommentT.create(o); }
    /**
     * k1 is the comment's answer_id, the second key of CwAnswerCommentPeer.
     */
    public int deleteCwAnswerComment(int k0, int k1) { return cwAnswerCommentT.delete(k0, k1); }
    public int updateCwAnswerComment(CwAnswerComment o) { return cwAnswerCommentT.update(o); }
    public CwAnswerComment getCwAnswerComment(int k0, int k1) { return cwAnswerCommentT.get(k0, k1); }
    public int operateCwAnswerComment(String sql, List params, List farmKeyList) { return cwAnswerCommentT.operate(sql, params, farmKeyList); }
    public List getListCwAnswerComment(String where, String order, List params, List farmKeyList) { return cwAnswerCommentT.list(where, order, params, farmKeyList); }
    public PageDTO getPageCwAnswerComment(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwAnswerCommentT.page(where, order, params, farmKeyList, pgNo, rowNum); }
    public int getCountCwAnswerComment(String where, List params, List farmKeyList) { return cwAnswerCommentT.count(where, params, farmKeyList); }
    public List<CwAnswerComment> getCwAnswerComments(int[] k0s, int[] k1s) { return cwAnswerCommentT.gets(k0s, k1s); }
    public Map<String, CwAnswerComment> getCwAnswerCommentsMap(int[] k0s, int[] k1s) { return cwAnswerCommentT.map(k0s, k1s); }

    /* CwAnswerVote */
    public int createCwAnswerVote(CwAnswerVote o) { return cwAnswerVoteT.create(o); }
    /**
     * k1 is the vote's answer_id, not its question_id, although the row stores both.
     */
    public int deleteCwAnswerVote(int k0, int k1) { return cwAnswerVoteT.delete(k0, k1); }
    public int updateCwAnswerVote(CwAnswerVote o) { return cwAnswerVoteT.update(o); }
    public CwAnswerVote getCwAnswerVote(int k0, int k1) { return cwAnswerVoteT.get(k0, k1); }
    public int operateCwAnswerVote(String sql, List params, List farmKeyList) { return cwAnswerVoteT.operate(sql, params, farmKeyList); }
    public List getListCwAnswerVote(String where, String order, List params, List farmKeyList) { return cwAnswerVoteT.list(where, order, params, farmKeyList); }
    public PageDTO getPageCwAnswerVote(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwAnswerVoteT.page(where, order, params, farmKeyList, pgNo, rowNum); }
    public int getCountCwAnswerVote(String where, List params, List farmKeyList) { return cwAnswerVoteT.count(where, params, farmKeyList); }
    public List<CwAnswerVote> getCwAnswerVotes(int[] k0s, int[] k1s) { return cwAnswerVoteT.gets(k0s, k1s); }
    public Map<String, CwAnswerVote> getCwAnswerVotesMap(int[] k0s, int[] k1s) { return cwAnswerVoteT.map(k0s, k1s); }

    /* CwUserFollow */
    public int createCwUserFollow(CwUserFollow o) { return cwUserFollowDao.createCwUserFollow(o); }
    /**
     * These calls go to CwUserFollowDao with the same k0/k1 shape as the farm tables; which column
     * each key is bound to is decided inside the Dao.
     */
    public int deleteCwUserFollow(int k0, int k1) { return cwUserFollowDao.deleteCwUserFollow(k0, k1); }
    public int updateCwUserFollow(CwUserFollow o) { return cwUserFollowDao.updateCwUserFollow(o); }
    public CwUserFollow getCwUserFollow(int k0, int k1) { return cwUserFollowDao.getCwUserFollow(k0, k1); }
    public int operateCwUserFollow(String sql, List params, List farmKeyList) { return cwUserFollowDao.operateCwUserFollow(sql, params, farmKeyList); }
    public List getListCwUserFollow(String where, String order, List params, List farmKeyList) { return cwUserFollowDao.getListCwUserFollow(where, order, params, farmKeyList); }
    public PageDTO getPageCwUserFollow(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwUserFollowDao.getPageCwUserFollow(where, order, copy(params), farmKeyList, pgNo, rowNum); }
    public int getCountCwUserFollow(String where, List params, List farmKeyList) { return cwUserFollowDao.getCountCwUserFollow(where, params, farmKeyList); }
    public List<CwUserFollow> getCwUserFollows(int[] k0s, int[] k1s) { return cwUserFollowDao.getCwUserFollows(k0s, k1s); }
    public Map<String, CwUserFollow> getCwUserFollowsMap(int[] k0s, int[] k1s) { return cwUserFollowDao.getCwUserFollowsMap(k0s, k1s); }

    /* CwFollowed */
    public int createCwFollowed(CwFollowed o) { return cwFollowedDao.createCwFollowed(o); }
    /**
     * These calls are passed to CwFollowedDao as they are; only the page call differs, handing
     * over a copy of params.
     */
    public int deleteCwFollowed(int k0, int k1) { return cwFollowedDao.deleteCwFollowed(k0, k1); }
    public int updateCwFollowed(CwFollowed o) { return cwFollowedDao.updateCwFollowed(o); }
    public CwFollowed getCwFollowed(int k0, int k1) { return cwFollowedDao.getCwFollowed(k0, k1); }
    public int operateCwFollowed(String sql, List params, List farmKeyList) { return cwFollowedDao.operateCwFollowed(sql, params, farmKeyList); }
    public List getListCwFollowed(String where, String order, List params, List farmKeyList) { return cwFollowedDao.getListCwFollowed(where, order, params, farmKeyList); }
    public PageDTO getPageCwFollowed(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwFollowedDao.getPageCwFollowed(where, order, copy(params), farmKeyList, pgNo, rowNum); }
    public int getCountCwFollowed(String where, List params, List farmKeyList) { return cwFollowedDao.getCountCwFollowed(where, params, farmKeyList); }
    public List<CwFollowed> getCwFolloweds(int[] k0s, int[] k1s) { return cwFollowedDao.getCwFolloweds(k0s, k1s); }
    public Map<String, CwFollowed> getCwFollowedsMap(int[] k0s, int[] k1s) { return cwFollowedDao.getCwFollowedsMap(k0s, k1s); }

    /* CwQuestionEliteRequest */
    public int createCwQuestionEliteRequest(CwQuestionEliteRequest o) { return cwQuestionEliteRequestT.create(o); }
    public int deleteCwQuestionEliteRequest(int id) { return cwQuestionEliteRequestT.delete(id); }
    public int updateCwQuestionEliteRequest(CwQuestionEliteRequest o) { return cwQuestionEliteRequestT.update(o); }
    public CwQuestionEliteRequest getCwQuestionEliteRequest(int id) { return cwQuestionEliteRequestT.get(id); }
    public int operateCwQuestionEliteRequest(String sql, List params) { return cwQuestionEliteRequestT.operate(sql, params); }
    public List getListCwQuestionEliteRequest(String where, String order, List params) { return cwQuestionEliteRequestT.list(where, order, params); }
    public PageDTO getPageCwQuestionEliteRequest(String where, String order, List params, int pgNo, int rowNum) { return cwQuestionEliteRequestT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwQuestionEliteRequest(String where, List params) { return cwQuestionEliteRequestT.count(where, params); }
    public List<CwQuestionEliteRequest> getCwQuestionEliteRequests(int[] ids) { return cwQuestionEliteRequestT.gets(ids); }
    public Map<String, CwQuestionEliteRequest> getCwQuestionEliteRequestsMap(int[] ids) { return cwQuestionEliteRequestT.map(ids); }

    /* CwUserViewQuestion */
    public int createCwUserViewQuestion(CwUserViewQuestion o) { return cwUserViewQuestionT.create(o); }
    /**
     * k1 is the row's user_id, so one user's rows share a shard key.
     */
    public int deleteCwUserViewQuestion(int k0, int k1) { return cwUserViewQuestionT.delete(k0, k1); }
    public int updateCwUserViewQuestion(CwUserViewQuestion o) { return cwUserViewQuestionT.update(o); }
    public CwUserViewQuestion getCwUserViewQuestion(int k0, int k1) { return cwUserViewQuestionT.get(k0, k1); }
    public int operateCwUserViewQuestion(String sql, List params, List farmKeyList) { return cwUserViewQuestionT.operate(sql, params, farmKeyList); }
    public List getListCwUserViewQuestion(String where, String order, List params, List farmKeyList) { return cwUserViewQuestionT.list(where, order, params, farmKeyList); }
    public PageDTO getPageCwUserViewQuestion(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwUserViewQuestionT.page(where, order, params, farmKeyList, pgNo, rowNum); }
    public int getCountCwUserViewQuestion(String where, List params, List farmKeyList) { return cwUserViewQuestionT.count(where, params, farmKeyList); }
    public List<CwUserViewQuestion> getCwUserViewQuestions(int[] k0s, int[] k1s) { return cwUserViewQuestionT.gets(k0s, k1s); }
    public Map<String, CwUserViewQuestion> getCwUserViewQuestionsMap(int[] k0s, int[] k1s) { return cwUserViewQuestionT.map(k0s, k1s); }

    /* CwUserAnswer */
    public int createCwUserAnswer(CwUserAnswer o) { return cwUserAnswerT.create(o); }
    /**
     * k1 is user_id, so these records are addressed by user, while CwAnswer rows are addressed by
     * question_id.
     */
    public int deleteCwUserAnswer(int k0, int k1) { return cwUserAnswerT.delete(k0, k1); }
    public int updateCwUserAnswer(CwUserAnswer o) { return cwUserAnswerT.update(o); }
    public CwUserAnswer getCwUserAnswer(int k0, int k1) { return cwUserAnswerT.get(k0, k1); }
    public int operateCwUserAnswer(String sql, List params, List farmKeyList) { return cwUserAnswerT.operate(sql, params, farmKeyList); }
    public List getListCwUserAnswer(String where, String order, List params, List farmKeyList) { return cwUserAnswerT.list(where, order, params, farmKeyList); }
    public PageDTO getPageCwUserAnswer(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwUserAnswerT.page(where, order, params, farmKeyList, pgNo, rowNum); }
    public int getCountCwUserAnswer(String where, List params, List farmKeyList) { return cwUserAnswerT.count(where, params, farmKeyList); }
    public List<CwUserAnswer> getCwUserAnswers(int[] k0s, int[] k1s) { return cwUserAnswerT.gets(k0s, k1s); }
    public Map<String, CwUserAnswer> getCwUserAnswersMap(int[] k0s, int[] k1s) { return cwUserAnswerT.map(k0s, k1s); }

    /* CwUserTopicResume */
    public int createCwUserTopicResume(CwUserTopicResume o) { return cwUserTopicResumeT.create(o); }
    public int deleteCwUserTopicResume(int id) { return cwUserTopicResumeT.delete(id); }
    public int updateCwUserTopicResume(CwUserTopicResume o) { return cwUserTopicResumeT.update(o); }
    public CwUserTopicResume getCwUserTopicResume(int id) { return cwUserTopicResumeT.get(id); }
    public int operateCwUserTopicResume(String sql, List params) { return cwUserTopicResumeT.operate(sql, params); }
    public List getListCwUserTopicResume(String where, String order, List params) { return cwUserTopicResumeT.list(where, order, params); }
    public PageDTO getPageCwUserTopicResume(String where, String order, List params, int pgNo, int rowNum) { return cwUserTopicResumeT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwUserTopicResume(String where, List params) { return cwUserTopicResumeT.count(where, params); }
    public List<CwUserTopicResume> getCwUserTopicResumes(int[] ids) { return cwUserTopicResumeT.gets(ids); }
    public Map<String, CwUserTopicResume> getCwUserTopicResumesMap(int[] ids) { return cwUserTopicResumeT.map(ids); }

    /* CwNotice */
    public int createCwNotice(CwNotice o) { return cwNoticeT.create(o); }
    /**
     * k1 is the notice's user_id, the peer's second key.
     */
    public int deleteCwNotice(int k0, int k1) { return cwNoticeT.delete(k0, k1); }
    public int updateCwNotice(CwNotice o) { return cwNoticeT.update(o); }
    public CwNotice getCwNotice(int k0, int k1) { return cwNoticeT.get(k0, k1); }
    public int operateCwNotice(String sql, List params, List farmKeyList) { return cwNoticeT.operate(sql, params, farmKeyList); }
    public List getListCwNotice(String where, String order, List params, List farmKeyList) { return cwNoticeT.list(where, order, params, farmKeyList); }
    public PageDTO getPageCwNotice(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwNoticeT.page(where, order, params, farmKeyList, pgNo, rowNum); }
    public int getCountCwNotice(String where, List params, List farmKeyList) { return cwNoticeT.count(where, params, farmKeyList); }
    public List<CwNotice> getCwNotices(int[] k0s, int[] k1s) { return cwNoticeT.gets(k0s, k1s); }
    public Map<String, CwNotice> getCwNoticesMap(int[] k0s, int[] k1s) { return cwNoticeT.map(k0s, k1s); }

    /* CwMsgSend */
    public int createCwMsgSend(CwMsgSend o) { return cwMsgSendT.create(o); }
    /**
     * k1 is from_id here, while CwMsgRecieve below uses to_id, so the two tables address a message
     * from opposite ends.
     */
    public int deleteCwMsgSend(int k0, int k1) { return cwMsgSendT.delete(k0, k1); }
    public int updateCwMsgSend(CwMsgSend o) { return cwMsgSendT.update(o); }
    public CwMsgSend getCwMsgSend(int k0, int k1) { return cwMsgSendT.get(k0, k1); }
    public int operateCwMsgSend(String sql, List params, List farmKeyList) { return cwMsgSendT.operate(sql, params, farmKeyList); }
    public List getListCwMsgSend(String where, String order, List params, List farmKeyList) { return cwMsgSendT.list(where, order, params, farmKeyList); }
    public PageDTO getPageCwMsgSend(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwMsgSendT.page(where, order, params, farmKeyList, pgNo, rowNum); }
    public int getCountCwMsgSend(String where, List params, List farmKeyList) { return cwMsgSendT.count(where, params, farmKeyList); }
    public List<CwMsgSend> getCwMsgSends(int[] k0s, int[] k1s) { return cwMsgSendT.gets(k0s, k1s); }
    public Map<String, CwMsgSend> getCwMsgSendsMap(int[] k0s, int[] k1s) { return cwMsgSendT.map(k0s, k1s); }

    /* CwMsgRecieve */
    public int createCwMsgRecieve(CwMsgRecieve o) { return cwMsgRecieveT.create(o); }
    /**
     * k1 is to_id; the peer's key order is id then to_id, matching the order of keys(k0, k1).
     */
    public int deleteCwMsgRecieve(int k0, int k1) { return cwMsgRecieveT.delete(k0, k1); }
    public int updateCwMsgRecieve(CwMsgRecieve o) { return cwMsgRecieveT.update(o); }
    public CwMsgRecieve getCwMsgRecieve(int k0, int k1) { return cwMsgRecieveT.get(k0, k1); }
    public int operateCwMsgRecieve(String sql, List params, List farmKeyList) { return cwMsgRecieveT.operate(sql, params, farmKeyList); }
    public List getListCwMsgRecieve(String where, String order, List params, List farmKeyList) { return cwMsgRecieveT.list(where, order, params, farmKeyList); }
    public PageDTO getPageCwMsgRecieve(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwMsgRecieveT.page(where, order, params, farmKeyList, pgNo, rowNum); }
    public int getCountCwMsgRecieve(String where, List params, List farmKeyList) { return cwMsgRecieveT.count(where, params, farmKeyList); }
    public List<CwMsgRecieve> getCwMsgRecieves(int[] k0s, int[] k1s) { return cwMsgRecieveT.gets(k0s, k1s); }
    public Map<String, CwMsgRecieve> getCwMsgRecievesMap(int[] k0s, int[] k1s) { return cwMsgRecieveT.map(k0s, k1s); }

    /* CwAdmin */
    public int createCwAdmin(CwAdmin o) { return cwAdminT.create(o); }
    public int deleteCwAdmin(int id) { return cwAdminT.delete(id); }
    public int updateCwAdmin(CwAdmin o) { return cwAdminT.update(o); }
    public CwAdmin getCwAdmin(int id) { return cwAdminT.get(id); }
    public int operateCwAdmin(String sql, List params) { return cwAdminT.operate(sql, params); }
    public List getListCwAdmin(String where, String order, List params) { return cwAdminT.list(where, order, params); }
    public PageDTO getPageCwAdmin(String where, String order, List params, int pgNo, int rowNum) { return cwAdminT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwAdmin(String where, List params) { return cwAdminT.count(where, params); }
    public List<CwAdmin> getCwAdmins(int[] ids) { return cwAdminT.gets(ids); }
    public Map<String, CwAdmin> getCwAdminsMap(int[] ids) { return cwAdminT.map(ids); }

    /* CwChip */
    public int createCwChip(CwChip o) { return cwChipT.create(o); }
    public int deleteCwChip(int id) { return cwChipT.delete(id); }
    public int updateCwChip(CwChip o) { return cwChipT.update(o); }
    public CwChip getCwChip(int id) { return cwChipT.get(id); }
    public int operateCwChip(String sql, List params) { return cwChipT.operate(sql, params); }
    public List getListCwChip(String where, String order, List params) { return cwChipT.list(where, order, params); }
    public PageDTO getPageCwChip(String where, String order, List params, int pgNo, int rowNum) { return cwChipT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwChip(String where, List params) { return cwChipT.count(where, params); }
    public List<CwChip> getCwChips(int[] ids) { return cwChipT.gets(ids); }
    public Map<String, CwChip> getCwChipsMap(int[] ids) { return cwChipT.map(ids); }

    /* CwCarChip */
    public int createCwCarChip(CwCarChip o) { return cwCarChipT.create(o); }
    public int deleteCwCarChip(int id) { return cwCarChipT.delete(id); }
    public int updateCwCarChip(CwCarChip o) { return cwCarChipT.update(o); }
    public CwCarChip getCwCarChip(int id) { return cwCarChipT.get(id); }
    public int operateCwCarChip(String sql, List params) { return cwCarChipT.operate(sql, params); }
    public List getListCwCarChip(String where, String order, List params) { return cwCarChipT.list(where, order, params); }
    public PageDTO getPageCwCarChip(String where, String order, List params, int pgNo, int rowNum) { return cwCarChipT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwCarChip(String where, List params) { return cwCarChipT.count(where, params); }
    public List<CwCarChip> getCwCarChips(int[] ids) { return cwCarChipT.gets(ids); }
    public Map<String, CwCarChip> getCwCarChipsMap(int[] ids) { return cwCarChipT.map(ids); }

    /* CwQuestionDraft */
    public int createCwQuestionDraft(CwQuestionDraft o) { return cwQuestionDraftT.create(o); }
    public int deleteCwQuestionDraft(int id) { return cwQuestionDraftT.delete(id); }
    public int updateCwQuestionDraft(CwQuestionDraft o) { return cwQuestionDraftT.update(o); }
    public CwQuestionDraft getCwQuestionDraft(int id) { return cwQuestionDraftT.get(id); }
    public int operateCwQuestionDraft(String sql, List params) { return cwQuestionDraftT.operate(sql, params); }
    public List getListCwQuestionDraft(String where, String order, List params) { return cwQuestionDraftT.list(where, order, params); }
    public PageDTO getPageCwQuestionDraft(String where, String order, List params, int pgNo, int rowNum) { return cwQuestionDraftT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwQuestionDraft(String where, List params) { return cwQuestionDraftT.count(where, params); }
    public List<CwQuestionDraft> getCwQuestionDrafts(int[] ids) { return cwQuestionDraftT.gets(ids); }
    public Map<String, CwQuestionDraft> getCwQuestionDraftsMap(int[] ids) { return cwQuestionDraftT.map(ids); }

    /* CwAnswerDraft */
    public int createCwAnswerDraft(CwAnswerDraft o) { return cwAnswerDraftT.create(o); }
    public int deleteCwAnswerDraft(int id) { return cwAnswerDraftT.delete(id); }
    public int updateCwAnswerDraft(CwAnswerDraft o) { return cwAnswerDraftT.update(o); }
    public CwAnswerDraft getCwAnswerDraft(int id) { return cwAnswerDraftT.get(id); }
    public int operateCwAnswerDraft(String sql, List params) { return cwAnswerDraftT.operate(sql, params); }
    public List getListCwAnswerDraft(String where, String order, List params) { return cwAnswerDraftT.list(where, order, params); }
    public PageDTO getPageCwAnswerDraft(String where, String order, List params, int pgNo, int rowNum) { return cwAnswerDraftT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwAnswerDraft(String where, List params) { return cwAnswerDraftT.count(where, params); }
    public List<CwAnswerDraft> getCwAnswerDrafts(int[] ids) { return cwAnswerDraftT.gets(ids); }
    public Map<String, CwAnswerDraft> getCwAnswerDraftsMap(int[] ids) { return cwAnswerDraftT.map(ids); }

    /* CwUserQuestionAction */
    public int createCwUserQuestionAction(CwUserQuestionAction o) { return cwUserQuestionActionT.create(o); }
    /**
     * k1 is the action row's user_id.
     */
    public int deleteCwUserQuestionAction(int k0, int k1) { return cwUserQuestionActionT.delete(k0, k1); }
    public int updateCwUserQuestionAction(CwUserQuestionAction o) { return cwUserQuestionActionT.update(o); }
    public CwUserQuestionAction getCwUserQuestionAction(int k0, int k1) { return cwUserQuestionActionT.get(k0, k1); }
    public int operateCwUserQuestionAction(String sql, List params, List farmKeyList) { return cwUserQuestionActionT.operate(sql, params, farmKeyList); }
    public List getListCwUserQuestionAction(String where, String order, List params, List farmKeyList) { return cwUserQuestionActionT.list(where, order, params, farmKeyList); }
    public PageDTO getPageCwUserQuestionAction(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) { return cwUserQuestionActionT.page(where, order, params, farmKeyList, pgNo, rowNum); }
    public int getCountCwUserQuestionAction(String where, List params, List farmKeyList) { return cwUserQuestionActionT.count(where, params, farmKeyList); }
    public List<CwUserQuestionAction> getCwUserQuestionActions(int[] k0s, int[] k1s) { return cwUserQuestionActionT.gets(k0s, k1s); }
    public Map<String, CwUserQuestionAction> getCwUserQuestionActionsMap(int[] k0s, int[] k1s) { return cwUserQuestionActionT.map(k0s, k1s); }

    /* CwUserBlock */
    public int createCwUserBlock(CwUserBlock o) { return cwUserBlockT.create(o); }
    public int deleteCwUserBlock(int id) { return cwUserBlockT.delete(id); }
    public int updateCwUserBlock(CwUserBlock o) { return cwUserBlockT.update(o); }
    public CwUserBlock getCwUserBlock(int id) { return cwUserBlockT.get(id); }
    public int operateCwUserBlock(String sql, List params) { return cwUserBlockT.operate(sql, params); }
    public List getListCwUserBlock(String where, String order, List params) { return cwUserBlockT.list(where, order, params); }
    public PageDTO getPageCwUserBlock(String where, String order, List params, int pgNo, int rowNum) { return cwUserBlockT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwUserBlock(String where, List params) { return cwUserBlockT.count(where, params); }
    public List<CwUserBlock> getCwUserBlocks(int[] ids) { return cwUserBlockT.gets(ids); }
    public Map<String, CwUserBlock> getCwUserBlocksMap(int[] ids) { return cwUserBlockT.map(ids); }

    /* CwCompeteTopic */
    public int createCwCompeteTopic(CwCompeteTopic o) { return cwCompeteTopicT.create(o); }
    public int deleteCwCompeteTopic(int id) { return cwCompeteTopicT.delete(id); }
    public int updateCwCompeteTopic(CwCompeteTopic o) { return cwCompeteTopicT.update(o); }
    public CwCompeteTopic getCwCompeteTopic(int id) { return cwCompeteTopicT.get(id); }
    public int operateCwCompeteTopic(String sql, List params) { return cwCompeteTopicT.operate(sql, params); }
    public List getListCwCompeteTopic(String where, String order, List params) { return cwCompeteTopicT.list(where, order, params); }
    public PageDTO getPageCwCompeteTopic(String where, String order, List params, int pgNo, int rowNum) { return cwCompeteTopicT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwCompeteTopic(String where, List params) { return cwCompeteTopicT.count(where, params); }
    public List<CwCompeteTopic> getCwCompeteTopics(int[] ids) { return cwCompeteTopicT.gets(ids); }
    public Map<String, CwCompeteTopic> getCwCompeteTopicsMap(int[] ids) { return cwCompeteTopicT.map(ids); }

    /* CwUserLogin */
    public int createCwUserLogin(CwUserLogin o) { return cwUserLoginT.create(o); }
    public int deleteCwUserLogin(int id) { return cwUserLoginT.delete(id); }
    public int updateCwUserLogin(CwUserLogin o) { return cwUserLoginT.update(o); }
    public CwUserLogin getCwUserLogin(int id) { return cwUserLoginT.get(id); }
    public int operateCwUserLogin(String sql, List params) { return cwUserLoginT.operate(sql, params); }
    public List getListCwUserLogin(String where, String order, List params) { return cwUserLoginT.list(where, order, params); }
    public PageDTO getPageCwUserLogin(String where, String order, List params, int pgNo, int rowNum) { return cwUserLoginT.page(where, order, params, pgNo, rowNum); }
    public int getCountCwUserLogin(String where, List params) { return cwUserLoginT.count(where, params); }
    public List<CwUserLogin> getCwUserLogins(int[] ids) { return cwUserLoginT.gets(ids); }
    public Map<String, CwUserLogin> getCwUserLoginsMap(int[] ids) { return cwUserLoginT.map(ids); }

    /* CwUser, beyond the common methods */
    public CwUser getCwUserByRrId(int rrId) {
        // The order slot carries "limit 1", giving select * from cw_user where rrid = ? limit 1;
        // if several rows match, this query does not fix which one comes first.
        List params = new ArrayList();
        params.add(Integer.valueOf(rrId));
        // first turns a null or empty result into null, so an unknown rrId yields null rather than
        // an exception.
        return (CwUser) first(cwUserT.list("where rrid = ?", "limit 1", params));
    }

    /** users with their roles: a where naming "b." joins cw_user_role b */
    public PageDTO getPageCwUserAndRole(String where, String order, List params, int pgNo, int rowNum) {
        // Any "b." in the where text, even inside a longer word, adds cw_user_role as a comma
        // join, so the condition linking a and b has to be written in where itself.
        String from = "cw_user a";
        if (where != null && where.indexOf("b.") >= 0) {
            from += ", cw_user_role b";
        }
        // distinct a.* drops duplicates when a user matches several b rows, and count(distinct
        // a.id) counts users rather than joined pairs, so the total and the rows agree; the null
        // farm list sends both queries to InfarDBBase.
        return cwUserT.page("select distinct a.*", "select count(distinct a.id)", from, where, order, params, null, pgNo, rowNum);
    }

    public PageDTO getPageCwUserlist(String where, String order, List params, int pgNo, int rowNum) {
        // Runs the same plain page query over cw_user as getPageCwUser.
        return cwUserT.page(where, order, params, pgNo, rowNum);
    }

    public PageDTO getPageCwQuestionByTopic(String where, String order, List params, int pgNo, int rowNum, int topicId) {
        // topicId goes to the Dao together with a copy of params; how it filters is decided by
        // CwQuestionDao.
        return cwQuestionDao.getPageCwQuestionByTopic(where, order, copy(params), pgNo, rowNum, topicId);
    }

    /* CwPageJournal */
    public int createCwPageJournal(CwPageJournal o) { return cwPageJournalT.create(o); }
    public int updateCwPageJournal(CwPageJournal o) { return cwPageJournalT.update(o); }
    /**
     * Deletes by the object's page journal id and drops the result of the delete; a null o throws
     * NullPointerException.
     */
    public void deleteCwPageJournal(CwPageJournal o) { cwPageJournalT.delete(o.getPageJournalId()); }

    /** the topic named TopicType, as a form (id, tag name, description) */
    public TopicForm getTopic(String topicType) {
        // Matches name = topicType as the database compares text; with several topics of the same
        // name, limit 1 without any ordering leaves open which one is picked.
        List params = new ArrayList();
        params.add(topicType);
        CwTopic topic = (CwTopic) first(cwTopicT.list("where name = ?", "limit 1", params));
        if (topic == null) {
            return null;
        }
        // Only id, name and description are copied: the name goes into the form's T and the
        // description into its content.
        TopicForm form = new TopicForm();
        form.setId(topic.getId());
        form.setT(topic.getName());
        form.setContent(topic.getDescription());
        return form;
    }

    /**
     * Returns element 0, or null for a null or empty list; callers cast the result to the type
     * they expect.
     */
    private static Object first(List list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** page queries add "limit ?,?" to the params: never to the caller's list */
    private static List copy(List params) {
        // A null list becomes a fresh empty list, so the page code can always append to it.
        return params == null ? new ArrayList() : new ArrayList(params);
    }

    /**
     * Puts one space before non-blank text and returns "" for null or whitespace-only text, so
     * clause("where id = ?") gives " where id = ?"; the keyword has to be in the argument.
     */
    private static String clause(String sql) {
        return sql != null && sql.trim().length() > 0 ? " " + sql : "";
    }

    /**
     * Joins the ids with commas and no spaces, so {3, 7, 9} gives "3,7,9". Only ints go in, so the
     * text holds nothing but digits, minus signs and commas; an empty array gives "", which gets
     * never passes in.
     */
    private static String idList(int[] ids) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ids.length; i++) {
            if (i > 0)
                sb.append(",");
            sb.append(ids[i]);
        }
        return sb.toString();
    }

    /**
     * Bind list for statements keyed by both columns: k0 first, then k1, following the peer's key
     * order of id then the shard column.
     */
    private static List keys(int k0, int k1) {
        List keys = new ArrayList();
        keys.add(Integer.valueOf(k0));
        keys.add(Integer.valueOf(k1));
        return keys;
    }

    /**
     * A single-value list, used both as the id parameter and as the one-key farm list that routes
     * by k1.
     */
    private static List one(int k) {
        List keys = new ArrayList();
        keys.add(Integer.valueOf(k));
        return keys;
    }

    /** a table that is not sharded */
    public static class Table<T> {
        /**
         * The peer builds every statement except the list, count and page queries, whose SQL text
         * is assembled here.
         */
        final BasePeer peer;
        /**
         * Read from the peer once; it is passed to InfarDBBase or FarmDBBase with each write.
         */
        final String table;

        public Table(BasePeer peer) {
            this.peer = peer;
            this.table = peer.getTableName();
        }

        /**
         * The insert SQL and its parameters both come from the peer for the same object; the int
         * returned is whatever InfarDBBase.create yields.
         */
        public int create(T o) { return InfarDBBase.create(peer.getInsertSql(o), peer.getInsertParamList(o), table); }

        /**
         * Binds the id as the only parameter of the peer's delete statement.
         */
        public int delete(int id) { return InfarDBBase.operate(peer.getDeleteSql(), one(id), table); }

        /**
         * An empty update statement from the peer means there is nothing to write, so 0 comes back
         * and no query runs; a null statement would throw on length().
         */
        public int update(T o) {
            String sql = peer.getUpdateSql(o);
            return sql.length() == 0 ? 0 : InfarDBBase.operate(sql, peer.getUpdateParamList(o), table);
        }

        /**
         * The unchecked cast relies on the peer building objects of type T; a mismatch only shows
         * up where the caller uses the result.
         */
        public T get(int id) { return (T) InfarDBBase.queryUniqueObject(peer.getSelSql(), one(id), peer); }

        public int operate(String sql, List params) { return InfarDBBase.operate(sql, params, table); }

        /**
         * Only params are bound; where and order are joined into the SQL text as written, so
         * values belong in params behind ? placeholders. For example, where "where name = ?" with
         * a null order gives select * from cw_topic where name = ?.
         */
        public List list(String where, String order, List params) {
            return InfarDBBase.query("select * from " + table + clause(where) + clause(order), params, peer);
        }

        public int count(String where, List params) {
            return InfarDBBase.count("select count(*) from " + table + clause(where), params, peer);
        }

        /**
         * Hands select * and count(*) over this table, with no farm keys, to the general page
         * helper, so InfarDBBase runs both queries.
         */
        public PageDTO page(String where, String order, List params, int pgNo, int rowNum) {
            return page("select *", "select count(*)", table, where, order, params, null, pgNo, rowNum);
        }

        /** count, then the rows of page pgNo (from 1) */
        PageDTO page(String select, String countSelect, String from, String where, String order,
                List params, List farmKeyList, int pgNo, int rowNum) {
            // Works on a copy, so the limit values added below never reach the caller's list.
            params = copy(params);
            // The count runs first, while params still lacks the limit values; adding them before
            // the count would leave its query with two extra values that have no placeholder.
            String countSql = countSelect + " from " + from + clause(where);
            int total = farmKeyList == null ? InfarDBBase.count(countSql, params, peer)
                    : FarmDBBase.count(countSql, params, farmKeyList, peer);
            // A pgNo below 1, such as 0 or -5, is read as page 1, and curPage records the clamped
            // number.
            if (pgNo < 1) {
                pgNo = 1;
            }
            PageDTO pageDTO = new PageDTO();
            // rowNum is not checked; 0 gives limit offset,0 and so an empty page.
            pageDTO.setRowsPerPage(rowNum);
            pageDTO.setCurPage(pgNo);
            pageDTO.setTotalRowCount(total);
            // With no matching rows, the row query is skipped and no list is set on the PageDTO.
            if (total > 0) {
                // order is followed by " limit ?,?", so here it must not hold its own limit. The
                // offset is (pgNo - 1) * rowNum in int arithmetic: pgNo 3 with rowNum 20 binds 40
                // and 20, meaning rows 41 to 60, and a product above Integer.MAX_VALUE wraps.
                String sql = select + " from " + from + clause(where) + clause(order) + " limit ?,?";
                params.add(Integer.valueOf((pgNo - 1) * rowNum));
                params.add(Integer.valueOf(rowNum));
                // A null farmKeyList picks InfarDBBase; otherwise FarmDBBase runs with those keys,
                // the same choice as for the count.
                pageDTO.setList(farmKeyList == null ? InfarDBBase.query(sql, params, peer)
                        : FarmDBBase.query(sql, params, farmKeyList, peer));
            }
            return pageDTO;
        }

        /**
         * Null or empty ids return a new empty list with no query; otherwise a single query
         * filters on the peer's key column with in (...). Repeated ids yield one row each time the
         * row matches, rows come in database order, and ids with no row are absent.
         */
        public List<T> gets(int[] ids) {
            if (ids == null || ids.length == 0) {
                return new ArrayList<T>();
            }
            List<T> list = list("where " + peer.getPkCol() + " in (" + idList(ids) + ")", null, null);
            // A null query result is also turned into an empty list, so callers can loop over it
            // without a null check.
            return list == null ? new ArrayList<T>() : list;
        }

        /**
         * Each key is the first key value from the peer as text, so key 42 gives "42"; a later row
         * with the same key would replace an earlier one.
         */
        public Map<String, T> map(int[] ids) {
            Map<String, T> map = new HashMap<String, T>();
            for (T o : gets(ids)) {
                map.put(String.valueOf(peer.getKeyList(o).get(0)), o);
            }
            return map;
        }
    }

    /** a farm (sharded) table: two keys, id and the shard key */
    static class FarmTable<T> extends Table<T> {

        FarmTable(BasePeer peer) {
            super(peer);
        }

        /**
         * The farm key list is read from the object itself through the peer, so routing follows
         * the object's own field values.
         */
        public int create(T o) {
            return FarmDBBase.create(peer.getInsertSql(o), peer.getInsertParamList(o), table, peer.getFarmKeyList(o));
        }

        /**
         * Both keys are bound to the delete statement, and one(k1) alone picks the shard: (101, 7)
         * binds 101 then 7 and routes by 7.
         */
        int delete(int k0, int k1) { return FarmDBBase.operate(peer.getDeleteSql(), keys(k0, k1), table, one(k1)); }

        public int update(T o) {
            String sql = peer.getUpdateSql(o);
            // Follows the same empty-statement rule as Table.update; routing uses the farm keys
            // read from the object.
            return sql.length() == 0 ? 0 : FarmDBBase.operate(sql, peer.getUpdateParamList(o), table, peer.getFarmKeyList(o));
        }

        /**
         * Bound and routed like delete, with keys(k0, k1) as the parameters and one(k1) as the
         * farm list.
         */
        T get(int k0, int k1) { return (T) FarmDBBase.queryUniqueObject(peer.getSelSql(), keys(k0, k1), one(k1), peer); }

        /**
         * The caller's sql and farmKeyList pass through unchanged; this method adds no key of its
         * own.
         */
        int operate(String sql, List params, List farmKeyList) { return FarmDBBase.operate(sql, params, table, farmKeyList); }

        List list(String where, String order, List params, List farmKeyList) {
            // Uses the same SQL text as Table.list, run on the shards that farmKeyList names.
            return FarmDBBase.query("select * from " + table + clause(where) + clause(order), params, farmKeyList, peer);
        }

        int count(String where, List params, List farmKeyList) {
            // Uses the same count text as Table.count, summed or routed as FarmDBBase decides for
            // the given farm keys.
            return FarmDBBase.count("select count(*) from " + table + clause(where), params, farmKeyList, peer);
        }

        PageDTO page(String where, String order, List params, List farmKeyList, int pgNo, int rowNum) {
            // Reuses Table's page helper with this list, so the count and the rows go to the same
            // shards; a null list falls back to InfarDBBase.
            return page("select *", "select count(*)", table, where, order, params, farmKeyList, pgNo, rowNum);
        }

        /**
         * Makes one get per pair, so n pairs cost n queries. k1s is read at the same index as k0s,
         * so a shorter k1s throws ArrayIndexOutOfBoundsException. Rows that are not found stay as
         * null entries, and null arrays throw NullPointerException, unlike Table.gets.
         */
        List<T> gets(int[] k0s, int[] k1s) {
            List<T> list = new ArrayList<T>();
            for (int i = 0; i < k0s.length; i++) {
                list.add(get(k0s[i], k1s[i]));
            }
            return list;
        }

        /**
         * Does the same per-pair lookups, keyed "k0_k1", so (101, 7) gives "101_7"; pairs with no
         * row get no entry, and a repeated pair keeps one entry.
         */
        Map<String, T> map(int[] k0s, int[] k1s) {
            Map<String, T> map = new HashMap<String, T>();
            for (int i = 0; i < k0s.length; i++) {
                T o = get(k0s[i], k1s[i]);
                if (o != null) {
                    map.put(k0s[i] + "_" + k1s[i], o);
                }
            }
            return map;
        }
    }
}

/*
 * Declares the service contract over the entity types imported from com.almerex.om, one group of
 * methods per type. Most groups offer the same set of members: create, update, delete, fetch one,
 * an operate call driven by an operation string, a conditional list, a paged list returning
 * PageDTO, a count, and a fetch by key array returned either as a List or as a Map keyed by
 * String. Queries carry a condition string and an order string, with their values in separate raw
 * Lists. A few members break the pattern: a user lookup by rrId, extra paged queries for users and
 * questions, a TopicForm lookup by a type string, and a CwPageJournal group that has only create,
 * update and delete. Being an interface, it fixes only signatures; results, paging rules and key
 * formats come from the implementing class.
 */
package com.almerex.service;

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
import com.almerex.om.CwPageJournal;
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
import com.almerex.web.form.TopicForm;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

/**
 * Each group is introduced by a header comment naming its om type. Groups come in two key shapes:
 * a single int id, or a pair of int keys with two value lists. Adding an entity means choosing one
 * shape and declaring every member of it, because callers written against the pattern will not
 * compile if a member is missing.
 */
public interface AlmerexService {


/**
 * CwUser
 */

public int createCwUser(CwUser cwUser);
    /**
     * Both this lookup and getCwUser take a bare int. The compiler cannot catch an rrId passed
     * where an id is expected, or the reverse, so check which number the caller actually holds.
     */
    public CwUser getCwUserByRrId(int rrId);    
public int deleteCwUser(int id);
public int updateCwUser(CwUser cwUser);
/**
 * The signature does not say what comes back for an id that has no record, whether null or an
 * exception. Callers must check the implementation before dereferencing the result.
 */
public CwUser getCwUser (int id);
/**
 * The operation string and its values travel as separate arguments. Because valList is a raw List,
 * element types go unchecked at compile time, and a value of the wrong type shows up only when the
 * implementation uses it.
 */
public int operateCwUser(String operation, List valList);
/**
 * Returns a raw List, unlike the typed getCwUsers below. Callers cast each element, and a cast to
 * the wrong type fails at runtime with ClassCastException rather than at compile time.
 */
public List getListCwUser(String condition, String orderStr, List valList);
/**
 * currentPage and itemsPerPage are plain ints with no declared range. Whether pages count from 0
 * or 1, and how a zero or negative page size is handled, is left to the implementation.
 */
public PageDTO getPageCwUser(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);
    
/**
 * Takes exactly the same parameters as getPageCwUser, so one condition and value list can be
 * passed to either. PageDTO is not generic, so the return type does not show which element type
 * each page holds.
 */
public PageDTO getPageCwUserAndRole(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

/**
 * Takes the condition and values but no order string, since ordering cannot change a total. The
 * same condition and valList used for getListCwUser or getPageCwUser can be reused here to get a
 * matching count.
 */
public int getCountCwUser(String condition, List valList);
/**
 * The element type is declared here, unlike getListCwUser. The int[] parameter puts no limit on
 * empty arrays, null or duplicate ids; how those are handled is up to the implementation.
 */
public List<CwUser> getCwUsers(int[] ids);
/**
 * The map is keyed by String although ids are int. Map.get accepts any Object, so
 * get(Integer.valueOf(5)) compiles but cannot match a String key and returns null; look entries up
 * with the same string form the implementation uses when it fills the map.
 */
public Map<String, CwUser> getCwUsersMap(int[] ids);
/**
 * CwUserExt
 */

public int createCwUserExt(CwUserExt cwUserExt);
/**
 * CwUserExt uses the same single-id shape as CwUser, so the notes there on raw lists, String map
 * keys and paired count queries hold for this group too.
 */
public int deleteCwUserExt(int id);
public int updateCwUserExt(CwUserExt cwUserExt);
public CwUserExt getCwUserExt (int id);
public int operateCwUserExt(String operation, List valList);
/**
 * A raw List again, so elements need a cast to CwUserExt at the call site.
 */
public List getListCwUserExt(String condition, String orderStr, List valList);
public PageDTO getPageCwUserExt(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwUserExt(String condition, List valList);
public List<CwUserExt> getCwUserExts(int[] ids);
public Map<String, CwUserExt> getCwUserExtsMap(int[] ids);
/**
 * CwTopic
 */

public int createCwTopic(CwTopic cwTopic);
public int deleteCwTopic(int id);
public int updateCwTopic(CwTopic cwTopic);
/**
 * Fetches one topic by int id. It is separate from getTopic near the end of the interface, which
 * takes a type string and returns a TopicForm rather than a CwTopic.
 */
public CwTopic getCwTopic (int id);
public int operateCwTopic(String operation, List valList);
public List getListCwTopic(String condition, String orderStr, List valList);
public PageDTO getPageCwTopic(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwTopic(String condition, List valList);
/**
 * The typed list and the map variant below take the same int[] argument, so a caller can choose
 * between ordered iteration and keyed lookup without changing its input.
 */
public List<CwTopic> getCwTopics(int[] ids);
public Map<String, CwTopic> getCwTopicsMap(int[] ids);
/**
 * CwSpecialist
 */

public int createCwSpecialist(CwSpecialist cwSpecialist);
public int deleteCwSpecialist(int id);
public int updateCwSpecialist(CwSpecialist cwSpecialist);
public CwSpecialist getCwSpecialist (int id);
/**
 * As with every operate method, the int result and the accepted operation strings are defined by
 * the implementation, not by this contract.
 */
public int operateCwSpecialist(String operation, List valList);
public List getListCwSpecialist(String condition, String orderStr, List valList);
public PageDTO getPageCwSpecialist(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwSpecialist(String condition, List valList);
public List<CwSpecialist> getCwSpecialists(int[] ids);
public Map<String, CwSpecialist> getCwSpecialistsMap(int[] ids);
/**
 * CwSpecialistApply
 */

public int createCwSpecialistApply(CwSpecialistApply cwSpecialistApply);
public int deleteCwSpecialistApply(int id);
/**
 * Update receives the whole entity, so the id of the record to change is read from the object
 * rather than passed separately.
 */
public int updateCwSpecialistApply(CwSpecialistApply cwSpecialistApply);
public CwSpecialistApply getCwSpecialistApply (int id);
public int operateCwSpecialistApply(String operation, List valList);
public List getListCwSpecialistApply(String condition, String orderStr, List valList);
public PageDTO getPageCwSpecialistApply(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwSpecialistApply(String condition, List valList);
public List<CwSpecialistApply> getCwSpecialistApplys(int[] ids);
public Map<String, CwSpecialistApply> getCwSpecialistApplysMap(int[] ids);
/**
 * CwQuestion
 */

public int createCwQuestion(CwQuestion cwQuestion);
public int deleteCwQuestion(int id);
/**
 * The question to change is identified by the id inside the CwQuestion object, since no separate
 * id argument exists.
 */
public int updateCwQuestion(CwQuestion cwQuestion);
public CwQuestion getCwQuestion (int id);
public int operateCwQuestion(String operation, List valList);
public List getListCwQuestion(String condition, String orderStr, List valList);
public PageDTO getPageCwQuestion(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);
/* paged questions restricted to one topic */
public PageDTO getPageCwQuestionByTopic(String condition, String orderStr, List valList, int currentPage, int itemsPerPage, int topicId);

/**
 * No count method takes a topicId, so a total for the topic-restricted page query above must be
 * expressed through condition and valList.
 */
public int getCountCwQuestion(String condition, List valList);
public List<CwQuestion> getCwQuestions(int[] ids);
public Map<String, CwQuestion> getCwQuestionsMap(int[] ids);
/**
 * CwQuestionTopic
 */

public int createCwQuestionTopic(CwQuestionTopic cwQuestionTopic);
public int deleteCwQuestionTopic(int id);
public int updateCwQuestionTopic(CwQuestionTopic cwQuestionTopic);
/**
 * CwQuestionTopic is addressed by a single id, even though the neighbouring comment and answer
 * groups use key pairs.
 */
public CwQuestionTopic getCwQuestionTopic (int id);
public int operateCwQuestionTopic(String operation, List valList);
public List getListCwQuestionTopic(String condition, String orderStr, List valList);
public PageDTO getPageCwQuestionTopic(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwQuestionTopic(String condition, List valList);
public List<CwQuestionTopic> getCwQuestionTopics(int[] ids);
public Map<String, CwQuestionTopic> getCwQuestionTopicsMap(int[] ids);
/**
 * CwTopicElite
 */

public int createCwTopicElite(CwTopicElite cwTopicElite);
public int deleteCwTopicElite(int id);
public int updateCwTopicElite(CwTopicElite cwTopicElite);
/**
 * Single-id fetch. The null-or-exception question for an unknown id is settled by the
 * implementation.
 */
public CwTopicElite getCwTopicElite (int id);
public int operateCwTopicElite(String operation, List valList);
public List getListCwTopicElite(String condition, String orderStr, List valList);
public PageDTO getPageCwTopicElite(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwTopicElite(String condition, List valList);
public List<CwTopicElite> getCwTopicElites(int[] ids);
public Map<String, CwTopicElite> getCwTopicElitesMap(int[] ids);
/**
 * CwQuestionComment
 */

public int createCwQuestionComment(CwQuestionComment cwQuestionComment);
/**
 * First key-pair group: a record is addressed by _ikey0 together with _ikey1. Both are int, so
 * passing them in swapped order compiles silently and targets a different pair.
 */
public int deleteCwQuestionComment(int _ikey0, int _ikey1);
/**
 * Takes the whole object, so both keys of the record to change come from its fields.
 */
public int updateCwQuestionComment(CwQuestionComment cwQuestionComment);
public CwQuestionComment getCwQuestionComment(int _ikey0, int _ikey1);
/**
 * Values are split across two raw lists. Which list feeds which part of the operation is decided
 * by the implementation, and nothing checks their contents at compile time.
 */
public int operateCwQuestionComment(String operation, List valList1, List valList2);
/**
 * In key-pair groups the order parameter is named order rather than orderStr, but it holds the
 * same kind of order string.
 */
public List getListCwQuestionComment(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwQuestionComment(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

/**
 * Takes both value lists but no order, so pass the same condition, valList1 and valList2 as the
 * matching list or page query to get a consistent total.
 */
public int getCountCwQuestionComment(String condition, List valList1, List valList2);
/**
 * The two key arrays are separate parameters, so the signature does not force them to the same
 * length. getCwQuestionComments(new int[]{1, 2}, new int[]{7}) compiles; keep the entries at each
 * index paired as intended.
 */
public List<CwQuestionComment> getCwQuestionComments(int[] _ikey0s, int[] _ikey1s);
/**
 * A single String key must stand for both int keys of an entry. Its format is chosen by the
 * implementation that builds the map.
 */
public Map<String, CwQuestionComment> getCwQuestionCommentsMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwAnswer
 */

public int createCwAnswer(CwAnswer cwAnswer);
/**
 * Same key-pair shape as CwQuestionComment; the order of _ikey0 and _ikey1 must match that group's
 * convention for CwAnswer.
 */
public int deleteCwAnswer(int _ikey0, int _ikey1);
public int updateCwAnswer(CwAnswer cwAnswer);
public CwAnswer getCwAnswer(int _ikey0, int _ikey1);
public int operateCwAnswer(String operation, List valList1, List valList2);
public List getListCwAnswer(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwAnswer(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

public int getCountCwAnswer(String condition, List valList1, List valList2);
/**
 * Two parallel int arrays again; unequal lengths are not rejected by the types.
 */
public List<CwAnswer> getCwAnswers(int[] _ikey0s, int[] _ikey1s);
public Map<String, CwAnswer> getCwAnswersMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwAnswerComment
 */

public int createCwAnswerComment(CwAnswerComment cwAnswerComment);
public int deleteCwAnswerComment(int _ikey0, int _ikey1);
public int updateCwAnswerComment(CwAnswerComment cwAnswerComment);
public CwAnswerComment getCwAnswerComment(int _ikey0, int _ikey1);
public int operateCwAnswerComment(String operation, List valList1, List valList2);
public List getListCwAnswerComment(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwAnswerComment(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

public int getCountCwAnswerComment(String condition, List valList1, List valList2);
public List<CwAnswerComment> getCwAnswerComments(int[] _ikey0s, int[] _ikey1s);
public Map<String, CwAnswerComment> getCwAnswerCommentsMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwAnswerVote
 */

public int createCwAnswerVote(CwAnswerVote cwAnswerVote);
/**
 * Key-pair delete. deleteCwAnswerVote(a, b) and deleteCwAnswerVote(b, a) both compile but address
 * different records unless a equals b.
 */
public int deleteCwAnswerVote(int _ikey0, int _ikey1);
public int updateCwAnswerVote(CwAnswerVote cwAnswerVote);
public CwAnswerVote getCwAnswerVote(int _ikey0, int _ikey1);
public int operateCwAnswerVote(String operation, List valList1, List valList2);
public List getListCwAnswerVote(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwAnswerVote(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

public int getCountCwAnswerVote(String condition, List valList1, List valList2);
public List<CwAnswerVote> getCwAnswerVotes(int[] _ikey0s, int[] _ikey1s);
public Map<String, CwAnswerVote> getCwAnswerVotesMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwUserFollow
 */

public int createCwUserFollow(CwUserFollow cwUserFollow);
/**
 * CwUserFollow and CwFollowed below both use key pairs, with identical method shapes.
 */
public int deleteCwUserFollow(int _ikey0, int _ikey1);
public int updateCwUserFollow(CwUserFollow cwUserFollow);
public CwUserFollow getCwUserFollow(int _ikey0, int _ikey1);
public int operateCwUserFollow(String operation, List valList1, List valList2);
public List getListCwUserFollow(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwUserFollow(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

public int getCountCwUserFollow(String condition, List valList1, List valList2);
public List<CwUserFollow> getCwUserFollows(int[] _ikey0s, int[] _ikey1s);
public Map<String, CwUserFollow> getCwUserFollowsMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwFollowed
 */

public int createCwFollowed(CwFollowed cwFollowed);
public int deleteCwFollowed(int _ikey0, int _ikey1);
public int updateCwFollowed(CwFollowed cwFollowed);
/**
 * Fetch by the key pair; no single-id fetch exists for this type.
 */
public CwFollowed getCwFollowed(int _ikey0, int _ikey1);
public int operateCwFollowed(String operation, List valList1, List valList2);
public List getListCwFollowed(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwFollowed(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

public int getCountCwFollowed(String condition, List valList1, List valList2);
public List<CwFollowed> getCwFolloweds(int[] _ikey0s, int[] _ikey1s);
public Map<String, CwFollowed> getCwFollowedsMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwQuestionEliteRequest
 */

public int createCwQuestionEliteRequest(CwQuestionEliteRequest cwQuestionEliteRequest);
/**
 * A single-id group set among key-pair groups. Its query methods take one valList, so code copied
 * from a neighbouring two-key group will not compile against it.
 */
public int deleteCwQuestionEliteRequest(int id);
public int updateCwQuestionEliteRequest(CwQuestionEliteRequest cwQuestionEliteRequest);
public CwQuestionEliteRequest getCwQuestionEliteRequest (int id);
public int operateCwQuestionEliteRequest(String operation, List valList);
public List getListCwQuestionEliteRequest(String condition, String orderStr, List valList);
public PageDTO getPageCwQuestionEliteRequest(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwQuestionEliteRequest(String condition, List valList);
public List<CwQuestionEliteRequest> getCwQuestionEliteRequests(int[] ids);
public Map<String, CwQuestionEliteRequest> getCwQuestionEliteRequestsMap(int[] ids);
/**
 * CwUserViewQuestion
 */

public int createCwUserViewQuestion(CwUserViewQuestion cwUserViewQuestion);
public int deleteCwUserViewQuestion(int _ikey0, int _ikey1);
public int updateCwUserViewQuestion(CwUserViewQuestion cwUserViewQuestion);
/**
 * Key-pair fetch, with the same swapped-argument risk as the other two-key groups.
 */
public CwUserViewQuestion getCwUserViewQuestion(int _ikey0, int _ikey1);
public int operateCwUserViewQuestion(String operation, List valList1, List valList2);
public List getListCwUserViewQuestion(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwUserViewQuestion(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

public int getCountCwUserViewQuestion(String condition, List valList1, List valList2);
public List<CwUserViewQuestion> getCwUserViewQuestions(int[] _ikey0s, int[] _ikey1s);
public Map<String, CwUserViewQuestion> getCwUserViewQuestionsMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwUserAnswer
 */

public int createCwUserAnswer(CwUserAnswer cwUserAnswer);
public int deleteCwUserAnswer(int _ikey0, int _ikey1);
public int updateCwUserAnswer(CwUserAnswer cwUserAnswer);
public CwUserAnswer getCwUserAnswer(int _ikey0, int _ikey1);
public int operateCwUserAnswer(String operation, List valList1, List valList2);
public List getListCwUserAnswer(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwUserAnswer(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

public int getCountCwUserAnswer(String condition, List valList1, List valList2);
public List<CwUserAnswer> getCwUserAnswers(int[] _ikey0s, int[] _ikey1s);
public Map<String, CwUserAnswer> getCwUserAnswersMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwUserTopicResume
 */

public int createCwUserTopicResume(CwUserTopicResume cwUserTopicResume);
/**
 * Single-id shape, like the CwUser group.
 */
public int deleteCwUserTopicResume(int id);
public int updateCwUserTopicResume(CwUserTopicResume cwUserTopicResume);
public CwUserTopicResume getCwUserTopicResume (int id);
public int operateCwUserTopicResume(String operation, List valList);
public List getListCwUserTopicResume(String condition, String orderStr, List valList);
public PageDTO getPageCwUserTopicResume(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwUserTopicResume(String condition, List valList);
public List<CwUserTopicResume> getCwUserTopicResumes(int[] ids);
public Map<String, CwUserTopicResume> getCwUserTopicResumesMap(int[] ids);
/**
 * CwNotice
 */

public int createCwNotice(CwNotice cwNotice);
public int deleteCwNotice(int _ikey0, int _ikey1);
public int updateCwNotice(CwNotice cwNotice);
/**
 * CwNotice returns to the key-pair shape, so every query method here needs both value lists.
 */
public CwNotice getCwNotice(int _ikey0, int _ikey1);
public int operateCwNotice(String operation, List valList1, List valList2);
public List getListCwNotice(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwNotice(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

public int getCountCwNotice(String condition, List valList1, List valList2);
public List<CwNotice> getCwNotices(int[] _ikey0s, int[] _ikey1s);
public Map<String, CwNotice> getCwNoticesMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwMsgSend
 */

public int createCwMsgSend(CwMsgSend cwMsgSend);
public int deleteCwMsgSend(int _ikey0, int _ikey1);
public int updateCwMsgSend(CwMsgSend cwMsgSend);
/**
 * CwMsgSend and CwMsgRecieve share the key-pair shape, so their calls can be written side by side
 * with the same argument layout.
 */
public CwMsgSend getCwMsgSend(int _ikey0, int _ikey1);
public int operateCwMsgSend(String operation, List valList1, List valList2);
public List getListCwMsgSend(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwMsgSend(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

public int getCountCwMsgSend(String condition, List valList1, List valList2);
public List<CwMsgSend> getCwMsgSends(int[] _ikey0s, int[] _ikey1s);
public Map<String, CwMsgSend> getCwMsgSendsMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwMsgRecieve
 */

public int createCwMsgRecieve(CwMsgRecieve cwMsgRecieve);
public int deleteCwMsgRecieve(int _ikey0, int _ikey1);
public int updateCwMsgRecieve(CwMsgRecieve cwMsgRecieve);
/**
 * Key-pair fetch for received messages; null or exception on a missing pair is up to the
 * implementation.
 */
public CwMsgRecieve getCwMsgRecieve(int _ikey0, int _ikey1);
public int operateCwMsgRecieve(String operation, List valList1, List valList2);
public List getListCwMsgRecieve(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwMsgRecieve(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

public int getCountCwMsgRecieve(String condition, List valList1, List valList2);
public List<CwMsgRecieve> getCwMsgRecieves(int[] _ikey0s, int[] _ikey1s);
public Map<String, CwMsgRecieve> getCwMsgRecievesMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwAdmin
 */

public int createCwAdmin(CwAdmin cwAdmin);
/**
 * The groups from CwAdmin through CwAnswerDraft all use a single int id.
 */
public int deleteCwAdmin(int id);
public int updateCwAdmin(CwAdmin cwAdmin);
public CwAdmin getCwAdmin (int id);
public int operateCwAdmin(String operation, List valList);
public List getListCwAdmin(String condition, String orderStr, List valList);
public PageDTO getPageCwAdmin(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwAdmin(String condition, List valList);
public List<CwAdmin> getCwAdmins(int[] ids);
public Map<String, CwAdmin> getCwAdminsMap(int[] ids);
/**
 * CwChip
 */

public int createCwChip(CwChip cwChip);
public int deleteCwChip(int id);
public int updateCwChip(CwChip cwChip);
public CwChip getCwChip (int id);
public int operateCwChip(String operation, List valList);
public List getListCwChip(String condition, String orderStr, List valList);
public PageDTO getPageCwChip(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwChip(String condition, List valList);
public List<CwChip> getCwChips(int[] ids);
public Map<String, CwChip> getCwChipsMap(int[] ids);
/**
 * CwCarChip
 */

public int createCwCarChip(CwCarChip cwCarChip);
public int deleteCwCarChip(int id);
public int updateCwCarChip(CwCarChip cwCarChip);
/**
 * Single-id fetch; an unknown id is handled by the implementation.
 */
public CwCarChip getCwCarChip (int id);
public int operateCwCarChip(String operation, List valList);
public List getListCwCarChip(String condition, String orderStr, List valList);
public PageDTO getPageCwCarChip(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwCarChip(String condition, List valList);
public List<CwCarChip> getCwCarChips(int[] ids);
public Map<String, CwCarChip> getCwCarChipsMap(int[] ids);
/**
 * CwQuestionDraft
 */

public int createCwQuestionDraft(CwQuestionDraft cwQuestionDraft);
public int deleteCwQuestionDraft(int id);
public int updateCwQuestionDraft(CwQuestionDraft cwQuestionDraft);
public CwQuestionDraft getCwQuestionDraft (int id);
public int operateCwQuestionDraft(String operation, List valList);
public List getListCwQuestionDraft(String condition, String orderStr, List valList);
public PageDTO getPageCwQuestionDraft(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwQuestionDraft(String condition, List valList);
/**
 * Typed list by id array; duplicate or missing ids are not ruled out by the signature.
 */
public List<CwQuestionDraft> getCwQuestionDrafts(int[] ids);
public Map<String, CwQuestionDraft> getCwQuestionDraftsMap(int[] ids);
/**
 * CwAnswerDraft
 */

public int createCwAnswerDraft(CwAnswerDraft cwAnswerDraft);
public int deleteCwAnswerDraft(int id);
public int updateCwAnswerDraft(CwAnswerDraft cwAnswerDraft);
public CwAnswerDraft getCwAnswerDraft (int id);
public int operateCwAnswerDraft(String operation, List valList);
public List getListCwAnswerDraft(String condition, String orderStr, List valList);
public PageDTO getPageCwAnswerDraft(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwAnswerDraft(String condition, List valList);
public List<CwAnswerDraft> getCwAnswerDrafts(int[] ids);
public Map<String, CwAnswerDraft> getCwAnswerDraftsMap(int[] ids);
/**
 * CwUserQuestionAction
 */

public int createCwUserQuestionAction(CwUserQuestionAction cwUserQuestionAction);
/**
 * Key-pair shape again. Both keys are int, so argument order must be checked at each call site.
 */
public int deleteCwUserQuestionAction(int _ikey0, int _ikey1);
public int updateCwUserQuestionAction(CwUserQuestionAction cwUserQuestionAction);
public CwUserQuestionAction getCwUserQuestionAction(int _ikey0, int _ikey1);
public int operateCwUserQuestionAction(String operation, List valList1, List valList2);
public List getListCwUserQuestionAction(String condition, String order, List valList1, List valList2);
public PageDTO getPageCwUserQuestionAction(String condition, String order, List valList1, List valList2,  int currentPage, int itemsPerPage);

public int getCountCwUserQuestionAction(String condition, List valList1, List valList2);
public List<CwUserQuestionAction> getCwUserQuestionActions(int[] _ikey0s, int[] _ikey1s);
public Map<String, CwUserQuestionAction> getCwUserQuestionActionsMap(int[] _ikey0s, int[] _ikey1s);
/**
 * CwUserBlock
 */

public int createCwUserBlock(CwUserBlock cwUserBlock);
/**
 * CwUserBlock, CwCompeteTopic and CwUserLogin all use the single-id shape.
 */
public int deleteCwUserBlock(int id);
public int updateCwUserBlock(CwUserBlock cwUserBlock);
public CwUserBlock getCwUserBlock (int id);
public int operateCwUserBlock(String operation, List valList);
public List getListCwUserBlock(String condition, String orderStr, List valList);
public PageDTO getPageCwUserBlock(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwUserBlock(String condition, List valList);
public List<CwUserBlock> getCwUserBlocks(int[] ids);
public Map<String, CwUserBlock> getCwUserBlocksMap(int[] ids);
/**
 * CwCompeteTopic
 */

public int createCwCompeteTopic(CwCompeteTopic cwCompeteTopic);
public int deleteCwCompeteTopic(int id);
public int updateCwCompeteTopic(CwCompeteTopic cwCompeteTopic);
public CwCompeteTopic getCwCompeteTopic (int id);
public int operateCwCompeteTopic(String operation, List valList);
public List getListCwCompeteTopic(String condition, String orderStr, List valList);
public PageDTO getPageCwCompeteTopic(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwCompeteTopic(String condition, List valList);
public List<CwCompeteTopic> getCwCompeteTopics(int[] ids);
public Map<String, CwCompeteTopic> getCwCompeteTopicsMap(int[] ids);
/**
 * CwUserLogin
 */

public int createCwUserLogin(CwUserLogin cwUserLogin);
/**
 * Single-id delete. The meaning of its int result is set by the implementation.
 */
public int deleteCwUserLogin(int id);
public int updateCwUserLogin(CwUserLogin cwUserLogin);
public CwUserLogin getCwUserLogin (int id);
public int operateCwUserLogin(String operation, List valList);
public List getListCwUserLogin(String condition, String orderStr, List valList);
public PageDTO getPageCwUserLogin(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);

public int getCountCwUserLogin(String condition, List valList);
public List<CwUserLogin> getCwUserLogins(int[] ids);
public Map<String, CwUserLogin> getCwUserLoginsMap(int[] ids);
/**
* CwPageJournal
*/

public int createCwPageJournal(CwPageJournal cwPageJournal);
/**
 * CwPageJournal has no get, list, page or count method here, so records can be written through
 * this interface but not read back through it.
 */
public int updateCwPageJournal (CwPageJournal cwPageJournal);
/**
 * Unlike every other delete here, this one takes the whole object and returns void. Callers get no
 * result back, and the record is identified from the object's own fields.
 */
public void deleteCwPageJournal (CwPageJournal cwPageJournal);


    /**
     * Returns TopicForm from the web form package rather than an om entity, and selects by a type
     * string instead of an id. The accepted type values are defined by the implementation.
     */
    public TopicForm getTopic(String TopicType);


    /**
     * Has the same parameter list as getPageCwUser and getPageCwUserAndRole. The three differ only
     * by name in this contract, so check the implementation to learn how their results differ.
     */
    public PageDTO getPageCwUserlist(String condition, String orderStr, List valList, int currentPage, int itemsPerPage);
}

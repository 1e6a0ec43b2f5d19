/*
 * Builds the data behind topic feed pages and handles replies to feed items. It stores everything
 * as request attributes and returns a view name for the caller to render. The listing methods read
 * the current topic from the "topic" request attribute and the viewer from uid, falling back to a
 * placeholder user that has only a head image. replyFeed and delFeedReply first load the target
 * feed by feed id and topic id, then create or delete the comment or answer record chosen by feed
 * type. Both then call getFeedReplyList, which reloads the parent feed and its replies, so the
 * form must also carry the parent feed id.
 */
package com.almerex.logic;

import com.almerex.CwFeedRecordOpe;
import com.almerex.bdo.autodata.AlbumInfoBdo;
import com.almerex.bdo.autodata.ImgCommentBdo;
import com.almerex.bdo.almerex.Cw_answerBdo;
import com.almerex.bdo.almerex.Cw_feedRecordBdo;
import com.almerex.bdo.almerex.Cw_question_topicBdo;
import com.almerex.bdo.almerex.ShareCommentBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.autodata.ImgCommentBean;
import com.almerex.bean.almerex.Cw_answerBean;
import com.almerex.bean.almerex.Cw_feedRecordBean;
import com.almerex.bean.almerex.Cw_question_topicBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.ShareCommentBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.almerex.CWAnti;
import com.almerex.util.CommonUtil;
import com.almerex.util.ContentInjUtil;
import com.almerex.web.form.TopicForm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CwFeedRecordLogic extends Blogic {

  public CwFeedRecordLogic(HttpServletRequest req, HttpServletResponse res) {
    setContext(req, res);
  }

  public CwFeedRecordLogic() {

  }

  /**
   * Pages 20 feeds per call for the topic and attaches up to three replies per feed plus each
   * feed's total reply count. Page 3 starts at row (3 - 1) * 20 = 40, and page numbers below 1 are
   * treated as page 1.
   */
  public String getFeedList(int pageNo) {
    Cw_feedRecordBdo cfrBdo = Cw_feedRecordBdo.getInstance();

    if (pageNo < 1)
      pageNo = 1;
    int numbers = 20;
    int startNum = (pageNo - 1) * numbers;

    // The caller must put the topic in the request first. If it is missing, the first getId call
    // throws inside the try below, the error is only printed, and the view is returned without any
    // feed attributes.
    Cw_topicBean topic = (Cw_topicBean) request.getAttribute("topic");
    Cw_userBean user = null;
    if (uid > 0)
      user = Cw_userBdo.getUserById(uid);

    // Anonymous visitors (uid 0 or less) and ids with no user row both get an empty user carrying
    // only a default head image, so the view always finds a "user" attribute.
    if (user == null) {
      user = new Cw_userBean();
      user.setHeadUrl_s("http://head.xiaonei.com/photos/0/0/men_tiny.gif");
    }

    request.setAttribute("user", user);
    try {
      List<Object> list = cfrBdo.query(topic.getId(), startNum, numbers);
      // Collects each feed's relaId so the replies for the whole page can be fetched with a single
      // query.
      ArrayList<Integer> idList = new ArrayList<Integer>();
      Cw_feedRecordBean dat;
      for (Object item : list) {
        dat = (Cw_feedRecordBean)item;
        idList.add(dat.getRelaId());
      }

      request.setAttribute("feedList", list);

      HashMap<Long, Integer> replyCount = new HashMap<Long, Integer>();
      HashMap<Integer, ArrayList<Cw_feedRecordBean>> feedReplyMap = new HashMap<Integer, ArrayList<Cw_feedRecordBean>>();
      if (idList.size() > 0) {
        HashMap<String, Object> parms = new HashMap<String, Object>();
        parms.put("topicId", topic.getId());
        parms.put("relaId", idList);
        // Sorting by relaId, then by id, both descending, keeps each feed's replies contiguous and
        // newest first. The grouping loop below depends on that order.
        String[] sOrder = { "relaId desc", "id desc" };
        List<Object> lst = cfrBdo.queryReplyList(parms, sOrder);
        // relaId 0 marks that no group is open yet. Replies whose relaId is 0 therefore never
        // start a group and are never stored in the map.
        int relaId = 0;
        int cnt = 0;
        ArrayList<Cw_feedRecordBean> feedReply = new ArrayList<Cw_feedRecordBean>();
        Cw_feedRecordBean reply;
        for (Object item : lst) {
          reply = (Cw_feedRecordBean)item;
          // A change of relaId closes the previous group. For example, five replies to feed 7 keep
          // the first three, an empty bean is inserted at index 1 giving [r1, blank, r2, r3], and
          // replyCount maps 7 to 5.
          if (reply.getRelaId() != relaId) {
            if (relaId != 0) {
              if (cnt > 3)
                feedReply.add(1, new Cw_feedRecordBean());
              feedReplyMap.put(relaId, feedReply);
              replyCount.put((long) relaId, cnt);
            }
            feedReply = new ArrayList<Cw_feedRecordBean>();
            relaId = reply.getRelaId();
            cnt = 0;
          }
          // cnt keeps counting past the third reply so the stored total is the real count, but
          // only the first three replies are kept in the list.
          if (++cnt > 3)
            continue;
          feedReply.add(reply);
        }
        // The loop only closes a group when the next one begins, so the last group has to be
        // closed here.
        if (relaId != 0) {
          if (cnt > 3)
            feedReply.add(1, new Cw_feedRecordBean());
          feedReplyMap.put(relaId, feedReply);
          replyCount.put((long) relaId, cnt);
        }

        request.setAttribute("replyData", feedReplyMap);
        request.setAttribute("replyCount", replyCount);
      }

      // Album info for the topic is loaded separately and exposed as "alList", even when the page
      // has no feeds.
      AlbumInfoBdo aiBdo = AlbumInfoBdo.getInstance();
      HashMap<String, Object> p = new HashMap<String, Object>();
      p.put("topicId", topic.getId());
      List<Object> aiList = aiBdo.queryByTid(p, null);
      request.setAttribute("alList", aiList);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return "moreNewFeeds";
  }

  /**
   * Saves the viewer's reply to a feed item as a new comment or answer, records a reply feed entry
   * for each affected topic, then re-renders the reply list.
   */
  public String replyFeed(TopicForm tf) {
    Cw_feedRecordBdo frBdo = Cw_feedRecordBdo.getInstance();
    // getSingleFeed takes the feed id and the topic id from the form. A missing feed ends with an
    // error message before anything is written.
    Cw_feedRecordBean feed = frBdo.getSingleFeed(tf.getFeedId(), tf.getId());
    if (null == feed)
      return returnErrorMessage("该条回复已不存在。");

    ArrayList<Integer> tidList = new ArrayList<Integer>();

    String createDate = CommonUtil.getTime14(new Date());
    // The viewer must exist, because user is dereferenced below for the name and head image
    // without a null check.
    Cw_userBean user = Cw_userBdo.getUserById(uid);
    int replyId = 0;

    //修改feed内容XSS过滤
    tf.setContent(ContentInjUtil.pureContentModify(tf.getContent()));

    // Types 1 and 2 are stored as image comments and type 5 as a share comment, each indexed under
    // the form's topic. Types 3 and 4 become answers to the question whose id is relaId. Any other
    // type writes nothing, leaving tidList empty and replyId 0.
    if (feed.getFeedType() == 1 || feed.getFeedType() == 2) {
      tidList.add(tf.getId());
      ImgCommentBean icb = new ImgCommentBean();
      icb.setType(feed.getFeedType());
      icb.setRelaId(feed.getRelaId());
      icb.setUserId(uid);
      icb.setUserName(user.getUsername());
      icb.setUserHeadUrl(user.getHeadUrl_s());
      icb.setTitle("");
      icb.setContent(tf.getContent());
      icb.setVoteNum(0);
      icb.setCreateTime(createDate);
      icb.setHide(0);
      icb.setReplyId(0);

      ImgCommentBdo icbdo = ImgCommentBdo.getInstance();
      try {
        // getNewId inserts the row, and its returned id becomes replyId, which the feed entries
        // below carry. On an SQL failure the insert is rolled back and no feed entry is written.
        replyId = icbdo.getNewId(icb);
        icbdo.commit();
      } catch (SQLException e1) {
        icbdo.rollback();
        e1.printStackTrace();
        return returnErrorMessage("更新数据时发生错误。");
      }
    }
    else if (feed.getFeedType() == 3 || feed.getFeedType() == 4) {
      Cw_answerBean cab = new Cw_answerBean();
      cab.setQuestion_id(feed.getRelaId());
      cab.setUser_id(uid);
      cab.setNickname(user.getUsername());
      cab.setHeadUrl_s(user.getHeadUrl_s());
      cab.setAnny(0);
      cab.setUser_sign("");
      cab.setTitle("");
      cab.setContent(tf.getContent());
      cab.setVote_num(0);
      cab.setComment_num(0);
      cab.setCreate_time(createDate);
      cab.setStatus(0);

      Cw_answerBdo caBdo = Cw_answerBdo.getInstance();
      try {
        replyId = caBdo.getNewId(cab);
        caBdo.commit();
      } catch (SQLException e1) {
        caBdo.rollback();
        e1.printStackTrace();
        return returnErrorMessage("更新数据时发生错误。");
      }     
      
      // An answer is indexed under every topic linked to the question, not under the form's topic.
      // If this lookup fails, the answer stays saved but no feed entries are written.
      Map<String, Object> parms = new HashMap<String, Object>();
      parms.put("question_id", feed.getRelaId());
      List<Object> qtBeanList = new ArrayList<Object>();
      try {
        qtBeanList = Cw_question_topicBdo.getInstance().queryByQid(parms, null);
      } catch (Exception e1) {
        e1.printStackTrace();
      }

      Cw_question_topicBean qtBean = null;
      for (int i = 0; i < qtBeanList.size(); i++) {
        qtBean = (Cw_question_topicBean) qtBeanList.get(i);
        tidList.add(qtBean.getTopic_id());
      }
    }
    else if (feed.getFeedType() == 5) {
      tidList.add(tf.getId());
      ShareCommentBean scb = new ShareCommentBean();
      scb.setType(feed.getFeedType());
      scb.setRelaId(feed.getRelaId());
      scb.setUserId(uid);
      scb.setUserName(user.getUsername());
      scb.setUserHeadUrl(user.getHeadUrl_s());
      scb.setTitle("");
      scb.setContent(tf.getContent());
      scb.setVoteNum(0);
      scb.setCreateTime(createDate);
      scb.setHide(0);
      scb.setReplyId(0);

      ShareCommentBdo icbdo = ShareCommentBdo.getInstance();
      try {
        replyId = icbdo.getNewId(scb);
        icbdo.commit();
      } catch (SQLException e1) {
        icbdo.rollback();
        e1.printStackTrace();
        return returnErrorMessage("更新数据时发生错误。");
      }
    }

    // Writes one feed entry per topic id, each with parentId set to the replied feed's id and
    // relaId copied from it, so the reply shows up under the same parent.
    for (int i = 0; i < tidList.size(); i++) {
      CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass.getInstance();
      mapClass.setTopicId(tidList.get(i) + "");
      mapClass.setContent(tf.getContent());
      mapClass.setCreateTime(createDate);
      mapClass.setFeedtype(feed.getFeedType() + "");
      mapClass.setRelaId(feed.getRelaId() + "");
      mapClass.setReplyId(replyId + "");
      mapClass.setTargetUrl("");
      mapClass.setUserHeadUrl(user.getHeadUrl_s());
      mapClass.setUserId(uid + "");
      mapClass.setUserName(user.getUsername());
      mapClass.setParentId(feed.getId() + "");
      mapClass.setTitle("");
      mapClass.setImgPath("");
      mapClass.setImgUrl("");
      mapClass.setImgUrl1("");
      mapClass.setImgUrl2("");
      mapClass.setHide("0");

      CwFeedRecordOpe.operate(mapClass);
    }

    return getFeedReplyList(tf);
  }

  /**
   * Only the reply's author may delete it. The deletion is delegated to CWAnti by feed type, and
   * every type other than 1, 2 and 5 is handled as an answer.
   */
  public String delFeedReply(TopicForm tf) {
    Cw_feedRecordBdo frBdo = Cw_feedRecordBdo.getInstance();
    Cw_feedRecordBean feed = frBdo.getSingleFeed(tf.getFeedId(), tf.getId());
    if (null == feed)
      return returnErrorMessage("该条回复已不存在。");
    if (feed.getUserId() != uid)
      return returnErrorMessage("只有作者本人可以删除该条回复。");

    boolean flag = false;
    // 更改feed删除状态
    if (feed.getFeedType() == 1 || feed.getFeedType() == 2) {
      flag = CWAnti.delCWImgComment(feed.getReplyId(), tf.getId(), feed.getId());
    }
    else if (feed.getFeedType() == 5) {
      flag = CWAnti.delCWShareComment(feed.getRelaId(), feed.getReplyId(), feed.getTopicId());
    }
    else {
      flag = CWAnti.delCWAnswer(feed.getReplyId(), feed.getRelaId());
    }

    // On success the refreshed reply list is rendered; a false result from CWAnti yields a generic
    // error message.
    if (flag) {
      return getFeedReplyList(tf);
    }
    else {
      return returnErrorMessage("更新数据时发生错误。");
    }
  }

  /**
   * Loads one parent feed and every one of its replies for the "feedReply" view.
   */
  public String getFeedReplyList(TopicForm tf) {
    Cw_feedRecordBdo cfrBdo = Cw_feedRecordBdo.getInstance();
    Cw_userBean user = null;
    if (uid > 0)
      user = Cw_userBdo.getUserById(uid);

    if (user == null) {
      user = new Cw_userBean();
      user.setHeadUrl_s("http://head.xiaonei.com/photos/0/0/men_tiny.gif");
    }

    request.setAttribute("user", user);
    try {
      // Looks up the parent by topic id and the form's parent feed id and uses the first row. An
      // empty result throws inside the try, so the view is returned with only the "user" attribute
      // set.
      List<Object> feedList = cfrBdo.queryId(tf.getId(), tf.getParentFeedId());

      Cw_feedRecordBean feed = (Cw_feedRecordBean) feedList.get(0);
      request.setAttribute("feed", feed);

      //回复列表
      List<Object> rList = cfrBdo.queryReplyAll(tf.getId(), feed.getRelaId());

      // All replies for the parent's relaId go into the map under that key. This is the same
      // "replyData" shape that getFeedList produces, but without the three-reply limit.
      HashMap<Integer, List<Object>> feedReplyMap = new HashMap<Integer, List<Object>>();
      feedReplyMap.put(feed.getRelaId(), rList);      
      request.setAttribute("replyData", feedReplyMap);
      HashMap<Long, Integer> replyCount = new HashMap<Long, Integer>();
      replyCount.put((long) feed.getRelaId(), rList.size());
            
    } catch (Exception e) {
      e.printStackTrace();
    }

    return "feedReply";
  }

  /**
   * Pages three news feeds per call for the topic in the request into "feedNewsList"; page 2
   * starts at row 3.
   */
  public String getNewsFeedList(int pageNo) {
    Cw_feedRecordBdo cfrBdo = Cw_feedRecordBdo.getInstance();

    if (pageNo < 1)
      pageNo = 1;
    int numbers = 3;
    int startNum = (pageNo - 1) * numbers;

    Cw_topicBean topic = (Cw_topicBean) request.getAttribute("topic");
    Cw_userBean user = null;
    if (uid > 0)
      user = Cw_userBdo.getUserById(uid);

    if (user == null) {
      user = new Cw_userBean();
      user.setHeadUrl_s("http://head.xiaonei.com/photos/0/0/men_tiny.gif");
    }

    request.setAttribute("user", user);
    try {
      List<Object> list = cfrBdo.queryNews(topic.getId(), startNum, numbers);
      request.setAttribute("feedNewsList", list);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return "moreNewFeeds";
  }

  /**
   * Uses the same paging as getNewsFeedList but fills "feedShareList" from the share query. Both
   * return the "moreNewFeeds" view that getFeedList also uses.
   */
  public String getShareFeedList(int pageNo) {
    Cw_feedRecordBdo cfrBdo = Cw_feedRecordBdo.getInstance();

    if (pageNo < 1)
      pageNo = 1;
    int numbers = 3;
    int startNum = (pageNo - 1) * numbers;

    Cw_topicBean topic = (Cw_topicBean) request.getAttribute("topic");
    Cw_userBean user = null;
    if (uid > 0)
      user = Cw_userBdo.getUserById(uid);

    if (user == null) {
      user = new Cw_userBean();
      user.setHeadUrl_s("http://head.xiaonei.com/photos/0/0/men_tiny.gif");
    }

    request.setAttribute("user", user);
    try {
      List<Object> list = cfrBdo.queryShare(topic.getId(), startNum, numbers);
      request.setAttribute("feedShareList", list);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return "moreNewFeeds";
  }

}

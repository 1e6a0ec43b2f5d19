/*
 * Copies feed records created since the last statistics run into statistics rows. The start time
 * is the date of the newest statistics row with isfinished 0, or a fixed timestamp when there is
 * none. Each feed record from that time up to now becomes a row marked unfinished, carrying its
 * topic's follower count. Rows are saved and committed one at a time.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.Cw_feedRecordBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.FeedStatisticsBdo;
import com.almerex.bean.almerex.Cw_feedRecordBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.FeedStatisticsBean;
import com.almerex.util.CommonUtil;
import com.almerex.web.form.ActionForm;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedStatisticsLogic extends Blogic {

  @Override
  public String doBusiness(ActionForm form) {
    // fn is overwritten before dispatch, so every call runs the statistics pass whatever the
    // request asked for.
    fn = "doStatistics";

    if ("doStatistics".equalsIgnoreCase(fn))
      return doStatisics(form);

    return null;
  }

  private String doStatisics(ActionForm form) {
    List frLst = null;
    FeedStatisticsBdo fsBdo = FeedStatisticsBdo.getInstance();
    Cw_feedRecordBdo frBdo = Cw_feedRecordBdo.getInstance();
    try {
      String startTime = getStartTime(fsBdo);
      String now = CommonUtil.getTime14();
      // If reading the start time or querying the records fails, frLst stays null and nothing is
      // saved, but "ajax" is still returned.
      frLst = frBdo.queryFeedRecord4Statistics(startTime, now);
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (null != frLst) {
      for (int i = 0; i < frLst.size(); i++) {
        Cw_feedRecordBean bean = (Cw_feedRecordBean) frLst.get(i);
        FeedStatisticsBean fsBean = new FeedStatisticsBean();
        fsBean.setDate(bean.getCreateTime());
        fsBean.setFeedtype(bean.getFeedType());
        fsBean.setIsfinished(0);
        fsBean.setTitle(bean.getTitle());
        fsBean.setTopicid(bean.getTopicId());
        fsBean.setUrl(bean.getTargetUrl());
        fsBean.setUserid(bean.getUserId());
        fsBean.setFeedid(bean.getId());

        Cw_topicBdo tBdo = Cw_topicBdo.getInstance();
        List topicLst = null;
        try {
          Map<String, Object> topicCondition = new HashMap<String, Object>();
          topicCondition.put("id", bean.getTopicId());
          topicLst = tBdo.querySelectByTId(topicCondition, null);
        } catch (Exception e1) {
          e1.printStackTrace();
        }
        // The follower count is only set when the topic lookup returns a row; otherwise the bean
        // keeps its default value.
        if (topicLst != null && topicLst.size() != 0) {
          Cw_topicBean tBean = (Cw_topicBean) topicLst.get(0);
          fsBean.setFollowusercount(tBean.getFollowed_num());
        }

        try {
          // Each row is committed on its own, so a failed save is printed and skipped without
          // affecting the other rows.
          fsBdo.save(fsBean);
          fsBdo.commit();
        } catch (SQLException e) {
          e.printStackTrace();
        }

      }

    }

    return "ajax";
  }

  /**
   * Reads the latest date among statistics rows with isfinished 0. An empty result or a null or
   * blank date falls back to the fixed timestamp string.
   */
  private String getStartTime(FeedStatisticsBdo fsBdo) throws Exception {
    Map<String, Object> parms = new HashMap<String, Object>();
    parms.put("isfinished", 0);
    List<Object> lst = fsBdo.queryMaxDateFinishedRecord(parms);
    if (lst == null || lst.size() == 0) {
      return "0000-00-00 00:00:00";
    }
    String startTime = ((FeedStatisticsBean) lst.get(0)).getDate();
    if (startTime == null || startTime.length() == 0)
      return "0000-00-00 00:00:00";
    else {
      return startTime;
    }
  }

}

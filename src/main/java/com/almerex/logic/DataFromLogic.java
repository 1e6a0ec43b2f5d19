/*
 * Serves a list of imported data-source records and two batch actions on them, chosen by the fn
 * value. Listing filters by a date range, type 0 and status 1, newest from_date first. The delete
 * and verify actions look up each comma-separated id by from_old_id and update the record's
 * status. Both then fall through to the list, so the page is redrawn with the same form.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.Cw_data_fromBdo;
import com.almerex.bean.almerex.Cw_data_fromBean;
import com.almerex.util.CommonUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.DataFromForm;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataFromLogic extends Blogic {

  @Override
  public String doBusiness(ActionForm form) {
    DataFromForm dataFrom=(DataFromForm) form;
    request.setAttribute("dataFrom", dataFrom);
    
    // A missing fn means list, and any unrecognised fn returns null.
    if (fn == null || "list".equals(fn)) {
      return list(dataFrom);
    } else if (fn.equals("deleteQ")) {
      return delete(dataFrom);
    }
    else if (fn.equals("verifyQ")) {
      return verify(dataFrom);
    }
    
    return null;
  }

  private String list(DataFromForm form) {
    int pageNo = WebUtil.getIntPara(request,"pageNo", 1);
    int rowNum = WebUtil.getIntPara(request,"rowNum",20);
    Cw_data_fromBdo bdo = Cw_data_fromBdo.getInstance();
      
    // Missing dates default to today's date from CommonUtil.getTime8, so an empty form lists only
    // today's records.
    if (form.getStartTime() == null)
      form.setStartTime(CommonUtil.getTime8());
    if (form.getEndTime() == null)
      form.setEndTime(CommonUtil.getTime8());
      
    Map<String, Object> pFrom = new HashMap<String, Object>();
    // The time suffixes widen the day strings to cover whole days, from 00:00:01 on the start day
    // to 23:59:59 on the end day.
    pFrom.put("startTime", form.getStartTime()+ " 00:00:01");
    pFrom.put("pgNo", pageNo);
    pFrom.put("rowNum", rowNum);
    pFrom.put("endTime", form.getEndTime()+ " 23:59:59");
    pFrom.put("type", 0);
    pFrom.put("status", 1);

    String[] order = new String[1];
    order[0] = "from_date desc";
    try {
      PageDTO obFrom = bdo.queryByTime(pFrom, order);
      request.setAttribute("list", obFrom);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "list";
  }

  /**
   * Sets each selected record's status to the form's from_status.
   */
  private String delete(DataFromForm form) {
    Cw_data_fromBdo bq = Cw_data_fromBdo.getInstance();
    String ids = request.getParameter("ids");
    
    try {
      
      // Each id is committed separately. If the ids parameter is null, or an id has no matching
      // row so get(0) throws, the ids already processed stay updated, the rest are skipped and a
      // system error is returned.
      String[] id = ids.split(",");
      for (String formId : id) {
        Map<String, Object> pFrom = new HashMap<String, Object>();
        pFrom.put("from_old_id", formId);
        List<Object> obFrom = Cw_data_fromBdo.getInstance().query(pFrom, null);
        // Only the first row matching from_old_id is changed, and the update is keyed by that
        // row's own id.
        Cw_data_fromBean bean = (Cw_data_fromBean) obFrom.get(0);
        Map<String, Object> parms = new HashMap<String, Object>();
        bean.setFrom_status(form.getFrom_status());
        
        parms.put("id", bean.getId());
        bq.update(bean, parms);
        bq.commit();
      }
    } catch (Exception e) {
      e.printStackTrace();
      return returnSysError(e.getMessage());
    }
    return list(form);
  }

  /**
   * Publishes each selected record as a question through YicheLogic.doQuestion, then stores the
   * new question id in from_id together with the form's status.
   */
  private String verify(DataFromForm form) {
    Cw_data_fromBdo bq = Cw_data_fromBdo.getInstance();
    String ids = request.getParameter("ids");
    
    try {
      
      String[] id = ids.split(",");
      for (String formId : id) {
        Map<String, Object> pFrom = new HashMap<String, Object>();
        pFrom.put("from_old_id", formId);
        List<Object> obFrom = Cw_data_fromBdo.getInstance().query(pFrom, null);
        Cw_data_fromBean bean = (Cw_data_fromBean) obFrom.get(0);
        int qId = YicheLogic.doQuestion(bean);
        // A negative question id stops the batch with an error, while records earlier in the list
        // are already committed.
        if (qId < 0)
          return returnSysError("发布问题失败");

        Map<String, Object> parms = new HashMap<String, Object>();
        bean.setFrom_status(form.getFrom_status());
        bean.setFrom_id(qId);
        
        parms.put("id", bean.getId());
        bq.update(bean, parms);
        bq.commit();
      }
    } catch (Exception e) {
      e.printStackTrace();
      return returnSysError(e.getMessage());
    }
    return list(form);
  }

}

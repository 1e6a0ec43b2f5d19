/*
 * Dispatches on the fn value to prepare data for one of several event pages and returns the name
 * of the view to show. zzf follows a topic and then runs as zz, which shows a brand topic and its
 * child topics. cj counts a user's draws and offers random topics. Any other value loads type 1
 * and type 2 topic rankings and returns init. Results are put on the request as attributes; fn,
 * uid and request come from Blogic.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.Cw_cjBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.almerex.Cw_cjBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.web.form.ASEvent2011Form;
import com.almerex.web.form.ActionForm;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

public class ASEvent2011Logic extends Blogic {

	@Override
	public String doBusiness(ActionForm form) {
		fn=form.getFn();
		ASEvent2011Form af=(ASEvent2011Form)form;
		if("zzf".equals(fn)){
			//关注圈子
			if(af.getTopicId()>0){
				AlmerexBiz.followTopic(uid, af.getTopicId());
			}
			// Rewriting fn lets the zz block below run for zzf too, and makes zz the returned view
			// name.
			fn="zz";
		}
		if("zz".equals(fn)){
			Cw_topicBdo topicBdo=Cw_topicBdo.getInstance();
			//获取圈子信息
			Cw_topicBean topic=topicBdo.getSingleTopic(af.getTopicId());
			int parentId=0;
			//如果是品牌则品牌圈为当前，如果不是则品牌圈为品牌圈的上级
			if(topic.getType()==1){
				parentId=topic.getId();
			}else{
				parentId=topic.getParent_id();
				topic=topicBdo.getSingleTopic(parentId);
			}
			request.setAttribute("brandTopic", topic);
			HashMap<String, Object> parms = new HashMap<String, Object>();
			parms.put("parent_id", parentId);
			try {
				// Children come ordered by followed_num, descending; on failure topicList is left
				// unset.
				List<Object> list=topicBdo.querySelectByParentId(parms, new String[]{"followed_num desc"});
				request.setAttribute("topicList", list);
			} catch (Exception e) {
				e.printStackTrace();
			}
			request.setAttribute("type", af.getType());
			return fn;
		}
		if("cj".equals(fn)){
			// Visitors with uid 0 are sent to evtHome before any follow or draw is recorded.
			if(uid==0){
				return "evtHome";
			}
			//请求参数topicId>0，则关注一个圈子
			if(af.getTopicId()>0){
				AlmerexBiz.followTopic(uid, af.getTopicId());
			}
			Cw_cjBdo cjBdo=Cw_cjBdo.getInstance();
			Cw_cjBean cj=cjBdo.getCJData(uid);
			int timeUsed=0;
			if(null!=cj){
				// A stored count carries over only when finished is above 0; otherwise counting
				// restarts at 1. Example: finished 1 and times 2 gives 3, which is saved and
				// leaves timesLeft 0; times 3 gives 4, nothing is saved and timesLeft is -1.
				if(cj.getFinished()>0){
					timeUsed=cj.getTimes();
				}
				timeUsed++;
				//只能连续抽3次
				if(timeUsed<=3){
					cj.setLastTime("SYSDATE()");
					cj.setTimes(timeUsed);
					try {
						cjBdo.update(cj, null);
						cjBdo.commit();
					} catch (SQLException e) {
						e.printStackTrace();
						cjBdo.rollback();
					}
				}
			}else{
				timeUsed=1;
				// A user's first draw creates the record with times 1, so timesLeft becomes 2.
				cj=new Cw_cjBean();
				cj.setLastTime("SYSDATE()");
				cj.setTimes(1);
				cj.setUserId(uid);
				try {
					cjBdo.insert(cj);
					cjBdo.commit();
				} catch (SQLException e) {
					e.printStackTrace();
					cjBdo.rollback();
				}
			}
			request.setAttribute("timesLeft", (3-timeUsed));
			Cw_topicBdo tBdo=Cw_topicBdo.getInstance();
			try {
				List<Object> list=tBdo.queryRandSelectedList();
				//尽量不能过少
				if(null==list||list.size() < 8){
					// Falls back to the unfiltered random list when fewer than 8 selected topics
					// come back.
					list=tBdo.queryRandList();
				}
				request.setAttribute("topicList", list);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return fn;
		}else{
			Cw_topicBdo topicBdo=Cw_topicBdo.getInstance();
			try {
				List<Object> brandList=topicBdo.querySelectedList(1);
				//尽量不能过少
				if(null==brandList||brandList.size()<10){
					// Fewer than 10 selected type 1 topics switches to all topics of that type.
					brandList=topicBdo.queryListByType(1);
				}
				// get(0) on an empty list throws and the catch absorbs it, so bMax and brandList
				// stay unset. Each list has its own try, so a failure in one still lets the other
				// load.
				request.setAttribute("bMax", ((Cw_topicBean)brandList.get(0)).getFollowed_num());
				request.setAttribute("brandList", brandList);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				List<Object> carModelList=topicBdo.querySelectedList(2);
				//尽量不能过少
				if(null==carModelList||carModelList.size()<10){
					carModelList=topicBdo.queryListByType(2);
				}
				request.setAttribute("cmMax", ((Cw_topicBean)carModelList.get(0)).getFollowed_num());
				request.setAttribute("cmList", carModelList);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Reached only from the final else branch; zz, zzf and cj return earlier.
		return "init";
	}

}

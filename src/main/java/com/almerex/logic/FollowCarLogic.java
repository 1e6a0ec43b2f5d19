/*
 * Backs the car-follow page. init picks up to three random hot car topics and sets them as request
 * attributes. listContent returns topics as AJAX JSON, each with its followed state for the
 * inherited uid.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.HotCarTopicBdo;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.HotCarTopicBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.FollowCarForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowCarLogic extends Blogic {
	@Override
	public String doBusiness(ActionForm af) {
		// A missing or empty fn is treated as init; any other unknown fn returns null.
		String fn = af.getFn();
		FollowCarForm ff = (FollowCarForm)af;
		if(fn ==  null || "".equals(fn) || "init".equals(fn))
		{

				return this.doInit();
		}
		else if("listContent".equals(fn))
		{

				return this.getListContent(ff);
		}
		return null;
	}
	
	/**
	 * 初始化数据
	 * @return
	 */
	private String doInit()
	{
		try {
		HotCarTopicBdo bdo = HotCarTopicBdo.getInstance();
		Map<String,Object> p = new HashMap<String,Object>();
		p.put("user_id", uid);
			List<Object> dataList = bdo.query(p, null);
		Random random = new Random();
		List<Integer> list = new ArrayList<Integer>();
		List<HotCarTopicBean> recomList = new ArrayList<HotCarTopicBean>();
		
			int listCount = 0 ;
			int len = dataList.size();
			int index = len > 0 ? random.nextInt(len) : 0;
			// Draws distinct random indexes until three entries or every entry has been taken;
			// with no rows len is 0 and the loop never runs, so nextInt is not called with zero.
			while (listCount  < 3 && listCount < len) { // 数据限制为3条
				if (!list.contains(index)) {
						list.add(index);
						listCount ++;
           recomList.add((HotCarTopicBean)dataList.get(index));
				}
				index = random.nextInt(len);
			}
			request.setAttribute("recomList", recomList);
			request.setAttribute("uid", uid);
			return "init";
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
		
	}
	/**
	 * 列表数据
	 * @return
	 */
	private String getListContent(FollowCarForm ff) {

		int topicType = ff.getTopicType();
		Cw_topicBdo bdo = Cw_topicBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		
		// A positive brand id selects child topics by parent_id and leaves topicType out of the
		// query; otherwise topics of topicType are listed by first_letter. A failed query is
		// printed and leaves the list empty, giving an empty carData.
		if(ff.getBrandId() > 0)
		{
			parms.put("parent_id", ff.getBrandId());
		}
		else
		{
			parms.put("type", topicType);
		}
		List<Object> datList = new ArrayList<Object>();
		try {

			if(ff.getBrandId() > 0)
			{
				datList = bdo.querySelectByParentId(parms, null);
			}
			else
			{
				datList = bdo.queryByType(parms, new String[] { "first_letter" });
			}
		
			
	} catch (Exception e) {
		e.printStackTrace();
	}
		Random random = new Random();
		List<Integer> list = new ArrayList<Integer>();
		List<JSONObject> rList = new ArrayList<JSONObject>();
		int i = 0;
		int index = 0;
		int len = datList.size();
		while (i < datList.size()) {
			
			// Type 2 samples up to 9 random distinct topics, and a repeated draw still uses up one
			// pass; other types walk the rows in order, e.g. 5 rows give indexes 0 to 4.
			if(topicType == 2)
			{
				if(list.size() ==9)
					break;
				index = random.nextInt(len);
				if (!list.contains(index)) {
					list.add(index);
				}
				else
				{
					i++;
					index = i;
					continue;
				}
			}
			
				Cw_topicBean dat = (Cw_topicBean) datList.get(index);
				boolean flag=AlmerexBiz.isFollowedByThisUser(uid,1, dat.getId());//判断用户是否关注
		
				JSONObject ret = new JSONObject();
				// A JSON error is printed and the partly filled entry is still added to the list.
				try{
				ret.put("isFollowed", flag ? 1 : 0);
				ret.put("icon", dat.getIcon());
				ret.put("name", dat.getName());
				ret.put("id", dat.getId());
				}catch(JSONException e){
					e.printStackTrace();
				}
				rList.add(ret);
			
			i++;
			index = i;
		}
		JSONObject jo = new JSONObject();
		try {
			jo.put("carData", rList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.setAjaxData(jo);
		return "ajax";
	}
	}

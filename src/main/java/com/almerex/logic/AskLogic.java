/*
 * Prepares the ask-a-question page. fn "ask" requires a logged-in user, puts that user on the
 * request, and then records which topic, car model and brand the new question is tied to, based on
 * the level and relatedId parameters. Level 2 ties it to a topic, level 1 ties it to a car model
 * and its brand, and any other level or a failed lookup leaves level 3. Other fn values return an
 * empty view name.
 */
package com.almerex.logic;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.om.CwUser;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.AskForm;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AskLogic extends Blogic
{
	@Override
	public String doBusiness(ActionForm form)
	{
		AskForm sf = (AskForm) form;
		if ("ask".equals(fn))
		{// 提问
			// This reads the user id from the cookie directly, shadowing the inherited uid that
			// setContext may have taken from currentHostId.
			int uid = CookieUtil.getCwUserId(request);
			if (uid == 0)
			{
				return "notlogin";
			}
			CwUser loginUser = AlmerexBiz.getCwUser(uid);
			request.setAttribute("user", loginUser);
			this.setAskInfo(sf);
			return "ask";
		}
		return "";
	}

	private void setAskInfo(AskForm sfBean)
	{
		Map<String, Object> parms = new HashMap<String, Object>();
		// When absent, level defaults to 3 and relatedId defaults to 1.
		int level = WebUtil.getIntPara(request, "level", 3);
		int carRelatedId = 0;
		if (level == 2)
		{
			int topicId = WebUtil.getIntPara(request, "relatedId", 1);
			Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();
			Cw_topicBean topicBean = new Cw_topicBean();
			try
			{
				parms.clear();
				parms.put("id", topicId);
				List lst = topicBdo.querySelectByTId(parms, null);
				// An empty result makes get(0) throw; the catch then sets level 3 and returns
				// early, skipping q and classify.
				topicBean = (Cw_topicBean) lst.get(0);
				carRelatedId = topicBean.getObj_id();
				request.setAttribute("topicId", topicId);
				request.setAttribute("topicName", topicBean.getName());
				// Arrays sized level + 1 are three long at level 2, and only index 2 is filled
				// with the topic.
				String[] levelLabel = new String[level + 1];
				int[] relateId = new int[level + 1];
				request.setAttribute("level", level);
				levelLabel[level] = topicBean.getName();
				relateId[level] = topicId;
				request.setAttribute("levelLabel", levelLabel);
				request.setAttribute("relateId", relateId);
			} catch (Exception e)
			{
				e.printStackTrace();
				request.setAttribute("level", 3);
				return;
			}
		} else if (level == 1)
		{
			int type = 2; // 车型
			Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();
			Cw_topicBean topicBean = new Cw_topicBean();
			carRelatedId = WebUtil.getIntPara(request, "relatedId", 1);
			try
			{
				topicBean = topicBdo.queryByObjId(carRelatedId, type);
				request.setAttribute("topicId", topicBean.getId());
				request.setAttribute("topicName", topicBean.getName());
			} catch (Exception e)
			{
				e.printStackTrace();
				request.setAttribute("level", 3);
				return;
			}
			// At level 1 the model id also drives setLevel, which puts the model in index 1 and
			// its brand in index 0.
			this.setLevel(level, carRelatedId);
		} else
		{
			request.setAttribute("level", 3);
		}

		request.setAttribute("q", request.getParameter("q"));
		request.setAttribute("classify", 3);
	}

	private void setLevel(int level, int carRelatedId)
	{
		String[] levelLabel = new String[level + 1];
		int[] relateId = new int[level + 1];
		request.setAttribute("level", level);
		Map<String, Object> parms = new HashMap<String, Object>();
		try
		{
			List lst;
			// 1 - level maps level 1 to case 0 and level 0 to case 1. Case 0 has no break, so
			// after the model lookup replaces carRelatedId with the model's brand id, case 1 looks
			// up that brand. Level 0 treats carRelatedId as a brand id directly, and other levels
			// leave both arrays empty.
			switch (1 - level)
			{
			case 0: // 车型
				CarModelBdo carModelBdo = CarModelBdo.getInstance();
				parms.put("id", carRelatedId);
				lst = carModelBdo.querySelectById(parms, null);
				if (lst != null && lst.size() > 0)
				{
					levelLabel[1] = ((CarModelBean) lst.get(0)).getName();
					relateId[1] = carRelatedId;
					carRelatedId = ((CarModelBean) lst.get(0)).getBrandId();
				}
				parms.clear();
				lst.clear();
			case 1: // 品牌
				BrandBdo brandBdo = BrandBdo.getInstance();
				parms.put("id", carRelatedId);
				lst = brandBdo.queryByBrandId(parms, null);
				if (lst != null && lst.size() > 0)
				{
					levelLabel[0] = ((BrandBean) lst.get(0)).getName();
					relateId[0] = ((BrandBean) lst.get(0)).getId();
				}
				break;
			default:
				break;
			}
			request.setAttribute("levelLabel", levelLabel);
			request.setAttribute("relateId", relateId);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}

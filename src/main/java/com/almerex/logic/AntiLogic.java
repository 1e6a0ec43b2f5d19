/*
 * Handles deletion requests by content type and answers with JSON holding a boolean result. The
 * query string is logged first. For fn "del", the comma-separated content ids are passed to the
 * matching CWAnti delete. Any exception during deletion yields result false, and other fn values
 * return null.
 */
package com.almerex.logic;

import com.almerex.biz.almerex.CWAnti;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.AntiForm;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public class AntiLogic extends Blogic {
	private AntiForm antiForm;
	@Override
	public String doBusiness(ActionForm form) {
		antiForm = (AntiForm) form;
		Logger log = Logger.getLogger(AntiLogic.class);
		log.info("Anti Request Url:" + request.getQueryString());
		// fn must be non-null here, because equals is called on it.
		if(fn.equals("del")) {
			try {
				return del();
			} catch (Exception e) {
				e.printStackTrace();
				JSONObject jo = new JSONObject();
				try {
					jo.put("result", false);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				return this.setAjaxData(jo);
			}
		}
		return null;
	}

	private String del() throws Exception {
		int type = antiForm.getType();
		String strContentId = antiForm.getContentId();
		int assistId = antiForm.getAssistId();
		String[] listContentId = strContentId.split(",");
		boolean result = false;
		// type 1 deletes questions, type 2 deletes answers under question assistId, and type 3
		// deletes comments under answer assistId; any other type leaves result false.
		switch(type) {
		case 2:
			//delete answer(assitId is questionId)
			result = delAnswer(listContentId, assistId);
			break;
			//delete question
		case 1:
			result = delQuestion(listContentId);
			break;
			//delete answer comment(assitId is answerId)
		case 3:
			result = delAnswerComment(listContentId, assistId);
			break;
		}
		JSONObject jo = new JSONObject();
		jo.put("result", result);
		return this.setAjaxData(jo);
	}

	private boolean delQuestion(String[] listContentId) {
		// Arrays.asList wraps the split array as a fixed-size list view.
		List<String> paramStrList = Arrays.asList(listContentId);
		boolean result = CWAnti.delCWQuestion(paramStrList);
		return result;
	}

	private boolean delAnswer(String[] listContentId, int assistId) {
		List<String> paramStrList = Arrays.asList(listContentId);
		boolean result = CWAnti.delCWAnswer(paramStrList, assistId);
		return result;
	}

	private boolean delAnswerComment(String[] listContentId, int assistId) {
		List<String> paramStrList = Arrays.asList(listContentId);
		boolean result = CWAnti.delCWComment(paramStrList, assistId);
		return result;
	}
}

/*
 * Saves a questionnaire answer on the init path and returns to the init view; any other fn returns
 * null without saving.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.Chezhan_qaBdo;
import com.almerex.bean.almerex.Chezhan_qaBean;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.QaForm;

import java.sql.SQLException;

public class QaLogic extends Blogic
{

	@Override
	public String doBusiness(ActionForm form) {
		QaForm qForm = (QaForm)form;
		
		if(this.fn != null && !"init".equals(this.fn))
		{
			
			return null;
		}
		return addQa(qForm);
	}
	
	/**
	 * Copies the form into a bean, then for the options checked below appends "#" and the matching
	 * answerNOther parameter, e.g. answer4 "F" with "bus" gives "F#bus".
	 */
	private String addQa(QaForm form){
		Chezhan_qaBdo bdo = Chezhan_qaBdo.getInstance();
		Chezhan_qaBean bean = form.clone(form);
		
		if("F".equals(form.getAnswer4())){
			String extra = request.getParameter("answer4Other");
			bean.setAnswer4(bean.getAnswer4()+"#"+extra);
		}
		// answer6 may hold several letters, so an F or f anywhere adds the extra text; the other
		// answers must equal the letter exactly.
		if(form.getAnswer6()!= null && ((form.getAnswer6().indexOf("F") != -1)|| (form.getAnswer6().indexOf("f") != -1))){
			String extra = request.getParameter("answer6Other");
			bean.setAnswer6(bean.getAnswer6()+"#"+extra);
		}
		if("F".equals(form.getAnswer8())){
			String extra = request.getParameter("answer8Other");
			bean.setAnswer8(bean.getAnswer8()+"#"+extra);
		}
		if("E".equals(form.getAnswer10())){
			String extra = request.getParameter("answer10Other");
			bean.setAnswer10(bean.getAnswer10()+"#"+extra);
		}
		try {
			int uid = CookieUtil.getCwUserId(request);
			bean.setUser_id(uid);
			bdo.insert(bean);
			// msg "suc" is set only when the insert succeeds; the user id comes from the cookie.
			request.setAttribute("msg", "suc");
		} catch (SQLException e) {
			
			e.printStackTrace();
		}
		bdo.commit();
		return "init";
	}

}

/*
 * Handles requests for managing rights. doBusiness picks a handler from the inherited fn value.
 * Each handler reads request parameters or the form, works through the Cw_rightBdo singleton, puts
 * results into request attributes and returns a view key. Deleting checks the role-right link
 * table first, so a right still linked to a role is not removed.
 */
package com.almerex.logic;

import com.almerex.bdo.user.Cw_rightBdo;
import com.almerex.bdo.user.Cw_role_rightBdo;
import com.almerex.bean.user.Cw_rightBean;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.RightForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RightLogic extends Blogic {

	@Override
	public String doBusiness(ActionForm form) {
		RightForm roleForm = (RightForm)form;
		// A missing fn or "init" shows the list; any fn not matched below yields null.
		if(null == fn || "init".equals(fn)){
			return getList();
		}else{
			if(fn.equals("addRightInit")){
				return addRightInit();
			}else if(fn.equals("fill")){
				return fill(roleForm);
			}else if(fn.equals("deleteRight")){
				return deleteRight();
			}else if(fn.equals("updateRightInit")){
				return updateRightInit(roleForm);
			}else if(fn.equals("updateRight")){
				return updateRight(roleForm);
			}else{
				return null;
			}
		}
	}

	private String getList() {
		Cw_rightBdo bdo = Cw_rightBdo.getInstance();
		try{
			String[] order = {"a.id desc"};
			List<Object> list = bdo.query(null,order);
			request.setAttribute("list", list);
		}catch(Exception e){
			e.printStackTrace();
		}
		return "init";
	}
	
	private String addRightInit() {
		// The add page posts back with fn set to fill, so submitting it reaches fill().
		request.setAttribute("fn", "fill");
		return "addRight";
	}
	
	private String fill(RightForm roleForm) {
		try {
			// The stored url carries the parameter as a query string, e.g. url "/topic" with parm
			// "list" becomes "/topic?fn=list".
			roleForm.setUrl(roleForm.getUrl()+"?fn="+roleForm.getParm());
			Cw_rightBean cw = roleForm.clone(roleForm);
			Cw_rightBdo bdo = Cw_rightBdo.getInstance();
			bdo.save(cw);
			bdo.commit();
			String url = request.getContextPath()+"/right";
			String[] r = {url};
			// The "fill" view receives the right list address under the context path in
			// redirParms.
			request.setAttribute("redirParms", r);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "fill";
	}
	private String deleteRight() {
		String ids = request.getParameter("id");
		String[] id = ids.split(",");
		Cw_rightBdo bdo = Cw_rightBdo.getInstance();
		Cw_role_rightBdo bodRe = Cw_role_rightBdo.getInstance();
		try {
			// All ids share one transaction. If any id still has role links, the rollback also
			// undoes deletes already made for earlier ids, and the error view is returned.
			for(String idS:id){
				Map<String,Object> parms = new HashMap<String,Object>();
				parms.put("rightId", idS);
				List<Object> listRe = bodRe.queryByRight(parms, null);
				if(null != listRe && listRe.size() != 0){
					bdo.rollback();
					return returnErrorMessage("the right"+idS+" has relationship of roles,please delete the relationship first");	
				}else{
					List list = new ArrayList();
					list.add(idS);
					bdo.delete(list);
				}
			}
			bdo.commit();
		} catch (Exception e) {
			bdo.rollback();
		}
		
		return getList();
	}
	
	private String updateRightInit(RightForm roleForm) {
		String id = request.getParameter("id");
		Cw_rightBdo bdo = Cw_rightBdo.getInstance();
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("rightId", id);
		Cw_rightBean bean = null;
		List list = null;
		try {
			list = bdo.queryById(parms, null);
			if(null != list && list.size()>0){
				bean = (Cw_rightBean)list.get(0);
			}
			request.setAttribute("bean", bean);
			// The add page is reused with fn switched to updateRight; bean stays null when no row
			// matches the id.
			request.setAttribute("fn", "updateRight");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "addRight";
	}
	
	private String updateRight(RightForm roleForm) {
		// Uses the same url composition as fill, so an edited right keeps the "?fn=" form.
		roleForm.setUrl(roleForm.getUrl()+"?fn="+roleForm.getParm());
		Cw_rightBdo bdo = Cw_rightBdo.getInstance();
		Cw_rightBean bean = new Cw_rightBean();
		bean.setId(roleForm.getId());
		bean.setName(roleForm.getName());
		bean.setUrl(roleForm.getUrl());
		try {
			bdo.update(bean, null);
			bdo.commit();
		} catch (Exception e) {
			bdo.rollback();
			e.printStackTrace();
		}
		return getList();
	}

}

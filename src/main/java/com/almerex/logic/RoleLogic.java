/*
 * Handles requests for roles, their rights and user-role assignments. doBusiness routes on the
 * inherited fn value to a handler that reads request parameters or the RoleForm, calls the role,
 * role-right, user-role or topic bdo singletons, sets request attributes and returns a view key.
 * Role-right changes clear the role's entry in MapUtil.rightMap, and user-role changes call
 * RecoverCache to rebuild that user's entry in MapUtil.roleMap. Assigning roles is a three-step
 * flow: step 1 passes the user to a topic list, step 2 adds the role list and chosen topics, and
 * step 3 stores the topic-role pairs.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.user.Cw_rightBdo;
import com.almerex.bdo.user.Cw_roleBdo;
import com.almerex.bdo.user.Cw_role_rightBdo;
import com.almerex.bdo.user.Cw_user_roleBdo;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.user.Cw_roleBean;
import com.almerex.bean.user.Cw_role_rightBean;
import com.almerex.bean.user.Cw_user_roleBean;
import com.almerex.util.CommonUtil;
import com.almerex.util.MapUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.RoleForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoleLogic extends Blogic {

	@Override
	public String doBusiness(ActionForm form) {
		RoleForm roleForm = (RoleForm)form;
		// A missing fn or "init" shows the role list; unmatched fn values fall through to null.
		if(null == fn || "init".equals(fn)){
			return getRoleList();
		}else{
			if(fn.equals("deleteUserRole")){
				return deleteUserRole(roleForm);
			}else if(fn.equals("addRoleInit")){
				return addRoleInit();
			}else if(fn.equals("fill")){
				return fill(roleForm);
			}else if(fn.equals("deleteRole")){
				return deleteRole();
			}else if(fn.equals("deleteAllRoleByUserId")){
				return deleteAllRoleByUserId();
			}else if(fn.equals("updateRoleInit")){
				return updateRoleInit(roleForm);
			}else if(fn.equals("updateRole")){
				return updateRole(roleForm);
			}else if(fn.equals("manageRightInit")){
				return manageRightInit();
			}else if(fn.equals("manageRight")){
				return manageRight();			
			}else if(fn.equals("addRoleStep1")){
				return addRoleStep1(roleForm);			
			}else if(fn.equals("addRoleStep2")){
				return addRoleStep2(roleForm);			
			}else if(fn.equals("addRoleStep3")){
				return addRoleStep3(roleForm);			
			}else if(fn.equals("saveSuperAdmin")){
				return saveSuperAdmin();			
			}else if(fn.equals("getTopic")){
				return getTopic();			
			}
			return null;
		}
	}

	private String manageRightInit() {
		String id = request.getParameter("id");
		Cw_role_rightBdo bdo = Cw_role_rightBdo.getInstance();
		Cw_rightBdo bdoR = Cw_rightBdo.getInstance();
		List<Cw_role_rightBean> list = null;
		List<Object> listRight = null;
		Map<String,Object> parms = new HashMap<String,Object>();
		// The page gets the role's current links and every right, so it can mark which rights the
		// role already holds.
		parms.put("roleId", Integer.parseInt(id));
		try {
			list = bdo.queryByRole(parms, null);
			String[] order = {"a.id desc"};
			listRight = bdoR.query(null,order);
			request.setAttribute("list", list);
			request.setAttribute("listRight", listRight);
			request.setAttribute("roleId", id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "manageRight";
	}
	
	private String manageRight() {
		String rightId = request.getParameter("id");
		String roleId = request.getParameter("roleId");
		Cw_role_rightBdo bdo = Cw_role_rightBdo.getInstance();
		try {
			// Replaces the role's rights wholesale: all its links are removed, then one row is
			// inserted per id in the comma list. Blank entries are skipped, so id "" leaves the
			// role with no rights and "5,,6" inserts 5 and 6.
			bdo.realDeleteByRoleId(Integer.parseInt(roleId));
			String[] rightIds = rightId.split(",");
			for(String id:rightIds){
				if(!id.equals("")){
					Cw_role_rightBean cw = new Cw_role_rightBean();
					cw.setRight_id(Integer.parseInt(id));
					cw.setRole_id(Integer.parseInt(roleId));
					bdo.insert(cw);
				}
			}
			bdo.commit();
			// The cached rights for this role are cleared only after the commit succeeds, so the
			// cache does not keep the replaced set.
			MapUtil.removeValue(Integer.parseInt(roleId), MapUtil.rightMap);
		} catch (Exception e) {
			bdo.rollback();
			e.printStackTrace();
		}
		return getRoleList();
	}

	private String getRoleList() {
		Cw_roleBdo bdo = Cw_roleBdo.getInstance();
		String[] order = {"a.id "};
		try{
			List<Object> list = bdo.query(null,order);
			request.setAttribute("list", list);
		}catch(Exception e){
			e.printStackTrace();
		}
		return "init";
	}
	
	private String addRoleInit() {
		// fn fill makes the submitted form reach fill().
		request.setAttribute("fn", "fill");
		return "addRole";
	}
	private String fill(RoleForm roleForm) {
		try {
			Cw_roleBean cw = roleForm.clone(roleForm);
			Cw_roleBdo bdo = Cw_roleBdo.getInstance();
			bdo.save(cw);
			bdo.commit();
			String url = request.getContextPath()+"/role";
			String[] r = {url};
			request.setAttribute("redirParms", r);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "fill";
	}
	private String deleteRole() {
		String ids = request.getParameter("id");
		String[] id = ids.split(",");
		Cw_roleBdo bdo = Cw_roleBdo.getInstance();
		Cw_user_roleBdo bodRe = Cw_user_roleBdo.getInstance();
		try {
			// All ids share one transaction. A role still assigned to a user rolls back deletes
			// already made for earlier ids and returns the error view.
			for(String idS:id){
				Map<String,Object> parms = new HashMap<String,Object>();
				parms.put("roleId", idS);
				List<Object> listRe = bodRe.getRoleByRoleId(parms, null);
				if(null != listRe && listRe.size() != 0){
					bdo.rollback();
					return returnErrorMessage("the role"+idS+" has relationship of users,please delete the relationship first");	
				}else{
					List list = new ArrayList();
					list.add(idS);
					bdo.delete(list);
				}
			}
			bdo.commit();
		} catch (Exception e) {
			bdo.rollback();
			e.printStackTrace();
		}
		return getRoleList();
	}
	
	private String updateRoleInit(RoleForm roleForm) {
		String id = request.getParameter("id");
		Cw_roleBdo bdo = Cw_roleBdo.getInstance();
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("roleId", id);
		Cw_roleBean bean = null;
		List list = null;
		try {
			list = bdo.queryById(parms, null);
			if(null != list && list.size()>0){
				bean = (Cw_roleBean)list.get(0);
			}
			request.setAttribute("bean", bean);
			// The add page is reused with fn switched to updateRole; bean stays null when no row
			// matches the id.
			request.setAttribute("fn", "updateRole");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "addRole";
	}
	
	private String updateRole(RoleForm roleForm) {
		Cw_roleBdo bdo = Cw_roleBdo.getInstance();
		Cw_roleBean bean = new Cw_roleBean();
		bean.setId(roleForm.getRoleId());
		// The role name comes from the form's topicName field and the description from desc.
		bean.setName(roleForm.getTopicName());
		bean.setDescription(roleForm.getDesc());
		try {
			bdo.update(bean, null);
			bdo.commit();
		} catch (Exception e) {
			bdo.rollback();
			e.printStackTrace();
		}
		return getRoleList();
	}
	
	private String deleteUserRole(RoleForm roleForm) {
		try {
			Cw_user_roleBdo.getInstance().deleteRole(roleForm );
			// After the user-role row is removed, the user's cached role pairs are rebuilt.
			RecoverCache(roleForm.getUserId());
			request.setAttribute("userId", roleForm.getUserId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "delete";
	}

	private String deleteAllRoleByUserId() {
		try {
			// A non-numeric userId is caught, and the page still goes to userList without changes.
			int userId = Integer.parseInt((String)request.getParameter("userId"));
			Cw_user_roleBdo.getInstance().deleteRoleByUserId(userId );
			RecoverCache(userId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "userList";
	}
	
	private String addRoleStep1(RoleForm roleForm) {
		// Step one only carries the user id on to the topic picker.
		request.setAttribute("userId", roleForm.getUserId());
		return "topicList";
	}
	
	private String addRoleStep2(RoleForm roleForm) {
		Cw_roleBdo bdo = Cw_roleBdo.getInstance();
		// Topics chosen in step one arrive as topId and are handed on to step three as topicId,
		// along with the full role list.
		String topicId = request.getParameter("topId");
		String[] order = {"a.id "};
		try{
			List<Object> list = bdo.query(null,order);
			request.setAttribute("list", list);
		}catch(Exception e){
			e.printStackTrace();
		}
		request.setAttribute("userId", roleForm.getUserId());
		request.setAttribute("topicId", topicId);
		return "roleList";
	}
	private String addRoleStep3(RoleForm roleForm) {
		Cw_user_roleBdo bdo = Cw_user_roleBdo.getInstance();
		String topicId = request.getParameter("topId");
		String roleId = request.getParameter("id");
		// Every chosen topic is combined with every chosen role, e.g. topId "3,4" and id "7" give
		// pairs (3,7) and (4,7).
		String tIds[] = topicId.split(",");
		String rIds[] = roleId.split(",");
		Integer userId = Integer.parseInt((String)request.getParameter("userId"));
		HashMap<String,Object> p = new HashMap<String,Object>();
		p.put("userId", userId);
		try {
			// The user's existing rows are read once before inserting. A pair already stored is
			// skipped, and all inserts commit together.
			List<Cw_user_roleBean> list = bdo.getRoleByParms(p);
			for(String tId:tIds){
				for(String rId:rIds){
					boolean isSave = true;
					if(null != list && list.size() >0 ){
						for(Cw_user_roleBean cw:list){
							if(cw.getTopic_id() == Integer.parseInt(tId) && cw.getRole_id() == Integer.parseInt(rId)){
								isSave = false;
								break;
							}
						}
					}
					if(isSave){
						Cw_user_roleBean cwNew = new Cw_user_roleBean();
						cwNew.setRole_id(Integer.parseInt(rId));
						cwNew.setTopic_id(Integer.parseInt(tId));
						cwNew.setUser_id(userId);
						bdo.insert(cwNew);
					}
				}
			}
			bdo.commit();
			// The cache is rebuilt only after the commit, so it reflects the stored rows.
			RecoverCache(userId);
			request.setAttribute("userId", userId);
		} catch (Exception e) {
			bdo.rollback();
			e.printStackTrace();
		}
		return "userList";
	}
	
	public String saveSuperAdmin(){
		String userId = request.getParameter("userId");
		String[] userIds = userId.split(",");
		Cw_user_roleBdo bdo = Cw_user_roleBdo.getInstance();
		
		// Each user runs in its own transaction: existing roles are deleted and replaced by one
		// row with role id 1 and topic id 0. A failure for one user is rolled back without undoing
		// users already committed.
		for(String uId:userIds){
			Cw_user_roleBean cwNew = new Cw_user_roleBean();
			cwNew.setRole_id(1);
			cwNew.setTopic_id(0);
			cwNew.setUser_id(Integer.parseInt(uId));
			try {
				
				bdo.deleteRoleByUserId(Integer.parseInt(uId));
				bdo.insert(cwNew);
				bdo.commit();
				RecoverCache(Integer.parseInt(uId));
			} catch (Exception e) {
				bdo.rollback();
				e.printStackTrace();
			}
		}
		
		return "userList";
	}

	
	public String getTopic(){
		
		List<Cw_topicBean> list = new ArrayList<Cw_topicBean>();
		Cw_topicBdo bdo = Cw_topicBdo.getInstance();
		try {
			List<Object> listObject = bdo.query();
			for(Object ob:listObject){
				Cw_topicBean cw = new Cw_topicBean();
				cw = (Cw_topicBean)ob;
				list.add(cw);
			}
			// The topic list goes to the ajax view as JSON in the ajaxData attribute.
			String json = CommonUtil.convListToJson(listObject);
			request.setAttribute("ajaxData", json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "ajax";
	}
	
	// Rebuilds the cached (role, topic) pairs of the user
	private void RecoverCache(Integer userId){
		// The old entry is removed first and is put back only if the user still has rows, so a
		// user left with no roles has no entry at all.
		MapUtil.removeValue(userId, MapUtil.roleMap);
		List<Integer[]> listLogin = new ArrayList<Integer[]>();
		HashMap<String,Object> p = new HashMap<String,Object>();
		p.put("userId", userId);
		Cw_user_roleBdo bdo = Cw_user_roleBdo.getInstance();
		try {
			List<Object> cw = bdo.getRoleByUserId(p, null); 
			if(null != cw && cw.size() > 0){
				for(Object c:cw){
					Cw_user_roleBean bean = (Cw_user_roleBean)c;
					int roleId = bean.getRole_id();
					int topic_id = bean.getTopic_id();
					// Each pair is stored as {roleId, topicId}, e.g. role 2 in topic 5 becomes {2,
					// 5}.
					Integer[] tr = {roleId,topic_id};
					listLogin.add(tr);	
				}
				MapUtil.putValue(userId, listLogin, MapUtil.roleMap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}

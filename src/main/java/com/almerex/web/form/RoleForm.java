/*
 * Holds role fields and copies some of them into a Cw_roleBean through clone; the static isShow
 * decides whether a user may see a link. isShow first loads MapUtil.roleMap through
 * Cw_user_roleBdo.putRole when the map is empty. It then reads each user's Integer pairs, where a
 * pair of 1 and 0 grants everything, and otherwise searches the rights of the role matching
 * topicId for a URL containing the given one.
 */
package com.almerex.web.form;

import com.almerex.bdo.user.Cw_role_rightBdo;
import com.almerex.bdo.user.Cw_user_roleBdo;
import com.almerex.bean.user.Cw_roleBean;
import com.almerex.bean.user.Cw_role_rightBean;
import com.almerex.util.MapUtil;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class RoleForm extends ActionForm {
	private int id;// -id
	private int userId;// -用户id
	private int roleId;// -角色id
	private int topicId;// -网站id
	private String roleName;// -角色名
	private String topicName;// -NAME
	private int status = 0; // -status -1:无效, 0:有效

	private String desc;// -说明

	/**
	 * Copies id, description and status into the bean and fills the bean's name from topicName. It
	 * reads from the argument rf, not from this form.
	 */
	public Cw_roleBean clone(RoleForm rf) {
		Cw_roleBean cw = new Cw_roleBean();
		cw.setId(rf.getId());
		cw.setName(rf.getTopicName());
		cw.setDescription(rf.getDesc());
		cw.setStatus(rf.getStatus());
		return cw;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	
	/**
	 * Returns true at once for a pair of 1 and 0. With a blank url it skips the remaining checks
	 * for that pair, and it returns false if isSuper holds for userId. A user with no pairs gets
	 * false. Example: topicId 5 and pair {3,5} load role 3's rights, and a right url "/a/b"
	 * matches url "/a".
	 */
	public static boolean isShow(int uid, int userId, int topicId,
			String url) throws Exception {
		// 查询员工权限(map不存在)，初始化员工权限(map)
		if (MapUtil.roleMap.size() <= 0) {
			Cw_user_roleBdo c = Cw_user_roleBdo
					.getInstance();
			c.putRole();
		}
		boolean isShow = false;
		List<Integer[]> listLogin = (List<Integer[]>) MapUtil
				.getValue(MapUtil.roleMap, uid);
		 if (null != listLogin && listLogin.size() > 0) {
			for (Integer[] trLogin : listLogin) {
				// 判断员工拿到总后台权限
				if (null != trLogin && trLogin[0] == 1 && trLogin[1] == 0)
					return true;
				
				if (StringUtils.isBlank(url)) {
					continue;
				}
				// 判断是否超级管理员
				if (isSuper(userId))
					return false;
				// 拿到后台权限,判断是否显示模块链接
				if (topicId == trLogin[1]) {
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("roleId", trLogin[0]);
					List<Cw_role_rightBean> list = Cw_role_rightBdo
							.getInstance().queryByRole(p, null);
					if (null != list && list.size() > 0) {
						for (Cw_role_rightBean cw : list) {
							if (null != cw.getUrl()
									&& cw.getUrl().indexOf(url) != -1) {
								isShow = true;
								break;
							}
						}
					} 
				} 
			}
			return isShow;
		}
		return false;
	}

	/**
	 * True only when the first pair stored for userId is 1 and 0; later pairs are not checked.
	 */
	private static boolean isSuper(int userId) {
		List<Integer[]> listSend = (List<Integer[]>) MapUtil.getValue(MapUtil.roleMap,
				userId);

		if (null != listSend && listSend.size() > 0) {
			Integer[] trSend = listSend.get(0);
			if (null != trSend && trSend[0] == 1 && trSend[1] == 0)
				return true;
		} 
		return false;
	}

}

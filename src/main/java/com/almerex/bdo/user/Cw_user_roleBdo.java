/*
 * Reads and deletes user role assignments, where each row ties a user to a role within a topic.
 * putRole loads every assignment ordered by user and fills MapUtil.roleMap, storing for each user
 * a list of {roleId, topicId} pairs. The query methods set selString and whereString before they
 * call the inherited query. The two delete methods instead open their own connection to cwUser
 * through DBManager and run a prepared statement.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_user_roleBean;
import com.almerex.util.MapUtil;
import com.almerex.web.form.RoleForm;
import com.lannonex.zixun.core.db.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cw_user_roleBdo extends BaseBdo {
	private String sqlRole = "select " +
                        "    a.id, " +
                        "    a.user_id, " +
                        "    a.role_id, " +
                        "    a.topic_id " +
                        "from " +
                        "    cw_user_role a  ";
	
	/**
	 * Spans the almerex_user and almerex schemas to add the role name and topic name; it lists
	 * three tables without join conditions, so it is only used together with sWhere, which
	 * supplies them.
	 */
	private String sqlRoleByPer="select " +
    "    a.id, " +
    "    a.user_id, " +
    "    a.role_id, " +
    "    a.topic_id, " +
    "   b.name roleName, "+
    "   c.name topicName  "+
    "from " +
    "    almerex_user.cw_user_role a,almerex_user.cw_role b, almerex.cw_topic c ";

	
	/**
	 * Links a to b by role_id and to c by topic_id, keeps roles whose status is not 1, and takes
	 * the user from the userId key.
	 */
	private String sWhere = "  where a.role_id = b.id and a.topic_id = c.id and  a.user_id={p userId} and b.status != 1 ";
	
	private String sWhereByRoleId = "  where a.role_id = {p roleId}";
	
	private String sWhereByUserId = "  where a.user_id = {p userId}";

    public static Cw_user_roleBdo getInstance() {
		Cw_user_roleBdo bdo = new Cw_user_roleBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");

		return bdo;
	}

    
    /**
     * Groups rows by user in one pass. Because they are sorted by user_id descending, all rows of
     * one user arrive together, and a change of user_id flushes the finished list into roleMap.
     * Rows (7,r1,t1), (7,r2,t2), (3,r1,t5) give user 7 [[r1,t1],[r2,t2]] and user 3 [[r1,t5]]. The
     * method is synchronized, so two callers cannot interleave on this instance.
     */
    public synchronized void putRole() throws Exception{
    	selString = sqlRole;
    	
    	String[] order = new String[1];
		order[0] = "a.user_id desc";
    	
    	List<Object> list = super.query(null, order);
    	
    	List<Integer[]> listInteger = null;
    	
    	// -1 marks that no user has been seen yet, so the first row starts a list instead of
    	// flushing one.
    	int userId = -1;
    	for(Object object:list){
    		Cw_user_roleBean cw = (Cw_user_roleBean)object;
    		
    		int userIdByCw = cw.getUser_id();
    		if(userId != userIdByCw){
    			
    			if(userId != -1){
    				MapUtil.putValue(new Integer(userId), listInteger,MapUtil.roleMap);
    			}
    			
    			listInteger = new ArrayList<Integer[]>();
    			
    			int topic_id = cw.getTopic_id();
    			int roleId = cw.getRole_id();
    			// Each pair holds the role id at index 0 and the topic id at index 1.
    			Integer[] tr = new Integer[2];
    			tr[0] = roleId;
    			tr[1] = topic_id;
    			listInteger.add(tr);
    			
    			userId = userIdByCw;
    			continue;
    		}
    			
    		int topic_id = cw.getTopic_id();
			int roleId = cw.getRole_id();
			Integer[] tr = new Integer[2];
			tr[0] = roleId;
			tr[1] = topic_id;
			listInteger.add(tr);
    	}
    	// Stores the last user's list, which no change of user_id ever flushes; with no rows at
    	// all, userId is still -1 and listInteger is null, and those are the values passed to
    	// putValue.
    	MapUtil.putValue(new Integer(userId), listInteger,MapUtil.roleMap);
    }
    
    /**
     * 根据参数中的用户id,获取其相对应的角色状态不为1的角色信息.
     * @param parms
     * @return
     * @throws Exception
     */
	public List<Cw_user_roleBean> getRoleByParms(HashMap<String, Object> parms)throws Exception{
		
		// Casts each result to Cw_user_roleBean; the caller gets null rather than an empty list
		// when nothing matches.
		selString = sqlRoleByPer;
		whereString = sWhere;
		
		List<Cw_user_roleBean> listcw = new ArrayList<Cw_user_roleBean>();
		List<Object> list = super.query(parms, null);
		if(list!=null && list.size() > 0){
			for(Object object:list){
				Cw_user_roleBean cw = (Cw_user_roleBean)object;
				listcw.add(cw);
			}
			return listcw;
		}
		
		
		
		return null;
	}
	
    
    /**
     * 根据角色id,获取其相对应的角色信息.
     * @param parms
     * @param order
     * @return
     * @throws Exception
     */
	public List<Object> getRoleByRoleId(Map<String, Object> parms,String[] order)throws Exception {
		// parms must carry a roleId key.
		selString = sqlRole;
		whereString = sWhereByRoleId;
		
		List<Object> list = super.query(parms, order);
		return list;
	}
	
    
    /**
     * 根据用户id,获取其相对应的角色信息.
     * @param parms
     * @param order
     * @return
     * @throws Exception
     */
	public List<Object> getRoleByUserId(Map<String, Object> parms,String[] order)throws Exception {
		// parms must carry a userId key.
		selString = sqlRole;
		whereString = sWhereByUserId;
		
		List<Object> list = super.query(parms, order);
		return list;
	}
	
	/**
	 * 根据用户 角色 专题删除角色
	 * @param roleForm
	 */
	public void deleteRole(RoleForm roleForm) throws Exception {
		// Removes only the row matching all three of user, topic and role. An SQLException is
		// rethrown, any other exception from the update is dropped, and finally closes the
		// statement and connection either way.
		String sql = "delete from cw_user_role where user_id=? and topic_id=? and role_id=?";
		Connection con = null;
		// The connection is opened before the try block, so a failure here propagates before
		// finally can run.
		con = DBManager.getInstance().getConnection("cwUser");
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(sql);
			ps.setInt(1, roleForm.getUserId());
			ps.setInt(2, roleForm.getTopicId());
			ps.setInt(3, roleForm.getRoleId());
			ps.executeUpdate();
		}catch (SQLException se) {
            throw se;
        } catch (Exception ex) {}
		finally {
            try {
                if (ps != null)
                    ps.close();
                if (con != null)
                    con.close();
            } catch (Exception ex) {
            }
        }
		
		
	}
	
	public void deleteRoleByUserId(int userId) throws Exception{
		// Removes every role row of the user in one statement, with the same rethrow and close
		// handling as deleteRole.
		String sql = "delete from cw_user_role where user_id=? ";
		Connection con = null;
		con = DBManager.getInstance().getConnection("cwUser");
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(sql);
			ps.setInt(1, userId);
			ps.executeUpdate();
		}catch (SQLException se) {
            throw se;
        } catch (Exception ex) {}
		finally {
            try {
                if (ps != null)
                    ps.close();
                if (con != null)
                    con.close();
            } catch (Exception ex) {
            }
        }
	}
	
}

/*
 * Finds the permission URLs held by a role, or the roles that hold a permission. It joins
 * cw_role_right to cw_right, then to cw_role, so links to roles with status 1 drop out. Role
 * lookups use a cache in MapUtil.rightMap keyed by role id, which is filled by the first query for
 * that role. Right lookups go to the database on every call. realDeleteByRoleId removes all of a
 * role's links using its own connection and prepared statement instead of the base class.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.user.Cw_role_rightBean;
import com.almerex.util.MapUtil;
import com.lannonex.zixun.core.db.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Cw_role_rightBdo extends BaseBdo {

    private String sqlRight = "select   "+
    "  a.id,  "+
    "  a.role_id,  "+
    "  a.right_id,  "+
    "  b.url url  "+
    "from   "+
    "  cw_role_right a inner join cw_right b on a.right_id = b.id   ";

    private String sWhereByRole = " where a.role_id={p roleId}";

    private String sWhereByRight = " where a.right_id={p rightId}";
    public static Cw_role_rightBdo getInstance() {
        Cw_role_rightBdo bdo = new Cw_role_rightBdo();
        bdo.setAutoIncr(true);
        bdo.setDsName("cwUser");
        return bdo;
    }

    public List<Cw_role_rightBean> queryByRole(Map<String, Object> parms, String[] order) throws Exception {
        // parms must hold roleId as an Integer, because any other type fails this cast.
        Integer roleId = (Integer)parms.get("roleId");
        List<Cw_role_rightBean> result = (List) MapUtil.getValue(MapUtil.rightMap, roleId);
        // An empty cached list counts as a miss, so a role with no rights is queried again on
        // every call.
        if(null == result || result.size() == 0) {
            result = new ArrayList<Cw_role_rightBean>();
            super.selString = sqlRight;
            // The role filter is written into the inner select, and the outer query keeps only
            // rows whose role status is not 1.
            super.selString = "select c.id,c.role_id,c.right_id,c.url from  ("+ super.selString +" where a.role_id={p roleId} )  c,cw_role d where c.role_id = d.id and d.status !=1";
            List<Object> list = super.query(parms, order);
            for(Object ob : list){
                Cw_role_rightBean cw = (Cw_role_rightBean)ob;
                result.add(cw);
            }
            // Stores the newly built list under the role id so later calls for that role skip the
            // database.
            MapUtil.putValue(roleId, result, MapUtil.rightMap);
        }
        return result;
    }

    public List<Object> queryByRight(Map<String, Object> parms, String[] order) throws Exception {
        super.selString = sqlRight;
        super.selString = "select c.id,c.role_id,c.right_id,c.url from  ("+ super.selString +" where a.right_id={p rightId} )  c,cw_role d where c.role_id = d.id and d.status !=1";
        List<Object> list = super.query(parms, order);
        return list;
    }

    public void realDeleteByRoleId(int roleId) throws Exception {
        // The role id is bound as a ? parameter instead of being placed into the SQL text.
        String sql = " delete from cw_role_right where role_id = ?";
        Connection con = null;
        con = DBManager.getInstance().getConnection("cwUser");
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(sql);
            ps.setInt(1, roleId);
            ps.executeUpdate();
        } catch (SQLException se) {
            // SQL errors reach the caller, and the finally block still closes the statement and
            // connection.
            throw se;
        } catch (Exception ex) {
            // failures other than SQL errors are ignored
        } finally {
            // Errors while closing are swallowed, so they never replace the outcome of the delete.
            try {
                if(ps != null) {
                    ps.close();
                }
                if(con != null) {
                    con.close();
                }
            } catch(Exception e){}
        }
    }

}

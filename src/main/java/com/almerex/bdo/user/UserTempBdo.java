/*
 * Reads temporary profile data for users from userTemp in the cwUser data source: gender, birth
 * year, month and day, province and city. Rows are keyed by userId rather than id. Unlike the
 * other readers in this package, getInstance does not call setAutoIncr. query only installs the
 * select before it delegates to the inherited query.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class UserTempBdo extends BaseBdo
{
    private String sql = "select " +
                        "    a.userId, " +
                        "    a.gender, " +
                        "    a.byear, " +
                        "    a.bmonth, " +
                        "    a.bday, " +
                        "    a.province, " +
                        "    a.city " +
                        "from " +
                        "    userTemp a ";

    public String getSql()
    {
        return sql;
    }

    public static UserTempBdo getInstance()
    {
        UserTempBdo bdo = new UserTempBdo();
        bdo.setDsName("cwUser");

        return bdo;
    }

    @Override
    public List<Object> query(Map<String, Object> parms, String[] sOrder)
    throws Exception
    {
        selString = sql;
        return super.query(parms, sOrder);
    }
}

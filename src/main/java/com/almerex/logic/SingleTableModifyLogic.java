/*
 * Runs paged reads and field updates on one table chosen by the request. The form's db and
 * tableName name a Bdo class, which is loaded by reflection and obtained from its static
 * getInstance. The "get" branch returns one page of rows as a JSON array. The "modify" branch
 * fills a Bean through its setters, updates only the named columns and commits, rolling back on
 * failure.
 */
package com.almerex.logic;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.BaseBean;
import com.almerex.util.CommonUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.SingleTableModifyForm;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleTableModifyLogic extends Blogic {

	@Override
	public String doBusiness(ActionForm form) {

		SingleTableModifyForm sf = (SingleTableModifyForm) form;

		String t = null;
		Class<?> c = null;
		BaseBdo bdo = null;
		Method newInst = null;
		try {
			// The class name is built as com.almerex.bdo.<db>.<Table>Bdo with the first letter
			// upper-cased, and any lookup or invoke failure returns a system error.
			t = CommonUtil.firstLetterUpperCase(sf.getTableName());
			c = Class.forName("com.almerex.bdo." + sf.getDb() + "." + t + "Bdo");

			// 反射invoke静态方法
			newInst = c.getDeclaredMethod("getInstance");

			// 反射实例
			bdo = (BaseBdo) newInst.invoke(c);
		} catch (Exception e) {
			e.printStackTrace();
			return returnSysError(e.getMessage());
		}

		if ("get".equals(fn)) {

			try {
				// 分页返回表数据
				HashMap<String, Object> parms = new HashMap<String, Object>();
				// lb is the row offset and le the page size, so page 2 with size 10 gives lb 10
				// and le 10.
				int bgn = (sf.getPageNo() - 1) * sf.getPageSize();
				parms.put("lb", bgn);
				parms.put("le", sf.getPageSize());
				List<Object> lst = bdo.getAllData(parms);
				return setAjaxDataArray(CommonUtil.convBLst2JLst(lst));
			} catch (Exception e) {
				e.printStackTrace();
				return returnSysError(e.getMessage());
			}

		} else if ("modify".equals(fn)) {
			try {
				BaseBean bean = (BaseBean) Class.forName(
						"com.almerex.bean." + sf.getDb() + "." + t + "Bean")
						.newInstance();
				// 新值格式为以空格分隔的 字段=值
				String values = sf.getNewValue();

				// The split happens only at a space before word=, so values may hold spaces: "id=3
				// title=a b" gives id=3 and title=a b.
				String args[] = values.split(" (?=\\w+=)");
				String[] p = null;
				String mName = null;

				ArrayList<String> updCols = new ArrayList<String>();

				for (String arg : args) {
					p = arg.split("=", 2);

					mName = "set" + CommonUtil.firstLetterUpperCase(p[0]);

					// id is set on the bean but left out of the updated columns.
					if (!p[0].equals("id"))
						updCols.add(p[0]);

					Class<?> parm = null;
					parm = bean.getClass().getDeclaredField(p[0]).getType();
					Method m = bean.getClass().getMethod(mName, parm);

					// Only int, String and long fields are converted, and for other types the
					// setter is found but not called.
					if (parm.getName().equals("int")) {
						m.invoke(bean, Integer.valueOf(p[1]));

					} else if (parm.getName().equals("java.lang.String")) {

						m.invoke(bean, String.valueOf(p[1]));

					} else if (parm.getName().equals("long")) {
						m.invoke(bean, Long.valueOf(p[1]));
					}
				}

				try {

					int ret = bdo.bUpdate(bean, null, updCols);
					bdo.commit();
					return returnSuccessMessage(ret + "条记录已被更新");

				} catch (Exception e) {
					e.printStackTrace();
					bdo.rollback();
					return returnSysError(e.getMessage());
				}

			} catch (Exception e) {
				e.printStackTrace();
				return returnSysError(e.getMessage());
			}
		}
		return null;
	}

}

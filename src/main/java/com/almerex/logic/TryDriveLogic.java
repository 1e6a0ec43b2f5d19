/*
 * Handles test-drive requests for a topic: a dealer dropdown for a province, the list of
 * provinces, and a signup that is saved and redirected. doBusiness routes on fn taken from the
 * form, and each lookup returns "ajax" with HTML in ajaxData. A null return tells TopicLogic that
 * no action here matched.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.DealerInfoBdo;
import com.almerex.bdo.user.Cw_user_detailBdo;
import com.almerex.bean.almerex.DealerInfoBean;
import com.almerex.bean.user.Cw_user_detailBean;
import com.almerex.util.CommonUtil;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.TopicForm;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

public class TryDriveLogic extends Blogic {

	@Override
	public String doBusiness(ActionForm form) {
		
		TopicForm tf = (TopicForm)form;
		// fn is read from the form so routing works when TopicLogic creates this class directly.
		fn = tf.getFn();
		
		if ( "getAllDealer".equals(fn) ) {
			return this.getAllDealer(tf);
		}
		
		if ( "getAllProvince".equals(fn)) {
			return this.getAllProvince(tf);
		}
		
		if ( "addTry".equals( fn ) ) {
			return this.addTry( tf );
		}
		
		return null;
	}
	
	private String getAllDealer(TopicForm tf) {
        // Output is one table cell holding a dealer select that always starts with the value-0
        // default option.
        String html="<td colspan='2' height='30'>&nbsp;<label><select name='dealer_id' size='1'   id='select'><option value='0'>--选择经销商--</option>";
        try {
            // With no form or no province, no query is made and only the default option is sent.
            if ( tf !=  null && tf.getProvince() != null ) {
                HashMap<String,Object> parms = new HashMap<String,Object>();
                parms.put("province", tf.getProvince());
                List list = DealerInfoBdo.getInstance().queryByProvince(parms, new String[]{"createTime desc"});
                for(int i=0;i<list.size();i++){
                    DealerInfoBean bean = (DealerInfoBean)list.get(i);
                    html = html + "<option value='" + bean.getId() + "'>" + bean.getDealerName() + "</option>";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The closing tags are appended even if the query threw, so the markup still ends
        // properly.
        html=html+"</select></label></td><td></td>";

		request.setAttribute("ajaxData", html);
		return "ajax";
	}
	
	private String addTry(TopicForm tf) {
	    // The signup row takes the topic, dealer, location, phone and name from the form, the user
	    // id from the cookie and a 14-character timestamp.
	    int uid = CookieUtil.getCwUserId(request);
	    
	    Cw_user_detailBdo bdo = Cw_user_detailBdo.getInstance();
	    Cw_user_detailBean bean = new Cw_user_detailBean();
	    bean.setTopic_id(tf.getId());
	    bean.setDealer_id(tf.getDealer_id());
	    bean.setCity(tf.getCity());
	    bean.setPhone(tf.getPhone());
	    bean.setProvince(tf.getProvince());
	    bean.setChinese_name(tf.getChineseName());
	    bean.setUser_id(uid);
	    bean.setCreate_time(CommonUtil.getTime14());
	    String url = ""; 
	    try {
	        bdo.insert(bean);
	        url= "http://www.portal.example/topic/"+tf.getId()+".html";
	        // A session attribute carries the success or failure text to the topic page after the
	        // redirect.
	        request.getSession().setAttribute("alertAddTry", "报名试驾成功");
	    } catch (SQLException e) {
	        url= "http://www.portal.example/topic/"+tf.getId()+".html";
	        request.getSession().setAttribute("alertAddTry", "报名试驾未成功");
	        e.printStackTrace();
	    }
	    // commit runs after both the success and the SQLException path.
	    bdo.commit();
	    try {
            response.sendRedirect( url );
        } catch (IOException e) {
            e.printStackTrace();
        }
	    // null is returned because the response has already been redirected.
	    return null;
	}
	
    private String getAllProvince(TopicForm tf) {
        // Each grouped dealer row supplies one option, with the province as both value and label
        // after the empty-valued prompt.
        String html=" <option value='' selected>--请选择省份--</option> ";
        List list = null;
        try {
            list = DealerInfoBdo.getInstance().queryGroup(null,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for(int i=0;i<list.size();i++){
            DealerInfoBean bean = (DealerInfoBean)list.get(i);
            html = html + "<option value='" + bean.getProvince()+ "'>" + bean.getProvince() + "</option>";
        }
        request.setAttribute("ajaxData", html);
        return "ajax";
    }

}

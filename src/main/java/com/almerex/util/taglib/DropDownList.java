/*
 * Renders either a topic picker or a generic select box, chosen by the name attribute. For
 * "topicList" or "brandList" it reads every topic of one type and writes a div of anchors grouped
 * under first-letter headers. Each anchor carries the topic's icon, its description and, for a
 * signed-in user, whether that user follows it. For any other name it writes a select element
 * whose options come from a Map stored as a request attribute under the dataMap key. The setters
 * run from tag attributes before doStartTag, and every failure is printed and rethrown as a
 * JspTagException.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.CarTopicBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.almerex.CarTopicBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.biz.FeedBiz;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 输出标签下拉列表
 * 
 *
 */

public class DropDownList  extends TagSupport 
{
	private static final long serialVersionUID = 5660712567894068362L;
	
	private static final int CAR_TYPE		= 1;
	private static final int BRAND_TYPE	= 2;
	private static final int OTHER_TYPE	= 0;
	
	private String name;									//下拉列表名  去call数据库中的数据在内存中显示
	private String selectedValue;						//当前选中的值
	private String className;							//样式名
	private String blankText;							//空白提示文字
	private String id;												//控件Id
	private int canFocus;									//可获取焦点否
	private int disabled;
	/**
	 * -1 means no tabIndex attribute is written.
	 */
	private int tabIndex = -1;								//读取焦点顺序
	private int autoRedir = 0;							//切换下拉项时是否自动页面跳转
	/**
	 * Name of the request attribute holding the Map of option value to label for a generic select.
	 */
	private String dataMap;
	/**
	 * 0 or less is treated as a guest: no follow lookup is made and every topic is marked not
	 * followed.
	 */
	private int userId;//当前用户ID	
	
	public void setUserId(int s) {
		this.userId = s;
	}
	
	public void setName(String s) {
		this.name = s;
	}

	public void setSelectedValue(String s) {
		this.selectedValue = s;
	}

	public void setClassName(String s) {
		this.className = s;
	}

	public void setBlankText(String s) {
		this.blankText = s;
	}

	public void setCanFocus(int i) {
		this.canFocus = i;
	}

	public void setDisabled(int i) {
		this.disabled = i;
	}

	public void setTabIndex(int i) {
		this.tabIndex = i;
	}

	public void setDataMap(String s) {
		this.dataMap = s;
	}
	
	public void setId(String s) {
		this.id = s;
	}

	/**
	 * 下拉列表如切换页面后，跳转到指定的URL
	 * @param value　0　　不跳转，　非0跳转
	 */
	public void setAutoRedir(int value){
		this.autoRedir = value;
	}
	
	public int doStartTag() throws JspException {
		try{
			// name must be set, because the branch test calls name.equals; a null name throws
			// NullPointerException, which the catch rethrows as a JspTagException.
			StringBuilder sb = new StringBuilder();
			//判断是哪种下拉框
			if(name.equals("topicList") || name.equals("brandList")){
				//该拉列框一次性从数据中读取所有数据，填充到内存中
				//其中的topicList是其他话题列表，brandList是品牌话题列表//
				int type	= OTHER_TYPE;
				String text	="按话题查找";
				if(name.equals("brandList")) {
					// "brandList" queries topic type 1 and "topicList" type 0 (OTHER_TYPE); the
					// heading anchor text changes to match.
					type	= 1;
					text	="按品牌查找";
				}
				
				sb.append("<div class='selectBox'>");
				sb.append("<a href='javascript:void(0)' id='aa' name='aa' target='_self'>"+text+"</a><p>");
				List<Object> list = getOtherTopicData(type);
				int i=0;
				String oldFL = "",newFL="";
				List<String> topicId = null;
				// Fetched only for userId > 0, and the same check guards its use below, so guests
				// never read it.
				if (userId > 0){
					topicId = FeedBiz.getTopicId(userId,1);
				}
				for (Object object : list) {
					Cw_topicBean tBean = (Cw_topicBean) list.get(i++);
					// Starting from an empty previous letter, a header anchor is written whenever
					// a topic's first letter differs from the one before it, so letters A, A, B, A
					// produce headers A, B, A.
					if (!oldFL.equals(tBean.getFirst_letter())){
						oldFL = tBean.getFirst_letter();
						sb.append("<a id='letter' class='letter' href='javascript:void(0)' value='0' target='_self'>"+escapeHtml(oldFL)+"</a>");
					}
					//判断当前用户是否关注该话题
					int isFollowed = 0;
					if(this.userId > 0){//不为游客
						// Followed ids come back as strings, so the topic id is turned into a
						// string first; topic 57 matches the entry "57".
						isFollowed = topicId.contains(tBean.getId() + "")?1:0;
					}
					// Icon, description and name are escaped; the id is numeric and the link comes
					// from CwUrlBiz.getNewTopicUrl.
					sb.append("<a id='"+name+"Content'  img='"+escapeHtml(tBean.getIcon())+"' desc='"+escapeHtml(tBean.getDescription())+"' value='"+tBean.getId()+"' target='_blank' isFollowed='"+isFollowed + "'" + " href='"+CwUrlBiz.getNewTopicUrl(tBean.getId())+"'>"+escapeHtml(tBean.getName())+"</a>");
				}
				sb.append("</p><input type='hidden' name='category' id='category' value='no' />");
				sb.append("</div>");
				
				JspWriter out = pageContext.getOut();
				out.print(sb.toString());
				// This branch returns here, so the select-building code below runs for other
				// names.
				return 0;
			}
			
			// Each attribute is written only when its field is set: id, name and className when
			// non-null, canFocus and disabled as true when non-zero, tabIndex when not -1, and
			// autoRedir as "1" when non-zero.
			sb.append("<select");

			if (id != null) {
				sb.append(" id=\"").append(id).append("\"");
			}

			if (name != null) {
				sb.append(" name=\"").append(name).append("\"");
			}

			if (className != null) {
				sb.append(" class=\"").append(className).append("\"");
			}
			if (canFocus != 0) {
				sb.append(" canFocus=").append("true");
			}
			if (disabled != 0) {
				sb.append(" disabled=").append("true");
			}

			if (tabIndex != -1) {
				sb.append(" tabIndex=").append(tabIndex);
			}

			if (autoRedir != 0) {
				sb.append(" autoRedir=\"1\"");
			}

			sb.append(">");

			// When blankText is set, an option with value "-" is written before the data options.
			if (blankText != null) {
				sb.append("\r<option value=\"-\">").append(blankText)
						.append("</option>");
			}

			Map<Object,Object> m	= null;
			
			if(name.equals("topicList") || name.equals("brandList")) {
				//该拉列框一次性从数据中读取所有数据，填充到内存中
				//其中的topicList是其他话题列表，brandList是品牌话题列表//
				int type	= OTHER_TYPE;
				if(name.equals("brandList")) {
					type	= 1;
				}
				
				List<Object> list = getOtherTopicData(type);
				int i=0;
				String oldFL = "",newFL="";
				for (Object object : list) {
					Cw_topicBean tBean = (Cw_topicBean) list.get(i++);
					
					if (!oldFL.equals(tBean.getFirst_letter())){
						oldFL = tBean.getFirst_letter();
						sb.append("<option id='letter' value='0'>"+escapeHtml(oldFL)+"</option>");	
					}
	
					sb.append("\r<option id='"+name+"Content' img='"+escapeHtml(tBean.getIcon())+"' desc='"+escapeHtml(tBean.getDescription())+"' value=\"").append(tBean.getId())
							.append("\"");
					if ((tBean.getId()+"").equals(selectedValue)) {
						sb.append(" selected=").append("true");
					}
					sb.append(">").append(escapeHtml(tBean.getName())).append("</option>");				
				}					
			}else {
				// The Map must already be on the request under the dataMap name; options follow
				// the Map's own key order, and a missing attribute raises a NullPointerException
				// that is rethrown as JspTagException.
				m = (Map<Object,Object>)pageContext.getRequest().getAttribute(dataMap);
				Iterator<Object> it = m.keySet().iterator();

				while (it.hasNext()) {
					Object dKey = (Object)it.next();
					Object val = m.get(dKey);

					sb.append("\r<option value=\"").append(dKey).append("\"");
					// selectedValue is a String, so only a key equal to it as an Object is marked
					// selected; an Integer key 5 does not match "5".
					if (dKey.equals(selectedValue)) {
						sb.append(" selected=").append("true");
					}
					sb.append(">").append(val).append("</option>");
				}				
			}

			sb.append("\r</select>");

			JspWriter out = pageContext.getOut();
			out.print(sb.toString());

			return 0;
		}catch(Exception e){
			//输出页面错误信息
			e.printStackTrace();

			// The message is appended directly after the class name with no separator.
			throw new JspTagException("DropDownList" + e.getMessage());
		}
	}

	/**
	 * EVAL_PAGE lets the rest of the JSP page continue after the tag.
	 */
	public int doEndTag() {
		return EVAL_PAGE;
	}

	/**
	 * 从DB中读取车型
	 * @param type	车型类型
	 * @return	车型列表Map<Object,Object>(topicId->topicName)
	 * @throws Exception
	 */
	private Map<Object,Object> getCarTopicData(int type) throws Exception{
		CarTopicBdo bdo = CarTopicBdo.getInstance();
		Map<String, Object> p = new HashMap<String, Object>();

		p.put("type", type);
		
		List<Object> list = bdo.query(p, null);		
		Map<Object,Object>  m = new HashMap<Object,Object>();

		int len = list.size();
		
		for(int i=0;i<len;i++){
			CarTopicBean dat = (CarTopicBean)list.get(i);			
			m.put(dat.getTopicId(), dat.getName());
		}

		return m;
	}
	
	/**
	 * 从DB中读取指定类型的话题，按名称排序
	 * @param type	话题类型
	 * @return	话题列表
	 * @throws Exception
	 */
	private List<Object>  getOtherTopicData(int type) throws Exception{

		// The type is passed to the query as its single parameter under the key "type", and the
		// returned list is handed back as is.
		Map<String, Object> p = new HashMap<String, Object>();	
		p.put("type", type);
		List<Object> list = Cw_topicBdo.getInstance().queryByTypeOrderName(p,null);		

		return list;
	}

	/**
	 * Same five-character entity replacement as for the topic text; a null input returns null.
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder r = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': r.append("&amp;"); break;
			case '<': r.append("&lt;"); break;
			case '>': r.append("&gt;"); break;
			case '"': r.append("&quot;"); break;
			case '\'': r.append("&#39;"); break;
			default: r.append(c);
			}
		}
		return r.toString();
	}
	
}

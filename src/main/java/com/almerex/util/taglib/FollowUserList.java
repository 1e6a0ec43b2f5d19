/*
 * Renders, as a JSP tag, the avatars of users following a topic plus a follower count, writing the
 * HTML straight to the page and skipping the tag body. When carModelId is nonzero the topic is
 * first found by car model, replacing topicId. The follower list, its load time and its count are
 * kept in a map under "tUserMap", keyed "u", "t" and "c" plus the topic id, and are reloaded from
 * the database when no timestamp exists or it is over an hour old. The type attribute, and
 * otherwise the topic id, choose one of five layouts, and any exception prints an HTML comment
 * instead.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.om.CwUser;
import com.almerex.util.CommonUtil;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 列出话题粉丝头像
 */
public class FollowUserList extends TagSupport {
    
    private static final long serialVersionUID = 7990535103583213323L;
    
    /**
     * 车型 id
     */
    private int carModelId = 0 ;
    
    /**
     * 话题ID
     */
    private int topicId = 0;
     
    /**
     * 显示数量
     */
    private int showCount;
    
    /**
     * 页面类型，决定输出的布局
     */
    private String type = "";
    
    public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getTopicId() {
		return topicId;
	}

	/**
	 * A nonzero carModelId makes doStartTag overwrite this field with the id of the topic found
	 * for that car model.
	 */
	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public int getShowCount() {
		return showCount;
	}

	/**
	 * Serves both as the page size passed to the follower query and as the threshold that decides
	 * whether the topic's total follower number is shown.
	 */
	public void setShowCount(int showCount) {
		this.showCount = showCount;
	}

	public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    @Override
    public int doStartTag() throws JspException {
    	try {
    		StringBuilder sb=new StringBuilder();
    		Map<String,Object> parms = new HashMap<String,Object>();
    		// Looks up topics whose obj_id is the car model with type 2 and keeps only the first
    		// result's id; the field itself is overwritten, not a local copy.
    		if(carModelId!=0)
    		{
	    		Cw_topicBdo topicBdo=Cw_topicBdo.getInstance();
	            parms.put("type",2);
	            parms.put("obj_id",carModelId);
	            List lst = new ArrayList<Cw_topicBean>();
	            lst = topicBdo.queryByObjId(parms,null);
	            // No topic for the car model means nothing is written, and the cache is never
	            // touched.
	            if(lst==null || lst.size()==0)
	            {
	            	JspWriter out = pageContext.getOut();
		    		out.print("");
		    		return TagSupport.SKIP_BODY;
	            }
	            Cw_topicBean topicBean=(Cw_topicBean)lst.get(0);
	            topicId=topicBean.getId();
    		}
    		
    		//从缓存中获取话题的粉丝数据
			HashMap map = (HashMap)CommonUtil.getApplicationData("tUserMap");
			List<CwUser> cwUsers = null;
			int topicFollowCount = 0;
			long lastUpd = 0;
			long now = 0;
			Cw_topicBean tBean = new Cw_topicBean();
			// The timestamp is read only when this topic has a "t" entry; otherwise now stays 0,
			// which forces the reload branch below.
			if (map != null && map.get("t"+ topicId) != null) {//取得上次更改话题粉丝数据的时间
				lastUpd = (Long) map.get("t" + topicId);
				now = new Date().getTime();
			}
			// Age check in milliseconds: with lastUpd 1,000,000 and now 4,700,000 the gap is
			// 3,700,000, above 3,600,000, so the data is reloaded.
			if (now == 0
					|| now - lastUpd > 3600*1000) {
				//获取有效用户，并重新刷新数据（定时刷新，不用频繁进行数据库操作。）
				cwUsers = AlmerexBiz.getListUserByFollowed(topicId, 1, showCount);
				Cw_topicBdo tBdo = Cw_topicBdo.getInstance();
				tBean = tBdo.getSingleTopic(topicId);
				// With showCount 8, getting 8 users shows the topic's stored follower number (say
				// 120), while getting only 5 shows 5.
				if (null != cwUsers && cwUsers.size() >= showCount) {//当有效粉丝大于显示数量时，显示所有关注者数量，否则，显示有效数量
					topicFollowCount = tBean.getFollowed_num();
				} else {
					topicFollowCount = cwUsers.size();
				}
				// A new map holding only this topic's three entries replaces whatever was stored
				// under "tUserMap", so entries for other topics are not carried over.
				map = new HashMap();
				map.put("u" + topicId, cwUsers);//粉丝信息
				map.put("t" + topicId, now);//更新时间
				map.put("c" + topicId, topicFollowCount);//粉丝数量
				CommonUtil.setApplicationData(pageContext.getSession(), "tUserMap", map);
				System.out.println("Reload topic user list .............................................................");
			} else {
				//从缓存中获取有效用户
				cwUsers = (List<CwUser>) map.get("u" + topicId);
				if (map.get("c" + topicId) != null) {//取缓存中的关注者数量，否则，用有效用户数量代替
					topicFollowCount = (Integer) map.get("c" + topicId);
				} else if (null != cwUsers) {
					topicFollowCount = cwUsers.size();
				}
			}
			//部分话题的关注的数量若配置虚拟数据， 以下“指定话题”的关注数量为 1.1 倍显示
			int [] fakeCount = {1, 3, 23, 25, 109, 131, 231, 327};
			// A listed topic's count is scaled by 1.1 and truncated by the int cast: 200 becomes
			// 220, 15 becomes 16 (from 16.5); break makes the scaling happen once.
			for(int t : fakeCount) {
				if (t == topicId) {
					topicFollowCount = (int)(topicFollowCount*1.1);
					break;
				}
			}
    		// With no follower list nothing is appended, so an empty string is printed.
    		if (null != cwUsers) {
    			// "bbs" and "chexi" each load the topic by id to show its name; any other type
    			// value falls through to a layout picked by topicId.
    			if("bbs".equals(type))
            	{
            		Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
    				Cw_topicBean ctBean = ctBdo.getSingleTopic(topicId);
                	sb.append("<div class=\"bbs_tbox_picr clearfix\">");
                	for (CwUser u : cwUsers) {
                    	// The nickname goes through WebUtil.filterInHTML for both the title and
                    	// alt attributes; the link comes from the user's id.
                    	sb.append("    <a href=\"" + CwUrlBiz.getNewPerProfile(u.getId()) + "\" title=\"" + WebUtil.filterInHTML(u.getNickname()) + "\"><img src=\"" + u.getHeadUrlS()
								+ "\" alt=\"" + WebUtil.filterInHTML(u.getNickname()) + "\" width=\"30\" height=\"30\" /></a>");
                	}
                	sb.append("\t   <p class=\"pag\">");
                	sb.append("\t\t共有<i>" +topicFollowCount+"</i>位粉丝关注<em>"+ctBean.getName()+"</em>");
                	sb.append("\t   </p>");
                	sb.append("</div>");
            	}
            	else if("chexi".equals(type))
            	{
            		Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
    				Cw_topicBean ctBean = ctBdo.getSingleTopic(topicId);
    				sb.append("<dd class=\"dda clearfix\">");
            		for (CwUser u : cwUsers) {
            			sb.append("    <a href=\"" + CwUrlBiz.getNewPerProfile(u.getId()) + "\" title=\"" + WebUtil.filterInHTML(u.getNickname()) + "\"><img src=\"" + u.getHeadUrlS()
                    			+ "\" alt=\"" + WebUtil.filterInHTML(u.getNickname()) + "\" width=\"30\" height=\"30\" /></a>");
            		}
            		sb.append("</dd>");
            		sb.append("<dd class=\"ddb\">共有<em>" +topicFollowCount +"</em>位粉丝关注&nbsp;"+ctBean.getName()+"</dd>");
            	}
            	else
            	{
	                // Topic 552 has its own markup with no name; 591 and the default both name the
	                // car model when carModelId is nonzero, otherwise the topic.
	                switch(topicId)
	                {
		                case 552 ://自行车
		                    sb.append("<div class=\"zxz_sjia\">");
		                    for (CwUser u : cwUsers) {
		                        sb.append("<a href='" + CwUrlBiz.getNewPerProfile(u.getId()) 
		                        		+ "' target=_blank title=\"" + WebUtil.filterInHTML(u.getNickname()) + "\"> "
		                        		+ "<img src='" + u.getHeadUrlS() + "'  width='30' height='30' alt=\""
		                        		+ WebUtil.filterInHTML(u.getNickname()) + "\" /></a>");
		                    }
		                    sb.append("<p class=\"pak\">共有<i>" +  topicFollowCount + "</i>位粉丝关注</p>");
		                    sb.append("</div>");
		                    break;
		                case 591 :
		                    sb.append("<dd class=\"ddb clearfix\">");
		                    for (CwUser u : cwUsers) {
		                        sb.append("<a href='" + CwUrlBiz.getNewPerProfile(u.getId()) 
		                        		+ "' target=_blank title=\"" + WebUtil.filterInHTML(u.getNickname()) + "\"> "
		                        		+ "<img src='" + u.getHeadUrlS() + "'  width='30' height='30' alt=\""
		                        		+ WebUtil.filterInHTML(u.getNickname()) + "\" /></a>");
		                    }
		                    if (carModelId!=0) {
		                        CarModelBdo carmodelBdo = CarModelBdo.getInstance();
		                        parms.clear();
		                        parms.put("id",carModelId);
		                        // Takes the first row of the car model lookup by id, so the
		                        // caption names the model rather than the topic.
		                        CarModelBean carModelBean = (CarModelBean) carmodelBdo.querySelectById(parms, null).get(0);
		                        sb.append("<p>共有<i>"+  topicFollowCount+"</i>位粉丝关注<em>"+carModelBean.getName()+"</em></p>");
		                    } else {
		                    	Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
		        				Cw_topicBean ctBean = ctBdo.getSingleTopic(topicId);
		                        sb.append("<p>共有<i>"+  topicFollowCount+"</i>位粉丝关注<em>"+ctBean.getName()+"</em></p>");
		                    }
		                    sb.append("</dd>");
		                    break;
	                    default:
	                        sb.append("<div class='pic_touxiang'><div class='pic_touxiang_in'>");
	                        for (CwUser u : cwUsers) {
	                            sb.append("<a href='" + CwUrlBiz.getNewPerProfile(u.getId()) 
	                            		+ "' target=_blank title=\"" + WebUtil.filterInHTML(u.getNickname()) + "\"> "
	                            		+ "<img src='" + u.getHeadUrlS() + "'  width='30' height='30' alt=\""
	                            		+ WebUtil.filterInHTML(u.getNickname()) + "\" /></a>");
	                        }
	                        if (carModelId!=0) {
	                            CarModelBdo carmodelBdo = CarModelBdo.getInstance();
	                            parms.clear();
	                            parms.put("id",carModelId);
	                            CarModelBean carModelBean = (CarModelBean) carmodelBdo.querySelectById(parms, null).get(0);
	                            sb.append("<p class='pag'>共有<i>"+ topicFollowCount +"</i>位粉丝关注<em>"
	                            		+ carModelBean.getName()+"</em></p>");
	                        } else {
	                        	Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
	            				Cw_topicBean ctBean = ctBdo.getSingleTopic(topicId);
	                            sb.append("<p class='pag'>共有<i>"+ topicFollowCount +"</i>位粉丝关注<em>"
	                            		+ ctBean.getName()+"</em></p>");
	                        }
	                        sb.append("</div></div>");
	                        break;
	                }
            	}
    		}
            JspWriter out = pageContext.getOut();
            out.print(sb.toString());
            return TagSupport.SKIP_BODY;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				pageContext.getOut().print("<!--头像列表页出错！-->");
			} catch (IOException e1) {
			}
		}
        return SKIP_BODY;
    }

    /**
     * Lets the rest of the page be evaluated after the tag.
     */
    @Override
    public int doEndTag() throws JspException {
        return TagSupport.EVAL_PAGE;
    }
}

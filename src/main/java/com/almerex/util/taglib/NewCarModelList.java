/*
 * Renders the model-year list for one car model as HTML for a JSP page. doStartTag loads the model
 * by carModelId, then its model years ordered by open day. For each year it writes a block with
 * image, name, production status, price range and links. Only the first year also gets a table of
 * up to three cars, sorted by displacement and then price, plus a collapse link; every later year
 * gets an expand link. Any exception prints its stack trace and writes an HTML comment instead of
 * the list.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.autodata.CarBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.autodata.YearsBdo;
import com.almerex.bean.autodata.CarBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.autodata.YearsBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.util.CommonUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class NewCarModelList extends TagSupport {

	private static final long serialVersionUID = -3165762336007760928L;

	private int carModelId = 0;
	

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}
	
	@Override
	public int doStartTag() throws JspException {
		try {
			StringBuilder sb = new StringBuilder();
			
			CarModelBdo cmBdo = CarModelBdo.getInstance();
			Map<String, Object> parms = new HashMap<String, Object>();
			
			parms.put("id", carModelId);
			// get(0) expects the id to match a row. An empty result throws, and the tag falls
			// through to the error comment in the catch.
			CarModelBean cmBean = (CarModelBean) cmBdo
					.querySelectById(parms, null).get(0);
			
			YearsBdo yearsBdo = YearsBdo.getInstance();
			List yearsLst = yearsBdo.queryByCarmodelOrdByOpenDay(cmBean
					.getId());
			// The heading is written only when at least one model year exists.
			if(yearsLst!=null&&yearsLst.size()!=0){
				sb.append("<div class='title_h2gm clearfix m_20_t m_10_b'>") ;
				sb.append("<h2>").append(cmBean.getName()).append("车型列表</h2>") ;
				sb.append("</div>") ;
			}
			
			// Counts year blocks so that index 0 can be treated as the first, expanded year.
			int index = 0;
			for (Object item : yearsLst) {
				YearsBean yearsBean = (YearsBean) item; 
				
				//取车型最新价，从低到高
				String whereSql = " where a.modelId="+yearsBean.getCarModelId()+" and a.factoryid="+yearsBean.getFactoryId()+" and a.brandId="+yearsBean.getBrandId()+" and a.yearsid="+yearsBean.getId()+" ORDER BY a.price asc";
				CarBdo cBdo = CarBdo.getInstance();
				double minPrice=0,maxPrice=0;
				List<Object> cList = cBdo.queryByWhere(whereSql);
				if(!cList.isEmpty()) {
					// The query sorts by price ascending, so the first and last rows give the
					// range: prices 12.5, 14.0 and 16.8 give 12.5-16.8. With no cars, both values
					// stay 0 and the range prints as 0.0-0.0.
					minPrice = ((CarBean) cList.get(0)).getPrice();
					maxPrice = ((CarBean) cList.get(cList.size()-1)).getPrice();
				} 
				
				
				sb.append("<dl class='cx_dlb clearfix'>");
					sb.append("<dt><a href='"+CwUrlBiz.getNewPicLstUrl4CarMod(cmBean.getId())+"'><img src='"+CwUrlBiz.gerYearsImgUrl(yearsBean.getId(), 120)+"'/></a></dt>");
					sb.append(" <dd class='dda'>");
					sb.append(yearsBean.getName()+cmBean.getName());
					String openStatus = "";
					// The stop flag wins over the open flag, and a year with neither flag set gets
					// no status text.
					if (yearsBean.getIsstop()==1) {
						openStatus = "<i class='i2'>(停产)</i>";
					} else if (yearsBean.getIsopen()==1){
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						long openTime = 0;
						long nowTime = 0;
						try {
							// Only NullPointerException is caught here, so a ParseException from
							// either date goes to the outer catch.
							nowTime = sdf.parse(CommonUtil.getTime14()).getTime();
							openTime = sdf.parse(yearsBean.getOpenTime()).getTime();
						} catch (NullPointerException e) {
							e.printStackTrace();
							// If the open time is null, nowTime is already set while openTime
							// stays 0. The difference then exceeds the threshold and the year
							// shows as in production. If the current-time parse fails first, both
							// values stay 0 and the year shows as newly listed.
							System.out.println(yearsBean.getName()+cmBean.getName()+"上市时间设置错误");
						}
						
						// 上市时间超过该毫秒数视为在产
						if (nowTime -openTime > 889032704L) {
							openStatus = "<i class='i1'>(在产)</i>"; 
						} else {
							openStatus = "<i class='i2'>(新上市)</i>";
						}
					}
					sb.append(openStatus);
					sb.append("</dd>");
					sb.append("<dd class='ddb'>价格：<strong>"+minPrice+"-"+maxPrice+"万元</strong></dd>");
					String sellTime = yearsBean.getName().substring(0,yearsBean.getName().length()-1);
					sb.append("<dd class='ddc'>详细：<a href='/n"+yearsBean.getId()+"/config.html' target=_blank >参数配置</a><i>|</i><a href='/model"+cmBean.getId()+"/photo.html' target=_blank >图片</a></dd>");
				sb.append("</dl>");
				
				// 第一款在售
				if(index == 0) {
					// The table id holds the year id, the same id used in the action_ link written
					// below.
					sb.append("<table cellspacing=0 cellpadding=0 border=0 class='zcx_tab_a' id='table_"+yearsBean.getId()+"'>");
						sb.append("<tbody>");
							sb.append("<tr>");
								sb.append("<th width='18%'>排量</th>");
								sb.append("<th width='40%'>车型</th>");
								sb.append("<th width='20%'>指导价</th>");
								sb.append("<th width='22%'>功能</th>");
							
							sb.append("</tr>");
							CarBdo carBdo = CarBdo.getInstance();
							// The shared map is cleared so the earlier id key does not reach this
							// query.
							parms.clear();
							parms.put("modelId", cmBean.getId());
							parms.put("hide", 0);
							parms.put("yearsid", yearsBean.getId());
							String[] order = {" b.deliverycapacity asc, a.price asc "};
							List carLst = carBdo.queryOrdByEngiPri(parms, order);
							int i=0;
							for (Object carItem : carLst) {
								//只在年款上展示前三款车型
								if(i>=3){
									// At most three cars are listed, even if the query returns
									// more.
									break;
								}
								
								CarBean carBean = (CarBean) carItem;
								// Even positions use a plain row and odd positions use the tr_bga
								// class, so the row styles alternate.
								if(i%2==0){
									sb.append("<tr>");
								}else{
									sb.append(" <tr class='tr_bga'> ");
								}
									
										sb.append("<td>" + carBean.getDisplace() + "</td>");
										sb.append("<td class='td_a'>" +
												"<a href='" + CwUrlBiz.getNewCarUrl(cmBean.getId(), carBean.getId()) + "'target=_blank > " + carBean.getName() + "</a></td>");
										sb.append("<td><strong>" + carBean.getPrice() + "万元</strong></td>");
										sb.append("<td><a href='/n"+yearsBean.getId()+"/config.html' " +
												"target=_blank >参数配置</a>" +
												
												"<i>|</i>" +
												"<a href='" + CwUrlBiz.getCarCompareToolUrl(carBean.getId()) + "' class='duibi_a' target=_blank>对比</a></td>");
									sb.append("</tr>");
								i++;
							}
						sb.append("</tbody>");
					sb.append("</table>");
				}
				
				
				//显示更多车型
				if(index == 0) {
					// Only the first year gets the collapse text. Every other year gets the expand
					// text, tied to its year by the action_ id.
					sb.append("<div class='cx_morebox'><a href='javascript:;' class='xctj_more3' id='action_"+yearsBean.getId()+"'>收起车型</a></div>");
				}else{
					sb.append("<div class='cx_morebox'><a href='javascript:;' class='xctj_more2' id='action_"+yearsBean.getId()+"'>查看车型</a></div>");
				}
				index++;
			}
			
			
			
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());

		} catch (Exception e) {
			e.printStackTrace();
			try {
				// An IOException from this fallback write is ignored, and the tag still returns
				// SKIP_BODY.
				pageContext.getOut().print("<!--车系年款列表页出错！-->");
			} catch (IOException e1) {
			}
		}

		return TagSupport.SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		return TagSupport.EVAL_PAGE;
	}
}

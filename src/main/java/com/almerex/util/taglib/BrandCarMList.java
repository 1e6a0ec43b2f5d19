/*
 * JSP tag that renders a brand's series, each with a thumbnail and a link. It loads the brand by
 * id and then its factories. With no factories, all of the brand's series go in one box; otherwise
 * each factory gets a heading and its own box. Each thumbnail comes from the series' newest car.
 * The HTML is built in memory and printed once, so an early exit or an error discards what was
 * built.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.autodata.FactoryBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.autodata.FactoryBean;
import com.almerex.biz.CwUrlBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class BrandCarMList extends TagSupport {

	private static final long serialVersionUID = -608322574080369716L;
	
	private int brandId = 0;
	
	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}
	@Override
	public int doStartTag() throws JspException {
		try {
			StringBuilder sb = new StringBuilder();
			Map<String, Object> parms = new HashMap<String, Object>();
			BrandBdo brandBdo = BrandBdo.getInstance();
			parms.put("id", brandId);
			// An unknown brand prints nothing and skips the body before any HTML is built.
			List<?> brandLst = brandBdo.queryByBrandId(parms, null);
			BrandBean brandBean=new  BrandBean();
			if(brandLst==null||brandLst.size()==0)
			{
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
			else
			{
				brandBean=(BrandBean) brandLst.get(0);
			}
			FactoryBdo factoryBdo=FactoryBdo.getInstance();
			List<?> factoryLst=new ArrayList<Object>();
			// parms is reused for every query, so it is cleared first; otherwise the earlier id
			// key would still be in the map.
			parms.clear();
			parms.put("brandId", brandId);
			factoryLst=factoryBdo.queryByBrandId(parms, null);
			// The heading is added before the branches, but the no-series exit below prints an
			// empty string, which drops it.
			sb.append("<div class='title_h2gm clearfix m_20_t a2'><h2>"+brandBean.getName()+"车系大全</h2></div>");
			// No factories: every series of the brand, queried by brand alone, goes into one
			// wrapped box.
			if(factoryLst==null||factoryLst.size()==0)
			{
				sb.append("<div class='roll_boxa clearfix a1'>");
				CarModelBdo carMBdo = CarModelBdo.getInstance();
				parms.clear();
				parms.put("brandId", brandBean.getId());
				List<?> carMLst = carMBdo.query(parms, null);
				if(carMLst==null||carMLst.size()==0) //品牌旗下无车系
				{
					JspWriter out = pageContext.getOut();
					out.print("");
					return SKIP_BODY;
				}
				else
				{
					String CarMUrl="";
					String yUrl="";
					sb.append("<div  class='pp_boximg_a clearfix'>");
					for(Object carMItem : carMLst)
					{
						CarModelBean carMBean =  (CarModelBean) carMItem;//车系
						CarBdo cBdo=CarBdo.getInstance();
						// Cars of the series come newest first by openTime, so element 0 supplies
						// the thumbnail's year id.
						String sqlWhere=" where a.modelId="+carMBean.getId()+" ORDER BY a.openTime DESC";
						List<Object> cList=cBdo.queryByWhere(sqlWhere);//车型
					        yUrl="";//年款URL
						// With no car, or a newest car whose year id is 0, the image falls back to
						// gerYearsImgUrl(70,120); otherwise the newest car's year id is used.
						if(cList==null||cList.isEmpty())
						{
								 yUrl=CwUrlBiz.gerYearsImgUrl(70,120);
							
						}
						else
						{
							CarBean cBean=(CarBean)cList.get(0);
							if(cBean.getYearsid()==0)
							{
								yUrl=CwUrlBiz.gerYearsImgUrl(70,120);
							}
							else
							{
								yUrl=CwUrlBiz.gerYearsImgUrl(cBean.getYearsid(),120);
							}
						}
						CarMUrl=CwUrlBiz.getNewCarModelUrl(carMBean.getId());
						sb.append(new StringBuilder().append("<a href='").append(CarMUrl).append("'>")
									.append("<img src='").append(yUrl).append("' width='120' height='90' />")
									.append(carMBean.getName()).append("</a>").toString());
					}
					sb.append("</div>");
					sb.append("</div>");
				}
			}
			else
			{
	
				// Each factory gets an h3 heading and a box holding the series that match both the
				// brand and that factory.
				for(Object item : factoryLst) //厂家
				{
					FactoryBean factoryBean = (FactoryBean) item;
					sb.append("<h3 class='pp_h3gm m_20_t'>"+factoryBean.getName()+"</h3>");
					sb.append("<div class='pp_boximg_a clearfix' >");
					CarModelBdo carMBdo = CarModelBdo.getInstance();
					parms.clear();
					parms.put("brandId", brandBean.getId());
					parms.put("factoryId", factoryBean.getId());
					List<?> carMLst = carMBdo.queryByBrandId_FactId(parms, null);
					// A factory with no series still shows its heading, with its box closed empty.
					if(carMLst==null||carMLst.size()==0) //厂家旗下无车系
					{
						sb.append("</div>");
						continue;
					}
					else
					{
						String CarMUrl="";
						String yUrl="";
						for(Object carMItem : carMLst)
						{
							CarModelBean carMBean =  (CarModelBean) carMItem;//车系
							CarBdo cBdo=CarBdo.getInstance();
							String sqlWhere=" where a.modelId="+carMBean.getId()+" ORDER BY a.openTime DESC";
							List<Object> cList=cBdo.queryByWhere(sqlWhere);//车型
						        yUrl="";//年款URL
							if(cList==null||cList.isEmpty())
							{
									 yUrl=CwUrlBiz.gerYearsImgUrl(70,120);
								
							}
							else
							{
								CarBean cBean=(CarBean)cList.get(0);
								if(cBean.getYearsid()==0)
								{
									yUrl=CwUrlBiz.gerYearsImgUrl(70,120);
								}
								else
								{
									yUrl=CwUrlBiz.gerYearsImgUrl(cBean.getYearsid(),120);
								}
							}
							CarMUrl=CwUrlBiz.getNewCarModelUrl(carMBean.getId());
							sb.append(new StringBuilder().append("<a href='").append(CarMUrl).append("'>")
										.append("<img src='").append(yUrl).append("' width='120' height='90' />")
										.append(carMBean.getName()).append("</a>").toString());
						}
					// Closes this factory's box after its series links.
					sb.append("</div>");
					}
				}
			}
			// Printing happens only after every query has succeeded; an exception leaves only the
			// error comment in the page.
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
			try {
				pageContext.getOut().print("<!--品牌车系列表出错！-->");
			} catch (IOException e1) {
			}
		}
		return SKIP_BODY;
	}

	@Override
	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}

}

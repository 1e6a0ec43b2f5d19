/*
 * Renders a model's official-price box. It loads the model through the "autodataService" looked up
 * from BizServiceManager, then lists each car with hide = 0 for that modelId. It shows the model
 * name and image, then one row per car with quote, parameter and picture links. Nothing is printed
 * when the model is missing or not marked important. Exceptions print an error comment.
 */
package com.almerex.util.taglib;

import com.lannonex.auto.data.om.Car;
import com.lannonex.auto.data.om.CarModel;
import com.lannonex.auto.data.service.AutodataService;
import com.lannonex.zixun.core.bizservice.BizServiceManager;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
  * 车型列表
*/
public class CarModelList extends TagSupport {

	private static final long serialVersionUID = -5686285518145919121L;

	private int cmId = 0;

	public void setCmId(int value) {
		cmId = value;
	}

	public int doStartTag() throws JspException {

		try {
			StringBuilder sb = new StringBuilder();

			AutodataService autodataService = (AutodataService)BizServiceManager.getInstance().getService("autodataService");

			CarModel cm = autodataService.getCarModel(this.cmId);
			// The model must exist and have isImportant other than 0. Otherwise the tag writes
			// nothing.
			if(cm == null || cm.getIsImportant() == 0){
				return SKIP_BODY;
			}

			// Only cars with hide = 0 under this modelId are listed.
			List<Car> lst = autodataService.getListCar("where modelId=" + this.cmId + " and hide = 0", "", null);

			// Only null is checked, so an empty list still prints the frame, title and image with
			// no car rows.
			if(lst != null){
				sb.append("<div class=\"topicListFrame\">");
				sb.append("    <div class=\"topicListTitle\"><a class=\"titleLink\" href=\"#\">").append(cm.getName()).append("-官方指导价</a></div>");
				sb.append("    <div style=\"border:1px solid #c8c8c8; width:120px; padding:5px; margin:10px auto 0px auto;\">");
				sb.append("        <a href=\"").append("/pic/cmpic.jsp?cmId=").append(cm.getId()).append("\"  target=\"_blank\"><img src=\"").append(cm.getImgurl2()).append("\" border=\"0\"/></a>");
				sb.append("    </div>");
				sb.append("    <div class=\"topicListContent\">");
				for(Car car: lst){
					sb.append("        <div style=\"width:220px; margin:0px auto; line-height:14px; margin-top:10px;\">");
					sb.append("        <p>").append(car.getName()).append("</p>");
					sb.append("        <p>");
					// The links in every row use the model id, not the car's id, so the rows
					// differ only in the car name.
					sb.append("        <a href=\"").append("/car/carlist.jsp?cmId=").append(cm.getId()).append("\"  target=\"_blank\">报价</a>|");
					sb.append("        <a href=\"").append("/parameter/index.jsp?cmId=").append(cm.getId()).append("\"  target=\"_blank\">参数配置</a>|");
					sb.append("        <a href=\"").append("/pic/cmpic.jsp?cmId=").append(cm.getId()).append("\"  target=\"_blank\">图片</a></p>");
					sb.append("        </div>");
				}
				sb.append("    </div>");
				sb.append("</div>");
			}

			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
			try {
				pageContext.getOut().print("<!--车型列表读取出错！-->");
			} catch (IOException e1) {
			}
		}
		return SKIP_BODY;
	}

	public int doEndTag() {
		return TagSupport.EVAL_PAGE;
	}
}

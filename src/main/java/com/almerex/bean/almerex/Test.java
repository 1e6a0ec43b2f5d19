/*
 * Writes a month's car calendar as a JSP fragment file. It formats the month into a name, makes
 * sure a target folder exists under a fixed views directory, and then, for each Years entry, asks
 * Topic591Service for its car models and emits one linked image per entry. All text taken from the
 * entries passes through escape before it goes into the markup.
 */
package com.almerex.bean.almerex;

import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.Years;
import com.almerex.topic.service.Topic591Service;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Test {

	/**
	 * Order: derive the yyyyMM name, find or create the folder, create the file, build the markup,
	 * then write it as UTF-8. The six-digit name is used both as the file name and as the id of
	 * the outer div.
	 */
	public static void toHtml(List<Years> list, Topic591Service topService,
			String YearM) {
		// 1.确定文件夹的创建位置
		// 2.确定文件夹名称
		// 3.确定文件名称
		// 4.将文件的内容输出到文件中
		StringBuilder path = new StringBuilder();
		path.append("D:\\chewen\\chewen\\www\\chewenwww\\target\\chewen\\views");
		// 用年月作文件名称
		String folderName = null;
		// The legacy Date(String) constructor parses YearM. Unparsable input throws
		// IllegalArgumentException, which the IOException handler below does not catch, so it
		// reaches the caller.
		Date date = new Date(YearM);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
		String name = sdf.format(date);

		String folder = "newCarCalendar";

		// views的文件夹
		File viewsDir = new File(path.toString());
		// 得到views里的所有文件夹
		File[] subFiles = viewsDir.listFiles();
		//找到需要的文件夹 如果有 就设置folderName
		for (int i = 0; i < subFiles.length; i++) {
			// Scans the views directory for a subdirectory with exactly the folder name. A plain
			// file with that name does not count.
			if (subFiles[i].isDirectory()
					&& subFiles[i].getName().equals(folder)) {
				folderName = subFiles[i].getName();
			}
		}
		// Both branches leave path ending in the folder name and a separator, so appending the
		// file name afterwards gives folder\yyyyMM.jsp.
		if (folderName == null) {
			//没有找到 那要创建该文件夹
			File newFolder = new File(path.append("\\"+folder + "\\").toString());
			// mkdir creates only this last level, so it relies on the views directory already
			// existing.
			newFolder.mkdir();
		} else {
			path.append("\\" +folderName + "\\");
		}

		File outFile = new File(path.append(name+ ".jsp").toString());
		StringBuilder sb = new StringBuilder();

		try {
			// createNewFile just returns false when the file already exists. The FileOutputStream
			// below then truncates it, so running the same month again replaces the earlier
			// output.
			outFile.createNewFile();
			sb.append("<%@ page contentType=\"text/html;charset=UTF-8\"%>");
			sb.append("<div id='"+name+"' class='xcrl_boxa clearfix' style='display:none'>");
			// A null or empty list writes a fixed fallback message inside the div instead of
			// links.
			if(list != null && list.size() >0){
				for (int i = 0; i <= list.size() - 1; i++) {
					Years year = list.get(i);
					// One service lookup per Years entry. An entry whose lookup returns null or an
					// empty list adds nothing to the output.
					List<CarModel> listCarModel = topService.getCarModelListById(year.getCarModelId());
					if(listCarModel != null && listCarModel.size() > 0){
						// Only the first model of each lookup is used for the link id and name.
						CarModel carModel = listCarModel.get(0);
						sb.append("<a href='http://www.carforum.example/model"+carModel.getId()+"/'><img src='"+escape(year.getImgurl())+"' width='120' height='90' /><br>"
								+ escape(year.getOname()) +escape(carModel.getOname())+"</a>");						
					};
					}
			}else{
				sb.append("没有相关信息，看看其他的吧！");
			}
			sb.append("</div>");
			FileOutputStream fos = new FileOutputStream(outFile);
			String s = sb.toString();
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			// Writes the bytes as UTF-8 to match the charset in the page directive written first.
			bos.write(s.getBytes("UTF-8"));
			bos.close();
		} catch (IOException e) {
			// The failure is only printed. The caller gets no signal, and a file may be left
			// created but empty.
			e.printStackTrace();
		}
	}

	/**
	 * Converts value with String.valueOf, so null becomes the text "null", and then replaces each
	 * character that has special meaning in HTML or JSP with an entity. The HTML characters are &
	 * < > " and ', and the JSP/EL characters are $, # and %. For example, a<b'$ becomes
	 * a&lt;b&#39;&#36;.
	 */
	private static String escape(Object value) {
		String s = String.valueOf(value);
		// The builder starts at the input length. Entities make the output longer, so the builder
		// grows as needed.
		StringBuilder out = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			case '$': out.append("&#36;"); break;
			case '#': out.append("&#35;"); break;
			case '%': out.append("&#37;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}
}

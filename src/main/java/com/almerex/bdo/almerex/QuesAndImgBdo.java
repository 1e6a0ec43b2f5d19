/*
 * Lists image-question placements with their x and y offsets, the linked question's id, title and
 * content, and the image url and description.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class QuesAndImgBdo extends BaseBdo {
	/**
	 * The question is left-joined, so a placement without a question still appears with null
	 * question columns. The image join is inner, so placements whose image row is missing are
	 * dropped.
	 */
	private String sql = "select     imgq.offset_x offset_x,     imgq.offset_y offset_y,     imgq.id id,     ques.id qid,     ques.title title,     ques.content content,     qimg.id imageId,     qimg.url imageUrl,     qimg.picdesc imageDesc from     cw_image_question imgq left join     cw_question ques on     imgq.qid=ques.id inner join     cw_question_image qimg on     imgq.image_id=qimg.id ";
			
	/**
	 * Keeps only images with init 1, and only images and placements that are not deleted.
	 */
	private String sWhere = "where qimg.init=1 and qimg.deleted=0 and imgq.deleted=0";
	
	
	public QuesAndImgBdo(){
	}
	
	public static QuesAndImgBdo getInstance() {
		
		QuesAndImgBdo bdo = new QuesAndImgBdo();
		bdo.setDsName("AlmerexDB");
			return bdo;

	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		whereString = sWhere;
		return super.query(parms, sOrder);
	}
}

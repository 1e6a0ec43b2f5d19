/*
 * Handles one batch of pending question cache rows, passing each row to
 * QuestionService.doInsertQuestion. A row that throws is printed and skipped, so the other rows in
 * the batch still run.
 */
package com.almerex.timer.interval.question;

import com.almerex.timer.almerex.model.CwQuestionCache;
import com.almerex.timer.interval.question.service.QuestionService;

import java.util.List;

/**
 * question时间间隔执行类
 */
public class QuestionInterval {

	/**
	 * 执行方法
	 */
	public void toQuestion()
	{
		List<CwQuestionCache> questionCaches = QuestionService.queryAllQuestionCache();
		if(null != questionCaches && questionCaches.size()>0)
		{
			for(int i=0;i<questionCaches.size();i++)
			{
				CwQuestionCache cqc = questionCaches.get(i);
				try {
					QuestionService.doInsertQuestion(cqc);
				} catch (Exception e) {
					System.out.println("question insert error! ");
					e.printStackTrace();
				}
			}
		}
	}
}

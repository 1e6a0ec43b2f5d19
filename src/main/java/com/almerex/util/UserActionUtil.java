/*
 * Saves one view-log row per call into the current month's table, creating that table when the
 * save fails because it does not exist.
 */
package com.almerex.util;

import com.almerex.bdo.almerex.ViewLogBdo;
import com.almerex.bean.almerex.ViewLogBean;
import com.mysql.jdbc.exceptions.jdbc4.MySQLSyntaxErrorException;

/**
 * 保留访问部分点击量计算数据
 * */
public class UserActionUtil{
	
	public static void keepLog(int logType,String topics,String content,int userId){
		ViewLogBdo bdo = ViewLogBdo.getInstance();
		ViewLogBean bean = new ViewLogBean();
		bean.setContent(content);
		bean.setLogType(logType);
		bean.setTopics(topics);
		bean.setUserid(userId);
		try{
			bdo.save(bean);
		}catch(MySQLSyntaxErrorException e1){
			String errorMessage = e1.getMessage();
			// 当月日志表不存在时建表后重新保存
			if(errorMessage.indexOf("viewLog_"+bdo.getTableIndex()+"' doesn't exist")>-1){
				try{
					bdo.createTable();
					bdo.save(bean);
				}catch(Exception e){
					e.printStackTrace();
				}
			}else{
				e1.printStackTrace();
			}
		}catch(Exception e){
			bdo.rollback();
			e.printStackTrace();
		}
		// The commit runs on every path, including after a rollback.
		bdo.commit();
	}

}

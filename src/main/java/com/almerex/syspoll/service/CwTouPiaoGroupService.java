/*
 * Supplies the reference time and row offset for vote-group queries: open groups are fetched
 * against the exact current instant, and expired ones page by page against a time with its seconds
 * zeroed.
 */
package com.almerex.syspoll.service;

import com.almerex.syspoll.dao.CwTouPiaoGroupDAO;
import com.almerex.syspoll.model.CwTouPiaoGroup;
import com.ibm.icu.util.Calendar;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwTouPiaoGroupService {
	
	@Autowired
	private CwTouPiaoGroupDAO cwTouPiaoGroupDAO ;
	
	
	public List<CwTouPiaoGroup> getAll(){
		return cwTouPiaoGroupDAO.getAll();
	}
	
	
	public List<CwTouPiaoGroup> getNowGroups(){
		Date nowTime = new Date();
		return cwTouPiaoGroupDAO.getNowGroups(nowTime);
	}
	
	public List<CwTouPiaoGroup> getOverGroups(int pageNo,int pageSize){
		int begin = 0;
		// Example: pageNo 3, pageSize 10 gives begin 20; pageNo 1 or less gives zero or a negative
		// value, which is clamped to 0 below.
		begin = (pageNo - 1) * pageSize;
        if (begin <= 0) {
            begin = 0;
        }
        Date nowTime = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(nowTime);
        // Only seconds are cleared and milliseconds stay, so 12:34:56.789 becomes 12:34:00.789.
        cal.set(Calendar.SECOND, 0);
        return cwTouPiaoGroupDAO.getOverGroups(cal.getTime(), begin, pageSize);
	}
	

}

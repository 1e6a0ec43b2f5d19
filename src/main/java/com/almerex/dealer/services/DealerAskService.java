/*
 * Pages and saves the visitor questions addressed to one dealer, using a count query to set up the
 * page object before the page query runs.
 */
package com.almerex.dealer.services;

import com.almerex.autodata.dao.DealerConsultConfigDAO;
import com.almerex.autodata.model.DealerConsultConfig;
import com.almerex.dealer.admin.utils.SubDealerListPageObject;
import com.almerex.repository.BaseRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DealerAskService extends BaseRepository {

	private static final long serialVersionUID = 6041497368101713927L;
	
	@Autowired
	private DealerConsultConfigDAO consultDAO;

	public List<DealerConsultConfig> search(Integer dealerId,
			SubDealerListPageObject pageObj) {
		int totalCount = getTotalCount(dealerId);
		SubDealerListPageObject.dealPageObj(totalCount, pageObj);
		int currpage = pageObj.getCurrPage();
		// The offset is (current page - 1) times onePageCount, so page 1 starts at row 0.
		List<DealerConsultConfig> consultList = consultDAO.getConsultByDealerId(dealerId, 
				(currpage-1)*SubDealerListPageObject.onePageCount,
				SubDealerListPageObject.onePageCount);
		return consultList;
	}

	public int getTotalCount(Integer dealerId) {
		Integer count = consultDAO.getAskListSearchCount(dealerId);
		// The DAO may return null, which is reported as zero questions.
		return (count==null) ? 0 : count;
	}

	public Integer saveQuestionByDealerId(Integer dealerId, String question,
			String userName) {
		// Returns the DAO's Integer result unchanged.
		return consultDAO.saveAnswerByDealerId(dealerId, question, userName); 
	}

}

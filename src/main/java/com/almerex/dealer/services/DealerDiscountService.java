/*
 * Lists a dealer's discount actions and renders them as HTML fragments for the dealer's action
 * page. search builds a SQL condition from the dealer id and the optional numeric filters, counts
 * the matching rows, lets DealerListPageObject settle the paging, then fetches one page through
 * DealerActionConfigDAO. The rest are helpers for the page: grouping actions by refresh time,
 * splitting the dealer's car models into a visible first six and a hidden remainder of filter
 * links, building the action cards, and passing model, year and car lookups through to their DAOs.
 */
package com.almerex.dealer.services;

import com.almerex.autodata.dao.CarDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.DealerActionConfigDAO;
import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.autodata.model.DealerCarConfig;
import com.almerex.autodata.model.Years;
import com.almerex.dealer.model.DealerDiscountSearchObj;
import com.almerex.dealer.utils.DealerListPageObject;
import com.almerex.repository.BaseRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DealerDiscountService extends BaseRepository {

	private static final long serialVersionUID = -365956481529214025L;
	
	/**
	 * The four DAOs are injected by Spring; the service holds no other state between calls.
	 */
	@Autowired
	private DealerActionConfigDAO actionDAO;

	@Autowired
	private CarModelDAO carModelDAO;

	@Autowired
	private YearsDAO yearsDAO;
	
	@Autowired
	private CarDAO carDAO;

	public List<DealerActionConfig> search(Integer dealerId,
			DealerDiscountSearchObj searchObj, DealerListPageObject pageObj) {
		String whereSql = getWhereSql(dealerId, searchObj);
		int totalCount = getTotalCount(whereSql);
		// The total is handed over before getCurrPage is read, so the offset below uses whatever
		// page dealPageObj leaves in pageObj.
		DealerListPageObject.dealPageObj(totalCount, pageObj);
		
		int currpage = pageObj.getCurrPage();
		// The offset is computed from a 1-based page: if onePageCount were 10, page 3 would skip
		// 20 rows and take 10.
		List<DealerActionConfig> actionList = actionDAO.dealerListSearch2(whereSql, 
				(currpage-1)*DealerListPageObject.onePageCount,
				DealerListPageObject.onePageCount);
		return actionList;
	}

	private String getWhereSql(Integer dealerId, DealerDiscountSearchObj searchObj) {
		StringBuilder whereSql = new StringBuilder();
		
		// Every clause starts with " and" and ends with a space, so the clauses join in any
		// combination. A null dealerId would be appended as the text "null".
		whereSql.append(" and deac.jxs_dealerId = ");
		whereSql.append(dealerId);
		whereSql.append(" ");
		
		// filter values are numeric; parsing keeps raw text out of the SQL
		if(!searchObj.getStatus().equals("")) {
			// A value of only spaces passes the empty check but trims to "", which parseInt
			// rejects with NumberFormatException; a null status throws at the equals call.
			whereSql.append(" and deac.status = ");
			whereSql.append(Integer.parseInt(searchObj.getStatus().trim()));
			whereSql.append(" ");
		}

		if(!searchObj.getType().equals("")) {
			whereSql.append(" and deac.type = ");
			whereSql.append(Integer.parseInt(searchObj.getType().trim()));
			whereSql.append(" ");
		} 
		
		if(!searchObj.getCarModelId().equals("")) {
			whereSql.append(" and model.carModelId = ");
			whereSql.append(Integer.parseInt(searchObj.getCarModelId().trim()));
			whereSql.append(" ");
		}
		return whereSql.toString();
	}

	private int getTotalCount(String whereSql) {
		List<Integer> countList = actionDAO.dealerListSearchCount(whereSql);
		// The total is the number of rows the count query returns, not a value read from one row;
		// a null list counts as zero.
		return (countList==null) ? 0 : countList.size();
	}

	public Map<String, List<DealerActionConfig>> getActionMapByRefTime(List<DealerActionConfig> actionList) {
		// LinkedHashMap keeps refresh times in the order they first appear, so the groups follow
		// the order of the incoming list. Actions with equal refresh strings share one list.
		Map<String, List<DealerActionConfig>> actionMap = new LinkedHashMap<String, List<DealerActionConfig>>();
		for(DealerActionConfig action : actionList) {
			if(actionMap.containsKey(action.getRefreshTime())) {
				actionMap.get(action.getRefreshTime()).add(action);
			} else {
				List<DealerActionConfig> tempList = new ArrayList<DealerActionConfig>();
				tempList.add(action);
				actionMap.put(action.getRefreshTime(), tempList);
			}
		}
		return actionMap;
	}

	public List<CarModel> getActionModelList(Integer dealerId) {
		return carModelDAO.getCarModelByDealerIds(dealerId);
	}

	public String getModelDisplayStr(Integer dealerId, List<CarModel> carModelList,
			DealerDiscountSearchObj searchObj) {
		String type = searchObj.getType();
		String status = searchObj.getStatus();
		String carModelId = searchObj.getCarModelId();
		StringBuilder result = new StringBuilder();
		// Renders at most the first six models, indexes 0 to 5; getModelHideStr renders from index
		// 6 on. With eight models, this shows six links and the other method shows two.
		for(int i=0; i<carModelList.size() && i<6; i++) {
			result.append("<a ");
			// The "on" class is added only when a model filter is set and its numeric value equals
			// this model's id. A non-numeric carModelId throws NumberFormatException here.
			if(!carModelId.equals("") && carModelList.get(i).getId()==Integer.valueOf(carModelId).intValue()) {
				result.append("class=\"on\"");
			}
			result.append(" href=\"/");
			result.append(dealerId);
			// Each link keeps the current status and type filters and swaps in this model's id, so
			// choosing a model does not reset the other filters.
			result.append("/active/?status=");
			result.append(status);
			result.append("&type=");
			result.append(type);
			result.append("&carModelId=");
			result.append(carModelList.get(i).getId());
			result.append("\">");
			result.append(carModelList.get(i).getName());
			result.append("</a>");
		}
		return result.toString();
	}

	public String getModelHideStr(Integer dealerId, List<CarModel> carModelList,
			DealerDiscountSearchObj searchObj) {
		// Six or fewer models all fit in the visible set, so nothing is hidden.
		if(carModelList.size()<=6) {
			return "";
		}
		String type = searchObj.getType();
		String status = searchObj.getStatus();
		String carModelId = searchObj.getCarModelId();
		StringBuilder result = new StringBuilder();
		for(int i=6; i<carModelList.size(); i++) {
			result.append("<a ");
			if(!carModelId.equals("") && carModelList.get(i).getId()==Integer.valueOf(carModelId).intValue()) {
				result.append("class=\"on\"");
			}
			result.append(" href=\"/");
			result.append(dealerId);
			result.append("/active/?status=");
			result.append(status);
			result.append("&type=");
			result.append(type);
			result.append("&carModelId=");
			result.append(carModelList.get(i).getId());
			result.append("\">");
			result.append(carModelList.get(i).getName());
			result.append("</a>");
		}
		return result.toString();
	}

	public CarModel getModelInfoById(String carModelId) {
		return carModelDAO.getCarModelById(Integer.valueOf(carModelId)); 
	}

	public Years getCarYearsByModelId(int carModelId) {
		return yearsDAO.getOneYearsByCarModelId(carModelId);
	}

	public String getActionMoreStr(List<DealerActionConfig> actionList) {
		String classTypeVale = "";
		String statusValue = "";
		StringBuilder result = new StringBuilder();
		String actionId = "";
		String refreshM = "";
		String refreshD = "";
		String startTime = "";
		String stopTime = "";
		String stopTAll = "";
		String content = "";
		String adImage = "";
		String dealerId = "";
		String name = "";
		// Each stored date is parsed as yyyy-MM-dd and reformatted: the refresh date is split into
		// a month label and a day, and the stop date is written both short, for display, and with
		// the year, for the title text.
		SimpleDateFormat refMFormat = new SimpleDateFormat("MM月");
		SimpleDateFormat refDFormat = new SimpleDateFormat("dd");
		SimpleDateFormat startTimeFormat = new SimpleDateFormat("yyyy年MM月dd日");
		SimpleDateFormat stopTimeFormat = new SimpleDateFormat("MM月dd日");
		SimpleDateFormat stopTAllTimeFormat = new SimpleDateFormat("yyyy年MM月dd日");
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

		// The try wraps the whole loop, so one unparsable date ends the loop, prints the trace,
		// and returns the cards built before it.
		try {
			for(DealerActionConfig action : actionList) {
				
				content = action.getContentPart();
				adImage = action.getAdImage();
				name = action.getName();
				dealerId = String.valueOf(action.getJxs_dealerId());
				actionId = String.valueOf(action.getId());
				Date refdate = sf.parse(action.getRefreshTime());
				Date startdate = sf.parse(action.getStartTime());
				Date stopdate = sf.parse(action.getStopTime());
				refreshM = refMFormat.format(refdate);
				refreshD = refDFormat.format(refdate);
				startTime = startTimeFormat.format(startdate);
				stopTime = stopTimeFormat.format(stopdate);
				stopTAll = stopTAllTimeFormat.format(stopdate);
				// Status 0 gives style suffix "g", 1 gives "r", and any other value gives "b". The
				// suffix picks the CSS classes for the date box, title, picture and description,
				// and the status text is chosen alongside it.
				if(action.getStatus() == 0) {
					classTypeVale = "g";
					statusValue = "活动即将开始";
				} else if(action.getStatus() == 1) {
					classTypeVale = "r";
					statusValue = "活动进行中";
				} else {
					classTypeVale = "b";
					statusValue = "活动已经结束";
				}
				result.append("<div class=\"jxs_hd_boxb\"> ");		
				result.append("<div class=\"jxs_hd_rq_"+classTypeVale+"\"><i>"+refreshM+"</i><br><em>"+refreshD+"</em></div> ");
				result.append("<h3 class=\"jxs_h3_title_"+classTypeVale+"\">"+name+"<a href=\"/"+dealerId+"/news_"+actionId+".html \" target=\"_blank\");>报名</a></h3> ");
				result.append("<div class=\"jxs_hd_pic_"+classTypeVale+"\"> ");
				result.append("<a href=\"/"+dealerId+"/news_"+actionId+".html\" target=\"_blank\"><img src=\""+adImage+"\" width=\"300\" height=\"200\" /></a> ");
				result.append("<p title=\""+startTime+"--"+stopTAll+"\">"+startTime+"--"+stopTime+"<br>"+statusValue+"</p> ");
				result.append("</div> ");
				result.append("<dl class=\"jxs_hd_jieshao_"+classTypeVale+"\"> ");
				result.append("<dt>活动介绍</dt> ");
				result.append("<dd> <div style=\"height:180px;overflow:hidden;\">"+content+"</div>");			
				// A "more" link to the action's news page is added only when the content contains
				// six dots.
				if(content.contains("......")){
					result.append("<a href=\"/"+dealerId+"/news_"+actionId+".html\"");
					result.append(" target=\"_blank\">更多>></a> ");	
				}		
				result.append("</dd> ");
				result.append("</dl> ");
				result.append("</div> ");				
			}			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result.toString();
	}

	public DealerCarConfig getCarByModelId(int id) {
		return carDAO.getCarByModelId(id);
	}
	
}

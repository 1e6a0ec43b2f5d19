/*
 * Builds the two pages of a self-service car picker: a landing page listing the most-followed and
 * the most recently launched car models, and a result page that filters car trims by price band,
 * level, transmission, country, displacement, body and a string of feature letters. doBusiness
 * dispatches on fn to Select or SelectResult. Each stores everything the view needs as request
 * attributes and returns a view name. The paired code and name arrays are indexed by the numbers
 * the form carries. SelectResult reads the code arrays to build SQL, then overwrites their entries
 * with "" from per-option counts before passing them to the page. A map from ProductDataUtil keeps
 * the last six filter values between calls.
 */
package com.almerex.logic.product;

import com.almerex.bdo.autodata.CarBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.autodata.YearsBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.autodata.CarBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.autodata.YearsBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.logic.Blogic;
import com.almerex.util.CarConfigEnumUtil;
import com.almerex.util.ProductDataUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.product.SelectCarForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;

/** 
 * 购车工具逻辑层
 * 
 */

public class SelectCarLogic extends Blogic{
	
	//价格
	private String[] prices ={ "", "0-5", "5-8", "8-12", "12-18", "18-25", "25-35", "35-50", "50-70" 
			, "70" };
	/**
	 * Index-paired with prices: the form's price number picks both the SQL range and the label, so
	 * price 3 gives "8-12" and "8-12万". Index 0 is empty, which means no price filter and leaves
	 * the label out of the title text. The last entry, "70", has no dash, so it becomes an open
	 * lower bound.
	 */
	public static String[] pricesName = { "", "5万以下", "5-8万", "8-12万", "12-18万", "18-25万", "25-35万", "35-50万", "50-70万", 
				"70万以上" };
	//排量
	private String[] pail ={"","0.0-1.0","1.0-1.4","1.4-1.6","1.6-2.0","2.0"};
	/**
	 * Index-paired with pail. Displacement 2 gives "1.0-1.4" and "1.0L-1.4L". The last code,
	 * "2.0", has no dash and so filters only on a lower bound.
	 */
	private String[] pailName = {"","1.0L以下","1.0L-1.4L","1.4L-1.6L","1.6L-2.0L","2.0L以上"};
	
	//级别
	private String[] jibie = CarConfigEnumUtil.generateCarLevels("");
	/**
	 * Level codes and names both come from CarConfigEnumUtil with an empty argument and are
	 * indexed by the form's level number. The SQL filter uses the level number itself, not the
	 * code string.
	 */
	private String[] jibieName = CarConfigEnumUtil.generateCarLevelNames("");
	
	//变速
	private String[] bia = CarConfigEnumUtil.generateCarTrans("");
	/**
	 * Transmission codes and names from CarConfigEnumUtil, indexed by the form's tran number. The
	 * count pass in SelectResult only touches indexes below bia.length.
	 */
	private String[] biaName = CarConfigEnumUtil.generateCarTranNames("");
	
	//国别
	private String[] guo = {"", "1", "2", "3", "4", "5", "6", "7", "8"};
	/**
	 * Country numbers 1 to 8 map to these labels. The SQL filter compares a.country with the
	 * number directly, and the count pass only blanks guo entries for countries up to 8.
	 */
	private String[] guoName = {"", "德国", "美国", "日本", "韩国", "自主", "法国", "英国", "意大利"};
	
	//车身结构
	private String[] jiegou =CarConfigEnumUtil.generateCarBodys("");
	/**
	 * Body-structure codes and names from CarConfigEnumUtil, indexed by the form's body number and
	 * used for the body filter and its label.
	 */
	private String[] jiegouName = CarConfigEnumUtil.generateCarBodyNames("");
	
	//排序
	private String[] orderName = {"按热度", "按上市时间"};
	
	/**
	 * Routes by the inherited fn value: "select" builds the landing page and "selectResult" builds
	 * the filtered list. Any other fn returns null.
	 */
	@Override
	public String doBusiness(ActionForm form) {
		// The form must be a SelectCarForm, or this cast throws before any branch runs.
		SelectCarForm sf =(SelectCarForm) form;
		if(fn.equals("select")){
			return Select(sf);
		}else if(fn.equals("selectResult")){
			return SelectResult(sf);
		}
		return null;
	}
	
	/** 
	 *
	 * 自助选车页面
	 */
	public String Select(SelectCarForm sf){
		// Everything runs inside one try. On any exception the trace is printed and "select" is
		// still returned, with only the attributes set before the failure.
		try {
			
			// These filter values are not used for querying here; they are only echoed back to the
			// page further down.
			int price = sf.getPrice();
			int level = sf.getLevel();
			int tran = sf.getTran();
			int country = sf.getCountry();
			int displace = sf.getDisplace();
			int body = sf.getBody();
			String config = sf.getConfig();
			int order = sf.getOrder();
			int page = sf.getPage();
			
			// Asks for topics of type 2 ordered by followed_num, first 12 rows. Each topic's
			// obj_id is a car model id.
			String whereSql=" where type=2 ORDER BY followed_num DESC LIMIT 0,12";
    		Cw_topicBdo cBdo = Cw_topicBdo.getInstance();
    		//取关注度最高的12个车型
        	List<Object> topicList=cBdo.queryByObjIds(whereSql);
        	// Joins the model ids as "12,35,7," and then cuts the trailing comma. With no topic
        	// rows the string stays empty, the substring end becomes -1 and throws, and the outer
        	// catch returns the page without lists.
        	String cmidStr = "";
        	for(int i=0;i<topicList.size();i++){
        		 Cw_topicBean topicBean = (Cw_topicBean) topicList.get(i);
        		 cmidStr+=topicBean.getObj_id()+",";
        	}
        	cmidStr = cmidStr.substring(0,cmidStr.length()-1);
        	System.out.println("===============cmidStr:"+cmidStr);
        	
    		// Splits the joined ids back into numbers. An id of 0 is skipped at the next check.
    		String[] idsStr = cmidStr.split(",");
    		List<CarModelBean> topCarList = new ArrayList<CarModelBean>();
    		for(int a=0;a<idsStr.length;a++){
    			
    			int cmid = Integer.parseInt(idsStr[a]);
    			if(cmid!=0){
    				CarBdo carBdo = CarBdo.getInstance();
    				// Only non-stopped trims of this model are queried. The first returned row
    				// supplies the yearsid used for the model's picture at width 120.
    				String where =" where a.modelId="+cmid+" and a.isstop != 1 GROUP BY a.price DESC";
					List<Object> cList =carBdo.queryByWhere(where);
					// A model with no non-stopped trim is left out of topCarList.
					if(!cList.isEmpty() && null!=cList){
						
						//取出最高价，年款图片及url接口
    					CarBean carBean = (CarBean)cList.get(0);
    					String url=CwUrlBiz.gerYearsImgUrl(carBean.getYearsid(),120);
    					CarModelBdo carModelBdo = CarModelBdo.getInstance();
    					Map<String,Object> parms=new HashMap<String ,Object>();
    					parms.put("id", cmid);
    					// Loads the model by id. A followed model that no longer exists yields an
    					// empty list and is skipped.
    					List<Object> topCmList = carModelBdo.querySelectById(parms,null);
    					if(topCmList.isEmpty()) continue; // 车型已不存在的关注
    					CarModelBean carModelBean = (CarModelBean) topCmList.get(0);
    					double minPrice = 0.0;
    					double maxPrice = 0.0;
    					// Lists all trims of the model, with no isstop condition, in ascending
    					// price order. The first row gives the minimum and the last gives the
    					// maximum. For prices 9.98, 12.5 and 15.8 this gives min 9.98 and max
    					// 15.8. A zero price in the first row stays as the minimum here.
    					String whereSql1 =" where a.modelId="+carModelBean.getId()+" and a.factoryid="+carModelBean.getFactoryId()+" and a.brandId="+carModelBean.getBrandId()+" ORDER BY a.price asc";
    					CarBdo ccBdo = CarBdo.getInstance();
    					List<Object> ccList=null;
    					try {
    						ccList = ccBdo.queryByWhere(whereSql1);
    					} catch (Exception e) {
    						e.printStackTrace();
    					}
    					// When the model has no trims, both prices keep their 0.0 defaults.
    					if(!ccList.isEmpty()){
    						minPrice = ((CarBean)ccList.get(0)).getPrice();
    						maxPrice = ((CarBean)ccList.get(ccList.size()-1)).getPrice();
    					}
    					carModelBean.setPriceMax(maxPrice);
    					carModelBean.setPriceMin(minPrice);
    					carModelBean.setYearsUrl(url);
    					topCarList.add(carModelBean);
    					
					}
    			}
    		}
    		
    		
    		//上市时间
    		List<CarModelBean> timeCarList = new ArrayList<CarModelBean>();
    		YearsBdo ybdo = YearsBdo.getInstance();
    		// The inner query lists non-stopped years newest first. Grouping by carModelId keeps
    		// one year per model, and the outer ordering takes the 12 newest. Each row is a years
    		// record, not a model.
    		String sql = "SELECT * FROM (SELECT * FROM years WHERE isstop = 0 ORDER BY openTime DESC) b GROUP BY carModelId ORDER BY b.openTime DESC LIMIT 12;";
    		List<Object> yList = ybdo.querySql(sql);
			for(int b= 0;b<yList.size();b++){
				YearsBean yBean =(YearsBean)yList.get(b);
    			CarModelBdo carModelBdo = CarModelBdo.getInstance();
       			Map<String,Object> parms=new HashMap<String ,Object>();
       			parms.put("id", yBean.getCarModelId());
    			List<Object> cmList = carModelBdo.querySelectById(parms,null);
    			// Years whose model record is gone are skipped, so the list can hold fewer than 12
    			// models.
    			if(cmList.isEmpty()) continue; // 车型已不存在的年款
    			CarModelBean carModelBean = (CarModelBean) cmList.get(0);
    			double minPrice = 0.0;
    			double maxPrice = 0.0;
    			String whereSql1 =" where a.modelId="+carModelBean.getId()+" and a.factoryid="+carModelBean.getFactoryId()+" and a.brandId="+carModelBean.getBrandId()+" ORDER BY a.price asc";
    			CarBdo ccBdo = CarBdo.getInstance();
    			List<Object> ccList=null;
    			try {
    				ccList = ccBdo.queryByWhere(whereSql1);
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    			// Same ascending-price query as for the top list. Here the minimum skips leading
    			// zero prices.
    			if(!ccList.isEmpty()){
    				minPrice = ((CarBean)ccList.get(0)).getPrice();
    				int i =1;
    				// 跳过价格为0的车款，取第一个非0价格
    				while(minPrice==0&&i<ccList.size()){
    					minPrice = ((CarBean)ccList.get(i)).getPrice();
    					i++;
    				}
    				
    				maxPrice = ((CarBean)ccList.get(ccList.size()-1)).getPrice();
    			}
    			carModelBean.setPriceMax(maxPrice);
    			carModelBean.setPriceMin(minPrice);
				// The picture comes from this year row's own id, whereas the top list uses the
				// yearsid of the first trim row.
				String yearsurl = CwUrlBiz.gerYearsImgUrl(yBean.getId(), 120);
    			carModelBean.setYearsUrl(yearsurl);
    			timeCarList.add(carModelBean);
			}
    		
    		
			request.setAttribute("topCarList", topCarList);
			request.setAttribute("timeCarList", timeCarList);
    		
			request.setAttribute("price", price);
			request.setAttribute("level1", level);
			request.setAttribute("tran", tran);
			request.setAttribute("country", country);
			request.setAttribute("displace", displace);
			request.setAttribute("body", body);
			// An empty config is sent to the page as "0", the same placeholder used in the result
			// page URLs.
			if("".equals(config))
				config="0";
			request.setAttribute("config", config);
			request.setAttribute("order", order);
			request.setAttribute("page", page);
			request.setAttribute("tagType", "b");
			
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return "select";
	}
	
	
	/** 
	 *
	 * 自助选车结果页面
	 */
	public String SelectResult(SelectCarForm sf){
		// Everything runs inside one try. Any exception is printed and "selectResult" is returned
		// with only the attributes set so far.
		try {
			// The map returned by ProductDataUtil holds the six filter values of the previous
			// SelectResult call. It is read before being overwritten below.
			Map<String, Integer> selectResult = ProductDataUtil.getInstance().getSelectResult();
			String config = "";
			// The feature-letter string is kept only when all six filters equal the stored ones.
			// Changing any filter, or the first call when no price is stored, clears config to "".
			// Each Integer is unboxed, so the comparison is numeric.
			if(selectResult.get("price") != null && selectResult.get("price") == sf.getPrice()&& selectResult.get("level") == sf.getLevel()
				&& selectResult.get("tran") == sf.getTran()&& selectResult.get("country") == sf.getCountry()&& selectResult.get("displace") == sf.getDisplace()&& selectResult.get("body") == sf.getBody()){
				config = sf.getConfig();
			}
			int price = sf.getPrice();
			int level = sf.getLevel();
			int tran = sf.getTran();
			int country = sf.getCountry();
			int displace = sf.getDisplace();
			int body = sf.getBody();
			// Stores the current filters so that the next call can decide whether to keep its
			// config.
			selectResult.put("price", price);
			selectResult.put("level", level);
			selectResult.put("tran", tran);
			selectResult.put("country", country);
			selectResult.put("displace", displace);
			selectResult.put("body", body);
			
			int order = sf.getOrder();
			int page = sf.getPage();
			
			// sqlWhere collects every filter. Each of the other six collects all filters except
			// its own dimension: pirWhere has no price, levWhere no level, tanWhere no
			// transmission, couWhere no country, dispWhere no displacement, bodyWhere no body.
			// Option counts per dimension therefore reflect the other choices. Each clause starts
			// with " where" while its string is empty, else " and".
			String sqlWhere="";
			String pirWhere="";
			String levWhere="";
			String tanWhere="";
			String couWhere="";
			String dispWhere="";
			String bodyWhere="";
			
			// Price 3 splits "8-12" into " where a.price>8 and a.price<=12". Price 9 has the
			// single part "70" and gives " a.price>70". The price condition goes into every string
			// except pirWhere.
			if (price != 0) {

				String[] parts = prices[price].split("-");
				if (parts.length > 1) {
					if(StringUtils.isEmpty(sqlWhere)){
						sqlWhere = " where a.price>" + parts[0] + " and a.price<=" + parts[1] + ""; 
					}else{
						sqlWhere += " and a.price>" + parts[0] + " and a.price<=" + parts[1] + "";
					}
					if(StringUtils.isEmpty(levWhere)){
						levWhere = " where a.price>" + parts[0] + " and a.price<=" + parts[1] + ""; 
					}else
					levWhere += " and a.price>" + parts[0] + " and a.price<=" + parts[1] + "";
					if(StringUtils.isEmpty(tanWhere)){
						tanWhere = " where a.price>" + parts[0] + " and a.price<=" + parts[1] + ""; 
					}else
					tanWhere += " and a.price>" + parts[0] + " and a.price<=" + parts[1] + "";
					if(StringUtils.isEmpty(couWhere)){
						couWhere = " where a.price>" + parts[0] + " and a.price<=" + parts[1] + ""; 
					}else
					couWhere += " and a.price>" + parts[0] + " and a.price<=" + parts[1] + "";
					if(StringUtils.isEmpty(dispWhere)){
						dispWhere = " where a.price>" + parts[0] + " and a.price<=" + parts[1] + ""; 
					}else
					dispWhere+=" and a.price>" + parts[0] + " and a.price<=" + parts[1] + "";
					if(StringUtils.isEmpty(bodyWhere)){
						bodyWhere = " where a.price>" + parts[0] + " and a.price<=" + parts[1] + ""; 
					}else
					bodyWhere+=" and a.price>" + parts[0] + " and a.price<=" + parts[1] + "";
				} else {
					if(StringUtils.isEmpty(sqlWhere)){
						sqlWhere = " where a.price>" + parts[0] ; 
					}else{
						sqlWhere += " and a.price>" + parts[0] +"";
					}
					if(StringUtils.isEmpty(levWhere)){
						levWhere = " where a.price>" + parts[0] ; 
					}else
					levWhere += " and a.price>" + parts[0] + "";
					if(StringUtils.isEmpty(tanWhere)){
						tanWhere = " where a.price>" + parts[0] ; 
					}else
					tanWhere += " and a.price>" + parts[0] + "";
					if(StringUtils.isEmpty(couWhere)){
						couWhere = " where a.price>" + parts[0] ; 
					}else
					couWhere += " and a.price>" + parts[0] + "";
					if(StringUtils.isEmpty(dispWhere)){
						dispWhere = " where a.price>" + parts[0] ; 
					}else
					dispWhere+=" and a.price>" + parts[0] + "";
					if(StringUtils.isEmpty(bodyWhere)){
						bodyWhere = " where a.price>" + parts[0] ; 
					}else
					bodyWhere+=" and a.price>" + parts[0] + "";
				}
			}

			// The raw level number is compared. It goes into every string except levWhere.
			if (level != 0) {

				if(StringUtils.isEmpty(sqlWhere)){
					sqlWhere = " where a.level=" + level ; 
				}else{
					sqlWhere += " and a.level=" + level;
				}
				
				if(StringUtils.isEmpty(pirWhere)){
					pirWhere = " where a.level=" + level ; 
				}else
				pirWhere += " and a.level=" + level;
				if(StringUtils.isEmpty(tanWhere)){
					tanWhere = " where a.level=" + level ; 
				}else
				tanWhere += " and a.level=" + level;
				if(StringUtils.isEmpty(couWhere)){
					couWhere = " where a.level=" + level ; 
				}else
				couWhere += " and a.level=" + level;
				if(StringUtils.isEmpty(dispWhere)){
					dispWhere = " where a.level=" + level ; 
				}else
				dispWhere+=" and a.level=" + level;
				if(StringUtils.isEmpty(bodyWhere)){
					bodyWhere = " where a.level=" + level ; 
				}else
				bodyWhere+=" and a.level=" + level;

			}

			// The transmission number goes into every string except tanWhere.
			if (tran != 0) {

				if(StringUtils.isEmpty(sqlWhere)){
					sqlWhere = " where a.tran=" + tran; 
				}else{
					sqlWhere += " and a.tran=" + tran;
				}
				if(StringUtils.isEmpty(pirWhere)){
					pirWhere = " where a.tran=" + tran; 
				}else
				pirWhere += " and a.tran=" + tran;
				if(StringUtils.isEmpty(levWhere)){
					levWhere = " where a.tran=" + tran; 
				}else
				levWhere += " and a.tran=" + tran;
				if(StringUtils.isEmpty(couWhere)){
					couWhere = " where a.tran=" + tran; 
				}else
				couWhere += " and a.tran=" + tran;
				if(StringUtils.isEmpty(dispWhere)){
					dispWhere = " where a.tran=" + tran; 
				}else
				dispWhere+=" and a.tran=" + tran;
				if(StringUtils.isEmpty(bodyWhere)){
					bodyWhere = " where a.tran=" + tran; 
				}else
				bodyWhere+=" and a.tran=" + tran;

			}

			// The country number goes into every string except couWhere.
			if (country != 0) {

				if(StringUtils.isEmpty(sqlWhere)){
					sqlWhere = " where a.country=" + country; 
				}else{
					sqlWhere += " and a.country=" + country;
				}
				if(StringUtils.isEmpty(pirWhere)){
					pirWhere = " where a.country=" + country; 
				}else
				pirWhere += " and a.country=" + country;
				if(StringUtils.isEmpty(levWhere)){
					levWhere = " where a.country=" + country; 
				}else
				levWhere += " and a.country=" + country;
				if(StringUtils.isEmpty(tanWhere)){
					tanWhere = " where a.country=" + country; 
				}else
				tanWhere += " and a.country=" + country;
				if(StringUtils.isEmpty(dispWhere)){
					dispWhere = " where a.country=" + country; 
				}else
				dispWhere+=" and a.country=" + country;
				if(StringUtils.isEmpty(bodyWhere)){
					bodyWhere = " where a.country=" + country; 
				}else
				bodyWhere+=" and a.country=" + country;

			}

			// Displacement 2 splits "1.0-1.4" into a.displace>1.0 and a.displace<=1.4.
			// Displacement 5 has only "2.0" and gives a.displace>2.0. This goes into every string
			// except dispWhere.
			if (displace != 0) {

				String[] parts = pail[displace].split("-");
				if (parts.length > 1) {
					if(StringUtils.isEmpty(sqlWhere)){
						sqlWhere = " where a.displace>" + parts[0] + " and a.displace<=" + parts[1] + ""; 
					}else{
						sqlWhere += " and a.displace>" + parts[0] + " and a.displace<=" + parts[1] + "";
					}
					if(StringUtils.isEmpty(pirWhere)){
						pirWhere = " where a.displace>" + parts[0] + " and a.displace<=" + parts[1] + ""; 
					}else
					pirWhere += " and a.displace>" + parts[0] + " and a.displace<=" + parts[1] + "";
					if(StringUtils.isEmpty(levWhere)){
						levWhere = " where a.displace>" + parts[0] + " and a.displace<=" + parts[1] + ""; 
					}else
					levWhere += " and a.displace>" + parts[0] + " and a.displace<=" + parts[1] + "";
					if(StringUtils.isEmpty(tanWhere)){
						tanWhere = " where a.displace>" + parts[0] + " and a.displace<=" + parts[1] + ""; 
					}else
					tanWhere += " and a.displace>" + parts[0] + " and a.displace<=" + parts[1] + "";
					if(StringUtils.isEmpty(bodyWhere)){
						bodyWhere = " where a.displace>" + parts[0] + " and a.displace<=" + parts[1] + ""; 
					}else
					bodyWhere+=" and a.displace>" + parts[0] + " and a.displace<=" + parts[1] + "";
					if(StringUtils.isEmpty(couWhere)){
						couWhere = " where a.displace>" + parts[0] + " and a.displace<=" + parts[1] + ""; 
					}else
					couWhere+=" and a.displace>" + parts[0] + " and a.displace<=" + parts[1] + "";
				} else {
					if(StringUtils.isEmpty(sqlWhere)){
						sqlWhere = " where a.displace>" + parts[0] ; 
					}else{
						sqlWhere += " and a.displace>" + parts[0] + "";
					}
					if(StringUtils.isEmpty(pirWhere)){
						pirWhere = " where a.displace>" + parts[0] ; 
					}else
					pirWhere += " and a.displace>" + parts[0] + "";
					if(StringUtils.isEmpty(levWhere)){
						levWhere = " where a.displace>" + parts[0] ; 
					}else
					levWhere += " and a.displace>" + parts[0] + "";
					if(StringUtils.isEmpty(tanWhere)){
						tanWhere = " where a.displace>" + parts[0] ; 
					}else
					tanWhere += " and a.displace>" + parts[0] + "";
					if(StringUtils.isEmpty(bodyWhere)){
						bodyWhere = " where a.displace>" + parts[0] ; 
					}else
					bodyWhere+=" and a.displace>" + parts[0] + "";
					if(StringUtils.isEmpty(couWhere)){
						couWhere = " where a.displace>" + parts[0] ; 
					}else
					couWhere+=" and a.displace>" + parts[0] + "";
				}
			}

			// The body number goes into every string except bodyWhere.
			if (body != 0) {

				if(StringUtils.isEmpty(sqlWhere)){
					sqlWhere = " where a.body=" + body; 
				}else{
					sqlWhere += " and a.body=" + body ;
				}
				if(StringUtils.isEmpty(pirWhere)){
					pirWhere = " where a.body=" + body; 
				}else
				pirWhere += " and a.body=" + body ;
				if(StringUtils.isEmpty(levWhere)){
					levWhere = " where a.body=" + body; 
				}else
				levWhere += " and a.body=" + body;
				if(StringUtils.isEmpty(tanWhere)){
					tanWhere = " where a.body=" + body; 
				}else
				tanWhere += " and a.body=" + body;
				if(StringUtils.isEmpty(couWhere)){
					couWhere = " where a.body=" + body; 
				}else
				couWhere += " and a.body=" + body;
				if(StringUtils.isEmpty(dispWhere)){
					dispWhere = " where a.body=" + body; 
				}else
				dispWhere+=" and a.body=" + body;

			}

			// 配置

			if (!"".equals(config)) {
				// Each known letter adds a "!= 1" test on one feature column to sqlWhere only. For
				// "ag" that is secIndex != 1 and gps != 1. Unknown letters are ignored, and a
				// repeated letter repeats the same test.
				for(int i=0;i<config.length();i++){
					if(config.charAt(i)=='a'){
						if(StringUtils.isEmpty(sqlWhere)){
							sqlWhere = " where a.secIndex != 1"; 
						}else{
							sqlWhere += " and a.secIndex != 1";
						}
					}else if(config.charAt(i)=='s'){
						if(StringUtils.isEmpty(sqlWhere)){
							sqlWhere = " where a.ligIndex != 1"; 
						}else{
							sqlWhere += " and a.ligIndex != 1";
						}
					}else if(config.charAt(i)=='e'){
						if(StringUtils.isEmpty(sqlWhere)){
							sqlWhere = " where a.conIndex != 1"; 
						}else{
							sqlWhere += " and a.conIndex != 1";
						}
					}else if(config.charAt(i)=='g'){
						if(StringUtils.isEmpty(sqlWhere)){
							sqlWhere = " where a.gps != 1"; 
						}else{
							sqlWhere += " and a.gps != 1";
						}
					}else if(config.charAt(i)=='k'){
						if(StringUtils.isEmpty(sqlWhere)){
							sqlWhere = " where a.szmbscreen != 1"; 
						}else{
							sqlWhere += " and a.szmbscreen != 1";
						}
					}else if(config.charAt(i)=='t'){
						if(StringUtils.isEmpty(sqlWhere)){
							sqlWhere = " where a.outIndex != 1"; 
						}else{
							sqlWhere += " and a.outIndex != 1";
						}
					}else if(config.charAt(i)=='d'){
						if(StringUtils.isEmpty(sqlWhere)){
							sqlWhere = " where a.cruisecontrol != 1"; 
						}else{
							sqlWhere += " and a.cruisecontrol != 1";
						}
					}else if(config.charAt(i)=='n'){
						if(StringUtils.isEmpty(sqlWhere)){
							sqlWhere = " where a.allviewsunfoof != 1"; 
						}else{
							sqlWhere += " and a.allviewsunfoof != 1";
						}
					}else if(config.charAt(i)=='z'){
						if(StringUtils.isEmpty(sqlWhere)){
							sqlWhere = " where a.seaIndex != 1"; 
						}else{
							sqlWhere += " and a.seaIndex != 1";
						}
					}
				}
			}
			// The yearsid test is always added. This guarantees that sqlWhere starts with "
			// where", so the " and" suffixes appended below form valid SQL.
			if(StringUtils.isEmpty(sqlWhere)){
				sqlWhere = " where a.yearsid != 1"; 
			}else{
				sqlWhere += " and a.yearsid != 1";
			}
			
			CarBdo carBdo = CarBdo.getInstance();
			// carList holds every matching non-stopped trim, newest first. It is later split per
			// model for display and counted for carConut.
			String carWhere = sqlWhere + " and a.isstop != 1 ORDER BY a.openTime DESC";
			System.out.println("========wheresql :"+sqlWhere);
			List<Object> carList =carBdo.queryByWhere(carWhere); 
			
			
			String modelIds="";
			// Order 0 groups the same filter by model. Order 1 groups and orders by openTime
			// descending, so modelIds then follows launch time.
			if(order==0){
				sqlWhere = sqlWhere + " and a.isstop != 1 GROUP BY a.modelId";
			}else if(order==1){
				sqlWhere = sqlWhere + " and a.isstop != 1 GROUP BY modelId ORDER BY openTime DESC";
			}
			// Each returned row stands for one model. Its modelId is appended as "12,35," for the
			// IN lists below.
			List<Object> utilList = carBdo.queryByWhere(sqlWhere);
			for(int i=0;i<utilList.size();i++){
				CarBean cBean = (CarBean) utilList.get(i);
				modelIds+=cBean.getModelId()+",";
			}
			
			// Title and keywords concatenate the label of every filter. A filter of 0 contributes
			// an empty label, so price 3 with nothing else gives "8-12万汽车买哪个好". Each index must
			// lie within its name array, otherwise the outer catch takes over.
			String title = "【"+pricesName[price]+jibieName[level]+pailName[displace]+biaName[tran]+guoName[country]+jiegouName[body]+"汽车买哪个好】"+pricesName[price]+jibieName[level]+pailName[displace]+biaName[tran]+guoName[country]+jiegouName[body]+"汽车推荐_"+orderName[order]+"_自助选车_示例网站";
			String keyWord= pricesName[price]+jibieName[level]+pailName[displace]+biaName[tran]+guoName[country]+jiegouName[body]+"的车,"+pricesName[price]+jibieName[level]+pailName[displace]+biaName[tran]+guoName[country]+jiegouName[body]+"的车推荐,"+pricesName[price]+jibieName[level]+pailName[displace]+biaName[tran]+guoName[country]+jiegouName[body]+"买什么车好,自助选车";
			// This branch runs when no model matched. The message holds one link per active
			// filter, and each link keeps only that filter with everything else reset to 0 and
			// config "0". The code arrays are blanked and empty results are stored before
			// returning.
			if(modelIds==""){
				if("".equals(config))
					config="0";
				String noHtml = "<div class='msg_boxb'><div class='msg_in_boxb'><em></em><p>暂时没有<br />";
				if(price!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(price, 0, 0, 0, 0, 0, "0", order, page)+"'>"+pricesName[price]+"</a>";
				}
				if(level!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, level, 0, 0, 0, 0, "0", order, page)+"'>"+jibieName[level]+"</a>";
				}
				if(tran!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, tran, 0, 0, 0, "0", order, page)+"'>"+biaName[tran]+"</a>";
				}
				if(country!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, 0, country, 0, 0, "0", order, page)+"'>"+guoName[country]+"</a>";
				}
				if(displace!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, 0, 0, displace, 0, "0", order, page)+"'>"+pailName[displace]+"</a>";
				}
				if(body!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, 0, 0, 0, body, "0", order, page)+"'>"+jiegouName[body]+"</a>";
				}
				noHtml+="<br/>建议到&nbsp;&nbsp;&nbsp;&nbsp;<a href='/select.html'>自助选车</a>重新筛选</p></div></div>";
				request.setAttribute("noHtml", noHtml);
				
				request.setAttribute("level", 1);
				request.setAttribute("classify", 5);
				request.setAttribute("per", 15);
				request.setAttribute("count", 0);
				request.setAttribute("curPage", page);
				// The pager template joins the filters with dashes. "{p page}" is left in the
				// string as a placeholder for the page number.
				String url="http://www.carsite.example/"+price+"-"+level+"-"+tran+"-"+country+"-"+displace+"-"+body+"-"+config+"-"+order+"-{p page}-0-0-0/";
				request.setAttribute("url", url);
				
				// Clears every option entry. This must come after the filters are built above,
				// because prices and pail supply the SQL ranges.
				for (int i = 0; i < prices.length; i++) {
					prices[i] = "";
				}
				for (int i = 0; i < jibie.length; i++) {
					jibie[i] = "";
				}
				for (int i = 0; i < bia.length; i++) {
					bia[i] = "";
				}
				for (int i = 0; i < guo.length; i++) {
					guo[i] = "";
				}
				for (int i = 0; i < pail.length; i++) {
					pail[i] = "";
				}
				for (int i = 0; i < jiegou.length; i++) {
					jiegou[i] = "";
				}
				request.setAttribute("title", title);
				request.setAttribute("keyWord", keyWord);
				request.setAttribute("json","{}");
				request.setAttribute("carConut", 0);
				request.setAttribute("carModelConut", 0);
				request.setAttribute("resultList", new ArrayList<CarModelBean>());
				request.setAttribute("carMap", new HashMap<Integer,List<Object>>());
				request.setAttribute("price", price);
				request.setAttribute("level1", level);
				request.setAttribute("tran", tran);
				request.setAttribute("country", country);
				request.setAttribute("displace", displace);
				request.setAttribute("body", body);
				request.setAttribute("config", config);
				request.setAttribute("order", order);
				request.setAttribute("page", page);
				request.setAttribute("jia", prices);
				request.setAttribute("pail", pail);
				request.setAttribute("jibie", jibie);
				request.setAttribute("bia", bia);
				request.setAttribute("guo", guo);
				request.setAttribute("jiegou", jiegou);
				
				
				return "selectResult";
			}
			modelIds = modelIds.substring(0,modelIds.length()-1);
			List<Object> modelList=null;
				
				// For order 0 the model ids are re-sorted by topic followed_num, most followed
				// first. Only models with a topic row survive this step.
				if(order==0){
					String where =" where a.obj_id in ("+modelIds+") GROUP BY a.obj_id ORDER BY a.followed_num DESC";
				
					Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
					List<Object> utilList1 = ctBdo.queryByObjIds(where);
					String newModels = "";
					for(int i=0;i<utilList1.size();i++){
						Cw_topicBean cwBean = (Cw_topicBean) utilList1.get(i);
						newModels += cwBean.getObj_id()+",";
					}
					System.out.println("===================newModels:"+newModels);
					
					// No matched model has a topic row, so the same empty-result page as above is
					// produced.
					if(newModels==""){
						if("".equals(config))
							config="0";
						
						String noHtml = "<div class='msg_boxb'><div class='msg_in_boxb'><em></em>暂时没有";
						if(price!=0){
							noHtml+= "<a href='"+CwUrlBiz.getselectUrl(price, 0, 0, 0, 0, 0, "0", order, page)+"'>"+pricesName[price]+"</a>";
						}
						if(level!=0){
							noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, level, 0, 0, 0, 0, "0", order, page)+"'>"+jibieName[level]+"</a>";
						}
						if(tran!=0){
							noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, tran, 0, 0, 0, "0", order, page)+"'>"+biaName[tran]+"</a>";
						}
						if(country!=0){
							noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, 0, country, 0, 0, "0", order, page)+"'>"+guoName[country]+"</a>";
						}
						if(displace!=0){
							noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, 0, 0, displace, 0, "0", order, page)+"'>"+pailName[displace]+"</a>";
						}
						if(body!=0){
							noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, 0, 0, 0, body, "0", order, page)+"'>"+jiegouName[body]+"</a>";
						}
						noHtml+="<br/>建议到<a href='/select.html'>自助选车</a>重新筛选 </div></div>";
						request.setAttribute("noHtml", noHtml);
						
						request.setAttribute("level", 1);
						request.setAttribute("classify", 5);
						request.setAttribute("per", 15);
						request.setAttribute("count", 0);
						request.setAttribute("curPage", page);
						String url="http://www.carsite.example/"+price+"-"+level+"-"+tran+"-"+country+"-"+displace+"-"+body+"-"+config+"-"+order+"-{p page}-0-0-0/";
						request.setAttribute("url", url);
						
						for (int i = 0; i < prices.length; i++) {
							prices[i] = "";
						}
						for (int i = 0; i < jibie.length; i++) {
							jibie[i] = "";
						}
						for (int i = 0; i < bia.length; i++) {
							bia[i] = "";
						}
						for (int i = 0; i < guo.length; i++) {
							guo[i] = "";
						}
						for (int i = 0; i < pail.length; i++) {
							pail[i] = "";
						}
						for (int i = 0; i < jiegou.length; i++) {
							jiegou[i] = "";
						}
						request.setAttribute("title", title);
						request.setAttribute("keyWord", keyWord);
						request.setAttribute("json","{}");
						request.setAttribute("carConut", 0);
						request.setAttribute("carModelConut", 0);
						request.setAttribute("resultList", new ArrayList<CarModelBean>());
						request.setAttribute("carMap", new HashMap<Integer,List<Object>>());
						request.setAttribute("price", price);
						request.setAttribute("level1", level);
						request.setAttribute("tran", tran);
						request.setAttribute("country", country);
						request.setAttribute("displace", displace);
						request.setAttribute("body", body);
						request.setAttribute("config", config);
						request.setAttribute("order", order);
						request.setAttribute("page", page);
						request.setAttribute("jia", prices);
						request.setAttribute("pail", pail);
						request.setAttribute("jibie", jibie);
						request.setAttribute("bia", bia);
						request.setAttribute("guo", guo);
						request.setAttribute("jiegou", jiegou);
						return "selectResult";
					}
					// The topic order replaces the grouping order in modelIds.
					modelIds = newModels.substring(0,newModels.length()-1);
				}
				// FIELD(id, ...) makes the database return the models in the order of modelIds,
				// which holds either follow count or launch time.
				String where =" where id in ("+modelIds+") order by FIELD(id,"+modelIds+")";
				CarModelBdo cmBdo = CarModelBdo.getInstance();
				modelList = cmBdo.queryByIds(where);
			
			// Fifteen models per page: page 1 covers indexes 0 to 14, and page 2 covers 15 to 29,
			// with end clipped to the list size. A page past the end leaves the loop empty.
			int begin = (page-1)*15;
			int end = page*15;
			if(end>modelList.size()){
				end = modelList.size();
			}
			List<Object> resultList = new ArrayList<Object>();
			Map<Integer,List<Object>> map = new HashMap<Integer, List<Object>>();
			JSONObject jo = new JSONObject();
			// For each model on the page, its trims are picked out of carList, keeping their
			// newest-first order. They are stored in map under the model id and as JSON under the
			// key "cm" followed by the id.
			for(int j=begin;j<end;j++){
				CarModelBean cmBean = (CarModelBean) modelList.get(j);
				List<Object> carResultList = new ArrayList<Object>();
				for(int k=0;k<carList.size();k++){
					CarBean cBean = (CarBean) carList.get(k);
					if(cBean.getModelId()==cmBean.getId()){
						carResultList.add(cBean);
					}
				}
				
				map.put(cmBean.getId(), carResultList);
				JSONArray array = JSONArray.fromObject(carResultList);
				jo.put("cm"+cmBean.getId()+"", array);
				resultList.add(cmBean);
			}
			
			// An empty page still falls through to set all the normal attributes, with the message
			// added.
			if(resultList.isEmpty()){
				String noHtml = "<div class='msg_boxb'><div class='msg_in_boxb'><em></em>暂时没有";
				if(price!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(price, 0, 0, 0, 0, 0, "0", order, page)+"'>"+pricesName[price]+"</a>";
				}
				if(level!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, level, 0, 0, 0, 0, "0", order, page)+"'>"+jibieName[level]+"</a>";
				}
				if(tran!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, tran, 0, 0, 0, "0", order, page)+"'>"+biaName[tran]+"</a>";
				}
				if(country!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, 0, country, 0, 0, "0", order, page)+"'>"+guoName[country]+"</a>";
				}
				if(displace!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, 0, 0, displace, 0, "0", order, page)+"'>"+pailName[displace]+"</a>";
				}
				if(body!=0){
					noHtml+= "<a href='"+CwUrlBiz.getselectUrl(0, 0, 0, 0, 0, body, "0", order, page)+"'>"+jiegouName[body]+"</a>";
				}
				noHtml+="<br/>建议到<a href='/select.html'>自助选车</a>重新筛选 </div></div>";
				request.setAttribute("noHtml", noHtml);
			}
			
			
			// Counts per price band use every filter except price. getPricestr is taken as an
			// index into prices, and bands with a non-zero count are set to "". This overwrites
			// the ranges, so it must run after the SQL is built.
			CarBdo priBdo = CarBdo.getInstance();
			List<Object> priList =priBdo.queryPriceWhere(pirWhere);
			for(int p =0;p<priList.size();p++){
				CarBean priBean = (CarBean) priList.get(p);
				if(priBean.getCount()!=0)
					prices[priBean.getPricestr()] = "";
			}
			
			// Level counts use every filter except level. Only levels up to 9 with a non-zero
			// count are blanked.
			CarBdo levBdo = CarBdo.getInstance();
			List<Object> levList = levBdo.queryLevelWhere(levWhere);
			for(int l=0;l<levList.size();l++){
				CarBean levBean = (CarBean) levList.get(l);
				if(levBean.getLevel()<=9&&levBean.getCount()!=0)
					jibie[levBean.getLevel()] = "";
			}
			
			// Transmission counts use every filter except transmission. Codes at or beyond
			// bia.length are ignored.
			CarBdo traBdo = CarBdo.getInstance();
			List<Object> traList = traBdo.queryTranWhere(tanWhere);
			for(int t=0;t<traList.size();t++){
				CarBean traBean = (CarBean) traList.get(t);
				if(traBean.getCount()!=0&&traBean.getTran()<bia.length)
					bia[traBean.getTran()] = "";
			}
			
			// Country counts use every filter except country. Only countries up to 8 are blanked.
			CarBdo couBdo = CarBdo.getInstance();
			List<Object> couList = couBdo.queryCouWhere(couWhere);
			for(int c=0;c<couList.size();c++){
				CarBean couBean = (CarBean) couList.get(c);
				if(couBean.getCountry()<=8&&couBean.getCount()!=0)
					guo[couBean.getCountry()] = "";
			}
			
			// Displacement counts use every filter except displacement. getDispstr indexes pail.
			CarBdo disBdo = CarBdo.getInstance();
			List<Object> disList = disBdo.queryDispWhere(dispWhere);
			for(int d=0;d<disList.size();d++){
				CarBean disBean = (CarBean) disList.get(d);
				if(disBean.getCount()!=0)
					pail[disBean.getDispstr()] = "";
			}
			
			// Body counts use every filter except body. The body code indexes jiegou.
			CarBdo bodBdo = CarBdo.getInstance();
			List<Object> bodList = bodBdo.queryBodyWhere(bodyWhere);
			for(int b=0;b<bodList.size();b++){
				CarBean bodBean = (CarBean) bodList.get(b);
				if(bodBean.getCount()!=0)
					jiegou[bodBean.getBody()] = "";
			}
			
			// An empty config becomes "0" so that the URL template keeps a value in that position.
			if("".equals(config))
				config="0";
			// count and carModelConut are the total number of matched models before paging, used
			// by the pager at 15 per page. carConut is the number of matching trims.
			int carModelConut = modelList.size();
			request.setAttribute("level", 1);
			request.setAttribute("classify", 5);
			request.setAttribute("per", 15);
			request.setAttribute("count", modelList.size());
			request.setAttribute("curPage", page);
			String url="http://www.carsite.example/"+price+"-"+level+"-"+tran+"-"+country+"-"+displace+"-"+body+"-"+config+"-"+order+"-{p page}-0-0-0/";
			request.setAttribute("url", url);
			request.setAttribute("title", title);
			request.setAttribute("keyWord", keyWord);
			request.setAttribute("json",jo.toString());
			request.setAttribute("carConut", carList.size());
			request.setAttribute("carModelConut", carModelConut);
			request.setAttribute("resultList", resultList);
			request.setAttribute("carMap", map);
			request.setAttribute("price", price);
			request.setAttribute("level1", level);
			request.setAttribute("tran", tran);
			request.setAttribute("country", country);
			request.setAttribute("displace", displace);
			request.setAttribute("body", body);
			request.setAttribute("config", config);
			request.setAttribute("order", order);
			request.setAttribute("page", page);
			request.setAttribute("jia", prices);
			request.setAttribute("pail", pail);
			request.setAttribute("jibie", jibie);
			request.setAttribute("bia", bia);
			request.setAttribute("guo", guo);
			request.setAttribute("jiegou", jiegou);
			
			request.setAttribute("tagType", "b");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "selectResult";
	}

}

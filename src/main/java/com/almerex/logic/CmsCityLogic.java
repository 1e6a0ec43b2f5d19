/*
 * Serves a province-level city site: the back-office actions let a logged-in admin edit friend
 * links, ad slots, recommended dealers, hot cars, focus images and a base message, and the front
 * actions assemble the public city index plus HTML fragments for paging. doBusiness picks a
 * handler from the form's fn value. Each handler fills request attributes and returns a view name.
 * Write handlers commit and then usually hand off to the matching list handler so the list is
 * shown again. Exceptions are printed and the view name is still returned, so a failed query
 * yields a page with missing attributes.
 */
package com.almerex.logic;

import com.almerex.Constants;
import com.almerex.bdo.user.City_adBdo;
import com.almerex.bdo.user.City_focusBdo;
import com.almerex.bdo.user.City_friend_linkBdo;
import com.almerex.bdo.user.City_hotCarBdo;
import com.almerex.bdo.user.City_recommendBdo;
import com.almerex.bdo.user.Cw_adminBdo;
import com.almerex.bean.user.City_adBean;
import com.almerex.bean.user.City_focusBean;
import com.almerex.bean.user.City_friend_linkBean;
import com.almerex.bean.user.City_hotCarBean;
import com.almerex.bean.user.City_recommendBean;
import com.almerex.bean.user.Cw_adminBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwPageNournalTypeEnum;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.almerex.service.CwNewsService;
import com.almerex.almerex.service.QuestionService;
import com.almerex.distributors.entity.Province;
import com.almerex.distributors.util.DistributorUtil;
import com.almerex.om.CwAdmin;
import com.almerex.util.CommonUtil;
import com.almerex.util.ComponementUtil;
import com.almerex.util.HttpUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.CmsCityForm;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.web.WebUtil;

import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CmsCityLogic extends Blogic {
	/**
	 * Number of ad slots an admin must own to skip the merge: with exactly 12 own rows they are
	 * shown as they are, otherwise own rows are merged into the default rows stored under admin_id
	 * -1.
	 */
	public final static int totleAdCount = 12;

	/**
	 * Both services are fetched from the component registry once per instance, when the logic
	 * object is built.
	 */
	private CwNewsService cwNewsService = (CwNewsService) ComponementUtil.getComponement(CwNewsService.class);
	private QuestionService questionService = (QuestionService) ComponementUtil.getComponement(QuestionService.class);

	/**
	 * Compares fn with each known action and returns the first matching handler's view name. fn
	 * must be non-null, because equals is called on it. An unmatched fn returns null.
	 */
	public String doBusiness(ActionForm af) {
		// The admin comes from the session, not the form. frontIndex and the two ajax actions
		// don't take it, but every other handler calls methods on it, so those actions need a
		// session that holds "admin".
		CwAdmin admin = (CwAdmin) request.getSession().getAttribute("admin");
		CmsCityForm form = (CmsCityForm) af;
		fn = af.getFn();
		if (fn.equals("showFriendLink"))
			return showFriendLink(admin, form);
		if (fn.equals("updateBaseMessage"))
			return updateBaseMessage(form, admin);
		if (fn.equals("changeFriendLink"))
			return changeFriendLink(form, admin);
		if (fn.equals("changeFriendLinkDo"))
			return changeFriendLinkDo(form, admin);
		if (fn.equals("deleteFriendLink"))
			return deleteFriendLink(form, admin);
		if (fn.equals("showAd"))
			return showAd(form, admin);
		if (fn.equals("changeAd"))
			return changeAd(form, admin);
		if (fn.equals("changeAdDo"))
			return changeAdDo(form, admin);

		if (fn.equals("showDealer"))
			return showDealer(form, admin);
		if (fn.equals("changeDealer"))
			return changeDealer(form, admin);
		if (fn.equals("changeDealerDo"))
			return changeDealerDo(form, admin);
		if (fn.equals("deleteDealer"))
			return deleteDealer(form, admin);

		if (fn.equals("showHotCar"))
			return showHotCar(form, admin);
		if (fn.equals("changeHotCar"))
			return changeHotCar(form, admin);
		if (fn.equals("changeHotCarDo"))
			return changeHotCarDo(form, admin);
		if (fn.equals("deleteHotCar"))
			return deleteHotCar(form, admin);
		if (fn.equals("showFocus"))
			return showFocus(form, admin);
		if (fn.equals("changeFocusDo"))
			return changeFocusDo(form, admin);
		if (fn.equals("showFocusFront"))
			return showFocusFront(form, admin);
		if (fn.equals("frontIndex"))
			return showFrontIndex(form);
		if (fn.equals("getHotCarAjax"))
			return getHotCarAjax(form);
		if (fn.equals("getDealerAjax"))
			return getDealerAjax(form);
		// Upload dialog: albumId and imageType are fixed at 0 and 1, and showPicNumber is passed
		// through unchanged from the request.
		if (fn.equals("fileUpload")) {
			request.setAttribute("albumId", 0);
			request.setAttribute("imageType", 1);
			String showPicNumber = request.getParameter("showPicNumber");
			request.setAttribute("showPicNumber", showPicNumber);
			return "fileUpload";
		}
		return null;
	}
	
	/**
	 * Builds the public page for form.getProvince(): the first admin row for that province
	 * supplies the ids used by every later query. If no admin matches, get(0) throws, the catch
	 * prints it and the view is returned with no attributes set.
	 */
	String showFrontIndex(CmsCityForm form){

		int province = form.getProvince();
		try {
			List<Object> params = new ArrayList<Object>();
			params.add(province);
			String whereSql = "where province = ? ";
			List adminList = AlmerexBiz.getListCwAdmin(whereSql, " limit 1", params);
			CwAdmin admin = (CwAdmin)adminList.get(0) ;

			City_adBdo bdo = City_adBdo.getInstance();
			Map<String, Object> parms = new HashMap<String, Object>();
			parms.put("admin_id", admin.getId());
			List outList = new ArrayList() ;
			List selfList = bdo.query(parms, new String[] { " type " });
			// Ad merge: the default rows decide the slots and their order by type, and an own row
			// of the same type replaces the default. Example: defaults of types 1 to 12 and own
			// rows of types 3 and 7 give 12 entries, with the own rows in slots 3 and 7. An own
			// row whose type has no default row is dropped.
			if (selfList != null && selfList.size() == totleAdCount) {
				outList = selfList;
			} else {
				parms.put("admin_id", -1);
				List defaultList = bdo.query(parms, new String[] { " type " });
				// When the admin has no own ads (null or empty), the default list is used
				// unchanged.
				if (selfList != null && selfList.size() > 0) {
					for (Object obd : defaultList) {
						boolean isHave = false;
						City_adBean beand = (City_adBean) obd;
						City_adBean bean = null;
						for (Object ob : selfList) {
							bean = (City_adBean) ob;
							if (beand.getType() == bean.getType()) {
								isHave = true;
								break;
							}
						}
						if (isHave) {
							outList.add(bean);
						} else {
							outList.add(beand);
						}
					}
				} else {
					outList = defaultList;
				}
			}
			// parms is reused, so it is cleared here to keep admin_id out of the province query.
			parms.clear();

			City_friend_linkBdo bdoFriend = City_friend_linkBdo.getInstance();
			parms.put("province", province);
			List friendList = bdoFriend.queryByProvince(parms, new String[] {

			" weight desc " });

			City_hotCarBdo hotcarbdo = City_hotCarBdo.getInstance();
			// The total is counted first and then passed to the page query. Here only page 1 with
			// 4 rows is loaded, and later pages come from getHotCarAjax.
			int total = hotcarbdo.getCountPageHotCarListByTk(admin.getId(), form.getCarName(), form.getCarTel());
			PageDTO hotCardto = City_hotCarBdo.getInstance().getPageHotCarListByTk(" weight desc ", form.getCarName(),
					form.getCarTel(), admin.getId(), 1, 4, total);

			// 明星汽车商家
			City_recommendBdo recommendBdo = City_recommendBdo.getInstance();
			// Same count-then-page pattern for recommended dealers: page 1 with 16 rows, matching
			// the default page size of getDealerAjax.
			int totalDealer = recommendBdo.getCountPageHotCarListByTk(admin.getId(), form.getCarName(), form.getCarTel());
			PageDTO dealerDto = City_recommendBdo.getInstance().getPageHotCarListByTk(" weight desc ", form.getCarName(),
					form.getCarTel(), admin.getId(), 1, 16, totalDealer);

			// 获取焦点图片
			parms.clear();
			parms.put("admin_id", admin.getId());
			List focusList = City_focusBdo.getInstance().query(parms, new String[] { " position " });

			// The three news queries differ only in the first argument (-1, the HANGQING code or
			// the RUANWEN code) and the fifth (1 or -1). All take the same province and the same
			// last two arguments, 0 and 6.
			List<CwNews> forum0Play12cbaNewsList = cwNewsService.getMainNewsBy(-1, -1, province, -1,
					1, -1, null, null, null, 0, 6);
			List<CwNews> forum27cook17NewsList = cwNewsService.getMainNewsBy(CwPageNournalTypeEnum.HANGQING.getCode(), -1, province, -1,
					-1, -1, null, null, null, 0, 6);
			
			List<CwNews> forum28carsupplyNewsList = cwNewsService.getMainNewsBy(CwPageNournalTypeEnum.RUANWEN.getCode(), -1, province, -1,
					-1, -1, null, null, null, 0, 6);
			
			
			// Both question lists use the admin's topic id and a count of 4, and differ only in
			// the boolean flag.
			List<CwQuestion> qHaveAnswerList = questionService.getQuestionsByTopic(admin.getTopic_id(), 4, true);
			
			List<CwQuestion> qHaveNotAnswerList = questionService.getQuestionsByTopic(admin.getTopic_id(), 4, false);

			// The remote list is fetched per province code as UTF-8 text. Only the part between
			// <body> and </body> is parsed: records are split on "##" and fields on ",", in the
			// order title, URL-encoded link and create time.
			String content=HttpUtil.crawlUrl("http://dealer.autosite.example/dealerList.jsp?locationcode="+province, "GET", "UTF-8");
			List list_4s = new ArrayList();
			List list_dealer = new ArrayList();
			if(StringUtils.isNotBlank(content)){
				int begin = content.indexOf("<body>")+"<body>".length();
				// If "</body>" is absent, end is -1 and substring throws. The outer catch then
				// skips every setAttribute below.
				int end = content.indexOf("</body>");
				content = content.substring(begin,end);
				if(StringUtils.isNotBlank(content)){
					String[] client = content.split("##");
					if(client!=null && client.length>0){
						int i=0;
						for(String each : client){
							String[] cos = each.split(",");
							// A record with four or fewer fields is skipped, but i still advances,
							// so skipped records still take up positions in the split.
							if(cos!=null && cos.length>3){
								CwNews qBean = new CwNews();
								String title = cos[0];
								String url = cos[1];
								url = URLDecoder.decode(url);
								String createTime = cos[2];
								String type = cos[3];
								qBean.setTitle(title);
								qBean.setRedirUrl(url);
								qBean.setCreate_time(createTime);
								// Records at positions 0 to 5 go to list_4s and the rest to
								// list_dealer. Example: eight well-formed records give 6 and 2.
								if(i>5){
									list_dealer.add(qBean);
								}else {
									list_4s.add(qBean);
								}
							}
							i++;
						}
					}
				}
			}
			
			String cityName = CommonUtil.getProvince(province);
			
			// The map is seeded with -1 under "defaultProvince" and handed to
			// DistributorUtil.getProvinces. The value read back afterwards becomes provinceId, so
			// it stays -1 unless that call replaces it.
			Map<String, Integer> defaultProvince = new HashMap<String, Integer>();
			defaultProvince.put("defaultProvince", -1);// 默认的省份
			DistributorUtil.getProvinces(this.getClass(), defaultProvince, province, cityName);
			
			request.setAttribute("provinceId", defaultProvince.get("defaultProvince"));
			request.setAttribute("list_4s", list_4s);
			request.setAttribute("list_dealer", list_dealer);
			// The attribute names do not match the variable names, and the view reads them by
			// these exact keys, so renaming either side breaks the page.
			request.setAttribute("forum10newsList", forum0Play12cbaNewsList);
			request.setAttribute("forum11newsList", forum27cook17NewsList);
			request.setAttribute("forum27newsList", forum28carsupplyNewsList);
			request.setAttribute("qHaveAnswerList", qHaveAnswerList);
			request.setAttribute("qHaveNotAnswerList", qHaveNotAnswerList);
			request.setAttribute("focusList", focusList);
			request.setAttribute("dealerDto", dealerDto);
			request.setAttribute("hotCardto", hotCardto);
			request.setAttribute("adList", outList);
			request.setAttribute("friendList", friendList);
			request.setAttribute("cwAdmin", admin);
			// topic_id is exposed as a String by concatenating it with "".
			request.setAttribute("tagType", admin.getTopic_id()+"");
			request.setAttribute("province", province);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return "showFrontIndex";
	}

	/**
	 * Copies the session admin's fields into a new bean with the form's base message and writes it
	 * by id. The session object is updated before the database write, so the session shows the new
	 * text even if the update throws. commit runs in either case.
	 */
	String updateBaseMessage(CmsCityForm ccf, CwAdmin admin) {
		Cw_adminBdo bdo = Cw_adminBdo.getInstance();
		Cw_adminBean bean = new Cw_adminBean();
		bean.setId(admin.getId());
		bean.setBase_message(ccf.getBaseMessage());
		bean.setCreate_time(admin.getCreateTime());
		bean.setUsername(admin.getUsername());
		bean.setProvince(admin.getProvince());
		bean.setPassword(admin.getPassword());
		bean.setTopic_id(admin.getTopic_id());
		CwAdmin adminSession = (CwAdmin) request.getSession().getAttribute("admin");
		adminSession.setBase_message(bean.getBase_message());
		// The same object is removed from the session and put back under "admin" once its base
		// message has been changed.
		request.getSession().removeAttribute("admin");
		request.getSession().setAttribute("admin", adminSession);

		try {
			bdo.update(bean, null);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		bdo.commit();
		request.setAttribute("message", "操作成功");
		return "base";
	}

	/** 友情链接展示 **/
	String showFriendLink(CwAdmin admin, CmsCityForm form) {
		City_friend_linkBdo bdo = City_friend_linkBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("province", form.getProvince());
		try {
			List list = bdo.queryByProvince(parms, new String[] { " weight desc " });
			request.setAttribute("list", list);
			request.setAttribute("provs", getProvinces());
			request.setAttribute("provinceId", form.getProvince());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "showFriendLink";
	}

	/**
	 * Prepares the edit page. A friendId of 0 means a new link, so nothing is loaded. An unknown
	 * id makes get(0) throw, which is caught, and the page opens empty.
	 */
	String changeFriendLink(CmsCityForm form, CwAdmin admin) {
		City_friend_linkBdo bdo = City_friend_linkBdo.getInstance();
		if (form.getFriendId() != 0) {
			Map<String, Object> parms = new HashMap<String, Object>();
			parms.put("id", form.getFriendId());
			try {
				List list = bdo.queryById(parms, null);
				City_friend_linkBean bean = (City_friend_linkBean) list.get(0);
				request.setAttribute("bean", bean);
				if(null!=bean){
				request.setAttribute("provinceId", bean.getProvince())	;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		request.setAttribute("provs", getProvinces());
		 // The options built from Constants.localPlace are wrapped in single quotes before being
		 // stored as provshtml.
		 request.setAttribute("provshtml","\'"+ generateProvinceOption(Constants.localPlace)+"\'");
		return "changeFriendLink";
	}

	//获取省市全部的id
	private List<Province> getProvinces() {  
		List<Province> provs = new ArrayList<Province>();
		for(int i=0;i<Constants.localPlace.length;i++){
			Province p = new Province();
			p.setId(Constants.localPlace[i]);
			p.setName(CommonUtil.getProvince(Constants.localPlace[i]));
			provs.add(p);
		}
		
		return provs;
	}
	
	/**
	 * 根据省份数组生成省份选项的html
	 * @param provinces
	 * @return
	 */
	private String generateProvinceOption(int[] provinces) {  
		StringBuffer html = new StringBuffer();
		if(null!=provinces&&provinces.length>0){
			for(int i=0;i<provinces.length;i++){
				html.append("<option value = ").append(provinces[i]).append(">").append(CommonUtil.getProvince(provinces[i])).append("</option>");
			}
		}
		return html.toString();
	}
	
	/**
	 * Saves a link owned by the session admin, taking its province from form.getCity(). A non-zero
	 * friendId updates and returns to the province's link list. A zero id inserts and returns to
	 * the edit view.
	 */
	String changeFriendLinkDo(CmsCityForm form, CwAdmin admin) {
		City_friend_linkBdo bdo = City_friend_linkBdo.getInstance();
		City_friend_linkBean bean = new City_friend_linkBean();
		bean.setAdmin_id(admin.getId());
		bean.setName(form.getFriendName());
		bean.setUrl(form.getFriendUrl());
		bean.setWeight(form.getFriendWeight());
		bean.setProvince(form.getCity());
		try {
			if (form.getFriendId() != 0) {
				bean.setId(form.getFriendId());
				bdo.update(bean, null);
				bdo.commit();
				return showFriendLink(admin, form);
			} else
				bdo.insert(bean);
			bdo.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return "changeFriendLink";
	}

	/**
	 * Deletes only when the stored row's admin_id equals the session admin's id. A missing row or
	 * another admin's row is left alone, and the list is shown again either way.
	 */
	String deleteFriendLink(CmsCityForm form, CwAdmin admin) {
		City_friend_linkBdo bdo = City_friend_linkBdo.getInstance();
		try {
			Map<String, Object> parms = new HashMap<String, Object>();
			parms.put("id", form.getFriendId());
			List list = bdo.queryById(parms, null);
			if (list != null && !list.isEmpty() && ((City_friend_linkBean) list.get(0)).getAdmin_id() == admin.getId())
				bdo.delById(form.getFriendId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return showFriendLink(admin, form);
	}

	/**
	 * Same own-over-default ad merge as the front page, so the editor shows exactly the 12-slot
	 * set visitors see.
	 */
	String showAd(CmsCityForm form, CwAdmin admin) {
		City_adBdo bdo = City_adBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();

		parms.put("admin_id", admin.getId());
		List outList = new ArrayList();
		try {
			List selfList = bdo.query(parms, new String[] { " type " });
			if (selfList != null && selfList.size() == totleAdCount) {
				outList = selfList;
			} else {
				parms.put("admin_id", -1);
				List defaultList = new ArrayList();
				defaultList = bdo.query(parms, new String[] { " type " });
				if (selfList != null && selfList.size() > 0) {
					for (Object obd : defaultList) {
						boolean isHave = false;
						City_adBean beand = (City_adBean) obd;
						City_adBean bean = null;
						for (Object ob : selfList) {
							bean = (City_adBean) ob;
							if (beand.getType() == bean.getType()) {
								isHave = true;
								break;
							}
						}
						if (isHave) {
							outList.add(bean);
						} else {
							outList.add(beand);
						}
						
					}
				} else {
					outList = defaultList;
				}
			}
			request.setAttribute("list", outList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "showAd";
	}

	/**
	 * Loads one ad by adId for editing. A missing id makes get(0) throw, which is caught, leaving
	 * "bean" unset.
	 */
	String changeAd(CmsCityForm form, CwAdmin admin) {
		City_adBdo bdo = City_adBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", form.getAdId());
		try {
			List list = bdo.queryById(parms, null);
			City_adBean bean = (City_adBean) list.get(0);
			request.setAttribute("bean", bean);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "changeAd";
	}

	/**
	 * An ad_admin_id of -1 means the edited row is a default row. Saving then inserts an own row
	 * with the same type instead of overwriting the shared default, and showAd's merge makes that
	 * new row replace the default. Example: editing the default type 5 slot creates an own type 5
	 * row. Any other value updates the row with id adId.
	 */
	String changeAdDo(CmsCityForm form, CwAdmin admin) {
		City_adBdo bdo = City_adBdo.getInstance();
		City_adBean bean = new City_adBean();
		bean.setAdmin_id(admin.getId());
		bean.setTitle(form.getAdTitle());
		bean.setImg_url(form.getAd_Img_url());
		bean.setTarget_url(form.getAd_target_url());
		bean.setType(form.getAdType());
		bean.setCreate_time(CommonUtil.getTime14());
		bean.setProvince(admin.getProvince());
		try {
			if (form.getAd_admin_id() == -1) {
				bdo.insert(bean);
			} else {
				bean.setId(form.getAdId());
				bdo.update(bean, null);
			}

			bdo.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return showAd(form, admin);
	}

	/**
	 * pageNo defaults to 1 and rowNum to 40 when the request omits them. The count and the page
	 * query use the same filters, so total matches the rows being paged.
	 */
	String showDealer(CmsCityForm form, CwAdmin admin) {
		int pageNo = WebUtil.getIntPara(request, "pageNo", 1);
		int rowNum = WebUtil.getIntPara(request, "rowNum", 40);
		City_recommendBdo bdo = City_recommendBdo.getInstance();
		try {
			int total = bdo.getCountPageHotCarListByTk(admin.getId(), form.getCarName(), form.getCarTel());
			PageDTO dto = bdo.getPageHotCarListByTk(" weight desc ", form.getCarName(), form.getCarTel(), admin.getId(),
					pageNo, rowNum, total);
			request.setAttribute("dto", dto);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("rowNum", rowNum);
			request.setAttribute("carName", form.getDealerName());
			request.setAttribute("carTel", form.getDealerTel());
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		return "showDealer";
	}

	String changeDealer(CmsCityForm form, CwAdmin admin) {
		City_recommendBdo bdo = City_recommendBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", form.getDealerId());
		try {
			List list = bdo.queryById(parms, null);
			City_recommendBean bean = (City_recommendBean) list.get(0);
			request.setAttribute("bean", bean);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "changeDealer";
	}

	String changeDealerDo(CmsCityForm form, CwAdmin admin) {
		City_recommendBdo bdo = City_recommendBdo.getInstance();
		City_recommendBean bean = new City_recommendBean();
		bean.setAdmin_id(admin.getId());
		bean.setName(form.getDealerName());
		bean.setShort_name(form.getDealerShortName());
		bean.setImg_url(form.getDealer_img_url());
		bean.setTarget_url(form.getDealer_target_url());
		bean.setCar_type(form.getDealerCarType());
		bean.setTel(form.getDealerTel());
		bean.setAddress(form.getDealerAddress());
		bean.setHuman_name(form.getDealerHumanName());
		bean.setWeight(form.getDealerWeight());
		bean.setCreate_time(CommonUtil.getTime14());
		bean.setProvince(admin.getProvince());
		// A checkbox that is ticked posts "on", which sets is_major_show to 1. When it is unticked
		// the parameter is absent and the bean's own default value stays.
		String[] aa = request.getParameterValues("dealerIsMajor");
		if (aa != null && aa.length > 0 && aa[0].equals("on"))
			bean.setIs_major_show(1);
		try {

			// A dealerId of 0 means a new row, so it is inserted. Any other id updates that row.
			// Both paths commit and then show the dealer list again.
			if (form.getDealerId() != 0) {
				bean.setId(form.getDealerId());
				bdo.update(bean, null);
				bdo.commit();
			} else {
				bdo.insert(bean);
				bdo.commit();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return showDealer(form, admin);
	}

	/**
	 * Hot car list for the session admin, filtered by the form's car name and tel. Paging defaults
	 * are the same as in showDealer.
	 */
	String showHotCar(CmsCityForm form, CwAdmin admin) {
		int pageNo = WebUtil.getIntPara(request, "pageNo", 1);
		int rowNum = WebUtil.getIntPara(request, "rowNum", 40);
		City_hotCarBdo bdo = City_hotCarBdo.getInstance();
		try {
			int total = bdo.getCountPageHotCarListByTk(admin.getId(), form.getCarName(), form.getCarTel());
			PageDTO dto = bdo.getPageHotCarListByTk(" weight desc ", form.getCarName(), form.getCarTel(), admin.getId(),
					pageNo, rowNum, total);
			request.setAttribute("dto", dto);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("rowNum", rowNum);
			request.setAttribute("carName", form.getCarName());
			request.setAttribute("carTel", form.getCarTel());
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return "showHotCar";
	}

	/**
	 * A hotCarId of 0 opens an empty form. Otherwise the row is loaded, and a missing id is caught
	 * after get(0) throws.
	 */
	String changeHotCar(CmsCityForm form, CwAdmin admin) {
		City_hotCarBdo bdo = City_hotCarBdo.getInstance();
		if (form.getHotCarId() != 0) {
			Map<String, Object> parms = new HashMap<String, Object>();
			parms.put("id", form.getHotCarId());
			try {
				List list = bdo.queryById(parms, null);
				City_hotCarBean bean = (City_hotCarBean) list.get(0);
				request.setAttribute("bean", bean);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return "changeHotCar";
	}

	/**
	 * Builds the hot car from form fields with the current 14-character timestamp and the admin's
	 * province. A non-zero hotCarId updates, zero inserts, and the list is then shown again.
	 */
	String changeHotCarDo(CmsCityForm form, CwAdmin admin) {
		City_hotCarBdo bdo = City_hotCarBdo.getInstance();
		City_hotCarBean bean = new City_hotCarBean();
		bean.setAdmin_id(admin.getId());
		bean.setName(form.getCarName());
		bean.setAddress(form.getCarAddress());
		bean.setTel(form.getCarTel());
		bean.setImg_url(form.getCar_img_url());
		bean.setTarget_url(form.getCar_target_url());
		bean.setCreate_time(CommonUtil.getTime14());
		bean.setWeight(form.getCarWeight());
		bean.setProvince(admin.getProvince());
		try {
			if (form.getHotCarId() != 0) {
				bean.setId(form.getHotCarId());
				bdo.update(bean, null);
				bdo.commit();
			} else {
				bdo.insert(bean);
				bdo.commit();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return showHotCar(form, admin);
	}

	/**
	 * Same ownership check as the other deletes: the row is removed only when its admin_id equals
	 * the session admin's id.
	 */
	String deleteHotCar(CmsCityForm form, CwAdmin admin) {
		City_hotCarBdo bdo = City_hotCarBdo.getInstance();
		try {
			Map<String, Object> parms = new HashMap<String, Object>();
			parms.put("id", form.getHotCarId());
			List list = bdo.queryById(parms, null);
			if (list != null && !list.isEmpty() && ((City_hotCarBean) list.get(0)).getAdmin_id() == admin.getId())
				bdo.delById(form.getHotCarId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return showHotCar(form, admin);
	}

	String deleteDealer(CmsCityForm form, CwAdmin admin) {
		City_recommendBdo bdo = City_recommendBdo.getInstance();
		try {
			Map<String, Object> parms = new HashMap<String, Object>();
			parms.put("id", form.getDealerId());
			List list = bdo.queryById(parms, null);
			if (list != null && !list.isEmpty() && ((City_recommendBean) list.get(0)).getAdmin_id() == admin.getId())
				bdo.delById(form.getDealerId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return showDealer(form, admin);
	}

	/**
	 * Focus images for the session admin, ordered by position.
	 */
	String showFocus(CmsCityForm form, CwAdmin admin) {
		City_focusBdo bdo = City_focusBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("admin_id", admin.getId());
		try {
			List list = bdo.query(parms, new String[] { " position " });
			request.setAttribute("list", list);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return "showFocus";
	}

	/**
	 * A focusId of 0 inserts and any other value updates. The message attribute is set before
	 * showFocus runs, and showFocus does not reset it, so the list page shows it.
	 */
	String changeFocusDo(CmsCityForm form, CwAdmin admin) {
		City_focusBdo bdo = City_focusBdo.getInstance();
		City_focusBean bean = new City_focusBean();
		bean.setAdmin_id(admin.getId());
		bean.setTitle(form.getFocusTitle());
		bean.setImg_url(form.getFocus_img_url());
		bean.setTarget_url(form.getFocus_target_url());
		bean.setPosition(form.getFocus_position());
		bean.setProvince(admin.getProvince());
		try {
			if (form.getFocusId() != 0) {
				bean.setId(form.getFocusId());
				bdo.update(bean, null);
				bdo.commit();
			} else {
				bdo.insert(bean);
				bdo.commit();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		request.setAttribute("message", "操作成功");
		return showFocus(form, admin);
	}

	/**
	 * Always reads the focus rows stored under the fixed admin id 5, whatever the session holds.
	 * It emits one absolutely positioned div per row in position order, with every field passed
	 * through WebUtil.filterInHTML. No rows gives an empty string.
	 */
	String showFocusFront(CmsCityForm form, CwAdmin admin) {
		City_focusBdo bdo = City_focusBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("admin_id", 5);
		String lunbo = "";
		try {
			List list = bdo.query(parms, new String[] { " position " });

			for (Object ob : list) {
				City_focusBean bean = (City_focusBean) ob;
				lunbo = lunbo + "<div style=\"position:absolute;left:0px;top:0px;right:0px;\">  <table name=\"mytable\">"
						+ "<tbody><tr><td width=440><a href=\"" + WebUtil.filterInHTML(bean.getTarget_url()) + "\" target=\"_blank\"><img src=\""
						+ WebUtil.filterInHTML(bean.getImg_url()) + "\" title=\"" + WebUtil.filterInHTML(bean.getTitle())
						+ "\" alt=\"" + WebUtil.filterInHTML(bean.getTitle()) + "\" border=0 height=296 width=426 /></a></td></tr></tbody></table></div>";

			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		request.setAttribute("lunbo", lunbo);
		return "showFocusFront";
	}

	/**
	 * Paging fragment for the front page's hot car box. pageNo, rowNum (default 4) and adminId
	 * (default 1) come from request parameters, not from the session. Each car becomes one dl
	 * block.
	 */
	String getHotCarAjax(CmsCityForm form) {
		int pageNo = WebUtil.getIntPara(request, "pageNo", 1);
		int rowNum = WebUtil.getIntPara(request, "rowNum", 4);
		int adminId = WebUtil.getIntPara(request, "adminId", 1);
		City_hotCarBdo bdo = City_hotCarBdo.getInstance();
		try {
			int total = bdo.getCountPageHotCarListByTk(adminId, form.getCarName(), form.getCarTel());
			PageDTO dto = bdo.getPageHotCarListByTk(" weight desc ", form.getCarName(), form.getCarTel(), adminId,
					pageNo, rowNum, total);
			String HTML = "";

			if (dto != null && dto.getList() != null) {
				for (Object ob : dto.getList()) {
					City_hotCarBean hotCar = (City_hotCarBean) ob;
					String tem = "<dl class=\"cheshi_dlb\"><dt>";
					// An image URL containing "swf" is rendered as an embed with no link, and any
					// other URL as an image linked to target_url. A null image URL throws here,
					// and the catch leaves ajaxData unset.
					if (hotCar.getImg_url().indexOf("swf") != -1) {
						tem += "<embed src=\"" + WebUtil.filterInHTML(hotCar.getImg_url())
								+ "\" width=\"160\" height=\"120\" quality=\"high\" pluginspage=\"http://www.macromedia.com/go/getflashplayer\" type=\"application/x-shockwave-flash\" wmode=\"transparent\"></embed>";
					} else {
						tem += "<a href=\"" + WebUtil.filterInHTML(hotCar.getTarget_url()) + "\" target=\"_blank\"><img src=\"" + WebUtil.filterInHTML(hotCar.getImg_url())
								+ "\" width=\"160\" height=\"120\" title=\"" + WebUtil.filterInHTML(hotCar.getName()) + "\" /></a>";
					}
					tem += "</dt><dd><a href=\"" + WebUtil.filterInHTML(hotCar.getTarget_url()) + "\" target=\"_blank\" title=\""
							+ WebUtil.filterInHTML(hotCar.getName()) + "\">" + WebUtil.filterInHTML(hotCar.getName()) + "</a></dd>";
					tem += "<dd>" + WebUtil.filterInHTML(hotCar.getAddress()) + "</dd>";
					tem += "<dd>" + WebUtil.filterInHTML(hotCar.getTel()) + "</dd></dl>";
					HTML += tem;

				}
			}
			request.setAttribute("ajaxData", HTML);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return "ajax";
	}

	/**
	 * Same fragment pattern for recommended dealers, with 16 rows by default. Each entry shows
	 * short_name as the title and link text and car_type as a second link, all pointing to
	 * target_url.
	 */
	String getDealerAjax(CmsCityForm form) {
		int pageNo = WebUtil.getIntPara(request, "pageNo", 1);
		int rowNum = WebUtil.getIntPara(request, "rowNum", 16);
		int adminId = WebUtil.getIntPara(request, "adminId", 1);

		City_recommendBdo bdo = City_recommendBdo.getInstance();
		try {
			int total = bdo.getCountPageHotCarListByTk(adminId, form.getCarName(), form.getCarTel());
			PageDTO dto = bdo.getPageHotCarListByTk(" weight desc ", form.getCarName(), form.getCarTel(), adminId,
					pageNo, rowNum, total);
			String HTML = "";
			if (dto != null && dto.getList() != null) {
				for (Object ob : dto.getList()) {
					City_recommendBean recommend = (City_recommendBean) ob;
					String tem = "<dl class=\"cheshi_dlc\"><dt>";
					tem += "<a href=\"" + WebUtil.filterInHTML(recommend.getTarget_url()) + "\" target=\"_blank\"><img src=\""
							+ WebUtil.filterInHTML(recommend.getImg_url()) + "\" width=\"80\" height=\"60\" title=\""
							+ WebUtil.filterInHTML(recommend.getShort_name()) + "\" /></a></dt>";
					tem += "<dd><a href=\"" + WebUtil.filterInHTML(recommend.getTarget_url()) + "\" target=\"_blank\" title=\""
							+ WebUtil.filterInHTML(recommend.getShort_name()) + "\">" + WebUtil.filterInHTML(recommend.getShort_name()) + "</a></dd>";
					tem += "<dd><a href=\"" + WebUtil.filterInHTML(recommend.getTarget_url()) + "\" target=\"_blank\">"
							+ WebUtil.filterInHTML(recommend.getCar_type()) + "</a></dd>";
					tem += "<dd>" + WebUtil.filterInHTML(recommend.getTel()) + "</dd></dl>";
					HTML += tem;

				}
			}
			request.setAttribute("ajaxData", HTML);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return "ajax";
	}

}

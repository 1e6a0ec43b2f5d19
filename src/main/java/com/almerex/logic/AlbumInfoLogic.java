/*
 * Handles album and image actions for topic-based photo albums. doBusiness reads the inherited fn
 * string and hands the form to one action method, which mostly publishes results as request
 * attributes and returns a view name. Writes go through the AlbumInfoBdo and ImgInfoBdo
 * singletons: each bUpdate or getNewId is followed by commit, and a SQLException leads to
 * rollback. Most actions first pass the current uid and a topic id to RoleForm.isShow and stop
 * with 0 or an error page when it returns false. Successful writes are followed by a redisplay
 * through getAlbumEditPage, getAlbumList or updateAlbumsByFactory. Album and image removals write
 * a state column through bUpdate rather than calling a delete.
 */
package com.almerex.logic;

import com.almerex.bdo.autodata.AlbumInfoBdo;
import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.autodata.ImgInfoBdo;
import com.almerex.bdo.autodata.YearsBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.autodata.AlbumInfoBean;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.autodata.ImgInfoBean;
import com.almerex.bean.autodata.YearsBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.om.CwUser;
import com.almerex.util.CommonUtil;
import com.almerex.util.CookieUtil;
import com.almerex.util.UserAuth;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.AlbumInfoForm;
import com.almerex.web.form.RoleForm;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.web.WebUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlbumInfoLogic extends Blogic {

	/**
	 * Publishes topicId to the request before any branch, so every view reached from here can read
	 * it. The methods that return int signal success with a row count or a new id, and the
	 * dispatcher turns 0 into the "error" view. An unrecognised fn returns null.
	 */
	@Override
	public String doBusiness(ActionForm form) {

		AlbumInfoForm aiForm = (AlbumInfoForm) form;
		int topicId = aiForm.getTopicId();
		request.setAttribute("topicId", topicId);

		if (fn.equals("albumList")) {
			return getAlbumList(aiForm.getTopicId());
		} else if ("album_list".equals(fn)) {
			return getNewAlbumList(aiForm);
		} else if(fn.equals("albumMap")){
			return getAlbumEditPage(aiForm);
		} else if(fn.equals("deleteAlbum")){
			// Success requires exactly one updated row. Resetting albumId to 0 makes
			// getAlbumEditPage fall back to the last album returned for the topic instead of the
			// one just removed.
			if(deleteAlbum(aiForm) == 1){
				aiForm.setAlbumId(0);
				return getAlbumEditPage(aiForm); 
			}
			return "error";
		} else if(fn.equals("createAlbum")){
			// createAlbum returns the id from getNewId, or 0 when RoleForm.isShow refuses or the
			// insert fails. The new id is stored in the form so the edit page opens that album.
			int albumId = createAlbum(aiForm);
			if(albumId == 0){
				return "error";
			}
			else {
				aiForm.setAlbumId(albumId);
				return getAlbumEditPage(aiForm);
			}
		} else if(fn.equals("doUpload")){
			JSONObject jo = new JSONObject();
			try {
				// saveUploadedImg runs first because it is the argument of this put. It writes the
				// new image id into imageIds and reloads topicId from the stored album, so the
				// later puts report those updated values. A JSONException is only printed, and
				// whatever keys were already added are still sent.
				jo.put("success", saveUploadedImg(aiForm)?1:0);
				jo.put("topicId", aiForm.getTopicId());
				jo.put("albumId", aiForm.getAlbumId());
				jo.put("imageId",aiForm.getImageIds());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return setAjaxData(jo);
		} else if(fn.equals("updateAlbum")){
			if(updateAlbum(aiForm) == 1){
				return getAlbumEditPage(aiForm);
			} else {
				return "error";
			}
		} else if(fn.equals("delImages")){
			return delImages(aiForm);
		} else if(fn.equals("setCoverImage")){
			return setCoverImage(aiForm);
		} else if(fn.equals("cancelImgBoutique")){
			return cancelImgBoutique(aiForm);
		} else if (fn.equals("fileUpload")){
			// Nothing is written here; the album id and image type are passed through to the
			// fileUpload view.
			request.setAttribute("albumId", aiForm.getAlbumId());
			request.setAttribute("imageType", aiForm.getImageType());
			return "fileUpload";
		}
		//工厂相册  相册添加
		else if(fn.equals("addAlbumsByFactory")){
			// On success the topic's album list is shown. getAlbumList reads only the topic id and
			// request parameters, so the albumId placed in the form has no effect on that list.
			int albumId=addAlbumsByFactory(aiForm);
			if(albumId==0){
				return "error";
			}else{
				aiForm.setAlbumId(albumId);
				return getAlbumList(aiForm.getTopicId());
			}
		}
		//工厂相册  相册更新
		else if(fn.equals("updateAlbumsByFactory")){
			return updateAlbumsByFactory(aiForm);

		}
		//相册删除
		else if(fn.equals("deleteAlbumsByFactory")){
			if(deleteAlbumsByFactory(aiForm) == 1){	
				return getAlbumList(aiForm.getTopicId());
			}
			return "error";
		}
		//删除图片
		else if(fn.equals("deleteImageByFactory")){	
			return deleteImageByFactory(aiForm);
																								
		}//工厂相册 相册更新时更新描述和名称信息
		else if(fn.equals("updateAlbumStatusByFactory")){
			// The name, description and catalogue columns are saved first, and the update page is
			// rendered only when exactly one row changed.
			if(updateAlbumStatusByFactory(aiForm)==1){
				return updateAlbumsByFactory(aiForm);
			}else{
				return "error";
			}
		}
		return null;
	}

	private String getNewAlbumList(AlbumInfoForm aiForm) {
		// relatedId means different things depending on level: a brand id at level 0, a car model
		// id at level 1 and a topic id at level 2, as the lookups below show.
		int relatedId = WebUtil.getIntPara(request, "relatedId");
		int curPage = WebUtil.getIntPara(request, "page", 1);
		int perPage = 21;
		int level = WebUtil.getIntPara(request, "level");
		// -1 means no year filter. Otherwise the year is matched as a substring of each year
		// label. For example, year=2015 gives yearStr "2015", which matches an oname such as
		// "2015款", and that row's id is added to yearIds.
		int year = WebUtil.getIntPara(request, "year",-1);
		String yearStr = "";
		if(year != -1){
			yearStr = Integer.toString(year);
		}
		List<Integer> yearIds = new ArrayList<Integer>();
		try {
			YearsBdo yearsBdo = YearsBdo.getInstance();
			List lst = new ArrayList();
			// Only levels 0 and 1 load year labels. Other levels leave yearLabel unset and yearIds
			// empty, so the album query below runs without a year filter. Any exception in this
			// block is printed and the listing goes on unfiltered.
			switch (level) {
			case 0:
				int brandId = relatedId;
				lst = yearsBdo.queryByBrandOrdByOName(brandId);
				request.setAttribute("yearLabel", lst);
				if(year != -1){
					for(Object item: lst){
						YearsBean yearsBean = (YearsBean) item;
						if(yearsBean.getOname().indexOf(yearStr) != -1){
							yearIds.add(yearsBean.getId());
						}
					}
				} 
				break;
			case 1:
				lst.clear();
				int carModId = relatedId;
				lst = yearsBdo.queryByCarModOrdByOName(carModId);
				request.setAttribute("yearLabel", lst);
				if(year != -1){
					for(Object item: lst){
						YearsBean yearsBean = (YearsBean) item;
						if(yearsBean.getOname().indexOf(yearStr) != -1){
							yearIds.add(yearsBean.getId());
						}
					}
				} 
				break;
			default:
				break;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// Fills the breadcrumb attributes before the album query; setLevel may also set "name",
		// which the topic branches below overwrite.
		setLevel(level,relatedId);
		int topicId = 0;
		int totalCount = 0;
		PageDTO dto = null;
		// At level 2 relatedId is used directly as the topic id. Other levels find the topic that
		// points at the brand or model through obj_id.
		if(level == 2){
			Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
			Cw_topicBean ctBean = ctBdo.getSingleTopic(relatedId);
			if(null!=ctBean){
				topicId = ctBean.getId();
				request.setAttribute("name", ctBean.getName());
				request.setAttribute("desc", ctBean.getDescription());
				AlbumInfoBdo albumBdo = AlbumInfoBdo.getInstance();
				String odr= "createTime desc";
				// This local uid comes from the cookie and shadows the inherited uid field, and
				// the RoleForm.isShow call uses it.
				int uid=CookieUtil.getCwUserId(request);
				boolean isShow = false;
				try{
					// The RoleForm.isShow result is passed unchanged as the boolean flag of the
					// album queries. An empty yearIds list selects the overloads without a year
					// list. Each count is computed first and then passed to the page query with
					// curPage and perPage (21).
					isShow = RoleForm.isShow(uid, 0, topicId, "");
					if(isShow){
						if(yearIds.size() == 0){
							totalCount = albumBdo.getCountPageAlbumListByTk(topicId, true);
							dto = albumBdo.getPageAlbumListByTk(topicId, true, odr, curPage, perPage, totalCount);
						} else {
							totalCount = albumBdo.getCountPageAlbumListByTk(topicId, yearIds, true);
							dto = albumBdo.getPageAlbumListByTk(topicId, yearIds, true, odr, curPage, perPage, totalCount);
						}
						
					} else {
						if(yearIds.size() == 0){
							totalCount = albumBdo.getCountPageAlbumListByTk(topicId, false);
							dto = albumBdo.getPageAlbumListByTk(topicId, false, odr, curPage, perPage, totalCount);
						} else {
							totalCount = albumBdo.getCountPageAlbumListByTk(topicId, yearIds, false);
							dto = albumBdo.getPageAlbumListByTk(topicId, yearIds, false, odr, curPage, perPage, totalCount);
						}
					}
				} catch(Exception e){
					e.printStackTrace();
				}
			}

		} else {
			Cw_topicBdo ctbdo = Cw_topicBdo.getInstance();
			Map<String,Object> parms = new HashMap<String,Object>();
			parms.put("obj_id", relatedId);
			// The topic type matches the level: 2 for a car model (level 1) and 1 for anything
			// else, including level 0 brands.
			if(level == 1){
				parms.put("type", 2);
			} else {
				parms.put("type", 1);
			}
			List topiclst = new ArrayList();
			try{
				topiclst = ctbdo.queryByObjId(parms,null);
			} catch (Exception e){
				e.printStackTrace();
			}
			// Only the first matching topic is used. When there is none, totalCount stays 0 and
			// dto stays null, and the view receives a null album list.
			if(!topiclst.isEmpty()){
				topicId = ((Cw_topicBean)topiclst.get(0)).getId();
				request.setAttribute("name", ((Cw_topicBean)topiclst.get(0)).getName());
				request.setAttribute("desc", ((Cw_topicBean)topiclst.get(0)).getDescription());
				AlbumInfoBdo albumBdo = AlbumInfoBdo.getInstance();
				String odr= "createTime desc";
				int uid=CookieUtil.getCwUserId(request);
				boolean isShow = false;
				try {
					isShow = RoleForm.isShow(uid, 0, topicId, "");
					if(isShow){
						if(yearIds.size() == 0){
							totalCount = albumBdo.getCountPageAlbumListByTk(topicId, true);
							dto = albumBdo.getPageAlbumListByTk(topicId, true, odr, curPage, perPage, totalCount);
						} else {
							totalCount = albumBdo.getCountPageAlbumListByTk(topicId, yearIds, true);
							dto = albumBdo.getPageAlbumListByTk(topicId, yearIds, true, odr, curPage, perPage, totalCount);
						}

					} else {
						if(yearIds.size() == 0){
							totalCount = albumBdo.getCountPageAlbumListByTk(topicId, false);
							dto = albumBdo.getPageAlbumListByTk(topicId, false, odr, curPage, perPage, totalCount);
						} else {
							totalCount = albumBdo.getCountPageAlbumListByTk(topicId, yearIds, false);
							dto = albumBdo.getPageAlbumListByTk(topicId, yearIds, false, odr, curPage, perPage, totalCount);
						}
					}
				} catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		

		request.setAttribute("count", totalCount);
		// The view gets only the page's list when a page was loaded; otherwise the attribute is
		// null.
		if(dto != null){
			request.setAttribute("albumlist", dto.getList());
		} else {
			request.setAttribute("albumlist", dto);
		}
		request.setAttribute("per", perPage);
		// The user attribute is looked up with the inherited uid field, not the cookie uid used
		// for the checks above.
		CwUser user = AlmerexBiz.getCwUser(this.uid);
		request.setAttribute("user", user);
		request.setAttribute("curPage", curPage);
		request.setAttribute("classify", 1);
		return "album_list";
	}

	private void setLevel(int level, int carRelatedId){
		// Array index 0 holds the brand, 1 the car model and 2 the topic; an array has level+1
		// slots, so level 0 gets only the brand slot.
		String[] levelLabel = new String[level+1];
		int[] relateId = new int[level + 1];
		request.setAttribute("level", level);
		
		Map<String,Object> parms = new HashMap<String,Object>();
		try{
			// Switching on 1-level maps level 2 to case -1 (topic only), level 1 to case 0 (model,
			// then falls through to brand) and level 0 to case 1 (brand only). Example: level 1
			// with relatedId 57 sets levelLabel[1] to model 57's name and relateId[1] to 57,
			// replaces carRelatedId with that model's brandId, and then fills index 0 from the
			// brand.
			switch(1 - level){
			case -1:
				Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
				Cw_topicBean ctBean = ctBdo.getSingleTopic(carRelatedId);
				if(null!=ctBean){
					levelLabel[2] = ctBean.getName();
					relateId[2] = ctBean.getId();
				}
				break;
			case 0:
				CarModelBdo carModelBdo = CarModelBdo.getInstance();
				parms.put("id", carRelatedId);
				List lst =carModelBdo.querySelectById(parms, null);
				if(lst != null && lst.size()>0){
					levelLabel[1] = ((CarModelBean)lst.get(0)).getName();
					relateId[1] = carRelatedId;
					carRelatedId = ((CarModelBean)lst.get(0)).getBrandId();
				}
				// Clearing parms makes the brand lookup receive only the brand id under "id", not
				// the model id left over from the previous case.
				parms.clear();
				lst.clear();
				// 继续查询所属品牌
			case 1:
				BrandBdo brandBdo = BrandBdo.getInstance();
				parms.put("id", carRelatedId);
				List ls = brandBdo.queryByBrandId(parms,null);
				if(ls != null && ls.size()>0){
					levelLabel[0] = ((BrandBean)ls.get(0)).getName();
					relateId[0] = ((BrandBean)ls.get(0)).getId();
				}
				// Sets "name" only for levels 0 and 1, where it is the brand or model label. For
				// level 2 the caller sets it from the topic.
				request.setAttribute("name", levelLabel[level]);
				break;
			default:
				break;
			}
			// Labels that were not found stay null and their ids stay 0. For example, at level 2
			// only index 2 is filled.
			request.setAttribute("levelLabel", levelLabel);
			request.setAttribute("relateId", relateId);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String cancelImgBoutique(AlbumInfoForm aiForm) {
		AlbumInfoBdo aiBdo = AlbumInfoBdo.getInstance();
		AlbumInfoBean aiBean = new AlbumInfoBean();
		
		try{
			// The RoleForm.isShow check uses the topic id stored on the album, not the one in the
			// form. If no album matches, the blank bean's topic id is checked and then written
			// back.
			List<Object> list = aiBdo.selectById(aiForm.getAlbumId());
			if(list.size() > 0){
				aiBean = (AlbumInfoBean) list.get(0);
			}
			if(!RoleForm.isShow(uid, 0, aiBean.getTopicId(), "")){
				return returnErrorMessage("无法执行此操作");
			}
			// Only the boutique flag is changed on the loaded bean, and the bean is then written
			// back whole with no condition or column list. The "ajax" view is returned on success.
			aiBean.setIsBoutique(0);
			aiBdo.bUpdate(aiBean, null, null);
			aiBdo.commit();
			return "ajax";
		} catch(Exception e){
			aiBdo.rollback();
			e.printStackTrace();
			return returnSysError(e.getMessage());
		}
	}

	private String setCoverImage(AlbumInfoForm aiForm) {
		try{
			// An exception thrown by RoleForm.isShow is printed and the method carries on as if
			// the check had passed.
			if(!RoleForm.isShow(uid, 0, aiForm.getTopicId(), "")){
				return returnErrorMessage("没有权限设置该相册封面图");
			}
		} catch(Exception e1){
			e1.printStackTrace();
		}
		String imageIds = aiForm.getImageIds();
		// imageIds must hold exactly one id here. "42" parses to 42, while "42,43" throws
		// NumberFormatException and returns the system-error message.
		if("".equals(imageIds)){
			return returnErrorMessage("请先选择需设置的封面图");
		}
		Integer imageId = null;
		try{
			imageId = Integer.valueOf(imageIds);
		}catch (NumberFormatException e){
			e.printStackTrace();
			return returnErrorMessage("系统错误，请联系管理员");
		}
		
		ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
		AlbumInfoBdo aiBdo = AlbumInfoBdo.getInstance();
		ImgInfoBean imgBean = new ImgInfoBean();
		AlbumInfoBean aiBean = new AlbumInfoBean();
		
		// Step one clears isCoverImg on every image of the album, matched by albumId, and commits.
		// Step two then sets the flag on the chosen image only, so the chosen image is the one
		// left flagged.
		imgBean.setIsCoverImg(0);
		imgBean.setUpdateTime(CommonUtil.getTime14(new Date()));
		imgBean.setUpdateUser(uid);
		// The same three columns are reused for the second image update below.
		ArrayList<String> updCols = new ArrayList<String>();
		updCols.add("isCoverImg");
		updCols.add("updateTime");
		updCols.add("updateUser");
		HashMap<String, Object> parms = new HashMap<String, Object>();
		parms.put("albumId", aiForm.getAlbumId());
		
		try{
			imgBdo.bUpdate(imgBean, parms, updCols);
			imgBdo.commit();
		} catch(Exception e){
			imgBdo.rollback();
			e.printStackTrace();
			return returnSysError(e.getMessage());
		}
		try{
			// The album and the chosen image are reloaded. An empty image result throws inside
			// this try, and the exception is only printed, so the steps below continue with
			// whatever beans are held at that point.
			List<Object> list = aiBdo.selectById(aiForm.getAlbumId());
			if(list.size() > 0){
				aiBean = (AlbumInfoBean) list.get(0);
			}
			HashMap<String, Object> condition = new HashMap<String, Object>();
			condition.put("id", imageId);
			List<Object> imgLst = imgBdo.query1(condition, null);
			imgBean = (ImgInfoBean) imgLst.get(0);
		} catch (Exception e){
			e.printStackTrace();
		}
		
		// The cover URL is imgUrl4, the "_s" variant built in saveUploadedImg. Setting
		// haveCoverImg to 1 stops later uploads from replacing this cover.
		aiBean.setImgUrl(imgBean.getImgUrl4());
		aiBean.setUpdateTime(CommonUtil.getTime14(new Date()));
		aiBean.setUpdateUser(uid);
		aiBean.setHaveCoverImg(1);
		
		
		imgBean.setIsCoverImg(1);
		imgBean.setUpdateTime(CommonUtil.getTime14(new Date()));
		imgBean.setUpdateUser(uid);
		parms.clear();
		parms.put("id", imageId);
		// The image flag is committed before the album row is written, using two separate commits.
		try{
			imgBdo.bUpdate(imgBean, parms, updCols);
			imgBdo.commit();
			aiBdo.bUpdate(aiBean, null, null);
			aiBdo.commit();
		} catch(SQLException e){
			aiBdo.rollback();
			imgBdo.rollback();
			e.printStackTrace();
			return returnSysError(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			return returnSysError(e.getMessage());
		}
		
		
		
		return getAlbumEditPage(aiForm);
	}

	private int updateAlbum(AlbumInfoForm form) {
		try{
			// A false check returns 0, which the dispatcher turns into "error"; an exception from
			// the check is printed and the update proceeds.
			if(!RoleForm.isShow(uid, 0, form.getTopicId(), "")){
				return 0;
			}
		} catch(Exception e1){
			e1.printStackTrace();
		}
		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		AlbumInfoBean dat = new AlbumInfoBean();
		// Only the columns listed in updCols are written for the row whose id is the form's
		// albumId. The result is bUpdate's row count, and the dispatcher treats only 1 as success.
		dat.setId(form.getAlbumId());
		dat.setUpdateTime(CommonUtil.getTime14(new Date()));
		dat.setUpdateUser(uid);
		dat.setAlbumName(form.getAlbumName());
		dat.setAlbumDesc(form.getAlbumDesc());
		dat.setIsBoutique(form.getIsBoutique());

		CarModelBdo cBdo = CarModelBdo.getInstance();
		Map<String,Object> parms = new HashMap<String,Object>();
		// factoryId is taken from the car model row when the cmId matches one. Example: cmId 12
		// with model 12's factoryId 4 stores 4 whatever fid the form carried. With no match, the
		// form's fid is kept.
		parms.put("id", form.getCmId());
		try{
			List<Object> list = cBdo.querySelectById(parms, null);
			if(!list.isEmpty()){
				CarModelBean bean = (CarModelBean) list.get(0);
				form.setFid(bean.getFactoryId());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		dat.setBrandId(form.getBid());
		dat.setFactoryId(form.getFid());
		dat.setCarModelId(form.getCmId());
		dat.setYearsId(form.getYid());

		ArrayList<String> updCols = new ArrayList<String>();
		updCols.add("updateTime");
		updCols.add("updateUser");
		updCols.add("albumName");
		updCols.add("albumDesc");
		updCols.add("isBoutique");
		updCols.add("brandId");
		updCols.add("factoryId");
		updCols.add("carModelId");
		updCols.add("yearsId");

		try {
			int ret = bdo.bUpdate(dat, null, updCols);
			bdo.commit();
			return ret;			
		} catch (SQLException e) {
			e.printStackTrace();
			bdo.rollback();
			setSysErrorMsg(e.getMessage());
			return 0;
		}
	}

	private int deleteAlbum(AlbumInfoForm form) {
		try{
			if(!RoleForm.isShow(uid, 0, form.getTopicId(), "")){
				return 0;
			}
		} catch(Exception e1){
			e1.printStackTrace();
		}
		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		AlbumInfoBean dat = new AlbumInfoBean();
		dat.setId(form.getAlbumId());
		// Any nonzero form type stores state -1, and type 0 stores state 1. Only the state and
		// audit columns change.
		if(form.getType() != 0){
			dat.setState(-1);
		} else {
			dat.setState(1);
		}
		
		dat.setUpdateTime(CommonUtil.getTime14(new Date()));
		dat.setUpdateUser(uid);
		ArrayList<String> updCols = new ArrayList<String>();
		updCols.add("state");
		updCols.add("updateTime");
		updCols.add("updateUser");

		try {
			int ret = bdo.bUpdate(dat, null, updCols);
			bdo.commit();
			return ret;			
		} catch (SQLException e) {
			e.printStackTrace();
			bdo.rollback();
			setSysErrorMsg(e.getMessage());
			return 0;
		}
	}

	private int createAlbum(AlbumInfoForm aiForm) {
		try{
			if(!RoleForm.isShow(uid, 0, aiForm.getTopicId(), "")){
				return 0;
			}
		} catch(Exception e1){
			e1.printStackTrace();
		}
		Date createDate = new Date();
		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		AlbumInfoBean aib = new AlbumInfoBean();
		
		aiForm.getState();


		// Every column of the new row is filled from the form or a default. The image count starts
		// at 0 and the cover URL is empty until saveUploadedImg sets it.
		aib.setTopicId(aiForm.getTopicId());
		aib.setAlbumName(aiForm.getAlbumName());
		aib.setAlbumUrl("");
		aib.setLabel(aiForm.getLabel());
		aib.setAlbumDesc(aiForm.getAlbumDesc());
		aib.setImgCount(0);
		aib.setCreateTime(CommonUtil.getTime14(createDate));
		aib.setCreateUser(uid);
		aib.setUpdateTime(CommonUtil.getTime14(createDate));
		aib.setUpdateUser(uid);
		aib.setRemarks("");
		aib.setState(aiForm.getState());
		aib.setImgUrl("");
		
		aib.setIsBoutique(aiForm.getIsBoutique());
		
		CarModelBdo cBdo = CarModelBdo.getInstance();
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("id", aiForm.getCmId());
		try{
			// No emptiness check here: an unknown cmId makes get(0) throw, the exception is
			// caught, and the form's own fid is used.
			List<Object> list = cBdo.querySelectById(parms, null);
			CarModelBean bean = (CarModelBean) list.get(0);
			aiForm.setFid(bean.getFactoryId());
		} catch (Exception e) {
			e.printStackTrace();
		}

		aib.setBrandId(aiForm.getBid());
		aib.setFactoryId(aiForm.getFid());
		aib.setCarModelId(aiForm.getCmId());
		aib.setYearsId(aiForm.getYid());

		try {
			// getNewId's return is passed back as the album id; 0 is returned when RoleForm.isShow
			// refuses or a SQLException occurs.
			int id = bdo.getNewId(aib);
			bdo.commit();
			return id;			
		} catch (SQLException e) {
			bdo.rollback();
			e.printStackTrace();
			setSysErrorMsg(e.getMessage());
			return 0;
		}
		
	}

	private String getAlbumEditPage(AlbumInfoForm aiForm) {
		try{
			if(!RoleForm.isShow(uid, 0, aiForm.getTopicId(), "")){
				return returnErrorMessage("无法执行此操作");
			}
		} catch(Exception e1){
			e1.printStackTrace();
		}
		int albumId = aiForm.getAlbumId();
		int topicId = aiForm.getTopicId();
		
		try {

			//车型专题加载年款列表，其他专题加载品牌列表
			Cw_topicBdo bdotp = Cw_topicBdo.getInstance();
			// A topic of type 2 supplies year options for its car model (obj_id) together with
			// that model bean. Every other type supplies the full brand list. A null topic or an
			// empty model list throws here, and the exception is only printed, so the pickers are
			// simply left out.
			Cw_topicBean topic = bdotp.getSingleTopic(topicId);
			if (topic.getType()==2) {
				Map<String,Object> pa = new HashMap<String,Object>();
				pa.put("id", topic.getObj_id());
				CarModelBdo carBdo = CarModelBdo.getInstance();
				List<Object> carList = carBdo.querySelectById(pa,null);
				if (null!=carList) {
					CarModelBean carBean = (CarModelBean)carList.get(0);
					YearsBdo yBdo = YearsBdo.getInstance();
					List<Object> yList = yBdo.queryByAll(carBean.getBrandId(),carBean.getFactoryId(),carBean.getId());
					if ((null!=yList)&&(!yList.isEmpty())) {
						request.setAttribute("years", yList);
						request.setAttribute("cm", carBean);
					}
				}
			}else{
				BrandBdo bbdo = BrandBdo.getInstance();
				List<Object> bList = bbdo.queryBrand();
				request.setAttribute("bList", bList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	


		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		List<Object> aiList  = null;
		try {
			aiList = bdo.selectByTopicId(topicId);

			ImgInfoBdo iBdo = ImgInfoBdo.getInstance();		
			String[] odrImg = { "mark desc" };
			List<Object> imgInfoList;

			Map<String,Object> pImg = new HashMap<String,Object>();

			// A positive albumId selects the matching album from the topic's list; if none
			// matches, no album attributes are set. Otherwise the last album in the list is shown
			// and its id replaces albumId, so the image query below loads that album's images.
			if(aiList.size() > 0){
				if(albumId > 0){
					for(Object item: aiList){
						AlbumInfoBean bean = (AlbumInfoBean) item;
						if(bean.getId() == albumId){
							request.setAttribute("albumId", albumId);
							request.setAttribute("albumName", bean.getAlbumName());
							request.setAttribute("albumDesc", bean.getAlbumDesc());
							request.setAttribute("bid", bean.getBrandId());
							request.setAttribute("fid", bean.getFactoryId());
							request.setAttribute("cmId",bean.getCarModelId());
							request.setAttribute("yid", bean.getYearsId());
							// Stored as a boolean for the view: 0 becomes false and any other
							// value true.
							request.setAttribute("isBoutique", bean.getIsBoutique() == 0 ? false : true);
							break;
						}
					}
				} else {
					AlbumInfoBean aiBean = (AlbumInfoBean) aiList.get(aiList.size()-1);
					request.setAttribute("albumId", aiBean.getId());
					request.setAttribute("albumName", aiBean.getAlbumName());
					request.setAttribute("albumDesc", aiBean.getAlbumDesc());
					request.setAttribute("bid", aiBean.getBrandId());
					request.setAttribute("fid", aiBean.getFactoryId());
					request.setAttribute("cmId",aiBean.getCarModelId());
					request.setAttribute("yid", aiBean.getYearsId());
					request.setAttribute("isBoutique", aiBean.getIsBoutique() == 0 ? false : true);
					albumId = aiBean.getId();
				}
			} else {

				// With no albums, the images are still queried using the albumId that came in with
				// the form.
				request.setAttribute("albumId", 0);
			}

			// Only images with state 1 are listed, ordered by mark descending.
			pImg.put("albumId", albumId);
			pImg.put("state", 1);
			imgInfoList = iBdo.query(pImg, odrImg);
			request.setAttribute("imgInfoList", imgInfoList);
			request.setAttribute("albumInfoList", aiList);

			return "albumEdit";
		} catch (Exception e) {
			e.printStackTrace();
			return returnSysError(e.getMessage());
		}
	}

	public String getAlbumList(int topicId) {
		// Paging comes from request parameters, defaulting to page 1 with 8 rows.
		int pageNo = WebUtil.getIntPara(request, "pageNo", 1);
		int rowNum = WebUtil.getIntPara(request, "rowNum", 8);

		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		Map<String,Object> parms = new HashMap<String,Object>();
		String odr= "createTime desc";
		parms.put("topicId", topicId);
		parms.put("state", 0);

		//车型专题加载年款列表，其他专题加载品牌列表
		Cw_topicBdo bdotp = Cw_topicBdo.getInstance();
		Cw_topicBean topic = bdotp.getSingleTopic(topicId);
		try{
			
			if (topic.getType()==2) {
				Map<String,Object> pa = new HashMap<String,Object>();
				pa.put("id", topic.getObj_id());
				CarModelBdo carBdo = CarModelBdo.getInstance();
				List<Object> carList = carBdo.querySelectById(pa,null);
				if (null!=carList) {
					CarModelBean carBean = (CarModelBean)carList.get(0);
					YearsBdo yBdo = YearsBdo.getInstance();
					List<Object> yList = yBdo.queryByAll(carBean.getBrandId(),carBean.getFactoryId(),carBean.getId());
					if ((null!=yList)&&(!yList.isEmpty())) {
						request.setAttribute("years", yList);
						request.setAttribute("cm", carBean);
					}
				}
			}else{
				BrandBdo bbdo = BrandBdo.getInstance();
				List<Object> bList = bbdo.queryBrand();
				request.setAttribute("bList", bList);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}

		try {
			PageDTO dto = null;
			int numbers=0;
			
			// The flag passed to the album queries is always true here, unlike getNewAlbumList,
			// which passes the RoleForm.isShow result.
			numbers=bdo.getCountPageAlbumListByTk(topicId, true);
			dto=bdo.getPageAlbumListByTk(topicId, true, odr, pageNo, rowNum, numbers);

			// auth tells the view whether uid holds the albumEdit right in UserAuth.
			request.setAttribute("auth", UserAuth.authUser(UserAuth.Auth.albumEdit, uid));
			request.setAttribute("dto", dto);
			request.setAttribute("numbers", numbers);
			request.setAttribute("topicname", topic.getName());
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("rowNum", rowNum);
			return "albumList";
		} catch (Exception e) {
			e.printStackTrace();
			return returnSysError(e.getMessage());
		}
	}

	/**
	 * 保存已上传的文件信息
	 * @param aiForm
	 * @return
	 */
	private boolean saveUploadedImg(AlbumInfoForm aiForm) {
		ImgInfoBean imgBean  = new ImgInfoBean();
		ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
		String url = aiForm.getUrl();
		AlbumInfoBdo aiBdo = AlbumInfoBdo.getInstance();

		try{
			List<Object> albumLst = aiBdo.selectById(aiForm.getAlbumId());
			// Both a missing album and a refusal return false. Unlike the other actions, an
			// exception from this check also returns false.
			if(albumLst.isEmpty() || !RoleForm.isShow(uid, 0, ((AlbumInfoBean) albumLst.get(0)).getTopicId(), "")){
				return false;
			}
		} catch(Exception e1){
			e1.printStackTrace();
			return false;
		}

		try{

			imgBean.setAlbumId(aiForm.getAlbumId());
			imgBean.setImgTypeId(aiForm.getImageType());
			imgBean.setState(1);
			imgBean.setImgDesc("");
			imgBean.setLabel("");
			imgBean.setRemarks("");
			imgBean.setCreateUser(uid);
			
			
			// updateUser 0 and a null updateTime go with a fresh insert; only createUser and
			// createTime are filled.
			String cDate=CommonUtil.getTime14(new Date());
			imgBean.setCreateTime(cDate);
			imgBean.setUpdateUser(0);
			imgBean.setUpdateTime(null);
			String albumCover = "";

			//根据添加的图片更新相应的图片信息
			int pos = url.lastIndexOf(".");

			// Size variants are named by inserting a suffix before the last dot. Example:
			// "/p/a.jpg" gives "/p/a_b.jpg", "/p/a_m.jpg", "/p/a_s.jpg", "/p/a_bs.jpg",
			// "/p/a_ms.jpg" and "/p/a_ss.jpg". A URL with no dot makes substring throw
			// StringIndexOutOfBoundsException, which this method's SQLException handler does not
			// catch.
			String sUrl = url.substring(0,pos);
			String sExt = url.substring(pos);

			imgBean.setImgUrl1(url);
			imgBean.setImgUrl2(sUrl + "_b" + sExt);
			imgBean.setImgUrl3(sUrl + "_m" + sExt);
			imgBean.setImgUrl4(sUrl + "_s" + sExt);
			imgBean.setImgUrl5(sUrl + "_bs" + sExt);
			imgBean.setImgUrl6(sUrl + "_ms" + sExt);
			imgBean.setImgUrl7(sUrl + "_ss" + sExt);
			albumCover = imgBean.getImgUrl4();

			// The id returned by getNewId goes into the form's imageIds so that doUpload can
			// report it.
			int imageId = imgBdo.getNewId(imgBean);
			aiForm.setImageIds(String.valueOf(imageId));

			// 相册图片数量改变更新相册中添加图片数量
			AlbumInfoBean aiBean = new AlbumInfoBean();
			try {
				List<Object> list = aiBdo.selectById(aiForm.getAlbumId());
				if (list.size() > 0) {
					aiBean = (AlbumInfoBean) list.get(0);
				}
			} catch (Exception e) {
				// Any read failure is turned into a SQLException so that the handler below rolls
				// back both the image insert and the album update.
				throw new SQLException("读取相册信息出错。");
			}
			// Each upload adds one to imgCount. The album cover follows the newest upload until
			// haveCoverImg is 1, which setCoverImage sets.
			aiBean.setImgCount(aiBean.getImgCount() + 1);
			aiBean.setUpdateTime(CommonUtil.getTime14(new Date()));
			aiBean.setUpdateUser(uid);
			if(aiBean.getHaveCoverImg() != 1){
				aiBean.setImgUrl(albumCover);
			}
			aiBdo.bUpdate(aiBean, null, null);

			// The album name and the stored topic id are copied into the form, so doUpload's JSON
			// reports the album's own topic.
			aiForm.setAlbumName(aiBean.getAlbumName());
			aiForm.setTopicId(aiBean.getTopicId());
			// Both writes are committed only after both have succeeded, image first and then
			// album.
			imgBdo.commit();
			aiBdo.commit();
			return true;
		} catch (SQLException se) {
			imgBdo.rollback();
			aiBdo.rollback();
			se.printStackTrace();
			setSysErrorMsg(se.getMessage());
			return false;
		}	
	}

	private String delImages(AlbumInfoForm aiForm) {
		try{
			if(!RoleForm.isShow(uid, 0, aiForm.getTopicId(), "")){
				return returnErrorMessage("没有权限删除该照片");
			}
		} catch(Exception e1){
			e1.printStackTrace();
		}
		String imageIds = aiForm.getImageIds();
		// "".split(",") returns one empty string, which is why "" is checked separately;
		// ",".split(",") returns an empty array. Example: "3,8,15" becomes [3, 8, 15]. A
		// non-numeric entry throws NumberFormatException, which is not caught here.
		String[] imgArray = imageIds.split(",");
		if("".equals(imageIds) || imgArray.length == 0){
			return returnErrorMessage("请先选择删除的照片");
		}
		List<Integer> imgList = new ArrayList<Integer>();
		for(int i = 0; i < imgArray.length; i++){
			imgList.add(Integer.valueOf(imgArray[i]));
		}

		ImgInfoBdo bdo = ImgInfoBdo.getInstance();
		AlbumInfoBdo aiBdo = AlbumInfoBdo.getInstance();
		ImgInfoBean dat = new ImgInfoBean();
		dat.setState(0);
		dat.setUpdateTime(CommonUtil.getTime14(new Date()));
		dat.setUpdateUser(uid);

		// 相册图片数量改变更新相册中添加图片数量
		AlbumInfoBean aiBean = new AlbumInfoBean();
		try {
			List<Object> list = aiBdo.selectById(aiForm.getAlbumId());
			if (list.size() > 0) {
				aiBean = (AlbumInfoBean) list.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The count drops by the number of ids submitted, not by the rows actually changed.
		// Example: imgCount 10 with "3,8" gives 8.
		aiBean.setImgCount(aiBean.getImgCount() - imgArray.length);
		aiBean.setUpdateTime(CommonUtil.getTime14(new Date()));
		aiBean.setUpdateUser(uid);

		ArrayList<String> updCols = new ArrayList<String>();
		updCols.add("state");
		updCols.add("updateTime");
		updCols.add("updateUser");

		HashMap<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", imgList);

		try{
			bdo.bUpdate(dat, parms, updCols);
			bdo.commit();
			
			// After the images are deactivated, the remaining state-1 images are scanned for a
			// cover flag. If none is flagged and getFirstImg returns an image, the album cover
			// moves to that image's imgUrl4 and haveCoverImg returns to 0, so later uploads can
			// replace it again.
			boolean nowHave = false;
			parms.clear();
			parms.put("albumId", aiForm.getAlbumId());
			parms.put("state", 1);
			List<Object> imgs = bdo.query(parms, null);
			for(Object item: imgs){
				ImgInfoBean temp = (ImgInfoBean) item;
				if(temp.getIsCoverImg() == 1){
					nowHave = true;
					break;
				}
			}
			ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
			ImgInfoBean bean = imgBdo.getFirstImg(aiForm.getAlbumId());
			if(bean != null && nowHave != true){
				aiBean.setImgUrl(bean.getImgUrl4());
				aiBean.setHaveCoverImg(0);
			}
			// The album row is written even when the cover is unchanged, so that the new image
			// count and audit columns are saved.
			aiBdo.bUpdate(aiBean, null, null);
			aiBdo.commit();
		} catch(SQLException e){
			aiBdo.rollback();
			bdo.rollback();
			e.printStackTrace();
			return returnSysError(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			return returnSysError(e.getMessage());
		}
		return getAlbumEditPage(aiForm);
	}

	// 添加相册                      工厂
	private int addAlbumsByFactory(AlbumInfoForm aiForm) {
		try{
			// Same insert as createAlbum, except that the RoleForm.isShow call receives the
			// "album?fn=add" string. The dispatcher then shows the album list instead of the edit
			// page.
			if(!RoleForm.isShow(uid, 0, aiForm.getTopicId(), "album?fn=add")){
				return 0;
			}
		} catch(Exception e1){
			e1.printStackTrace();
		}

		Date createDate = new Date();
		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		AlbumInfoBean aib = new AlbumInfoBean();

		aiForm.getState();


		aib.setTopicId(aiForm.getTopicId());
		aib.setAlbumName(aiForm.getAlbumName());
		aib.setAlbumUrl("");
		aib.setLabel(aiForm.getLabel());
		aib.setAlbumDesc(aiForm.getAlbumDesc());
		aib.setImgCount(0);
		aib.setCreateTime(CommonUtil.getTime14(createDate));
		aib.setCreateUser(uid);
		aib.setUpdateTime(CommonUtil.getTime14(createDate));
		aib.setUpdateUser(uid);
		aib.setRemarks("");
		aib.setState(aiForm.getState());
		aib.setImgUrl("");
		aib.setIsBoutique(aiForm.getIsBoutique());

		CarModelBdo cBdo = CarModelBdo.getInstance();
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("id", aiForm.getCmId());
		try{
			List<Object> list = cBdo.querySelectById(parms, null);
			CarModelBean bean = (CarModelBean) list.get(0);
			aiForm.setFid(bean.getFactoryId());
		} catch (Exception e) {
			e.printStackTrace();
		}

		aib.setBrandId(aiForm.getBid());
		aib.setFactoryId(aiForm.getFid());
		aib.setCarModelId(aiForm.getCmId());
		aib.setYearsId(aiForm.getYid());

		try {
			int id = bdo.getNewId(aib);
			bdo.commit();
			return id;			
		} catch (SQLException e) {
			bdo.rollback();
			e.printStackTrace();
			setSysErrorMsg(e.getMessage());
			return 0;
		}

	}

	// 相册更新              工厂
	private String updateAlbumsByFactory(AlbumInfoForm aiForm) {
		try{
			// Gated through RoleForm.isShow with "album?fn=update". The view data matches
			// getAlbumEditPage, but albums are loaded by id rather than by topic, and the result
			// goes to the "updateAlbums" view.
			if(!RoleForm.isShow(uid, 0, aiForm.getTopicId(), "album?fn=update")){
				return returnErrorMessage("无法执行此操作");
			}
		} catch(Exception e1){
			e1.printStackTrace();
		}
		int albumId=aiForm.getAlbumId();
		int topicId=aiForm.getTopicId();
		
		Cw_topicBdo bdotp = Cw_topicBdo.getInstance();
		// The topic is fetched outside the try; a null result fails on getType inside the try, and
		// the exception is printed while the page keeps loading.
		Cw_topicBean topic = bdotp.getSingleTopic(topicId);
		try {

		
				if (topic.getType()==2) {
					Map<String,Object> pa = new HashMap<String,Object>();
					pa.put("id", topic.getObj_id());
					CarModelBdo carBdo = CarModelBdo.getInstance();
					List<Object> carList = carBdo.querySelectById(pa,null);
					if (null!=carList) {
						CarModelBean carBean = (CarModelBean)carList.get(0);
						YearsBdo yBdo = YearsBdo.getInstance();
						List<Object> yList = yBdo.queryByAll(carBean.getBrandId(),carBean.getFactoryId(),carBean.getId());
						if ((null!=yList)&&(!yList.isEmpty())) {
							request.setAttribute("years", yList);
							request.setAttribute("cm", carBean);
						}
					}
				}else{
					BrandBdo bbdo = BrandBdo.getInstance();
					List<Object> bList = bbdo.queryBrand();
					request.setAttribute("bList", bList);
				}
		} catch (Exception e) {
			e.printStackTrace();
		}	

		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		try {
			// The list holds at most the albums matching this id, so when albumId is 0 the
			// fallback below takes the first element of whatever is returned.
			List<Object> aiList = bdo.selectById(aiForm.getAlbumId());

			ImgInfoBdo iBdo = ImgInfoBdo.getInstance();		
			String[] odrImg = { "mark desc" };
			List<Object> imgInfoList;


			Map<String,Object> pImg = new HashMap<String,Object>();

			if(aiList.size() > 0){
				if(albumId > 0){
					for(Object item: aiList){
						AlbumInfoBean bean = (AlbumInfoBean) item;
						if(bean.getId() == albumId){
							request.setAttribute("albumId", albumId);
							request.setAttribute("albumName", bean.getAlbumName());
							request.setAttribute("albumDesc", bean.getAlbumDesc());
							request.setAttribute("bid", bean.getBrandId());
							request.setAttribute("fid", bean.getFactoryId());
							request.setAttribute("cmId",bean.getCarModelId());
							request.setAttribute("yid", bean.getYearsId());
							request.setAttribute("isBoutique", bean.getIsBoutique() == 0 ? false : true);
							break;
						}
					}
				} else {
					AlbumInfoBean aiBean = (AlbumInfoBean) aiList.get(0);
					request.setAttribute("albumId", aiBean.getId());
					request.setAttribute("albumName", aiBean.getAlbumName());
					request.setAttribute("albumDesc", aiBean.getAlbumDesc());
					request.setAttribute("bid", aiBean.getBrandId());
					request.setAttribute("fid", aiBean.getFactoryId());
					request.setAttribute("cmId",aiBean.getCarModelId());
					request.setAttribute("yid", aiBean.getYearsId());
					request.setAttribute("isBoutique", aiBean.getIsBoutique() == 0 ? false : true);
					albumId = aiBean.getId();
				}
			} else {
				request.setAttribute("albumId", 0);
			}

			pImg.put("albumId", albumId);
			pImg.put("state", 1);
			imgInfoList = iBdo.query(pImg, odrImg);
			request.setAttribute("imgInfoList", imgInfoList);
			// topicId is set again from the form for the update view.
			request.setAttribute("topicId", topicId);
			request.setAttribute("albumInfoList", aiList);

			return "updateAlbums";
		} catch (Exception e) {
			e.printStackTrace();
			return returnSysError(e.getMessage());
		}
	}

	// 更新相册描述和名称信息                                    工厂
	private int updateAlbumStatusByFactory(AlbumInfoForm form) {
		try{
			// Same column update as updateAlbum, gated through RoleForm.isShow with
			// "album?fn=update". The dispatcher re-renders only when exactly one row was changed.
			if(!RoleForm.isShow(uid, 0, form.getTopicId(), "album?fn=update")){
				return 0;
			}
		} catch(Exception e1){
			e1.printStackTrace();
		}
		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		AlbumInfoBean dat = new AlbumInfoBean();
		dat.setId(form.getAlbumId());
		dat.setUpdateTime(CommonUtil.getTime14(new Date()));
		dat.setUpdateUser(uid);
		dat.setAlbumName(form.getAlbumName());
		dat.setAlbumDesc(form.getAlbumDesc());
		dat.setIsBoutique(form.getIsBoutique());

		CarModelBdo cBdo = CarModelBdo.getInstance();
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("id", form.getCmId());
		try{
			List<Object> list = cBdo.querySelectById(parms, null);

			if(!list.isEmpty()){
				CarModelBean bean = (CarModelBean) list.get(0);

				form.setFid(bean.getFactoryId());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		dat.setBrandId(form.getBid());
		dat.setFactoryId(form.getFid());
		dat.setCarModelId(form.getCmId());
		dat.setYearsId(form.getYid());
		ArrayList<String> updCols = new ArrayList<String>();
		updCols.add("updateTime");
		updCols.add("updateUser");
		updCols.add("albumName");
		updCols.add("albumDesc");
		updCols.add("isBoutique");
		updCols.add("brandId");
		updCols.add("factoryId");
		updCols.add("carModelId");
		updCols.add("yearsId");

		try {
			int ret = bdo.bUpdate(dat, null, updCols);
			bdo.commit();
			return ret;			
		} catch (SQLException e) {
			e.printStackTrace();
			bdo.rollback();
			setSysErrorMsg(e.getMessage());
			return 0;
		}
	}

	//删除相册              工厂
	private int deleteAlbumsByFactory(AlbumInfoForm aiForm) {
		try{
			// Unlike deleteAlbum, the state written is always 1, regardless of the form's type.
			if(!RoleForm.isShow(uid, 0, aiForm.getTopicId(), "album?fn=delete")){
				return 0;
			}
		} catch(Exception e1){
			e1.printStackTrace();
		}
		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		AlbumInfoBean dat = new AlbumInfoBean();
		dat.setId(aiForm.getAlbumId());
		
		dat.setState(1);
		
		dat.setUpdateTime(CommonUtil.getTime14(new Date()));
		dat.setUpdateUser(uid);
		ArrayList<String> updCols = new ArrayList<String>();
		updCols.add("state");
		updCols.add("updateTime");
		updCols.add("updateUser");

		try {
			int ret = bdo.bUpdate(dat, null, updCols);
			bdo.commit();
			return ret;			
		} catch (SQLException e) {
			e.printStackTrace();
			bdo.rollback();
			setSysErrorMsg(e.getMessage());
			return 0;
		}
	}

	//删除图片              工厂      														
	private String deleteImageByFactory(AlbumInfoForm aiForm){
		try{
			// Same image deactivation and count change as delImages. The cover handling differs,
			// and the result is rendered through updateAlbumsByFactory.
			if(!RoleForm.isShow(uid, 0, aiForm.getTopicId(), "album?fn=update")){
				return returnErrorMessage("无法执行此操作");
			}
		} catch(Exception e1){
			e1.printStackTrace();
		}
		String imageIds = aiForm.getImageIds();
		String[] imgArray = imageIds.split(",");
		if("".equals(imageIds) || imgArray.length == 0){
			return returnErrorMessage("请先选择删除的照片");
		}
		List<Integer> imgList = new ArrayList<Integer>();
		for(int i = 0; i < imgArray.length; i++){
			imgList.add(Integer.valueOf(imgArray[i]));
		}

		ImgInfoBdo bdo = ImgInfoBdo.getInstance();
		AlbumInfoBdo aiBdo = AlbumInfoBdo.getInstance();
		ImgInfoBean dat = new ImgInfoBean();
		dat.setState(0);
		dat.setUpdateTime(CommonUtil.getTime14(new Date()));
		dat.setUpdateUser(uid);

		// 相册图片数量改变更新相册中添加图片数量
		AlbumInfoBean aiBean = new AlbumInfoBean();
		try {
			List<Object> list = aiBdo.selectById(aiForm.getAlbumId());
			if (list.size() > 0) {
				aiBean = (AlbumInfoBean) list.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// As in delImages, the count drops by the number of ids submitted.
		aiBean.setImgCount(aiBean.getImgCount() - imgArray.length);
		aiBean.setUpdateTime(CommonUtil.getTime14(new Date()));
		aiBean.setUpdateUser(uid);

		ArrayList<String> updCols = new ArrayList<String>();
		updCols.add("state");
		updCols.add("updateTime");
		updCols.add("updateUser");

		HashMap<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", imgList);

		try{
			bdo.bUpdate(dat, parms, updCols);
			bdo.commit();
			
			//以相册第一张图片作为封面
			ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
			ImgInfoBean bean = imgBdo.getFirstImg(aiForm.getAlbumId());
			// Whenever getFirstImg returns an image, its imgUrl4 becomes the album cover, without
			// looking at cover flags or haveCoverImg. When it returns null, the old URL stays.
			if(bean != null){
				aiBean.setImgUrl(bean.getImgUrl4());
			}
			aiBdo.bUpdate(aiBean, null, null);
			aiBdo.commit();
			
		} catch(SQLException e){
			aiBdo.rollback();
			bdo.rollback();
			e.printStackTrace();
			return returnSysError(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			return returnSysError(e.getMessage());
		}
		return updateAlbumsByFactory(aiForm);
	}
}

/*
 * Prepares the single-image viewer page: doBusiness routes the "showImage" action to showImage,
 * which loads an album, its topic and that album's images, then stores everything the view needs
 * as request attributes and returns the view name "imgSingle". The page title, keywords and
 * breadcrumb HTML depend on the topic type. Sibling albums of the same topic, ordered by
 * descending id and located with binarySearch, supply the previous and next targets used when the
 * viewer runs past the first or last image. getGuestLikeAlbum picks up to three albums, each
 * linked to a representative image, for the end-of-album suggestions. The class works on the
 * inherited request, fn and uid fields, so each call handles only the current request.
 */
package com.almerex.logic.product;

import com.almerex.bdo.autodata.AlbumInfoBdo;
import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.autodata.ImgCommentBdo;
import com.almerex.bdo.autodata.ImgInfoBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.autodata.AlbumInfoBean;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.autodata.ImgInfoBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.logic.Blogic;
import com.almerex.om.other.RRShare;
import com.almerex.util.HttpRequestDeviceUtils;
import com.almerex.util.UserActionUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.product.PicImgForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PicImgLogic extends Blogic {
	private static final int COMMENT_TYPE_ALBUM = 1;
	/**
	 * Comment type used as the "type" filter when loading the comments shown under an image.
	 */
	private static final int COMMENT_TYPE_IMAGE = 2;

	@Override
	public String doBusiness(ActionForm form) {
		PicImgForm imgForm = (PicImgForm) form;
		// Only the "showImage" action is handled; any other fn value returns null instead of a
		// view name.
		if (fn.equals("showImage")) {
			return showImage(imgForm);
		}
		return null;
	}

	/**
	 * 显示一个图片
	 * 
	 * @param imgForm
	 * @return String
	 */
	public String showImage(PicImgForm imgForm) {
		// Echoes the requested ids back to the view before any lookup, so they are present even
		// when the album cannot be found.
		request.setAttribute("albumId", imgForm.getAlbumId());
		request.setAttribute("imageId", imgForm.getImageId());
		int imageId = imgForm.getImageId();
		String time = request.getParameter("time");
		String top = request.getParameter("top");
		// Slideshow interval: with no "time" parameter, mobile devices get 0 and others get 8; a
		// value that was sent passes through as the raw string.
		if (time == null) {

			if (HttpRequestDeviceUtils.getInstance().isMobileDevice(request)) {
				request.setAttribute("time", 0);
			} else {
				request.setAttribute("time", 8);
			}
		} else {
			request.setAttribute("time", time);
		}
		request.setAttribute("top", top);
		int stat = 0;

		// rrs collects the share title, description and image. tid and curAblId stay 0 if the
		// album id matches no row, and the sibling-album search below then finds nothing.
		RRShare rrs = new RRShare();
		int tid = 0;
		int curAblId = 0;
		AlbumInfoBdo aiBdo = AlbumInfoBdo.getInstance();
		try {
			// Only the first matching album row is used; any exception raised in this block ends
			// the request through returnSysError.
			List<Object> lst = aiBdo.selectById(imgForm.getAlbumId());
			if (lst.size() > 0) {
				AlbumInfoBean aiBean = (AlbumInfoBean) lst.get(0);
				aiBean.getTopicId();
				curAblId = aiBean.getId();
				request.setAttribute("albumName", aiBean.getAlbumName());
				rrs.setTitle(aiBean.getAlbumName());
				rrs.setDesc(aiBean.getAlbumDesc());
				tid = aiBean.getTopicId();
				String title = "";
				String key = "";
				Cw_topicBdo tBdo = Cw_topicBdo.getInstance();
				Cw_topicBean tBean = tBdo.getSingleTopic(tid);
				// The topic type picks the page heading: 2 looks up a car model and then its
				// brand, 1 looks up a brand, and 0 uses the topic itself; other types set no
				// title, key or breadcrumb.
				if (tBean.getType() == 2) {
					CarModelBdo carBdo = CarModelBdo.getInstance();
					Map<String, Object> p = new HashMap<String, Object>();
					p.put("id", tBean.getObj_id());
					List<Object> carList = carBdo.querySelectById(p, null);
					if (null != carList && carList.size() > 0) {
						CarModelBean carBean = (CarModelBean) carList.get(0);
						BrandBdo bBdo = BrandBdo.getInstance();
						Map<String, Object> pam = new HashMap<String, Object>();
						pam.put("id", carBean.getBrandId());
						List<Object> bList = bBdo.queryByBrandId(pam, null);
						if (null != bList && bList.size() > 0) {
							BrandBean bBean = (BrandBean) bList.get(0);
							// Breadcrumb of links to the site home, the car catalogue, the brand,
							// the model and the model's pictures, ending in a plain label; the
							// zongshu span appends the model's tab links with pictures marked as
							// current.
							String daohang = "<a href='http://www.autoportal.example/'><img src='/resources/img/logo_s.jpg' width='42' height='21' /></a>"+"<a href='"
									+ CwUrlBiz.getNewCarProductsUrl()
									+ "' target='_blank'>汽车大全</a>>"
									+ "<a href='"
									+ CwUrlBiz.getNewBrandUrl(bBean.getId())
									+ "' target='_blank'>"
									+ bBean.getName() + "</a>>" + "<a href='"
									+ CwUrlBiz.getNewCarModelUrl(carBean.getId())
									+ "' target='_blank'>" + carBean.getName()
									+ "</a>>" + "<a href='"
									+ CwUrlBiz.getNewPicLstUrl4CarMod(carBean.getId())
									+ "' target='_blank'>"
									+ carBean.getName() + "图片</a>>" + "<i>图片</i>";
							String zongshu = "<span class=\"r\">"
									+ "<a href=\"/model"
									+ carBean.getId()
									+ "/\" target=\"_blank\">综述</a>|"
									+ "<a href=\"/model"
									+ carBean.getId()
									+ "/journal.html\"  target=\"_blank\">资讯</a>|"
									+ "<em>图片</em>|" + "<a href=\"/model"
									+ carBean.getId()
									+ "/video.html\" target=\"_blank\">视频</a>|"
									+ "<a href=\"/model"
									+ carBean.getId()
									+ "/question.html\" target=\"_blank\">问答</a></span>";
							daohang = daohang + zongshu;
							request.setAttribute("daohang", daohang);
							// Keywords prepend the album description only when it is non-empty.
							// For example, album "外观" on model "X" with an empty description gives
							// "外观,X图片", and the title for image 42 becomes "外观_X图片_42_爱车站".
							if ("".equals(aiBean.getAlbumDesc())) {
								key = aiBean.getAlbumName() + ","
										+ carBean.getName() + "图片";
							} else {
								key = aiBean.getAlbumDesc()
										+ ","
										+ aiBean.getAlbumName()
										+ ","
										+ carBean.getName()
										+ "图片";
							}
							title = aiBean.getAlbumName() + "_"
									+ carBean.getName() + "图片_" + imageId
									+ "_" + "爱车站";
							request.setAttribute("title", title);
							request.setAttribute("key", key);
						}
					}
				} else if (tBean.getType() == 1) {

					// Brand topic: the title and keywords take the same shape as above but use the
					// brand name. The breadcrumb has no tab span, and the brand name is also
					// exposed as brandname.
					BrandBdo bBdo = BrandBdo.getInstance();
					Map<String, Object> pam = new HashMap<String, Object>();
					pam.put("id", tBean.getObj_id());
					List<Object> bList = bBdo.queryByBrandId(pam, null);
					if (null != bList && bList.size() > 0) {
						BrandBean bBean = (BrandBean) bList.get(0);
						request.setAttribute("brandname", bBean.getName());

						String daohang = "<a href='http://www.autoportal.example/'><img src='/resources/img/logo_s.jpg' width='42' height='21' /></a>"+"<a href='"
								+ CwUrlBiz.getNewCarProductsUrl()
								+ "' target='_blank'>汽车大全</a>>"
								+ "<a href='"
								+ CwUrlBiz.getNewBrandUrl(bBean.getId())
								+ "' target='_blank'>"
								+ bBean.getName()
								+ "</a>>"
								+ "<a href='"
								+ CwUrlBiz.getNewPicLstUrl4Brand(tid)
								+ "' target='_blank'>"
								+ bBean.getName()
								+ "图片</a>>"
								+ "<i>图片</i>";

						request.setAttribute("daohang", daohang);
						if ("".equals(aiBean.getAlbumDesc())) {
							key = aiBean.getAlbumName() + "," + bBean.getName()
									+ "图片";
						} else {
							key = aiBean.getAlbumDesc() + ","
									+ aiBean.getAlbumName() + ","
									+ bBean.getName() + "图片";
						}
						title = aiBean.getAlbumName() + "_" + bBean.getName()
								+ "图片_" + imageId + "_" + "爱车站";
						request.setAttribute("title", title);
						request.setAttribute("key", key);
					}
				} else if (tBean.getType() == 0) {

					// Generic topic: the breadcrumb goes through the topic list, and the tab span
					// links to the topic's own pages instead of a model's.
					String daohang = "<a href='http://www.autoportal.example/'><img src='/resources/img/logo_s.jpg' width='42' height='21' /></a>"+"<a href='"
							+ CwUrlBiz.getAllTopicUrl()
							+ "' target='_blank'>话题大全</a>>"
							+ "<a href='"
							+ CwUrlBiz.getNewTopicUrl(tBean.getId())
							+ "' target='_blank'>"
							+ tBean.getName()
							+ "</a>>"
							+ "<a href='"
							+ CwUrlBiz.getNewPicLstUrl4Brand(tBean.getId())
							+ "' target='_blank'>"
							+ tBean.getName()
							+ "图片</a>>"
							+ "<i>图片</i>";
					String zongshu = "<span class=\"r\">"
							+ "<a href=\"/topic/"
							+ tBean.getId()
							+ ".html\" target=\"_blank\">综述</a>|"
							+ "<a href=\"/topic/"
							+ tBean.getId()
							+ "/journal.html\" target=\"_blank\">资讯</a>|"
							+ "<em>图片</em>|" + "<a href=\"/topic/"
							+ tBean.getId()
							+ "/video.html\" target=\"_blank\">视频</a>|"
							+ "<a href=\"/topic/"
							+ tBean.getId()
							+ "/question.html\" target=\"_blank\">问答</a></span>";
					daohang = daohang + zongshu;
					request.setAttribute("daohang", daohang);
					if ("".equals(aiBean.getAlbumDesc())) {
						key = aiBean.getAlbumName() + "," + tBean.getName()
								+ "图片";
					} else {
						key = aiBean.getAlbumDesc() + ","
								+ aiBean.getAlbumName() + "," + tBean.getName()
								+ "图片";
					}
					title = aiBean.getAlbumName() + "_" + tBean.getName()
							+ "图片_" + imageId + "_" + "爱车站";
					request.setAttribute("title", title);
					request.setAttribute("key", key);

				}
				request.setAttribute("topicName", tBean.getName());
				request.setAttribute("topicId", tid);
				// A positive state marks an album that belongs to a labelled group. The current
				// album and image are stored under label<label> and img<label> so the view can
				// render each group tab.
				stat = aiBean.getState();
				request.setAttribute("stat", stat);
				request.setAttribute("label", aiBean.getLabel());
				if (stat > 0) {
					request.setAttribute("label" + aiBean.getLabel() + "",
							aiBean);
					request.setAttribute("img" + aiBean.getLabel() + "",
							imgForm.getImageId());
					AlbumInfoBdo alBdo = AlbumInfoBdo.getInstance();
					// selectByLabel returns the group's labels as one comma-separated string. For
					// each label, the first album of that topic and state is exposed under its
					// label, together with its first image id when one exists, so tab links open
					// on a real image.
					String label = alBdo.selectByLabel(stat, tid,
							aiBean.getLabel());
					if (label != null) {
						String[] labels = label.split(",");
						for (int i = 0; i < labels.length; i++) {
							AlbumInfoBdo albBdo = AlbumInfoBdo.getInstance();
							List<Object> list = albBdo.selectByType(tid, stat,
									labels[i]);
							AlbumInfoBean albBean = (AlbumInfoBean) list.get(0);
							request.setAttribute("label" + albBean.getLabel()
									+ "", albBean);
							ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
							ImgInfoBean bean = imgBdo.getFirstImg(albBean
									.getId());
							if (bean != null) {
								request.setAttribute("img" + albBean.getLabel()
										+ "", bean.getId());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return returnSysError(e.getMessage());
		}

		// Neighbour navigation values default to -1 and an empty name, and they keep these values
		// when no neighbour can be resolved.
		ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		int nextAlbumId = -1;
		int nextImgId = -1;
		int upAlbumId = -1;
		int upImgId = -1;
		String nextAlbumName = "";
		try {
			// Albums of the topic come back with descending ids, which binarySearch requires.
			// Position +1 is therefore the next older album and position -1 the next newer one.
			List<Object> lst = aiBdo.selectByTopicIdOrderByIdDesc(tid);
			int[] albumIds = new int[lst.size()];
			String[] albumName = new String[lst.size()];
			int[] albumHavaCoverImg = new int[lst.size()];
			int index = 0;
			for (Object temp : lst) {
				albumIds[index] = ((AlbumInfoBean) temp).getId();
				albumName[index] = ((AlbumInfoBean) temp).getAlbumName();
				albumHavaCoverImg[index++] = ((AlbumInfoBean) temp)
						.getHaveCoverImg();
			}
			int curAblumIdIndex = this.binarySearch(albumIds, curAblId);
			// An album missing from its topic list throws a plain Exception. The last handler
			// below catches it, leaving every neighbour value at its default.
			if (curAblumIdIndex == -1) {
				throw new Exception("没有查询到当前相册Id");
			}
			// For the last album, curAblumIdIndex + 1 runs past the array. The
			// ArrayIndexOutOfBoundsException handler below then substitutes the most recently
			// created album for both neighbours.
			nextAlbumId = albumIds[curAblumIdIndex + 1];
			nextAlbumName = albumName[curAblumIdIndex + 1];
			parms.put("albumId", nextAlbumId);
			parms.put("state", 1);

			String[] orders = { " a.mark desc " };
			List<Object> imgList = new ArrayList<Object>();
			imgList = imgBdo.query(parms, orders);
			ImgInfoBean dat = null;
			// When the cover flag is set, the loop does not stop early, so the last image flagged
			// as cover in the mark-descending list wins; otherwise the highest-mark image is used.
			if (albumHavaCoverImg[curAblumIdIndex + 1] == 1) {
				for (Object item : imgList) {
					if (((ImgInfoBean) item).getIsCoverImg() == 1) {
						dat = (ImgInfoBean) item;
					}
				}
			} else {
				dat = (ImgInfoBean) imgList.get(0);
			}

			nextImgId = dat.getId();
			parms.clear();
			try {
				// For the first album, index - 1 is -1, so the inner handler picks the newest
				// album as the previous one instead; nextAlbumId and nextImgId keep the values
				// already resolved.
				upAlbumId = albumIds[curAblumIdIndex - 1];
				parms.put("albumId", upAlbumId);
				parms.put("state", 1);
				String[] order = { " a.mark desc " };
				List<Object> UpImgList = new ArrayList<Object>();
				UpImgList = imgBdo.query(parms, order);
				ImgInfoBean UpDat = null;
				if (albumHavaCoverImg[curAblumIdIndex - 1] == 1) {
					for (Object item : UpImgList) {
						if (((ImgInfoBean) item).getIsCoverImg() == 1) {
							UpDat = (ImgInfoBean) item;
						}
					}
				} else {
					// Moving backwards lands on the lowest-mark image of the previous album when
					// that album has no cover.
					UpDat = (ImgInfoBean) UpImgList.get(UpImgList.size() - 1);
				}

				upImgId = UpDat.getId();

				parms.clear();

			} catch (ArrayIndexOutOfBoundsException e) {

				List<Object> imglst = null;
				// queryLimit with begin 0, end 1 and createTime descending yields the single
				// newest album; the last image of its cover list, or else of its state-1 images,
				// becomes upImgId.
				String[] aiOrders = { " a.createTime desc " };
				AlbumInfoBean latestAlbum1 = new AlbumInfoBean();

				try {
					Map<String, Object> tempparms = new HashMap<String, Object>();
					tempparms.put("begin", 0);
					tempparms.put("end", 1);
					List<Object> lstt = aiBdo.queryLimit(tempparms, aiOrders);

					latestAlbum1 = (AlbumInfoBean) lstt.get(0);
					tempparms.clear();
					if (latestAlbum1.getHaveCoverImg() == 1) {
						tempparms = new HashMap<String, Object>();
						tempparms.put("isCoverImg", 1);
						tempparms.put("albumId", latestAlbum1.getId());

						imglst = imgBdo.queryCoverImg(tempparms, null);
					} else {
						tempparms = new HashMap<String, Object>();
						tempparms.put("albumId", latestAlbum1.getId());
						tempparms.put("state", 1);
						imglst = imgBdo.query(tempparms, null);
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				upAlbumId = latestAlbum1.getId();
				upImgId = ((ImgInfoBean) imglst.get(imglst.size() - 1)).getId();
			}

		} catch (ArrayIndexOutOfBoundsException e) {
			// Both neighbours fall back to the newest album and point at the first image of its
			// cover or state-1 list when that list has entries; otherwise the image ids stay -1.
			List<Object> imglst = null;
			String[] orders = { " a.createTime desc " };
			AlbumInfoBean latestAlbum = new AlbumInfoBean();

			try {
				Map<String, Object> tempparms = new HashMap<String, Object>();
				tempparms.put("begin", 0);
				tempparms.put("end", 1);
				List<Object> lst = aiBdo.queryLimit(tempparms, orders);

				latestAlbum = (AlbumInfoBean) lst.get(0);
				tempparms.clear();
				if (latestAlbum.getHaveCoverImg() == 1) {
					tempparms = new HashMap<String, Object>();
					tempparms.put("isCoverImg", 1);
					tempparms.put("albumId", latestAlbum.getId());

					imglst = imgBdo.queryCoverImg(tempparms, null);
				} else {
					tempparms = new HashMap<String, Object>();
					tempparms.put("albumId", latestAlbum.getId());
					tempparms.put("state", 1);
					imglst = imgBdo.query(tempparms, null);
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			nextAlbumId = latestAlbum.getId();
			nextAlbumName = latestAlbum.getAlbumName();
			if (imglst != null && imglst.size() > 0) {
				nextImgId = ((ImgInfoBean) imglst.get(0)).getId();
			}
			upAlbumId = latestAlbum.getId();
			if (imglst != null && imglst.size() > 0) {
				upImgId = ((ImgInfoBean) imglst.get(0)).getId();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// put overwrites any albumId and state left in parms by the neighbour lookups, so this
		// query targets the current album's state-1 images.
		parms.put("albumId", imgForm.getAlbumId());
		parms.put("state", 1);
		String[] orders = { " a.mark desc " };
		List<Object> imgList = new ArrayList<Object>();
		try {
			imgList = imgBdo.query(parms, orders);
			request.setAttribute("totalCount", imgList.size());
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}

		// Moves the first cover image to the front. The break is required because changing the
		// list inside a for-each would otherwise fail on the next iteration with
		// ConcurrentModificationException.
		for (Object item : imgList) {
			ImgInfoBean iiBean = (ImgInfoBean) item;
			if (iiBean.getIsCoverImg() == 1) {
				imgList.remove(item);
				imgList.add(0, item);
				break;
			}
		}

		// index ends as the 0-based position of the requested image in the thumbnail array, or 0
		// if that image is not among the album's state-1 images.
		int index = 0;
		JSONArray ja = new JSONArray();
		int len = imgList.size();
		for (int i = 0; i < len; i++) {
			// Each thumbnail entry carries imgUrl4 as the thumbnail, imgUrl1 as the middle-size
			// picture, and the image id.
			JSONObject jo = new JSONObject();
			ImgInfoBean dat = (ImgInfoBean) imgList.get(i);
			try {
				jo.put("thumbPicUrl", dat.getImgUrl4());
				jo.put("middlePicUrl", dat.getImgUrl1());
				jo.put("id", dat.getId());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (dat.getId() == imgForm.getImageId()) {
				// showUrlNext is set only when another thumbnail follows, so it is absent for the
				// last image.
				if (i < imgList.size() - 1) {
					ImgInfoBean datNext = (ImgInfoBean) imgList.get(i + 1);
					request.setAttribute("showUrlNext", datNext.getImgUrl1());
					request.setAttribute("showImgIdNext", datNext.getId());
				}

				ja.put(jo);
				index = ja.length() - 1;
				request.setAttribute("showUrl", dat.getImgUrl1());
				request.setAttribute("showImgId", dat.getId());
				request.setAttribute("imgInfoBean", dat);
				rrs.setImgUrl(dat.getImgUrl1());
			} else {

				ja.put(jo);
			}
		}

		request.setAttribute("thumList", ja.toString());
		request.setAttribute("RRShareInfo", rrs);

		// index is exposed 1-based. For example, with five thumbnails and the requested one at
		// position 2, index is 3, upImgId comes from position 1 and nextImgId from position 3.
		request.setAttribute("index", index + 1);
		// At the first image, going back leaves the album: upAlbumId and upImgId come from the
		// neighbour lookup, and the end-of-album popup data (first image, next album, suggested
		// albums) is prepared too. With an empty thumbnail array, ja.get(0) throws JSONException,
		// which is only printed.
		if ((index - 1) < 0) {
			JSONObject jsonObject = null;
			try {
				jsonObject = (JSONObject) ja.get(0);
				request.setAttribute("firstImg", jsonObject.get("id"));
				request.setAttribute("nextAlbumName", nextAlbumName);
				List<Object> likeAlbumLst = new ArrayList<Object>();
				likeAlbumLst = getGuestLikeAlbum();
				request.setAttribute("likeAlbumLst", likeAlbumLst);
				request.setAttribute("nextPopupAlbumId", nextAlbumId);
				request.setAttribute("nextPopupImgId", nextImgId);

				request.setAttribute("upAlbumId", upAlbumId);
				request.setAttribute("upImgId", upImgId);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			try {
				JSONObject jsonObject = (JSONObject) ja.get(index - 1);
				request.setAttribute("upImgId", jsonObject.get("id"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// At the last image, going forward moves to the neighbour album. A single-image album
		// takes both this branch and the one above, so getGuestLikeAlbum is called twice.
		if ((index + 1) >= ja.length()) {
			JSONObject jsonObject1 = null;
			try {
				jsonObject1 = (JSONObject) ja.get(0);
				request.setAttribute("firstImg", jsonObject1.get("id"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			request.setAttribute("nextAlbumName", nextAlbumName);
			List<Object> likeAlbumLst = new ArrayList<Object>();
			likeAlbumLst = getGuestLikeAlbum();
			request.setAttribute("nextPopupAlbumId", nextAlbumId);
			request.setAttribute("nextPopupImgId", nextImgId);
			request.setAttribute("likeAlbumLst", likeAlbumLst);
			request.setAttribute("nextAlbumId", nextAlbumId);
			request.setAttribute("nextImgId", nextImgId);
		} else {
			JSONObject jsonObject;
			try {
				jsonObject = (JSONObject) ja.get(index + 1);
				request.setAttribute("nextImgId", jsonObject.get("id"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Signed-in users get their name and small avatar; guests get a fixed guest name and a
		// default avatar.
		if (uid > 0) {
			Cw_userBean cub = Cw_userBdo.getUserById(uid);
			request.setAttribute("userName", cub.getUsername());
			request.setAttribute("userHeadUrl", cub.getHeadUrl_s());
		} else {
			request.setAttribute("userName", "游客");
			request.setAttribute("userHeadUrl",
					"http://head.xiaonei.com/photos/0/0/men_tiny.gif");
		}

		// Loads the visible comments (hide 0) of image type for the requested image, ordered by
		// id; a failure returns returnErrorMessage instead of the view.
		Map<String, Object> pars = new HashMap<String, Object>();
		String[] odr = new String[] { "id" };

		pars.put("relaId", imgForm.getImageId());
		pars.put("hide", 0);
		pars.put("type", COMMENT_TYPE_IMAGE);
		try {
			ImgCommentBdo bdo = ImgCommentBdo.getInstance();
			List<Object> list = bdo.query(pars, odr);
			request.setAttribute("commentList", list);
		} catch (Exception e) {
			e.printStackTrace();
			return returnErrorMessage(e.getMessage());
		}

		// A non-zero topicId in the form replaces the topicId derived from the album.
		if (imgForm.getTopicId() != 0) {
			request.setAttribute("topicId", imgForm.getTopicId());
		}
		// Visits by signed-in users are logged with action code 4, the topic id and the image page
		// URL.
		if(uid!=0 && imgForm!=null){
			String tempPicUrl = CwUrlBiz.getNewTopicAlbumImageUrl(tid, imgForm.getAlbumId(), imgForm.getImageId());
			UserActionUtil.keepLog(4, tid+"", "访问图片："+tempPicUrl, uid);
		}
		return "imgSingle";
	}

	/**
	 * 获取游客浏览图册页面 喜欢浏览的图册
	 */
	private List<Object> getGuestLikeAlbum() {
		// Fetches up to 10000 albums through queryLimit2; if that call fails, the list stays empty
		// and the method returns an empty list.
		AlbumInfoBdo bdo = AlbumInfoBdo.getInstance();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("begin", 0);
		params.put("end", 10000);
		List<Object> lst = new ArrayList<Object>();
		List<Object> returnLst = new ArrayList<Object>();
		try {
			lst = bdo.queryLimit2(params, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Three or fewer albums are returned in full. Each gets an album URL pointing at its cover
		// image or, if it has no cover, at its highest-mark state-1 image; albums with no image
		// are returned without a new URL.
		if (lst.size() <= 3) {
			// 返回全部相册

			ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
			for (Object item : lst) {
				AlbumInfoBean aibean = (AlbumInfoBean) item;

				List<Object> imglst = new ArrayList<Object>();
				try {
					if (aibean.getHaveCoverImg() == 1) {
						HashMap<String, Object> tempparms = new HashMap<String, Object>();

						tempparms.put("isCoverImg", 1);
						tempparms.put("albumId", aibean.getId());

						imglst = imgBdo.queryCoverImg(tempparms, null);
					} else {
						HashMap<String, Object> tempparms = new HashMap<String, Object>();
						tempparms.put("albumId", aibean.getId());
						tempparms.put("state", 1);
						String[] odrImg = new String[] { "mark desc" };
						imglst = imgBdo.query(tempparms, odrImg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (imglst.isEmpty()) {
					continue;
				}
				ImgInfoBean iibean = (ImgInfoBean) imglst.get(0);
				aibean.setAlbumUrl(CwUrlBiz.getNewAlbumImageUrl(aibean.getId(),
						iibean.getId()));
			}

			return lst;
		} else {

			// Otherwise, distinct random positions are drawn until three albums with an image are
			// collected or every position has been tried. ranLst records the tried positions, so
			// albums without images are not retried and the loop ends.
			List<Integer> ranLst = new ArrayList<Integer>();
			while (returnLst.size() < 3 && ranLst.size() < lst.size()) {
				Random random = new Random();
				int ranIndex = random.nextInt(lst.size());
				if (ranLst.contains(ranIndex)) {
					continue;
				} else if (ranIndex < lst.size()) {
					ranLst.add(ranIndex);

					List<Object> imglst = new ArrayList<Object>();
					ImgInfoBdo imgBdo = ImgInfoBdo.getInstance();
					AlbumInfoBean aibean = (AlbumInfoBean) lst.get(ranIndex);
					try {
						if (aibean.getHaveCoverImg() == 1) {
							HashMap<String, Object> tempparms = new HashMap<String, Object>();

							tempparms.put("isCoverImg", 1);
							tempparms.put("albumId", aibean.getId());

							imglst = imgBdo.queryCoverImg(tempparms, null);
						} else {
							HashMap<String, Object> tempparms = new HashMap<String, Object>();
							tempparms.put("albumId", aibean.getId());
							tempparms.put("state", 1);
							String[] odrImg = new String[] { "mark desc" };
							imglst = imgBdo.query(tempparms, odrImg);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (imglst.isEmpty()) {
						continue;
					}
					ImgInfoBean iibean = (ImgInfoBean) imglst.get(0);
					aibean.setAlbumUrl(CwUrlBiz.getNewAlbumImageUrl(
							aibean.getId(), iibean.getId()));
					returnLst.add(lst.get(ranIndex));
				}
			}

		}
		return returnLst;
	}

	// Binary search over an array sorted in descending order
	private int binarySearch(int[] array, int key) {
		int low = 0;
		int high = array.length - 1;
		int mid = 0;
		// Because the array descends, a middle value greater than the key means the key lies to
		// the right. For example, [9,7,4,2] with key 4 checks mid 1 (value 7), moves low to 2,
		// then finds 4 at index 2; a missing key returns -1.
		while (low <= high) {
			mid = (low + high) / 2;
			if (array[mid] > key) {
				low = mid + 1;
			} else if (array[mid] < key) {
				high = mid - 1;
			} else {
				return mid;
			}

		}
		return -1;
	}

}

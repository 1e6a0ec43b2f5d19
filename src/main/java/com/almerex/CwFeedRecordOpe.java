/*
 * Turns a feed record given as strings into a Cw_feedRecordBean and stores it. MapClass collects
 * the fields, with every null replaced by "". operate(MapClass) converts the numeric fields
 * through toInt and hands the bean to operate(Cw_feedRecordBean). For a record whose parentId is
 * 0, that method looks for an existing row with the same relaId and topicId and, if one exists,
 * resets that row's hide and createTime instead of inserting. Every path commits on success, or
 * rolls back and returns false on failure or exception.
 */
package com.almerex;

import com.almerex.bdo.almerex.Cw_feedRecordBdo;
import com.almerex.bean.almerex.Cw_feedRecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 话题feed记录(cw_feedRecord_N)：已隐藏的同一条feed重新显示，否则新增
 */
public class CwFeedRecordOpe {

	/**
	 * Receives the exception from any failed save; callers only see false.
	 */
	private static final Logger log = Logger.getLogger(CwFeedRecordOpe.class);

	/**
	 * feed记录各字段的字符串形式（数字字段空或非数字时为0）
	 */
	public static class MapClass {
		/**
		 * Every field starts as "" and each setter maps null to "", so operate never reads a null
		 * here, and toInt turns an unset numeric field into 0.
		 */
		protected String topicId = "";
		protected String relaId = "";
		protected String replyId = "";
		protected String feedtype = "";
		protected String createTime = "";
		protected String userName = "";
		protected String userId = "";
		protected String targetUrl = "";
		protected String title = "";
		protected String content = "";
		protected String userHeadUrl = "";
		protected String parentId = "";
		protected String hide = "";
		protected String imgUrl = "";
		protected String imgUrl1 = "";
		protected String imgUrl2 = "";
		protected String imgPath = "";
		protected String albumId = "";
		protected String albumName = "";
		protected String imgIds = "";

		/**
		 * Each call returns a new, unshared holder with all fields set to "".
		 */
		public static MapClass getInstance() {
			return new MapClass();
		}

		public void setTopicId(String topicId) {
			this.topicId = topicId == null ? "" : topicId;
		}

		public void setRelaId(String relaId) {
			this.relaId = relaId == null ? "" : relaId;
		}

		public void setReplyId(String replyId) {
			this.replyId = replyId == null ? "" : replyId;
		}

		public void setFeedtype(String feedtype) {
			this.feedtype = feedtype == null ? "" : feedtype;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime == null ? "" : createTime;
		}

		public void setUserName(String userName) {
			this.userName = userName == null ? "" : userName;
		}

		public void setUserId(String userId) {
			this.userId = userId == null ? "" : userId;
		}

		public void setTargetUrl(String targetUrl) {
			this.targetUrl = targetUrl == null ? "" : targetUrl;
		}

		public void setTitle(String title) {
			this.title = title == null ? "" : title;
		}

		public void setContent(String content) {
			this.content = content == null ? "" : content;
		}

		public void setUserHeadUrl(String userHeadUrl) {
			this.userHeadUrl = userHeadUrl == null ? "" : userHeadUrl;
		}

		public void setParentId(String parentId) {
			this.parentId = parentId == null ? "" : parentId;
		}

		public void setHide(String hide) {
			this.hide = hide == null ? "" : hide;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl == null ? "" : imgUrl;
		}

		public void setImgUrl1(String imgUrl1) {
			this.imgUrl1 = imgUrl1 == null ? "" : imgUrl1;
		}

		public void setImgUrl2(String imgUrl2) {
			this.imgUrl2 = imgUrl2 == null ? "" : imgUrl2;
		}

		public void setImgPath(String imgPath) {
			this.imgPath = imgPath == null ? "" : imgPath;
		}

		public void setAlbumId(String albumId) {
			this.albumId = albumId == null ? "" : albumId;
		}

		public void setAlbumName(String albumName) {
			this.albumName = albumName == null ? "" : albumName;
		}

		public void setImgIds(String imgIds) {
			this.imgIds = imgIds == null ? "" : imgIds;
		}
	}

	/**
	 * Parses topicId, relaId, replyId, feedtype, userId, parentId, hide and albumId with toInt, so
	 * " 42 " becomes 42 and "abc" becomes 0; the text fields are copied unchanged.
	 */
	public static boolean operate(MapClass m) {
		Cw_feedRecordBean dat = new Cw_feedRecordBean();
		dat.setTopicId(toInt(m.topicId));
		dat.setRelaId(toInt(m.relaId));
		dat.setReplyId(toInt(m.replyId));
		dat.setFeedType(toInt(m.feedtype));
		dat.setCreateTime(m.createTime);
		dat.setUserName(m.userName);
		dat.setUserId(toInt(m.userId));
		dat.setTargetUrl(m.targetUrl);
		dat.setTitle(m.title);
		dat.setContent(m.content);
		dat.setUserHeadUrl(m.userHeadUrl);
		// This value decides the branch in operate: an empty or non-numeric parentId becomes 0, so
		// such a record is treated as top-level and goes through the lookup.
		dat.setParentId(toInt(m.parentId));
		dat.setHide(toInt(m.hide));
		dat.setImgUrl(m.imgUrl);
		dat.setImgUrl1(m.imgUrl1);
		dat.setImgUrl2(m.imgUrl2);
		dat.setImgPath(m.imgPath);
		dat.setAlbumId(toInt(m.albumId));
		dat.setAlbumName(m.albumName);
		dat.setImgIds(m.imgIds);
		return operate(dat);
	}

	/**
	 * 同一话题下已隐藏的同一主feed重新显示（更新创建时间），否则插入
	 */
	public static boolean operate(Cw_feedRecordBean dat) {
		Cw_feedRecordBdo bdo = Cw_feedRecordBdo.getInstance();
		try {
			// Only records with parentId 0 are checked for an existing row; any other parentId
			// always goes straight to insertion.
			if (dat.getParentId() == 0) {
				Map<String, Object> p = new HashMap<String, Object>();
				p.put("relaId", dat.getRelaId());
				p.put("topicId", dat.getTopicId());
				// The lookup keys on relaId and topicId only, so a matching row is found whatever
				// its current hide value.
				List<Object> list = bdo.queryOnly(p);
				if (list != null && list.size() > 0) {
					// When several rows match, only the first one returned is revived and the rest
					// stay as they are.
					Cw_feedRecordBean old = (Cw_feedRecordBean) list.get(0);
					old.setHide(0);
					// The incoming dat is not used in this branch, so its title, content and other
					// fields never reach the existing row; the column list below limits the update
					// to hide and createTime.
					old.setCreateTime("SYSDATE()");
					List<String> cols = new ArrayList<String>();
					cols.add("hide");
					cols.add("createTime");
					bdo = Cw_feedRecordBdo.getInstance();
					int n = bdo.bUpdate(old, null, cols);
					bdo.commit();
					// The commit runs even when no row changed, and the result is true only if at
					// least one row was updated.
					return n > 0;
				}
			}
			bdo = Cw_feedRecordBdo.getInstance();
			// A result above 0 counts as success and is committed; 0 or a negative value rolls
			// back and returns false.
			int id = bdo.getNewId(dat);
			if (id > 0) {
				bdo.commit();
				return true;
			}
			bdo.rollback();
		} catch (Exception e) {
			log.error("feed record failed", e);
			bdo.rollback();
		}
		return false;
	}

	/**
	 * Whitespace is trimmed first; empty text, non-digits and values outside int range such as
	 * "3000000000" all throw NumberFormatException and yield 0.
	 */
	private static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}

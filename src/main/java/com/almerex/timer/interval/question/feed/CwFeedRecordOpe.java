package com.almerex.timer.interval.question.feed;

import com.almerex.timer.almerex.model.CwFeedRecord;
import com.almerex.timer.interval.question.service.QuestionService;
import com.almerex.timer.util.CommonUtil;

/**
 * 话题feed记录(cw_feedRecord)：已隐藏的同一条feed重新显示，否则新增
 */
public class CwFeedRecordOpe {

	/**
	 * feed记录各字段的字符串形式（数字字段空或非数字时为0）
	 */
	public static class MapClass {
		private String topicId = "";
		private String relaId = "";
		private String replyId = "";
		private String feedtype = "";
		private String createTime = "";
		private String userName = "";
		private String userId = "";
		private String targetUrl = "";
		private String title = "";
		private String content = "";
		private String userHeadUrl = "";
		private String parentId = "";
		private String hide = "";
		private String imgUrl = "";
		private String imgUrl1 = "";
		private String imgUrl2 = "";
		private String imgPath = "";
		private String albumId = "";
		private String albumName = "";
		private String imgIds = "";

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

	public static void operate(MapClass m) {
		CwFeedRecord dat = new CwFeedRecord();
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
		dat.setParentId(toInt(m.parentId));
		dat.setHide(toInt(m.hide));
		dat.setImgUrl(m.imgUrl);
		dat.setImgUrl1(m.imgUrl1);
		dat.setImgUrl2(m.imgUrl2);
		dat.setImgPath(m.imgPath);
		dat.setAlbumId(toInt(m.albumId));
		dat.setAlbumName(m.albumName);
		dat.setImgIds(m.imgIds);
		if (dat.getCreateTime().length() == 0) {
			dat.setCreateTime(CommonUtil.getTime14());
		}
		if (dat.getParentId() == 0) {
			CwFeedRecord old = QuestionService.queryOnlyCwFeedRecord(dat.getRelaId(), dat.getTopicId());
			if (old != null) {
				QuestionService.setFeedRecoredHideAndCreateTime(dat.getTopicId(), old.getId(), 0, CommonUtil.getTime14());
				return;
			}
		}
		QuestionService.addFeedRecord(dat.getTopicId(), dat);
	}

	private static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}

/*
 * Converts a MapClass of string fields into a CwFeedRecord and saves it through QuestionService.
 * operate first fills an empty create time. For a top-level record, it reuses an existing one with
 * the same relaId and topicId by resetting its hide flag and time; otherwise it adds the new
 * record.
 */
package com.almerex.timer.interval.question.feed;

import com.almerex.timer.almerex.model.CwFeedRecord;
import com.almerex.timer.interval.question.service.QuestionService;
import com.almerex.timer.util.CommonUtil;

/**
 * 话题feed记录(cw_feedRecord)：已隐藏的同一条feed重新显示，否则新增
 */
public class CwFeedRecordOpe {

	/**
	 * feed记录各字段的字符串形式，同 com.almerex.CwFeedRecordOpe.MapClass
	 */
	public static class MapClass extends com.almerex.CwFeedRecordOpe.MapClass {
		/**
		 * Returns a fresh instance on each call, so callers filling fields do not share state.
		 */
		public static MapClass getInstance() {
			return new MapClass();
		}

		CwFeedRecord toRecord() {
			CwFeedRecord dat = new CwFeedRecord();
			dat.setTopicId(toInt(topicId));
			dat.setRelaId(toInt(relaId));
			dat.setReplyId(toInt(replyId));
			dat.setFeedType(toInt(feedtype));
			dat.setCreateTime(createTime);
			dat.setUserName(userName);
			dat.setUserId(toInt(userId));
			dat.setTargetUrl(targetUrl);
			dat.setTitle(title);
			dat.setContent(content);
			dat.setUserHeadUrl(userHeadUrl);
			dat.setParentId(toInt(parentId));
			dat.setHide(toInt(hide));
			dat.setImgUrl(imgUrl);
			dat.setImgUrl1(imgUrl1);
			dat.setImgUrl2(imgUrl2);
			dat.setImgPath(imgPath);
			dat.setAlbumId(toInt(albumId));
			dat.setAlbumName(albumName);
			dat.setImgIds(imgIds);
			return dat;
		}
	}

	public static void operate(MapClass m) {
		CwFeedRecord dat = m.toRecord();
		if (dat.getCreateTime().length() == 0) {
			dat.setCreateTime(CommonUtil.getTime14());
		}
		// Only records with parentId 0 are looked up. A nonzero parentId always goes straight to
		// addFeedRecord.
		if (dat.getParentId() == 0) {
			CwFeedRecord old = QuestionService.queryOnlyCwFeedRecord(dat.getRelaId(), dat.getTopicId());
			if (old != null) {
				QuestionService.setFeedRecoredHideAndCreateTime(dat.getTopicId(), old.getId(), 0, CommonUtil.getTime14());
				// Returning here keeps the reused record from being added a second time.
				return;
			}
		}
		QuestionService.addFeedRecord(dat.getTopicId(), dat);
	}

	/**
	 * Parses after trimming; a NumberFormatException yields 0. Example: " 12 " gives 12, while ""
	 * or "abc" give 0, so a missing parentId makes the record top-level.
	 */
	private static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}

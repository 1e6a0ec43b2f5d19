/*
 * Converts pending image rows on background threads. imageConversion splits a count into threads
 * of up to 100 rows, and each thread claims rows, runs PicGetUtils on them and marks them done.
 * Constants.keySet holds the IDs currently claimed, and the claim query and set updates share its
 * lock, so parallel threads never pick the same row.
 */
package com.almerex.picget.service;

import com.almerex.Constants;
import com.almerex.autodata.dao.PicGetConfigDAO;
import com.almerex.autodata.model.PicGetConfig;
import com.almerex.picget.service.utils.PicGetUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 图片转换
 * 
 */
@Component
public class PicGetService {
	@Autowired
	private PicGetConfigDAO picGetDAO;

	private class imgThread extends Thread {
		int threadCount;

		public imgThread(int threadCount) {
			this.threadCount = threadCount;
		}

		@Override
		public void run() {
			// 处理图片信息
			dealImages(threadCount);
		};
	}

	/**
	 * Rows are selected excluding claimed IDs and added to the set in one locked block, then
	 * processed without the lock. They are released in finally whether processing succeeded or
	 * threw.
	 */
	private void dealImages(int count) {
		// 生成处理对象
		PicGetUtils picGetUtil = new PicGetUtils();
		List<PicGetConfig> imgObjs = null;
		// 获取处理的对象
		synchronized (Constants.keySet) {
			// 获取图片处理对象，如果keySet为空，则不进行not in 数据获取，否则not in Key值对应数据
			if (Constants.keySet.isEmpty()) {
				// 获取转换图片数据集合
				imgObjs = picGetDAO.getPicGetConfigList(count);
			} else {
				// 获取转换图片数据集合
				imgObjs = picGetDAO.getPicGetConfigListByNotKey(count, Constants.keySet);
			}
			// 插入待处理的图片ID到Set（防止脏读）
			for (PicGetConfig imgObj : imgObjs) {
				Constants.keySet.add(imgObj.getId());
			}
		}

		if (null == imgObjs || imgObjs.isEmpty()) {
			return;
		}

		try {
			// 处理图片
			picGetUtil.excuImagesFirst(imgObjs.toArray(new PicGetConfig[0]));

			// 对象图片标记状态为处理"完毕"
			synchronized (Constants.keySet) {
				// 批量修改状态
				picGetDAO.updatePicGetConfig(imgObjs, count);
			}
		} finally {
			synchronized (Constants.keySet) {
				// 完成后将,处理完成的图片ID从Set中删除
				for (PicGetConfig imgObj : imgObjs) {
					Constants.keySet.remove(imgObj.getId());
				}
			}
		}
	}

	/**
	 * 图片转换
	 */
	public void imageConversion(int count) {
		// 250 starts threads of 100, 100 and 50, and 200 starts two threads of 100. A count of 100
		// or less starts one thread with that count.
		if (100 < count) {
			// 每100条启动一个线程，剩余部分由最后一个线程处理
			int limit = 100;
			while (true) {
				new imgThread(100).start();
				if (limit + 100 >= count) {
					break;
				}
				limit += 100;
			}
			new imgThread(count - limit).start();
		} else {
			new imgThread(count).start();
		}
	}

}

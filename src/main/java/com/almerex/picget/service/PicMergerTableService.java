/*
 * Moves rows grouped by car model ID into album and image tables. For each car model it inserts
 * one album, then one image row per grouped row, then updates the status of those rows.
 */
package com.almerex.picget.service;

import com.almerex.autodata.dao.PicMergerTableDAO;
import com.almerex.autodata.model.PicGetConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PicMergerTableService {
	@Autowired
	private PicMergerTableDAO picMergerDAO;

	// 图片导入的方法
	public void mergerTable() {
		// 获取 pic_get_config 中的Carmodelid并分组
		List<PicGetConfig> picGetList = picMergerDAO.getPicGetList();
		// The LinkedHashMap keeps car model IDs in first-seen order and rows in list order within
		// each group. This matters because the first row of each group is inserted with 1 and the
		// rest with 0.
		Map<Integer, List<PicGetConfig>> picGetMap = getPicGetMap(picGetList);

		// 将carmodelid(key) 转为数组(objCarModelids)
		Integer[] carModelKeys = picGetMap.keySet().toArray(new Integer[0]);

		// 根据carmodelid(objCarmodelid)拿到表中对应的 cwcarmodelid、objTrims
		Map<Integer, Integer> objCarmodelMap = picMergerDAO.getCWtrimid(carModelKeys);
		Map<Integer, Integer> objTrimMap = picMergerDAO.getCWcarmodelid(carModelKeys);

		// 通过cwcarmodelid拿到ModelTrim中的trimid
		Map<Integer, Integer> modelTrimMap = picMergerDAO.getModelTrimMap(objCarmodelMap.values());

		for (Integer modelKey : carModelKeys) {
			// The value read as trimid wins if it is neither -1 nor 0. Otherwise the modelTrimMap
			// entry for modelid is used, else -1. For example, trimid 0 and modelid 57 give
			// modelTrimMap.get(57).
			int objid = -1;
			// 获取cwcarmodelid
			int modelid = objCarmodelMap.get(modelKey);
			// 获取objTrims
			int trimid = objTrimMap.get(modelKey);

			if (trimid != -1 && trimid != 0) {
				objid = trimid;
			} else {
				if (modelid != -1 && modelid != 0) {
					objid = modelTrimMap.get(modelid);
				} else {
					objid = -1;
				}
			}
			// 向相册表插入数据
			picMergerDAO.insertAlbumInfo(modelKey, objid);

			// 将处理完的数据插入到图片表
			List<PicGetConfig> picGetData = picGetMap.get(modelKey);
			// 创建一个picGetConfig下modelkey对应的id的集合。
			List<Integer> picUpdate = new ArrayList<Integer>();
			for (int j = 0; j < picGetData.size(); j++) {
				if (j == 0) {
					picMergerDAO.insertImgInfoByPicGet(picGetData.get(j), 1);
				} else {
					picMergerDAO.insertImgInfoByPicGet(picGetData.get(j), 0);
				}
				picUpdate.add(picGetData.get(j).getId());
			}

			// 根据集合修改图片集合表状态
			picMergerDAO.updatePicTable(picUpdate);
		}
	}

	private Map<Integer, List<PicGetConfig>> getPicGetMap(List<PicGetConfig> picGetList) {
		Map<Integer, List<PicGetConfig>> picGetMap = new LinkedHashMap<Integer, List<PicGetConfig>>();
		for (PicGetConfig picGet : picGetList) {
			if (picGetMap.containsKey(picGet.getCarmodelid())) {
				picGetMap.get(picGet.getCarmodelid()).add(picGet);
			} else {
				List<PicGetConfig> tempList = new ArrayList<PicGetConfig>();
				tempList.add(picGet);
				picGetMap.put(picGet.getCarmodelid(), tempList);
			}
		}
		return picGetMap;
	}
}

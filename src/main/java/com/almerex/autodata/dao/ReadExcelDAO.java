/*
 * Writes mapped ids into cw_pic_get. For each update object, it sets cw_carmodelid and cw_trimid
 * on every row with that object's carmodelid, so one object can change many rows.
 */
package com.almerex.autodata.dao;

import com.almerex.picget.service.ReadExcelService;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog="autodata")
public interface ReadExcelDAO {

	@SQL("update cw_pic_get set cw_carmodelid = :1.cw_carmodelid,cw_trimid = :1.cw_trimid where carmodelid = :1.carmodelid")
	public void updatePicGetTable(List<ReadExcelService.UpdateObject> updateObjects);

}

/*
 * Lists distinct main ids of untransferred first-page rows in autodata.newsCsData_final whose id
 * lies in the half-open range [minId, maxId). The type filter applies only when typestr is not
 * null.
 */
package com.almerex.autodata238.dao;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface NewsCsDataFinalDAO {

	@SQL("SELECT distinct main_id FROM autodata.newsCsData_final where (transferred!='Y' or transferred  is null)"
			+ " #if (:typestr != null ) { and type in  (:typestr)}"
			+ "and id >= :minId and id < :maxId   and page_index = 1")
	List<Integer> getMainId(@SQLParam("typestr") String typestr, @SQLParam("minId") int minId,
			@SQLParam("maxId") int maxId);
}

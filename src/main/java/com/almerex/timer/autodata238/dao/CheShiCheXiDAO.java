/*
 * Reads min_index and max_index from cheshi_chexi into a CheShiCheXi; with no WHERE clause it
 * reads the table as a whole.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.CheShiCheXi;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata238")
public interface CheShiCheXiDAO {
	
	String col ="min_index,max_index";
	
	@SQL("select " + col + " from cheshi_chexi")
	CheShiCheXi queryCheShiCheXi();   

}

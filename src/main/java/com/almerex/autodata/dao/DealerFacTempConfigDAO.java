/*
 * Maintains jxs_dealerFacTemp, the link rows pairing a dealer with a factory that the dealer
 * searches join on.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.DealerFacTempConfig;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface DealerFacTempConfigDAO {
	
	final static String tbName = "jxs_dealerFacTemp";
	
	final static String fields_noid = "jxs_dealerId,factoryId";
	
	/**
	 * Returns the affected row count, not a generated id.
	 */
	@SQL("insert into jxs_dealerFacTemp(jxs_dealerId,factoryId) "
			+ "values(:1.jxs_dealerId,:1.factoryId)")
    public int save(DealerFacTempConfig facTemp);
	
	@SQL("update jxs_dealerFacTemp set jxs_dealerId = :1.jxs_dealerId,factoryId = :1.factoryId "
			+ "where id = :1.id ")
    public void update(DealerFacTempConfig facTemp);
	
	/**
	 * Adds factoryName from the joined factory table; link rows whose factory id has no factory
	 * row are dropped.
	 */
	@SQL("select jxs_dealerFacTemp.jxs_dealerId,jxs_dealerFacTemp.*,factory.name factoryName from jxs_dealerFacTemp,factory "
			+ "where factory.id = jxs_dealerFacTemp.factoryId and  jxs_dealerId in(:1)")
	public List<DealerFacTempConfig> getFacTempListByDealerId(List<Integer> ids);
	
	@ReturnGeneratedKeys
	@SQL("insert into "+tbName+"("+fields_noid+") values(:1.jxs_dealerId,:1.factoryId)")
	public void saveImport(DealerFacTempConfig facTemp);
	
	/**
	 * Removes every factory link of one dealer.
	 */
	@SQL("delete from "+tbName+" where jxs_dealerId = :1 ")
    public void delete(int jxsDealerId);
	
}

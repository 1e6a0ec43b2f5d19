/*
 * Stores a dealer's sales consultants in jxs_saleConsultant, each a name and an image under
 * jxs_dealerId; name and image are updated by separate methods.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.DealerTeamImgConfig;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface DealerTeamImgConfigDAO {
	
	final static String tbName = "jxs_saleConsultant";
	
	final static String fields =   "id,jxs_dealerId,name,image";
			
	final static String fields_noid =   "jxs_dealerId,name,image";
	
	@SQL("select * from "+tbName+" where jxs_dealerId = :1 ")
	public List<DealerTeamImgConfig> getTeamImgsByDealerId(String id);
	
	@SQL("delete from "+tbName+" where id = :1 ")
	void deleteTeamImgById(int id);
	
	/**
	 * Returns the generated id of the new consultant row.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into "+tbName+"(jxs_dealerId,name,image)"
			+ "values(:1.jxs_dealerId,:1.name,:1.image) ")
	public Integer insertComImg(DealerTeamImgConfig teamImg);
	
	/**
	 * Changes only the name; updateTeamImgUrl changes only the image.
	 */
	@SQL("update "+tbName+" set name=:1.name where id = :1.id ")
	void updateComImg(DealerTeamImgConfig teamImg);
	
	/**
	 * Caps the list at four rows; with no order by, which four is left to the database.
	 */
	@SQL("select * from "+tbName+" where jxs_dealerId = :1 limit 4 ")
	public List<DealerTeamImgConfig> getTeamImgsByDealerIdLimt(Integer dealerId);
	
	@SQL("select * from "+tbName+" where jxs_dealerId = :1 ")
	public List<DealerTeamImgConfig> getTeamImgsByDealerIdNoLimt(Integer dealerId);
	
	@SQL("update "+tbName+" set image=:1.image where id = :1.id ")
	void updateTeamImgUrl(DealerTeamImgConfig teamImg);
	
}

/*
 * Jade DAO for the ask_yiche_tag table. It inserts tags and fetches one by its text code.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.AskYicheTag;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface AskYicheTagDAO {
	
	String TABLE_NAME =" ask_yiche_tag ";
	
	String FIELD_NOID = " tagCode, "
		+ "typeId, "
		+ "tagName";

	String ALL_FIELD ="id,  tagCode,"
			        + " typeId, "
			        + "tagName";
	
	String INSERT_VALUE=" "
		+ ":tag.tagCode, "
		+ ":tag.typeId, "
		+ ":tag.tagName";
	
	String UPDATE_FIELD=" "
		+ "tagCode=:tag.tagCode, "
		+ "typeId=:tag.typeId, "
		+ "tagName=:tag.tagName";
	
	/**
	 * Returns the generated id, since the insert omits id.
	 */
	@ReturnGeneratedKeys
    @SQL("insert into "+TABLE_NAME+"  ("+FIELD_NOID+"  ) values (" +INSERT_VALUE+")")
    public int add(@SQLParam("tag") AskYicheTag askYicheTag);
	
	/**
	 * Looks up by the exact tagCode string and returns at most one row.
	 */
	@SQL("select " +ALL_FIELD+""
			+ " from "+TABLE_NAME+"  where tagCode=:tagCode limit 1 " )
	public AskYicheTag getByCode(@SQLParam("tagCode") String tagCode);
}

/*
 * Maps the hotWord table to HotWordConfig rows through Jade-generated SQL: filtered and paged
 * listings, parent/child link lookups, inserts and edits, and upkeep that deletes brand, factory
 * and car-model words missing from autodata tables and rewrites their index values. Rows form a
 * tree through parentId, and a word's level follows from which of brand, factory and carModel are
 * nonzero.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.HotWordConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex")
public interface HotWordDAO {

	String tbName = "hotWord";

	String fields = "id,parentId,type,hotWord,link,classes,brand,factory,carModel,baiduIndex,almerexIndex,bisPush,weight,state,isGet,sortType,createTime";

	/**
	 * Same columns without id; both inserts fill these sixteen and set createTime with now()
	 * instead of taking it from the bean.
	 */
	String fields_noid = "parentId,type,hotWord,link,classes,brand,factory,carModel,baiduIndex,almerexIndex,bisPush,weight,state,isGet,sortType,createTime";

	@SQL("select " + fields + " from " + tbName + " ")
	public List<HotWordConfig> getAllHotWord();
	
	@SQL("select " + fields + " from " + tbName + " ")
	public Set<HotWordConfig> getAllHotWordSet();

	@SQL("insert into " + tbName + "(" + fields_noid + 
			") values(:1.parentId,:1.type,:1.hotWord,:1.link,:1.classes,:1.brand,:1.factory," +
					":1.carModel,:1.baiduIndex,:1.almerexIndex,:1.bisPush,:1.weight,:1.state,:1.isGet,:1.sortType,now())")
	public void create(HotWordConfig hotWord);

	/**
	 * parentId, factory, isGet and createTime are left untouched, so an edit cannot move a word
	 * under another parent.
	 */
	@SQL("update " + tbName + " set type=:1.type,hotWord=:1.hotWord,link=:1.link,classes=:1.classes,brand=:1.brand,"
			+ "carModel=:1.carModel,baiduIndex=:1.baiduIndex,almerexIndex=:1.almerexIndex,bisPush=:1.bisPush,weight=:1.weight,"
			+ "state=:1.state,sortType=:1.sortType where id = :1.id")
	public void update(HotWordConfig hotWord);

	/**
	 * Deleting a word also deletes every row whose parentId is that id.
	 */
	@SQL("delete from " + tbName + " where id = :1 or parentId = :1 ")
	public void delete(String id);
	
	/**
	 * ##(:5) pastes queryParam in as raw SQL text, so it must be empty or begin with and; 1=1
	 * keeps the where clause valid when it is empty, and orderField and orderType are pasted the
	 * same way. limit takes offset then count: page 3 of 20 means limitStart 40, pageSize 20.
	 */
	@SQL("select " + fields + " from " + tbName + " where 1=1 ##(:5) order by ##(:3) ##(:4) limit :1,:2 ")
	public List<HotWordConfig> getHotWordLimit(Integer limitStart,Integer pageSize,String orderField,String orderType,String queryParam);

	@SQL("select count(id) " + " from " + tbName + " where 1=1 ##(:1) ")
	public int getHotWordSize(String queryParam);
	
	/**
	 * With updateFlag 0 the match is id = tempId or parentId = firstId or id = firstId; any other
	 * flag tests parentId against tempId instead.
	 */
	@SQL("select " + fields + " from " + tbName + " where " +
								"(id = :2 #if(:3==0) { or parentId = :1 } #else { or parentId = :2 } or id = :1) " +
							"order by type ")
	public List<HotWordConfig> getQueryLinkLimit(Integer firstId, Integer tempId, Integer updateFlag);
	
	/**
	 * Counts firstId's children plus tempId's own row, leaving firstId itself out.
	 */
	@SQL("select count(id) " + " from " + tbName + " where (parentId = :1 or id = :2) and id <>:1 ")
	public int getQueryLinkSize(Integer firstId, Integer tempId);
	
	/**
	 * Only state 0 words, higher sortType first, ties broken by higher baiduIndex.
	 */
	@SQL("select h.hotWord,"+fields+" from "+tbName+" h where state = 0 order by sortType desc,baiduIndex desc ")
	public List<HotWordConfig> getHotWordResult();

	@SQL("select " + fields + " from " + tbName + " " + "where id in (select parentId from hotWord where type = 1 ##(:5)) " + " or parentId in (select id from hotWord where type  = 0 ##(:5)) or 1=1 ##(:5) "
			+ "order by ##(:3) ##(:4) limit :1,:2 ")
	public List<HotWordConfig> getHotWordLimitShowAll(Integer limitStart, Integer pageSize, String orderField, String orderType,
			String queryParam);

	@SQL("select count(id) " + " from " + tbName + " " + "where id in (select parentId from hotWord where type = 1 ##(:1)) " + " or parentId in (select id from hotWord where type  = 0 ##(:1)) or 1=1 ##(:1) ")
	public int getHotWordSizeShowAll(String queryParam);
	
	/**
	 * Deletes brand-level words (factory and carModel both zero, isGet 0) whose brand is not a
	 * brand with hide = 0 in autodata.brand.
	 */
	@SQL("delete from " + tbName + " where brand <> 0 and factory = 0 and carModel = 0 and brand not in(select b.id from autodata.brand b where b.hide = 0) and isGet = 0 ")
	public void deleteByBrandIds();

	/**
	 * The leading brand column keys the returned map, so rows sharing a brand end up as one entry.
	 */
	@SQL("select brand,"+fields+" from " + tbName + " where brand <> 0 and factory = 0 and carModel = 0 and isGet = 0 ")
	public Map<Integer,HotWordConfig> getAllHotWordBrand();
	
	@SQL("insert into " + tbName + "(" + fields_noid + ")values(:1.parentId,:1.type,:1.hotWord,:1.link,:1.classes,:1.brand,:1.factory,:1.carModel,:1.baiduIndex,:1.almerexIndex,:1.bisPush,:1.weight,:1.state,:1.isGet,:1.sortType,now()) ")
	public void insert(HotWordConfig hotWordConfig);

	@SQL("select carModel,"+fields+" from " + tbName + " where brand <> 0 and factory <> 0 and carModel <> 0 and isGet = 0 ")
	public Map<Integer,HotWordConfig> getAllHotWordCarModel();
	
	@SQL("delete from " + tbName + " where brand <> 0 and factory <> 0 and carModel <> 0 and carModel not in(select c.id from autodata.carModel c ) and isGet = 0 ")
	public void deleteByCarModelIds();

	@SQL("select factory,"+fields+" from " + tbName + " where brand <> 0 and factory <> 0 and carModel = 0 and isGet = 0 ")
	public Map<Integer,HotWordConfig> getAllHotWordFactory();

	@SQL("delete from " + tbName + " where brand <> 0 and factory <> 0 and carModel = 0 and factory not in(select f.id from autodata.factory f ) and isGet = 0 ")
	public void deleteByFactoryIds();
	
	@SQL("select "+fields+" from " + tbName + " where brand <> 0 and isGet = 0 ")
	public List<HotWordConfig> getHotWordNotIsGet();
	
	@SQL("update " + tbName + " set almerexIndex=:1.almerexIndex where id = :1.id")
	public void updateAlmerexIndex(HotWordConfig hotWordConfig);
	
	/**
	 * Writes only baiduIndex; once it is nonzero the row leaves getAllHotWordLimit's baiduIndex =
	 * 0 set, which shifts that query's later offsets.
	 */
	@SQL("update " + tbName + " set baiduIndex=:1.baiduIndex where id = :1.id")
	public void updateBaiduIndex(HotWordConfig hotWordConfig);
	
	/*获取热词配置：limit*/
	@SQL("select "+fields+" from hotWord where baiduIndex=0 limit :1,:2 ")
	public List<HotWordConfig> getAllHotWordLimit(int startRow, int maxNumberOfResults);
}

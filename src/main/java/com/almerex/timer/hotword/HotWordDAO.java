/*
 * Jade DAO over the hotWord table in the almerex catalog. In each @SQL string, :n binds the n-th
 * argument and :1.x reads property x of the first argument; ##(:n) splices the argument in as raw
 * SQL text, and #if/#else picks a fragment. Rows point to related rows through parentId. Whether
 * brand, factory and carModel are zero sets a row's level, and the isGet = 0 queries check those
 * ids against the autodata tables. HotWordService reads the whole table through getAllHotWordSet
 * and writes baiduIndex back one row at a time with updateBaiduIndex.
 */
package com.almerex.timer.hotword;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

/**
 * catalog names the data source that Jade binds this DAO to.
 */
@DAO(catalog="almerex")
public interface HotWordDAO {
	
	public static final String tbName = "hotWord";
	public static final String fields = "id,parentId,type,hotWord,link,classes,brand,factory,carModel,baiduIndex,almerexIndex,bisPush,weight,state,isGet,createTime";
	/**
	 * This order must match the value lists in create and insert, where createTime is filled by
	 * now() and id is not written.
	 */
	public static final String fields_noid = "parentId,type,hotWord,link,classes,brand,factory,carModel,baiduIndex,almerexIndex,bisPush,weight,state,isGet,createTime";
	@SQL("select " + fields + " from " + tbName + " ")
	public List<HotWordConfig> getAllHotWord();
	
	/**
	 * Same query as getAllHotWord; how duplicates merge in the Set depends on HotWordConfig's
	 * equals and hashCode.
	 */
	@SQL("select " + fields + " from " + tbName + " ")
	public Set<HotWordConfig> getAllHotWordSet();
	
	@SQL("insert into hotWord(" + fields_noid+ ") values(:1.parentId,:1.type,:1.hotWord,:1.link,:1.classes,:1.brand,:1.factory,:1.carModel,:1.baiduIndex,:1.almerexIndex,:1.bisPush,:1.weight,:1.state,:1.isGet,now())")
	public void create(HotWordConfig hotWord);
	
	
	/**
	 * Leaves parentId, factory, isGet and createTime as they are.
	 */
	@SQL("update hotWord set type=:1.type,hotWord=:1.hotWord,link=:1.link,classes=:1.classes,brand=:1.brand,carModel=:1.carModel,baiduIndex=:1.baiduIndex,almerexIndex=:1.almerexIndex,bisPush=:1.bisPush,weight=:1.weight,state=:1.state where id = :1.id")
	public void update(HotWordConfig hotWord);

	/**
	 * Removes the row and its direct children (rows whose parentId is that id) only, not deeper
	 * descendants.
	 */
	@SQL("delete from hotWord where id = :1 or parentId = :1 ")
	public void delete(String id); 

	/**
	 * condition is spliced in raw after where 1=1, so it must be empty or start with "and";
	 * orderField and orderType are spliced raw too. offset and limit fill limit offset,count, so
	 * offset 20 with limit 10 returns rows 21 to 30.
	 */
	@SQL("select " + fields + " from " + tbName + " where 1=1 ##(:5) " +
				                      "order by ##(:3) ##(:4) " +
			                          "limit :1,:2 ")
	public List<HotWordConfig> getHotWordLimit(Integer offset, Integer limit, String orderField, String orderType, String condition);
	
	/**
	 * Uses the same condition text as getHotWordLimit so the count matches its pages.
	 */
	@SQL("select count(id) " + " from " + tbName + " where 1=1 ##(:1) ")
	public int getHotWordSize(String condition);
	
	/**
	 * 获取同义词列表
	 *  mode=0：同义词之间互链 mode=1：与同义词建立关联
	 * @param id
	 * @param linkId
	 * @param mode
	 * @return
	 */
	@SQL("select " + fields + " from " + tbName + " where (id = :2 " +
										 "#if(:3==0) { or parentId = :1 } " +
										 "#else { or parentId = :2 } " +
										 "or id = :1) " +
										 "order by type ")
	public List<HotWordConfig> getQueryLinkLimit(Integer id, Integer linkId, Integer mode);
	
	/**获取可关联的词数量*/
	@SQL("select count(id) " + " from " + tbName + " where (parentId = :1 or id = :2) and id <>:1 ")
	public int getQueryLinkSize(Integer id, Integer linkId);
	
	/**获取所有未删除的词*/
	@SQL("select h.hotWord," + fields + 
			" from " + tbName + " h" +
			" where state = 0 order by baiduIndex ")
	public List<HotWordConfig> getHotWordResult();
	
	/**获取表格数据显示*/
	@SQL("select " + fields + " from " + tbName + " where id in (select parentId from hotWord where type = 1 ##(:5)) " 
			+ " or parentId in (select id from hotWord where type  = 0 ##(:5)) or 1=1 ##(:5) order by ##(:3) ##(:4) limit :1,:2 ")
	public List<HotWordConfig> getHotWordLimitShowAll(Integer offset, Integer limit, String orderField, String orderType, String condition);
	/**
	 * Same where clause as getHotWordLimitShowAll, so its count matches those pages; with an empty
	 * condition the trailing or 1=1 matches every row.
	 */
	@SQL("select count(id) " + " from " + tbName + " where id in (select parentId from hotWord where type = 1 ##(:1)) "
			+ " or parentId in (select id from hotWord where type  = 0 ##(:1)) or 1=1 ##(:1) ")
	public int getHotWordSizeShowAll(String condition);

	/**删除不存在的品牌词*/
	@SQL("delete from " + tbName + " where brand <> 0 and factory = 0 " +
			"and carModel = 0 and brand not in" +
			"(select b.id from autodata.brand b where b.hide = 0) and isGet = 0 ")
	public void deleteByBrandIds();
	
	/**获取品牌词*/
	@SQL("select brand,"+fields+" from " + tbName + " where brand <> 0 " +
			"and factory = 0 and carModel = 0 and isGet = 0 ")
	public Map<Integer,HotWordConfig> getAllHotWordBrand(); 
	
	/**增加品牌词*/
	@SQL("insert into " + tbName + "("+fields_noid+")" +
			"values(:1.parentId,:1.type,:1.hotWord,:1.link,:1.classes,:1.brand," +
			":1.factory,:1.carModel,:1.baiduIndex,:1.almerexIndex,:1.bisPush,:1.weight,:1.state,"+
			":1.isGet,now()) ")
	public void insert(HotWordConfig hotWordConfig);
	
	/**获取车型词*/
	@SQL("select carModel,"+fields+" from " + tbName + " where brand <> 0 and factory <> 0 " +
			"and carModel <> 0 and isGet = 0 ")
	public Map<Integer,HotWordConfig> getAllHotWordCarModel(); 
	
	/**删除不存在的车型词*/
	@SQL("delete from " + tbName + " where brand <> 0 and factory <> 0 and carModel <> 0" +
			" and carModel not in(select c.id from autodata.carModel c ) and isGet = 0 ")
	public void deleteByCarModelIds();
	
	/**获取车厂词*/
	@SQL("select factory,"+fields+" from " + tbName + " where brand <> 0 " +
			"and factory <> 0 and carModel = 0 and isGet = 0 ")
	public Map<Integer,HotWordConfig> getAllHotWordFactory(); 
	
	/**删除不存在的车厂词*/
	@SQL("delete from " + tbName + " where brand <> 0 and factory <> 0 and carModel = 0" +
			" and factory not in(select f.id from autodata.factory f ) and isGet = 0 ")
	public void deleteByFactoryIds();
	
	/**获取所有车雯车型词*/
	@SQL("select "+fields+" from " + tbName + " where brand <> 0 " +
			"and isGet = 0 ")
	public List<HotWordConfig> getHotWordNotIsGet(); 
	
	/**更新车雯指数*/
	@SQL("update " + tbName + " set " +
			"almerexIndex=:1.almerexIndex where id = :1.id")
	public void updateAlmerexIndex(HotWordConfig config);
	
	/**更新百度指数*/
	@SQL("update " + tbName + " set " +
			"baiduIndex=:1.baiduIndex where id = :1.id")
	public void updateBaiduIndex(HotWordConfig config);
	
	/**分配获取百度指数*/
	@SQL("select "+fields+" from " + tbName + " where baiduIndex=0 limit :1,:2 ")
	public List<HotWordConfig> getAllHotWordLimit(int offset,int limit); 
}

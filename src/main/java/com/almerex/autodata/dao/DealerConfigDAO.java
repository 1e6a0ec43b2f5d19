/*
 * Maps dealer records in the jxs_dealer table to DealerConfig objects through Jade, which builds
 * each method from its @SQL text and binds :n to the n-th argument and :n.prop to a property of
 * that argument. Searches join jxs_dealerFacTemp, which links dealers to factories, and the
 * brand-aware queries also join factory and brand. Each paged list method has a count method with
 * the same filters. Dealer columns are written by the full inserts save and saveImport and by
 * several narrow updates, each touching its own column group.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.DealerConfig;
import com.almerex.dealer.admin.controllers.DealerSaveForm;

import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface DealerConfigDAO{

	static final String tbName = "jxs_dealer";
	
	/**
	 * Insert column order for save; its values list must follow this order, which differs from
	 * fields_noid, and it leaves out introduction.
	 */
	static final String fields_noid_insert = "name,province,city,type,address,phoneNumber,status,weight,isCommend,username,password,isClose,"
			+ "startTime,stopTime";
	
	/**
	 * Insert column order for saveImport, which also writes introduction; keep it in step with
	 * that method's values list.
	 */
	static final String fields_noid = "name,province,city,type,address,phoneNumber,status,weight,isCommend,"
			+ "startTime,stopTime,username,password,isClose,introduction";
	
	/**
	 * Columns of a company-introduction row keyed by jxs_dealerId, the same fields
	 * queryBeforeUpdate reads from jxs_companyIntro.
	 */
	static final String comFields_noid_insert = "jxs_dealerId,name,salePhone,address,map,introduction";
	
	/**
	 * ##(:1) inserts the caller's text verbatim after the join condition, so it must be empty or
	 * start with a connective such as 'and'; group by folds a dealer linked to several factories
	 * into one row before limit :2,:3 pages the result.
	 */
	@SQL("select jxs_dealer.* from jxs_dealer,jxs_dealerFacTemp temp where jxs_dealer.id = temp.jxs_dealerId ##(:1) group by jxs_dealer.id limit :2,:3")
	public List<DealerConfig> dealerListSearch(String whereClause,int offset, int rows);
	
	/**
	 * Returns one row per matching dealer, holding that dealer's number of factory links, so the
	 * dealer total is the list's size: dealers with 3 and 1 links give [3, 1], a total of 2.
	 */
	@SQL("select count(*) from jxs_dealer,jxs_dealerFacTemp temp where jxs_dealer.id = temp.jxs_dealerId ##(:1) group by jxs_dealer.id ")
	public List<Integer> dealerListSearchCount(String whereClause);
	
	@SQL("update " + tbName +" set weight = :2 where id = :1 ")
    public void updateWeight(int id,int weight);
	
	/**
	 * Returns the generated id of the new row.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into "+tbName+" ("+fields_noid+") values (:1.name,:1.province,:1.city,:1.type,:1.address," +
            ":1.phoneNumber,:1.status,:1.weight,:1.isCommend,:1.startTime,:1.stopTime,:1.username " +
            ",:1.password,:1.isClose,:1.introduction)")
    public int saveImport(DealerConfig dealer);
    
	@SQL("update " + tbName +" set isClose = :2 where id = :1 ")
    public void updateClose(int id,int isClose);
	
	@SQL("update " + tbName +" set isCommend = :2 where id = :1 ")
    public void updateCommend(int id,int isRecommend);
    
	@SQL("delete from "+ tbName +" where id = :1 ")
    public void delete(int id);
	
	/**
	 * in(:1) expands the array into one placeholder per element.
	 */
	@SQL("delete from "+ tbName +" where id in(:1) ")
    public void deleteMoreOne(Integer[] ids);
	
	/**
	 * Jade keys the map by the first selected column, id; the values carry only id, name, province
	 * and city.
	 */
	@SQL("select id,name,province,city from "+ tbName+" where id in(:1) ")
	public Map<Integer,DealerConfig> getDealerMapByIds(List<Integer> ids);
	
	/**
	 * Takes a single id and matches only while isClose is 0, so a closed dealer is not found.
	 */
	@SQL("select * from "+ tbName +" where id =:1 and isClose = 0 ")
	public DealerConfig getDealerByIds(int id);
	
	/**
	 * Returns the generated id; introduction is not written by this insert.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into "+tbName+" ("+fields_noid_insert+") values (:1.name,:1.province,:1.city,:1.type,:1.address," +
            ":1.phoneNumber,:1.status,:1.weight,:1.isCommend,:1.username," +
            ":1.password,:1.isClose,:1.startTime,:1.stopTime)")
    public int save(DealerConfig dealer);
	
	/**
	 * Changes only the listed columns, so name, address, phone, password and introduction keep
	 * their values; the int is the number of rows changed.
	 */
	@SQL("update " + tbName +" set province=:1.province,city=:1.city,type=:1.type,username=:1.username,"
			+"startTime=:1.startTime,stopTime=:1.stopTime where id = :1.id")
    public int update(DealerConfig dealer);
	
	/**
	 * The aliases name the DealerSaveForm properties to fill; the inner join means a dealer with
	 * no jxs_companyIntro row yields no result.
	 */
	@SQL("select jxs_dealer.id id,jxs_dealer.province province,jxs_dealer.city city,jxs_dealer.type type,"
			+ "jxs_dealer.username userName,jxs_dealer.startTime startTime,jxs_dealer.stopTime stopTime,"
			+ "jxs_companyIntro.name companyName,jxs_companyIntro.salePhone phoneNumber,"
			+ "jxs_companyIntro.address companyAddress,jxs_companyIntro.map companyMap,"
			+ "jxs_companyIntro.introduction companyInstroduction from "
			+ "jxs_dealer,jxs_companyIntro "
			+ "where jxs_dealer.id = jxs_companyIntro.jxs_dealerId and jxs_dealer.id = :1")
	public DealerSaveForm queryBeforeUpdate(int id);
	
	@SQL("update " + tbName + " set introduction=:1.introduction where id = :1.id ")
	void updateCompanyIntroById(DealerConfig dealer);
	
	@SQL("select userName from "+tbName+" where id = :1 ")
	public String getUserNameById(Integer id);
	
	/**
	 * Yields the id only when the id and password match the same row.
	 */
	@SQL("select id from "+tbName+ " where id = :1 and password = :2 ")
	public String getDealerIdByIdAndPass(String id,String oldPassword);
	
	@SQL("update "+tbName+" set password = :2 where id = :1 ")
	public void updatePasswrodById(String id,String newPassword);
	
	@SQL("select * from "+tbName+" where id = :1 and password = :2 ")
	public DealerConfig getDealerByIdAndPass(String id,String newPassword);
	
	@SQL("select * from "+tbName+" where username = :1 and password = :2 ")
	public DealerConfig getDealerByUserNameAndPass(String userName,String password);
	
	/**
	 * An empty list means no dealer uses the name yet.
	 */
	@SQL("select username from "+tbName+" where username = :1 ")
	public List<String> getUserNameByUserName(String userName);
	
	/**
	 * Leaves out dealer :2 itself, so an edit that keeps the dealer's own username still sees an
	 * empty list.
	 */
	@SQL("select username from "+tbName+" where username = :1 and id <> :2 ")
	public List<String> getUserNameByUserNameId(String userName,Integer id);
	
	@SQL("update "+tbName+" set name=:1.name,address=:1.address,phoneNumber=:1.phoneNumber where id = :1.id ")
	public void updateDealerInfoById(DealerConfig dealer);
	
	/**
	 * Returns one row per distinct dealer and brand pair: a dealer linked to two factories of one
	 * brand appears once, to factories of two brands twice. A province, city or factoryId of 0 and
	 * a null typeList each drop their filter; with province 0 and city 5 only the city condition
	 * applies. :5 is the offset and :6 the row count.
	 */
	@SQL("select  distinct jxs_dealer.*,brand.id brandId,brand.name brandName from  jxs_dealer,jxs_dealerFacTemp,factory,brand "
			+ " where jxs_dealer.id =jxs_dealerFacTemp.jxs_dealerId "
			+ " and factory.id = jxs_dealerFacTemp.factoryId and factory.brandId = brand.id "
			+ " #if (:1 > 0 ) { and jxs_dealer.province = :1 }"
			+ " #if (:2 > 0 ) { and jxs_dealer.city = :2 }" 
			+ " #if (:3 != null ) { and jxs_dealer.type in (:3) }"
			+ " #if (:4 > 0 ) { and jxs_dealerFacTemp.factoryId = :4 }"
			+ " limit :5, :6")
	public List<DealerConfig> queryDealer(int province,int city,
			List<Integer> typeList,int factoryId,int offset,int rows);
	
	/**
	 * Counts distinct dealer id and brand id pairs so the total matches the rows queryDealer
	 * returns for the same filters.
	 */
	@SQL("select  COUNT(DISTINCT jxs_dealer.id,brand.id)  from  jxs_dealer,jxs_dealerFacTemp,factory,brand "
			+ " where jxs_dealer.id =jxs_dealerFacTemp.jxs_dealerId "
			+ " and factory.id = jxs_dealerFacTemp.factoryId and factory.brandId = brand.id "
			+ " #if (:1 > 0 ) { and jxs_dealer.province = :1 }"
			+ " #if (:2 > 0 ) { and jxs_dealer.city = :2 }" 
			+ " #if (:3 != null ) { and jxs_dealer.type in (:3) }"
			+ " #if (:4 > 0 ) { and jxs_dealerFacTemp.factoryId = :4 } ")
	public int queryDealerSize(int province,int city,List<Integer> typeList,int factoryId);
	
	/**
	 * Same as the single-factory form, except the factory filter always applies and matches any
	 * factory in the list.
	 */
	@SQL("select distinct jxs_dealer.*,brand.id brandId,brand.name brandName from  jxs_dealer,jxs_dealerFacTemp,factory,brand "
			+ " where jxs_dealer.id =jxs_dealerFacTemp.jxs_dealerId "
			+ " and factory.id = jxs_dealerFacTemp.factoryId and factory.brandId = brand.id"
			+ " #if (:1 > 0 ) { and jxs_dealer.province = :1 }"
			+ " #if (:2 > 0 ) { and jxs_dealer.city = :2 }" 
			+ " #if (:3 != null ) { and jxs_dealer.type in (:3) }"
			+ " and jxs_dealerFacTemp.factoryId in (:4)  "
			+ " limit :5,:6 ")
	public List<DealerConfig> queryDealer(int province,int city,List<Integer> typeList,List<Integer> factoryId,int offset,int rows);
	
	/**
	 * Row total for the factory-list form of queryDealer.
	 */
	@SQL("select COUNT(DISTINCT jxs_dealer.id,brand.id)  from  jxs_dealer,jxs_dealerFacTemp,factory,brand "
			+ " where jxs_dealer.id =jxs_dealerFacTemp.jxs_dealerId "
			+ " and factory.id = jxs_dealerFacTemp.factoryId and factory.brandId = brand.id"
			+ " #if (:1 > 0 ) { and jxs_dealer.province = :1 }"
			+ " #if (:2 > 0 ) { and jxs_dealer.city = :2 }" 
			+ " #if (:3 != null ) { and jxs_dealer.type in (:3) }"
			+ " and jxs_dealerFacTemp.factoryId in (:4) ")
	public int queryDealerSize(int province,int city,List<Integer> typeList,List<Integer> factoryId);
	
	/**
	 * Same dealer-brand rows with no factory filter; :4 is the offset and :5 the row count.
	 */
	@SQL("select distinct jxs_dealer.*,brand.id brandId ,brand.name brandName from  jxs_dealer,jxs_dealerFacTemp,factory,brand "
			+ " where jxs_dealer.id =jxs_dealerFacTemp.jxs_dealerId "
			+ " and factory.id = jxs_dealerFacTemp.factoryId and factory.brandId = brand.id"
			+ " #if (:1 > 0 ) { and province = :1 } "
			+ " #if (:2 > 0 ) { and city = :2 } "
			+ " #if (:3 != null ) { and type in (:3) } "
			+ " limit :4,:5 ")
	public List<DealerConfig> queryDealer(int province,int city,List<Integer> typeList,int offset,int rows);
	
	/**
	 * Row total for the form of queryDealer without a factory filter.
	 */
	@SQL("select COUNT(DISTINCT jxs_dealer.id,brand.id) from  jxs_dealer,jxs_dealerFacTemp,factory,brand "
			+ " where jxs_dealer.id =jxs_dealerFacTemp.jxs_dealerId "
			+ " and factory.id = jxs_dealerFacTemp.factoryId and factory.brandId = brand.id"
			+ " #if (:1 > 0 ) { and province = :1 } "
			+ " #if (:2 > 0 ) { and city = :2 } "
			+ " #if (:3 != null ) { and type in (:3) } ")
	public int queryDealerSize(int province,int city,List<Integer> typeList);
	
}

/*
 * Declares Jade DAO queries over the Car table of the autodata catalog. Jade supplies the
 * implementation from each @SQL string, binding :1 to the first argument and :name to the matching
 * @SQLParam. The column list and the shared paramCondition filter are string constants joined into
 * the annotations at compile time, so editing them changes every query that uses them. Filtered
 * list queries have count queries with the same WHERE clause, so a caller can fetch one page and
 * also get the total.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.biz.param.CarParam;
import com.almerex.autodata.model.Car;
import com.almerex.autodata.model.DealerCarConfig;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata")
public interface CarDAO {
	
	public static final String tbName = "Car";
	public static final String fields = "id,name,modelId,isOffProduction,creator,createtime,updatetime,description,hide,qid,factoryid,brandId,price,yearsid,level,tran,country,displace,body,secIndex,ligIndex,conIndex,gps,szmbscreen,outIndex,cruisecontrol,allviewsunfoof,seaIndex,isstop,openTime,gear,pricestr,dispstr";
	public static final String fields_noid = "name,modelId,isOffProduction,creator,createtime,updatetime,description,hide,qid,factoryid,brandId,price,yearsid,level,tran,country,displace,body,secIndex,ligIndex,conIndex,gps,szmbscreen,outIndex,cruisecontrol,allviewsunfoof,seaIndex,isstop,openTime,gear,pricestr,dispstr";
	/**
	 * Always limits rows to isstop = 0, then adds each filter only when its CarParam property is
	 * above zero, so zero or a negative value means no filter; e.g. level 3 and maxPrice 20 with
	 * everything else 0 yields "and isstop = 0 and level = 3 and price <= 20".
	 */
	public static final String paramCondition = " and isstop = 0 #if(:param.level>0) {  and level =:param.level }"
			+ "  #if(:param.excludeModelId>0) {  and modelId <>:param.excludeModelId }"
			+ "  #if(:param.body>0) {  and body =:param.body } "
			+ "  #if(:param.country>0) {  and country =:param.country } "
			+ "  #if(:param.minPrice>0) {  and price  >=:param.minPrice } "
			+ "  #if(:param.maxPrice>0) {  and price  <=:param.maxPrice }  ";
	
	/**
	 * Returns every car whose modelId equals the argument, in no stated order.
	 */
	@SQL("select "+fields+" from "+tbName+" where modelId=:modelId")
	List<Car> getCarListByBrandId(@SQLParam("modelId") int modelId);

	@SQL("select "+fields+" from "+tbName+" where modelId=:1")
	List<Car> getcarlistbyModelId(Integer modelId);

	/**
	 * Aggregates all cars of the model into one row; the aliases minprice and maxprice are the
	 * names the result columns carry into DealerCarConfig.
	 */
	@SQL("select min(price) minprice,max(price) maxprice from "+tbName+" where modelId = :1")
	DealerCarConfig getCarByModelId(int modelId);
	
	@SQL("select "+fields+" from "+tbName+" where id =:id")
	Car getCarById(@SQLParam("id") int id);
	
	/**
	 * Binds the id property of the passed Car and returns the number of rows removed.
	 */
	@SQL("delete from "+tbName+" where id=:1.id")
	int delete(Car car);
	
	@SQL("delete from "+tbName+" where id=:id")
	int delete(@SQLParam("id") int id);
	
	/**
	 * Keeps only cars whose openTime date is on or after today minus two months, so rows with a
	 * null openTime or an older launch are left out.
	 */
	@SQL("select * from "+tbName+" c where openTime is not null and c.modelId = :1 and date_sub(curdate(), interval 2 month)<=date(c.openTime)")
	List<Car> getNewCarListByModelId(int modelId);
	
	/**
	 * Sorts by the last four characters of the name text before the first '款', descending, then by
	 * displace and price ascending; for a name such as "X 2020款 Y" the key is "2020", and a name
	 * without '款' sorts by its own last four characters.
	 */
	@SQL("select "+fields+" from "+tbName+" where modelId=:modelId order by  right(substring_index(name,'款',1), 4) desc,displace,price")
	List<Car> getCarListByBrandIdOrderYear(@SQLParam("modelId") int modelId);
	
	@SQL("select  "+fields+" from "+tbName+" where id in(:1) ")
	List<Car> getCarListByIds(Integer[] ids);
	
	@SQL("select  "+fields+" from "+tbName+" where modelId =:modelId order by price desc")
	List<Car> getCarListByModelId(@SQLParam("modelId") int modelId);
	
	/**
	 * Paged list; getCarCountByModelId below counts the same isstop and modelId rows for the
	 * total.
	 */
	@SQL("select  "+fields+" from "+tbName+" where isstop = :isstop and modelId =:modelId  "
			+ " limit :offset, :limit")
	List<Car> getCarListByModelId(@SQLParam("isstop") int isstop, @SQLParam("modelId") int modelId, @SQLParam("offset") int offset, @SQLParam("limit") int limit);
	
	@SQL("select  count(1)  from "+tbName+" where isstop = :isstop and modelId =:modelId  ")
	int getCarCountByModelId(@SQLParam("isstop") int isstop, @SQLParam("modelId") int modelId);
	
	/**
	 * The first selected column keys the returned map, so id comes first and is selected again for
	 * the Car itself.
	 */
	@SQL("select id,id,modelId,yearsid from "+tbName+" where id in(:1) ")
	Map<Integer, Car> getCarMapByCarIds(List<Integer> ids);
	
	/**
	 * "where 1=1" gives the fragment's leading "and" a clause to attach to; offset and limit come
	 * from the same CarParam.
	 */
	@SQL("select  "+fields+" from "+tbName+" where 1=1 " + paramCondition + " limit :param.offset, :param.limit ")
	List<Car> getCarListByParam(@SQLParam("param") CarParam param);
	
	@SQL("select  distinct(modelId) from "+tbName+" where 1=1 " + paramCondition )
	List<Integer> getCarModelIdListByParam(@SQLParam("param") CarParam param);
	
	/**
	 * Same filter, further narrowed to the modelIds supplied.
	 */
	@SQL("select  distinct(modelId) from "+tbName+" where 1=1 " + paramCondition + " and modelId "
			+ " in (:modelIds) ")
	List<Integer> getCarModelIdListByParam(@SQLParam("param") CarParam param, @SQLParam("modelIds") Collection modelIds);
	
	@SQL("select  count(1)  from "+tbName+" where 1=1 " + paramCondition )
	int getCarCountByParam(@SQLParam("param") CarParam param);
		
	/**
	 * Without an order by, which of the model's ids comes back is not fixed by the query.
	 */
	@SQL("select id from "+tbName+" where modelId = :1 limit 1")
	Integer getIdByModelId(int modelId);
	
	/**
	 * MIN, like MAX below, yields SQL NULL when no row matches all three ids.
	 */
	@SQL("SELECT MIN(price) FROM "+tbName+" WHERE modelId = :1 AND factoryid = :2 AND brandId = :3")
	Double getMinPriceByModelFactoryAndBrand(int modelId, int factoryId, int brandId);
	
	@SQL("SELECT MAX(price) FROM "+tbName+" WHERE modelId = :1 AND factoryid = :2 AND brandId = :3")
	Double getMaxPriceByModelFactoryAndBrand(int modelId, int factoryId, int brandId);
	
	/**
	 * Paged like the single-argument version, but pinned to one modelId; getCarListCountByParam
	 * counts the same rows.
	 */
	@SQL("select  "+fields+" from "+tbName+" where 1=1 " + paramCondition + " and modelId "
			+ " =:modelId  limit :param.offset, :param.limit ")
	List<Car> getCarListByParam(@SQLParam("param") CarParam param, @SQLParam("modelId") int modelId);
	
	@SQL("select  count(1) from "+tbName+" where 1=1 " + paramCondition + " and modelId "
			+ " =:modelId ")
	int getCarListCountByParam(@SQLParam("param") CarParam param, @SQLParam("modelId") int modelId);
	
}

/*
 * Data-access object for albumInfo rows, built on BaseBdo's shared selString and whereString
 * fields. Each method sets whereString before its inherited query, count or update call, and the
 * filter stays on the instance until the next method replaces it. update and the count methods set
 * only whereString, so they run with whatever selString was last set. Filters come from templates
 * whose {p name} placeholders pair with keys in parms, or from text built from the arguments. Each
 * paging method fills a PageDTO and has a count method with the same filter.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.BaseBean;
import com.almerex.bean.autodata.AlbumInfoBean;
import com.lannonex.zixun.core.data.PageDTO;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumInfoBdo extends BaseBdo {
	private String sql = "select "
			+ "    a.id, "
			+ "    a.topicId, "
			+ "    a.albumName, "
			+ "    a.albumUrl, "
			+ "    a.label, "
			+ "    a.albumDesc, "
			+ "    a.imgCount, "
			+ "    a.createUser, "
			+ "    a.createTime, "
			+ "    a.updateUser, "
			+ "    a.updateTime, "
			+ "    a.remarks, "
			+ "    a.state, "
			+ "    a.imgUrl, "
			+ "    a.isBoutique, "
			+ "    a.haveCoverImg, "
			+ "    a.brandId, "
			+ "    a.factoryId, "
			+ "    a.carModelId,     a.yearsId "
			+ "from "
			+ "    albumInfo a ";
	
	/**
	 * In the template filters each {p name} pairs with the key of the same name in parms, so
	 * sWhere1 needs an id entry.
	 */
	private String sWhere1 = "where a.id={p id}";
	private String sWhere2 = "where a.topicId ={p topicId} and a.state={p state}";
	private String sWhere3 = "where a.id={p id} and a.state<>{p state}";
	/**
	 * Returns at most the four most recently updated albums of a topic whose state is not 1.
	 */
	private String sWhereByTopicId = "where a.topicId={p topicId} and state<>1 order by updateTime desc limit 4";
	
	private String sWhere4 = "where a.topicId={p topicId} and state=0";
	private String sWhere5 = "where a.topicId in ({p topicId}) and a.state<>{p state}";
	private String slimit = "where a.state<>1 limit {p begin},{p end}";
	/**
	 * Has no where keyword because getPageAlbumList appends it after a where and order by clause;
	 * begin is the row offset and end the row count.
	 */
	private String slimit2= " limit {p begin},{p end}";
	private String slimit3 = "where a.state<>1 and a.isBoutique=1 limit {p begin},{p end}";
	public String getSql() {
		return  sql;
	}

	public static AlbumInfoBdo getInstance(){
		AlbumInfoBdo bdo = new AlbumInfoBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception
	{		
		selString=sql;
		// query filters by topicId and state, both taken from parms.
		whereString=sWhere2;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryLimit(Map<String, Object> parms, String[] sOrder) throws Exception
	{		
		selString=sql;
		// Pages over albums whose state is not 1, reading begin and end from parms.
		whereString=slimit;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryLimit2(Map<String, Object> parms, String[] sOrder) throws Exception
	{		
		selString=sql;
		whereString=slimit3;
		return super.query(parms, sOrder);
	}
	public List<Object> queryId(Map<String, Object> parms, String[] sOrder) throws Exception
	{		
		selString=sql;
		whereString=sWhere3;
		return super.query(parms, sOrder);
	}
	
	@Override
	public int update(BaseBean data, Map<String, Object> parms)
			throws SQLException {
		// update targets the row whose id is in parms; selString is not set here.
		whereString=sWhere1;
		return super.update(data, parms);
	}
	
	public List<Object> queryByTid(Map<String, Object> parms, String[] sOrder) throws Exception
	{
		this.whereString = sWhereByTopicId;
		selString = sql;
		return super.query(parms, sOrder);
	}
	
	public List<Object> getTopicAlbumList(int topicId) throws Exception{
		this.whereString = sWhere4;
		this.selString = sql;
		HashMap<String, Object> p = new HashMap<String, Object>();
		// Only topicId is supplied, because sWhere4 fixes state to 0 itself.
		p.put("topicId", topicId);
		return super.query(p, null);
	}
	
	/**
	 * rowNum must be positive because it divides totalRowCount; a pgNo below 1 is raised to 1 but
	 * pgNo is not capped at the page count.
	 */
	public PageDTO getPageAlbumList(Map<String,Object> parms,String sOrder,int pgNo,int rowNum,int totalRowCount)throws Exception{
		if(pgNo<1){
			pgNo=1;
		}
		PageDTO pd = new PageDTO();
		pd.setRowsPerPage(rowNum);
		pd.setCurPage(pgNo);
		pd.setTotalRowCount(totalRowCount);
		// The page count rounds up and never drops below 1: 23 rows at 10 per page gives 2, plus 1
		// for the remainder, so 3; 0 rows gives 1.
		int totlePage = totalRowCount/rowNum;
		if(totalRowCount%rowNum>0){
			totlePage+=1;
		}
		if(totlePage<1){
			totlePage=1;
		}
		pd.setTotalPage(totlePage);
		// With no rows no query runs and the list is never set on the PageDTO.
		if(totalRowCount>0){
			selString=sql;
			whereString=sWhere2;
			// sOrder is pasted in after order by, and slimit2 follows it.
			whereString+=" order by "+sOrder+" ";
			whereString+=slimit2;
			// begin and end are written into the caller's parms map: page 3 at 10 per page gives
			// begin 20 and end 10.
			parms.put("begin",(pgNo-1)*pd.getRowsPerPage());
			parms.put("end",pd.getRowsPerPage());
			List list = super.query(parms, null);
			
			pd.setList(list);
		}
		return pd;
	}
	
	public int getCountPageAlbumList(Map<String,Object> parms)throws Exception{
		int totalRowCount = -1;
		this.whereString = sWhere2;
		// Uses the same filter as getPageAlbumList, so its result can serve as that method's
		// totalRowCount.
		totalRowCount = super.count(parms);
		return totalRowCount;
	}
	
	public int getCountPageAlbumListByTk(int topicId, boolean role )throws Exception{
		Map<String,Object> parms = new HashMap<String,Object>();
		int totalRowCount = -1;
		// With role true only state 1 is excluded; otherwise state 3 is excluded as well.
		if(role) {
			this.whereString = " where a.topicId =" + topicId+ " and a.state != 1";
		}else{
			this.whereString = " where a.topicId = "+ topicId +" and a.state != 1 and a.state != 3";
		}
		
		// The parms map is empty because the topic id is already in the filter text.
		totalRowCount = super.count(parms);
		return totalRowCount;
	}
	
	public int getCountPageAlbumListByTk()throws Exception{
		Map<String,Object> parms = new HashMap<String,Object>();
		int totalRowCount = -1;
		this.whereString = " where  a.state != 1 and a.state != 3";
		totalRowCount = super.count(parms);
		return totalRowCount;
	}
	
	public PageDTO getPageAlbumListByTk(int topicId, boolean role, String sOrder, int pgNo, int rowNum, int totalRowCount)throws Exception{
		if(pgNo < 1){
			pgNo=1;
		}
		PageDTO pd = new PageDTO();
		pd.setRowsPerPage(rowNum);
		pd.setCurPage(pgNo);
		pd.setTotalRowCount(totalRowCount);
		int totlePage = totalRowCount / rowNum;
		if(totalRowCount%rowNum>0){
			totlePage += 1;
		}
		
		if(totlePage < 1){
			totlePage = 1;
		}
		
		pd.setTotalPage(totlePage);
		
		
		if(totalRowCount > 0){
			int begin = (pgNo -1)* pd.getRowsPerPage();
			int end  = pd.getRowsPerPage();
			
			this.selString = sql;
			if(role){
				this.whereString = " where a.topicId =" + topicId+ " and a.state != 1 order by "+sOrder+" limit "+begin+","+end+"";
			}else{
				this.whereString = " where a.topicId =" + topicId+ " and a.state != 1 and a.state != 3 order by "+sOrder+" limit "+begin+","+end+"";
			}
			
			// Null parms is passed because the whole filter, paging included, is already in
			// whereString.
			List list = super.query(null, null);
			pd.setList(list);
		}
		
		
		return pd;
	}
	
	public PageDTO getPageAlbumListByTk(String sOrder, int pgNo, int rowNum, int totalRowCount)throws Exception{
		if(pgNo < 1){
			pgNo=1;
		}
		PageDTO pd = new PageDTO();
		pd.setRowsPerPage(rowNum);
		pd.setCurPage(pgNo);
		pd.setTotalRowCount(totalRowCount);
		int totlePage = totalRowCount / rowNum;
		if(totalRowCount%rowNum>0){
			totlePage += 1;
		}
		
		if(totlePage < 1){
			totlePage = 1;
		}
		
		pd.setTotalPage(totlePage);
		
		
		if(totalRowCount > 0){
			int begin = (pgNo -1)* pd.getRowsPerPage();
			int end  = pd.getRowsPerPage();
			
			this.selString = sql;
			this.whereString = " where a.state != 1 and a.state != 3 order by "+sOrder+" limit "+begin+","+end+"";
			
			List list = super.query(null, null);
			pd.setList(list);
		}
		
		
		return pd;
	}
	
	public int getCountPageAlbumListByTk(int topicId, List yearIds, boolean role )throws Exception{
		Map<String,Object> parms = new HashMap<String,Object>();
		int totalRowCount = -1;
		
		String ids = "";
		// Builds a comma list, so [2015, 2016] gives 2015, 2016; each entry must be an Integer or
		// the cast throws.
		for(Object obj : yearIds){
			ids += Integer.toString(((Integer)obj).intValue())+", ";
		}
		// An empty yearIds has no ", " to find, so substring(0, -1) throws.
		ids = ids.substring(0, ids.lastIndexOf(", "));
		
		if(role){
			this.whereString = " where a.topicId = "+ topicId +" and a.yearsId in ( "+ ids +" ) and a.state != 1";
		}else{
			this.whereString = " where a.topicId = "+ topicId +" and a.yearsId in ( "+ ids +" ) and a.state != 1 and a.state != 3";
		}
		
		totalRowCount = super.count(parms);
		return totalRowCount;
	}
	
	public PageDTO getPageAlbumListByTk(int topicId, List yearIds, boolean role, String sOrder, int pgNo, int rowNum, int totalRowCount)throws Exception{
		if(pgNo < 1){
			pgNo=1;
		}
		PageDTO pd = new PageDTO();
		pd.setRowsPerPage(rowNum);
		pd.setCurPage(pgNo);
		pd.setTotalRowCount(totalRowCount);
		int totlePage = totalRowCount / rowNum;
		if(totalRowCount%rowNum>0){
			totlePage += 1;
		}
		
		if(totlePage < 1){
			totlePage = 1;
		}
		
		pd.setTotalPage(totlePage);
		
		// The id list is built before the row check, so an empty yearIds throws even when
		// totalRowCount is 0.
		String ids = "";
		for(Object obj : yearIds){
			ids += Integer.toString(((Integer)obj).intValue())+", ";
		}
		ids = ids.substring(0, ids.lastIndexOf(", "));
		
		if(totalRowCount > 0){
			int begin = (pgNo -1)* pd.getRowsPerPage();
			int end  = pd.getRowsPerPage();
			
			this.selString = sql;
			if(role) {
				this.whereString = " where a.topicId =" + topicId+" and a.yearsId in ( "+ ids +" ) and a.state != 1 order by "+sOrder+" limit "+begin+","+end+"";
			}else{
				this.whereString = " where a.topicId =" + topicId+" and a.yearsId in ( "+ ids +" ) and a.state != 1 and a.state != 3 order by "+sOrder+" limit "+begin+","+end+"";
			}
			
			List list = super.query(null, null);
			pd.setList(list);
		}
		
		
		return pd;
	}
	
	
	
	public List<Object> selectByTopicId(int topicId) throws Exception{
		selString = sql;
		this.whereString = " where a.topicId=" + topicId+ " and a.state != 1";
		return super.query(null,null);
	}
	
	public List<Object> selectByTopicIdOrderByIdDesc(int topicId) throws Exception {
		selString = sql;
		this.whereString = " where a.topicId=" + topicId+ " and a.state != 1";
		String[] order={" id desc"};
		return super.query(null,order);
	}
	
	/**
	 * wheresql replaces the whole filter, so it must carry its own where keyword, like the other
	 * filters here.
	 */
	public List<Object> queryByWhereSql(String wheresql) throws Exception{
		selString=sql;
		this.whereString=wheresql;
		return super.query(null, null);
	}
	
	
	/**
	 * The topicId entry in parms supplies the in-list, and rows with the given state are left out.
	 */
	public List<Object> queryByTids(Map<String, Object> parms, String[] sOrder) throws Exception
	{		
		selString=sql;
		whereString=sWhere5;
		return super.query(parms, sOrder);
	}
	
	public List<Object> selectById(int id) throws Exception{
		selString = sql;
		this.whereString = " where a.id=" + id + " and a.state != 1";
		return super.query(null,null);
	}
	
	public List<Object> selectRecommendation(int stat,int tid) throws Exception{
		selString = sql;
		// Picks the four newest albums with state stat from topics other than tid.
		this.whereString=" where a.state="+stat + " and a.topicId != "+ tid + " ORDER BY a.createTime DESC limit 4";
		return super.query(null,null);
	}
	
	
	public List<Object> selectByType(int topicId,int stat,String type) throws Exception{
		selString = sql;
		// Returns at most one row: the most recently updated album of that topic, state and label.
		this.whereString=" where a.topicId=" +topicId+  " and a.state="+stat+" and a.label=" + type + " ORDER BY a.updateTime DESC limit 1";
		return super.query(null,null);
	}
	
	public String selectByLabel(int stat,int topicId,String label) throws Exception{
		selString=sql;
		// GROUP BY yields one row for each other label, and those labels are joined below.
		whereString=" where a.topicId=" +topicId+  " and a.state="+stat+" and  a.label != " + label + " GROUP BY a.label";
		List<Object> list=super.query(null,null);
		String qids="";
		if(!list.isEmpty()){
			for(int i=0; i<list.size(); i++){
				AlbumInfoBean bean=(AlbumInfoBean) list.get(i);
				qids+=bean.getLabel()+",";
			}
			// Drops the trailing comma, so labels 2 and 5 give 2,5; with no rows the method
			// returns null.
			qids=qids.substring(0,qids.length()-1);
			return qids;
		}
		return null;
		
	}
	
	
}

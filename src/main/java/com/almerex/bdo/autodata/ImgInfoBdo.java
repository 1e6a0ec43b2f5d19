/*
 * Reads image records from the imgInfo table in dataDB: by album and state, by id, by id lists, by
 * cover flag, and one page at a time. Each method loads whereString (and usually selString) and
 * then calls BaseBdo. getCountPageImageList and getPageImageList share the albumId and state
 * filter, so a caller can first get the total and then pass it in to fetch a page.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.BaseBean;
import com.almerex.bean.autodata.ImgInfoBean;
import com.lannonex.zixun.core.data.PageDTO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class ImgInfoBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.albumId,"
			+ "     a.imgTypeId," + "     a.imgUrl1," + "     a.imgUrl2,"
			+ "     a.imgUrl3," + "     a.imgUrl4," + "     a.imgUrl5,"
			+ "     a.imgUrl6," + "     a.imgUrl7," + "     a.state,"
			+ "     a.imgDesc," + "     a.createUser," + "     a.createTime,"
			+ "     a.updateUser," + "     a.updateTime," + "     a.label,"
			+ "     a.remarks," + "     a.mark," + "     a.isCoverImg"
			+ " from" + "     imgInfo a ";
	/**
	 * Key id. Used both for single-row lookups and for update.
	 */
	private String sWhere1 = "where a.id={p id}";
	/**
	 * Keys albumId and state. Used by query, the page count and the page fetch.
	 */
	private String sWhere2 = "where a.albumId={p albumId} and a.state={p state}";
	private String sWhere3 = "where a.id={p id} and a.state={p state}";
	/**
	 * Key in, holding the collection of image ids.
	 */
	private String sWhere4 = "where a.id in ({p in})";
	/**
	 * Key in holds the album ids and key limit caps the rows. Only state 0 images are kept.
	 */
	private String sWhere5 = "where a.albumId in ({p in}) and a.state=0 limit {p limit}";
	private String sWhere6 = "where a.albumId={p albumId} and a.isCoverImg={p isCoverImg} ";
	/**
	 * begin is the offset and end is the page size, not an end index.
	 */
	private String slimit = " limit {p begin},{p end}";

	public String getSql() {
		return sql;
	}

	public static ImgInfoBdo getInstance() {
		ImgInfoBdo bdo = new ImgInfoBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.whereString = sWhere2;
		this.selString = sql;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryCoverImg(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.whereString = sWhere6;
		this.selString = sql;
		return super.query(parms, sOrder);
	}

	public List<Object> query1(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.whereString = sWhere1;
		this.selString = sql;
		return super.query(parms, sOrder);
	}

	public List<Object> queryId(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.whereString = sWhere3;
		this.selString = sql;
		return super.query(parms, sOrder);
	}

	// 根据图片ids查询图片
	public List<Object> queryInIds(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.whereString = sWhere4;
		this.selString = sql;
		return super.query(parms, sOrder);
	}

	public List<Object> getLastImgByIds(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.whereString = sWhere5;
		this.selString = sql;
		return super.query(parms, sOrder);
	}

	@Override
	public int update(BaseBean data, Map<String, Object> parms)
			throws SQLException {
		this.whereString = sWhere1;
		return super.update(data, parms);
	}

	/**
	 * totalRowCount must come from the caller, usually from getCountPageImageList with the same
	 * parms. rowNum must not be zero, because it is used as a divisor.
	 */
	public PageDTO getPageImageList(Map<String, Object> parms, String sOrder,
			int pgNo, int rowNum, int totalRowCount) throws Exception {

		// A page number below 1 is treated as the first page.
		if (pgNo < 1) {
			pgNo = 1;
		}
		PageDTO pageDTO = new PageDTO();

		pageDTO.setRowsPerPage(rowNum);
		pageDTO.setCurPage(pgNo);
		pageDTO.setTotalRowCount(totalRowCount);

		// Rounds up. For example, 25 rows at 10 per page gives 2 pages plus a remainder of 5, so 3
		// pages.
		int totlePage = totalRowCount / rowNum;
		if (totalRowCount % rowNum > 0) {
			totlePage += 1;
		}
		// With zero rows the division gives 0, which is raised to a single page.
		if (totlePage < 1) {
			totlePage = 1;
		}
		pageDTO.setTotalPage(totlePage);

		// With no rows, no query runs and the returned page has no list set.
		if (totalRowCount > 0) {
			this.selString = sql;
			this.whereString = sWhere2;
			// The order text is appended raw. It may contain only word characters, dots,
			// whitespace and commas, so "a.mark desc, a.id" passes, while null or anything with
			// quotes or parentheses throws IllegalArgumentException.
			if (sOrder == null || !sOrder.matches("[\\w.\\s,]+")) {
				throw new IllegalArgumentException("invalid order by: " + sOrder);
			}
			this.whereString += " order by " + sOrder + " ";
			this.whereString += slimit;
			// Writes begin and end into the caller's map. Page 3 at 10 rows gives begin 20 and end
			// 10.
			parms.put("begin", ((pgNo - 1) * pageDTO.getRowsPerPage()));
			parms.put("end", pageDTO.getRowsPerPage());
			List list = super.query(parms, null);
			pageDTO.setList(list);
		}
		return pageDTO;
	}

	public int getCountPageImageList(Map<String, Object> parms) throws Exception {
		int totalRowCount = -1;
		this.whereString = sWhere2;
		totalRowCount = super.count(parms);
		return totalRowCount;
	}
	
//    根据图集ID获取第一张图片
    public ImgInfoBean getFirstImg(int albumId) throws Exception{
        this.selString=sql;
        // Only images with state 1 are considered, and the one with the highest mark is taken.
        this.whereString=" where a.albumId="+albumId+" and a.state=1 ORDER BY a.mark DESC LIMIT 1";
        List<Object> list=super.query(null,null);
        if(list.size()>0){
            return (ImgInfoBean)list.get(0);
        }
        else{
            return null;
        }
    }

}

package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

/**
 * Reads cw_data_from rows either by old id or page by page inside a time window. queryByTime runs
 * two statements in order: a count with the unlimited filter, then, only when rows exist, the
 * column select with the filter that carries a limit. It packs both results into a PageDTO.
 */
public class Cw_data_fromBdo extends BaseBdo{
	String sql="select "
			+"id,"
			+"from_id,"
			+"from_type,"
			+"from_flag,"
			+"from_status,"
			+"from_old_id,"
			+"from_name,"
			+"from_date,"
			+"from_content "
			+"from cw_data_from ";
	String sqlUnion="select "
			+"b.create_time,"
			+"b.status,"
			+"b.updateTime,"
			+"b.title,"
			+"a.id,"
			+"a.from_id,"
			+"a.from_type,"
			+"a.from_flag,"
			+"a.from_status,"
			+"a.from_old_id "
			+"from cw_data_from a,cw_question b ";
	private String sWhere="where from_old_id={p from_old_id} ";
	/**
	 * Both time bounds are exclusive; start and end are filled in by queryByTime from pgNo and
	 * rowNum.
	 */
	private String sWhereTime="where from_date > {p startTime} and from_date < {p endTime} and from_type = {p type} and from_status = {p status} limit {p start},{p end}";
	private String sWhereTimeNoLimit="where from_date > {p startTime} and from_date < {p endTime}  and from_type = {p type} and from_status = {p status}";
	

public static Cw_data_fromBdo getInstance(){
	Cw_data_fromBdo bdo = new Cw_data_fromBdo();
	bdo.setAutoIncr(true);
	bdo.setDsName("AlmerexDB");
	return bdo;
}
@Override
public List<Object> query(Map<String,Object> parms,String[] sOrder) throws Exception {
	selString = sql;
	whereString = sWhere;
	return super.query(parms, sOrder);
}

public PageDTO queryByTime(Map<String, Object> parms, String[] sOrder) throws Exception{
	whereString = sWhereTimeNoLimit;
	// The count uses the filter without limit, so it covers every matching row, not just one page.
	selString="select count(*)  from cw_data_from ";
	int count = super.count(parms);
    // pgNo and rowNum must be present as Integer values, or the cast or unboxing fails; a page
    // below 1 is treated as page 1.
    int pgNo = (Integer)parms.get("pgNo");
    if(pgNo < 1){
      pgNo = 1;
    }
    PageDTO pageDTO = new PageDTO();
    int row = (Integer)parms.get("rowNum");
    pageDTO.setRowsPerPage(row);
    pageDTO.setCurPage(pgNo);
    pageDTO.setTotalRowCount(count);
    // Offset of the page's first row: 20 rows per page on page 3 gives start 40.
    parms.put("start", row*(pgNo-1));
    // limit的第二个参数是行数
    parms.put("end", row);
    // With no matching rows the list query is skipped, and the PageDTO carries only the paging
    // numbers.
    if (count > 0) {
      selString = sql;
      whereString = sWhereTime;
      List list = super.query(parms, sOrder);
      pageDTO.setList(list);
    }
    return pageDTO;
	
	
}

}

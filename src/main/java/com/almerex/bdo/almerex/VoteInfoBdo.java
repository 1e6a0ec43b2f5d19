/*
 * Records votes in voteInfo and reads them back, either per user and vote or as per-option totals
 * for one vote. The select text and filter are written into the inherited fields before each
 * delegation to BaseBdo. queryCount groups rows by option and then builds new beans with adjusted
 * counts.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.VoteInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 投票
 */
public class VoteInfoBdo extends BaseBdo {
	private String sql = " select " +
			"a.user_id, " +
			"a.vote_option, " +
			"a.vote_content, " +
			"a.vote_id, " +
			"a.createTime " +
			"from " +
			"\tvoteInfo a ";
	/**
	 * The "count" alias is the name the row-to-bean mapping has to match for getCount to be
	 * filled.
	 */
	private String sql4Count = " select " +
			"count(*) count, " +
			" a.vote_option " +
			" from " +
			"    voteInfo a ";
	/**
	 * Both user_id and vote_id keys are required in the parameter map.
	 */
	private String swhere1 = " where a.user_id= {p user_id} and a.vote_id= {p vote_id}";
	public static VoteInfoBdo getInstance() {
		VoteInfoBdo bdo = new VoteInfoBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	/**
	 * TODO 根据用户id和投票id获取信息
	 * @param parms
	 * @param sOdr
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOdr) throws Exception {
		this.selString = sql;
		this.whereString = swhere1;
		return super.query(parms, sOdr);
	}

	@SuppressWarnings("unchecked")
	public List<Object> queryCount(int vote_id) throws Exception {
		this.selString = sql4Count;
		// vote_id is an int joined straight into the clause, and grouping by option gives one row
		// per option that has votes.
		this.whereString = " where a.vote_id = " + vote_id +" group by a.vote_option ";
		List<Object> tempLst = super.query(null, new String[]{ " a.vote_option asc"});
		
		// 给虚拟票数
		List<Object> returnLst = new ArrayList<Object>();
		VoteInfoBean temp = new VoteInfoBean();
		// At least four grouped rows must come back, or get(3) throws. Each option gets a fixed
		// constant added, so a first-row count of 10 becomes 10+1876+180 = 2066.
		temp.setCount(((VoteInfoBean)tempLst.get(0)).getCount() + 1876 + 180);
		// The rows are sorted by vote_option ascending, which ties each offset to the option at
		// that position.
		temp.setVote_option(((VoteInfoBean)tempLst.get(0)).getVote_option());
		returnLst.add(temp);
		temp = new VoteInfoBean();
		temp.setCount(((VoteInfoBean)tempLst.get(1)).getCount() + 2680 + 300);
		temp.setVote_option(((VoteInfoBean)tempLst.get(1)).getVote_option());
		returnLst.add(temp);
		temp = new VoteInfoBean();
		temp.setCount(((VoteInfoBean)tempLst.get(2)).getCount() + 1360 + 200);
		temp.setVote_option(((VoteInfoBean)tempLst.get(2)).getVote_option());
		returnLst.add(temp);
		temp = new VoteInfoBean();
		temp.setCount(((VoteInfoBean)tempLst.get(3)).getCount() + 890 + 60);
		temp.setVote_option(((VoteInfoBean)tempLst.get(3)).getVote_option());
		returnLst.add(temp);
		
		return returnLst;
	}
	
	public void save(VoteInfoBean bean)throws Exception{
		super.insert(bean);
	}
}

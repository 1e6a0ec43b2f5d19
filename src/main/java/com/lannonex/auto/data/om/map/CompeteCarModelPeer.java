/*
 * Builds the SQL text and the matching parameter lists for selecting, inserting, updating and
 * deleting competeCarModel rows by id. Each statement uses ? placeholders, and its param-list
 * method must add values in exactly the same order and under the same conditions. Updates read
 * per-field modified flags from the object, so only changed columns are written.
 */
package com.lannonex.auto.data.om.map;

import com.lannonex.auto.data.om.CompeteCarModel;
import com.lannonex.zixun.core.db.IPeer;

import java.util.ArrayList;
import java.util.List;

public class CompeteCarModelPeer implements IPeer{
	
	
	private final String table_name = "competeCarModel";

	/**
	 * Column names, index-aligned with vars; getMemberVarNameByField depends on equal positions in
	 * both arrays.
	 */
	private final String[] cols = {
	"id","model1Id","model2Id","listOrder"
	};

	private final String[] vars = {
	"id","model1Id","model2Id","listOrder"
	};   

	/**
	 * Scans cols case-insensitively and returns the vars entry at the same index, or null when no
	 * column matches; e.g. "LISTORDER" gives "listOrder".
	 */
	public String getMemberVarNameByField(String field) {
  		int pos = -1;   

 		for (int i = 0 ; i < this.cols.length ; i ++ ) {
			String col = cols[i];
			if(col.equalsIgnoreCase(field)){
				pos = i;
				break;  
			} //end if
		
		} // end for i

		if(pos > -1){    
		  return vars[pos];  
		}else {
		  return null;
		} // end if
	}//end getMemberVarNameByField



	public Class getPeerClass(){
		return CompeteCarModel.class;
	} // end getPeerClass

	public String getTableName(){
		return table_name;
	} // end getTableName 

	private final String pkQueryStr = "id=?";  

	private final String selSql = "select * from competeCarModel where " + pkQueryStr;

	public String getSelSql(){
		return selSql; 
	}//end getSelSql

	
	/**
	 * Leaves out id and includes the other three columns unconditionally, so the result is always
	 * "insert into competeCarModel set model1Id=?,model2Id=?,listOrder=?".
	 */
	public String getInsertSql(CompeteCarModel competeCarModel){
		StringBuffer sb = new StringBuffer();    
		 
		// The buffer is still empty here, so no comma goes before the first column.
		if(sb.toString().length()>0 )
			sb.append(",");
		sb.append("model1Id=?");   
		  
		if(sb.toString().length()>0 )
			sb.append(",");
		sb.append("model2Id=?");   
		  
		if(sb.toString().length()>0 )
			sb.append(",");
		sb.append("listOrder=?");   
		  
		return "insert into competeCarModel set " + sb.toString();
	}  //end getInsertSql
	
	public List getInsertParamList(CompeteCarModel competeCarModel){
		List paramList = new ArrayList();
		  
		paramList.add(competeCarModel.getModel1Id());    
		  
		paramList.add(competeCarModel.getModel2Id());    
		    
		paramList.add(competeCarModel.getListOrder());   
		    
		return paramList;
	}  //end getInsertParamList

	
	public String getDeleteSql(){
		return "delete from competeCarModel where " + pkQueryStr;
	} //end getDeleteSql

	/**
	 * Adds one assignment per modified field in column order; e.g. only listOrder modified gives
	 * "update competeCarModel set listOrder=? where id=?".
	 */
	public String getUpdateSql(CompeteCarModel competeCarModel){
		StringBuffer sb = new StringBuffer();

		if (competeCarModel.getIdModified()){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("id=?");  
		} // end if

		if (competeCarModel.getModel1IdModified()){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("model1Id=?");  
		} // end if

		if (competeCarModel.getModel2IdModified()){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("model2Id=?");  
		} // end if

		if (competeCarModel.getListOrderModified()){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("listOrder=?");  
		} // end if
		  
		// If no field is modified, an empty string is returned instead of a statement.
		if (sb.toString().length()>0 )
             return "update competeCarModel set " + sb.toString() +
	    " where " +	pkQueryStr;  
        else
             return "";
	}  //end getUpdateSql

    /**
     * Must test the same flags in the same order as getUpdateSql, so that the values line up with
     * its placeholders.
     */
    public List getUpdateParamList(CompeteCarModel competeCarModel){
         List paramList = new ArrayList();

		 if (competeCarModel.getIdModified() ){
		   paramList.add(competeCarModel.getId());
		}//end if 

		 if (competeCarModel.getModel1IdModified() ){
		   paramList.add(competeCarModel.getModel1Id());
		}//end if 

		 if (competeCarModel.getModel2IdModified() ){
		   paramList.add(competeCarModel.getModel2Id());
		}//end if 

		 if (competeCarModel.getListOrderModified() ){
		   paramList.add(competeCarModel.getListOrder());
		}//end if 
       
		// The trailing id binds the where clause's id=?, so the list always has one more entry
		// than the set clause; e.g. [listOrder, id].
		paramList.add(competeCarModel.getId());
		return paramList;
    } //end getUpdateParamList




	/**
	 * e.g. id 42 gives "competeCarModel-42".
	 */
	public String getCacheKey(int id){
			 return "competeCarModel-"+String.valueOf(id);
	}//end getCacheKey

	public String getCacheKey(CompeteCarModel competeCarModel){
			return getCacheKey(competeCarModel.getId());
	}//end getCacheKey

    
}  //end class

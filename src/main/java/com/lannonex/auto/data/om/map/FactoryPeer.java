/*
 * Builds the SQL text and the matching parameter lists for selecting, inserting, updating and
 * deleting factory rows by id. The string columns name, imgurl and description are left out of
 * inserts when null. They are left out of updates unless they are both modified and non-null. Each
 * SQL builder and its param-list method must therefore apply identical checks in identical order
 * to keep values aligned with the ? placeholders. brandId is written without a null check.
 */
package com.lannonex.auto.data.om.map;

import com.lannonex.auto.data.om.Factory;
import com.lannonex.zixun.core.db.IPeer;

import java.util.ArrayList;
import java.util.List;

public class FactoryPeer implements IPeer{
	
	
	private final String table_name = "factory";

	private final String[] cols = {
	"id","name","imgurl","description","brandId"
	};

	private final String[] vars = {
	"id","name","imgurl","description","brandId"
	};   

	/**
	 * Case-insensitive lookup from a column name to the member variable name at the same array
	 * index; returns null when nothing matches.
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
		return Factory.class;
	} // end getPeerClass

	public String getTableName(){
		return table_name;
	} // end getTableName 

	private final String pkQueryStr = "id=?";  

	private final String selSql = "select * from factory where " + pkQueryStr;

	public String getSelSql(){
		return selSql; 
	}//end getSelSql

	
	/**
	 * Null string fields are skipped and brandId is always appended. A factory with name and
	 * description set but imgurl null gives "insert into factory set
	 * name=?,description=?,brandId=?"; id is never included.
	 */
	public String getInsertSql(Factory factory){
		StringBuffer sb = new StringBuffer();    
		 
		if(factory.getName()!=null){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("name=?");   
		}
		  
		if(factory.getImgurl()!=null){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("imgurl=?");   
		}
		  
		if(factory.getDescription()!=null){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("description=?");   
		}
		  
		// brandId is added unconditionally, so the insert always has at least one column.
		if(sb.toString().length()>0 )
			sb.append(",");
		sb.append("brandId=?");   
		  
		return "insert into factory set " + sb.toString();
	}  //end getInsertSql
	
	/**
	 * Mirrors the null checks in getInsertSql; the example there yields [name, description,
	 * brandId].
	 */
	public List getInsertParamList(Factory factory){
		List paramList = new ArrayList();
		  
		if(factory.getName()!=null)    
			paramList.add(factory.getName());    
		if(factory.getImgurl()!=null)    
			paramList.add(factory.getImgurl());    
		if(factory.getDescription()!=null)    
			paramList.add(factory.getDescription());    
		paramList.add(factory.getBrandId());    
		    
		return paramList;
	}  //end getInsertParamList

	
	public String getDeleteSql(){
		return "delete from factory where " + pkQueryStr;
	} //end getDeleteSql

	/**
	 * A string field changed to null is not written, since string columns need both the modified
	 * flag and a non-null value.
	 */
	public String getUpdateSql(Factory factory){
		StringBuffer sb = new StringBuffer();

		if (factory.getIdModified()){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("id=?");  
		} // end if

		if (factory.getNameModified() && factory.getName() != null){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("name=?");  
		} // end if

		if (factory.getImgurlModified() && factory.getImgurl() != null){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("imgurl=?");  
		} // end if

		if (factory.getDescriptionModified() && factory.getDescription() != null){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("description=?");  
		} // end if

		if (factory.getBrandIdModified()){
			if(sb.toString().length()>0 )
				sb.append(",");
			sb.append("brandId=?");  
		} // end if
		  
		// Returns an empty string when no column qualifies.
		if (sb.toString().length()>0 )
             return "update factory set " + sb.toString() +
	    " where " +	pkQueryStr;  
        else
             return "";
	}  //end getUpdateSql

    /**
     * Conditions must match getUpdateSql one for one; e.g. only brandId modified gives [brandId,
     * id] for "update factory set brandId=? where id=?".
     */
    public List getUpdateParamList(Factory factory){
         List paramList = new ArrayList();

		 if (factory.getIdModified() ){
		   paramList.add(factory.getId());
		}//end if 

		 if (factory.getNameModified() && factory.getName() != null){
		   paramList.add(factory.getName());
		}//end if 

		 if (factory.getImgurlModified() && factory.getImgurl() != null){
		   paramList.add(factory.getImgurl());
		}//end if 

		 if (factory.getDescriptionModified() && factory.getDescription() != null){
		   paramList.add(factory.getDescription());
		}//end if 

		 if (factory.getBrandIdModified() ){
		   paramList.add(factory.getBrandId());
		}//end if 
       
		// This final id fills the where clause placeholder.
		paramList.add(factory.getId());
		return paramList;
    } //end getUpdateParamList




	/**
	 * e.g. id 7 gives "factory-7".
	 */
	public String getCacheKey(int id){
			 return "factory-"+String.valueOf(id);
	}//end getCacheKey

	public String getCacheKey(Factory factory){
			return getCacheKey(factory.getId());
	}//end getCacheKey

    
}  //end class

/*
 * Holds one hot car model entry with an id, a model id, a model name and a list order. Its four
 * column names are reported in array order through getColNames and getColName, and getKeys gives
 * "id" as the sole key.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * 热门车型持久对象
 *
 */
public class HotCarModelBean extends BaseBean
{
	  public static final class Cols {
	    public static final String ID = "id";
	    public static final String MODELID = "modelId";
	    public static final String MODELNAME = "modelName";
	    public static final String LISTORDER = "listOrder";
	  }

    /**
     * Index 3 is "listOrder", the last valid position for getColName; higher indexes throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] columns = new String[]{ "id", "modelId", "modelName", "listOrder" }; 
    private String[] keys = new String[]{ "id" }; 

    @Override
    public String[] getColNames(){ 
        return columns; 
    } 

    @Override
    public String getColName(int i ){ 
        return columns[i]; 
    } 

    @Override
    public String[] getKeys(){ 
        return keys; 
    } 

    private int id = 0;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    private int modelId = 0;

    public int getModelId()
    {
        return modelId;
    }

    public void setModelId(int modelId)
    {
        this.modelId = modelId;
    }

    private String modelName = "";

    public String getModelName()
    {
        return modelName;
    }

    public void setModelName(String modelName)
    {
        this.modelName = modelName;
    }

    /**
     * Stored as an int that defaults to 0, so entries never given an order all share the value 0.
     */
    private int listOrder = 0;

    public int getListOrder()
    {
        return listOrder;
    }

    public void setListOrder(int listOrder)
    {
        this.listOrder = listOrder;
    }

}

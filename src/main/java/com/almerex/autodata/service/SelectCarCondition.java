/*
 * Holds the filter, sort and paging values for a car search as a fluent builder. buildNew starts
 * an instance with every int filter at 0 and limit 10, each build method sets one field and
 * returns the same object for chaining, and the getters read the values back. getOffset turns
 * pageNo and limit into a row offset.
 */
package com.almerex.autodata.service;

public class SelectCarCondition {
     /**
      * Each int filter starts at 0 and keeps that value until its build method is called.
      */
     private int priceId  = 0;
     private int bodyId   = 0;
     private int countryId = 0;
     private int orderId = 0;
     private int level = 0;
     private int carcinogen = 0;   //是否选择致癌物
     private int heavlMetal = 0;    //是否选择重金属
     private int radiation = 0;     //是否选择电磁辐射
     private int pageNo = 0;
     /**
      * With no initializer, both price bounds default to 0.0.
      */
     private double minPrice;
     private double maxPrice;
     private int  excludeModelId = 0;
     /**
      * Page size, default 10, used by getOffset and getLimitStr unless buildLimit changes it.
      */
     private int limit = 10;
     private int saftey = 0;    
    

	/**
	 * Returns pageNo as stored, without the clamping getOffset applies, so a page of 0 gives "0"
	 * unless getOffset ran first.
	 */
	public String getPageStr(){
    	 return String.valueOf(pageNo);
     }
     
     public String getLimitStr(){
    	 return String.valueOf(limit);
     }
    
    /**
     * Starts a chain such as buildNew().buildPriceId(3).buildLimit(20); it does nothing beyond the
     * default constructor.
     */
    public static SelectCarCondition buildNew ()
     {
    	SelectCarCondition obj = new SelectCarCondition();
      return obj;
     }



    public SelectCarCondition buildPriceId(int priceId)
    {
        this.priceId = priceId;
        return this ;
    } 
    
    
    public SelectCarCondition buildBodyId(int bodyId)
    {
        this.bodyId = bodyId;
        return this ;
    }
    
    public SelectCarCondition buildCountryId(int countryId)
    {
    	  this.countryId = countryId;
    	  return this;
     
    }
    
    public SelectCarCondition buildLevel(int level)
    {
    	this.level = level;
    	return this;
    }

    public SelectCarCondition buildOrderId(int orderId)
    {
        this.orderId = orderId;
        return this ;
    }
	  
		/**
		 * Any value is accepted; a limit of 0 makes getOffset return 0 for every page.
		 */
		public SelectCarCondition buildLimit(int limit)
		{
		  this.limit = limit;   
	    return this;  
		}
	  
		public SelectCarCondition buildPageNo(int pageNo) {
			 this.pageNo = pageNo;
			 return this;
		}  
    
	public SelectCarCondition buildCarcinogen(int carcinogen) {
		 this.carcinogen = carcinogen;
		 return this;
	}  
   
	public SelectCarCondition buildHeavlMetal(int heavlMetal) {
		this.heavlMetal = heavlMetal;
		return this;
	}
    
	public boolean clearMem() {
		return false;
	}

	public int getPriceId() {
		return priceId;
	}

	public int getBodyId() {
		return bodyId;
	}

	public int getCountryId() {
		return countryId;
	}

	public int getOrderId() {
		return orderId;
	}
	
	public int getPageNo()
	{
		return pageNo;
	}
	
	public int getLimit()
	{
		return this.limit;
	}

	public int getCarcinogen() {
		return carcinogen;
	}

	public int getHeavlMetal() {
		return heavlMetal;
	}

	public int getRadiation() {
		return radiation;
	}

	public int getLevel() {
		return level;
	}

	public int getExcludeModelId() {
		return excludeModelId;
	}
	public SelectCarCondition buildExcludeModelId(int modelId) {
		this.excludeModelId = modelId;
		return this;
	}

	public double getMinPrice() {
		return minPrice;
	}

	public double getMaxPrice() {
		return maxPrice;
	}

	/**
	 * Neither price builder checks that min is below max; both store the value as given.
	 */
	public SelectCarCondition buildMinPrice(double min_price) {
		this.minPrice = min_price;
		return this;	
	}
	
	public SelectCarCondition buildMaxPrice(double max_price) {
		this.maxPrice = max_price;
		return this;
	}

	/**
	 * Clamps pageNo to at least 1 and writes it back, so getPageNo and getPageStr return 1 after
	 * this runs on a page of 0 or less. The offset is then (pageNo-1)*limit: for example, page 3
	 * with limit 10 gives 20.
	 */
	public int getOffset()
	{
		  if(this.pageNo<=1)
		    this.pageNo = 1;
		  return (this.pageNo-1)*this.limit;
	}

	public int getSaftey() {
		return saftey;
	}

	public SelectCarCondition buildSaftey(int saftey) {
		this.saftey = saftey;
		return this;
	}

}

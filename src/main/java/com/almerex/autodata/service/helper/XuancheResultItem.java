/*
 * Holds one car model's row for comparison output. A row has price, displacement and fuel-use
 * ranges, three CarTruesStanderd results (carcinogen, heavlMetal, radiation) and the cars to show.
 * getPrice and getYouhao join each min and max into display text. getShowCssType and getShowTitle
 * pick one of the three results by a type code from 1 to 3, then map its truevalue to a style code
 * or a label.
 */
package com.almerex.autodata.service.helper;

import com.almerex.autodata.model.Car;
import com.almerex.autodata.model.CarTruesStanderd;

import java.util.List;

   public class XuancheResultItem {
	       private int modelId;
	       private double minPrice;
	       private double maxPrice;
	       private double minDisplace;
	       private double maxDisplace;
	       private double minYouhao;  //最小油耗
	       private double maxYouhao;   //最大油耗
	       /**
	        * A null result means none was set; getShowCssType and getShowTitle treat null as not
	        * tested.
	        */
	       private CarTruesStanderd carcinogen;
	       private CarTruesStanderd heavlMetal;
	       /**
	        * radiation and showCarList are public, so callers can read or replace them without the
	        * accessors.
	        */
	       public  CarTruesStanderd radiation;
	       //要显示的车列表
	       public List<Car> showCarList;
	       public double getMinYouhao() {
				return minYouhao;
			}
			public double getMaxYouhao() {
				return maxYouhao;
			}
			public void setMinYouhao(double minYouhao) {
				this.minYouhao = minYouhao;
			}
			public void setMaxYouhao(double maxYouhao) {
				this.maxYouhao = maxYouhao;
			}
	    public int getModelId() {
				return modelId;
			}
			public double getMinPrice() {
				return minPrice;
			}
			public double getMaxPrice() {
				return maxPrice;
			}
			public double getMinDisplace() {
				return minDisplace;
			}
			public double getMaxDisplace() {
				return maxDisplace;
			}
			public void setModelId(int modelId) {
				this.modelId = modelId;
			}
			public void setMinPrice(double minPrice) {
				this.minPrice = minPrice;
			}
			public void setMaxPrice(double maxPrice) {
				this.maxPrice = maxPrice;
			}
			public void setMinDisplace(double minDisplace) {
				this.minDisplace = minDisplace;
			}
			public void setMaxDisplace(double maxDisplace) {
				this.maxDisplace = maxDisplace;
			}
			public List<Car> getShowCarList() {
				return showCarList;
			}
			public void setShowCarList(List<Car> showCarList) {
				this.showCarList = showCarList;
			}
			public CarTruesStanderd getCarcinogen() {
				return carcinogen;
			}
			public CarTruesStanderd getHeavlMetal() {
				return heavlMetal;
			}
			public CarTruesStanderd getRadiation() {
				return radiation;
			}
			public void setCarcinogen(CarTruesStanderd carcinogen) {
				this.carcinogen = carcinogen;
			}
			public void setHeavlMetal(CarTruesStanderd heavlMetal) {
				this.heavlMetal = heavlMetal;
			}
			public void setRadiation(CarTruesStanderd radiation) {
				this.radiation = radiation;
			}
			/**
			 * Both bounds must be nonzero to show a range: 6.5 and 9.0 give "6.5-9.0(L/km)",
			 * printed with plain double-to-string and no rounding. If either bound is 0, the
			 * result is "-".
			 */
			public String getYouhao() {
				if(this.minYouhao!=0&&this.maxYouhao!=0)
					return minYouhao + "-" + maxYouhao + "(L/km)";   
					return "-";
		        }
			
			/**
			 * Shows a range only when both bounds are nonzero, each passed through formate: 12.5
			 * and 18 give "12.50-18.00万元". Otherwise the result is an empty string.
			 */
			public String getPrice(){
				if(minPrice!=0&&maxPrice!=0)
				  return formate(minPrice)+"-"+formate(maxPrice)+"万元";
				return "";
			}
	   
				            //1 表示显示关键字，2 表示显示 -  3 表示 显示 ok
			public int getShowCssType(int type){
					CarTruesStanderd temp = null;
		                    if(type ==1)
		                    	temp = this.carcinogen;
		                    else if(type ==2)
		                    	temp = this.heavlMetal;
		                    else if(type ==3)
		                    	temp = this.radiation;
		            if(temp==null)
		            	return 2;
		            if(temp.getTruevalue()>1)
		            	return 1;
		             else  if(temp.getTruevalue()==1)
		            	 return 3;
		             return 2;
			 }
	       
	       /**
	        * Uses the same type codes as getShowCssType. Null gives the label plus "未检测", a
	        * truevalue above 1 gives "超标", exactly 1 gives "未超标", and below 1 gives "". An unknown
	        * type leaves the label empty and temp null, so it returns just "未检测".
	        */
	       public String getShowTitle(int type){
	    	   CarTruesStanderd temp = null;
	    	   String showtitle="";
                 if(type ==1)
               	{  temp = this.carcinogen;
               		showtitle = "致癌物";
               	}
               else if(type ==2)
               	{ temp= this.heavlMetal;
                   showtitle ="重金属";
               	}
               else if(type ==3)
               	{ temp= this.radiation;
               		showtitle = "电磁辐射";
               	}
               if(temp==null)
               	return showtitle+"未检测";
               if(temp.getTruevalue()>1)
               	return showtitle+"超标";
                else  if(temp.getTruevalue()==1)
                	return showtitle+"未超标"; 
               return "";
	    	   
	       }

	    /**
	     * The pattern ####.00 always prints two decimals but needs no digit before the point, so
	     * 0.5 gives ".50" and 12 gives "12.00". A new DecimalFormat is built on every call.
	     */
	    private String formate(double d){
	    	  java.text.DecimalFormat df   =new   java.text.DecimalFormat("####.00");   
	    	  return   df.format(d);   
	    }
}

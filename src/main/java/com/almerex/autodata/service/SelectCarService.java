/*
 * Declares the car-data lookups. These cover searching car models with a SelectCarCondition,
 * building comparison rows as XuancheResultItem for a set of model ids, and fetching brands, Years
 * records and cars by id or area. Search, count and comparison all take the same condition type,
 * so one built condition can drive several calls.
 */
package com.almerex.autodata.service;

import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.Car;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.Years;
import com.almerex.autodata.service.helper.XuancheResultItem;
import com.almerex.commons.PageInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface SelectCarService {
	
     /**
      * The condition carries the filters plus pageNo and limit, and SelectCarCondition.getOffset
      * derives the row offset from those two.
      */
     public PageInfo<CarModel> getSelectCarModelList(SelectCarCondition condition);
     
	/* 车型对比，根据车型id列表选择车型信息表的数据和结果页中间表的数据
	 */
     public List<XuancheResultItem> getXuancheReultItemByModels(Collection<Integer> carModelIds,SelectCarCondition condition);
     
     /**
      * Takes the same inputs as getXuancheReultItemByModels but returns the rows as a map keyed by
      * Integer instead of a list.
      */
     public Map<Integer,XuancheResultItem> getXuancheReultItemMapByModels(final Collection<Integer> modelIds,final SelectCarCondition condition);
     
     /**
      * 根据一个或者多个品牌的id，读取品牌的列表
      * @param brandIds
      * @return
      */
     public Map<Integer,Brand> getBrandMap(Collection<Integer> brandIds);
     
     /**
      * 根据多个车型id读取其每个车型的最新一年的车型数据
      * @param carModelIds
      * @return
      */
     public Map<Integer,Years> getYearsMap(Collection<Integer> carModelIds);
     
     /**
      * limit caps how many models are requested.
      */
     public List<CarModel> getRandomList(int limit);
     
     /**
      * Takes the same condition as getSelectCarModelList, so a page and its count can come from
      * one object.
      */
     public int getSelectCarCount(SelectCarCondition condition);
     
     public List<Car> getListByModelId(int id);
     
     public CarModel getById(int id);
     
     /**
      * 根据品牌id读取品牌信息
      * @param id
      * @return
      */
     public Brand getBrandById(int id);
     
     /**
      * 读取所有的品牌，如果area!=0，则读取指定国家的品牌
      * @param areaId 如果为0 ，则读取所有的国家
      * @param offset
      * @param limit
      * @return
      */
     public List<Brand> getListByArea(int areaId,int offset,int limit);
     
     /**
      * 获取所有的品牌的数量，如果area!=0，则读取指定国家的品牌的数量
      * @param areaId 如果为0 ，则读取所有的国家
      * @return
      */
     public int getCountByArea(int areaId);
     
     /**
      * 通过车型类型的id获取车型的数据
      * @param carModelId
      * @return
      */
     public List<Years> getYearsByModelId(int carModelId);
     
     /**
      * 通过车型类型的id读取所有的车型的数据，不管是否有参数配置
      * @param carModelId
      * @return
      */
    public List<Years> getAllYearsByModelId(int carModelId);
     
     /**
      * 通过车型类型的id获取最新的车型数据
      * @param carModelId
      * @return
      */
     public Years getNewYearsByModelId(int carModelId);
     
     /**
      * 根据车型的id获取车型信息
      * @param yearsId
      * @return
      */
     public Years getYearsById(int yearsId);
     
     
     /**
      * Takes a String key instead of an int id, unlike the other Years lookups here.
      */
     public Years getYearsLikeDataUrl(String dataUrlKey);

   

}

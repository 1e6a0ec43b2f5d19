/*
 * Jade DAO that reads car-model lists joined with brand and factory. It gives the full visible
 * list, the models that have recent cars, and the stop state of each model.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.AttentionCarConfig;

import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface AllCarConfigDAO {

    /**
     * isOff is the constant 1 here. After letter and brand id, names are sorted by their GBK
     * encoding.
     */
    @SQL("select "
             + "b.id brandId,b.name brandName,b.letter brandLetter,b.hide hide,f.name factoryName,c.id modelId,c.name modelName,b.imgurl brandImgUrl,1 isOff"
             + " from carModel c,brand b,factory f"
             + " where c.brandId = b.id and c.factoryId = f.id and b.hide =0 order by brandLetter,brandId,convert(brandName using gbk),convert(factoryName using gbk),convert(modelName using gbk)")
    List<AttentionCarConfig> getAllCarList();

    /**
     * Returns models that have at least one car created in the last two months, grouped so each
     * model appears once.
     */
    @SQL("select ca.modelid modelId from Car ca where ca.modelid in( "
             + "select c.id  from carModel c) and date_sub(curdate(), "
             + "interval 2 month)<=date(ca.createtime) group by ca.modelId")
    Map<Integer, AttentionCarConfig> getCreateTimeList();

    /**
     * Returns one row per distinct modelId and isstop pair, so a model whose cars have both values
     * appears twice.
     */
    @SQL("select ca.modelid modelId, ca.isstop  isOff from Car ca group by modelId,isstop")
    List<AttentionCarConfig> getStopList();

}

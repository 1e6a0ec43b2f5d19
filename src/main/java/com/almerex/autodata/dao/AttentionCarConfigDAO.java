/*
 * Jade DAO listing every model, with its brand and factory, whose brand appears in
 * topic_attentionCar.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.AttentionCarConfig;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface AttentionCarConfigDAO {

    /**
     * isOff is filled from carModel.isImportant. No hide filter is applied to brands.
     */
    @SQL("select "
             + "b.id brandId,b.name brandName,b.letter brandLetter,f.name factoryName,c.id modelId,c.name modelName,c.isImportant isOff,b.imgurl brandImgUrl"
             + " from carModel c,brand b,factory f where c.brandId = b.id and c.factoryId = f.id and "
             + " b.id in (select t.brandid from topic_attentionCar t) order by convert(brandName using gbk),convert(factoryName using gbk),convert(modelName using gbk)")
    List<AttentionCarConfig> getAttentionCarList();

}

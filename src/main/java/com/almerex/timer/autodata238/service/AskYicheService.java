package com.almerex.timer.autodata238.service;

import com.almerex.timer.autodata238.model.AskYicheBrand;
import com.almerex.timer.autodata238.model.AskYicheCar;
import com.almerex.timer.autodata238.model.AskYicheTag;
import com.almerex.timer.autodata238.model.AskYicheTask;

import java.util.List;

/**
 * 论坛爬虫相关
 *
 */
public interface AskYicheService {
    /**
     * 添加task
     *
     * @param askYicheTask task
     * @return 影响行号
     */
    int addAskYicheTask(AskYicheTask askYicheTask);

    /**
     * 添加Car
     *
     * @param askYicheCar car
     * @return 影响行号
     */
    int addAskYicheCar(AskYicheCar askYicheCar);

    /**
     * 获取distinct BrandID的个数
     *
     * @return 个数
     */
    int getDistinctBrandIdCount();

    /**
     * 获取distinct BrandID的列表
     *
     * @param start 开始页码
     * @param end   每页条数
     * @return BrandID列表
     */
    List<Integer> getDistinctBrandIdList(int start, int end);

    /**
     * 更新Task
     *
     * @param task 任务
     */
    void updateAskYicheTask(AskYicheTask task);

    /**
     * 获取task总数
     *
     * @param status 状态
     * @return 个数
     */
    int getTaskByStatusCount(int status);

    /**
     * 获取某个状态task的列表
     *
     * @param status    状态
     * @param startPage 起始页
     * @param eachPage  每页条数
     * @return 任务列表
     */
    List<AskYicheTask> getTaskByStatusList(int status, int startPage, int eachPage);

    /**
     * 获取AskYicheCar
     *
     * @param carModelId carModelId
     * @return askYicheCar
     */
    AskYicheCar getAskYicheCarByCarModelId(int carModelId);

    /**
     * 添加品牌
     *
     * @param askYicheBrand 品牌
     */
    void addAskYicheBrand(AskYicheBrand askYicheBrand);

    /**
     * 添加标签
     *
     * @param askYicheTag 标签
     * @return 影响行数
     */
    int addAskYicheTag(AskYicheTag askYicheTag);

    /**
     * 获取品牌
     *
     * @param brandId 品牌ID
     * @return 品牌
     */
    AskYicheBrand getAskYicheBrandByBrandId(int brandId);

    /**
     * 获取标签
     *
     * @param tagCode 标签编码
     * @return 标签
     */
    AskYicheTag getAskYicheTagByCode(String tagCode);
}

package com.almerex.timer.autodata238.service.impl;

import com.almerex.timer.autodata238.dao.AskYicheBrandDAO;
import com.almerex.timer.autodata238.dao.AskYicheCarDAO;
import com.almerex.timer.autodata238.dao.AskYicheTagDAO;
import com.almerex.timer.autodata238.dao.AskYicheTaskDAO;
import com.almerex.timer.autodata238.model.AskYicheBrand;
import com.almerex.timer.autodata238.model.AskYicheCar;
import com.almerex.timer.autodata238.model.AskYicheTag;
import com.almerex.timer.autodata238.model.AskYicheTask;
import com.almerex.timer.autodata238.service.AskYicheService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component for crawl data that works with four DAOs: tasks, cars, brands and tags. Task
 * and car writes skip null input (adds return 0), while brand and tag adds pass their input on
 * unchecked. The count and list pairs for distinct brand ids and for tasks by status let a caller
 * page through a full set: read the total first, then fetch pages until it is reached.
 */
@Component
public class AskYicheServiceImpl implements AskYicheService {

    @Autowired
    private AskYicheTaskDAO askYicheTaskDAO;
    @Autowired
    private AskYicheCarDAO askYicheCarDAO;
    @Autowired
    private AskYicheBrandDAO askYicheBrandDAO;
    @Autowired
    private AskYicheTagDAO askYicheTagDAO;

    @Override
    public int addAskYicheTask(AskYicheTask askYicheTask) {
        // A null task returns 0, the same as an insert that changed no rows.
        if (askYicheTask == null) {
            return 0;
        }

        return askYicheTaskDAO.add(askYicheTask);
    }

    @Override
    public int addAskYicheCar(AskYicheCar askYicheCar) {
        // A null car is skipped and reported as 0 rows.
        if (askYicheCar == null) {
            return 0;
        }
        return askYicheCarDAO.add(askYicheCar);
    }

    @Override
    public int getDistinctBrandIdCount() {
        // Brand ids are counted from the car table, so only brands that have at least one car are
        // included.
        return askYicheCarDAO.getDistinctBrandIdCount();
    }

    @Override
    public List<Integer> getDistinctBrandIdList(int start, int end) {
        // start and end go to the DAO unchanged. The interface describes end as the number of rows
        // per page.
        return askYicheCarDAO.getDistinctBrandIdList(start,end);
    }

    @Override
    public void updateAskYicheTask(AskYicheTask task){
        // Null is ignored without any sign to the caller.
        if (task == null) {
            return;
        }

        askYicheTaskDAO.update(task);
    }

    @Override
    public int getTaskByStatusCount(int status){
        // Gives the total used to bound paging through getTaskByStatusList for the same status.
        return askYicheTaskDAO.getByStatusCount(status);
    }

    @Override
    public List<AskYicheTask> getTaskByStatusList(int status, int startPage, int eachPage){
        // The task list can change between pages if other code updates task status while paging.
        return askYicheTaskDAO.getByStatusList(status, startPage, eachPage);
    }

    @Override
    public AskYicheCar getAskYicheCarByCarModelId(int carModelId) {
        // Fetches the single car for the model id. The result for a missing model depends on the
        // DAO.
        return askYicheCarDAO.getByCarModelId(carModelId);
    }

    @Override
    public void addAskYicheBrand(AskYicheBrand askYicheBrand) {
        // No null check here, unlike the task and car adds.
        askYicheBrandDAO.add(askYicheBrand);
    }

    @Override
    public int addAskYicheTag(AskYicheTag askYicheTag) {
        // Returns the DAO result as is, without a null check.
        return askYicheTagDAO.add(askYicheTag);
    }

    @Override
    public AskYicheBrand getAskYicheBrandByBrandId(int brandId) {
        // Looks up a brand by its brand id, which can be used to check whether a brand already
        // exists before addAskYicheBrand.
        return askYicheBrandDAO.getByBrandId(brandId);
    }

    @Override
    public AskYicheTag getAskYicheTagByCode(String tagCode) {
        // Looks up a tag by its code string rather than by a numeric id.
        return askYicheTagDAO.getByCode(tagCode);
    }
}

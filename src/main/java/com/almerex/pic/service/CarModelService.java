/*
 * Builds the data behind car-series pages: request attributes for a series header (price range,
 * brand and series breadcrumb, linked topic id), year-grouped car lists with price labels and
 * images, paged evaluation summaries with HTML stripped, and a four-part core-indicator map of
 * background, power, feature flags and check results. Many public readers use the same cache-aside
 * pattern: read a string key through the inherited getValue, and on a miss query the DAOs, store
 * the result with setValue and an expiry, then return it. carModel_init writes straight into the
 * HttpServletRequest and calls setLevel for the breadcrumb arrays.
 */
package com.almerex.pic.service;

import com.almerex.Constants;
import com.almerex.autodata.dao.BaseParameterDAO;
import com.almerex.autodata.dao.BodyDAO;
import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.CarTruesShowDAO;
import com.almerex.autodata.dao.ChassisDAO;
import com.almerex.autodata.dao.ControlDAO;
import com.almerex.autodata.dao.EngineDAO;
import com.almerex.autodata.dao.GearDAO;
import com.almerex.autodata.dao.ImgInfoConfigDAO;
import com.almerex.autodata.dao.InnersetDAO;
import com.almerex.autodata.dao.LightsetDAO;
import com.almerex.autodata.dao.OutsetDAO;
import com.almerex.autodata.dao.RefrigeratorDAO;
import com.almerex.autodata.dao.SeatsetDAO;
import com.almerex.autodata.dao.SecurityDAO;
import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.BaseParameter;
import com.almerex.autodata.model.Body;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.Car;
import com.almerex.autodata.model.CarBodyEnum;
import com.almerex.autodata.model.CarItemStateEnum;
import com.almerex.autodata.model.CarLevelEnum;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.CarTransEnum;
import com.almerex.autodata.model.CarTruesShow;
import com.almerex.autodata.model.CarTruesStanderd;
import com.almerex.autodata.model.CarYearData;
import com.almerex.autodata.model.Chassis;
import com.almerex.autodata.model.Engine;
import com.almerex.autodata.model.Gear;
import com.almerex.autodata.model.ImgInfoConfig;
import com.almerex.autodata.model.Years;
import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.almerex.dao.CwPageJournalDAO;
import com.almerex.almerex.dao.CwQuestionDAO;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.dao.VideoShareDAO;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.pic.entity.CoreIndicatorBackGround;
import com.almerex.pic.entity.CoreIndicatorConfig;
import com.almerex.pic.entity.CoreIndicatorPower;
import com.almerex.repository.BaseRepository;
import com.almerex.repository.CarTruesStanderdRepository;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Inherits getValue and setValue from BaseRepository; each cached method here builds its key from
 * a prefix plus ids and passes an expiry, 86400 for series names per the 24-hour note and 7200 for
 * everything else.
 */
@Component
public class CarModelService extends BaseRepository {
    private static final long serialVersionUID = 1410755835054834857L;
    @Autowired
    CarModelDAO carModelDAO;
    @Autowired
    CarDAO carDAO;
    @Autowired
    YearsDAO yearsDAO;
    @Autowired
    private ImgInfoConfigDAO imgInfoDAO;
    @Autowired
    private CwQuestionDAO cwQuesDAO;
    @Autowired
    private CwTopicDAO cwTopicDAO;
    @Autowired
    private BodyDAO bodyDao;
    @Autowired
    private CwPageJournalDAO pageJournalDao;
    @Autowired
    private VideoShareDAO videoShareDao;
    /**
     * Same DAO type as cwQuesDAO; this field serves the topic listings, while cwQuesDAO serves the
     * paged evaluations.
     */
    @Autowired
    private CwQuestionDAO questionDao;

    @Autowired
    private BrandDAO brandDao;
    @Autowired
    private EngineDAO engineDao;
    @Autowired
    private BaseParameterDAO baseParameterDao;
    @Autowired
    private GearDAO gearDao;
    @Autowired
    private ChassisDAO chassisDao;
    @Autowired
    private ControlDAO controlDao;
    @Autowired
    private SecurityDAO securityDao;
    @Autowired
    private SeatsetDAO seatSetDao;
    @Autowired
    private InnersetDAO innerSetDao;
    @Autowired
    private LightsetDAO lightsetDao;
    @Autowired
    private RefrigeratorDAO refrigeratorDao;
    @Autowired
    private CarTruesShowDAO carTruesShowDAO;
    @Autowired
    private OutsetDAO outsetDao;

    /**
     * Fills the request for a series page from the carModelId parameter: the series bean or an
     * empty placeholder, its name, the cars of that series with their lowest and highest price,
     * the linked topic id as tid, and the breadcrumb from setLevel. Query exceptions are printed
     * and swallowed, so the page still renders with whatever was loaded.
     */
    public void carModel_init(HttpServletRequest request) {

        //车型id

        int carModelId = WebUtil.getIntPara(request, "carModelId");

        CarModelBdo carModelBdo = CarModelBdo.getInstance();
        Map<String, Object> parms = new LinkedHashMap<String, Object>();
        parms.put("id", carModelId);

        // Starts as an empty list, so if the query throws the code falls through to the
        // placeholder bean below.
        List lst = new ArrayList<CarModelBean>();

        try {
            lst = carModelBdo.querySelectById(parms, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both stay 0 when the series is unknown or has no cars; a series whose cars share one
        // price gets equal min and max.
        double minPrice = 0;
        double maxPrice = 0;


        List<Object> cList = null;

        CarModelBean carModel = null;

        if (lst != null && lst.size() != 0) {
            carModel = (CarModelBean) lst.get(0);

            CarModelBean carmodel = (CarModelBean) lst.get(0);
            if (null != carmodel) {
                request.setAttribute("carModelInfoName", carmodel.getName());
            }

            // Matches cars on series, factory and brand together; the ascending price order is
            // what lets the first and last rows act as minimum and maximum below. Example: prices
            // 9.8, 12.5, 15.0 give minPrice 9.8 and maxPrice 15.0.
            String whereSql = " where a.modelId=" + carModel.getId()
                    + " and a.factoryid=" + carModel.getFactoryId()
                    + " and a.brandId=" + carModel.getBrandId() + " ORDER BY a.price asc";

            CarBdo cBdo = CarBdo.getInstance();

            try {
                cList = cBdo.queryByWhere(whereSql);
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (!cList.isEmpty()) {
                minPrice = ((CarBean) cList.get(0)).getPrice();
                maxPrice = ((CarBean) cList.get(cList.size() - 1)).getPrice();
            }

        }

        // The page always receives a non-null carModelInfo, even when no series matched the id.
        if (null == carModel) {
            carModel = new CarModelBean();
        }

        request.setAttribute("carModelInfo", carModel);

        Cw_topicBdo cwBdo = Cw_topicBdo.getInstance();
        // Reuses the parameter map; clearing it drops the id key so only obj_id and type reach
        // queryByObjId.
        parms.clear();
        parms.put("obj_id", carModelId);
        parms.put("type", 2);

        try {
            List<Object> cwList = cwBdo.queryByObjId(parms, null);
            if (!cwList.isEmpty()) {
                // tid is left unset when no topic is linked, so the page must cope with its
                // absence.
                request.setAttribute("tid", ((Cw_topicBean) cwList.get(0)).getId());//车闻车系id
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        request.setAttribute("minPrice", minPrice);
        request.setAttribute("maxPrice", maxPrice);
        request.setAttribute("cList", cList);

        // Level 1 means the id is a series id, so the breadcrumb gets both the series and its
        // brand.
        setLevel(1, carModelId, request);
        request.setAttribute("classify", 4);
        request.setAttribute("chexiIndex", "1");
    }

    /**
     * Builds breadcrumb arrays of length level + 1, index 0 for the brand and index 1 for the
     * series. The switch on 1 - level relies on fall-through: level 1 enters case 0, resolves the
     * series, swaps carRelatedId for its brand id and then runs case 1; level 0 enters case 1
     * directly and treats the id as a brand id. Any other level matches no case and leaves both
     * arrays at their defaults.
     */
    private void setLevel(int level, int carRelatedId, HttpServletRequest request) {
        String[] levelLabel = new String[level + 1];
        int[] relateId = new int[level + 1];
        // Set before the try, so level reaches the request even when the lookups fail.
        request.setAttribute("level", level);

        Map<String, Object> parms = new LinkedHashMap<String, Object>();

        try {
            List lst;
            switch (1 - level) {
                case 0:
                    CarModelBdo carModelBdo = CarModelBdo.getInstance();

                    parms.put("id", carRelatedId);
                    lst = carModelBdo.querySelectById(parms, null);
                    if (lst != null && lst.size() > 0) {
                        levelLabel[1] = ((CarModelBean) lst.get(0)).getName();
                        relateId[1] = carRelatedId;
                        // From here carRelatedId holds the brand id, which case 1 looks up.
                        carRelatedId = ((CarModelBean) lst.get(0)).getBrandId();
                    }
                    parms.clear();
                    lst.clear();
                case 1:
                    BrandBdo brandBdo = BrandBdo.getInstance();

                    parms.put("id", carRelatedId);
                    lst = brandBdo.queryByBrandId(parms, null);
                    // An unknown brand leaves index 0 as null in levelLabel and 0 in relateId.
                    if (lst != null && lst.size() > 0) {
                        levelLabel[0] = ((BrandBean) lst.get(0)).getName();
                        relateId[0] = ((BrandBean) lst.get(0)).getId();
                    }
            }
            // Both arrays are written only when no exception occurred; on failure the request
            // carries level but neither array.
            request.setAttribute("levelLabel", levelLabel);
            request.setAttribute("relateId", relateId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据车型ID获取车型名称
     *
     * @param carModelId 车型ID
     * @return
     */
    public String getCarModelNameById(int carModelId) {
        // Cached for a day per series id; the DAO is asked only on a miss.
        String key = "MZ_CAR_MODEL_NAME_" + carModelId;
        Object ob = getValue(key);
        if (ob == null) {
            ob = carModelDAO.getCarModelNameById(carModelId);
            setValue(key, ob, 86400); // 超时时间：24 H
        }
        return (String) ob;
    }

    /**
     * 根据车型获取按年款分组的车款列表
     *
     * @param carModelId   车型ID
     * @param carModelName 车型名称
     * @return
     */
    public Map<CarYearData, List<Car>> getCarList(int carModelId, String carModelName) {
        // The key holds only the series id, so the carModelName of the first call is built into
        // the cached year names and later calls within the expiry get those names whatever name
        // they pass.
        String key = "MZ_CAR_LIST_" + carModelId;
        Object resultMap = getValue(key);
        if (resultMap == null) {
            // The three lists feed getMapResult: the cars to group, the years whose presence marks
            // a year as new, and the years that supply the production flag.
            List<Car> carList = carDAO
                    .getCarListByBrandIdOrderYear(carModelId);
            List<Years> newyearList = yearsDAO
                    .getYearsByCarModelIdTwoMonth(carModelId);
            List<Years> yearlist = yearsDAO.getYearsByCarModelId(carModelId);

            resultMap = getMapResult(carList, newyearList, yearlist,
                    carModelId, carModelName);
            setValue(key, resultMap, 7200);
        }
        return (Map<CarYearData, List<Car>>) resultMap;
    }

    /**
     * Groups cars by year id in first-seen order, then builds one CarYearData per year with its
     * image URL, name, new and stop flags, price label and image data, and maps it to that year's
     * cars. The LinkedHashMaps keep the DAO's car order, so years appear in the order their first
     * car arrives.
     */
    private Map<CarYearData, List<Car>> getMapResult(List<Car> carList,
                                                     List<Years> newyearList, List<Years> yearlist, int modelId,
                                                     String carModelName) {
        Map<Integer, Years> isNewMap = new LinkedHashMap<Integer, Years>();
        Map<Integer, Years> isStopMap = new LinkedHashMap<Integer, Years>();

        // Keeps the first Years seen for each id and ignores later duplicates; both maps are used
        // only for presence checks and the isstop value.
        for (Years year : newyearList) {
            if (!isNewMap.containsKey(year.getId())) {
                isNewMap.put(year.getId(), year);
            }
        }

        for (Years year : yearlist) {
            if (!isStopMap.containsKey(year.getId())) {
                isStopMap.put(year.getId(), year);
            }
        }

        // Year id to the cars of that year: a car whose year id was already seen is appended,
        // otherwise a new list is started.
        Map<Integer, List<Car>> tempMap = new LinkedHashMap<Integer, List<Car>>();

        for (Car car : carList) {
            // 按年款分组
            if (tempMap.containsKey(Integer.valueOf(car.getYearsid()))) {
                tempMap.get(Integer.valueOf(car.getYearsid())).add(car);
            } else {
                List<Car> tempCarList = new ArrayList<Car>();
                tempCarList.add(car);
                tempMap.put(car.getYearsid(), tempCarList);
            }
        }

        // One batch lookup for every year id present in the cars rather than one query per year;
        // each grouped year id must be present in the returned map, since its image URL and short
        // name are read from it without a check.
        Map<Integer, Years> yearsMap = yearsDAO.getYearsMapByIds(tempMap
                .keySet().toArray(new Integer[0]));

        Map<CarYearData, List<Car>> resultMap = new LinkedHashMap<CarYearData, List<Car>>();

        String min_show = "0.0";
        String max_show = "";
        String priceshow = "";

        for (Integer yearid : tempMap.keySet()) {
            List<Car> tempMapCarList = tempMap.get(yearid);
            // Reset for each year so one year's prices do not carry into the next; priceshow is
            // overwritten inside the car loop.
            min_show = "0.0";
            max_show = "";
            CarYearData carYearData = new CarYearData();
            carYearData.setYearsId(yearid);
            carYearData.setModelId(modelId);
            // 年款的url
            carYearData.setYearImgUrl(yearsMap.get(yearid).getImgurl());
            // The name is the year's short name followed directly by the series name, so a year
            // labelled A in series B becomes AB.
            String carYearName = yearsMap.get(yearid).getOname() + carModelName;
            carYearData.setCarName(carYearName);
            // isStop is 0 only when the year appears in the third list with isstop 0; a year
            // missing from that list is marked 1.
            if (isStopMap.get(yearid) != null
                    && isStopMap.get(yearid).getIsstop() == 0) {// 在产具体年款的车
                // 停产状态 0为在产，1为停产

                carYearData.setIsStop(0);
            } else {
                carYearData.setIsStop(1);
            }
            // isNew is 0 when the year appears in the second list and 1 otherwise, so 0 marks the
            // new years.
            if ((isNewMap.get(yearid)) != null) {
                carYearData.setIsNew(0);
            } else {
                carYearData.setIsNew(1);
            }
            // Prices are compared through their String form. max_show tracks the highest price;
            // min_show takes the first positive price met in list order and then stays fixed. The
            // label is rebuilt for every car, so the last iteration decides it. Trace: prices 0.0,
            // 12.5, 10.0 give '-' after the first car, then min and max 12.5, and the final label
            // 12.5-12.5; all-zero prices end as '-'.
            for (Car tempCar : tempMapCarList) {
                if (max_show.isEmpty() || tempCar.getPrice() > Double.parseDouble(max_show)) {
                    max_show = String.valueOf(tempCar.getPrice());
                }
                if (min_show.equals("0.0")
                        && !(String.valueOf(tempCar.getPrice())
                        .equals("0.0")) && tempCar.getPrice() > 0) {
                    priceshow = String.valueOf(tempCar.getPrice()) + "-"
                            + max_show;
                    min_show = String.valueOf(tempCar.getPrice());
                }
                if (min_show.equals("0.0") && max_show.equals("0.0")) {
                    priceshow = "-";
                } else if (min_show.equals("0.0") && !max_show.equals("0.0")) {
                    priceshow = max_show;
                } else {
                    priceshow = min_show + "-" + max_show;
                }
                carYearData.setMaxPriceShow(priceshow);
            }
            // 根据yearId获取右侧图片信息
            getImgInfoList(yearid, carYearData);
            resultMap.put(carYearData, tempMapCarList);

        }
        return resultMap;
    }

    /**
     * 获取年款的展示图片信息
     *
     * @param yearId
     * @param carYearData
     */
    private void getImgInfoList(int yearId, CarYearData carYearData) {
        List<ImgInfoConfig> imgList = imgInfoDAO.getImgInfoByYearId(yearId);
        List<ImgInfoConfig> resultList = new ArrayList<ImgInfoConfig>();
        List<ImgInfoConfig> type6 = new ArrayList<ImgInfoConfig>();
        List<ImgInfoConfig> type78 = new ArrayList<ImgInfoConfig>();
        for (ImgInfoConfig img : imgList) {
            if (img.getImgTypeId() == 6) {
                type6.add(img);
            } else {
                type78.add(img);
            }
        }
        int i = 0;
        /**
         * 先取type6中指定角度的图片，再按顺序补足
         */
        if (type6.size() != 0 && type78.size() != 0
                && type6.get(0).getImgDesc() != null) {
            // The index advances only when nothing matched, because remove(i) shifts the next
            // image into slot i; advancing after a removal would skip that image.
            for (; i < type6.size(); ) {
                if (type6.get(i).getImgDesc().contains("正45度（车头向左）")) {
                    resultList.add(type6.get(i));
                    type6.remove(i);
                    continue;
                }
                if (type6.get(i).getImgDesc().contains("正侧（车头向左）")) {
                    resultList.add(type6.get(i));
                    type6.remove(i);
                    continue;
                }
                if (type6.get(i).getImgDesc().contains("后45度（车头向左）")) {
                    resultList.add(type6.get(i));
                    type6.remove(i);
                    continue;
                }
                i++;
            }
            // The top-up stops at four entries in total: with three angle images found only one
            // more type 6 image is added, and with four or more none is.
            for (int j = 0; j < type6.size() && resultList.size() < 4; j++) {
                resultList.add(type6.get(j));
            }
            // Up to four other-type images are appended whatever the list already holds, so the
            // final list can exceed four entries.
            for (int k = 0; k < type78.size() && k < 4; k++) {
                resultList.add(type78.get(k));
            }
            carYearData.setImgList(resultList);
            int albumId = 0;
            // imgList is non-empty here because both groups were; the album id is taken from its
            // first image.
            if (!imgList.isEmpty()) {
                albumId = imgList.get(0).getAlbumId();
            }
            carYearData.setAlbumId(albumId);
            Integer[] imgInfoIdsByType = getImgInfoIdsByType(albumId);
            carYearData.setImgInfoIdsByType(imgInfoIdsByType);
        } else {
            carYearData.setImgList(resultList);
        }
    }

    /**
     * Returns three ids for types 6, 7 and 8, each falling back to the previous entry when its
     * type has no id, and type 6 falling back to 0. Example: a map holding only 7 -> 55 yields [0,
     * 55, 55]; one holding only 6 -> 10 yields [10, 10, 10].
     */
    private Integer[] getImgInfoIdsByType(int albumid) {
        Map<Integer, Integer> imgInfoIdMap = imgInfoDAO.getImgInfoIdsByType(albumid);

        List<Integer> result = new ArrayList<Integer>();
        result.add((imgInfoIdMap.get(6) == null ? 0 : (int) imgInfoIdMap
                .get(6)));
        result.add((imgInfoIdMap.get(7) == null ? result.get(0) : imgInfoIdMap
                .get(7)));
        result.add((imgInfoIdMap.get(8) == null ? result.get(1) : imgInfoIdMap
                .get(8)));
        return result.toArray(new Integer[0]);
    }

    /**
     * 根据modelId get Evaluation 车型评测
     *
     * @param modelId
     * @return
     */
    public Map<Integer, List<CwQuestion>> getEvaluationByModelId(
            int modelId, CarYearData[] carYearDatas) {
        // Keyed by series id alone, so on a hit the stored map is returned and carYearDatas is not
        // read; each year's entry holds page 1 of its evaluations.
        String key = "MZ_EVALUATIONLIST_" + modelId;
        Object obj = getValue(key);
        Map<Integer, List<CwQuestion>> resultMap = obj == null ? null
                : (Map<Integer, List<CwQuestion>>) obj;
        if (resultMap == null) {
            resultMap = new LinkedHashMap<Integer, List<CwQuestion>>();
            for (CarYearData carYear : carYearDatas) {
                List<CwQuestion> evaluatResult = getEvaluationByModelIdAndYid(
                        modelId, carYear.getYearsId(), 1);
                resultMap.put(carYear.getYearsId(), evaluatResult);
            }
            setValue(key, resultMap, 7200);
        }
        return resultMap;
    }

    /**
     * 分页获取车型评测
     *
     * @param modelId
     * @param yearId
     * @param pageIndex
     * @return
     */
    private List<CwQuestion> getEvaluationByModelIdAndYid0(int modelId,
                                                           int yearId, int pageIndex) {
        // The key holds series, year and page, but only year and page reach the query. Page size
        // is fixed at 4, so page 3 reads from offset 8 and at most 4 rows; pages count from 1,
        // since 0 would give offset -4.
        String key = "CHEXI_EVALUATIONLIST_" + modelId + "_" + yearId + "_"
                + pageIndex;

        Object evaluatResult = getValue(key);
        if (null == evaluatResult) {
            evaluatResult = cwQuesDAO.getEvaluationListByTopicId(3, yearId,
                    (pageIndex - 1) * 4, 4);
            // Content is stripped and shortened before caching, so the cached entries already hold
            // the summary text and read minute.
            dealHtmlTag((List<CwQuestion>) evaluatResult);
            setValue(key, evaluatResult, 7200);
        }
        return (List<CwQuestion>) evaluatResult;
    }

    public List<CwQuestion> getEvaluationByModelIdAndYid(int modelId,
                                                         int yearId, int pageIndex) {
        return getEvaluationByModelIdAndYid0(modelId, yearId, pageIndex);
    }

    /**
     * Rewrites each question's content in place into a plain-text summary of at most 90 characters
     * plus an ellipsis, and sets its read minute. Script and style blocks are removed with their
     * bodies before the generic tag pattern runs; in the other order only their tags would go and
     * the script or style text would stay in the summary.
     */
    private void dealHtmlTag(List<CwQuestion> evaluatResult) {
        String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>";
        // 定义script的正则表达式
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        // 定义style的正则表达式
        for (CwQuestion cwQuestion : evaluatResult) {
            String htmlStr = cwQuestion.getContent();
            Pattern p_script = Pattern.compile(regEx_script,
                    Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); // 过滤script标签

            Pattern p_style = Pattern.compile(regEx_style,
                    Pattern.CASE_INSENSITIVE);
            Matcher m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); // 过滤style标签

            Pattern p_html = Pattern
                    .compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); // 过滤html标签

            // Example: 120 characters of text become the first 90 followed by '...', 93 in all;
            // text of 90 characters or fewer is kept whole.
            if (htmlStr.length() > 90) {
                htmlStr = htmlStr.substring(0, 90) + "...";
            }
            cwQuestion.setContent(htmlStr);
            setReadMinute(cwQuestion);
        }

    }

    public Body queryBodyByModel(int modelId) {
        return bodyDao.getByCarModel(modelId);
    }

    /**
     * Leaves null and parse handling to queryCarBodyEnum, so a series without body data maps to
     * code 0.
     */
    public CarBodyEnum queryCarBodyEnumByModel(int modelId) {
        Body body = this.queryBodyByModel(modelId);
        return this.queryCarBodyEnum(body);
    }

    /**
     * Null for an unknown series; otherwise the enum matching the series' cartype code.
     */
    public CarLevelEnum queryCarLevelEnumByModel(int modelId) {
        CarModel model = this.queryCarModelById(modelId);
        if (null != model) {
            return CarLevelEnum.getByCode(model.getCartype());
        }
        return null;
    }

    /**
     * A null body and a structure that is not an integer both map to code 0; for example,
     * structure '3' maps to code 3 and 'n/a' to code 0.
     */
    public CarBodyEnum queryCarBodyEnum(Body body) {
        if (null != body) {
            int bodycode = 0;
            try {
                bodycode = Integer.parseInt(body.getStructure());
            } catch (Exception e) {
            }

            return CarBodyEnum.getByCode(bodycode);
        } else {
            return CarBodyEnum.getByCode(0);
        }
    }

    /**
     * The read-minute text is the page count itself, so 4 pages give '4' and 0 pages give '0'; the
     * initial '1' is always replaced.
     */
    private void setReadMinute(CwQuestion cwQuestion) {
        int pagecount = pageJournalDao.queryPageCount(cwQuestion.getId());
        String minu = "1";
        minu = (int) (pagecount * 1.0) + "";
        cwQuestion.setReadMinute(minu);
    }

    public CarModel queryCarModelById(int id) {
        return carModelDAO.getCarModelById(id);
    }

    /**
     * model must be non-null; returns the lowest car price for its series, factory and brand, or 0
     * when the DAO returns none.
     */
    public double getMinPriceByModel(CarModel model) {
        Double price = carDAO.getMinPriceByModelFactoryAndBrand(
                model.getId(),
                model.getFactoryId(),
                model.getBrandId());
        if (null != price) {
            return price;
        }
        return 0;
    }

    /**
     * Same inputs and null rule as getMinPriceByModel, returning the highest price or 0.
     */
    public double getMaxPriceByModel(CarModel model) {
        Double price = carDAO.getMaxPriceByModelFactoryAndBrand(
                model.getId(),
                model.getFactoryId(),
                model.getBrandId());
        if (null != price) {
            return price;
        }
        return 0;
    }

    /**
     * 0 stands for a series with no linked topic.
     */
    public int getCwTopicByCarModelId(int modelId) {
        Integer topicId = cwTopicDAO.getTopicIdByModelId(modelId);
        if (null == topicId) {
            return 0;
        }
        return topicId;
    }

    public List<VideoShareBean> queryVideoShareByTopic(int topicId, int begin,
                                                       int size) {
        // Keyed by topic only, so begin and size shape the first query after each expiry and are
        // not read on a hit.
        String key = "CHEXI_VIDEO_" + topicId;

        Object ob = getValue(key);
        if (ob == null) {
            ob = videoShareDao.getVideoShareByTopicIdLimt(topicId, begin, size);
            setValue(key, ob, 7200);
        }

        return (List<VideoShareBean>) ob;
    }

    public List<CwQuestion> getVisitNumDesc(int topic_id, int begin, int end) {
        // Keyed by topic only; begin and end are used only when the cache misses.
        String key = "VISIT_NUM_DESC_" + topic_id;
        Object ob = getValue(key);
        if (ob == null) {
            ob = questionDao.getVisitNumDesc(topic_id, begin, end);
            setValue(key, ob, 7200);
        }
        return (List<CwQuestion>) ob;
    }

    public List<CwQuestion> getAnswerNumZero(int topic_id, int begin, int end) {
        // Same keying as getVisitNumDesc: begin and end apply only on a miss.
        String key = "ANSWER_NUM_ZERO_" + topic_id;
        Object ob = getValue(key);
        if (ob == null) {
            ob = questionDao.getAnswerNumZero(topic_id, begin, end);
            setValue(key, ob, 7200);
        }
        return (List<CwQuestion>) ob;
    }

    /**
     * Caches the whole four-part map for two hours per series, so every builder below runs at most
     * once per miss.
     */
    public Map<String, Object> getCoreIndicator(int carModelId) {
        String key = "CHEXI_COREINDICATOR_" + carModelId;
        Object ob = getValue(key);
        if (ob == null) {
            ob = getCoreIndicator0(carModelId);
            setValue(key, ob, 7200);
        }

        return (Map<String, Object>) ob;
    }

    /**
     * Loads each source once and passes it to the four builders: the first engine alone feeds the
     * background, while the full engine and gear lists feed the power summary. Key bj holds the
     * background object, dl the power object, pz the feature flags and jk the check-result map.
     */
    private Map<String, Object> getCoreIndicator0(int carModelId) {
        Map<String, Object> map = new HashMap<String, Object>();

        Body body = queryBodyByModel(carModelId);
        CarModel carmodel = carModelDAO.getCarModelById(carModelId);
        List<Engine> engines = engineDao.getByCarModelId(carModelId);
        Engine engine = null;
        if (null != engines && engines.size() > 0) {
            engine = engines.get(0);
        }
        BaseParameter baseParam = baseParameterDao.getByCarModelId(carModelId);
        List<Gear> gears = gearDao.getByCarModelId(carModelId);
        Chassis chassis = chassisDao.getByModelId(carModelId);

        map.put("bj", generateBackGround(body, carmodel, engine, baseParam));
        map.put("dl", generatePower(carmodel, engines, gears, chassis));
        map.put("pz", generateConfig(carmodel));
        map.put("jk", generateHealth(carmodel));

        return map;
    }

    /**
     * 生成车辆背景信息
     *
     * @param body
     * @param carmodel
     * @param engine
     * @param baseParam
     * @return
     */
    private CoreIndicatorBackGround generateBackGround(Body body,
                                                       CarModel carmodel, Engine engine, BaseParameter baseParam) {
        // With a null series no field is set on the new object; otherwise each field is filled on
        // its own and skipped when its source is missing.
        CoreIndicatorBackGround cibg = new CoreIndicatorBackGround();
        if (null != carmodel) {
            cibg.setAdvantage(carmodel.getAdvantage());
            cibg.setDisAdvantage(carmodel.getDisadvantage());
            cibg.setLevelName(CarLevelEnum.getNameByCode(carmodel.getCartype()));
            // A null body or a non-integer structure is caught here and leaves body code 0,
            // matching what queryCarBodyEnum does.
            int bodycode = 0;
            try {
                bodycode = Integer.parseInt(body.getStructure());
            } catch (Exception e) {
            }
            cibg.setBody(bodycode);
            cibg.setBodyName(queryCarBodyEnum(body).getName());

            Brand brand = brandDao.getBrandById(carmodel.getBrandId());
            if (null != brand) {
                cibg.setBrand(brand.getId());
                cibg.setBrandName(brand.getName());
                // Country is set only when area is within Constants.guoName; an area past the end
                // leaves both country fields unset.
                if (brand.getArea() <= Constants.guoName.length - 1) {
                    cibg.setCountry(brand.getArea());
                    cibg.setCountryName(Constants.guoName[brand.getArea()]);
                }
            }

            if (null != body) {
                cibg.setWheelbase(body.getWheelbase() + " MM");
            }


            if (null != engine) {
                cibg.setOil(engine.getOilno());
            }

            // Joins the names of the first five years, each followed by a non-breaking space;
            // seven years give five names and a trailing &nbsp;.
            List<Years> years = yearsDAO.getYearsByCarModelId(carmodel.getId());
            if (null != years && years.size() > 0) {
                StringBuffer s = new StringBuffer();
                for (int i = 0; i < years.size(); i++) {
                    if (i < 5) {
                        s.append(years.get(i).getName()).append("&nbsp;");
                    }
                }
                cibg.setYearName(s.toString());
            }

            if (null != baseParam) {
                cibg.setWarranty(baseParam.getQuality());
            }
        }

        return cibg;
    }

    /**
     * 获取车辆的动力系统信息
     *
     * @param carmodel
     * @param engines
     * @param gears
     * @param chassis
     * @return
     */
    private CoreIndicatorPower generatePower(CarModel carmodel, List<Engine> engines, List<Gear> gears, Chassis chassis) {
        // Acceleration range and top speed come from per-series aggregate queries, and a null
        // result leaves its field unset; a top speed of 200 becomes '200(KM/H)'.
        CoreIndicatorPower cip = new CoreIndicatorPower();
        if (null != carmodel) {
            Double minacce = baseParameterDao.getMinAccelerateByModelId(carmodel.getId());
            Double maxacce = baseParameterDao.getMaxAccelerateByModelId(carmodel.getId());
            if (null != minacce) {
                cip.setMinAcce(minacce);
            }
            if (null != maxacce) {
                cip.setMaxAcce(maxacce);
            }
            Integer speed = baseParameterDao.getMaxSpeedByModelId(carmodel.getId());
            if (null != speed) {
                cip.setMaxSpeed(speed + "" + "(KM/H)");
            }

            if (null != engines) {
                StringBuffer s = new StringBuffer();
                List<Double> pls = new ArrayList<Double>();
                // Collects distinct displacements of at most 50 in first-seen order and leaves
                // larger values out. Example: volumes 1.5, 2.0, 1.5 give '1.5L&nbsp;|&nbsp;2.0L';
                // an empty engine list gives an empty string.
                for (int i = 0; i < engines.size(); i++) {
                    Engine engine = engines.get(i);
                    if (engine.getCylindervolume() <= 50 && !pls.contains(engine.getCylindervolume())) {
                        pls.add(engine.getCylindervolume());
                    }
                }
                for (int i = 0; i < pls.size(); i++) {
                    if (i == pls.size() - 1) {
                        s.append(pls.get(i) + "L");
                    } else {
                        s.append(pls.get(i) + "L&nbsp;|&nbsp;");
                    }
                }
                cip.setDisplacement(s.toString());
            }


            if (null != gears) {
                StringBuffer s = new StringBuffer();
                List<String> gearCodes = new ArrayList<String>();
                // Distinct gear style strings in first-seen order, each parsed to an int for
                // CarTransEnum; a non-numeric style becomes code 0 and is shown with that code's
                // name.
                for (int i = 0; i < gears.size(); i++) {
                    Gear gear = gears.get(i);
                    if (!gearCodes.contains(gear.getGearstyle())) {
                        gearCodes.add(gear.getGearstyle());
                    }
                }
                for (int i = 0; i < gearCodes.size(); i++) {
                    int gearCode = 0;
                    try {
                        gearCode = Integer.parseInt(gearCodes.get(i));
                    } catch (Exception e) {
                    }

                    if (i == gearCodes.size() - 1) {
                        s.append(CarTransEnum.getNameByCode(gearCode));
                    } else {
                        s.append(CarTransEnum.getNameByCode(gearCode)).append("&nbsp;|&nbsp;");
                    }
                }
                cip.setGearbox(s.toString());
            }

            if (null != chassis) {
                cip.setDrive(chassis.getTypeofdrive());
            }
        }
        return cip;
    }

    /**
     * 配置信息
     *
     * @param carmodel
     * @return
     */
    private CoreIndicatorConfig generateConfig(CarModel carmodel) {
        // Each of the twelve features follows one rule: the matching DAO counts rows using HAVE's
        // code and symbol, a count above 0 sets HAVE's code and anything else sets WITHOUT's code.
        // With a null series no flag is set.
        CoreIndicatorConfig cic = new CoreIndicatorConfig();

        int has = CarItemStateEnum.HAVE.getCode();
        String has_signl = CarItemStateEnum.HAVE.getSymbol();
        int nohas = CarItemStateEnum.WITHOUT.getCode();

        if (null != carmodel) {

            int maxesp = controlDao.getCountByModelIdAndEsp(carmodel.getId(), has, has_signl);
            if (maxesp > 0) {
                cic.setEsp(has);
            } else {
                cic.setEsp(nohas);
            }

            int tpms = securityDao.getCountByModelIdAndTpms(carmodel.getId(), has, has_signl);
            if (tpms > 0) {
                cic.setTpms(has);
            } else {
                cic.setTpms(nohas);
            }

            int eba = controlDao.getCountByModelIdAndEba(carmodel.getId(), has, has_signl);
            if (eba > 0) {
                cic.setBreakAssist(has);
            } else {
                cic.setBreakAssist(nohas);
            }

            int tpms0 = securityDao.getCountByModelIdTpms0(carmodel.getId(), has, has_signl);
            if (tpms0 > 0) {
                cic.setAntiPuncture(has);
            } else {
                cic.setAntiPuncture(nohas);
            }

            int driverbag = securityDao.getCountByModelIdAndDriverairbag(carmodel.getId(), has, has_signl);
            if (driverbag > 0) {
                cic.setGasbag(has);
            } else {
                cic.setGasbag(nohas);
            }

            int seatBelt = securityDao.getCountByModelIdAndSeatbelt(carmodel.getId(), has, has_signl);
            if (seatBelt > 0) {
                cic.setBeltminder(has);
            } else {
                cic.setBeltminder(nohas);
            }

            int seatMemory = seatSetDao.getCountByModelIdAndSeatmemory(carmodel.getId(), has, has_signl);
            if (seatMemory > 0) {
                cic.setMemory(has);
            } else {
                cic.setMemory(nohas);
            }

            int backView = innerSetDao.getCountByModelIdAndBackview(carmodel.getId(), has, has_signl);
            if (backView > 0) {
                cic.setReverseImage(has);
            } else {
                cic.setReverseImage(nohas);
            }

            int turnsignal = lightsetDao.getCountByModelIdAndTurnsignals(carmodel.getId(), has, has_signl);
            if (turnsignal > 0) {
                cic.setServo(has);
            } else {
                cic.setServo(nohas);
            }

            int tempcontrol = refrigeratorDao.getCountByModelIdAndTempcontrol(carmodel.getId(), has, has_signl);
            if (tempcontrol > 0) {
                cic.setZonedAir(has);
            } else {
                cic.setZonedAir(nohas);
            }

            int cruise = innerSetDao.getCountByModelIdAndCruisecontrol(carmodel.getId(), has, has_signl);
            if (cruise > 0) {
                cic.setCruise(has);
            } else {
                cic.setCruise(nohas);
            }

            int allview = outsetDao.getCountByModelIdAndAllviewsunfoof(carmodel.getId(), has, has_signl);
            if (allview > 0) {
                cic.setSunroof(has);
            } else {
                cic.setSunroof(nohas);
            }
        }

        return cic;
    }

    /**
     * Maps config numbers 1 to 3 to their standard entries; a number with no show record maps to
     * null, and a null series yields an empty map.
     */
    private Map<Integer, CarTruesStanderd> generateHealth(CarModel carmodel) {
        Map<Integer, CarTruesStanderd> carTruesMap = new HashMap<Integer, CarTruesStanderd>();

        if (null != carmodel) {
            for (int i = 1; i <= 3; i++) {
                carTruesMap.put(i, toStanderd(carTruesShowDAO.getByModelAndConfig(carmodel.getId(), i)));
            }
        }

        return carTruesMap;
    }

    /**
     * Looks up the standard entry from the record's config number and its shown check result.
     */
    private CarTruesStanderd toStanderd(CarTruesShow carTrue) {
        if (null == carTrue) {
            return null;
        }
        return CarTruesStanderdRepository.getInstance().getByTrueIdAndValue(carTrue.getConfig_number(), carTrue.getCheck_result_show());
    }

    public Brand queryBrandByModelId(int modelId) {

        return brandDao.getBrandByModelId(modelId);
    }

}

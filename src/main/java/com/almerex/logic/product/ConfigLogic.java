/*
 * Builds the request attributes for two car-configuration pages: one lists every car of a model
 * year, the other compares cars chosen by id. doBusiness dispatches on the inherited fn to
 * getConfigData or getCompareData. Each of those gathers the car ids, sets header beans and
 * tested-result strings, then calls the sixteen section getters with the same id array. Each
 * getter returns a JSON object string holding one array whose entries follow the order of the ids.
 * Exceptions are printed and swallowed, so a failed lookup still yields the view name or an empty
 * JSON object.
 */
package com.almerex.logic.product;

import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.CarTruesShowDAO;
import com.almerex.autodata.model.CarBodyEnum;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.CarTransEnum;
import com.almerex.autodata.model.CarTruesShow;
import com.almerex.autodata.model.CarTruesStanderd;
import com.almerex.bdo.autodata.BaseParameterBdo;
import com.almerex.bdo.autodata.BodyBdo;
import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.autodata.ChassisBdo;
import com.almerex.bdo.autodata.ControlBdo;
import com.almerex.bdo.autodata.EngineBdo;
import com.almerex.bdo.autodata.GearBdo;
import com.almerex.bdo.autodata.GlassBdo;
import com.almerex.bdo.autodata.InnersetBdo;
import com.almerex.bdo.autodata.LightsetBdo;
import com.almerex.bdo.autodata.MediasetBdo;
import com.almerex.bdo.autodata.OutsetBdo;
import com.almerex.bdo.autodata.RefrigeratorBdo;
import com.almerex.bdo.autodata.SeatsetBdo;
import com.almerex.bdo.autodata.SecurityBdo;
import com.almerex.bdo.autodata.TechsetBdo;
import com.almerex.bdo.autodata.WheelstopBdo;
import com.almerex.bdo.autodata.YearsBdo;
import com.almerex.bean.autodata.BaseParameterBean;
import com.almerex.bean.autodata.BodyBean;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.autodata.ChassisBean;
import com.almerex.bean.autodata.ControlBean;
import com.almerex.bean.autodata.EngineBean;
import com.almerex.bean.autodata.GearBean;
import com.almerex.bean.autodata.GlassBean;
import com.almerex.bean.autodata.InnersetBean;
import com.almerex.bean.autodata.LightsetBean;
import com.almerex.bean.autodata.MediasetBean;
import com.almerex.bean.autodata.OutsetBean;
import com.almerex.bean.autodata.RefrigeratorBean;
import com.almerex.bean.autodata.SeatsetBean;
import com.almerex.bean.autodata.SecurityBean;
import com.almerex.bean.autodata.TechsetBean;
import com.almerex.bean.autodata.WheelstopBean;
import com.almerex.bean.autodata.YearsBean;
import com.almerex.logic.Blogic;
import com.almerex.repository.CarTruesStanderdRepository;
import com.almerex.util.CarBaseConvertUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.product.ConfigForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.gummy.tools.common.rose.RoseAppContextProvider;

import net.paoding.rose.scanning.context.RoseAppContext;
import net.sf.json.JSONArray;

import org.json.JSONObject;

/**
 * 说明：根据车辆型号列出所有相应车款参数列表
 */
public class ConfigLogic extends Blogic {

	/**
	 * Car ids filled by getConfigData and kept on the instance. getCompareData declares a local
	 * array of the same name, so it leaves this field unchanged.
	 */
	private int[] cids = null; // 车辆编号

	@Override
	public String doBusiness(ActionForm f) {
		ConfigForm cf = (ConfigForm) f;
		// fn comes from Blogic; any value other than "config" or "compare" returns null.
		if (fn.equals("config"))
			return this.getConfigData(cf);
		else if (fn.equals("compare"))
			return this.getCompareData(cf);
		return null;
	}

	/**
	 * 方法说明：对比车辆配置
	 * 
	 * @param cf
	 *            参数：ConfigForm 对象
	 * @return 返回值：配置信息的自定义 jsp 文件名
	 */
	public String getCompareData(ConfigForm cf) {
		String huanId = "";
		String reId = "";
		try {
			// The ids parameter is comma-terminated, e.g. "12,15,20," becomes "12,15,20" after the
			// last character is cut. A missing parameter throws here, and the catch leaves only
			// the view name to return.
			String ids = request.getParameter("ids");
			String newIds = ids.substring(0, ids.length() - 1);

			reId = request.getParameter("reId");
			System.out.println("=========reId :" + reId);
			// reId lists ids to drop, also comma-terminated. Each id is wrapped in commas so only
			// whole ids match: removing 15 from "12,15,20" turns ",12,15,20," into ",12,20," and
			// the outer commas are then cut to give "12,20".
			if (!"".equals(reId) && null != reId) {
				String newReId = reId.substring(0, reId.length() - 1);
				String[] reStrIds = newReId.split(",");
				for (String id : reStrIds) {
					int newId = Integer.parseInt(id);
					String wrapped = ("," + newIds + ",").replace("," + newId + ",", ",");
					// Math.max keeps the end index from falling below the start when every id is
					// removed: ",12," minus 12 leaves ",", and substring(1,1) gives "".
					newIds = wrapped.substring(1, Math.max(1, wrapped.length() - 1));
				}
			}

			huanId = request.getParameter("huanId");
			// huanId swaps one car for another, huan1Id. With "12,20", huanId 20 and huan1Id 33,
			// the result is "12,33"; replace acts on every occurrence of the wrapped id.
			if (!"".equals(huanId) && null != huanId) {
				String huan1Id = request.getParameter("huan1Id");
				String wrapped = ("," + newIds + ",").replace("," + huanId + ",", "," + huan1Id + ",");
				newIds = wrapped.substring(1, Math.max(1, wrapped.length() - 1));
			}
			System.out.println("=========huanId :" + huanId);
			System.out.println("=========newIds :" + newIds);
			// An empty newIds splits into one empty string, which parseInt rejects, so the catch
			// ends the method without setting the section attributes.
			String[] strId = newIds.split(",");
			int[] cids = new int[strId.length];
			int[] carmids = new int[strId.length];
			String head = "";
			for (int i = 0; i < strId.length; i++) {
				cids[i] = Integer.parseInt(strId[i]);
				CarBdo carBdo = CarBdo.getInstance();
				CarBean carBean = carBdo.getCarByCarId(cids[i]);
				carmids[i] = carBean.getModelId();
				YearsBdo yearsBdo = YearsBdo.getInstance();
				// Takes the first model-year record for the car's brand, factory and model; an
				// empty result throws and is caught.
				YearsBean yearsBean = (YearsBean) yearsBdo.queryByAll(carBean.getBrandId(), carBean.getFactoryid(),
						carBean.getModelId()).get(0);
				// Per-car attributes are named by position, e.g. carBean0 and yearsBean0, so the
				// page can read them for index 0 up to length - 1.
				request.setAttribute("carBean" + i + "", carBean);
				request.setAttribute("yearsBean" + i + "", yearsBean);
				head += carBean.getName() + "对比";
			}
			// Removes the trailing separator added by the loop, e.g. "A对比B对比" becomes "A对比B". An
			// empty head gives -1 against -2 and is left alone.
			if (head.lastIndexOf("对比") == (head.length() - 2)) {
				head = head.substring(0, head.length() - 2);
			}

			if (null == cids)
				return returnSysError("数据错误！");
			request.setAttribute("head", head);
			// Tested results are looked up by model id, not car id, for periods 1 to 3, one entry
			// per compared car in id order.
			request.setAttribute("resval1", this.getCheckResultByModelsAndConfig(carmids, 1));
			request.setAttribute("resval2", this.getCheckResultByModelsAndConfig(carmids, 2));
			request.setAttribute("resval3", this.getCheckResultByModelsAndConfig(carmids, 3));

			request.setAttribute("base", this.getBaseParameter(cids));
			request.setAttribute("body", this.getBody(cids));
			request.setAttribute("engine", this.getEngine(cids));
			request.setAttribute("gear", this.getGear(cids));
			request.setAttribute("chassis", this.getChassis(cids));
			request.setAttribute("wheelstop", this.getWheelstop(cids));
			request.setAttribute("security", this.getSecurity(cids));
			request.setAttribute("control", this.getControl(cids));
			request.setAttribute("outset", this.getOutset(cids));
			request.setAttribute("innerset", this.getInnerset(cids));
			request.setAttribute("seatset", this.getSeatset(cids));
			request.setAttribute("mediaset", this.getMediaset(cids));
			request.setAttribute("lightset", this.getLightset(cids));
			request.setAttribute("glass", this.getGlass(cids));
			request.setAttribute("refrigerator", this.getRefrigerator(cids));
			request.setAttribute("techset", this.getTechset(cids));
			request.setAttribute("length", strId.length);

			// The trailing comma is put back so that the value, when sent back, has the shape the
			// substring at the start of this method expects.
			request.setAttribute("ids", newIds + ",");
			request.setAttribute("huanId", huanId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "compare";
	}

	/**
	 * 方法说明：查询车辆配置
	 * 
	 * @param cf
	 *            参数：ConfigForm 对象
	 * @return 返回值：配置信息的自定义 jsp 文件名
	 */
	public String getConfigData(ConfigForm cf) {
		int yid = cf.getYid();
		try {
			CarBdo carBdo = CarBdo.getInstance();
			// cids below is filled in list order, so the section arrays line up index by index
			// with carList, which is also set on the request.
			List<Object> carList = carBdo.getCarByYid(yid);
			/* 对配置参数的封装 */
			cids = new int[carList.size()];
			for (int i = 0; i < carList.size(); i++) {
				CarBean carBean = (CarBean) carList.get(i);
				cids[i] = carBean.getId();
			}
			// An empty car list gives a zero-length array here; get(0) below then throws and the
			// catch leaves only the view name.
			if (null == cids)
				return returnSysError("数据错误！");
			// 获取车款
			CarBean carBean = (CarBean) carList.get(0);
			// 获取品牌
			BrandBdo bBdo = BrandBdo.getInstance();
			BrandBean bBean = bBdo.queryById(carBean.getBrandId());
			// brandBean is set only when found, while carModelBean below is set even when the
			// lookup returned no row and it stays null.
			if (bBean != null) {
				request.setAttribute("brandBean", bBean);
			}
			// 获取车系
			CarModelBdo cmBdo = CarModelBdo.getInstance();
			Map<String, Object> parms = new HashMap<String, Object>();
			parms.put("id", carBean.getModelId());
			List<Object> cmList = cmBdo.querySelectById(parms, null);
			CarModelBean cmBean = null;
			if (!cmList.isEmpty()) {
				cmBean = (CarModelBean) cmList.get(0);
			}
			request.setAttribute("carModelBean", cmBean);
			// 年款/厂商/产地
			YearsBdo ybdo = YearsBdo.getInstance();
			YearsBean yBean = ybdo.qeuryById(yid);

			// getCheckResult returns plain text here, while the compare page receives JSON arrays
			// from getCheckResultByModelsAndConfig.
			int cmid = carBean.getModelId();
			request.setAttribute("resval1", this.getCheckResult(cmid, 1));
			request.setAttribute("resval2", this.getCheckResult(cmid, 2));
			request.setAttribute("resval3", this.getCheckResult(cmid, 3));
			request.setAttribute("yBean", yBean);
			request.setAttribute("yid", yid);
			request.setAttribute("base", this.getBaseParameter(cids));
			request.setAttribute("body", this.getBody(cids));
			request.setAttribute("engine", this.getEngine(cids));
			request.setAttribute("gear", this.getGear(cids));
			request.setAttribute("chassis", this.getChassis(cids));
			request.setAttribute("wheelstop", this.getWheelstop(cids));
			request.setAttribute("security", this.getSecurity(cids));
			request.setAttribute("control", this.getControl(cids));
			request.setAttribute("outset", this.getOutset(cids));
			request.setAttribute("innerset", this.getInnerset(cids));
			request.setAttribute("seatset", this.getSeatset(cids));
			request.setAttribute("mediaset", this.getMediaset(cids));
			request.setAttribute("lightset", this.getLightset(cids));
			request.setAttribute("glass", this.getGlass(cids));
			request.setAttribute("refrigerator", this.getRefrigerator(cids));
			request.setAttribute("techset", this.getTechset(cids));
			request.setAttribute("carList", carList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "config";
	}

	public CarModel getCarTypeById(int carmid) {
		RoseAppContext context = RoseAppContextProvider.getInstance().getRoseAppContext();
		CarModelDAO carModelDAO = context.getBean(CarModelDAO.class);
		carModelDAO.getCarModelById(carmid);
		return null;
	}
	
	/**
	 * 根据模型和实测期数获取实测结果
	 * @param carmid
	 * @param qishu
	 * @return
	 */
	public String getCheckResult(int carmid,int qishu ){
		// The DAO is fetched from the Rose application context on every call.
		RoseAppContext context = RoseAppContextProvider.getInstance().getRoseAppContext();
		CarTruesShowDAO carTruesShowDAO = context.getBean(CarTruesShowDAO.class);
		CarTruesShow carTruesShow = carTruesShowDAO.getByModelAndConfig(carmid, qishu);
		// The default text stays when no record exists for this model and period, or when no
		// standard row matches the shown value.
		String retval = "未检测";
		if(null!=carTruesShow){
			// The period number and the record's shown check value together select the standard
			// row, whose trueproperties text becomes the result.
			CarTruesStanderd stand = CarTruesStanderdRepository.getInstance().getByTrueIdAndValue(qishu, carTruesShow.getCheck_result_show());
			if(stand!=null){
				retval = stand.getTrueproperties();
			}
		}
		return retval;
	}
	/**
	 * Uses the same lookup as getCheckResult, once per model id. For qishu 2 and two untested
	 * models it returns {"retval2":["未检测","未检测"]}.
	 */
	public String getCheckResultByModelsAndConfig(int[]cmids,int qishu){
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			RoseAppContext context = RoseAppContextProvider.getInstance().getRoseAppContext();
			CarTruesShowDAO carTruesShowDAO = context.getBean(CarTruesShowDAO.class);
			for(int i=0;i<cmids.length;i++){
				CarTruesShow carTruesShow = carTruesShowDAO.getByModelAndConfig(cmids[i], qishu);
				String retval = "未检测";
				if(null!=carTruesShow){
					CarTruesStanderd stand = CarTruesStanderdRepository.getInstance().getByTrueIdAndValue(qishu, carTruesShow.getCheck_result_show());
					if(stand!=null){
						retval = stand.getTrueproperties();
					}
				}
				list.add(retval);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("retval"+qishu, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
		
	}

	/** 获取基本参数 */
	public String getBaseParameter(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				CarBdo carBdo = CarBdo.getInstance();
				// A car id with no car record makes getModelId throw; the catch then returns "{}"
				// with no partial array.
				CarBean carBean = carBdo.getCarByCarId(ids[i]);
				BaseParameterBdo baseBdo = BaseParameterBdo.getInstance();
				BaseParameterBean baseBean = baseBdo.queryByCid(ids[i]);
				BodyBdo bodyBdo = BodyBdo.getInstance();
				BodyBean bodyBean = bodyBdo.queryByCid(ids[i]);
				baseBean = CarBaseConvertUtil.getInstance().convertBaseParameter(bodyBean, carBean.getModelId(),
						baseBean);
				// The null check comes after conversion, so a placeholder is used only when the
				// converted result is null.
				if (baseBean == null) {
					baseBean = new BaseParameterBean();
					baseBean.setCid(ids[i]);
				}
				list.add(baseBean);
			}
			// json-lib serialises each bean through its getters, so the page sees the bean
			// properties as JSON fields.
			JSONArray array = JSONArray.fromObject(list);
			jo.put("base", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取车身参数 */
	public String getBody(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				BodyBdo bodyBdo = BodyBdo.getInstance();
				BodyBean bodyBean = bodyBdo.queryByCid(ids[i]);
				if (bodyBean == null) {
					bodyBean = new BodyBean();
					bodyBean.setCid(ids[i]);
				}
				// A structure that is null or not numeric leaves code 0, since parseInt throws and
				// the empty catch ignores it.
				int structure = 0;
				try {
					structure = Integer.parseInt(bodyBean.getStructure());
				} catch (Exception e) {
				}
				// A matching enum turns the numeric code into its display name; with no match the
				// raw stored value is kept.
				CarBodyEnum cle = CarBodyEnum.getByCode(structure);
				if (null != cle)
					bodyBean.setStructure(cle.getName());
				list.add(bodyBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("body", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取发动机参数 */
	public String getEngine(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				EngineBdo engineBdo = EngineBdo.getInstance();
				EngineBean engineBean = engineBdo.queryByCid(ids[i]);
				// For ids [7, 9] where only 7 has a row, the array holds the stored bean for 7 and
				// then a bean carrying only cid 9, so index 1 still means the second car.
				if (engineBean == null) {
					engineBean = new EngineBean();
					engineBean.setCid(ids[i]);
				}
				list.add(engineBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("engine", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取变速器参数 */
	public String getGear(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				GearBdo gearBdo = GearBdo.getInstance();
				GearBean gearBean = gearBdo.queryByCid(ids[i]);
				if (gearBean == null) {
					gearBean = new GearBean();
					gearBean.setCid(ids[i]);
				}
				// The same code-to-name step as the body structure: an unparsable gearstyle
				// becomes code 0, and CarTransEnum supplies the name when a code matches.
				int gearstyle = 0;
				try {
					gearstyle = Integer.parseInt(gearBean.getGearstyle());
				} catch (Exception e) {
				}
				CarTransEnum cle = CarTransEnum.getByCode(gearstyle);
				if (null != cle)
					gearBean.setGearstyle(cle.getName());
				list.add(gearBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("gear", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取底盘/转向参数 */
	public String getChassis(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				ChassisBdo chassisBdo = ChassisBdo.getInstance();
				ChassisBean chassisBean = chassisBdo.queryByCid(ids[i]);
				// The placeholder keeps the array as long as ids, which the page relies on when it
				// reads column i for car i.
				if (chassisBean == null) {
					chassisBean = new ChassisBean();
					chassisBean.setCid(ids[i]);
				}
				list.add(chassisBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("chassis", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取车轮制动参数 */
	public String getWheelstop(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				WheelstopBdo wheelstopBdo = WheelstopBdo.getInstance();
				WheelstopBean wheelstopBean = wheelstopBdo.queryByCid(ids[i]);
				// Returns {"wheelstop":[...]} with one entry per id.
				if (wheelstopBean == null) {
					wheelstopBean = new WheelstopBean();
					wheelstopBean.setCid(ids[i]);
				}
				list.add(wheelstopBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("wheelstop", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取安全配备参数 */
	public String getSecurity(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				SecurityBdo securityBdo = SecurityBdo.getInstance();
				SecurityBean securityBean = securityBdo.queryByCid(ids[i]);
				// A missing security row yields a bean whose only set field is cid.
				if (securityBean == null) {
					securityBean = new SecurityBean();
					securityBean.setCid(ids[i]);
				}
				list.add(securityBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("security", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取操控配置参数 */
	public String getControl(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				ControlBdo controlBdo = ControlBdo.getInstance();
				ControlBean controlBean = controlBdo.queryByCid(ids[i]);
				// An exception on any id drops the whole array, and "{}" is returned.
				if (controlBean == null) {
					controlBean = new ControlBean();
					controlBean.setCid(ids[i]);
				}
				list.add(controlBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("control", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取外部配置参数 */
	public String getOutset(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				OutsetBdo outsetBdo = OutsetBdo.getInstance();
				OutsetBean outsetBean = outsetBdo.queryByCid(ids[i]);
				// Same per-id lookup and placeholder as the other section getters, under key
				// "outset".
				if (outsetBean == null) {
					outsetBean = new OutsetBean();
					outsetBean.setCid(ids[i]);
				}
				list.add(outsetBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("outset", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取内部配置参数 */
	public String getInnerset(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				InnersetBdo innersetBdo = InnersetBdo.getInstance();
				InnersetBean innersetBean = innersetBdo.queryByCid(ids[i]);
				// Entries follow the order of ids, including ids repeated in the input.
				if (innersetBean == null) {
					innersetBean = new InnersetBean();
					innersetBean.setCid(ids[i]);
				}
				list.add(innersetBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("innerset", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取座椅配置参数 */
	public String getSeatset(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				SeatsetBdo seatsetBdo = SeatsetBdo.getInstance();
				SeatsetBean seatsetBean = seatsetBdo.queryByCid(ids[i]);
				// An empty id array yields {"seatset":[]}.
				if (seatsetBean == null) {
					seatsetBean = new SeatsetBean();
					seatsetBean.setCid(ids[i]);
				}
				list.add(seatsetBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("seatset", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取多媒体配置参数 */
	public String getMediaset(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				MediasetBdo mediasetBdo = MediasetBdo.getInstance();
				MediasetBean mediasetBean = mediasetBdo.queryByCid(ids[i]);
				// The Bdo singleton is fetched again on each pass through the loop.
				if (mediasetBean == null) {
					mediasetBean = new MediasetBean();
					mediasetBean.setCid(ids[i]);
				}
				list.add(mediasetBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("mediaset", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取灯光配置参数 */
	public String getLightset(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				LightsetBdo lightsetBdo = LightsetBdo.getInstance();
				LightsetBean lightsetBean = lightsetBdo.queryByCid(ids[i]);
				// Key "lightset", with one bean per id in input order.
				if (lightsetBean == null) {
					lightsetBean = new LightsetBean();
					lightsetBean.setCid(ids[i]);
				}
				list.add(lightsetBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("lightset", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取玻璃/后视镜配置 */
	public String getGlass(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				GlassBdo glassBdo = GlassBdo.getInstance();
				GlassBean glassBean = glassBdo.queryByCid(ids[i]);
				// A missing glass row becomes a bean with only cid set.
				if (glassBean == null) {
					glassBean = new GlassBean();
					glassBean.setCid(ids[i]);
				}
				list.add(glassBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("glass", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取冰箱配置 */
	public String getRefrigerator(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				RefrigeratorBdo refrigeratorBdo = RefrigeratorBdo.getInstance();
				RefrigeratorBean refrigeratorBean = refrigeratorBdo.queryByCid(ids[i]);
				// Same per-id lookup, with placeholders for ids that have no row.
				if (refrigeratorBean == null) {
					refrigeratorBean = new RefrigeratorBean();
					refrigeratorBean.setCid(ids[i]);
				}
				list.add(refrigeratorBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("refrigerator", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/** 获取智能化配置 */
	public String getTechset(int[] ids) {
		JSONObject jo = new JSONObject();
		try {
			List list = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				TechsetBdo techsetBdo = TechsetBdo.getInstance();
				TechsetBean techsetBean = techsetBdo.queryByCid(ids[i]);
				// Returns {"techset":[...]} matching the order of ids, or "{}" if any lookup
				// throws.
				if (techsetBean == null) {
					techsetBean = new TechsetBean();
					techsetBean.setCid(ids[i]);
				}
				list.add(techsetBean);
			}
			JSONArray array = JSONArray.fromObject(list);
			jo.put("techset", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}
}

/*
 * Stores vehicle specification data one field per request. doBusiness routes each request by its
 * fn value to a section method. Each section method other than findCar keeps a bean in a
 * ProductDataUtil map under the form's indexs key and copies the form's value into the field
 * chosen by the form's index. A later call for the same indexs with index 999 writes that bean to
 * the section's table for the form's cid: it updates the row that queryByCid finds, or inserts a
 * new one, and commits when the reported count is positive. findCar instead finds or creates the
 * car record keyed by qid and returns its id. Field calls must come before the 999 call for the
 * same indexs, and every section reads and writes the ProductDataUtil singleton's maps.
 */
package com.almerex.logic;

import com.almerex.bdo.autodata.BaseParameterBdo;
import com.almerex.bdo.autodata.BodyBdo;
import com.almerex.bdo.autodata.CarBdo;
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
import com.almerex.bean.autodata.BaseParameterBean;
import com.almerex.bean.autodata.BodyBean;
import com.almerex.bean.autodata.CarBean;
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
import com.almerex.util.CommonUtil;
import com.almerex.util.ProductDataUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.ProductDataForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * fn and returnSuccessMessage come from Blogic. The class declares no fields of its own, so all
 * values carried between requests live in the ProductDataUtil maps.
 */
public class ProductDataLogic extends Blogic {

	@Override
	public synchronized String doBusiness(ActionForm af) {
		fn = af.getFn();
		if (fn.equals("car")) {
			return findCar(af);
		} else if (fn.equals("base")) {
			return findBase(af);
		} else if (fn.equals("body")) {
			return findBody(af);
		} else if (fn.equals("engine")) {
			return findEngine(af);
		} else if (fn.equals("gear")) {
			return findGear(af);
		} else if (fn.equals("chassis")) {
			return findChassis(af);
		} else if (fn.equals("wheelstop")) {
			return findWheelstop(af);
		} else if (fn.equals("security")) {
			return findSecurity(af);
		} else if (fn.equals("control")) {
			return findControl(af);
		} else if (fn.equals("outset")) {
			return findOutset(af);
		} else if (fn.equals("innerset")) {
			return findInnerset(af);
		} else if (fn.equals("seatset")) {
			return findSeatset(af);
		} else if (fn.equals("mediaset")) {
			return findMediaset(af);
		} else if (fn.equals("lightset")) {
			return findLightset(af);
		} else if (fn.equals("glass")) {
			return findGlass(af);
		} else if (fn.equals("refrigerator")) {
			return findRefrigerator(af);
		} else if (fn.equals("techset")) {
			return findTechset(af);
		}
		return "";
	}

	// car 汽车车款基础表中的基础信息
	public String findCar(ActionForm af) {
		int cid = 0;
		int qid = 0;
		// Every section method casts the same way, so any ActionForm other than a ProductDataForm
		// throws ClassCastException before anything is read.
		ProductDataForm pf = (ProductDataForm) af;
		int brandId = pf.getBrandId();
		int factoryId = pf.getFactoryId();
		int modelId = pf.getCarModelId();
		int yid = pf.getYearsid();
		// The price text is a range split on "~". Only the lower end is kept, with its final
		// character cut off: "12.58w~15.98w" gives 12.58. This runs before the try block and
		// before the qid lookup, so a malformed price throws to the caller even for a car that
		// already exists.
		String[] pStr = pf.getPrice().split("~");
		double price = Double.parseDouble(pStr[0]
				.substring(0, pStr[0].length() - 1));
		qid = pf.getQid();
		String name = pf.getName();
		CarBdo findBdo = CarBdo.getInstance();
		try {
			// Looking the car up by qid first makes a repeated call for the same qid return the
			// existing id, without writing any of the form's other fields.
			CarBean findBean = findBdo.getCarByQid(qid);
			if (null != findBean) {
				cid = findBean.getId();
				// "" + cid turns the id into the text passed to returnSuccessMessage. The insert
				// path below returns the same way.
				return this.returnSuccessMessage("" + cid);
			}
			findBean = new CarBean();
			findBean.setQid(qid);
			findBean.setName(name);
			findBean.setBrandId(brandId);
			findBean.setModelId(modelId);
			findBean.setFactoryid(factoryId);
			findBean.setYearsid(yid);
			findBean.setPrice(price);
			// createtime is set only here, on the new-car path. An existing car found by qid keeps
			// its stored values.
			findBean.setCreatetime(CommonUtil.getTime14());
			CarBdo inBdo = CarBdo.getInstance();
			// cid takes the value getNewId reports for the insert. Only a positive value is
			// committed and returned; anything else is rolled back and the method falls through to
			// the plain "ajax" result.
			cid = inBdo.getNewId(findBean);
			if (cid > 0) {
				inBdo.commit();
				System.out.println("commit================car");
				return this.returnSuccessMessage("" + cid);
			}
			inBdo.rollback();
			System.out.println("rollback================car");
		} catch (Exception e) {
			// An exception from the lookup or the insert is printed and swallowed, and the method
			// returns "ajax" rather than a success message.
			e.printStackTrace();
		}
		System.out.println("=======");
		return "ajax";
	}

	/**
	 * Sets one base-parameter field per call for the bean under indexs, and flushes that bean to
	 * the table for cid when index is 999. Every path that does not throw returns "ajax".
	 */
	public String findBase(ActionForm af) {
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		int itmeLength = pf.getLength();
		String value = pf.getValue();
		// year comes from the name on every call, field calls included, although only the insert
		// path at 999 stores it. The four characters just before the first 款 are parsed, so a name
		// like "X 2012款 Y" gives 2012. A name without the marker, or with fewer than four
		// characters before it, makes substring or parseInt throw.
		int year = 0;
		if (year == 0) {
			String name = pf.getName();
			name = name.substring(name.indexOf("款") - 4, name.indexOf("款"));
			year = Integer.parseInt(name);
		}
		BaseParameterBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, BaseParameterBean> map = util.getBaseParameterBeanMap();
		// The first call for an indexs creates the bean and writes the map back to the util. Later
		// calls with the same indexs get that same object, so values from separate requests build
		// up on one bean until the flush.
		if (null == map.get(indexs)) {
			map.put(indexs, new BaseParameterBean());
			util.setBaseParameterBeanMap(map);
		}
		// The bean is read back through the getter after the put, so the setter calls below change
		// the object held in the util's map.
		bean = util.getBaseParameterBeanMap().get(indexs);
		// index picks the field. Values whose index has no case here, such as 2, change nothing,
		// although the bean for indexs has already been created above.
		switch (index) {
		case 1:
			// As in findCar, the final character is cut before parsing, so "12.58w" stores 12.58
			// and an empty value throws.
			bean.setPrice(Double.parseDouble(value.substring(0,
					value.length() - 1)));
			break;
		case 3:
			bean.setType(value);
			break;
		case 4:
			bean.setEngine(value);
			break;
		case 5:
			bean.setGearbox(value);
			break;
		case 6:
			// Dimensions arrive as length*width*height. The regex needs [*] because a bare * is a
			// quantifier. "4580*1780*1500" sets 4580, 1780 and 1500; fewer than three parts throws
			// ArrayIndexOutOfBoundsException.
			String[] lwh = value.split("[*]");
			bean.setLength(Integer.parseInt(lwh[0]));
			bean.setWidth(Integer.parseInt(lwh[1]));
			bean.setHeight(Integer.parseInt(lwh[2]));
			break;
		case 7:
			bean.setStruct(value);
			break;
		case 8:
			// The numeric parses in the field cases sit outside the try block, so a non-numeric
			// value throws NumberFormatException to the caller instead of being printed.
			bean.setMaxspeed(Integer.parseInt(value));
			break;
		case 9:
			bean.setAccelerate(Double.parseDouble(value));
			break;
		case 10:
			bean.setRaccelerate(Double.parseDouble(value));
			break;
		case 11:
			bean.setRtrig(Double.parseDouble(value));
			break;
		case 12:
			bean.setOilwear(Double.parseDouble(value));
			break;
		case 13:
			bean.setOilcomplex(Double.parseDouble(value));
			break;
		case 14:
			bean.setQuality(value);
			break;
		// The flush writes the bean built up for indexs as a whole. Any field never sent goes out
		// with whatever the bean holds for it. This method does not remove the bean afterwards, so
		// a second 999 for the same indexs sends the same values again.
		case 999:
			try {
				BaseParameterBdo findBdo = BaseParameterBdo.getInstance();
				// Whether a row already exists for cid decides between update and insert. cid is
				// taken from the form as it is.
				BaseParameterBean findBean = findBdo.queryByCid(cid);
				BaseParameterBdo bdo = BaseParameterBdo.getInstance();
				if (null != findBean) {
					// These fifteen column names go to bUpdate as the columns to write from the
					// bean, with cid as the condition in p. year, cid and createtime are not in
					// the list.
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("price");
					cols.add("type");
					cols.add("engine");
					cols.add("gearbox");
					cols.add("length");
					cols.add("width");
					cols.add("height");
					cols.add("struct");
					cols.add("maxspeed");
					cols.add("accelerate");
					cols.add("raccelerate");
					cols.add("rtrig");
					cols.add("oilwear");
					cols.add("oilcomplex");
					cols.add("quality");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					int i = bdo.bUpdate(bean, p, cols);
					// A positive count commits and zero or less rolls back. Either way break
					// leaves the switch at once, so the insert below runs only when no row was
					// found.
					if (i > 0) {
						bdo.commit();
						System.out.println("commit================car");
						break;
					}
					bdo.rollback();
					System.out.println("rollback================car");
					break;
				}
				// cid, year and createtime are set only on this insert path, just before getNewId.
				bean.setCid(cid);
				bean.setYear(year);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
					System.out.println("commit================car");
					break;
				}
				bdo.rollback();
				System.out.println("rollback================car");
			} catch (Exception e) {
				// Database errors in the flush are printed and swallowed, and the method still
				// ends with "ajax".
				e.printStackTrace();
			}
			break;
		}
		System.out.println("=======findBase");
		return "ajax";
	}

	/**
	 * Same build-then-flush flow as findBase, for body measures at indexes 15 to 27, which
	 * continue the numbering where findBase's 1 to 14 end. Twelve of the thirteen fields are
	 * parsed as numbers; structure is stored as text.
	 */
	public String findBody(ActionForm af) {
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		BodyBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, BodyBean> map = util.getBodyBeanMap();
		// Same first-use creation as in findBase; each section keeps its own map, so the same
		// indexs in two sections refers to two separate beans.
		if (null == map.get(indexs)) {
			map.put(indexs, new BodyBean());
			util.setBodyBeanMap(map);
		}
		bean = util.getBodyBeanMap().get(indexs);
		switch (index) {
		case 15:
			// Field parses here are outside the try block as well, so a value such as "4580mm"
			// throws NumberFormatException to the caller.
			bean.setLength(Integer.parseInt(value));
			break;
		case 16:
			bean.setWidth(Integer.parseInt(value));
			break;
		case 17:
			bean.setHeight(Integer.parseInt(value));
			break;
		case 18:
			bean.setWheelbase(Integer.parseInt(value));
			break;
		case 19:
			bean.setBefroewheelbase(Integer.parseInt(value));
			break;
		case 20:
			bean.setAfterwheelbase(Integer.parseInt(value));
			break;
		case 21:
			bean.setMinclearance(Integer.parseInt(value));
			break;
		case 22:
			bean.setWeight(Integer.parseInt(value));
			break;
		case 23:
			bean.setStructure(value);
			break;
		case 24:
			bean.setCardoornum(Integer.parseInt(value));
			break;
		case 25:
			bean.setCarseatnum(Integer.parseInt(value));
			break;
		case 26:
			// Fuel tank and baggage parse as doubles while the other measures parse as ints, so
			// "55.5" is accepted here but would throw at index 15.
			bean.setFueltankage(Double.parseDouble(value));
			break;
		case 27:
			bean.setBaggage(Double.parseDouble(value));
			break;
		// Flush for body: the same update-or-insert on cid as in findBase, with thirteen columns
		// and no year.
		case 999:
			try {
				BodyBdo findBodyBdo = BodyBdo.getInstance();
				BodyBean findBodyBean = findBodyBdo.queryByCid(cid);
				BodyBdo bdo = BodyBdo.getInstance();
				if (null != findBodyBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("length");
					cols.add("width");
					cols.add("height");
					cols.add("wheelbase");
					cols.add("befroewheelbase");
					cols.add("afterwheelbase");
					cols.add("minclearance");
					cols.add("weight");
					cols.add("structure");
					cols.add("cardoornum");
					cols.add("carseatnum");
					cols.add("fueltankage");
					cols.add("baggage");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
						System.out.println("commit================car");
						break;
					}
					bdo.rollback();
					System.out.println("rollback================car");
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
					System.out.println("commit================car");
					break;
				}
				bdo.rollback();
				System.out.println("rollback================car");
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		System.out.println("=======findBody");
		return "ajax";
	}

	/**
	 * Builds the engine bean like the other sections. On flush it also derives cylindervolume from
	 * deliverycapacity, and after a new insert it saves the car row for cid again.
	 */
	public String findEngine(ActionForm af) {
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		EngineBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, EngineBean> map = util.getEngineBeanMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new EngineBean());
			util.setEngineBeanMap(map);
		}
		bean = util.getEngineBeanMap().get(indexs);
		switch (index) {
		// Indexes run 29 to 50, and there is no case 30, so a value sent with index 30 is dropped.
		case 29:

			bean.setDeliverycapacity(Double.parseDouble(value));

			break;
		case 31:

			bean.setWorkmethod(value);
			break;
		case 32:
			bean.setCylinder(value);
			break;
		case 33:
			bean.setCylindernum(Integer.parseInt(value));
			break;
		case 34:
			bean.setValvenum(Integer.parseInt(value));
			break;
		case 35:
			bean.setCompressionratio(Double.parseDouble(value));
			break;
		case 36:
			bean.setValvestructure(value);
			break;
		case 37:
			bean.setCylinderdiameter(Double.parseDouble(value));
			break;
		case 38:
			bean.setStroke(Double.parseDouble(value));
			break;
		case 39:
			bean.setMaxhp(Integer.parseInt(value));
			break;
		case 40:
			bean.setMaxpower(Integer.parseInt(value));
			break;
		case 41:
			bean.setMaxpowerspeed(Integer.parseInt(value));
			break;
		case 42:
			bean.setMaxtorque(Integer.parseInt(value));
			break;
		case 43:
			bean.setMaxtorquespeed(Integer.parseInt(value));
			break;
		case 44:
			bean.setSpecialtech(value);
			break;
		case 45:
			bean.setOil(value);
			break;
		case 46:
			bean.setOilno(value);
			break;
		case 47:
			bean.setSpoilmethod(value);
			break;
		case 48:
			bean.setCylinderhmate(value);
			break;
		case 49:
			bean.setCylinderbmate(value);
			break;
		case 50:
			bean.setWrbz(value);
			break;
		case 999:
			try {
				EngineBdo findBdo = EngineBdo.getInstance();
				EngineBean findBean = findBdo.queryByCid(cid);
				EngineBdo bdo = EngineBdo.getInstance();
				// displacement in ml turned into litres, rounded to one decimal
				double dis = bean.getDeliverycapacity();
				// Trace for 1598: the double prints as "1598.0", cutting two characters gives
				// "1598", no padding is needed, "1.598" parses to 1.598, and rounding 15.98 to 16
				// then dividing gives 1.6.
				String bb = dis + "";
				// Cutting the last two characters relies on the double printing as a whole number
				// followed by ".0". This runs before the update-or-insert choice, so both paths
				// store the derived value.
				String newbb = bb.substring(0, bb.length() - 2);
				// A three-digit capacity gets a leading zero so the point lands before all its
				// digits: 998.0 becomes "998", then "0998", then "0.998", stored as 1.0.
				if (newbb.length() < 4) {
					newbb = "0" + newbb;
				}
				String c = newbb.substring(0, 1) + "."
						+ newbb.substring(1, newbb.length());
				double h = Double.parseDouble(c);
				// Multiplying by 10, rounding to a long and dividing by 10.0 keeps one decimal
				// place.
				double pail = (Math.round(h * 10)) / 10.0;
				bean.setCylindervolume(pail);
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("deliverycapacity");
					cols.add("workmethod");
					cols.add("cylinder");
					cols.add("cylindernum");
					cols.add("valvenum");
					cols.add("compressionratio");
					cols.add("valvestructure");
					cols.add("cylinderdiameter");
					cols.add("stroke");
					cols.add("maxhp");
					cols.add("maxpower");
					cols.add("maxpowerspeed");
					cols.add("maxtorque");
					cols.add("maxtorquespeed");
					cols.add("specialtech");
					cols.add("oil");
					cols.add("oilno");
					cols.add("spoilmethod");
					cols.add("cylinderhmate");
					cols.add("cylinderbmate");
					cols.add("wrbz");
					// cylindervolume is in the update list too, so each flush stores the freshly
					// derived value alongside the fields that were sent.
					cols.add("cylindervolume");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
						System.out.println("commit================car");
						break;
					}
					bdo.rollback();
					System.out.println("rollback================car");
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				// Only a successful engine insert reaches the car step; an engine update does not.
				if (i > 0) {
					bdo.commit();
					CarBdo cBdo = new CarBdo();
					CarBdo cBdo2 = CarBdo.getInstance();
					// The car row for cid is loaded and passed to CarBdo.update with a null second
					// argument, then committed through that CarBdo. The engine row is already
					// committed by then, so a failure here is only printed and the engine insert
					// stays in place.
					CarBean carBean = cBdo2.getCarByCarId(cid);
					cBdo2.update(carBean, null);
					cBdo2.commit();
					System.out.println("commit================car");
					break;
				}
				bdo.rollback();
				System.out.println("rollback================car");
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		System.out.println("=======findEngine");
		return "ajax";
	}

	/**
	 * Gearbox section at indexes 51 to 53. Only index 52 is parsed as a number; 51 and 53 are
	 * stored as text.
	 */
	public String findGear(ActionForm af) {
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		GearBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, GearBean> map = util.getGearBeanMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new GearBean());
			util.setGearBeanMap(map);
		}
		bean = util.getGearBeanMap().get(indexs);
		switch (index) {
		case 51:
			bean.setName(value);
			break;
		case 52:
			bean.setStopblock(Integer.parseInt(value));
			break;
		case 53:
			bean.setGearstyle(value);
			break;
		// Flush for gear writes name, stopblock and gearstyle. As in the other sections, cid and
		// createtime are set only on the insert path.
		case 999:
			try {
				GearBdo findBdo = GearBdo.getInstance();
				GearBean findBean = findBdo.queryByCid(cid);
				GearBdo bdo = GearBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("name");
					cols.add("stopblock");
					cols.add("gearstyle");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
						System.out.println("commit================car");
						break;
					}
					bdo.rollback();
					System.out.println("rollback================car");
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
					System.out.println("commit================car");
					break;
				}
				bdo.rollback();
				System.out.println("rollback================car");
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		System.out.println("=======findGear");
		return "ajax";
	}

	/**
	 * Chassis section at 54 and 57 to 60, with every field stored as text. Indexes 55 and 56 have
	 * no case, so their values are dropped.
	 */
	public String findChassis(ActionForm af) {
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		int itmeLength = pf.getItmeLength();
		String value = pf.getValue();
		ChassisBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, ChassisBean> map = util.getChassisBeanMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new ChassisBean());
			util.setChassisBeanMap(map);
		}
		bean = util.getChassisBeanMap().get(indexs);
		switch (index) {
		case 54:
			bean.setTypeofdrive(value);
			break;
		case 57:
			bean.setTypeofbhang(value);
			break;
		case 58:
			bean.setTypeofahang(value);
			break;
		case 59:
			bean.setTypeofhelp(value);
			break;
		case 60:
			bean.setTypeofunder(value);
			break;
		// Same update-or-insert on cid with five columns; a zero count is rolled back.
		case 999:
			try {
				ChassisBdo findBdo = ChassisBdo.getInstance();
				ChassisBean findBean = findBdo.queryByCid(cid);
				ChassisBdo bdo = ChassisBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("typeofdrive");
					cols.add("typeofbhang");
					cols.add("typeofahang");
					cols.add("typeofhelp");
					cols.add("typeofunder");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
						System.out.println("commit================car");
						break;
					}
					bdo.rollback();
					System.out.println("rollback================car");
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
					System.out.println("commit================car");
					break;
				}
				bdo.rollback();
				System.out.println("rollback================car");
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		System.out.println("=======findChassis");
		return "ajax";
	}

	/**
	 * Brake and wheel section with six text fields at indexes 61 to 66. Its flush follows
	 * findChassis.
	 */
	public String findWheelstop(ActionForm af) {
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		int itmeLength = pf.getItmeLength();
		String value = pf.getValue();
		WheelstopBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, WheelstopBean> map = util.getWheelstopMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new WheelstopBean());
			util.setWheelstopMap(map);
		}
		bean = util.getWheelstopMap().get(indexs);
		switch (index) {
		case 61:
			bean.setTypeofpbrake(value);
			break;
		case 62:
			bean.setTypeofbbrake(value);
			break;
		case 63:
			bean.setTypeofsbrake(value);
			break;
		case 64:
			bean.setTypeofpwheel(value);
			break;
		case 65:
			bean.setTypeofbwheel(value);
			break;
		case 66:
			bean.setTypeofspwheel(value);
			break;
		// The six columns listed match the six field cases one for one.
		case 999:
			try {
				WheelstopBdo findBdo = WheelstopBdo.getInstance();
				WheelstopBean findBean = findBdo.queryByCid(cid);
				WheelstopBdo bdo = WheelstopBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("typeofpbrake");
					cols.add("typeofbbrake");
					cols.add("typeofsbrake");
					cols.add("typeofpwheel");
					cols.add("typeofbwheel");
					cols.add("typeofspwheel");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
						System.out.println("commit================car");
						break;
					}
					bdo.rollback();
					System.out.println("rollback================car");
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
					System.out.println("commit================car");
					break;
				}
				bdo.rollback();
				System.out.println("rollback================car");
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		System.out.println("=======findWheelstop");
		return "ajax";
	}

	// 安全配置
	public String findSecurity(ActionForm af) {
		// Security starts a second numbering run at 0 and ends at 15; findControl continues at 16.
		// Every value here is stored as text, so no field case can throw on parsing.
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		SecurityBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, SecurityBean> map = util.getSecurityMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new SecurityBean());
			util.setSecurityMap(map);
		}
		bean = util.getSecurityMap().get(indexs);
		// Index 1 here sets a security field, while in findBase the same index sets price, so a
		// caller must send the index that matches the fn being called.
		switch (index) {
		case 0:
			bean.setDriverairbag(value);
			break;
		case 1:
			bean.setSubdriverairbag(value);
			break;
		case 2:
			bean.setPsideairbag(value);
			break;
		case 3:
			bean.setBsideairbag(value);
			break;
		case 4:
			bean.setPheadairbag(value);
			break;
		case 5:
			bean.setBheadairbag(value);
			break;
		case 6:
			bean.setLapairbag(value);
			break;
		case 7:
			bean.setTpms(value);
			break;
		case 8:
			bean.setTpms0(value);
			break;
		case 9:
			bean.setSeatbelt(value);
			break;
		case 10:
			bean.setIso(value);
			break;
		case 11:
			bean.setLatch(value);
			break;
		case 12:
			bean.setEas(value);
			break;
		case 13:
			bean.setInnercl(value);
			break;
		case 14:
			bean.setRke(value);
			break;
		case 15:
			bean.setStartnokey(value);
			break;
		case 999:
			try {
				SecurityBdo findBdo = SecurityBdo.getInstance();
				SecurityBean findBean = findBdo.queryByCid(cid);
				SecurityBdo bdo = SecurityBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("driverairbag");
					cols.add("subdriverairbag");
					cols.add("psideairbag");
					cols.add("bsideairbag");
					cols.add("pheadairbag");
					cols.add("bheadairbag");
					cols.add("lapairbag");
					cols.add("tpms");
					cols.add("tpms0");
					cols.add("seatbelt");
					cols.add("iso");
					cols.add("latch");
					cols.add("eas");
					cols.add("innercl");
					cols.add("rke");
					cols.add("startnokey");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					int i = bdo.bUpdate(bean, p, cols);
					// From this section on, a zero count from bUpdate or getNewId is neither
					// committed nor rolled back, and nothing is printed.
					if (i > 0) {
						bdo.commit();
					}
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// The result is "ajax" whether the flush wrote a row or not.
		return "ajax";
	}

	public String findControl(ActionForm af) {
		// Control section at indexes 16 to 28, text only. Its flush commits only on a positive
		// count, as in findSecurity.
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		ControlBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, ControlBean> map = util.getControlMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new ControlBean());
			util.setControlMap(map);
		}
		bean = util.getControlMap().get(indexs);
		switch (index) {
		case 16:
			bean.setAbs(value);
			break;
		case 17:
			bean.setEbd(value);
			break;
		case 18:
			bean.setEba(value);
			break;
		case 19:
			bean.setAsr(value);
			break;
		case 20:
			bean.setEsp(value);
			break;
		case 21:
			bean.setAutostop(value);
			break;
		case 22:
			bean.setSlowdown(value);
			break;
		case 23:
			bean.setHang(value);
			break;
		case 24:
			bean.setAirhang(value);
			break;
		case 25:
			bean.setActivesteering(value);
			break;
		case 26:
			bean.setFrontaxle(value);
			break;
		case 27:
			bean.setCentral(value);
			break;
		case 28:
			bean.setRearaxle(value);
			break;
		case 999:
			try {
				ControlBdo findBdo = ControlBdo.getInstance();
				ControlBean findBean = findBdo.queryByCid(cid);
				ControlBdo bdo = ControlBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("abs");
					cols.add("ebd");
					cols.add("eba");
					cols.add("asr");
					cols.add("esp");
					cols.add("autostop");
					cols.add("slowdown");
					cols.add("hang");
					cols.add("airhang");
					cols.add("activesteering");
					cols.add("frontaxle");
					cols.add("central");
					cols.add("rearaxle");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					// Thirteen columns keyed on cid. break after the update keeps the insert from
					// running for an existing row.
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
					}
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return "ajax";
	}

	// findOutset
	public String findOutset(ActionForm af) {
		// Exterior options at indexes 29 to 33, five text fields. Index 29 here is unrelated to
		// index 29 in findEngine, because each method has its own switch.
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		OutsetBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, OutsetBean> map = util.getOutsetMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new OutsetBean());
			util.setOutsetMap(map);
		}
		bean = util.getOutsetMap().get(indexs);
		switch (index) {
		case 29:
			bean.setPowersunroof(value);
			break;
		case 30:
			bean.setAllviewsunfoof(value);
			break;
		case 31:
			bean.setSportpackage(value);
			break;
		case 32:
			bean.setHub(value);
			break;
		case 33:
			bean.setRearviewmirror(value);
			break;
		case 999:
			try {
				OutsetBdo findBdo = OutsetBdo.getInstance();
				OutsetBean findBean = findBdo.queryByCid(cid);
				OutsetBdo bdo = OutsetBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("powersunroof");
					cols.add("allviewsunfoof");
					cols.add("sportpackage");
					cols.add("hub");
					cols.add("rearviewmirror");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					// The update uses the same five column names as the setters above and commits
					// only a positive count.
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
					}
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return "ajax";
	}

	// findInnerset
	public String findInnerset(ActionForm af) {
		// Interior options at indexes 34 to 44, all text. There is no case 37, so values sent with
		// that index are ignored.
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		InnersetBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, InnersetBean> map = util.getInnersetMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new InnersetBean());
			util.setInnersetMap(map);
		}
		bean = util.getInnersetMap().get(indexs);
		switch (index) {
		case 34:
			bean.setLeatherwheel(value);
			break;
		case 35:
			bean.setRegulateud(value);
			break;
		case 36:
			bean.setRegulateba(value);
			break;
		case 38:
			bean.setAllviewsunfoof(value);
			break;
		case 39:
			bean.setChangeover(value);
			break;
		case 40:
			bean.setCruisecontrol(value);
			break;
		case 41:
			bean.setStophelp(value);
			break;
		case 42:
			bean.setBackview(value);
			break;
		case 43:
			bean.setComputerview(value);
			break;
		case 44:
			bean.setHud(value);
			break;

		case 999:
			try {
				InnersetBdo findBdo = InnersetBdo.getInstance();
				InnersetBean findBean = findBdo.queryByCid(cid);
				InnersetBdo bdo = InnersetBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("leatherwheel");
					cols.add("regulateud");
					cols.add("regulateba");
					cols.add("allviewsunfoof");
					cols.add("changeover");
					cols.add("cruisecontrol");
					cols.add("stophelp");
					cols.add("backview");
					cols.add("computerview");
					cols.add("hud");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					// Ten columns written for the existing row matched by cid.
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
					}
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return "ajax";
	}

	// findSeatset
	public String findSeatset(ActionForm af) {
		// Seat options at indexes 45 to 65: twenty-one text fields, each with a column of its own
		// in the update list below.
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		SeatsetBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, SeatsetBean> map = util.getSeatsetMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new SeatsetBean());
			util.setSeatsetMap(map);
		}
		bean = util.getSeatsetMap().get(indexs);
		switch (index) {
		case 45:
			bean.setLeatherseat(value);
			break;
		case 46:
			bean.setSportseat(value);
			break;
		case 47:
			bean.setSeatheightset(value);
			break;
		case 48:
			bean.setLumbarsupport(value);
			break;
		case 49:
			bean.setShouldersupport(value);
			break;
		case 50:
			bean.setFseatautoset(value);
			break;
		case 51:
			bean.setSbackrestset(value);
			break;
		case 52:
			bean.setSseatset(value);
			break;
		case 53:
			bean.setBseatautoset(value);
			break;
		case 54:
			bean.setSeatmemory(value);
			break;
		case 55:
			bean.setHeatfseat(value);
			break;
		case 56:
			bean.setHeatbseat(value);
			break;
		case 57:
			bean.setSeatwind(value);
			break;
		case 58:
			bean.setSeatmassage(value);
			break;
		case 59:
			bean.setBseatdown(value);
			break;
		case 60:
			bean.setBseatdownscale(value);
			break;
		case 61:
			bean.setThirdseat(value);
			break;
		case 62:
			bean.setFrontarm(value);
			break;
		case 63:
			bean.setBehindarm(value);
			break;
		case 64:
			bean.setBglassstand(value);
			break;
		case 65:
			bean.setTrunk(value);
			break;

		case 999:
			try {
				SeatsetBdo findBdo = SeatsetBdo.getInstance();
				SeatsetBean findBean = findBdo.queryByCid(cid);
				SeatsetBdo bdo = SeatsetBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("leatherseat");
					cols.add("sportseat");
					cols.add("seatheightset");
					cols.add("lumbarsupport");
					cols.add("shouldersupport");
					cols.add("fseatautoset");
					cols.add("sbackrestset");
					cols.add("sseatset");
					cols.add("bseatautoset");
					cols.add("seatmemory");
					cols.add("heatfseat");
					cols.add("heatbseat");
					cols.add("seatwind");
					cols.add("seatmassage");
					cols.add("bseatdown");
					cols.add("bseatdownscale");
					cols.add("thirdseat");
					cols.add("frontarm");
					cols.add("behindarm");
					cols.add("bglassstand");
					cols.add("trunk");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					// The update writes all twenty-one columns from the bean, including any never
					// sent for this indexs.
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
					}
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return "ajax";
	}

	// findMediaset
	public String findMediaset(ActionForm af) {
		// Media options at indexes 66 to 84, nineteen text fields, with the same flush as the
		// other option sections.
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		MediasetBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, MediasetBean> map = util.getMediasetMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new MediasetBean());
			util.setMediasetMap(map);
		}
		bean = util.getMediasetMap().get(indexs);
		switch (index) {
		case 66:
			bean.setGps(value);
			break;
		case 67:
			bean.setPos(value);
			break;
		case 68:
			bean.setSzmbscreen(value);
			break;
		case 69:
			bean.setMmis(value);
			break;
		case 70:
			bean.setInnerhdisk(value);
			break;
		case 71:
			bean.setBlueteeth(value);
			break;
		case 72:
			bean.setCartv(value);
			break;
		case 73:
			bean.setBackled(value);
			break;
		case 74:
			bean.setUsb(value);
			break;
		case 75:
			bean.setCdmp3(value);
			break;
		case 76:
			bean.setSinglecd(value);
			break;
		case 77:
			bean.setVirtualdiskcd(value);
			break;
		case 78:
			bean.setMulitcd(value);
			break;
		case 79:
			bean.setSingledvd(value);
			break;
		case 80:
			bean.setMulitdvd(value);
			break;
		case 81:
			bean.setLoudspeaker2(value);
			break;
		case 82:
			bean.setLoudspeaker4(value);
			break;
		case 83:
			bean.setLoudspeaker6(value);
			break;
		case 84:
			bean.setLoudspeaker8(value);
			break;

		case 999:
			try {
				MediasetBdo findBdo = MediasetBdo.getInstance();
				MediasetBean findBean = findBdo.queryByCid(cid);
				MediasetBdo bdo = MediasetBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("gps");
					cols.add("pos");
					cols.add("szmbscreen");
					cols.add("mmis");
					cols.add("innerhdisk");
					cols.add("blueteeth");
					cols.add("cartv");
					cols.add("backled");
					cols.add("usb");
					cols.add("cdmp3");
					cols.add("singlecd");
					cols.add("virtualdiskcd");
					cols.add("mulitcd");
					cols.add("singledvd");
					cols.add("mulitdvd");
					cols.add("loudspeaker2");
					cols.add("loudspeaker4");
					cols.add("loudspeaker6");
					cols.add("loudspeaker8");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					// A positive count commits. A failing bUpdate is printed by the catch below
					// and the method still returns "ajax".
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
					}
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return "ajax";
	}

	// findLightset
	public String findLightset(ActionForm af) {
		// Light options at indexes 85 to 93, nine text fields.
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		LightsetBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, LightsetBean> map = util.getLightsetMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new LightsetBean());
			util.setLightsetMap(map);
		}
		bean = util.getLightsetMap().get(indexs);
		switch (index) {
		case 85:
			bean.setHid(value);
			break;
		case 86:
			bean.setLed(value);
			break;
		case 87:
			bean.setDrl(value);
			break;
		case 88:
			bean.setAutoheadlight(value);
			break;
		case 89:
			bean.setTurnsignals(value);
			break;
		case 90:
			bean.setFrontfoglight(value);
			break;
		case 91:
			bean.setLightheight(value);
			break;
		case 92:
			bean.setLightclean(value);
			break;
		case 93:
			bean.setInterior(value);
			break;

		case 999:
			try {
				LightsetBdo findBdo = LightsetBdo.getInstance();
				LightsetBean findBean = findBdo.queryByCid(cid);
				LightsetBdo bdo = LightsetBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("hid");
					cols.add("led");
					cols.add("drl");
					cols.add("autoheadlight");
					cols.add("turnsignals");
					cols.add("frontfoglight");
					cols.add("lightheight");
					cols.add("lightclean");
					cols.add("interior");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					// Nine columns keyed on cid, committed only when the reported count is
					// positive.
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
					}
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// This section returns an empty string rather than "ajax", the same value doBusiness gives
		// for an unknown fn.
		return "";
	}

	// findGlass
	public String findGlass(ActionForm af) {
		// Glass and mirror options at indexes 94 to 107, fourteen text fields.
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		GlassBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, GlassBean> map = util.getGlassMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new GlassBean());
			util.setGlassMap(map);
		}
		bean = util.getGlassMap().get(indexs);
		switch (index) {
		case 94:
			bean.setFpowwin(value);
			break;
		case 95:
			bean.setBpowwin(value);
			break;
		case 96:
			bean.setDtong(value);
			break;
		case 97:
			bean.setHeatglass(value);
			break;
		case 98:
			bean.setAutorearview(value);
			break;
		case 99:
			bean.setRearviewheat(value);
			break;
		case 100:
			bean.setRearview(value);
			break;
		case 101:
			bean.setRearviewhold(value);
			break;
		case 102:
			bean.setMemory(value);
			break;
		case 103:
			bean.setAbatvent(value);
			break;
		case 104:
			bean.setBsideabatvent(value);
			break;
		case 105:
			bean.setVanitymirror(value);
			break;
		case 106:
			bean.setBiper(value);
			break;
		case 107:
			bean.setWiper(value);
			break;

		case 999:
			try {
				GlassBdo findBdo = GlassBdo.getInstance();
				GlassBean findBean = findBdo.queryByCid(cid);
				GlassBdo bdo = GlassBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("fpowwin");
					cols.add("bpowwin");
					cols.add("dtong");
					cols.add("heatglass");
					cols.add("autorearview");
					cols.add("rearviewheat");
					cols.add("rearview");
					cols.add("rearviewhold");
					cols.add("memory");
					cols.add("abatvent");
					cols.add("bsideabatvent");
					cols.add("vanitymirror");
					cols.add("biper");
					cols.add("wiper");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					// Fourteen columns written from the bean for the row matched by cid.
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
					}
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return "ajax";
	}

	// findRefrigerator
	public String findRefrigerator(ActionForm af) {
		// Options at indexes 108 to 114, seven text fields. This section also returns an empty
		// string.
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		RefrigeratorBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, RefrigeratorBean> map = util.getRefrigeratorMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new RefrigeratorBean());
			util.setRefrigeratorMap(map);
		}
		bean = util.getRefrigeratorMap().get(indexs);
		switch (index) {
		case 108:
			bean.setHandair(value);
			break;
		case 109:
			bean.setAutoair(value);
			break;
		case 110:
			bean.setAiroutlet(value);
			break;
		case 111:
			bean.setAutorearview(value);
			break;
		case 112:
			bean.setTempcontrol(value);
			break;
		case 113:
			bean.setAirclean(value);
			break;
		case 114:
			bean.setRefrigerator(value);
			break;

		case 999:
			try {
				RefrigeratorBdo findBdo = RefrigeratorBdo.getInstance();
				RefrigeratorBean findBean = findBdo.queryByCid(cid);
				RefrigeratorBdo bdo = RefrigeratorBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("handair");
					cols.add("autoair");
					cols.add("airoutlet");
					cols.add("autorearview");
					cols.add("tempcontrol");
					cols.add("airclean");
					cols.add("refrigerator");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					// Seven columns, committed only on a positive count, with the same insert
					// fallback when no row exists for cid.
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
					}
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return "";
	}

	// findTechset
	public String findTechset(ActionForm af) {
		// Options at indexes 115 to 122, eight text fields. This is the last section of the second
		// numbering run and flushes with the same commit-only pattern.
		ProductDataForm pf = (ProductDataForm) af;
		int cid = pf.getCid();
		int index = pf.getIndex();
		int indexs = pf.getIndexs();
		String value = pf.getValue();
		TechsetBean bean;
		ProductDataUtil util = ProductDataUtil.getInstance();
		Map<Integer, TechsetBean> map = util.getTechsetMap();
		if (null == map.get(indexs)) {
			map.put(indexs, new TechsetBean());
			util.setTechsetMap(map);
		}
		bean = util.getTechsetMap().get(indexs);
		switch (index) {
		case 115:
			bean.setAutopark(value);
			break;
		case 116:
			bean.setPlayhelp(value);
			break;
		case 117:
			bean.setActivebs(value);
			break;
		case 118:
			bean.setActivesteer(value);
			break;
		case 119:
			bean.setSnooperscope(value);
			break;
		case 120:
			bean.setLcd(value);
			break;
		case 121:
			bean.setAcc(value);
			break;
		case 122:
			bean.setCamera(value);
			break;

		case 999:
			try {
				TechsetBdo findBdo = TechsetBdo.getInstance();
				TechsetBean findBean = findBdo.queryByCid(cid);
				TechsetBdo bdo = TechsetBdo.getInstance();
				if (null != findBean) {
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("autopark");
					cols.add("playhelp");
					cols.add("activebs");
					cols.add("activesteer");
					cols.add("snooperscope");
					cols.add("lcd");
					cols.add("acc");
					cols.add("camera");
					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("cid", cid);
					// Eight columns keyed on cid. A row that is not found falls through to the
					// insert, which also sets cid and createtime.
					int i = bdo.bUpdate(bean, p, cols);
					if (i > 0) {
						bdo.commit();
					}
					break;
				}
				bean.setCid(cid);
				bean.setCreatetime(CommonUtil.getTime14());
				int i = bdo.getNewId(bean);
				if (i > 0) {
					bdo.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// "ajax" is returned whether or not the flush wrote anything.
		return "ajax";
	}
}

/*
 * Keeps one process-wide instance holding a map of self-service selection results and one map per
 * parameter category of the car model entry forms. Each category map is keyed by an integer that
 * the class comment calls the row number. Callers get the instance with getInstance and then read
 * or change the maps it returns. The getters hand out the live maps, so a put by one caller is
 * seen by all others. Setters swap a whole category map, and selectResult can only be changed
 * through its getter.
 */
package com.almerex.util;

import com.almerex.bean.autodata.BaseParameterBean;
import com.almerex.bean.autodata.BodyBean;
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

import java.util.HashMap;
import java.util.Map;

/**
 * 车型参数录入时各参数表按行号暂存的数据，以及自助选车的上次条件（单例）
 */
public class ProductDataUtil {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static final ProductDataUtil instance = new ProductDataUtil();

	/**
	 * String keys with integer values; there is no setter, so this map object lasts as long as the
	 * instance.
	 */
	private Map<String, Integer> selectResult = new HashMap<String, Integer>();
	/**
	 * Each category map starts empty, and nothing here clears it, so entries stay until a caller
	 * removes them or replaces the map.
	 */
	private Map<Integer, BaseParameterBean> baseParameterBeanMap = new HashMap<Integer, BaseParameterBean>();
	/**
	 * The maps are plain HashMap objects with no locking in this class, so callers that share the
	 * instance across threads must coordinate their own access.
	 */
	private Map<Integer, BodyBean> bodyBeanMap = new HashMap<Integer, BodyBean>();
	private Map<Integer, EngineBean> engineBeanMap = new HashMap<Integer, EngineBean>();
	private Map<Integer, GearBean> gearBeanMap = new HashMap<Integer, GearBean>();
	private Map<Integer, ChassisBean> chassisBeanMap = new HashMap<Integer, ChassisBean>();
	private Map<Integer, WheelstopBean> wheelstopMap = new HashMap<Integer, WheelstopBean>();
	private Map<Integer, SecurityBean> securityMap = new HashMap<Integer, SecurityBean>();
	private Map<Integer, ControlBean> controlMap = new HashMap<Integer, ControlBean>();
	private Map<Integer, GlassBean> glassMap = new HashMap<Integer, GlassBean>();
	private Map<Integer, InnersetBean> innersetMap = new HashMap<Integer, InnersetBean>();
	private Map<Integer, LightsetBean> lightsetMap = new HashMap<Integer, LightsetBean>();
	private Map<Integer, MediasetBean> mediasetMap = new HashMap<Integer, MediasetBean>();
	private Map<Integer, OutsetBean> outsetMap = new HashMap<Integer, OutsetBean>();
	private Map<Integer, RefrigeratorBean> refrigeratorMap = new HashMap<Integer, RefrigeratorBean>();
	private Map<Integer, SeatsetBean> seatsetMap = new HashMap<Integer, SeatsetBean>();
	private Map<Integer, TechsetBean> techsetMap = new HashMap<Integer, TechsetBean>();

	public static ProductDataUtil getInstance() {
		return instance;
	}

	/**
	 * Returns the live map rather than a copy, so callers update the stored selection through it.
	 */
	public Map<String, Integer> getSelectResult() {
		return selectResult;
	}

	public Map<Integer, BaseParameterBean> getBaseParameterBeanMap() {
		return baseParameterBeanMap;
	}

	/**
	 * Replaces the stored reference: maps fetched earlier keep pointing to the old object, and a
	 * null argument makes later getter calls return null.
	 */
	public void setBaseParameterBeanMap(Map<Integer, BaseParameterBean> baseParameterBeanMap) {
		this.baseParameterBeanMap = baseParameterBeanMap;
	}

	public Map<Integer, BodyBean> getBodyBeanMap() {
		return bodyBeanMap;
	}

	public void setBodyBeanMap(Map<Integer, BodyBean> bodyBeanMap) {
		this.bodyBeanMap = bodyBeanMap;
	}

	public Map<Integer, EngineBean> getEngineBeanMap() {
		return engineBeanMap;
	}

	public void setEngineBeanMap(Map<Integer, EngineBean> engineBeanMap) {
		this.engineBeanMap = engineBeanMap;
	}

	public Map<Integer, GearBean> getGearBeanMap() {
		return gearBeanMap;
	}

	public void setGearBeanMap(Map<Integer, GearBean> gearBeanMap) {
		this.gearBeanMap = gearBeanMap;
	}

	public Map<Integer, ChassisBean> getChassisBeanMap() {
		return chassisBeanMap;
	}

	public void setChassisBeanMap(Map<Integer, ChassisBean> chassisBeanMap) {
		this.chassisBeanMap = chassisBeanMap;
	}

	public Map<Integer, WheelstopBean> getWheelstopMap() {
		return wheelstopMap;
	}

	public void setWheelstopMap(Map<Integer, WheelstopBean> wheelstopMap) {
		this.wheelstopMap = wheelstopMap;
	}

	public Map<Integer, SecurityBean> getSecurityMap() {
		return securityMap;
	}

	public void setSecurityMap(Map<Integer, SecurityBean> securityMap) {
		this.securityMap = securityMap;
	}

	public Map<Integer, ControlBean> getControlMap() {
		return controlMap;
	}

	public void setControlMap(Map<Integer, ControlBean> controlMap) {
		this.controlMap = controlMap;
	}

	public Map<Integer, GlassBean> getGlassMap() {
		return glassMap;
	}

	public void setGlassMap(Map<Integer, GlassBean> glassMap) {
		this.glassMap = glassMap;
	}

	public Map<Integer, InnersetBean> getInnersetMap() {
		return innersetMap;
	}

	public void setInnersetMap(Map<Integer, InnersetBean> innersetMap) {
		this.innersetMap = innersetMap;
	}

	public Map<Integer, LightsetBean> getLightsetMap() {
		return lightsetMap;
	}

	public void setLightsetMap(Map<Integer, LightsetBean> lightsetMap) {
		this.lightsetMap = lightsetMap;
	}

	public Map<Integer, MediasetBean> getMediasetMap() {
		return mediasetMap;
	}

	public void setMediasetMap(Map<Integer, MediasetBean> mediasetMap) {
		this.mediasetMap = mediasetMap;
	}

	public Map<Integer, OutsetBean> getOutsetMap() {
		return outsetMap;
	}

	public void setOutsetMap(Map<Integer, OutsetBean> outsetMap) {
		this.outsetMap = outsetMap;
	}

	public Map<Integer, RefrigeratorBean> getRefrigeratorMap() {
		return refrigeratorMap;
	}

	public void setRefrigeratorMap(Map<Integer, RefrigeratorBean> refrigeratorMap) {
		this.refrigeratorMap = refrigeratorMap;
	}

	public Map<Integer, SeatsetBean> getSeatsetMap() {
		return seatsetMap;
	}

	public void setSeatsetMap(Map<Integer, SeatsetBean> seatsetMap) {
		this.seatsetMap = seatsetMap;
	}

	public Map<Integer, TechsetBean> getTechsetMap() {
		return techsetMap;
	}

	/**
	 * Like every setter here, this stores the caller's map itself, so later changes the caller
	 * makes to it show through getTechsetMap.
	 */
	public void setTechsetMap(Map<Integer, TechsetBean> techsetMap) {
		this.techsetMap = techsetMap;
	}
}

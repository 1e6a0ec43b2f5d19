/*
 * Builds province and city lists from the classpath resource /XmlConfig/sys/score.properties and
 * keeps them in two static lists. Each key pc[1] to pc[35] holds one province as segments split by
 * "##". The first segment gives the province name before its first comma, and each later segment
 * is a "name,id" city pair. Provinces in Province.IGNORE_PROVINCE are skipped, and those in
 * Province.ZXS_PROVINCE get a single city named after the province. The public getters load
 * through getProvinces or getCitys(Class) and search the static lists linearly, and the province
 * path also flags the caller's default province through a shared map.
 */
package com.almerex.distributors.util;

import com.almerex.distributors.entity.City;
import com.almerex.distributors.entity.Province;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

public class DistributorUtil {

	/**
	 * Province list shared by every getDistributorPros overload and by getCitysByProvince; being
	 * static, one copy serves all callers in the class loader.
	 */
	private static List<Province> distributorPros;

	/**
	 * Flat list of the cities of every non-ignored province, filled by getAllCitys.
	 */
	private static List<City> distributorCitys;

	/**
	 * Passes -1 as both the default province and the default city. Province ids start at 1, so no
	 * province comes out flagged as default unless a parsed city id is -1.
	 */
	public static List<Province> getDistributorPros(Class clazz) {

		if (null == distributorPros || distributorPros.size() > 0) {
			Map defaultProvince = new HashMap();
			defaultProvince.put("defaultProvince", -1);
			distributorPros = getProvinces(clazz, defaultProvince, -1, "");
		}
		return distributorPros;
	}

	/**
	 * Returns the matching province's city list, or null when no province has that id.
	 */
	public static List<City> getCitysByProvince(Class clazz, int province) {

		List<Province> provinces = getDistributorPros(clazz);
		for (int i = 0; i < provinces.size(); i++) {
			Province prov = provinces.get(i);
			if (prov.getId() == province) {
				return prov.getCitys();
			}
		}
		return null;
	}

	/**
	 * Returns 0 when the city is not found; province ids built here run from 1 to 35, so 0 never
	 * matches a real province.
	 */
	public static int getProvinceIdByCity(Class clazz, int cityId) {
		List<City> citys = getAllCitys(clazz);
		for (int i = 0; i < citys.size(); i++) {
			City city = citys.get(i);
			if (city.getId() == cityId) {
				return city.getProvinceId();
			}
		}
		return 0;
	}

	public static List<City> getAllCitys(Class clazz) {
		if (null == distributorCitys || distributorCitys.size() > 0) {
			distributorCitys = getCitys(clazz);
		}
		return distributorCitys;
	}

	/**
	 * 获得城市集合
	 */
	private static List<City> getCitys(Class clazz) {

		// On IOException the trace is printed and null is returned instead of a list.
		try {
			Properties properties = new Properties();
			properties.load(clazz
					.getResourceAsStream("/XmlConfig/sys/score.properties"));
			return getCitys(properties);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/*
	 * 初始化城市
	 */
	private static List<City> getCitys(Properties properties) {

		try {
			List<City> provinces = new ArrayList<City>();
			// Province ids are the key numbers 1 through 35; the bound 36 is exclusive.
			for (int i = 1; i < 36; i++) { // 循环省份 36,
				String citystr = properties.getProperty("pc[" + i + "]");
				// Properties.load reads the stream as ISO-8859-1, so the raw bytes are recovered
				// and decoded again as UTF-8 to get the original text.
				citystr = new String(citystr.getBytes("ISO8859-1"), "UTF-8");

				if (!"".equals(StringUtils.trimToEmpty(citystr))) { // 值存在
					// Segment 0 describes the province; segments 1 onward are cities, parsed by
					// getCitys(String, int, String[]).
					String[] citys = citystr.split("##");
					String proName = "";
					if (null != citys && citys.length > 0) {
						String provincestr = citys[0];
						if (!"".equals(StringUtils.trimToEmpty(provincestr))) {
							// Only the text before the first comma is the province name; the rest
							// of segment 0 is not used.
							proName = StringUtils.trimToEmpty(provincestr
									.split(",")[0]);
						}
						if (Province.IGNORE_PROVINCE.contains(proName))
							continue;
						String isDefault = "0";
						// Unlike getProvinces, this path builds no Province objects and merges
						// every province's cities into one list.
						List<City> childCitys = getCitys(proName, i, citys);
						provinces.addAll(childCitys);
					}
				}
			}
			return provinces;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return null;
	}

	/*
	 * 获得省份分类
	 * 
	 * defaultProvince 记录用户默认省份id, defaultCityId 默认省的城市ID,
	 * 也可以为0,即非该省内的城市.
	 */
	public static List<Province> getDistributorPros(Class clazz,
			Map<String, Integer> defaultProvince, int defaultCityId,
			String cityName) {

		// The list is built only when absent or empty, so the default map, city id and city name
		// from the first successful call decide which province is flagged "1"; later arguments are
		// ignored.
		if (null == distributorPros || distributorPros.size() == 0) {
			distributorPros = getProvinces(clazz, defaultProvince,
					defaultCityId, cityName);
		}

		return distributorPros;
	}

	/**
	 * 获得省份分类集合
	 */
	public static List<Province> getProvinces(Class clazz,
			Map<String, Integer> defaultProvince, int defaultCityId,
			String cityName) {

		// On IOException the trace is printed and null is returned.
		try {
			Properties properties = new Properties();
			properties.load(clazz
					.getResourceAsStream("/XmlConfig/sys/score.properties"));
			return getProvinces(properties, defaultProvince, defaultCityId,
					cityName);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/*
	 * 初始化省份
	 */
	private static List<Province> getProvinces(Properties properties,
			Map<String, Integer> defaultProvince, int defaultCityId,
			String cityName) {

		try {
			List<Province> provinces = new ArrayList<Province>();
			for (int i = 1; i < 36; i++) { // 循环省份 36,
				String citystr = properties.getProperty("pc[" + i + "]");
				citystr = new String(citystr.getBytes("ISO8859-1"), "UTF-8");

				if (!"".equals(StringUtils.trimToEmpty(citystr))) { // 值存在
					String[] citys = citystr.split("##");
					String proName = "";
					if (null != citys && citys.length > 0) {
						String provincestr = citys[0];
						if (!"".equals(StringUtils.trimToEmpty(provincestr))) {
							proName = StringUtils.trimToEmpty(provincestr
									.split(",")[0]);
						}
						if (Province.IGNORE_PROVINCE.contains(proName))
							continue;
						String isDefault = "0";
						// This call must come before the default check below, because it may write
						// the matching province id into the "defaultProvince" entry that the check
						// reads. The map must already hold that key, or intValue() throws
						// NullPointerException. For example, defaultCityId 12 found under pc[5]
						// sets the entry to 5, so province 5 is flagged.
						List<City> childCitys = getCitys(proName, i, citys,
								defaultProvince, defaultCityId, cityName);
						// 用户当前省份
						if (defaultProvince.get("defaultProvince").intValue() == i) {
							isDefault = "1";
						}
						// The province id is the key index i, not a value read from the file.
						provinces.add(new Province(i, proName, childCitys,
								isDefault));
					}
				}
			}
			return provinces;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 批量加载城市数据
	 * 
	 * @param provinceName
	 * @param citys
	 * @param defaultProvince
	 *            (默认省份id)
	 * @param defaultCityId
	 *            (默认城市id)
	 */
	private static List<City> getCitys(String provinceName, int provinceId,
			String[] citys, Map<String, Integer> defaultProvince,
			int defaultCityId, String cityName) {
		// Besides building the list, stores provinceId in the shared defaultProvince map when a
		// ZXS province's name equals cityName or a city id equals defaultCityId; the last match
		// processed across all provinces wins.
		List<City> childCitys = new ArrayList<City>();

		if (Province.ZXS_PROVINCE.contains(provinceName)) {
			// A ZXS province becomes one city with id 0. Its default is matched by name, so
			// cityName must be non-null.
			childCitys.add(new City(0, provinceName, provinceId));
			// 用户当前城市
			if (cityName.equals(provinceName))
				defaultProvince.put("defaultProvince", provinceId);

		} else {
			if (null != citys && citys.length > 0) {
				// Starts at 1 because segment 0 is the province itself.
				for (int i = 1; i < citys.length; i++) {

					if (!"".equals(StringUtils.trimToEmpty(citys[i]))) {
						String[] values = citys[i].split(",");

						if (null != values && values.length > 0) {
							String cName = StringUtils.trimToEmpty(values[0]);
							// Each city segment needs a second comma field. For example, " Foo ,
							// 12 " becomes City(12, "Foo", provinceId), while a non-numeric id
							// makes parseInt throw NumberFormatException.
							String cId = StringUtils.trimToEmpty(values[1]);

							childCitys.add(new City(Integer.parseInt(cId),
									cName, provinceId));

							// 设置用户默认省份
							if (defaultCityId == Integer.parseInt(cId)) {
								defaultProvince
										.put("defaultProvince", provinceId);
							}
						}

					}

				}

			}
		}
		return childCitys;
	}

	/**
	 * 批量加载城市数据
	 * 
	 * @param provinceName
	 * @param citys
	 */
	private static List<City> getCitys(String provinceName, int provinceId,
			String[] citys) {
		// Parses the same way as the overload above but tracks no default. Here a ZXS province's
		// single city takes the province id as its own id instead of 0, so these ids differ
		// between getAllCitys and getDistributorPros.
		List<City> childCitys = new ArrayList<City>();
		if (Province.ZXS_PROVINCE.contains(provinceName)) {
			childCitys.add(new City(provinceId, provinceName, provinceId));
		} else {
			if (null != citys && citys.length > 0) {
				for (int i = 1; i < citys.length; i++) {
					if (!"".equals(StringUtils.trimToEmpty(citys[i]))) {
						String[] values = citys[i].split(",");
						if (null != values && values.length > 0) {
							String cName = StringUtils.trimToEmpty(values[0]);
							String cId = StringUtils.trimToEmpty(values[1]);

							childCitys.add(new City(Integer.parseInt(cId),
									cName, provinceId));
						}
					}
				}
			}

		}

		return childCitys;
	}
}

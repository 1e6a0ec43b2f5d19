/*
 * Builds the data for a brand listing. doBusiness sends the fn value "brand" to getBrandData,
 * which works out which initials have brands and which have none, then stores on the inherited
 * request one JSON string per initial A to Z, plus a list of new models and a list of stopped
 * models. Each per-letter method nests three lookups through data-access objects obtained with
 * getInstance: brands by initial, factories by brand id, then car models by brand id and factory
 * id. It serializes the result with json-lib. Every method except doBusiness catches its own
 * exceptions, prints the stack trace and returns "". A failing section therefore leaves "" in its
 * own attribute while the rest are still set.
 */
package com.almerex.logic.product;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.autodata.FactoryBdo;
import com.almerex.bdo.autodata.YearsBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.FactoryBean;
import com.almerex.logic.Blogic;
import com.almerex.util.CommonUtil;
import com.almerex.web.form.ActionForm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Declares no fields of its own. The only state it touches is the request object inherited from
 * Blogic, which getBrandData writes to. All other data comes from the data-access objects on each
 * call.
 */
public class BrandLogic extends Blogic {

	/**
	 * Dispatches on the form's fn value. Only "brand" is handled, and it returns getBrandData's
	 * result: "brand" on success or "" on failure.
	 */
	@Override
	public String doBusiness(ActionForm form) {
		// equals is called on the value from getFn(), so the form must carry a non-null fn for
		// this check to run.
		if (form.getFn().equals("brand")) {
			return getBrandData();
		}
		// Any fn other than "brand" returns null and sets nothing on the request.
		return null;
	}

	/**
	 * Fills the request in a fixed order. First come the comma-joined initials that have brands,
	 * then the initials without brands as text and as JSON. After those come one JSON string per
	 * initial, the new-model and stopped-model lists, and a tagType marker. Returns "brand" once
	 * all are set. If this method throws, the trace is printed, attributes set so far stay on the
	 * request, and "" is returned.
	 */
	public String getBrandData() {
		try {
			// az collects each initial followed by a comma, e.g. "A,B,Z," before the final comma
			// is cut off below.
			String az = new String();
			Map<String, String> qazm = new HashMap<String, String>();
			Map<String, String> qazma = new HashMap<String, String>();
			JSONObject jo = new JSONObject();
			BrandBdo brandBdo = BrandBdo.getInstance();
			// Each element of the list from queryByAZ is cast to BrandBean and its letter
			// appended. An element of another type throws ClassCastException and ends in the
			// catch, which returns "".
			List<Object> AzList = brandBdo.queryByAZ();
			for (Object oj : AzList) {
				BrandBean be = (BrandBean) oj;
				az += be.getLetter() + ",";
			}
			// Drops the trailing comma. If queryByAZ returned no rows, az is still empty and
			// substring(0, -1) throws StringIndexOutOfBoundsException. The method then returns ""
			// from the catch before any attribute is set.
			az = az.substring(0, az.length() - 1);
			System.out.println("========az :" + az);

			// letters that have no brand
			String qaz = "A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z";
			// Removes every initial found in az from the full alphabet. Each letter is removed
			// with its trailing comma. Trace for az = "A,B,Z": "A," and "B," are removed, "Z," is
			// not found because Z ends the alphabet string, and the bare-letter pass for the last
			// element then removes "Z". That leaves "C,D,...,Y,".
			String[] azParts = az.split(",");
			for (int i = 0; i < azParts.length; i++) {
				// Each "X," pattern occurs once in the alphabet string, so replace removes at most
				// one entry per letter.
				qaz = qaz.replace(azParts[i] + ",", "");
				// The bare-letter pass runs only for the last element of az. When that letter is
				// not Z, its "X," form was already removed one line above, so this replace finds
				// nothing.
				if (i == azParts.length - 1) {
					qaz = qaz.replace(azParts[i], "");
				}
			}

			// Cleans up the comma left behind when Z is removed, so "C,...,Y," from the trace
			// becomes "C,...,Y".
			if (qaz.endsWith(",")) {
				qaz = qaz.substring(0, qaz.length() - 1);
			}
			System.out.println("========qaz :" + qaz);
			// If every letter has brands, qaz is "" and split returns a one-element array holding
			// "". The JSON then carries [""] rather than an empty array.
			String[] qStr = qaz.split(",");
			JSONArray array = JSONArray.fromObject(qStr);
			// jo becomes {"qaz":[...]}, listing the initials that have no brands.
			jo.put("qaz", array);
			System.out.println("======jo:" + jo.toString());
			// Three views of the initials go to the request: jqaz as a JSON string, az as the
			// comma-separated initials with brands, and qaz as the comma-separated initials
			// without.
			request.setAttribute("jqaz", jo.toString());
			request.setAttribute("az", az);
			request.setAttribute("qaz", qaz);
			// One attribute per initial, named by that letter. Each value is the JSON string from
			// the matching builder, or "" when the letter has no brands or its build failed. A
			// builder catches its own failures, so one letter failing does not stop the rest.
			// These 26 calls each run their own brand query plus the nested factory and model
			// queries.
			request.setAttribute("A", getAData());
			request.setAttribute("B", getBData());
			request.setAttribute("C", getCData());
			request.setAttribute("D", getDData());
			request.setAttribute("E", getEData());
			request.setAttribute("F", getFData());
			request.setAttribute("G", getGData());
			request.setAttribute("H", getHData());
			request.setAttribute("I", getIData());
			request.setAttribute("J", getJData());
			request.setAttribute("K", getKData());
			request.setAttribute("L", getLData());
			request.setAttribute("M", getMData());
			request.setAttribute("N", getNData());
			request.setAttribute("O", getOData());
			request.setAttribute("P", getPData());
			request.setAttribute("Q", getQData());
			request.setAttribute("R", getRData());
			request.setAttribute("S", getSData());
			request.setAttribute("T", getTData());
			request.setAttribute("U", getUData());
			request.setAttribute("V", getVData());
			request.setAttribute("W", getWData());
			request.setAttribute("X", getXData());
			request.setAttribute("Y", getYData());
			request.setAttribute("Z", getZData());

			// Both values are JSON strings wrapping their lists under keys named newCar and
			// stopCar, or "" if the builder failed.
			request.setAttribute("newCar", getNewCar());
			request.setAttribute("stopCar", getStopCar());

			request.setAttribute("tagType", "a");

			return "brand";
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only through the catch; a successful pass has already returned "brand".
		return "";
	}

	/**
	 * Builds {"A":[{bname, bid, fact:[{fname, cm:[...]}]}]} for brands whose initial is A. There
	 * is one entry per brand, inside it one per factory of that brand, and inside that the car
	 * models that match both ids. Returns "" when the letter has no brands or when any query or
	 * cast throws.
	 */
	public String getAData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			// A null result and an empty list are treated alike. Both return "" before any factory
			// query runs, rather than {"A":[]}.
			List<Object> brandList = bBdo.queryByLetter("A");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				// Factories are looked up once per brand, so n brands cost n factory queries. The
				// size of fList is read directly, so a null result throws and the whole letter
				// returns "".
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					// Models are filtered by brand id and factory id together, so a factory's cm
					// holds only models of that same brand. For 3 brands with 2 factories each,
					// this adds 6 model queries on top of 1 brand query and 3 factory queries.
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					// json-lib converts each element of cList into a JSON value; an empty model
					// list becomes [].
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					// add(j, jof) inserts at index j, which always equals the array's current size
					// at this point. Factories therefore keep the order the query returned them
					// in.
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				// A brand with no factories still gets an entry, with fact as an empty array.
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			// The brand array is stored under the key "A".
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Uses the same three-level build as getAData, for brands whose initial is B.
	 */
	public String getBData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("B");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}
			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			// As in every letter builder, the array is stored under key "A". A reader of the B
			// attribute therefore finds the brands under "A", not under a key named for the
			// letter.
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";

	}

	/**
	 * Builds the C attribute with the same nesting. A brand with no factories appears with fact as
	 * [], and a factory with no models appears with cm as [].
	 */
	public String getCData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("C");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}
			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds brands, factories and models for initial D. The query count is 1 + brands + total
	 * factories, e.g. 1 + 4 + 9 = 14 queries for 4 brands with 9 factories between them.
	 */
	public String getDData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("D");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}
			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the E attribute. It returns "" both for a letter with no brands and for a failed
	 * query, so the two cases look the same to whatever reads the attribute.
	 */
	public String getEData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("E");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}
			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the F attribute. Nothing here sorts, so brand order and factory order in the JSON
	 * follow the order the queries return.
	 */
	public String getFData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("F");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the G attribute. Each element of brandList is cast to BrandBean and each of fList to
	 * FactoryBean. An element of another type throws ClassCastException, which the catch turns
	 * into "".
	 */
	public String getGData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("G");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}
			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the H attribute. The brand's id goes to both the factory lookup and the model lookup,
	 * which ties each model list to one brand-factory pair.
	 */
	public String getHData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("H");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public String getIData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("I");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}
			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";

	}

	/**
	 * Builds the J attribute. For one J brand with one factory and no models, the output is
	 * {"A":[{"bname":...,"bid":...,"fact":[{"fname":...,"cm":[]}]}]}.
	 */
	public String getJData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("J");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}
			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the K attribute. jo is created before the try but is only filled and serialized on
	 * the success path.
	 */
	public String getKData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("K");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the L attribute. The result is serialized text, not a JSON object, so getBrandData
	 * stores a string under L.
	 */
	public String getLData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("L");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the M attribute. Brand and factory names are copied as they are into bname and fname,
	 * and json-lib quotes and escapes them when toString serializes the tree.
	 */
	public String getMData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("M");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the N attribute. A null brand list and an empty one both return "" before any factory
	 * or model query runs.
	 */
	public String getNData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("N");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the O attribute. This method writes nothing to the request; it only returns the JSON,
	 * and getBrandData stores it under "O".
	 */
	public String getOData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("O");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the P attribute. A fresh JSONObject is created for every factory and every brand, so
	 * no entry object is shared between positions in the arrays.
	 */
	public String getPData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("P");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the Q attribute. On failure the only trace is printStackTrace output; the caller sees
	 * just "".
	 */
	public String getQData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("Q");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the R attribute. bid holds whatever getId returns, and that same value is passed to
	 * both the factory and the model lookup.
	 */
	public String getRData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("R");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}
			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the S attribute. For 2 S brands with 3 and 0 factories, the fact arrays get 3 and 0
	 * entries and 3 model queries run in total.
	 */
	public String getSData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("S");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the T attribute. The whole tree for the letter is built in memory before toString, so
	 * a letter with many brands and models produces one large string.
	 */
	public String getTData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("T");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the U attribute. The returned JSON has exactly one top-level key, "A", unless the
	 * method returns "".
	 */
	public String getUData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("U");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the V attribute. The factory loop index j also serves as the insert position in
	 * jofArray.
	 */
	public String getVData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("V");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}
			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";

	}

	/**
	 * Builds the W attribute. The entries under cm are whatever json-lib produces from the objects
	 * the model query returns.
	 */
	public String getWData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("W");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the X attribute. When X has no brands this returns "", and getBrandData stores that
	 * like any other value.
	 */
	public String getXData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("X");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the Y attribute. Nothing is kept between calls, so each call rebuilds the tree from
	 * fresh queries.
	 */
	public String getYData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("Y");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Builds the Z attribute, the last of the 26 per-letter attributes that getBrandData sets. The
	 * array again goes under key "A".
	 */
	public String getZData() {
		JSONObject jo = new JSONObject();
		try {
			BrandBdo bBdo = BrandBdo.getInstance();
			List<Object> brandList = bBdo.queryByLetter("Z");
			if (null == brandList || brandList.isEmpty()) {
				return "";
			}

			JSONArray jobArray = new JSONArray();
			for (int i = 0; i < brandList.size(); i++) {
				JSONObject job = new JSONObject();
				BrandBean be = (BrandBean) brandList.get(i);
				FactoryBdo fBdo = FactoryBdo.getInstance();
				List<Object> fList = fBdo.queryByBid(be.getId());
				JSONArray jofArray = new JSONArray();
				for (int j = 0; j < fList.size(); j++) {
					JSONObject jof = new JSONObject();
					FactoryBean fBean = (FactoryBean) fList.get(j);
					CarModelBdo cBdo = CarModelBdo.getInstance();
					List<Object> cList = cBdo.queryByBidfid(be.getId(),
							fBean.getId());
					JSONArray array = JSONArray.fromObject(cList);
					jof.put("fname", fBean.getName());
					jof.put("cm", array);
					jofArray.add(j, jof);
				}
				job.put("bname", be.getName());
				job.put("bid", be.getId());
				job.put("fact", jofArray);
				jobArray.add(job);
			}
			jo.put("A", jobArray);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Fetches rows through queryByBdate with two date strings. bdate comes from
	 * CommonUtil.getTime8, and edate is the date two months before now. Returns {"newCar":[...]},
	 * or "" if any step throws.
	 */
	public String getNewCar() {
		JSONObject jo = new JSONObject();
		try {
			String bdate = CommonUtil.getTime8();
			Calendar c = Calendar.getInstance();
			// If the target month is shorter, Calendar.add clamps the day to that month's last
			// day, e.g. day 31 becomes day 30 when two months back is a 30-day month.
			c.add(Calendar.MONTH, -2);
			// The pattern gives edate as zero-padded year-month-day. The formatter is created on
			// each call, so no SimpleDateFormat instance is shared.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String edate = dateFormat.format(c.getTime());
			System.out.println("=====edate:" + edate);
			YearsBdo ybdo = YearsBdo.getInstance();
			// bdate is passed first and edate second; the list is serialized as it comes back, in
			// query order.
			List<Object> list = ybdo.queryByBdate(bdate, edate);
			JSONArray array = JSONArray.fromObject(list);
			jo.put("newCar", array);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Lists stopped models. It selects years rows with isstop=1 whose carModelId has no row with
	 * isstop=0, grouped so each such model appears once. Returns {"stopCar":[...]}, or "" if the
	 * query or conversion throws.
	 */
	public String getStopCar() {
		JSONObject jo = new JSONObject();
		try {
			YearsBdo ybdo = YearsBdo.getInstance();
			// The clause names the outer table by alias a, so it only works with a query that
			// gives that table the alias a. A model with rows of both isstop 1 and 0 is excluded
			// by the NOT IN. A model with only isstop=1 rows passes, and GROUP BY a.carModelId
			// collapses its rows into one.
			String where = "where a.isstop=1 and a.carModelId NOT IN (SELECT carModelId FROM years where isstop=0 GROUP BY carModelId) GROUP BY a.carModelId";
			List<Object> list = ybdo.queryWhereSql(where);
			JSONArray array = JSONArray.fromObject(list);
			jo.put("stopCar", array);
			return jo.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}

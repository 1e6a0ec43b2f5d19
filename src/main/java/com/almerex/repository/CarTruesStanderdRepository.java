/*
 * Holds a fixed in-memory table of rating standards, each with a trueId, a trueValue, a label and
 * a display color, built once in the private constructor of an eagerly created singleton. Entries
 * are keyed by the string "trueId-trueValue", and every lookup builds its key through generateKey,
 * so both sides must keep the same format. The table is never changed after construction.
 */
package com.almerex.repository;

import com.almerex.autodata.model.CarTruesStanderd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarTruesStanderdRepository {
	
	private static final CarTruesStanderdRepository carTruesStanderdRepository = new CarTruesStanderdRepository();
	
	/**
	 * Seven entries: trueId 1 with values 1 to 3, and trueIds 2 and 3 with values 1 and 2.
	 */
	private Map<String, CarTruesStanderd> standMap = new HashMap<String, CarTruesStanderd>();

	private CarTruesStanderdRepository() {
		CarTruesStanderd trues1_1 = new CarTruesStanderd();
		trues1_1.setTrueid(1);
		trues1_1.setTrueproperties("可接受");
		trues1_1.setTruevalue(1);
		trues1_1.setShowColor("lime");
		standMap.put(this.generateKey(1, 1), trues1_1);
		
		CarTruesStanderd trues1_2 = new CarTruesStanderd();
		trues1_2.setTrueid(1);
		trues1_2.setTrueproperties("有风险");
		trues1_2.setTruevalue(2);
		trues1_2.setShowColor("orange");
		standMap.put(this.generateKey(1, 2), trues1_2);
		
		CarTruesStanderd trues1_3 = new CarTruesStanderd();
		trues1_3.setTrueid(1);
		trues1_3.setTrueproperties("有较大风险");
		trues1_3.setTruevalue(3);
		trues1_3.setShowColor("red");
		standMap.put(this.generateKey(1, 3), trues1_3);
		
		CarTruesStanderd trues2_1 = new CarTruesStanderd();
		trues2_1.setTrueid(2);
		trues2_1.setTrueproperties("未超标");
		trues2_1.setTruevalue(1);
		trues2_1.setShowColor("orange");
		standMap.put(this.generateKey(2, 1), trues2_1);
		
		CarTruesStanderd trues2_2 = new CarTruesStanderd();
		trues2_2.setTrueid(2);
		trues2_2.setTrueproperties("超标");
		trues2_2.setTruevalue(2);
		trues2_2.setShowColor("red");
		standMap.put(this.generateKey(2, 2), trues2_2);
		
		CarTruesStanderd trues3_1 = new CarTruesStanderd();
		trues3_1.setTrueid(3);
		trues3_1.setTrueproperties("无风险");
		trues3_1.setTruevalue(1);
		trues3_1.setShowColor("orange");
		standMap.put(this.generateKey(3, 1), trues3_1);
		
		CarTruesStanderd trues3_2 = new CarTruesStanderd();
		trues3_2.setTrueid(3);
		trues3_2.setTrueproperties("有风险");
		trues3_2.setTruevalue(2);
		trues3_2.setShowColor("red");
		standMap.put(this.generateKey(3, 2), trues3_2);
	}
	
	public static CarTruesStanderdRepository getInstance() {
		return carTruesStanderdRepository;
	}
	
	
	/**
	 * 返回有该trueId的CarTruesStanderd对象
	 * @param trueId
	 * @return
	 */
	public List<CarTruesStanderd> getByTrueid(int trueId) {

		List<CarTruesStanderd> retval = new ArrayList<CarTruesStanderd>();
		for (Map.Entry<String, CarTruesStanderd> entry : this.standMap.entrySet()) {

			// The hyphen in the prefix stops trueId 1 from matching keys of trueId 11. Results
			// come in HashMap iteration order, not in trueValue order.
			if (entry.getKey().startsWith(String.valueOf(trueId) + "-")) {

				retval.add(entry.getValue());
			}
		}
		
		return retval;
	}
	
	public CarTruesStanderd getByTrueIdAndValue(int trueId, String trueValue) {
		
		String key = this.generateKey(trueId, trueValue);
		// Any pair not in the table gives null, for example trueId 2 with value 3.
		if (this.standMap.containsKey(key)) {
			
			return this.standMap.get(key);
		}
		
		return null;
	}
	
	public CarTruesStanderd getByTrueIdAndValue(int trueId, int trueValue) {
		
		// The int value is turned into text so both overloads share one key format.
		return this.getByTrueIdAndValue(trueId, String.valueOf(trueValue));
	}
	
	private String generateKey(int trueId, String trueValue) {
		
		// For example, trueId 2 and value "2" give "2-2".
		return String.format("%d-%s", trueId, trueValue);
	}
	
	private String generateKey(int trueId, int trueValue) {
		
		return this.generateKey(trueId, String.valueOf(trueValue));
	}
}

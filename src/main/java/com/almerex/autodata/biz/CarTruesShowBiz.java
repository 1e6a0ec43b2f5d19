/*
 * Declares reads of per-model show records chosen by a config number, for one model or many, plus
 * a list of model ids for safety.
 */
package com.almerex.autodata.biz;

import com.almerex.autodata.model.CarTruesShow;

import java.util.Collection;
import java.util.List;

public interface CarTruesShowBiz {

	public CarTruesShow getByModelAndConfig(int modelId, int configNum);

	public List<CarTruesShow> getByModelsAndConfig(
			Collection<Integer> modelIds, int configNum);
	public List<Integer> getByModelsSaftey(int allConfigNum);

}

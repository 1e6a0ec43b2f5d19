/*
 * Loads a company's about-us images and pads the list with placeholder entries so it holds at
 * least three, while team images are passed through from the DAO unchanged.
 */
package com.almerex.dealer.services;

import com.almerex.autodata.dao.DealerCompanyImgConfigDAO;
import com.almerex.autodata.dao.DealerTeamImgConfigDAO;
import com.almerex.autodata.model.DealerCompanyImgConfig;
import com.almerex.autodata.model.DealerTeamImgConfig;
import com.almerex.repository.BaseRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DealerAboutUsService extends BaseRepository {

	private static final long serialVersionUID = -29822623424634408L;

	@Autowired
	private DealerCompanyImgConfigDAO comImageDAO;

	@Autowired
	private DealerTeamImgConfigDAO teamImageDAO;

	public List<DealerCompanyImgConfig> getComImagesByComId(int companyId) {
		List<DealerCompanyImgConfig> comImages = comImageDAO
				.getComImagesByComIdNoLimit(companyId);
		int size = comImages.size();
		// Adds 3 - size placeholders, each with a default picture and a no-image caption, so a
		// company with one image gets two and one with three or more gets none; the list returned
		// by the DAO is modified in place.
		for (int i = 0; i < 3 - size; i++) {
			DealerCompanyImgConfig temp = new DealerCompanyImgConfig();
			temp.setImages("/resources/images/db_pic_bga.jpg");
			temp.setImagesDesc("暂无图片");
			comImages.add(temp);
		}
		if (size > 3) {
			for (int i = 3; i < 6 - size; i++) {
				DealerCompanyImgConfig temp = new DealerCompanyImgConfig();
				temp.setImages("/resources/images/db_pic_bga.jpg");
				temp.setImagesDesc("暂无图片");
				comImages.add(temp);
			}	
		}
		return comImages;
	}

	/**
	 * Returns the DAO result as is, with no padding.
	 */
	public List<DealerTeamImgConfig> getTeamImagesByDealerId(
			Integer dealerId) {
		List<DealerTeamImgConfig> teamImages = teamImageDAO
				.getTeamImgsByDealerIdNoLimt(dealerId);
		return teamImages;
	}
}

/*
 * Lets a dealer view and edit its company profile and company images. The company record and the
 * dealer record both hold the name, address and phone, so updateCompanyInfo writes the same values
 * to both.
 */
package com.almerex.dealer.admin.services;

import com.almerex.autodata.dao.DealerCompanyConfigDAO;
import com.almerex.autodata.dao.DealerCompanyImgConfigDAO;
import com.almerex.autodata.dao.DealerConfigDAO;
import com.almerex.autodata.model.DealerCompanyConfig;
import com.almerex.autodata.model.DealerCompanyImgConfig;
import com.almerex.autodata.model.DealerConfig;
import com.almerex.dealer.admin.utils.DealerFileUploadUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SubCompanyService {
	@Autowired
	private DealerConfigDAO dealerDAO;
	@Autowired
	private DealerCompanyConfigDAO companyDAO;
	@Autowired
	private DealerCompanyImgConfigDAO comImgDAO;
	
	public DealerConfig getDealerInfo(Integer dealerId) {
		return dealerDAO.getDealerByIds(dealerId);
	}

	public DealerCompanyConfig getCompanyInfo(Integer dealerId) {
		return companyDAO.getCompanyInfoByDealerId(dealerId);
	}

	/**
	 * companyInfo must not be null. Images are looked up by the company's id, not the dealer's.
	 */
	public List<DealerCompanyImgConfig> getComImgList(DealerCompanyConfig companyInfo) {
		return comImgDAO.getComImgListByComId(companyInfo.getId());
	}

	public void updateCompanyInfo(DealerCompanyConfig comConfig) {
		companyDAO.updateCompanyInfoById(comConfig);
		
		// Builds a dealer record with only the id and the shared fields set, then updates the
		// dealer by that id.
		DealerConfig dealer = new DealerConfig();
		dealer.setId(comConfig.getJxs_dealerId());
		dealer.setName(comConfig.getName());
		dealer.setAddress(comConfig.getAddress());
		dealer.setPhoneNumber(comConfig.getSalePhone());
		dealerDAO.updateDealerInfoById(dealer);
	}

	public Integer insertComImg(DealerCompanyImgConfig comImgConfig) {
		return comImgDAO.insertImg(comImgConfig);
	}

	public void updateComImg(DealerCompanyImgConfig comImgConfig) {
		comImgDAO.updateImgById(comImgConfig);
	}

	/**
	 * The description is always saved. The image URL is updated only when images holds neither the
	 * "no change" marker nor the error marker from DealerFileUploadUtils, so a failed or skipped
	 * upload keeps the stored image.
	 */
	public void updateComImgDesc(DealerCompanyImgConfig comImgConfig) {
		comImgDAO.updateComImgDesc(comImgConfig);
		if (!comImgConfig.getImages().equals(DealerFileUploadUtils.ADIMAGE_NO_CHANGE) &&
				!comImgConfig.getImages().equals(DealerFileUploadUtils.ADIMAGE_ERROR)) {
			comImgDAO.updateComImgUrl(comImgConfig);
		}
	}

	public void deleteComImgById(int imgId) {
		comImgDAO.deleteComImgById(imgId);
	}
}

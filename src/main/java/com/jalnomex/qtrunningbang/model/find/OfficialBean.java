/*
 * Carries two separate lists, banner entries and OfficialDataBean page entries. Neither list is
 * checked or copied, and both stay null until their setters run.
 */
package com.jalnomex.qtrunningbang.model.find;

import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;

import java.io.Serializable;
import java.util.List;

public class OfficialBean implements Serializable {

	
	/**
	 * Changing this value breaks reading instances serialized under the previous one.
	 */
	private static final long serialVersionUID = -1113922445131427810L;

	private List<BannerDataBean> banners;
	private List<OfficialDataBean> pageBean;
	public List<BannerDataBean> getBanners() {
		return banners;
	}
	public void setBanners(List<BannerDataBean> banners) {
		this.banners = banners;
	}
	public List<OfficialDataBean> getPageBean() {
		return pageBean;
	}
	public void setPageBean(List<OfficialDataBean> pageBean) {
		this.pageBean = pageBean;
	}
	
	
}

/*
 * Assembles a detail response from four independently set parts: ground entries, ground info
 * entries, images as BannerDataBean entries, and a single others record. Each part defaults to
 * null and the lists are shared by reference, so readers check each one separately.
 */
package com.jalnomex.qtrunningbang.model.find;

import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;

import java.io.Serializable;
import java.util.List;

public class SiteDetailsBean implements Serializable {

	private static final long serialVersionUID = 7972973555190220056L;

	private List<SiteDetailsGroundBean> ground;
	private List<SiteDetailsInfoBean> ground_info;
	private List<BannerDataBean> images;
	/**
	 * Unlike the three list fields, this is a single SiteDetailsOthersBean object.
	 */
	private SiteDetailsOthersBean others;
	
	public List<SiteDetailsGroundBean> getGround() {
		return ground;
	}
	public void setGround(List<SiteDetailsGroundBean> ground) {
		this.ground = ground;
	}
	public List<SiteDetailsInfoBean> getGround_info() {
		return ground_info;
	}
	public void setGround_info(List<SiteDetailsInfoBean> ground_info) {
		this.ground_info = ground_info;
	}
	public List<BannerDataBean> getImages() {
		return images;
	}
	public void setImages(List<BannerDataBean> images) {
		this.images = images;
	}
	public SiteDetailsOthersBean getOthers() {
		return others;
	}
	public void setOthers(SiteDetailsOthersBean others) {
		this.others = others;
	}
	
	
}

/*
 * Bundles three parts of one response: the is_nonstriker flag wrapper, a page of PeiPaoDataBean
 * rows, and a list of banner entries. Each part is set independently and may be null, so callers
 * should check before reaching into it.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;

import java.io.Serializable;
import java.util.List;

public class PeiPaoBean implements Serializable {
	private static final long serialVersionUID = -1657044878252296621L;
	//是否入驻
	private IsNonstriker isNonstriker;
	//陪跑数据
	private PeiPaoRowsBean pageNonstrikerList;
	//轮换图数据
	private List<BannerDataBean> bannerList;
	
	public IsNonstriker getIsNonstriker() {
		return isNonstriker;
	}
	public void setIsNonstriker(IsNonstriker isNonstriker) {
		this.isNonstriker = isNonstriker;
	}
	public PeiPaoRowsBean getPageNonstrikerList() {
		return pageNonstrikerList;
	}
	public void setPageNonstrikerList(PeiPaoRowsBean pageNonstrikerList) {
		this.pageNonstrikerList = pageNonstrikerList;
	}
	public List<BannerDataBean> getBannerList() {
		return bannerList;
	}
	public void setBannerList(List<BannerDataBean> bannerList) {
		this.bannerList = bannerList;
	}

}

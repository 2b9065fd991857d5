/*
 * Serializable wrapper holding a rows list of NearbyExpertDataBean; the list is null until set and
 * is kept by reference, not copied.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;
import java.util.List;

/**
 * 附近专家返回的Bean类
 */
public class NearbyExpertBean implements Serializable{

	private static final long serialVersionUID = 2906623791199192097L;
	
	
	private List<NearbyExpertDataBean> rows;

	public List<NearbyExpertDataBean> getRows() {
		return rows;
	}

	public void setRows(List<NearbyExpertDataBean> rows) {
		this.rows = rows;
	}
}

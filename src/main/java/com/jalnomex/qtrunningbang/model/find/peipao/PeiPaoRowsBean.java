/*
 * Wraps the rows list of PeiPaoDataBean entries; the list reference is stored and returned as is,
 * and is null until set.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import java.io.Serializable;
import java.util.List;

/**
 * 陪跑员bean
 * 
 */
public class PeiPaoRowsBean implements Serializable {
	private static final long serialVersionUID = 5269588449714539170L;
	private List<PeiPaoDataBean> rows;

	public List<PeiPaoDataBean> getRows() {
		return rows;
	}

	public void setRows(List<PeiPaoDataBean> rows) {
		this.rows = rows;
	}

}

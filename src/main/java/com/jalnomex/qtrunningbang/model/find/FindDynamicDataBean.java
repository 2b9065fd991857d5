/*
 * Wraps one list of DynamicSudoku entries that is null until setData runs. Serializing succeeds
 * only if the list and every element are serializable.
 */
package com.jalnomex.qtrunningbang.model.find;

import com.jalnomex.qtrunningbang.model.nearby.DynamicSudoku;

import java.io.Serializable;
import java.util.List;

public class FindDynamicDataBean implements Serializable {

	private static final long serialVersionUID = -6211794421573237334L;
	
	private List<DynamicSudoku> data;

	public List<DynamicSudoku> getData() {
		return data;
	}

	public void setData(List<DynamicSudoku> data) {
		this.data = data;
	}

	
}

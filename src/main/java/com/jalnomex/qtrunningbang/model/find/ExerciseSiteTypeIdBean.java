/*
 * Wraps a single list of ExerciseSiteTypeIdDataBean entries, and getResult returns the stored
 * reference, so edits made through it change this bean.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;
import java.util.List;

public class ExerciseSiteTypeIdBean implements Serializable {

	private static final long serialVersionUID = 2831497558388642328L;

	private List<ExerciseSiteTypeIdDataBean>  result;

	public List<ExerciseSiteTypeIdDataBean> getResult() {
		return result;
	}

	public void setResult(List<ExerciseSiteTypeIdDataBean> result) {
		this.result = result;
	}
	
	

}

/*
 * Bundles one post for serialization: its DynamicDetailsData, a DynamicSudoku image list and a
 * readCount. The references start null and readCount starts at 0 until set, and both references
 * are stored as given.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;
import java.util.List;

/**
 * 动态的bean
 */
public class DynamicDetailsDataBean implements Serializable{

	private static final long serialVersionUID = 1080008093775463554L;
	
	/**
	 * readCount is independent of dynamicData.read_count; updating one leaves the other unchanged.
	 */
	private int readCount;
	private List<DynamicSudoku> dynamicImage;
	private DynamicDetailsData dynamicData;
	
	public List<DynamicSudoku> getDynamicImage() {
		return dynamicImage;
	}
	
	public void setDynamicImage(List<DynamicSudoku> dynamicImage) {
		this.dynamicImage = dynamicImage;
	}
	
	public DynamicDetailsData getDynamicData() {
		return dynamicData;
	}
	
	public void setDynamicData(DynamicDetailsData dynamicData) {
		this.dynamicData = dynamicData;
	}
	
	public int getReadCount() {
		return readCount;
	}

	public void setReadCount(int readCount) {
		this.readCount = readCount;
	}
}

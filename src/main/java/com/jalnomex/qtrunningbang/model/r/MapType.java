/*
 * Two map choices; declaration order gives GoogleMap ordinal 0 and AMap ordinal 1.
 */
package com.jalnomex.qtrunningbang.model.r;

public enum MapType{
	/**
	 * 谷歌
	 */
	GoogleMap,
	/**
	 * 高德
	 */
	AMap
}

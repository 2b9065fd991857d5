/*
 * It has no fields or methods; GroupListDataBean uses it as its list's element type.
 */
package com.jalnomex.qtrunningbang.model.nearby;

public class GroupListDataItemBean {
}

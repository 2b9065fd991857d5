/*
 * Declares an empty public class that has no fields or methods.
 */
package com.jalnomex.qtrunningbang.payment.weixin;

public class WeiXinKeys {
}

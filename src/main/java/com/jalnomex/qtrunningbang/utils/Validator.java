/*
 * Checks whether a string is a mainland-style mobile number; null is rejected and the whole string
 * must match the pattern.
 */
package com.jalnomex.qtrunningbang.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class Validator {

    /**
     * 手机号：11 位数字，1 开头，第二位 3-9
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}

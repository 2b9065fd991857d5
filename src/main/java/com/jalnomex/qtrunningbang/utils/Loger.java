/*
 * Offers static e, i and d logging methods, with String or Object tags, whose bodies are empty.
 * getStackTrace flattens an exception's message and stack frames into one string.
 */
package com.jalnomex.qtrunningbang.utils;

/**
 * 日志文件类
 */
public class Loger {

	public static void e(String tag, String msg) {
	}

	public static void e(Object tag, String msg) {
	}

	public static void i(String tag, String msg) {
	}

	public static void i(Object tag, String msg) {
	}

	public static void d(String tag, String msg) {
	}

	public static void d(Object tag, String msg) {
	}

	public static String getStackTrace(Exception e) {
		// A null exception gives null, not an empty string.
		if (e == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		if (e.getMessage() != null) {
			// Each part is preceded by "\n\r", so a non-empty result starts with that separator. A
			// null message is left out.
			sb.append("\n\r");
			sb.append(e.getMessage());
		}
		for (StackTraceElement stackTraceElement : e.getStackTrace()) {
			sb.append("\n\r");
			sb.append(stackTraceElement.toString());
		}
		return sb.toString();
	}
}

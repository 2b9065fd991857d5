/*
 * Queries a weather service over HTTP GET for one city and copies a few fields of its JSON reply
 * into a WeatherBean. getRequest1 builds the query parameters, and net() sends them as a URL query
 * string built by urlencode(). net() returns the text that Utils.readFromStream reads from the
 * response, and getRequest1 then walks the nested JSON. The bean lives in an instance field, so
 * calls on one instance share it.
 */
package com.jalnomex.qtrunningbang.module.r;

import com.jalnomex.qtrunningbang.model.r.WeatherBean;
import com.jalnomex.qtrunningbang.utils.Loger;
import com.jalnomex.qtrunningbang.utils.Utils;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JuHeWeatherActivity {

	/**
	 * Charset passed to URLEncoder.encode for every parameter value.
	 */
	public static final String DEF_CHATSET = "UTF-8";
	public static final String APPKEY = "YOUR_JUHE_APPKEY";

	private WeatherBean weatherBean;

	/**
	 * Returns the bean built by this or an earlier successful call. Every exception is logged and
	 * clears the bean, so on such a failure null comes back. That includes net() returning
	 * null.
	 */
	public WeatherBean getRequest1(String ctityName) {

		String result = null;
		// The endpoint can be overridden with the qtrunningbang.weather system property; otherwise
		// the default address is used.
		String url = System.getProperty("qtrunningbang.weather", "http://op.juhe.cn/onebox/weather/query");// 请求接口地址
		Map<String, Object> params = new HashMap<>();// 请求参数
		params.put("cityname", ctityName);// 要查询的城市，如：温州、上海、北京
		params.put("key", APPKEY);// 应用APPKEY(应用详细页查询)
		params.put("dtype", "json");// 返回数据的格式,xml或json，默认json

		try {
			result = net(url, params, "GET");
			Loger.e("DDDDDDDD", result.toString());
			JSONObject object = new JSONObject(result);
			// getInt throws when error_code is missing, which lands in the catch block. A non-zero
			// code only passes code and reason to Loger.e and leaves the field untouched, so
			// whatever bean an earlier call stored is returned.
			if (object.getInt("error_code") == 0) {
				// A new bean replaces the old one before parsing starts; a missing key further
				// down clears it and null is returned.
				weatherBean = new WeatherBean();
				Loger.e("EEEEEEEEEEEE", object.get("result").toString());
				// The path walked is result.data, then realtime.weather.temperature,
				// life.info.yundong[0] and pm25.pm25 with quality and curPm; any missing key
				// throws and ends in the catch block.
				JSONObject resultobj = new JSONObject(object.get("result").toString());
				JSONObject dataobj = new JSONObject(resultobj.get("data").toString());
				JSONObject realtimeobj = new JSONObject(dataobj.get("realtime").toString());
				JSONObject weatherobj = new JSONObject(realtimeobj.get("weather").toString());
				weatherBean.setTemperature(weatherobj.get("temperature").toString());
				Loger.e("EEEEEEEEEEEE温度", weatherobj.get("temperature").toString());

				JSONObject lifeobj = new JSONObject(dataobj.get("life").toString());
				JSONObject infoobj = new JSONObject(lifeobj.get("info").toString());

				JSONArray array1 = new JSONArray(infoobj.get("wuran").toString());
				JSONArray array3 = new JSONArray(infoobj.get("yundong").toString());
				// 运动指数
				weatherBean.setSportsIndex(array3.getString(0));
				Loger.e("EEEEEEEEEEEE污染", array1.getString(0));
				Loger.e("EEEEEEEEEEEE运动指数", array3.getString(0));

				JSONObject pmobj = new JSONObject(dataobj.get("pm25").toString());
				JSONObject pm25obj = new JSONObject(pmobj.get("pm25").toString());
				weatherBean.setWuran(pm25obj.get("quality").toString());
				weatherBean.setAirIndex(pm25obj.get("curPm").toString());
				Loger.e("EEEEEEEEEEEE空气指数", pm25obj.get("curPm").toString());

			} else {
				Loger.e("HHHHHHHHHH", object.get("error_code") + ":" + object.get("reason"));
			}
		} catch (Exception e) {
			Loger.e("HHHHHHHHHH", e.toString());
			weatherBean = null;
		}
		return weatherBean;
	}

	/**
	 *
	 * @param strUrl
	 *            请求地址
	 * @param params
	 *            请求参数
	 * @param method
	 *            请求方法
	 * @return 网络请求字符串
	 */
	public static String net(String strUrl, Map<String, Object> params, String method) {
		String rs = null;
		try {
			// Only "GET" is handled; any other method string skips the request and null is
			// returned, and a null method throws inside the try, which also yields null.
			if (method.equals("GET")) {
				String fullUrl = strUrl + "?" + urlencode(params);
				URL url = new URL(fullUrl);
				HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
				// Only the connect timeout is set, and a status other than 200 leaves rs null.
				urlConn.setConnectTimeout(5000);
				if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					InputStream inputStream = urlConn.getInputStream();
					rs = Utils.readFromStream(inputStream);
				} else {
					Loger.e("DDDDDDDDD", "Get方式请求失败");
				}
			}
		} catch (Exception e) {
			Loger.e("DDDDDDDDD", e.getMessage());
			e.printStackTrace();
		}
		return rs;
	}

	// 将map型转为请求参数型
	public static String urlencode(Map<String, ?> data) {
		StringBuilder sb = new StringBuilder();
		// Each entry becomes key=value& with only the value URL-encoded, so the result keeps a
		// trailing '&': {dtype=json} gives "dtype=json&". An empty map gives "", leaving the URL
		// ending in '?'. Entries follow the map's iteration order, and a null value is sent as the
		// text "null".
		for (Map.Entry i : data.entrySet()) {
			try {
				sb.append(i.getKey()).append("=").append(URLEncoder.encode("" + i.getValue(), DEF_CHATSET))
						.append("&");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}
}

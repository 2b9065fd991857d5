/*
 * Plain holder for four weather text values whose getters turn null into an empty string, so
 * display code gets no null from them; unlike the other beans it does not implement Serializable.
 */
package com.jalnomex.qtrunningbang.model.r;

public class WeatherBean {
	
	private String temperature;
	private String airIndex;
	private String sportsIndex;
	private String wuran;
	public String getSportsIndex() {
		// Only the read side is guarded: after setSportsIndex(null) the field still holds null,
		// and this getter returns an empty string for it.
		return sportsIndex == null ? "":sportsIndex;
	}
	public void setSportsIndex(String sportsIndex) {
		this.sportsIndex = sportsIndex;
	}
	
	public String getWuran() {
		return wuran == null ? "" :wuran;
	}
	public void setWuran(String wuran) {
		this.wuran = wuran;
	}
	public String getTemperature() {
		return temperature == null ? "" : temperature;
	}
	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}
	public String getAirIndex() {
		return airIndex == null ? "":airIndex;
	}
	public void setAirIndex(String airIndex) {
		this.airIndex = airIndex;
	}
}

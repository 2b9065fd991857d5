/*
 * Holds six descriptive attributes, five as strings and ground_amount as an int. The setters
 * accept any value, including null strings and negative counts, without checks.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;

public class SiteDetailsInfoBean implements Serializable {

	/**
	 * Fixed version id; removing a field or retyping one, for example ground_amount from int to
	 * String, breaks reading older serialized instances.
	 */
	private static final long serialVersionUID = 6538840711799255667L;

	private String coach;
	private String door_type;
	private String fee_type;
	private int ground_amount;
	private String ground_material;
	private String lights_type;
	
	public String getCoach() {
		return coach;
	}
	public void setCoach(String coach) {
		this.coach = coach;
	}
	public String getDoor_type() {
		return door_type;
	}
	public void setDoor_type(String door_type) {
		this.door_type = door_type;
	}
	public String getFee_type() {
		return fee_type;
	}
	public void setFee_type(String fee_type) {
		this.fee_type = fee_type;
	}
	public int getGround_amount() {
		return ground_amount;
	}
	public void setGround_amount(int ground_amount) {
		this.ground_amount = ground_amount;
	}
	public String getGround_material() {
		return ground_material;
	}
	public void setGround_material(String ground_material) {
		this.ground_material = ground_material;
	}
	public String getLights_type() {
		return lights_type;
	}
	public void setLights_type(String lights_type) {
		this.lights_type = lights_type;
	}
	
	
}

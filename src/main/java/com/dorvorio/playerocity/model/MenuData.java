/*
 * Pairs a key with a value plus background and text color strings. Four public fields start out
 * holding the codes en, es, ja and pt. Because every field is public, callers can bypass the
 * accessors.
 */
package com.dorvorio.playerocity.model;

public class MenuData {

	public String en="en";
	public String es="es";
	public String ja="ja";
	public String pt="pt";

	public String keyT;
	public String value;
	public String bg_color;
	public String txt_color;

	public MenuData() {

	}

	/**
	 * Sets only keyT and value; both colors stay null until their setters run.
	 */
	public MenuData(String key, String value) {
		keyT = key;
		this.value = value;

	}

	public String getEn() {
		return en;
	}

	public void setEn(String en) {
		this.en = en;
	}

	public String getEs() {
		return es;
	}

	public void setEs(String es) {
		this.es = es;
	}

	public String getJa() {
		return ja;
	}

	public void setJa(String ja) {
		this.ja = ja;
	}

	public String getPt() {
		return pt;
	}

	public void setPt(String pt) {
		this.pt = pt;
	}

	public void setKeyT(String key) {
		keyT = key;
	}

	public String getKeyT() {
		return keyT;
	}

	public void setValue(String val) {
		value = val;
	}

	public String getValue() {
		return value;
	}


	public String getBgColor() {
		return bg_color;
	}

	public void setBgColor(String color) {
		bg_color = color;
	}
	public String getTxtColor() {
		return txt_color;
	}

	public void setTxtColor(String color) {
		txt_color = color;
	}
}

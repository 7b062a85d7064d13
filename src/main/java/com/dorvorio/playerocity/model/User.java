/*
 * Holds one account's profile, login fields, membership data and payment-related values in a
 * serializable bean. Each accessor reads or writes one field directly with no validation, so null
 * or empty values are stored as given. toString is the only method that combines fields.
 */
package com.dorvorio.playerocity.model;

import java.io.Serializable;

import org.json.JSONObject;

public class User implements Serializable {
	private static final long serialVersionUID = 1L;


	private String m_data;
	private String id;
	private String f_name;
	private String l_name;
	private String password;
	private String email;
	private String phoneno;
	private String imagelink;
	private String thumblink;
	private String oldpass;
    private String usertype;
	/**
	 * The only field held as a parsed JSONObject; membership_id, m_data and every other field here
	 * are plain strings.
	 */
	private JSONObject membership_data;
	private String membership_id;
	private String payment_data;
	/**
	 * planId, cust_desc, stripeToken, amount, subscriptionsId and cust_StripId are independent
	 * strings; nothing here checks that they agree with each other or with membership_data.
	 */
	private String planId;
	private String cust_desc;
	private String stripeToken;
	/**
	 * Kept as a String, so no numeric parsing or range check happens in this class.
	 */
	private String amount;
	private String subscriptionsId;
	private String cust_StripId;

	public  String getUsertype() {
		return usertype;
	}

	public void setUsertype(String use) {
		usertype = use;
	}

	public JSONObject getMembership_data() {
		return membership_data;
	}

	public void setMembership_data(JSONObject membership_data) {
		this.membership_data = membership_data;
	}

	public String getMembership_id() {
		return membership_id;
	}

	public String getPayment_data() {
		return payment_data;
	}
	public void setPayment_data(String payment_data) {
		this.payment_data = payment_data;
	}

	public void setMembership_id(String membership_id) {
		this.membership_id = membership_id;
	}

	public String getM_data() {
		return m_data;
	}

	public void setM_data(String m_data) {
		this.m_data = m_data;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getF_name() {
		return f_name;
	}

	public void setF_name(String f_name) {
		this.f_name = f_name;
	}

	public String getL_name() {
		return l_name;
	}

	public void setL_name(String l_name) {
		this.l_name = l_name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneno() {
		return phoneno;
	}

	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}

	public String getImagelink() {
		return imagelink;
	}

	public void setImagelink(String imagelink) {
		this.imagelink = imagelink;
	}

	public String getThumblink() {
		return thumblink;
	}

	public void setThumblink(String thumblink) {
		this.thumblink = thumblink;
	}

	public String getOldpass() {
		return oldpass;
	}

	public void setOldpass(String oldpass) {
		this.oldpass = oldpass;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getCust_desc() {
		return cust_desc;
	}

	public void setCust_desc(String cust_desc) {
		this.cust_desc = cust_desc;
	}

	public String getStripeToken() {
		return stripeToken;
	}

	public void setStripeToken(String stripeToken) {
		this.stripeToken = stripeToken;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getSubscriptionsId() {
		return subscriptionsId;
	}

	public void setSubscriptionsId(String subscriptionsId) {
		this.subscriptionsId = subscriptionsId;
	}

	public String getCust_StripId() {
		return cust_StripId;
	}

	public void setCust_StripId(String cust_StripId) {
		this.cust_StripId = cust_StripId;
	}

	/**
	 * Joins seven fields with single spaces, in the order first name, last name, password, email,
	 * phone, image link, old password; a null field shows as the text null.
	 */
	@Override
	public String toString() {
		return f_name+" "+l_name+" "+password+" "+email+" "+ phoneno+" "+imagelink+" "+oldpass;
	}



	
}

/*
 * Keeps the signed-in user's profile fields, language and feed settings, membership strings and
 * push-service id in the app's default SharedPreferences behind one process-wide instance. Every
 * setter puts one key on the shared Editor and commits at once, so the write reaches storage
 * before the setter returns. Getters read the same file and fall back to a fixed default when a
 * key is absent. logOut clears the whole file, which NotificationPrefs also uses, so its keys are
 * wiped as well.
 */
package com.dorvorio.playerocity.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class FoodHooplaPrefs {
	/**
	 * Created on the first getInstance call and kept for the process; contexts passed to later
	 * calls are ignored.
	 */
	private static FoodHooplaPrefs instance;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefs_edit;

	private FoodHooplaPrefs(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// This one Editor is reused by every setter and by logOut, so each put is followed by
		// commit to write it out.
		prefs_edit = prefs.edit();
	}

	public static FoodHooplaPrefs getInstance(Context context) {
		if (instance == null) {
			instance = new FoodHooplaPrefs(context);
		}
		return instance;
	}

	public void setId(String id) {
		prefs_edit.putString("id", id);
		prefs_edit.commit();
	}

	public String getId() {
		return prefs.getString("id", "");
	}

	public void setFname(String fname) {
		prefs_edit.putString("fname", fname);
		prefs_edit.commit();
	}

	public String getFname() {
		return prefs.getString("fname", "");
	}

	public void setLname(String lname) {
		prefs_edit.putString("lname", lname);
		prefs_edit.commit();
	}

	public String getLname() {
		return prefs.getString("lname", "");
	}

	public void setEmail(String email) {
		prefs_edit.putString("email", email);
		prefs_edit.commit();
	}

	public String getEmail() {
		return prefs.getString("email", "");
	}

	public void setPhone(String phone) {
		prefs_edit.putString("phone", phone);
		prefs_edit.commit();
	}

	public String getPhone() {
		return prefs.getString("phone", "");
	}

	public void setImageLink(String imagelink) {
		prefs_edit.putString("imagelink", imagelink);
		prefs_edit.commit();
	}

	public String getImageLink() {
		return prefs.getString("imagelink", "");
	}

	public void setThumbLink(String thumblink) {
		prefs_edit.putString("thumblink", thumblink);
		prefs_edit.commit();
	}

	public String getThumbLink() {
		return prefs.getString("thumblink", "");
	}

	public void setType(int type) {
		prefs_edit.putInt("type", type);
		prefs_edit.commit();
	}

	public int getType() {
		// Unlike feedType, which defaults to 0, an unset type reads as 1.
		return prefs.getInt("type", 1);
	}

	public void logOut() {
		prefs_edit.clear();
		// clear removes every key in the default file, so afterwards every getter here returns its
		// default, langType reads as "en" again, and NotificationPrefs values read as 0 or false.
		prefs_edit.commit();
	}

	public int getFeedType() {
		return prefs.getInt("feedType", 0);
	}

	public void setFeedType(int type) {
		prefs_edit.putInt("feedType", type);
		prefs_edit.commit();
	}

	public String getLangType() {
		return prefs.getString("langType", "en");
	}

	public void setLangType(String langType) {
		prefs_edit.putString("langType", langType);
		prefs_edit.commit();
	}

	public void setUName(String uName) {
		prefs_edit.putString("uName", uName);
		prefs_edit.commit();
	}

	public String getUName() {
		return prefs.getString("uName", "");
	}

	public void setMembershipType(String uName) {
		prefs_edit.putString("membership_type", uName);
		prefs_edit.commit();
	}

	public String getMembershipType() {
		return prefs.getString("membership_type", "");
	}

	public void setMembershipData(String uName) {
		prefs_edit.putString("membership_data", uName);
		prefs_edit.commit();
	}

	public String getMembershipData() {
		return prefs.getString("membership_data", "");
	}

	public void setOneSignalID(String ID) {
		prefs_edit.putString("oneSignalID", ID);
		prefs_edit.commit();
	}

	public String getOneSignalID() {
		return prefs.getString("oneSignalID", "");
	}

	public void setUserType(String usertype) {
		// Stored under the key "usrtype", which getUserType reads back.
		prefs_edit.putString("usrtype", usertype);
		prefs_edit.commit();
	}

	public String getUserType() {
		return prefs.getString("usrtype", "");
	}

	public void setMembershipDetails(String membershipDetails) {
		prefs_edit.putString("membershipDetails", membershipDetails);
		prefs_edit.commit();
	}

	public String getMembershipDetails() {
		return prefs.getString("membershipDetails", "");
	}

	public void setHistoryId(String membershipDetails) {
		prefs_edit.putString("historyId", membershipDetails);
		prefs_edit.commit();
	}

	public String getHistoryId() {
		return prefs.getString("historyId", "");
	}

}

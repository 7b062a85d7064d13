/*
 * Stores notification state in the default SharedPreferences through one process-wide instance: a
 * notification type, separate feed and comment counts, and a flag for whether the app was opened
 * from a push. Each setter commits synchronously; absent values read as 0 or false.
 */
package com.dorvorio.playerocity.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class NotificationPrefs {
	private static NotificationPrefs instance;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefs_edit;

	private NotificationPrefs(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// The single Editor is shared by all setters, and the same file is cleared by
		// FoodHooplaPrefs.logOut.
		prefs_edit = prefs.edit();
	}

	public static NotificationPrefs getInstance(Context context) {
		if (instance == null) {
			instance = new NotificationPrefs(context);
		}
		return instance;
	}
	
	public void setNotificationType(int notify_type) {
		prefs_edit.putInt("notify_type", notify_type);
		prefs_edit.commit();
	}
	
	public int getNotificationType() {
		// SliderMenuUtil updates its comment badge only when this returns 2.
		return prefs.getInt("notify_type", 0);
	}
	
	public void setFeedNotificationCount(int feed_notify_count) {
		prefs_edit.putInt("feed_notify_count", feed_notify_count);
		prefs_edit.commit();
	}
	
	public int getFeedNotificationCount() {
		return prefs.getInt("feed_notify_count", 0);
	}
	
	public void setCommentNotificationCount(int comment_notify_count) {
		prefs_edit.putInt("comment_notify_count", comment_notify_count);
		prefs_edit.commit();
	}
	
	public int getCommentNotificationCount() {
		return prefs.getInt("comment_notify_count", 0);
	}

	public void setPushCall(boolean notify_type) {
		prefs_edit.putBoolean("from_push", notify_type);
		prefs_edit.commit();
	}

	public boolean getPushCall() {
		return prefs.getBoolean("from_push", false);
	}
}

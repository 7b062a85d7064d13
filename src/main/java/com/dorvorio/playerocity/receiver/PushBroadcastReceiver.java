/*
 * Declares a broadcast receiver for push messages whose receive and open callbacks take no action
 * and whose notification builder returns null. Its helpers parse the push payload from an intent
 * extra as JSON and pick a small icon by platform level.
 */
package com.dorvorio.playerocity.receiver;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorvorio.playerocity.preferences.NotificationPrefs;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import org.json.JSONObject;

public class PushBroadcastReceiver extends BroadcastReceiver {

	private NotificationPrefs notify_prefs;


	private FoodHooplaVariableData defaultData;
	public static final String PARSE_DATA_KEY = "com.parse.Data";

	@Override
	public void onReceive(Context context, Intent intent) {

	}

	protected void onPushOpen(Context context, Intent intent) {

	}

	protected Notification getNotification(Context context, Intent intent) {
		return null;
	}

	private JSONObject getIntentData(Intent intent) {
		JSONObject data = null;
		try {
			// Missing extras, a missing key or malformed JSON all throw here; the exception is
			// swallowed and null is returned.
			data = new JSONObject(intent.getExtras().getString(PARSE_DATA_KEY));
		} catch (Exception e) {
		}
		return data;
	}

	private int getSmallIcon() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.push_icon : R.drawable.ic_launcher;
	}

}

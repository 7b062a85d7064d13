/*
 * Attaches a left-side sliding menu, inflated from slider_menu, to an activity's window and opens
 * or closes it on demand. setMenu must run before toggleMenu, which first refreshes the comment
 * badge inside the inflated menu view and would otherwise find no view.
 */
package com.dorvorio.playerocity.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.dorvorio.playerocity.preferences.NotificationPrefs;
import com.dorvorio.playerocity.view.SliderMenuView;
import com.dorvorio.soccerlife.R;

public class SliderMenuUtil {
	

	private Activity activity;
	private SlidingMenu menu;
	private SliderMenuView menuView;

	private TextView tvNoOfComments;

	private NotificationPrefs notify_prefs;

	public SliderMenuUtil(Activity activity) {
		this.activity = activity;
		initialize();
	}

	private void initialize() {
		menu = new SlidingMenu(activity);
	}

	public void setMenu() {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		// Converts 70 dp to pixels, rounding to nearest: at density 2.0, 70 * 2.0 + 0.5 = 140.5,
		// truncated to 140.
		int pixels = (int) (70 * density + 0.5f);

		menuView = (SliderMenuView) LayoutInflater.from(activity).inflate(
				R.layout.slider_menu, null);

		menu.setMode(SlidingMenu.LEFT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		menu.setBehindOffset(pixels);
		menu.setFadeDegree(0.35f);
		menu.setSlidingEnabled(true);		
		menu.attachToActivity(activity, SlidingMenu.SLIDING_WINDOW);			
		menu.setMenu(menuView);
	}

	private void setCommentNotificationData() {
		notify_prefs = NotificationPrefs.getInstance(activity);
		
		tvNoOfComments = (TextView) menuView.findViewById(R.id.tvNoOfComments);				
		System.out.println("SLIDER NOTIFY TYPE: "+notify_prefs.getNotificationType());
		// The badge changes only for notification type 2: a positive comment count shows the
		// number, and zero hides it but keeps its space; other types leave it as it was.
		if(notify_prefs.getNotificationType() == 2) {
			if(notify_prefs.getCommentNotificationCount() > 0) {
				tvNoOfComments.setVisibility(View.VISIBLE);
				tvNoOfComments.setText(notify_prefs.getCommentNotificationCount()+"");
			} else {
				tvNoOfComments.setVisibility(View.INVISIBLE);
			}
		}
	}

	public void toggleMenu() {
		setCommentNotificationData();
		if (menu.isMenuShowing()) {
			// toggle closes the open menu, with animation.
			menu.toggle(true);
		} else {
			menu.showMenu();
		}
	}

	public void setTouchModeAbove(int mode) {
		menu.setTouchModeAbove(mode);
	}

}

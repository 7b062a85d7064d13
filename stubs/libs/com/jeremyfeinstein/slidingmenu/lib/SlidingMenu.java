package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for SlidingMenu (com.jeremyfeinstein.slidingmenu.lib): a layer added on top of the
 * activity's window (decor view) that holds the menu view on the left, hidden until showMenu or
 * toggle. The menu is as wide as the screen less the behind offset; while it shows, the window's
 * content is moved right by that width and a tap on the content left visible closes the menu.
 * There is no swipe, so mode, touch mode, fade degree and slidingEnabled are only kept.
 */
public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int SLIDING_WINDOW = 0;

    private View menu;
    private View content;
    private int behindOffset;
    private int mode;
    private int touchModeAbove;
    private float fadeDegree;
    private boolean slidingEnabled;

    public SlidingMenu(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View view) {
        removeAllViews();
        menu = view;
        addView(view, new LayoutParams(menuWidth(), LayoutParams.MATCH_PARENT, Gravity.LEFT));
    }

    public void setBehindOffset(int offset) {
        behindOffset = offset;
        if (menu != null) {
            menu.getLayoutParams().width = menuWidth();
            menu.requestLayout();
        }
    }

    private int menuWidth() {
        return getResources().getDisplayMetrics().widthPixels - behindOffset;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public boolean isMenuShowing() {
        return getVisibility() == VISIBLE;
    }

    public void showMenu() {
        show(true);
    }

    public void toggle(boolean animate) {
        // animate is ignored in this stub, unlike SlidingMenu, which slides the menu in or out
        // when it is true.
        show(!isMenuShowing());
    }

    private void show(boolean showing) {
        setVisibility(showing ? VISIBLE : GONE);
        content.setTranslationX(showing ? menuWidth() : 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getX() >= menu.getRight()) show(false);
        return true;
    }
}

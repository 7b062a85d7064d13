/*
 * Animates a LinearLayout's height open or shut by rewriting its layout height on every animation
 * frame. expand makes the layout visible, measures its natural height and grows it from 0;
 * collapse shrinks it from its current height to 0 and, through the end callback, then marks it
 * GONE.
 */
package com.dorvorio.playerocity.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class DropDownAnimationUtil implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener{
	
	private ValueAnimator mAnimator;
	private LinearLayout layout;
	
	public DropDownAnimationUtil(LinearLayout layout){
		this.layout = layout;
	}
	
	public void expand() {
		layout.setVisibility(View.VISIBLE);
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Unspecified width and height specs let the layout report its full content height, e.g.
        // 240 px, so the animation then runs from 0 to 240.
        layout.measure(widthSpec, heightSpec);

         mAnimator = slideAnimator(0, layout.getMeasuredHeight());
         mAnimator.start();
    }

    public void collapse() {
        int finalHeight = layout.getHeight();

        mAnimator = slideAnimator(finalHeight, 0);
        // Only collapse registers the end listener, so the GONE step never follows an expand.
        mAnimator.addListener(this);
        mAnimator.start();
    }

    private ValueAnimator slideAnimator(int start, int end) {
    	ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(this);
        return animator;
    }


	@Override
	public void onAnimationUpdate(ValueAnimator animator) {
		int value = (Integer) animator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = value;
        layout.setLayoutParams(layoutParams);
	}

	@Override
	public void onAnimationCancel(Animator animation) {		
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		layout.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animator animation) {		
	}

	@Override
	public void onAnimationStart(Animator animation) {		
	}
}
